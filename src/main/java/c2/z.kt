/*
 * Callback run with a search history entry: it dismisses keyboard input, loads the entry into
 * SearchViewModel as the search text and submits it.
 */
package c2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.SearchViewModel

/** An R8 group of one-argument keyboard actions (no file holds it; written from its calls): 17 a history entry searched again. */
class z(
    private val keyboardController: SoftwareKeyboardController?, private val focusManager: FocusManager,
    private val viewModel: SearchViewModel, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        keyboardController?.hide()
        focusManager.clearFocus(false)
        // The text is set before submit so the submission sees it; a null or non-String query
        // throws ClassCastException here.
        viewModel.setSearchText(query as String)
        viewModel.submit()
    }
}
