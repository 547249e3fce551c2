/*
 * Serializable request model for one step of a preflop chart path: the actor, the action kind and
 * an optional size in big blinds, sent as size_bb. Equality, hashing and toString are written by
 * hand over all three fields.
 */
package com.zalnemex.pokerx.data.model.request

import app.welvaro.PreflopChartActionKind as ActionKind
import app.welvaro.PreflopChartPosition as PreflopChartSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PreflopChartPathStepInput(
    val actor: PreflopChartSource,
    val kind: ActionKind,
    @SerialName("size_bb") val sizeBB: Double? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreflopChartPathStepInput) return false
        if (actor != other.actor) return false
        if (kind != other.kind) return false
        // Boxed equality, not IEEE comparison
        if ((sizeBB as Any?) != other.sizeBB) return false
        return true
    }

    override fun hashCode(): Int {
        var result = actor.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + (sizeBB?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreflopChartPathStepInput(actor=$actor, kind=$kind, sizeBB=$sizeBB)"
    }
}
