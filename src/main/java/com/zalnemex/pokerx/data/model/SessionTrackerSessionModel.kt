/*
 * Holds one tracked poker session as plain fields, with money amounts as Long and times as
 * strings. It turns its stored string keys into option objects by scanning the static all lists of
 * EventFormat, SelectableOption, GameType2 and GameVariant. None of the lookups caches its result
 * or changes state, so they can be called in any order. Equality, hashing and text output are
 * written by hand over every constructor field, so a new field must be added to all three.
 */
package com.zalnemex.pokerx.data.model

import app.welvaro.EventFormat
import app.welvaro.GameType2
import app.welvaro.GameVariant
import app.welvaro.SelectableOption

/**
 * Nullable fields hold session details that may be absent. liveEvents, eventTags and recap are
 * compared through their own equals, so two lists match only when they have equal elements in the
 * same order.
 */
class SessionTrackerSessionModel(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val isLive: Boolean,
    @JvmField val liveEvents: List<SessionTrackerSessionLiveEventModel>?,
    @JvmField val gameFormat: String,
    @JvmField val variant: String,
    @JvmField val currencyCode: String,
    @JvmField val locationId: String,
    @JvmField val stakeId: String?,
    @JvmField val tournamentId: String?,
    @JvmField val eventName: String?,
    @JvmField val eventFormat: String?,
    @JvmField val eventTags: List<String>?,
    @JvmField val startTime: String,
    @JvmField val endTime: String,
    @JvmField val breakMinutes: Int?,
    @JvmField val handsPerHour: Int?,
    @JvmField val totalHands: Int?,
    @JvmField val isSingleDayEvent: Boolean?,
    @JvmField val tournamentHours: Int?,
    @JvmField val durationMinutes: Int,
    @JvmField val buyIn: Long,
    @JvmField val cashOut: Long,
    @JvmField val receivedFromStaker: Long?,
    @JvmField val paidToStaker: Long?,
    @JvmField val additionalCost: Long?,
    @JvmField val net: Long,
    @JvmField val rebuys: Int?,
    @JvmField val isItm: Boolean?,
    @JvmField val rank: Int?,
    @JvmField val recap: SessionTrackerSessionRecapModel?,
    @JvmField val notes: String,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String,
) {
    /**
     * Elvis binds tighter than ==, so each check reads key == (eventFormat ?: return null).
     * Because firstOrNull is inline, when eventFormat is null the first check returns null from
     * this whole method. If EventFormat.all is empty, the lambda never runs and firstOrNull gives
     * null anyway.
     */
    fun findEventFormat(): EventFormat? {
        return EventFormat.all.firstOrNull { option -> option.key == eventFormat ?: return null }
    }

    /**
     * Maps each stored tag key to its SelectableOption in stored order and drops keys with no
     * match; null tags give an empty list. Duplicate keys each yield the same option, so ["a",
     * "a", "x"] with only "a" known gives two equal entries. A new ArrayList is built on each
     * call.
     */
    fun resolveEventTags(): ArrayList<SelectableOption> {
        return ArrayList((eventTags ?: emptyList()).mapNotNull { eventTag ->
            SelectableOption.all.firstOrNull { selectable -> selectable.key == eventTag }
        })
    }

    /**
     * Returns the first GameType2 whose key equals gameFormat, or null when no key matches.
     */
    fun findGameFormat(): GameType2? =
        GameType2.all.firstOrNull { gameType -> gameType.key == gameFormat }

    /**
     * The lambda parameter shadows the variant field, so this.variant is needed to compare against
     * the stored key. An unmatched key gives null.
     */
    fun findPokerVariant(): GameVariant? =
        GameVariant.all.firstOrNull { variant -> variant.key == this.variant }

    /**
     * Checks identity first, then requires the same class and compares fields one by one, stopping
     * at the first difference. Nullable fields are equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SessionTrackerSessionModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (isLive != other.isLive) return false
        if (liveEvents != other.liveEvents) return false
        if (gameFormat != other.gameFormat) return false
        if (variant != other.variant) return false
        if (currencyCode != other.currencyCode) return false
        if (locationId != other.locationId) return false
        if (stakeId != other.stakeId) return false
        if (tournamentId != other.tournamentId) return false
        if (eventName != other.eventName) return false
        if (eventFormat != other.eventFormat) return false
        if (eventTags != other.eventTags) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (breakMinutes != other.breakMinutes) return false
        if (handsPerHour != other.handsPerHour) return false
        if (totalHands != other.totalHands) return false
        if (isSingleDayEvent != other.isSingleDayEvent) return false
        if (tournamentHours != other.tournamentHours) return false
        if (durationMinutes != other.durationMinutes) return false
        if (buyIn != other.buyIn) return false
        if (cashOut != other.cashOut) return false
        if (receivedFromStaker != other.receivedFromStaker) return false
        if (paidToStaker != other.paidToStaker) return false
        if (additionalCost != other.additionalCost) return false
        if (net != other.net) return false
        if (rebuys != other.rebuys) return false
        if (isItm != other.isItm) return false
        if (rank != other.rank) return false
        if (recap != other.recap) return false
        if (notes != other.notes) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Folds each field into result as 31 * result + fieldHash, in the same order as equals, and
     * Int overflow wraps silently. A null field adds 0 and the Int? fields add their raw value, so
     * null and 0 give the same contribution. Equal objects still always hash equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + isLive.hashCode()
        result = 31 * result + (liveEvents?.hashCode() ?: 0)
        result = 31 * result + gameFormat.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + (stakeId?.hashCode() ?: 0)
        result = 31 * result + (tournamentId?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (eventFormat?.hashCode() ?: 0)
        result = 31 * result + (eventTags?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (breakMinutes?.hashCode() ?: 0)
        result = 31 * result + (handsPerHour ?: 0)
        result = 31 * result + (totalHands ?: 0)
        // Boxes the Boolean? or the 0 as Any, so null adds 0 while true or false add Boolean's own
        // hash.
        result = 31 * result + (isSingleDayEvent ?: 0).hashCode()
        result = 31 * result + (tournamentHours ?: 0)
        // durationMinutes is a non-null Int, so it is added as its value, which equals its hash.
        result = 31 * result + durationMinutes
        result = 31 * result + buyIn.hashCode()
        result = 31 * result + cashOut.hashCode()
        result = 31 * result + (receivedFromStaker?.hashCode() ?: 0)
        result = 31 * result + (paidToStaker?.hashCode() ?: 0)
        result = 31 * result + (additionalCost?.hashCode() ?: 0)
        result = 31 * result + net.hashCode()
        result = 31 * result + (rebuys ?: 0)
        result = 31 * result + (isItm?.hashCode() ?: 0)
        result = 31 * result + (rank ?: 0)
        result = 31 * result + (recap?.hashCode() ?: 0)
        result = 31 * result + notes.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    /**
     * Prints every field as name=value. Null fields appear as null, lists and the recap go through
     * their own toString, and notes and other text appear in full.
     */
    override fun toString(): String {
        return "SessionTrackerSessionModel(" +
                "id=$id, " +
                "userId=$userId, " +
                "isLive=$isLive, " +
                "liveEvents=$liveEvents, " +
                "gameFormat=$gameFormat, " +
                "variant=$variant, " +
                "currencyCode=$currencyCode, " +
                "locationId=$locationId, " +
                "stakeId=$stakeId, " +
                "tournamentId=$tournamentId, " +
                "eventName=$eventName, " +
                "eventFormat=$eventFormat, " +
                "eventTags=$eventTags, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "breakMinutes=$breakMinutes, " +
                "handsPerHour=$handsPerHour, " +
                "totalHands=$totalHands, " +
                "isSingleDayEvent=$isSingleDayEvent, " +
                "tournamentHours=$tournamentHours, " +
                "durationMinutes=$durationMinutes, " +
                "buyIn=$buyIn, " +
                "cashOut=$cashOut, " +
                "receivedFromStaker=$receivedFromStaker, " +
                "paidToStaker=$paidToStaker, " +
                "additionalCost=$additionalCost, " +
                "net=$net, " +
                "rebuys=$rebuys, " +
                "isItm=$isItm, " +
                "rank=$rank, " +
                "recap=$recap, " +
                "notes=$notes, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt" +
                ")"
    }
}
