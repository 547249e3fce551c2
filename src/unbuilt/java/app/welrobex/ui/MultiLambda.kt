/*
 * Packs many small actions into one Function0, so a caller can pass a single object as a click or
 * submit callback. kind selects the branch at invoke time, and receiver and argument supply that
 * branch's inputs. Most branches update view model state: toggling playback, clearing and
 * persisting filters, validating and submitting the session form, saving the tracker setup, and
 * showing sheets. Other branches build serial descriptors, send a text-classification
 * PendingIntent, or search a slot table for a value. Branches that launch work do so in the
 * receiver's viewModelScope and return as soon as the launch is queued.
 */
package app.welrobex.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.actions.SuspendActionRunner
import app.callbacks.AnalysisJob
import app.odds.ui.StatsState
import app.playback.PlaybackJob
import app.poker.ui2.PokerAIAnalysisViewModel
import app.poker.ui2.PokerAiViewModel
import app.welvaro.ActionType
import app.welvaro.ActionType2
import app.welvaro.GameFormat
import app.welvaro.Position
import app.welvaro.ProfitPeriod
import app.session.model.WelroBexAction
import app.session.model.PokerAIAction
import app.session.model.SessionTrackerFilterType
import app.sessiontracker2.RebuyKind
import app.sessiontracker2.SessionTrackerSaveCoroutine
import app.sessiontracker2.SessionTrackerSetupViewModel
import app.sessiontracker2.SessionTrackerUpdateCoroutine
import app.sessiontracker2.SessionTrackerViewModel
import app.sessiontracker2.SessionTrackerViewModel2
import app.sessiontracker2.TrackerSetupViewModel
import app.support.MessageUtils
import app.ui.DateFormatter
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * One Function0 that dispatches on kind; receiver and argument are cast per branch, so a kind
 * paired with the wrong receiver or argument type fails with ClassCastException when invoked, not
 * when constructed.
 */
@OptIn(InternalSerializationApi::class)
class MultiLambda(
    private val kind: Int,
    @JvmField val receiver: Any,
    @JvmField val argument: Any,
) : Function0<Any?> {

    // Clears the filter of the given type, stores the filters and reloads the sessions
    private fun saveSessionFilters(): Any {
        // These casts run at call time, so kind 22 must be constructed with a
        // SessionTrackerViewModel receiver and a SessionTrackerFilterType argument.
        val vm = this.receiver as SessionTrackerViewModel
        val filterType = this.argument as SessionTrackerFilterType
        val filtersFlow = vm.filters
        val value = filtersFlow.value
        // The branch follows the enum ordinal, so reordering SessionTrackerFilterType changes
        // which filter is cleared; an ordinal past 13 throws NoWhenBranchMatchedException.
        val filters = when (filterType.ordinal) {
            // Each copy nulls exactly one filter and keeps all the others. For example, ordinal 3
            // drops only the stake.
            0 -> value.copy(gameFormat = null)
            1 -> value.copy(variant = null)
            2 -> value.copy(location = null)
            3 -> value.copy(stake = null)
            4 -> value.copy(tournament = null)
            5 -> value.copy(currency = null)
            6 -> value.copy(eventFormat = null)
            7 -> value.copy(eventTags = null)
            8 -> value.copy(sessionType = null)
            9 -> value.copy(dateRange = null)
            10 -> value.copy(buyInRange = null)
            11 -> value.copy(cashOutRange = null)
            12 -> value.copy(profitRange = null)
            13 -> value.copy(durationRange = null)
            else -> throw NoWhenBranchMatchedException()
        }
        // The flow is updated before encoding, and the JSON is read back from the flow, so the
        // stored preferences match what the screen now shows.
        filtersFlow.value = filters
        val preferences = vm.preferences
        val json = preferences.json.encodeToString(SessionTrackerFilters.serializer(), filtersFlow.value)
        // apply() writes asynchronously; loadSessions below does not wait for the write and relies
        // on the in-memory filters.
        preferences.sharedPreferences.edit().putString("session_tracker_filters", json).apply()
        vm.loadSessions()
        return Unit
    }

    /**
     * Every branch except those returning a built value yields Unit, so callers treat the result
     * as Any? and ignore it where unused.
     */
    override fun invoke(): Any? {
        // Any kind not listed here falls to the else branch, which casts the receiver to z2.e_2. A
        // mismatched kind therefore fails with ClassCastException in that branch.
        return when (kind) {
            1 -> {
                val p1 = this.receiver as WelroBexViewModel2
                val v = p1.actionIndexFlow
                // The flag says playback is running, so the same control toggles between pause and
                // play.
                if ((this.argument as State<Boolean>).value) {
                    p1.pausePlayback()
                } else {
                    val x = p1.isSheetVisible
                    val t = p1.actionListFlow
                    // Playback only starts with at least one action and while not already playing.
                    if (t.value.isNotEmpty() && !x.value) {
                        // restart from the beginning once the last action was reached
                        if (v.value >= t.value.size - 1) {
                            v.value = -1
                            p1.clearAllActionMarkers()
                            p1.reconstructScenarios()
                        }
                        // Marked playing before the job starts so a second tap in between pauses
                        // instead of launching twice.
                        x.value = true
                        p1.updateCurrentStateMarker()
                        // Cancelling the previous job first keeps at most one playback coroutine
                        // running.
                        p1.playbackJob?.cancel()
                        // The job is stored on the view model, so the next tap can cancel it
                        // before launching a new one.
                        p1.playbackJob = p1.viewModelScope.launch(block = PlaybackJob(p1, null, 2))
                    }
                }
                Unit
            }
            5 -> {
                val s = this.receiver as String
                val e = this.argument as ul.e_2
                // The receiver string becomes the descriptor's serial name and the argument is
                // handed to the builder. Any other types fail in the casts above.
                buildSerialDescriptor(s, wl.c_2.d, builder = ul.d_2(e, 0))
            }
            6 -> {
                val s0 = this.receiver as PokerAIAnalysisViewModel
                val function = this.argument as () -> Unit
                // The player info panel is hidden before the callback runs, so the callback sees
                // it closed.
                s0.setPlayerInfoVisible(false)
                function.invoke()
                Unit
            }
            7 -> {
                val s0 = this.receiver as PokerAIAnalysisViewModel
                val period = this.argument as ProfitPeriod
                val todayProfit = s0.todayProfit
                // Only the state is written. This branch starts no reload.
                todayProfit.value = period
                Unit
            }
            9 -> {
                val s0 = this.receiver as PokerAIAnalysisViewModel
                val position = this.argument as Position
                // The reported position is written as given, with no check against seats in this
                // branch.
                s0.reportedPosition.value = position
                Unit
            }
            10 -> {
                val s0 = this.receiver as PokerAIAnalysisViewModel
                val list = this.argument as List<*>
                // Only seats 0 and 1 are checked; a missing or null entry in either marks that
                // seat as needing an opponent.
                val range = 0 until 2
                val list1 = ArrayList<Int>()
                val it = range.iterator()
                while (it.hasNext()) {
                    val seat = it.next()
                    // seats that have no opponent entry yet
                    if (list.getOrNull(seat) == null) {
                        // Seats are appended in ascending order. With a one-element list [p],
                        // getOrNull(1) is null, so the result is [1]. With [null, p] the result is
                        // [0], and an empty list gives [0, 1].
                        list1.add(seat)
                    }
                }
                // The sheet only opens when at least one seat is missing, and the missing list is
                // set first so the sheet shows it.
                if (!list1.isEmpty()) {
                    s0.missingOpponentSeats.value = list1
                    s0.showAddOpponentSheet.value = true
                }
                // When both seats are filled nothing is written, so an earlier missing list and
                // the sheet flag are left as they were.
                Unit
            }
            14 -> {
                val size = me.ig_2.c((this.receiver as y1.d_2).m0((this.argument as () -> x3.w_2).invoke()))
                w4.j_2(size)
            }
            15 -> {
                val d_ = this.receiver as u1.d_2
                val g = this.argument as u1.g_2
                // The argument is passed to the receiver's d function. Whatever that call returns
                // is discarded and Unit is returned.
                d_.d.invoke(g)
                Unit
            }
            16 -> {
                val context = this.receiver as Context
                val classification = this.argument as TextClassification
                val text = classification.text
                // The request code comes from the text hash so different texts get distinct
                // PendingIntents; null text uses 0.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    67108864 or 134217728
                )
                // From API 34, sending with ActivityOptions lets the sender grant the background
                // activity start; a cancelled intent is logged instead of thrown.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(t5.g_2.a(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        SentryLogcatAdapter.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                    }
                } else {
                    // Below API 34 a CanceledException is not caught here and reaches the caller.
                    activity.send()
                }
                Unit
            }
            17 -> {
                // Validates the setup form, builds the request body and launches either an update
                // or a create. A validation failure only shows a message and launches nothing.
                val b0 = this.receiver as SessionTrackerSetupViewModel
                val isLoading = b0.isLoading
                val errorMessage = b0.errorMessage
                val messages = b0.messages

                val function = this.argument as (Any) -> Unit
                // Wraps the result callback for the save or update coroutine.
                val callback = SuspendActionRunner(13, function)

                val gameFormat = b0.gameFormat
                val context = b0.context
                val endTime = b0.endTime
                val isEditing = b0.isEditing
                val startTime = b0.startTime
                val buyIn = b0.buyIn
                val cashOut = b0.cashOut
                val isLive = b0.isLive

                // a running live session starts with the cash-out equal to the buy-in
                if (isLive.value && !isEditing.value) {
                    // The live fill-in runs before validation, so a new live session's empty
                    // cash-out is copied from the buy-in first. If the buy-in is also empty, the
                    // buy-in error is still the one reported.
                    cashOut.value = buyIn.value
                    val value = startTime.value
                    // A start time still at the placeholder means the user never picked one, so
                    // both start and end become now.
                    if (value == b0.placeholderDate) {
                        val date = Date()
                        startTime.value = date
                        // Start and end receive the same Date instance, so a fresh live session
                        // begins with no time between them.
                        endTime.value = date
                    }
                }

                val messageRes: Int
                // Buy-in is checked first, so an empty buy-in is reported even if cash-out is also
                // empty.
                if (buyIn.value.isEmpty()) {
                    messageRes = R.string.SessionTrackerAddSession_ErrMsgBuyInEmpty
                } else if (cashOut.value.isNotEmpty() || isLive.value) {
                    val handsPerHour = b0.handsPerHour
                    val paidToStaker = b0.paidToStaker
                    val receivedFromStaker = b0.receivedFromStaker
                    val additionalCost = b0.additionalCost
                    val isStaked = b0.isStaked
                    val isSingleDayEvent = b0.isSingleDayEvent
                    val tournamentHours = b0.tournamentHours
                    val breakMinutes = b0.breakMinutes
                    val durationMinutes = SessionTrackerSetupViewModel.durationMinutes(
                        startTime.value,
                        endTime.value,
                        gameFormat.value,
                        isSingleDayEvent.value,
                        tournamentHours.value,
                        breakMinutes.value
                    )
                    // Text that does not parse as a whole number is sent as 0 rather than blocking
                    // the save.
                    val buyInAmount = buyIn.value.toLongOrNull() ?: 0L
                    val cashOutAmount = cashOut.value.toLongOrNull() ?: 0L
                    val net = SessionTrackerSetupViewModel.netResult(
                        buyIn.value,
                        cashOut.value,
                        additionalCost.value,
                        isStaked.value,
                        receivedFromStaker.value,
                        paidToStaker.value
                    )

                    val costText = additionalCost.value
                    // Empty text is treated as absent, so the key is left out instead of sent as
                    // 0; unparsable text is left out too.
                    val s = if (costText.length <= 0) null else costText
                    // For example, "25" gives 25, while "" and "2.5" both give null, and null
                    // leaves additional_cost out of the body.
                    val additionalCostAmount = s?.toLongOrNull()

                    val receivedAmount: Long?
                    if (isStaked.value) {
                        val text = receivedFromStaker.value
                        val s7 = if (text.length <= 0) null else text
                        receivedAmount = s7?.toLongOrNull()
                    } else {
                        receivedAmount = null
                    }

                    val paidAmount: Long?
                    if (isStaked.value) {
                        val text = paidToStaker.value
                        val s7 = if (text.length <= 0) null else text
                        paidAmount = s7?.toLongOrNull()
                    } else {
                        paidAmount = null
                    }

                    // The common fields are written first, then a set of fields chosen by the game
                    // format: cash-only fields or tournament-only fields.
                    val body = buildJsonObject {
                        put("is_live", JsonPrimitive(isLive.value))
                        put("game_format", JsonPrimitive(gameFormat.value.apiValue))
                        val variant = b0.variant.value
                        // A missing variant, currency or location is sent as an empty string, not
                        // null.
                        put("variant", JsonPrimitive(if (variant != null) variant.apiValue else ""))
                        put("currency_code", JsonPrimitive(b0.currency.value?.code ?: ""))
                        put("location_id", JsonPrimitive(b0.location.value?.id ?: ""))

                        put("start_time", JsonPrimitive(DateFormatter.formatIso(startTime.value)))
                        put("end_time", JsonPrimitive(DateFormatter.formatIso(endTime.value)))
                        put("duration_minutes", JsonPrimitive(durationMinutes))
                        put("buy_in", JsonPrimitive(buyInAmount))
                        put("cash_out", JsonPrimitive(cashOutAmount))
                        put("net", JsonPrimitive(net))
                        put("notes", JsonPrimitive(b0.notes.value))
                        if (additionalCostAmount != null) {
                            put("additional_cost", JsonPrimitive(additionalCostAmount))
                        }

                        // When staked, an empty or unparsable staker amount leaves its key out.
                        // When not staked, both keys are always present with null values.
                        if (isStaked.value) {
                            if (receivedAmount != null) {
                                put("received_from_staker", JsonPrimitive(receivedAmount))
                            }
                            if (paidAmount != null) {
                                put("paid_to_staker", JsonPrimitive(paidAmount))
                            }
                        } else {
                            put("received_from_staker", JsonNull)
                            put("paid_to_staker", JsonNull)
                        }

                        // Every format other than CASH takes the tournament branch.
                        if (gameFormat.value == GameFormat.CASH) {
                            // stake_id may be JSON null when no stake is chosen; the key is always
                            // present for cash games.
                            put("stake_id", JsonPrimitive(b0.stake.value?.id))
                            // break_minutes and hands_per_hour are sent only when the text parses
                            // as an Int. For example, "15" sends 15, and "" or "1.5" leaves the
                            // key out.
                            val breakValue = breakMinutes.value.toIntOrNull()
                            if (breakValue != null) {
                                put("break_minutes", JsonPrimitive(breakValue))
                            }
                            val handsPerHourValue = handsPerHour.value.toIntOrNull()
                            if (handsPerHourValue != null) {
                                put("hands_per_hour", JsonPrimitive(handsPerHourValue))
                            }
                            // Computed from the same duration sent above, so total hands agree
                            // with duration_minutes.
                            val totalHands = SessionTrackerSetupViewModel.totalHands(durationMinutes, handsPerHour.value)
                            put("total_hands", JsonPrimitive(totalHands))
                        } else {
                            put("tournament_id", JsonPrimitive(b0.tournament.value?.id))
                            // The event name is trimmed, so leading and trailing spaces never
                            // reach the request.
                            put("event_name", JsonPrimitive(b0.eventName.value.trim()))
                            put("event_format", JsonPrimitive(b0.eventFormat.value?.apiValue))

                            val tags = ArrayList<JsonElement>()
                            // Tags are added in the iteration order of eventTags. With no tags, an
                            // empty array is sent rather than null.
                            for (tag in b0.eventTags.value) {
                                tags.add(JsonPrimitive(tag.apiValue))
                            }
                            put("event_tags", JsonArray(tags))

                            put("is_single_day_event", JsonPrimitive(isSingleDayEvent.value))
                            val hours =
                                if (isSingleDayEvent.value == false) tournamentHours.value.toIntOrNull() else null
                            put("tournament_hours", JsonPrimitive(hours))
                            // rebuys and rank become JSON null when the text is empty or not a
                            // whole number, but both keys are always present.
                            put("rebuys", JsonPrimitive(b0.rebuys.value.toIntOrNull()))
                            put("is_itm", JsonPrimitive(b0.isItm.value))
                            put("rank", JsonPrimitive(b0.rank.value.toIntOrNull()))
                        }
                    }

                    val sessionId = b0.sessionId.value
                    // An edit without a session id falls through to creating a new session.
                    if (isEditing.value && sessionId != null) {
                        errorMessage.value = null
                        // Loading is set and the old error cleared before launching, so the screen
                        // shows progress and no stale error.
                        isLoading.value = true
                        // Both jobs receive the same body and wrapped callback. Only the update
                        // job also receives the session id.
                        b0.viewModelScope.launch(
                            block = SessionTrackerUpdateCoroutine(
                                b0, sessionId, body, callback, null
                            )
                        )
                    } else {
                        errorMessage.value = null
                        isLoading.value = true
                        b0.viewModelScope.launch(
                            block = SessionTrackerSaveCoroutine(
                                b0, body, callback, null
                            )
                        )
                    }
                    // Returns here so the error message below is only shown when validation fails.
                    return Unit
                } else {
                    // Tournaments call the cash-out a payout, so the message wording depends on
                    // the format.
                    messageRes = if (gameFormat.value == GameFormat.TOURNAMENT) {
                        R.string.SessionTrackerAddSession_ErrMsgPayoutEmpty
                    } else {
                        R.string.SessionTrackerAddSession_ErrMsgCashOutEmpty
                    }
                }
                // Reached only after a validation failure, with messageRes set by either the
                // buy-in check or the cash-out check.
                MessageUtils.showMessage(context, messageRes, messages)
                Unit
            }
            18 -> {
                val b0 = this.receiver as SessionTrackerSetupViewModel
                // Toggles staking from the flag passed in, which holds the current staked value.
                b0.isStaked.value = !(this.argument as MutableState<Boolean>).value
                Unit
            }
            19 -> {
                val e = this.receiver as SessionTrackerViewModel2
                // Only the stake filter is cleared; the copy keeps every other filter.
                val filters = (this.argument as MutableState<SessionTrackerFilters>).value.copy(stake = null)
                val g = e.filters
                // The argument state is only read. The new filters go to the view model's flow and
                // are not written back into the argument.
                g.value = filters
                Unit
            }
            21 -> {
                val c1 = this.receiver as TrackerSetupViewModel
                val function = this.argument as (Any) -> Unit
                // An empty or non-numeric bankroll is sent as 0, and a missing currency as an
                // empty code.
                val l1 = c1.bankrollInput.value.toLongOrNull()
                val l2 = l1 ?: 0L
                val value = c1.currency.value
                // The request carries only the parsed bankroll and the currency code.
                val request = SessionTrackerSettingRequest(
                    l2, value?.code ?: ""
                )
                c1.errorMessage.value = null
                // Set before launch so the screen shows progress until the job finishes.
                c1.isLoading.value = true
                // AnalysisJob receives the caller's function exactly as passed, not wrapped in a
                // SuspendActionRunner as in kind 17.
                c1.viewModelScope.launch(
                    block = AnalysisJob(c1, request, function, null, 20)
                )
                Unit
            }
            22 -> {
                saveSessionFilters()
            }
            24 -> {
                val y = this.receiver as yl.y_2
                val s = this.argument as String
                // The descriptor is built once and reused on later calls.
                val existing = y.c as yl.x_2?
                if (existing == null) {
                    val values = y.b as Array<Enum<*>>
                    // The size passed to yl.x_2 equals the number of constants, which matches the
                    // k calls in the loop. For example, an enum with 3 constants gives 3 and three
                    // calls.
                    val length = values.size
                    val descriptor = yl.x_2(s, length)
                    for (entry in values) {
                        // Each enum constant is added by name in declaration order, so order
                        // matters to the result.
                        descriptor.k(entry.name, false)
                    }
                    descriptor
                } else {
                    existing
                }
            }
            25 -> {
                val s = this.receiver as String
                val y = this.argument as yl.y_2
                // Like kind 5, the receiver is the serial name, but here the yl.y_2 argument goes
                // to the builder.
                buildSerialDescriptor(s, wl.i_2.f, builder = wl.e_2(y, 9))
            }
            else -> {
                // Searches the slot table reached through d.c for the argument, first as a group
                // key and then among the group's slots. It returns the located path followed by
                // d.K(), or a result built from an empty list.
                val d = (this.receiver as z2.e_2).d
                val c1 = d.c
                val reader = c1.d()
                // Stays null when no group or slot matches, and in that case both loops run to the
                // end of the table.
                var location: z2.j_2? = null
                // find the group, or the slot inside a group, that holds the argument
                try {
                    var group = 0
                    search@ while (group < c1.e) {
                        // A group's key is compared only when reader.l is true for that group. The
                        // group's slots are searched in every case.
                        if (reader.l(group)) {
                            val key = reader.n(group)
                            // A group key matches by identity, either the argument itself or a
                            // wrapper whose field is the argument.
                            if (key === this.argument || (key as? m2.e2)?.a === this.argument) {
                                location = z2.j_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val start = m2.m2_2.b(groups, group)
                        val next = group + 1
                        // The slot count is the next group's start minus this one's; for the last
                        // group the end comes from the reader.
                        val slotCount = (if (next < reader.c) groups[(next * 5) + 4] else reader.e) - start
                        // Worked example: next 3 reads index 3*5+4 = 19. If that entry holds 40
                        // and start is 32, slots 0 through 7 of this group are checked.
                        for (slot in 0 until slotCount) {
                            val valueSlot = reader.h(group, slot)
                            if (valueSlot === this.argument || (valueSlot as? m2.e2)?.a === this.argument) {
                                location = z2.j_2(group, slot)
                                // The labeled break stops both loops at the first match, so a
                                // group key is found before any of its slots.
                                break@search
                            }
                        }
                        // Advancing by one visits every group index below c1.e in order.
                        group = next
                    }
                } finally {
                    // The reader is closed in finally, so it is released even if the search
                    // throws.
                    reader.c()
                }
                val list: List<*>
                val found = location
                if (found != null) {
                    val a = found.a
                    val b = found.b
                    val reader2 = c1.d()
                    val list1: ArrayList<*>
                    try {
                        // A second reader is opened for the path lookup and closed in finally, the
                        // same as the first.
                        list1 = ne.c0_2.d(reader2, a, b)
                    } finally {
                        reader2.c()
                    }
                    // The path from the lookup comes first, followed by the elements of d.K().
                    // d.K() is called only when a location was found.
                    list = list1 + d.K()
                } else {
                    // When the argument is not found, the result is built from an empty list.
                    list = emptyList<Any>()
                }
                z2.a_2(list)
            }
        }
    }
}
