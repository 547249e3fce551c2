/*
 * Walks the logged-in app to the account page's log out and checks both answers to its
 * confirmation dialog, plus a server refusal that ends the session by itself. Each test starts
 * from ProfileAreaSupport.loggedIn and finds the Compose root of the activity window. The dialog
 * text is looked for in allTexts rather than in the root's texts, and its buttons are pressed
 * through clickInDialog. The session state is read from the activity-scoped SessionViewModel.
 */
package app.settings

import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import backend.eventually
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import app.di.SessionViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: settings, account, log out, confirmed in the dialog: the session ends and the auth screen shows; cancelled, it stays. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        // The activity is closed before the backend stops, the same order every settings test
        // uses.
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun loggingOutFromTheAccountPageShowsTheAuthScreen() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonAccountCenter))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        click(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        val confirm = context.getString(R.string.SettingsAccount_AlertButtonLogout)
        // The dialog is only clicked once its message is seen, since clicking earlier would find
        // no button.
        eventually { idle(); context.getString(R.string.SettingsAccount_AlertLogoutMessage) in allTexts() }
        ProfileAreaSupport.clickInDialog(confirm)
        ProfileAreaSupport.shows(root, context.getString(R.string.Auth_ButtonLogin))
        // The missing Home tab label shows that the main navigation is gone, not just that a login
        // button was drawn over it.
        assertFalse(context.getString(R.string.BottomNavBar_Home) in texts(root))
    }

    @Test
    fun cancellingTheLogOutDialogKeepsTheSession() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonAccountCenter))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        click(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        val message = context.getString(R.string.SettingsAccount_AlertLogoutMessage)
        eventually { idle(); message in allTexts() }
        ProfileAreaSupport.clickInDialog(context.getString(R.string.SettingsAccount_AlertButtonCancel))
        // The dialog has to be gone before the page is checked, so the logout button found below
        // belongs to the account page itself.
        eventually { idle(); message !in allTexts() }
        assertTrue(context.getString(R.string.SettingsAccount_ButtonLogout) in texts(root))
        // ViewModelProvider(activity) returns the activity-scoped SessionViewModel, so loggedIn
        // still true means the session survived the cancel.
        assertTrue(ViewModelProvider(activity)[SessionViewModel::class.java].loggedIn.value == true)
    }

    /** From the start: the account is banned on the server, so the Posts tab's load is refused (403) and its refresh too: the session ends and the auth screen shows. */
    @Test
    fun aSessionTheServerRefusesIsLoggedOutToTheAuthScreen() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        // The ban comes after login, so the session starts valid and only the next request made to
        // the server is refused.
        net.backend.ban("ann")
        // Opening Posts triggers the load that the ban now refuses.
        click(root, context.getString(R.string.BottomNavBar_Posts))
        ProfileAreaSupport.shows(root, context.getString(R.string.Auth_ButtonLogin))
        assertTrue(ViewModelProvider(activity)[SessionViewModel::class.java].loggedIn.value == false)
    }
}
