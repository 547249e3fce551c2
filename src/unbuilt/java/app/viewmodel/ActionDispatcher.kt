/*
 * Bundles many small UI actions into one no-argument callable. A caller builds an ActionDispatcher
 * from up to four captured values and a kind, and invoke casts those values back to the types that
 * kind expects and runs its branch. The branches adjust a CardRole's value range, step down or
 * hide a bottom sheet, install sheet functions, close dialogs while launching view-model
 * coroutines, copy text, and merge a picked time or day into a Date. The dispatcher keeps no state
 * of its own, so each invoke reads the captured MutableState values afresh and sees whatever they
 * hold at that moment.
 */
package app.viewmodel

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.chat.MultiBodyCoroutine
import app.coroutine.MutableStateFunction
import app.delegates.ClipboardHelper
import app.density.DensityScope
import app.main.MainViewModel
import app.poker.ui.ScoreCardModel
import app.poker.ui.SheetController
import app.poker.ui.SheetEffect
import app.poker.ui.SheetHolder
import app.poker.ui.TournamentContent
import app.profile.BooleanActionLambda
import app.profile.ProfileViewModel
import app.settings.SettingsHolderViewModel
import app.sessiontracker.SessionTrackerQueries
import app.tasks.TaskCallback
import app.tournament.ui.NavActionHandler
import app.tournament.ui.ScreenContentLambda2
import app.ui.profile.CommentResultCallback
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.TimeZone

/**
 * Acción sin argumentos que agrupa varias lambdas; [kind] elige cuál se ejecuta
 * con los cuatro valores capturados.
 */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * El quinto argumento no se usa.
     */
    constructor(
        holder: SheetHolder,
        density: DensityScope,
        primary: SheetStateFunction,
        secondary: SheetStateFunction,
        unused: SheetStateFunction
    ) : this(holder, density, primary, secondary, 3)

    /**
     * Argument order differs from storage order: endValue goes to second and role to third, which
     * is the layout that kind 0 reads back.
     */
    constructor(
        startValue: Float,
        role: CardRole,
        endValue: Float,
        continuation: RefreshMessagesContinuation
    ) : this(startValue, endValue, role, continuation, 0)

    public override fun invoke(): Any? {
        // Kinds 4, 5, 7 and 8, anything above 13 and any negative kind have no branch of their
        // own, so they all fall into the else branch and its ScoreCardModel cast.
        when (kind) {
            0 -> {
                // All four casts run before the comparison, so a kind built with the wrong values
                // throws ClassCastException before the role is touched.
                val startValue = first as Float
                val role = third as CardRole
                val endValue = second as Float
                val continuation = fourth as RefreshMessagesContinuation

                // Repeating the same start and end values does nothing, so an identical request
                // never replaces the running updater or resets its flags.
                if (startValue != role.startValue || endValue != role.endValue) {
                    role.startValue = startValue
                    role.endValue = endValue
                    // A fresh ValueUpdater is built for every accepted change and replaces
                    // whatever role.updater held, so the new range does not reuse the old updater.
                    val updater = ValueUpdater(continuation, PagerHelper.DEFAULT, startValue, endValue, null)
                    role.updater = updater
                    // The three flags are reset together. For example, moving from 0f..0.5f to
                    // 0f..1f updates both stored values, reactivates the status and marks the role
                    // changed and unfinished.
                    role.status.active.value = true
                    role.finished = false
                    role.changed = true
                }
            }
            1 -> {
                val sheet = first as SheetController
                val scope = second as CoroutineScope
                val effect = third as ActivityEffectLambda
                val onDismiss = fourth as () -> Unit
                // When the sheet is fully expanded and has a partially expanded anchor, this steps
                // it down one level instead of closing it, and onDismiss is not called on that
                // path.
                if (sheet.anchoredState.currentValue.value == SheetValue.Expanded && sheet.anchoredState.anchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    // Both jobs are launched on the same scope and neither waits for the other, so
                    // the effect and the step-down move have no fixed order.
                    scope.launch(block = AnalysisState(effect, null, 13))
                    scope.launch(block = SheetEffect(sheet, null, 0))
                } else {
                    // invokeOnCompletion also fires if the hide job is cancelled, so onDismiss
                    // runs whether or not the animation finishes.
                    scope.launch(block = SheetEffect(sheet, null, 1)).invokeOnCompletion(TaskCallback(4, onDismiss))
                }
            }
            2 -> {
                val sheet = first as SheetController
                val primary = second as SheetStateFunction
                val secondary = third as SheetStateFunction
                val tertiary = fourth as SheetStateFunction
                // All three sheet functions are overwritten on every invoke, even when the same
                // instances are passed again.
                sheet.primaryFunction = primary
                sheet.secondaryFunction = secondary
                sheet.tertiaryFunction = tertiary
            }
            3 -> {
                val holder = first as SheetHolder
                val density = second as DensityScope
                val primary = third as SheetStateFunction
                val secondary = fourth as SheetStateFunction
                // density is written through densityState.value, while the two functions are
                // assigned as plain properties. This is the branch the five-argument constructor
                // selects.
                holder.densityState.value = density
                holder.primaryFunction = primary
                holder.secondaryFunction = secondary
            }
            6 -> {
                val onAction = first as (PostCommentResult, () -> Unit) -> Unit
                val lc = second as PostCommentResult
                val ms1 = third as MutableState<Boolean>
                val ms2 = fourth as MutableState<Boolean>
                // ms1 is cleared here, while ms2 is handed to onAction wrapped in a
                // MutableStateFunction for it to update later.
                ms1.value = false
                onAction(lc, MutableStateFunction(ms2, 9))
            }
            9 -> {
                val dialog = first as MutableState<Boolean>
                val viewModel = second as MainViewModel
                val idState = third as State<String>
                val profile = fourth as ProfileViewModel
                // The dialog flag is cleared before the request is launched, so the dialog closes
                // regardless of how the request ends.
                dialog.value = false
                // The id is read once, at click time, before the coroutine starts.
                val id = idState.value
                val callback = BooleanActionLambda(profile, 1)
                // The request runs in the MainViewModel's viewModelScope, so it is cancelled with
                // that view model, not with profile. profile is reached only through the callback.
                viewModel.viewModelScope.launch(block = ViewModelRequestCoroutine(viewModel, id, callback, null, 24))
            }
            10 -> {
                val scope = first as CoroutineScope
                val dialog = second as MutableState<Boolean>
                val clipboard = third as ClipboardHelper
                val text = fourth as String
                // The copy runs asynchronously, so the dialog closes without waiting for it to
                // finish.
                scope.launch(block = MultiBodyCoroutine(clipboard, text, null, 22))
                dialog.value = false
            }
            11 -> {
                val viewModel = first as MainViewModel
                val dialog = second as MutableState<Boolean>
                val followingState = third as MutableState<Boolean?>
                val idState = fourth as State<String>
                // A null following state is treated like false and takes the loadUserFollowers
                // branch.
                val isFollowing = followingState.value
                if (isFollowing != true) {
                    viewModel.loadUserFollowers(idState.value, SessionTrackerQueries(3))
                } else {
                    viewModel.refreshUserFollowers(idState.value, SessionTrackerQueries(4))
                }
                // The dialog closes on both paths, after whichever follower call was chosen has
                // been made.
                dialog.value = false
            }
            12 -> {
                val viewModel = first as MainViewModel
                val settings = second as SettingsHolderViewModel
                val userState = third as MutableState<UserResult?>
                val name = fourth as String
                val res = userState.value
                // Nothing happens, not even beginLoading, when there is no user or the user has no
                // id.
                if (res != null) {
                    val id = res.userId
                    if (id != null) {
                        // beginLoading runs only after both null checks pass and before the
                        // launch, so the loading state is set on the calling thread.
                        viewModel.beginLoading()
                        val f1 = kotlin.text.h_2(18, viewModel, name)
                        val f2 = NavActionHandler(viewModel, 20)
                        // The coroutine runs in the settings view model's scope and gets the
                        // user's id from userState. name reaches the work only through f1, and the
                        // MainViewModel only through f1 and f2.
                        settings.viewModelScope.launch(block = ViewModelCoroutine(settings, id, f1, f2, null, 21))
                    }
                }
            }
            13 -> {
                val onDate = first as (Date) -> Unit
                val date = second as Date
                val picker = third as TournamentContent
                val onShow = fourth as (Boolean) -> Unit
                // The date keeps its calendar day from date in the default time zone, and only the
                // time of day comes from the picker. Seconds and milliseconds are zeroed, so a
                // date plus 14:05 becomes that day at 14:05:00.000.
                val hr = picker.hour()
                val min = picker.minute()
                val cal = GregorianCalendar().apply {
                    time = date
                    set(Calendar.HOUR_OF_DAY, hr)
                    set(Calendar.MINUTE, min)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
                // onDate receives a new Date built by the calendar, so the captured date object
                // keeps its old value.
                onDate(cal)
                // The picker is hidden only after onDate has been given the new value.
                onShow(false)
            }
            else -> {
                val scoreCard = first as ScoreCardModel
                val onShow = second as (Boolean) -> Unit
                val onDate = third as (Date) -> Unit
                val date = fourth as Date

                // When no day is selected, date is left unchanged but the picker is still hidden.
                val cur = scoreCard.selectedMillis()
                if (cur != null) {
                    // The selected millis are read in UTC so the year, month and day match the
                    // chosen day whatever the device time zone is.
                    val cal = GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
                        // For example, on a device at UTC-5, a selection at midnight UTC on the
                        // 3rd reads locally as the evening of the 2nd. Reading it in UTC keeps it
                        // on the 3rd.
                        timeInMillis = cur.toLong()
                    }

                    // The time of day in date is kept in local time. Only year, month and day are
                    // replaced, so choosing the 3rd while date is the 1st at 09:30 gives the 3rd
                    // at 09:30.
                    val res = GregorianCalendar().apply {
                        time = date
                        set(Calendar.YEAR, cal.get(Calendar.YEAR))
                        set(Calendar.MONTH, cal.get(Calendar.MONTH))
                        set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH))
                    }.time

                    onDate(res)
                }
                onShow(false)
            }
        }
        // Every kind returns Unit, so callers cannot tell which branch ran or whether anything
        // changed.
        return Unit
    }
}
