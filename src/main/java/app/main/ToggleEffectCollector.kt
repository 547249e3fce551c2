package app.main

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effects keyed on two flags of a screen. The built half: kind 1 (the preflop chart) keeps
 * the main screen marked active while either flag is set. Kind 0 waits in src/unbuilt, where the
 * class is the compiled form of the suspend lambda written here as the lambda itself.
 */
class ToggleEffectCollector(
    private val viewModel: MainViewModel,
    private val userState: MutableState<*>,
    private val storageState: MutableState<*>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> if (userState.value != true && storageState.value != true) viewModel.setBottomBarVisible(true) else viewModel.markActive()
            else -> throw IllegalStateException("ToggleEffectCollector kind $kind waits in src/unbuilt")
        }
    }
}

/** A screen's overlay (a sheet or menu, or its loading state) is up: the main screen's bottom bar gives way to it. */
fun MainViewModel.markActive() = setBottomBarVisible(false)
