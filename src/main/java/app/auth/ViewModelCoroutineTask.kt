package app.auth

import androidx.navigation.NavController
import app.dispatch.EventKindEventHandler2
import app.main.MainViewModel
import kotlin.coroutines.Continuation

/**
 * One suspend entry point for many coroutine bodies, selected by kind; owner and param are cast
 * per kind, so a kind paired with the wrong types fails with ClassCastException when invoked, not
 * when constructed.
 */
class ViewModelCoroutineTask(
    private val kind: Int,
    private val owner: Any?,
    private val param: Any?,
) : suspend (Any?) -> Any? {
    // The form the composables create it in (owner, param, continuation, kind), as a LaunchedEffect block.
    constructor(owner: Any?, param: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, owner, param)

    // The kinds that build; the others, and the else, wait in src/unbuilt/java/app/auth/ViewModelCoroutineTask.kt.
    override suspend operator fun invoke(input: Any?): Any? = when (kind) {
        18 -> collectNavigationEvents()
        else -> Unit
    }

    private suspend fun collectNavigationEvents(): Any {
        val navigator = param as NavController
        (owner as MainViewModel).navigationEvents.collect(EventKindEventHandler2(navigator, 8))
        return Unit
    }
}
