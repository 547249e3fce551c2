package com.zalnemex.pokerx

import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The logged-in program from the start: the main NavHost, its tab host and bottom bar. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    @Test
    fun loggingInShowsTheMainScreenOnItsHomeTab() {
        val (_, root) = startLoggedIn(net)
        val shown = texts(root)
        assertFalse(context.getString(R.string.Auth_ButtonLogin) in shown)
        for (tab in listOf(R.string.BottomNavBar_Home, R.string.BottomNavBar_Posts, R.string.BottomNavBar_Games, R.string.BottomNavBar_Profile)) {
            assertTrue(context.getString(tab) in shown)
        }
    }
}
