package com.zalnemex.pokerx.data.model

import java.security.MessageDigest
import java.util.Date
import kotlinx.serialization.Serializable
import app.ui.DateFormatter
import app.welvaro.DurationRange
import app.welvaro.EventFormat
import app.welvaro.GameType2
import app.welvaro.GameTypeFilter
import app.welvaro.GameVariant
import app.welvaro.ItmFilter
import app.welvaro.LocationType
import app.welvaro.NetResultFilter
import app.welvaro.RebuyFilter
import app.welvaro.SingleDayFilter

@Serializable
data class SessionTrackerFilters(
    val gameFormat: GameType2? = null,
    val gameVariant: GameVariant? = null,
    val locationType: LocationType? = null,
    val netResult: NetResultFilter? = null,
    val currencyCode: String? = null,
    val stakeId: String? = null,
    val tournamentId: String? = null,
    val locationId: String? = null,
    val durationRange: DurationRange? = null,
    val relativeRange: GameTypeFilter? = null,
    val customStartDate: Long = DateFormatter.startOfDay(Date()).time,
    val customEndDate: Long = DateFormatter.endOfDay(Date()).time,
    val eventFormat: EventFormat? = null,
    val eventLength: SingleDayFilter? = null,
    val rebuys: RebuyFilter? = null,
    val itm: ItmFilter? = null
) {
    // The names the session query reads the range and tournament filters by.
    val dateRange get() = relativeRange
    val singleDayFilter get() = eventLength
    val rebuyFilter get() = rebuys
    val itmFilter get() = itm
    val resultFilter get() = netResult

    fun fingerprint(): String {
        // When the range is not custom, both dates are written as "_", so filters that differ only
        // in stale custom dates share one fingerprint.
        val isCustom = relativeRange == GameTypeFilter.CUSTOM
        // Every field gets a fixed prefix and a "_" for null, so a null in one slot can't collide
        // with a value shifted from a neighbouring slot.
        val parts = listOf(
            "gf:${gameFormat?.key ?: "_"}",
            "gv:${gameVariant?.key ?: "_"}",
            "lt:${locationType?.key ?: "_"}",
            "nr:${netResult?.key ?: "_"}",
            "cc:${currencyCode ?: "_"}",
            "sid:${stakeId ?: "_"}",
            "tid:${tournamentId ?: "_"}",
            "lid:${locationId ?: "_"}",
            "dur:${durationRange?.key ?: "_"}",
            "rr:${relativeRange?.key ?: "_"}",
            // Custom dates only count when the relative range is custom
            "cs:${if (isCustom) DateFormatter.format(DateFormatter.startOfDay(Date(customStartDate))) else "_"}",
            "ce:${if (isCustom) DateFormatter.format(DateFormatter.endOfDay(Date(customEndDate))) else "_"}",
            "ef:${eventFormat?.key ?: "_"}",
            "el:${eventLength?.key ?: "_"}",
            "rb:${rebuys?.key ?: "_"}",
            "itm:${itm?.key ?: "_"}"
        ).joinToString("|")
        val md = MessageDigest.getInstance("MD5")
        // Each digest byte becomes two lowercase hex digits, so the result is always 32
        // characters. toByteArray uses UTF-8, so ids with non-ASCII text hash the same on every
        // device.
        return md.digest(parts.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
