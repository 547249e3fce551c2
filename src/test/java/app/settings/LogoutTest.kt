package app.settings

import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Log out from the main screen: MainViewModel.logout, which the settings' log-out button calls
 * (that page waits in src/unbuilt), ends the session and the auth screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun loggingOutShowsTheAuthScreen() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.mainViewModel(root).logout()
        ProfileAreaSupport.shows(root, context.getString(R.string.Auth_ButtonLogin))
        assertFalse(context.getString(R.string.BottomNavBar_Home) in texts(root))
    }
}
