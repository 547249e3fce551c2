package app.tournament.ui

import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineLauncher
import app.main.MainViewModelCoroutine

// The waiting half of NavActionHandler (src/main/java/app/tournament/ui/NavActionHandler.kt): its ids 4
// and 5 run MainViewModelCoroutine 4, which no file holds.
class NavActionHandler {
    override fun invoke(o: Any?): Any? {
        when (id) {
            4 -> {
                val refresh = o as Boolean
                // Shared state is cleared before the menu is hidden. That way nothing drawn from
                // the old state stays on screen while the menu closes.
                viewModel.clearState()
                // The menu is hidden before its target is cleared. This keeps the menu from ever
                // being visible with a null target.
                viewModel.postMenuVisible.value = false
                viewModel.postMenuTarget.value = null
                // A true argument also starts the view model's coroutine job, numbered 4 here, on
                // viewModelScope. A false argument only closes the menu. The job is tied to the
                // view model's scope, so it is cancelled when the view model is cleared.
                if (refresh) {
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, MainViewModelCoroutine(viewModel, null, 4), 3)
                }
                return Unit
            }
            5 -> {
                val refresh = o as Boolean
                // The dialog is hidden before its target is nulled, for the same reason as the
                // menu in id 4. Unlike id 4, this branch leaves the rest of the shared state as it
                // is.
                viewModel.confirmDialogVisible.value = false
                viewModel.confirmDialogTarget.value = null
                // The refresh job started here is the same job, with the same arguments, as in id
                // 4.
                if (refresh) {
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, MainViewModelCoroutine(viewModel, null, 4), 3)
                }
                return Unit
            }
            14 -> {
                val result = o as PostResult
                // The target is set before the menu is shown. This order means observers never see
                // a visible menu whose target is null or left over from an earlier post.
                viewModel.postMenuTarget.value = result
                viewModel.postMenuVisible.value = true
                return Unit
            }
        }
    }
}
