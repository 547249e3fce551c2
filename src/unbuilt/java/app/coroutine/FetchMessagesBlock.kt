/*
 * Runs one of two suspend jobs through a single callable, chosen by which constructor built it.
 * The untyped fields owner, scope and receiver are cast back to concrete types in the matching
 * branch, so each kind only works with the objects its own constructor stored. The chat path wraps
 * the runner call in flags and tracker calls that are reset in a finally block. The settings path
 * reports a success or a failure to the view model, then always clears the sync status.
 */
package app.coroutine

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerSettingResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import app.sessiontracker2.SessionTrackerViewModel2
import app.sessiontracker2.UpdateCurrencySettingLambda

/**
 * Suspend block shared by two call sites: kind 0 runs the chat launch work,
 * kind 1 sends an updated currency setting and stores the returned setting.
 */
class FetchMessagesBlock private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val scope: Any?,
    private val receiver: Any?,
    private val timestamp: Long,
) {
    /**
     * Kind 0 stores the chat in owner, the holder in scope and the helper in receiver. invokeChat
     * relies on exactly this layout.
     */
    constructor(
        chat: ChatLaunchBlock,
        holder: AnimationHolder,
        helper: PagerHelper,
        timestamp: Long,
    ) : this(0, chat, holder, helper, timestamp)

    /**
     * Kind 1 leaves owner null and stores the view model in scope and the currency model in
     * receiver. invokeSettings never reads owner.
     */
    constructor(
        viewModel: SessionTrackerViewModel2,
        model: SessionTrackerCurrencyModel,
        timestamp: Long,
    ) : this(1, null, viewModel, model, timestamp)

    /**
     * The primary constructor is private, so kind is only ever 0 or 1, and every non-zero value
     * routes to the settings path.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? = when (kind) {
        0 -> invokeChat(coroutineScope)
        else -> invokeSettings()
    }

    private suspend fun invokeChat(coroutineScope: CoroutineScope): Any? {
        val chat = owner as ChatLaunchBlock
        val tracker = chat.launchTracker
        // The caller's Job is handed to ChatLaunchWork, so the work is bound to the scope passed
        // into invoke.
        val job = coroutineScope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            chat.isRunning = true
            chat.runner.run(
                androidx.compose.foundation.MutatePriority.Default,
                app.tasks.ChatLaunchWork(scope as AnimationHolder, chat, receiver as PagerHelper, timestamp, job, null),
            )
            // completeAll runs only when run returns normally. A cancellation or any other
            // exception skips it.
            tracker.completeAll()
        } catch (e: CancellationException) {
            // The cancellation is remembered so the finally block can pass it to finish. Other
            // exceptions reach finish as null.
            cancellation = e
            throw e
        } finally {
            // This block runs on success, cancellation and failure alike, clearing isRunning
            // before finish and isPending after it.
            chat.isRunning = false
            tracker.finish(cancellation)
            chat.isPending = false
        }
        return Unit
    }

    private suspend fun invokeSettings(): Any? {
        val vm = scope as SessionTrackerViewModel2
        val resp = app.api.SafeApiCall.execute(
            UpdateCurrencySettingLambda(vm, receiver as SessionTrackerCurrencyModel, timestamp, null),
        )
        if (resp is app.api.ApiSuccess<*>) {
            val response = resp.data as UpdateSessionTrackerSettingResponse
            try {
                // Any exception from save or from a later state update is logged and posted as an
                // error instead of being thrown. Updates after the failing step are skipped.
                val stored = vm.settingsRepo.save(response.setting) as SessionTrackerSettingModel
                vm.settingState.j(stored)
                val currency = vm.currencyModels[stored.currency]
                // If currencyModels has no entry for the stored currency, selectedCurrency keeps
                // its old value, but the value text is still updated.
                if (currency != null) {
                    vm.selectedCurrency.value = currency
                }
                vm.settingValueText.j(stored.value.toString())
            } catch (e: Exception) {
                `in`.a_2.a.d(e, "[SessionTrackerViewModel] updateSetting persist failed")
                vm.postError(app.format.ErrorMessages.describe(vm.context, e))
            }
        }
        if (resp is app.api.ApiFailure) {
            val error = resp.error
            `in`.a_2.a.d(error, "[SessionTrackerViewModel] updateSetting failed")
            vm.postError(app.format.ErrorMessages.describe(vm.context, error))
        }
        // This runs after success, failure, or any other result type. It does not run if execute
        // or postError throws.
        vm.clearSyncStatus()
        return Unit
    }
}
