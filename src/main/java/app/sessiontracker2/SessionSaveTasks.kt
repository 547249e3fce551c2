/*
 * Validates the add-session form and saves it. The buy-in must be filled in, and so must the
 * cash-out unless the session is live. When both checks pass, the form's text fields are parsed
 * into a JSON body whose keys depend on whether the format is cash, the saving state is set, and a
 * coroutine on the view model's scope either updates the edited session or creates a new one. When
 * a check fails, nothing is sent and the matching message goes to submit.
 */
package app.sessiontracker2

import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import app.media.AnalyticsHolder
import app.ui.DateFormatter
import app.welvaro.EventStreams
import app.welvaro.GameType2
import app.welvaro.SessionsChangedEvent
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The add-session screen's save click (MultiLambda kind 17), written onto SessionEntryViewModel's
 * members: checks the amounts, builds the request and launches the update of an edited session or
 * the create of a new one; [onSaved] gets the stored session.
 */
class SaveSessionAction(val viewModel: SessionEntryViewModel, val onSaved: (SessionTrackerSessionModel) -> Unit) : () -> Unit {
    override fun invoke() = with(viewModel) {
        // a running live session starts with the cash-out equal to the buy-in
        if (isLive.value && !isEditing.value) cashOut.value = buyIn.value
        // Assigned only on the error paths; the save path returns before submit, so it needs no
        // message.
        val messageRes: Int
        // Buy-in is checked first, so an empty buy-in is reported even if cash-out is also empty.
        if (buyIn.value.isEmpty()) {
            messageRes = R.string.SessionTrackerAddSession_ErrMsgBuyInEmpty
        } else if (cashOut.value.isNotEmpty() || isLive.value) {
            // Reached with a cash-out, or for a live session without one, so editing a live
            // session with an empty cash-out still saves, with cash_out sent as 0.
            val durationMinutes = SessionEntryViewModel.durationMinutes(startDate.value, endDate.value, paymentType.value,
                autoCalculateEndTime.value, duration.value, breakMinutes.value)
            val net = SessionEntryViewModel.netAmount(buyIn.value, cashOut.value, expenses.value, includeExtras.value,
                extraWinnings.value, extraCosts.value)
            // Empty or unparsable text is left out instead of sent as 0.
            val additionalCostAmount = expenses.value.ifEmpty { null }?.toLongOrNull()
            val receivedAmount = if (includeExtras.value) extraWinnings.value.ifEmpty { null }?.toLongOrNull() else null
            val paidAmount = if (includeExtras.value) extraCosts.value.ifEmpty { null }?.toLongOrNull() else null
            val body = buildJsonObject {
                put("is_live", JsonPrimitive(isLive.value))
                put("game_format", JsonPrimitive(paymentType.value.key))
                // A missing variant, currency or location is sent as an empty string, not null.
                put("variant", JsonPrimitive(variant.value?.key ?: ""))
                put("currency_code", JsonPrimitive(selectedCurrency.value?.code ?: ""))
                put("location_id", JsonPrimitive(location.value ?: ""))
                put("start_time", JsonPrimitive(DateFormatter.format(startDate.value)))
                put("end_time", JsonPrimitive(DateFormatter.format(endDate.value)))
                put("duration_minutes", JsonPrimitive(durationMinutes))
                // The buy-in check only looks for empty text, so a buy-in such as "12a" passes and
                // is sent as 0, as is an unparsable cash-out.
                put("buy_in", JsonPrimitive(buyIn.value.toLongOrNull() ?: 0L))
                put("cash_out", JsonPrimitive(cashOut.value.toLongOrNull() ?: 0L))
                put("net", JsonPrimitive(net))
                put("notes", JsonPrimitive(notes.value))
                // additional_cost is left out when absent, while the staker keys below are sent as
                // JSON null when extras are off.
                if (additionalCostAmount != null) put("additional_cost", JsonPrimitive(additionalCostAmount))
                if (includeExtras.value) {
                    if (receivedAmount != null) put("received_from_staker", JsonPrimitive(receivedAmount))
                    if (paidAmount != null) put("paid_to_staker", JsonPrimitive(paidAmount))
                } else {
                    // With extras on but a field empty, that key is left out instead; only extras
                    // off sends explicit nulls.
                    put("received_from_staker", JsonNull)
                    put("paid_to_staker", JsonNull)
                }
                if (paymentType.value == GameType2.CASH) {
                    // JsonPrimitive of a null String is JsonNull, so with no stake or tournament
                    // chosen the key is sent as null rather than left out.
                    put("stake_id", JsonPrimitive(stake.value?.id))
                    breakMinutes.value.toIntOrNull()?.let { put("break_minutes", JsonPrimitive(it)) }
                    sessionSize.value.toIntOrNull()?.let { put("hands_per_hour", JsonPrimitive(it)) }
                    // Computed from the same duration sent above, so total hands agree with duration_minutes.
                    put("total_hands", JsonPrimitive(SessionEntryViewModel.hoursToChips(durationMinutes, sessionSize.value)))
                } else {
                    put("tournament_id", JsonPrimitive(tournament.value?.id))
                    put("event_name", JsonPrimitive(eventName.value.trim()))
                    put("event_format", JsonPrimitive(eventFormat.value?.key))
                    put("event_tags", JsonArray(eventTags.value.map { JsonPrimitive(it) }))
                    put("is_single_day_event", JsonPrimitive(autoCalculateEndTime.value))
                    // Hours are sent only when autoCalculateEndTime is false: a single-day event
                    // gets tournament_hours null, while "4" on a multi-day event gives 4.
                    put("tournament_hours", JsonPrimitive(if (autoCalculateEndTime.value == false) duration.value.toIntOrNull() else null))
                    put("rebuys", JsonPrimitive(rebuys.value.toIntOrNull()))
                    put("is_itm", JsonPrimitive(isItm.value))
                    put("rank", JsonPrimitive(rank.value.toIntOrNull()))
                }
            }
            // The id is read now, but isEditing is read again inside the coroutine when it runs.
            val id = sessionId.value
            errorState.value = null
            // Both are set before the launch, so the screen shows saving, with no leftover error,
            // before the request starts.
            savingState.value = true
            // An edit without a session id falls through to creating a new session.
            viewModelScope.launch {
                if (isEditing.value && id != null) addSessionTrackerSessionAction(viewModel, id, body, onSaved)
                else SessionTrackerSaveCoroutine(0, viewModel, body, onSaved).run()
            }
            return
        } else {
            // Tournaments call the cash-out a payout, so the message wording depends on the format.
            messageRes = if (paymentType.value == GameType2.TOURNAMENT) R.string.SessionTrackerAddSession_ErrMsgPayoutEmpty
            else R.string.SessionTrackerAddSession_ErrMsgCashOutEmpty
        }
        // For example, a tournament that is not live, with buy-in "100" and an empty cash-out,
        // sends nothing and submits the payout message.
        submit(context.getString(messageRes))
    }
}
