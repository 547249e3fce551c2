/*
 * Checks that a mixed list of stakes is sorted by big blind, then small blind, then ante, with a
 * non-numeric blind ranked as zero.
 */
package app.session.model

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order the tracker's stake lists take (ScreenLambdas kind 10 through ValueComparator). */
class SessionListSorterTest {
    /**
     * Builds a stake from small blind, big blind and an optional ante; its other fields are fixed.
     */
    private fun stake(id: String, small: String, big: String, ante: String? = null) = SessionTrackerStakeModel(id, "u", small, big, null, ante, "c", "u")

    @Test
    fun stakesOrderByBigBlindThenSmallBlindThenAnteWithNoAnteFirst() {
        // Traced order: e has big blind 2 and small blind 0 (from "x"), so it comes before c at
        // 2/1; d and b tie at 3/1, and d, with no ante, comes before b's ante of 1; a, with big
        // blind 5, is last.
        val sorted = SessionListSorterByDate.sortSessionsByDate(listOf(stake("a", "2", "5"), stake("b", "1", "3", ante = "1"),
            stake("c", "1", "2"), stake("d", "1", "3"), stake("e", "x", "2")))
        // "x" is no number and ranks as zero
        assertEquals(listOf("e", "c", "d", "b", "a"), sorted.map { (it as SessionTrackerStakeModel).id })
    }
}
