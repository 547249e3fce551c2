/*
 * Checks that two privacy choices made in the settings UI are saved to the user record on the
 * server. One is a switch toggled through its semantics action. The other is a choice picked from
 * a popup menu, which opens in a window of its own. savedSettings rereads the record on every
 * call, so the eventually loops see each save as it lands. For the popup, roots gathers the
 * Compose root of every window by reflection, tapText clicks by exact text, and stepUntil runs the
 * main looper one task at a time, because a popup that keeps polling never lets the looper go
 * idle.
 */
package app.settings

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the start: settings, privacy settings, Show likes switched off, and who may chat picked from the allow-chat
 * menu: saved to the account through the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    /**
     * Each call fetches the user again through the API, so a check repeated inside eventually sees
     * a save made after the first read.
     */
    private fun savedSettings() = runBlocking { net.api.getUser(ProfileAreaSupport.userId).body()!!.result.privacySettings }

    @Test
    fun showLikesSwitchedOffIsSavedToTheAccount() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonPrivacySettings))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsPrivacy_TitleShowLikes))
        // Precondition: the server starts with showLikes on, so a false value later can only come
        // from the tap.
        assertTrue(savedSettings().showLikes)
        // The switches in page order: show likes, then show comments.
        val switches = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertTrue(switches.first().config[SemanticsProperties.ToggleableState] == ToggleableState.On)
        switches.first().config[SemanticsActions.OnClick].action!!.invoke()
        eventually { idle(); !savedSettings().showLikes }
        // showComments staying true shows that only the tapped field was saved.
        assertTrue(savedSettings().showComments)
        // The node list is queried again, because the earlier list was taken before the
        // recomposition.
        eventually { idle(); nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
    }

    /** Every window's Compose root (the allow-chat menu is a popup, a window of its own). */
    private fun roots(): List<ViewRootForTest> {
        // WindowManagerGlobal is reached by reflection; getInstance is static, hence invoke(null).
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        // mapNotNull drops windows without a Compose root; the test takes the last root as the
        // popup's.
        return names.mapNotNull { findRoot(getRootView.invoke(global, it) as View) }
    }

    /**
     * Of the clickable nodes whose subtree holds a text exactly equal to text, the last in nodes'
     * order is tapped; a clickable parent that contains the row would match as well.
     */
    private fun tapText(root: ViewRootForTest, text: String) = nodes(root).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            allNodes(node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** While a popup is open its frames keep polling its place on screen, so the looper is stepped, not idled. */
    private fun stepUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0
        // The loop runs at most 20,000 tasks (steps counts 0 to 19,999), so a condition that is
        // never met fails at the assert below instead of hanging the test.
        while (!done() && steps++ < 20_000) looper.runOneTask()
        assertTrue(done())
    }

    @Test
    fun whoMayChatPickedFromTheMenuIsSavedToTheAccount() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonPrivacySettings))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsPrivacy_TitleAllowChat))
        // Precondition: the server starts at "everyone", so the label shown on the page is
        // Everyone, and that label is what opens the menu.
        assertEquals("everyone", savedSettings().allowChat)
        // The current choice opens the menu of the three choices; the one picked is saved and the menu closes.
        val followers = context.getString(R.string.SettingsPrivacy_PickerAllowChatFollowers)
        tapText(root, context.getString(R.string.SettingsPrivacy_PickerAllowChatEveryone))
        // Waits until a second window exists and its root shows the Followers choice.
        stepUntil { roots().size > 1 && followers in texts(roots().last()) }
        assertTrue(context.getString(R.string.SettingsPrivacy_PickerAllowChatFollowings) in texts(roots().last()))
        tapText(roots().last(), followers)
        // A single root left means the popup window has closed.
        stepUntil { roots().size == 1 }
        eventually { idle(); savedSettings().allowChat == "followers" }
        ProfileAreaSupport.shows(root, followers)
    }
}
