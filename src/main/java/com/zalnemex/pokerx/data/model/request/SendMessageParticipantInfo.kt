/*
 * Serializable record of a participant's id, pokerx_id, account_type and avatar, with the
 * snake_case keys mapped to camelCase properties. All four are non-null strings, so equals and
 * hashCode use them directly without null checks.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SendMessageParticipantInfo(
    val id: String,
    @SerialName("pokerx_id") val pokerXId: String,
    @SerialName("account_type") val accountType: String,
    val avatar: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendMessageParticipantInfo) return false
        if (id != other.id) return false
        if (pokerXId != other.pokerXId) return false
        if (accountType != other.accountType) return false
        if (avatar != other.avatar) return false
        return true
    }

    /**
     * Starts from id and mixes in pokerXId, accountType and avatar with 31, in the same order
     * equals checks them.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + pokerXId.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + avatar.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendMessageParticipantInfo(id=$id, pokerXId=$pokerXId, accountType=$accountType, avatar=$avatar)"
    }
}
