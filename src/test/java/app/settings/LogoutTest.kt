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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: settings, account, log out, confirmed in the dialog: the session ends and the auth screen shows. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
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
        eventually { idle(); context.getString(R.string.SettingsAccount_AlertLogoutMessage) in allTexts() }
        ProfileAreaSupport.clickInDialog(confirm)
        ProfileAreaSupport.shows(root, context.getString(R.string.Auth_ButtonLogin))
        assertFalse(context.getString(R.string.BottomNavBar_Home) in texts(root))
    }
}
