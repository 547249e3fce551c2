/*
 * Sealed, so a when over an event can be exhaustive: two validation failures, a submit in flight,
 * success, and a failure that carries its message.
 */
package social

/**
 * The report screen's one-off events (no file holds them; written from their senders, the submit's
 * checks and SuspendActionRunner.submitReport, and the screen's effect that shows them).
 */
sealed class ReportEvent {
    object ReasonRequired : ReportEvent()
    object DetailsRequired : ReportEvent()
    object Submitting : ReportEvent()
    object Finished : ReportEvent()
    data class Failed(val message: String) : ReportEvent()
}
