/*
 * Opens the notification settings of a logged-in user and turns the first push switch off through
 * its semantics action, then checks the change in two places. The server's pushDisabled set for
 * that user must hold just that one type. On screen, the first switch must show Off while the
 * other six stay On. The switches are found by their ToggleableState property, not by text.
 */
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: settings, Notifications; the chat message switch turned off is saved on the server and shows off. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun aSwitchTurnedOffIsSavedAndShowsOff() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonNotifications))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsNotifications_TogglePushChatMessage))
        // A local function re-reads the node tree on every call, so each poll sees nodes from the
        // latest composition.
        fun switches() = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The test waits for all seven switches to be loaded and On, so the click lands on a
        // settled page and the count of six below is meaningful.
        eventually { idle(); switches().size == 7 && switches().all { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } }
        // The first switch is the chat messages'.
        switches().first().config[SemanticsActions.OnClick].action!!.invoke()
        // Set equality means exactly one type is disabled: "chat_message", and nothing else.
        eventually { idle(); net.backend.pushDisabled[ProfileAreaSupport.userId] == mutableSetOf("chat_message") }
        eventually { idle(); switches().first().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        // Seven switches minus the one turned off leaves 6 still On.
        assertEquals(6, switches().count { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On })
    }
}
