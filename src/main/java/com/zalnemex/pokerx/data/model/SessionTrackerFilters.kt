/*
 * Holds one set of session-tracker filter choices, each left null or unset when it does not narrow
 * the query, with the custom date bounds defaulting to today. The companion copy builds a new set
 * from an old one, a mask choosing field by field which values stay. fingerprint reduces a set to
 * a hex MD5 of a labelled, pipe-joined text, so filter sets that only differ in ignored custom
 * dates map to the same key.
 */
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

/**
 * The customStartDate and customEndDate defaults are worked out at each construction that omits
 * them, so two instances built on different days get different bounds.
 */
@Serializable
data class SessionTrackerFilters(
    val gameFormat: GameType2? = null,
    @JvmField
    val gameVariant: GameVariant? = null,
    @JvmField
    val locationType: LocationType? = null,
    val netResult: NetResultFilter? = null,
    val currencyCode: String? = null,
    val stakeId: String? = null,
    val tournamentId: String? = null,
    val locationId: String? = null,
    @JvmField
    val durationRange: DurationRange? = null,
    @JvmField
    val relativeRange: GameTypeFilter? = null,
    val customStartDate: Long = DateFormatter.startOfDay(Date()).time,
    val customEndDate: Long = DateFormatter.endOfDay(Date()).time,
    @JvmField
    val eventFormat: EventFormat? = null,
    val eventLength: SingleDayFilter? = null,
    @JvmField
    val rebuys: RebuyFilter? = null,
    val itm: ItmFilter? = null
) {
    // The names the session query reads the range and tournament filters by.
    val dateRange get() = relativeRange
    /**
     * These aliases, like dateRange, are plain getters with no backing field, so
     * kotlinx.serialization does not write them and they always agree with the stored fields.
     */
    val singleDayFilter get() = eventLength
    val rebuyFilter get() = rebuys
    val itmFilter get() = itm
    val resultFilter get() = netResult

    companion object {
        /**
         * The filters' copy as the filter sheet's lowered Java actions call it (SetGameTypeFilterAction,
         * FilterSelectLambda): field i keeps its current value when bit i of [mask] is set, else takes the one passed.
         */
        @JvmStatic
        fun copy(
            filters: SessionTrackerFilters, gameFormat: GameType2?, gameVariant: GameVariant?, locationType: LocationType?,
            netResult: NetResultFilter?, currencyCode: String?, stakeId: String?, tournamentId: String?, locationId: String?,
            durationRange: DurationRange?, relativeRange: GameTypeFilter?, customStartDate: Long, customEndDate: Long,
            eventFormat: EventFormat?, eventLength: SingleDayFilter?, rebuys: RebuyFilter?, itm: ItmFilter?, mask: Int,
        ): SessionTrackerFilters {
            // Bit 0 is gameFormat and bit 15 is itm. For example, mask 5 (binary 101) keeps
            // gameFormat and locationType and takes every other passed value, and mask 0 takes
            // them all, while bits above 15 change nothing.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Arguments are positional, so this order must track the constructor's field order, or
            // values land in the wrong fields.
            return SessionTrackerFilters(
                if (keep(0)) filters.gameFormat else gameFormat,
                if (keep(1)) filters.gameVariant else gameVariant,
                if (keep(2)) filters.locationType else locationType,
                if (keep(3)) filters.netResult else netResult,
                if (keep(4)) filters.currencyCode else currencyCode,
                if (keep(5)) filters.stakeId else stakeId,
                if (keep(6)) filters.tournamentId else tournamentId,
                if (keep(7)) filters.locationId else locationId,
                if (keep(8)) filters.durationRange else durationRange,
                if (keep(9)) filters.relativeRange else relativeRange,
                if (keep(10)) filters.customStartDate else customStartDate,
                if (keep(11)) filters.customEndDate else customEndDate,
                if (keep(12)) filters.eventFormat else eventFormat,
                if (keep(13)) filters.eventLength else eventLength,
                if (keep(14)) filters.rebuys else rebuys,
                if (keep(15)) filters.itm else itm,
            )
        }
    }

    /**
     * Each field is written as label:value, with "_" for null, and joined by "|". Two sets equal
     * on every field except customStartDate, with relativeRange not CUSTOM, differ under equals
     * but share this result.
     */
    fun fingerprint(): String {
        val isCustom = relativeRange == GameTypeFilter.CUSTOM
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
        // A new digest is made on each call, so no state is carried over from one fingerprint to
        // the next.
        val md = MessageDigest.getInstance("MD5")
        // The text is encoded as UTF-8, and each byte is formatted as two lowercase hex digits, so
        // -1 becomes "ff" and the 16-byte MD5 yields 32 characters.
        return md.digest(parts.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
