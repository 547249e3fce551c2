/*
 * Forwards the bet sheet's amount field and confirm button under other names, adding no behavior
 * of their own.
 */
package app.welrobex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The names the stack sheet (ScreenComposable 0) calls the bet sheet's pieces by, in no file: its amount field and its
 * confirm button are WelroBexComposables' EmptyStakeField and ConfirmButton.
 */
object WelroBexComponents {
    /**
     * This method is not marked Composable, so the composer and change flags are passed through by
     * hand.
     */
    @JvmStatic
    fun amountField(changed: Int, label: String, text: String, onValueChange: (String) -> Unit, composer: Composer) =
        WelroBexComposables.EmptyStakeField(changed, label, text, onValueChange, composer)

    /**
     * Marked Composable because it calls ConfirmButton directly.
     */
    @JvmStatic
    @Composable
    fun primaryButton(label: String, enabled: Boolean, onClick: () -> Unit) = WelroBexComposables.ConfirmButton(label, enabled, onClick)
}
