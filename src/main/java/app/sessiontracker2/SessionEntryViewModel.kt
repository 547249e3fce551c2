/*
 * Holds the state of a session-entry form, with one MutableStateFlow per field; each one is
 * exposed again under a *View name that points to the same object. Pure companion functions turn
 * the fields into derived values. durationFlow feeds chipsFlow, and netAmountFlow combines the
 * money inputs. Each derived flow is started eagerly in viewModelScope, so its value is current as
 * soon as the ViewModel exists. submit pushes strings into a buffered channel, and collectors read
 * them as submitFlow. formatDuration renders a minute count with localized strings from the
 * context.
 */
package app.sessiontracker2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.network.ApiService
import app.core.AppReviewManager
import app.ui.DateFormatter
import app.welvaro.CurrencyCodes
import kotlinx.coroutines.flow.map
import app.welvaro.GameType2
import app.welvaro.EventFormat
import app.welvaro.GameVariant
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import numbers.TimeFraction
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class SessionEntryViewModel(
    val context: Context,
    val apiService: ApiService,
    val sessionRepository: SessionTrackerSessionRepository,
    val settingRepository: SessionTrackerSettingRepository,
    val reviewManager: AppReviewManager,
) : ViewModel() {
    var isInitialized = false
    val loadingState = MutableStateFlow(false)
    /**
     * Each *View property is the same mutable flow, not a read-only copy, so a write through
     * either name is seen by both.
     */
    val loadingStateView = loadingState
    val savingState = MutableStateFlow(false)
    val savingStateView = savingState
    val paymentType = MutableStateFlow(GameType2.CASH)
    val paymentTypeView = paymentType
    val selectedCurrency = MutableStateFlow<SessionTrackerCurrencyModel?>(null)
    val selectedCurrencyView = selectedCurrency
    val errorState = MutableStateFlow<String?>(null)
    val errorStateView = errorState
    val sessionId = MutableStateFlow<String?>(null)
    val sessionIdView = sessionId
    val sessionName = MutableStateFlow("")
    val sessionNameView = sessionName
    val location = MutableStateFlow<String?>(null)
    val locationView = location
    val tableName = MutableStateFlow<String?>(null)
    val tableNameView = tableName
    val description = MutableStateFlow<String?>(null)
    val descriptionView = description
    val currencies = MutableStateFlow<List<SessionTrackerCurrencyModel>>(emptyList())
    val currenciesView = currencies
    val startDate = MutableStateFlow(Date())
    val startDateView = startDate
    val endDate = MutableStateFlow(Date())
    val endDateView = endDate
    val breakMinutes = MutableStateFlow("")
    val breakMinutesView = breakMinutes
    val sessionSize = MutableStateFlow("30")
    val sessionSizeView = sessionSize
    val autoCalculateEndTime = MutableStateFlow<Boolean?>(null)
    val autoCalculateEndTimeView = autoCalculateEndTime
    val duration = MutableStateFlow("")
    val durationView = duration
    val buyIn = MutableStateFlow("")
    val buyInView = buyIn
    val cashOut = MutableStateFlow("")
    val cashOutView = cashOut
    val includeExtras = MutableStateFlow(false)
    val includeExtrasView = includeExtras
    val extraWinnings = MutableStateFlow("")
    val extraWinningsView = extraWinnings
    val extraCosts = MutableStateFlow("")
    val extraCostsView = extraCosts
    val expenses = MutableStateFlow("")
    val expensesView = expenses
    val hours = MutableStateFlow("0")
    val hoursView = hours
    val currencyCode = MutableStateFlow<String?>(null)
    val currencyCodeView = currencyCode
    val notes = MutableStateFlow("")
    val notesView = notes
    val title = MutableStateFlow("")
    val titleView = title
    val isActive = MutableStateFlow(false)
    val isActiveView = isActive
    val message = MutableStateFlow<String?>(null)
    val messageView = message
    /**
     * receiveAsFlow hands each value to only one collector. A value sent while nobody collects
     * waits in the buffer until the buffer fills.
     */
    private val submitChannel = Channel<String>(Channel.BUFFERED)
    val submitFlow = submitChannel.receiveAsFlow()
    val isSaved = MutableStateFlow(false)
    val isSavedView = isSaved
    @JvmField
    val isValid = MutableStateFlow(false)
    val isValidView = isValid
    @JvmField
    val isChecked = MutableStateFlow(false)
    val isCheckedView = isChecked
    @JvmField
    val isEnabled = MutableStateFlow(false)
    val isEnabledView = isEnabled
    @JvmField
    val isVisible = MutableStateFlow(false)
    val isVisibleView = isVisible
    @JvmField
    val hasPending = MutableStateFlow(false)
    val hasPendingView = hasPending
    private val pendingMessage = MutableStateFlow<String?>(null)
    val lastSaved = MutableStateFlow<String?>(null)
    val lastSavedView = lastSaved
    var lastUpdated = Date()
    // Read by the save (SaveSessionAction) under the names the add-session screen uses.
    val isLive = MutableStateFlow(false)
    val isEditing = MutableStateFlow(false)
    val variant = MutableStateFlow<GameVariant?>(null)
    // The variant under the name the form's setter (StateUpdateHandler 6) writes, as its lowered Java calls it.
    @JvmField val gameVariant = variant
    val stake = MutableStateFlow<SessionTrackerStakeModel?>(null)
    val tournament = MutableStateFlow<SessionTrackerTournamentModel?>(null)
    val eventName = MutableStateFlow("")
    val eventFormat = MutableStateFlow<EventFormat?>(null)
    val eventTags = MutableStateFlow<List<String>>(emptyList())
    val rebuys = MutableStateFlow("")
    val isItm = MutableStateFlow<Boolean?>(null)
    val rank = MutableStateFlow("")
    val reviewEnabledState = MutableStateFlow(false)
    /**
     * The last-saved code moves to the front of the currency options. For example, "EUR" gives EUR
     * followed by every other code with EUR filtered out. A null or empty code gives the list
     * unchanged, which is also the initial value.
     */
    val optionsFlow =
        lastSavedView.map { code -> if (code.isNullOrEmpty()) CurrencyCodes.currencies else listOf(code) + CurrencyCodes.currencies.filterNot { it == code } }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            CurrencyCodes.currencies,
        )

    // Session length in minutes, from the dates, the game type and the duration inputs.
    val durationFlow =
        combine(
            combine(startDateView, endDateView, paymentTypeView) { start, end, type -> Triple(start, end, type) },
            combine(autoCalculateEndTimeView, durationView, breakMinutesView) { auto, hours, breakMins -> Triple(auto, hours, breakMins) },
        ) { dates, inputs ->
            durationMinutes(dates.first, dates.second, dates.third, inputs.first, inputs.second, inputs.third)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            0,
        )
    /**
     * This recomputes whenever the minutes or the session size change. With 90 minutes and size
     * "30", it yields TimeFraction.round(45.0).
     */
    val chipsFlow =
        combine(durationFlow, sessionSizeView) { minutes, size -> hoursToChips(minutes, size) }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            0,
        )
    /**
     * The six inputs are grouped into two Triples because the typed combine overloads take at most
     * five flows.
     */
    val netAmountFlow =
        combine(
            combine(buyInView, cashOutView, expensesView) { buy, cash, costs -> Triple(buy, cash, costs) },
            combine(includeExtrasView, extraWinningsView, extraCostsView) { include, plus, minus -> Triple(include, plus, minus) },
        ) { amounts, extras ->
            netAmount(amounts.first, amounts.second, amounts.third, extras.first, extras.second, extras.third)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            0L,
        )

    companion object {
        // Only an explicit false for autoCalculateEndTime uses the typed hours; null and true both
        // fall back to the date difference. Cash games always use the dates minus the break. For
        // example, a cash game from 20:00 to 23:30 with break "15" gives 210 − 15 = 195.
        fun durationMinutes(
            startDate: Date,
            endDate: Date,
            paymentType: GameType2,
            autoCalculateEndTime: Boolean?,
            duration: String,
            breakMinutes: String,
        ): Int {
            val start = DateFormatter.normalize(startDate)
            val end = DateFormatter.normalize(endDate)

            return if (paymentType == GameType2.TOURNAMENT) {
                if (autoCalculateEndTime == false) {
                    // Use the entered duration, given in hours.
                    val hours = duration.toIntOrNull() ?: 0
                    // A duration of "3" gives 180. A non-numeric or negative input gives 0.
                    maxOf(0, hours) * 60
                } else {
                    // Integer division drops partial minutes, and an end date before the start
                    // clamps to 0.
                    val diffMins = (end.time - start.time) / (1000 * 60)
                    maxOf(0, diffMins.toInt())
                }
            } else {
                val totalMins = ((end.time - start.time) / 60000L).toInt()
                val breakMins = breakMinutes.toIntOrNull() ?: 0
                // A negative break counts as none. A break longer than the session gives 0, not a
                // negative length.
                maxOf(0, totalMins - maxOf(0, breakMins))
            }
        }

        /**
         * Net amount: cash-out minus buy-in and expenses; when [includeExtras] is set,
         * plus the extra winnings and minus the extra costs.
         *
         * Blank or non-numeric inputs are treated as 0.
         */
        fun netAmount(
            buyIn: String,
            cashOut: String,
            expenses: String,
            includeExtras: Boolean,
            extraWinnings: String,
            extraCosts: String,
        ): Long {
            val buyInValue = buyIn.toLongOrNull() ?: 0L
            val cashOutValue = cashOut.toLongOrNull() ?: 0L
            val expensesValue = expenses.toLongOrNull() ?: 0L
            val winningsValue = if (includeExtras) (extraWinnings.toLongOrNull() ?: 0L) else 0L
            val costsValue = if (includeExtras) (extraCosts.toLongOrNull() ?: 0L) else 0L
            // With cash-out 250, buy-in 100, expenses 10 and extras on (+20, −5), the result is
            // 250 − 110 + 20 − 5 = 155. Losses come out negative. While includeExtras is false,
            // the extra fields are ignored even if they are filled in.
            return cashOutValue - (buyInValue + expensesValue) + winningsValue - costsValue
        }

        /**
         * Scales [minutes] by the per-hour [sessionSize] (30 when blank or non-numeric), never below 0.
         */
        fun hoursToChips(
            minutes: Int,
            sessionSize: String,
        ): Int {
            val size = sessionSize.toIntOrNull() ?: 30
            // A negative size is clamped to 0 before scaling, so the result can only be 0 from
            // that side.
            val hour = TimeFraction.round((minutes / 60.0) * maxOf(0, size))
            return maxOf(0, hour)
        }
    }

    fun submit(value: String) {
        // trySend does not suspend. Its result is ignored, so a value that cannot be buffered is
        // dropped without notice.
        submitChannel.trySend(value)
    }

    /**
     * For example, 1565 minutes is 1 day (1440), leaving 125, which gives 2 hours and 5 minutes.
     * Days and hours appear only when positive, and minutes always appear, so 0 renders as the
     * minutes string alone.
     */
    fun formatDuration(totalMins: Int): String {
        val days = totalMins / (24 * 60)
        val remainderMins = totalMins % (24 * 60)
        val hours = remainderMins / 60
        val mins = remainderMins % 60

        val parts = mutableListOf<String>()

        if (days > 0) {
            parts += context.getString(R.string.DateTime_Days, days)
        }
        if (hours > 0) {
            parts += context.getString(R.string.DateTime_Hours, hours)
        }
        parts += context.getString(R.string.DateTime_Minutes, mins)

        return parts.joinToString(" ")
    }
}
