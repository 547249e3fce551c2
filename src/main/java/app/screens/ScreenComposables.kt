package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** ScopeLambda 3's callee (beside the recorder's ActionButton, of the same parameters), in no file. */
object ScreenComposables {
    /** An action's button: the recorder's, handed on. */
    @JvmStatic
    @Composable
    fun ActionButton(onClick: () -> Unit, modifier: Modifier) =
        app.welrobex.ui.WelroBexComposables.ActionButton(onClick, modifier)
}
