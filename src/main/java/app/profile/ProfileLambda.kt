/*
 * When invoked, closes the log-out dialog and then logs the user out through the main view model.
 */
package app.profile

import androidx.compose.runtime.MutableState
import app.main.MainViewModel

/** The account page's log-out confirm (LambdaDispatcher 18), in no file: kind 1 closes the dialog and logs out. */
class ProfileLambda(private val navigator: MainViewModel, private val dialog: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Cleared first, so the dialog state is already false when logout runs.
        dialog.value = false
        navigator.logout()
    }
}
