package e1

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.SearchViewModel

/** An R8 group of keyboard actions (no file holds it; written from its calls): 21 the search field's search, which closes the keyboard and submits. */
class d0_2(
    private val keyboardController: SoftwareKeyboardController?, private val focusManager: FocusManager,
    private val viewModel: SearchViewModel, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        focusManager.clearFocus(false)
        viewModel.submit()
    }
}
