/*
 * Decodes a tour record with kotlinx.serialization, mapping snake_case keys such as
 * translated_name and created_at onto camelCase properties; the nullable fields default to null,
 * so their keys may be absent. Timestamps stay as unparsed strings. Two transient properties are
 * computed from decoded values at construction and are never read from or written to JSON.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TourResult(
    val id: String,
    val code: String,
    @JvmField
    val name: String,
    val description: String,
    @SerialName("translated_name")
    @JvmField
    val translatedName: String? = null,
    @SerialName("translated_description")
    val translatedDescription: String? = null,
    val tier: Int,
    val logo: String,
    val cover: String,
    @SerialName("official_site")
    val officialSite: String? = null,
    @SerialName("social_links")
    val socialLinks: Map<String, String>? = null,
    val notes: String? = null,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
    @SerialName("deleted_at")
    val deletedAt: String? = null
) {
    // The names the tournament details' info card (TournamentDetailsKt.TournamentDetails) reads: the logo, and
    // under the name a line of the tour's description.
    @kotlinx.serialization.Transient @JvmField val logoUrl: String = logo
    /**
     * Falls back to description only when translatedDescription is null: null and "Main tour"
     * gives "Main tour", while an empty translation is kept as is.
     */
    @kotlinx.serialization.Transient @JvmField val subtitle: String = translatedDescription ?: description
}
