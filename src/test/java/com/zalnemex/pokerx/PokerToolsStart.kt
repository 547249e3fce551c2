/*
 * Gives the poker-tool tests a shared start: log in from the app's start, wait for the Home tab,
 * then tap the given tile, so callers only wait for their own screen.
 */
package com.zalnemex.pokerx

import androidx.compose.ui.platform.ViewRootForTest
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.LoginResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The program started the user's way to a poker tool: the user, signed up through the stand-in of [net] (with what [saved]
 * puts there), logs in from the start and taps the Home tab's tile [tile] (a string resource); returns the controller (to
 * destroy the activity at the end) and the root.
 */
fun startFromHome(net: AppNetwork, tile: Int, email: String = "main@example.com", saved: (LoginResult) -> Unit = {}): Pair<ActivityController<MainActivity>, ViewRootForTest> {
    val (controller, root) = ComposeTestSupport.logInFromStart(net, email, "pw", saved = saved)
    val context = RuntimeEnvironment.getApplication()
    // Waiting for Home's label keeps the tile click from running before the main screen is
    // composed.
    eventually { idle(); context.getString(R.string.BottomNavBar_Home) in texts(root) }
    click(root, context.getString(tile))
    return controller to root
}
