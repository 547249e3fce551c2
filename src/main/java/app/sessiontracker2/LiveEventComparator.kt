package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel

/**
 * Function reference to [compareLiveEvents], used for sorting live events.
 */
internal object CustomComparator :
    (SessionTrackerSessionLiveEventModel, SessionTrackerSessionLiveEventModel) -> Int {
    /**
     * Gives compareLiveEvents as a plain function object, so it can be passed anywhere a
     * two-argument comparison is expected.
     */
    override fun invoke(
        a: SessionTrackerSessionLiveEventModel,
        b: SessionTrackerSessionLiveEventModel,
    ): Int = compareLiveEvents(a, b)
}

/** Live events in the order they happened in the session (as the recap envelope lists them). */
internal fun compareLiveEvents(a: SessionTrackerSessionLiveEventModel, b: SessionTrackerSessionLiveEventModel) =
    a.timeOffsetMinutes.compareTo(b.timeOffsetMinutes)
