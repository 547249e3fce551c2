package e1

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.SearchViewModel
import app.coroutine.LambdaDispatch

/**
 * The shrunk name the search screen creates its keyboard search action under (kind 21): the first commit's merged
 * LambdaDispatch, whose case 21 closes the keyboard, clears the focus and searches; this hands on to it.
 */
class d0_2(
    keyboardController: SoftwareKeyboardController?, focusManager: FocusManager,
    viewModel: SearchViewModel, kind: Int,
) : () -> Any? by LambdaDispatch(keyboardController, focusManager, viewModel, kind)
