package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** The reply field the comment details publish bar names here; it is the post screens' field. */
@Composable
fun CommentTextField(
    text: String,
    onTextChange: (String) -> Unit,
    fontSize: TextUnit,
    placeholder: String,
    textColor: Color,
    cursorLocation: Int,
    onCursorLocationChange: (Int) -> Unit,
    focusRequester: FocusRequester,
) = app.ui.components.CommentTextField(text, onTextChange, fontSize, placeholder, textColor, cursorLocation, onCursorLocationChange, focusRequester)
