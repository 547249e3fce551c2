/*
 * Runs one suspend function as a coroutine body. invoke starts markRead on the given continuation,
 * and markRead calls the server through SafeApiCall and branches on the result. On success the
 * unread count is refreshed and then onMarked runs. On error the failure is turned into a message
 * and offered to the view model's errors.
 */
package lambdas

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.chat.ActivitiesViewModel
import app.chat.ActivityActionCoroutine
import app.format.FormatUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a tapped activity launches (LambdaDispatch case 20, kind 8), which no file holds, written from that
 * call: the activity [activityId] is marked read on the server (ActivityActionCoroutine variant 1); once it is, the
 * unread count is asked again and [onMarked] runs; a failure is told on the view model's errors.
 */
class SuspendAction(
    val viewModel: ActivitiesViewModel,
    val activityId: String,
    val onMarked: () -> Unit,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The scope, the constructor's completion and the kind are not used.
     * startCoroutineUninterceptedOrReturn runs markRead on the caller's thread and returns
     * COROUTINE_SUSPENDED if it suspends, or its result otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::markRead.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun markRead() {
        // On error, trySend does not suspend: if errors cannot take the message at that moment,
        // the message is dropped rather than waited on.
        when (val result = SafeApiCall.safeCall { ActivityActionCoroutine(viewModel, activityId, 1).invoke() }) {
            is ApiSuccess -> {
                // refreshUnreadCount comes first and onMarked second, and both run only on
                // success.
                viewModel.refreshUnreadCount()
                onMarked()
            }
            is ErrorResult -> viewModel.errors.trySend(FormatUtil.errorMessage(viewModel.context, result.error))
        }
    }
}
