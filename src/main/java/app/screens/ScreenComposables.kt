package app.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors

/** ScopeLambda 3's callee (beside the recorder's ActionButton, of the same parameters), in no file. */
object ScreenComposables {
    /** An action's button (a word on it, as it has none). */
    @JvmStatic
    @Composable
    fun ActionButton(onClick: () -> Unit, modifier: Modifier) =
        TextButton(onClick = onClick, modifier = modifier) { Text("+", color = AppColors.accent) }
}
