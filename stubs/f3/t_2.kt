// Stand-in under the shrunk name f3.t_2 (androidx.compose.ui.focus.FocusRequester) for its static
// helper: requestFocus() with the default direction.
package f3

import androidx.compose.ui.focus.FocusRequester

object t_2 {
    @JvmStatic fun a(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}
