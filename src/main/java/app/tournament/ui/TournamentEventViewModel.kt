package app.tournament.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TournamentEventViewModel(@JvmField val context: Context) : ViewModel() {

    @JvmField val tournamentResult = MutableStateFlow<TournamentResult?>(null)
    val tournamentResultFlow = tournamentResult

    @JvmField val eventResult = MutableStateFlow<TournamentEventResult?>(null)
    val eventResultFlow = eventResult

    @JvmField val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessage

    @JvmField val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading

    @JvmField val eventChannel = Channel<String>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /** The messages under the name ViewModelCoroutineTask 9 hands on to the main view model (the add-to-calendar's error). */
    val events get() = eventFlow

    /**
     * Parses the event's local start date using the tournament's time zone.
     */
    fun parseEventDate(): Date? {
        // Without a loaded event there is nothing to parse.
        val event = eventResult.value ?: return null
        val tournament = tournamentResult.value

        var dateStr = event.startDate
        // Everything from the first 'Z' on is dropped, so a UTC marker does not override the
        // tournament zone; "2024-05-01T18:00:00Z" parses as 18:00 local to the tournament.
        val zIdx = dateStr.indexOf('Z')
        if (zIdx >= 0) dateStr = dateStr.substring(0, zIdx)

        // Both a non-empty date and a loaded tournament are required, since the zone comes from
        // the tournament.
        return if (dateStr.isNotEmpty() && tournament != null) {
            // A malformed date yields null instead of throwing.
            runCatching {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
                    calendar = GregorianCalendar()
                    // An unknown zone ID makes TimeZone.getTimeZone fall back to GMT rather than
                    // fail.
                    timeZone = TimeZone.getTimeZone(tournament.timezone)
                }.parse(dateStr)
            }.getOrNull()
        } else {
            null
        }
    }

    @JvmField val resultChannel = Channel<TournamentEventShareIntent>(Channel.BUFFERED)
    val resultFlow = resultChannel.receiveAsFlow()

    @JvmField val shareIntentChannel = Channel<TournamentEventCalendarIntent>(Channel.BUFFERED)
    val shareIntentFlow = shareIntentChannel.receiveAsFlow()

    // The names the event-details screen and ScreenActionCoroutine use for the same state
    fun getStartDate() = parseEventDate()
    val okResult get() = tournamentResult
    val globalResult get() = eventResult

    // ContextActionCoroutine's names: the add-to-calendar payloads (TournamentCalendarAction case 2) and the
    // share payloads (its last case), which ContextEventCollector hands to the host
    val uiEvents get() = shareIntentFlow
    val uiEffects get() = resultFlow

    // TournamentEventDetails' names: the loaded event and tournament, and the sheet that shows a structure or results
    // image (CopyTextLambda sets both, TournamentCalendarAction 0 / 1 close it)
    @JvmField val event = eventResult
    @JvmField val tournament = tournamentResult
    @JvmField val showSheet = isLoading
    @JvmField val sheetData = errorMessage
}

/** ContextActionCoroutine's name for the event details view model. */
typealias EventsViewModel = TournamentEventViewModel
