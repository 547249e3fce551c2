package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One event of a tournament. Keys are snake_case like TournamentResult's; the translated name and
 * description are null when the server has no translation.
 */
@Serializable
data class TournamentEventResult(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField @SerialName("translated_name") val localizedName: String? = null,
    @JvmField @SerialName("translated_description") val localizedDescription: String? = null,
    @JvmField @SerialName("start_date") val startDate: String,
    @JvmField @SerialName("buy_in") val buyIn: String? = null,
    @JvmField val guarantee: String? = null,
    @JvmField @SerialName("starting_stack") val startingStack: String? = null,
    @JvmField @SerialName("level_duration") val levelDuration: String? = null,
    @JvmField @SerialName("re_entries") val reEntries: Int? = null,
    @JvmField @SerialName("late_registration") val lateRegistration: String? = null,
    @JvmField @SerialName("structure_url") val structureUrl: String? = null,
    @JvmField @SerialName("results_url") val resultsUrl: String? = null,
    @JvmField val hashtag: String? = null,
    @JvmField val featured: Boolean = false,
    @SerialName("primary_info") val primaryInfo: String? = null,
    @SerialName("secondary_info") val secondaryInfo: String? = null,
    @JvmField @SerialName("tournament_id") val tournamentId: String? = null,
) {
    // The name the tournament details screen reads (TournamentDetailsKt) for the translated name.
    @kotlinx.serialization.Transient @JvmField val translatedName: String? = localizedName
}
