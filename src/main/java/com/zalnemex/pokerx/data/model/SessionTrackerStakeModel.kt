package com.zalnemex.pokerx.data.model

data class SessionTrackerStakeModel(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val smallBlind: String,
    @JvmField val bigBlind: String,
    @JvmField val straddle: String?,
    @JvmField val ante: String?,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String,
) {
    // Builds "small/big[/straddle]" followed by " (ante)" when an ante is set.
    /** The name the stake order falls back to (ScreenLambdas kind 10): the stakes as shown. */
    fun displayName(): String = formatStakes()

    fun formatStakes(): String {
        // Small and big blinds are always added, even when empty; only straddle is skipped when
        // null or empty.
        val values = buildList {
            add(smallBlind)
            add(bigBlind)
            straddle?.takeIf { it.isNotEmpty() }?.let { add(it) }
        }
        val blindsText = values.joinToString("/")
        // An empty ante counts as absent, so "1", "2", null, "5" yields "1/2 (5)".
        val anteValue = ante?.takeIf { it.isNotEmpty() }
        return if (anteValue != null) {
            "$blindsText ($anteValue)"
        } else {
            blindsText
        }
    }

    /**
     * Empty companion object lets extension functions be declared on it.
     */
    companion object
}
