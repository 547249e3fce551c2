/*
 * Wraps compareLiveEvents as a two-argument function returning an Int, with one shared instance
 * exposed through COMPARATOR because the constructor is private.
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel
import kotlin.jvm.functions.Function2

private class SessionTrackerLiveEventComparator private constructor() :
    Function2<SessionTrackerSessionLiveEventModel, SessionTrackerSessionLiveEventModel, Int> {
    override fun invoke(
        a: SessionTrackerSessionLiveEventModel,
        b: SessionTrackerSessionLiveEventModel
    ): Int = compareLiveEvents(a, b)

    companion object { val COMPARATOR = SessionTrackerLiveEventComparator() }
}
