/*
 * Supplies two function objects for the account settings page, each choosing what it does from an
 * integer kind fixed at construction. ActionLambda calls one of three button composables again
 * with the tap callback and flags it captured, so recomposition redraws that button with the same
 * inputs. DialogButtons draws one dialog text button, and tapping it writes a new value into the
 * dialog's shared MutableState. Any kind that is not matched falls to the last branch of each
 * when.
 */
package app.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.settings.AccountSettingsContent
import app.settings.Stage
import app.settings.composeSlot
import com.zalnemex.pokerx.R

import m2.k_2

// The account page's buttons (AccountSettingsContent), in no file: their restarts and the dialogs' buttons.

/** The restart of a button that takes its tap: kind 17 log out, 18 delete account, 19 apply influencer. */
class ActionLambda(private val onTap: Function0<*>, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 1 is ORed into the captured flags before k_2.G receives them, and the result is what
        // the button composable is given.
        val flags = k_2.G(changed or 1)
        when (kind) {
            17 -> AccountSettingsContent.logoutButton(onTap, composer, flags)
            18 -> AccountSettingsContent.deleteAccountButton(onTap, composer, flags)
            else -> AccountSettingsContent.applyInfluencerButton(onTap, composer, flags)
        }
    }
}

/**
 * The account page's dialog buttons: kind 9 the log-out dialog's cancel (closes it), 10 the first delete dialog's
 * delete (on to the final one), 11 and 12 the delete dialogs' cancel (the stage cleared).
 */
class DialogButtons(private val state: MutableState<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) {
        // Kinds 11 and 12 share the else branch, so both cancel buttons write null. Kind 9 writes
        // false instead, which is the value the log-out dialog's state uses for closed.
        when (kind) {
            9 -> TextButton({ state.value = false }) { Text(stringResource(R.string.SettingsAccount_AlertButtonCancel)) }
            10 -> TextButton({ state.value = Stage.FINAL }) { Text(stringResource(R.string.SettingsAccount_AlertButtonDelete)) }
            else -> TextButton({ state.value = null }) { Text(stringResource(R.string.SettingsAccount_AlertButtonCancel)) }
        }
    }
}
