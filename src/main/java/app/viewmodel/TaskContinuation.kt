package app.viewmodel

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambda bodies sharing one class; [kind] selects which body runs. The built half,
 * written as the suspend lambda whose compiled form the waiting half
 * (src/unbuilt/java/app/viewmodel/TaskContinuation.kt) is: kind 21, the onboarding pager's Next
 * (MultiActionInvoker kind 1), moves the pager forward by exactly one page.
 */
class TaskContinuation(private val container: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                val pager = container as PagerState
                pager.animateScrollToPage(pager.currentPage + 1)
            }
            else -> throw IllegalStateException("TaskContinuation kind $kind waits in src/unbuilt")
        }
    }
}
