/*
 * Runs the logged-in app under Robolectric and checks what the main screen shows. It covers the
 * Home and Games tabs, a drawer entry opening its route, a notification intent opening the
 * activities, and the update dialog appearing or staying away for the version net.backend reports.
 * Each test builds its screen through ComposeTestSupport from its own AppNetwork and reads the
 * visible texts from the semantics tree. Checks run inside eventually loops that idle the main
 * looper before each try, and the backend is stopped after every test.
 */
package com.zalnemex.pokerx

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The logged-in program from the start: the main NavHost, its tabs, drawer and update dialog. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Strings are resolved through the application, so assertions follow the current resource
     * values rather than literals.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates one instance per test method, so each test gets a backend of its own, which
     * stop() shuts down afterwards.
     */
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    private fun string(id: Int) = context.getString(id)

    @Test
    fun loggingInShowsTheHomeTabAndTheGamesTabShowsItsFeed() {
        val (_, root) = startLoggedIn(net)
        // The login button's absence shows the app started past authentication.
        assertFalse(string(R.string.Auth_ButtonLogin) in texts(root))
        assertTrue(string(R.string.SideMenu_PreflopChart) in texts(root))
        click(root, string(R.string.BottomNavBar_Games))
        eventually { idle(); string(R.string.Games_LabelNewsHighlights) in texts(root) }
        assertTrue(string(R.string.Games_ButtonBrowseAllTournaments) in texts(root))
    }

    /** The top bar's menu button: the top-left clickable with no text, on screen. */
    private fun menuButton(root: ViewRootForTest): SemanticsNode = nodes(root)
        .filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.left >= 0f &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }
        .minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }

    @Test
    fun aDrawerEntryOpensItsRoute() {
        val (_, root) = startLoggedIn(net)
        // The drawer opens by invoking the button's click action directly, and idle(1000) lets it
        // finish opening before its entries are read.
        menuButton(root).config[SemanticsActions.OnClick].action!!.invoke()
        idle(1000)
        assertTrue(string(R.string.SideMenu_DiscoverFriends) in texts(root))
        click(root, string(R.string.SideMenu_Settings))
        // The Home label disappearing is the sign that navigation left the tabbed screen.
        eventually { idle(); string(R.string.BottomNavBar_Home) !in texts(root) }
    }

    @Test
    fun anActivityNotificationTappedOpensTheActivities() {
        val (controller, root) = ComposeTestSupport.logInFromStart(net, "tap@example.com", "pw")
        eventually { idle(); string(R.string.BottomNavBar_Home) in texts(root) }
        // A new intent with type "activity" reaches the running activity the way a notification
        // tap would, without restarting it.
        controller.newIntent(android.content.Intent().putExtra("type", "activity"))
        eventually { idle(); string(R.string.BottomNavBar_Home) !in texts(root) }
        assertTrue(string(R.string.Activities_NavTitle) in texts(root))
    }

    @Test
    fun theUpdateDialogShowsForANewerVersion() {
        // Version code 11 here and 10 in the next test: only the higher one brings the dialog.
        // allTexts is used below because the dialog is a window of its own outside root.
        net.backend.appUpdate = AppUpdateInfo(11, "1.1.0", net.backend.url + "/app.apk", 1)
        startLoggedIn(net)
        eventually { idle(); string(R.string.AppUpdate_DialogTitle) in allTexts() }
        assertTrue(context.getString(R.string.AppUpdate_DialogMessage, "1.1.0") in allTexts())
    }

    @Test
    fun theUpdateDialogStaysAwayForTheSameVersion() {
        net.backend.appUpdate = AppUpdateInfo(10, "1.0.0", net.backend.url + "/app.apk", 1)
        startLoggedIn(net)
        // Absence cannot be waited for, so 20 rounds of idle and a 20 ms sleep (about 400 ms) give
        // the update check time to finish before the assertion.
        repeat(20) { idle(); Thread.sleep(20) }
        assertFalse(string(R.string.AppUpdate_DialogTitle) in allTexts())
    }
}
