/*
 * Starts the app for someone to look at rather than to check anything. With start.login set,
 * startLoggedIn with a fresh AppNetwork signs in and yields the root; otherwise BackendStandIn is
 * started and MainActivity built directly. The screen's texts are printed, then each start.tap
 * text is clicked in turn and the screen printed after it.
 */
package com.zalnemex.pokerx

import backend.AppNetwork
import backend.BackendStandIn
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README), not a test: launches MainActivity under Robolectric with the backend
 * stand-in on this machine and prints what the screen shows; -Dstart.tap="A,B" taps those texts in turn.
 * -Dstart.login=EMAIL first signs that user up through the stand-in (password "pw") and logs in on
 * the login screen, so the taps start from the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val login = System.getProperty("start.login").orEmpty()
        val root = if (login.isNotBlank()) {
            // The second element of the pair is the Compose root.
            ComposeTestSupport.startLoggedIn(AppNetwork(), login).second
        } else {
            BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle(500)
            findRoot(activity.window.decorView)!!
        }
        println("screen: ${texts(root)}")
        // With no property, orEmpty gives an empty string whose split is one blank entry, which
        // the filter drops, so nothing is tapped.
        for (text in System.getProperty("start.tap").orEmpty().split(',').filter { it.isNotBlank() }) {
            click(root, text)
            idle(500)
            println("after tapping $text: ${texts(root)}")
        }
    }
}
