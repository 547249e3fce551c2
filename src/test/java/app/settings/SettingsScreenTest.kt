/*
 * Opens the settings list from a logged-in activity and taps Terms of use. The test expects the
 * screen to show the text of the bundled English terms asset as a single text node, exactly as
 * read from the file.
 */
package app.settings

import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: the drawer's Settings opens the settings list, whose Terms of use shows the bundled document. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun termsOfUseOpenFromTheSettingsList() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonTermsOfUse))
        // The whole English asset is read, and below it must match one displayed text exactly,
        // with no trimming or splitting.
        val document = context.assets.open("data/terms-of-use/en.md").bufferedReader().readText()
        eventually { idle(); document in texts(root) }
    }
}
