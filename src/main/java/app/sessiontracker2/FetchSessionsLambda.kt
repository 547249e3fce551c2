package app.sessiontracker2

import kotlin.jvm.internal.Ref

// Variant 0 loads a page of sessions, otherwise a page of report reads.
class FetchSessionsLambda(
    private val viewModel: SessionTrackerViewModel2,
    private val offset: Ref.IntRef,
    private val variant: Int,
) : suspend () -> Any? {

    /**
     * Sessions are fetched 300 at a time and report reads 50 at a time, both from the current
     * shared offset.
     */
    override suspend fun invoke(): Any? = when (variant) {
        0 -> viewModel.api.getSessionTrackerSessions(300, offset.element)
        else -> viewModel.api.getSessionTrackerReportReads(50, offset.element)
    }
}
