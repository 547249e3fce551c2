package com.zalnemex.pokerx

import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hand recorder from the start: the hand-recorder link lists the user's recorded hands; one replays street by street. */
@RunWith(RobolectricTestRunner::class)
class WelroBexScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    private var controller: ActivityController<MainActivity>? = null

    /** The activity destroyed and what its composition left queued run, so the next test's looper starts empty. */
    @After fun stop() {
        controller?.pause()?.stop()?.destroy()
        idle(1000)
        net.backend.stop()
    }

    @Test
    fun aRecordedHandIsListedAndReplaysStreetByStreet() {
        val (started, root) = startFromLink(net, "https://www.cardroom.example/links/hand-recorder") { login ->
            net.backend.welroBexHands += WelroBexHandResult("w1", login.user.id, "6handed", 1, 2, null, "100", "BTN", listOf("As", "Kd"),
                listOf("SB", "BB", "UTG", "MP", "CO", "BTN"), List(6) { 200 }, listOf("Ah", "7c", "2d", "9s", "3h"),
                listOf("preflop:BTN:raise:6", "preflop:SB:fold:0", "preflop:BB:call:4", "flop:BB:check:0", "flop:BTN:bet:5", "flop:BB:fold:0"),
                null, 18, "", "c", "u")
        }
        controller = started
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
        click(root, "BTN As Kd")
        eventually { idle(); root.measureAndLayoutForTest(); "preflop ·  · 3" in texts(root) }

        val seen = mutableListOf<String>()
        while (context.getString(R.string.WelroBexHandDetails_ButtonPlay) in texts(root)) {
            click(root, context.getString(R.string.WelroBexHandDetails_ButtonPlay))
            root.measureAndLayoutForTest()
            seen += texts(root).first { it.contains(" · ") }
        }
        assertEquals(listOf("preflop ·  · 9", "preflop ·  · 9", "preflop ·  · 13", "flop · Ah 7c 2d · 13", "flop · Ah 7c 2d · 18",
            "flop · Ah 7c 2d 9s 3h · 13"), seen)
        // Back one action, to the start, to the end.
        click(root, "◀"); root.measureAndLayoutForTest()
        assertTrue("flop · Ah 7c 2d · 18" in texts(root))
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonReset)); root.measureAndLayoutForTest()
        assertTrue("preflop ·  · 3" in texts(root))
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonEnd)); root.measureAndLayoutForTest()
        assertTrue("flop · Ah 7c 2d 9s 3h · 13" in texts(root))
    }
}
