package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Field names map to snake_case JSON keys via SerialName. Properties with defaults may be absent
 * from the payload; the rest must be present or decoding fails.
 */
@Serializable
data class TournamentResult(
    @JvmField
    val id: String,
    @SerialName("tour_id") val tourID: String? = null,
    @JvmField val name: String,
    @JvmField
    val description: String,
    @JvmField @SerialName("translated_name") val translatedName: String? = null,
    @JvmField
    @SerialName("translated_description") val translatedDescription: String? = null,
    @JvmField
    @SerialName("start_date") val startDate: String,
    @JvmField
    @SerialName("end_date") val endDate: String,
    @JvmField
    @SerialName("is_online") val isOnline: Boolean,
    @SerialName("country_code") val countryCode: String? = null,
    val location: Geolocation? = null,
    @JvmField val venue: String,
    @JvmField @SerialName("translated_venue") val translatedVenue: String? = null,
    @JvmField val timezone: String,
    @SerialName("currency_code") val currencyCode: String,
    @JvmField @SerialName("currency_symbol") val currencySymbol: String,
    @JvmField
    val guarantee: String? = null,
    @JvmField val logo: String,
    @JvmField
    val cover: String? = null,
    @SerialName("official_site") val officialSite: String? = null,
    @JvmField
    val attachments: List<TournamentAttachmentResult>? = null,
    val extra: JsonObject? = null,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
    @JvmField
    @SerialName("deleted_at") val deletedAt: String? = null
) {
    // The names the tournament details screen reads (TournamentDetailsKt): its title is the name.
    @kotlinx.serialization.Transient @JvmField val title: String = name
    @kotlinx.serialization.Transient @JvmField val translatedTitle: String? = translatedName
    // The tournament event details' names (TournamentEventDetails): the currency badge, the header's cover and logo, the name.
    @kotlinx.serialization.Transient @JvmField val currency: String = currencySymbol
    @kotlinx.serialization.Transient @JvmField val coverImageUrl: String? = cover
    @kotlinx.serialization.Transient @JvmField val logoUrl: String = logo
    @kotlinx.serialization.Transient @JvmField val localizedName: String? = translatedName
    // The hero's and info card's names (TournamentDetailsKt.TournamentHero / TournamentDetails): the banner is the
    // cover, the image the logo; this model has dates only (startDate, endDate), no start time.
    @kotlinx.serialization.Transient @JvmField val online: Boolean = isOnline
    @kotlinx.serialization.Transient @JvmField val bannerUrl: String? = cover
    @kotlinx.serialization.Transient @JvmField val imageUrl: String = logo
    @kotlinx.serialization.Transient @JvmField val startTime: String? = null

    /** Where the hero's map button opens the maps app: the venue's coordinate, when the tournament has one. */
    fun mapLocation(): Coordinate2D? = getCoordinate()

    // Coordinates are stored as [longitude, latitude]
    fun getCoordinate(): Coordinate2D? {
        // Returns null when there is no location, when coordinates are null, or when the list has
        // any length other than two.
        return location?.let {
            val coordinates = it.coordinates
            if (coordinates != null && coordinates.size == 2) {
                // The stored order is [longitude, latitude], so index 1 becomes latitude and index
                // 0 becomes longitude; swapping them misplaces the point.
                Coordinate2D(
                    latitude = coordinates[1],
                    longitude = coordinates[0]
                )
            } else null
        }
    }
}
