package app.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: settings, privacy settings, Show likes switched off: saved to the account through the backend. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    private fun savedSettings() = runBlocking { net.api.getUser(ProfileAreaSupport.userId).body()!!.result.privacySettings }

    @Test
    fun showLikesSwitchedOffIsSavedToTheAccount() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonPrivacySettings))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsPrivacy_TitleShowLikes))
        assertTrue(savedSettings().showLikes)
        // The switches in page order: show likes, then show comments.
        val switches = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertTrue(switches.first().config[SemanticsProperties.ToggleableState] == ToggleableState.On)
        switches.first().config[SemanticsActions.OnClick].action!!.invoke()
        eventually { idle(); !savedSettings().showLikes }
        assertTrue(savedSettings().showComments)
        eventually { idle(); nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
    }
}
