package app.actions

import app.main.MainViewModel

/**
 * An R8 group of main-view-model actions (no file holds it; written from its calls), with the cases
 * the search screen makes: 20 the system back, 21 the top bar's back, both leaving the screen.
 */
class MainViewModelAction(private val mainViewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        else -> mainViewModel.navigateBack()
    }
}
