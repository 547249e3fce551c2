/*
 * Turns each value a screen's flow emits into one activity start. The intent is chosen by kind,
 * which is fixed at construction and also decides what type the value must have. A kind with no
 * branch below starts nothing.
 */
package events

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import app.tournament.ui.TournamentEventCalendarIntent
import app.tournament.ui.TournamentEventShareIntent
import app.tournament.ui.TournamentShareIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's context effects and hands each to the host as an activity intent, written from its
 * callers: kind 1 the tournament event's add-to-calendar payloads (an insert into the calendar's events),
 * kind 2 its share payloads (a plain-text send through the chooser), as ContextActionCoroutine collects
 * them; kind 3 the tournament details' share (ViewModelCoroutineTask 8); kind 6 the settings list's share text
 * (MultiBodyCoroutine 25). The chat and profile kinds (4, 5) wait with their screens.
 */
class ContextEventCollector(val context: Context, val kind: Int) : FlowCollector<Any?> {
    /**
     * Each emitted value starts at most one activity. A value of the wrong type for kind throws
     * ClassCastException at its cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val event = value as TournamentEventCalendarIntent
                // CalendarContract's begin and end extras take epoch milliseconds, so startMillis
                // and endMillis must be in that unit. ACTION_INSERT opens the calendar's new-event
                // screen with these fields filled in.
                context.startActivity(
                    Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, event.title)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startMillis)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endMillis)
                        .putExtra(CalendarContract.Events.EVENT_TIMEZONE, event.timezone)
                        .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                        .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                )
            }
            2 -> {
                val share = value as TournamentEventShareIntent
                // The text and the url go on separate lines, and a null one is dropped: text
                // "Final at 8" with a null url sends just that text.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, listOfNotNull(share.text, share.url).joinToString("\n"))
                // A null chooser title leaves the system's default heading in place.
                context.startActivity(Intent.createChooser(send, null))
            }
            // The tournament details' share: its message and link as plain text.
            3 -> {
                val share = value as TournamentShareIntent
                // The joining works as in kind 2: when both are present, the text comes first,
                // then a newline, then the link.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, listOfNotNull(share.text, share.url).joinToString("\n"))
                context.startActivity(Intent.createChooser(send, null))
            }
            // The settings list's Share app: the message and the download link as plain text.
            6 -> {
                // Here the value is already the whole message, so it is cast straight to String.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value as String)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
                // Activity.
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
