package app.tournament.ui

import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineLauncher
import app.main.MainViewModelCoroutine

// The waiting half of NavActionHandler (src/main/java/app/tournament/ui/NavActionHandler.kt): id 14, the
// post menu's edit.
class NavActionHandler {
    override fun invoke(o: Any?): Any? {
        when (id) {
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
