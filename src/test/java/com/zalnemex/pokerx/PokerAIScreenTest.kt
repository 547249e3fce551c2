package com.zalnemex.pokerx

import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The poker-AI screen from the start: the user, logged in, opens the ai-coach link; the saved hands are listed and one opens. */
@RunWith(RobolectricTestRunner::class)
class PokerAIScreenTest {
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
    fun theAiCoachLinkListsTheSavedHandsAndOpensOne() {
        val (started, root) = startFromLink(net, "https://www.cardroom.example/links/ai-coach") {
            net.backend.pokerAIHands += PokerAIHandResult("h1", it.user.id, "cash", null, "6handed", false, "BTN", listOf("As", "Kd"),
                listOf("UTG", "MP", "CO", "BTN", "SB", "BB"), List(6) { 100.0 }, null, listOf("Ah", "7c", "2d", "", ""),
                listOf("preflop:UTG:fold:0", "preflop:BTN:raise:3", "preflop:BB:call:2", "flop:BB:check:0"), null, 6.5,
                null, "", null, null, false, "c", "u")
        }
        controller = started
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
        assertTrue(context.getString(R.string.PokerAI_BannerMessage) in texts(root))

        click(root, "BTN As Kd")
        eventually { idle(); root.measureAndLayoutForTest(); context.getString(R.string.PokerAIHandDetails_Title) in texts(root) }
        assertTrue("BTN raise 3" in texts(root))
        assertTrue("6.5 BB" in texts(root))
    }

    @Test
    fun aHandEnteredOnTheAnalyzeSheetIsSavedRatedAndListed() {
        val (started, root) = startFromLink(net, "https://www.cardroom.example/links/ai-coach")
        controller = started
        val analyze = context.getString(R.string.PokerAI_ButtonAnalyzeHand)
        eventually { idle(); root.measureAndLayoutForTest(); analyze in texts(root) }
        click(root, analyze)
        for (choice in listOf("6handed", "BB100", "BTN")) {
            eventually { idle(); choice in texts(root) }
            click(root, choice)
        }
        ComposeTestSupport.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.take(2)
            .zip(listOf("As", "Kd")) { field, card -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(card)) }
        idle()
        click(root, context.getString(R.string.PokerAIAnalyzeHand_ButtonStartHand))
        eventually { idle(); "preflop · 1.5 BB" in texts(root) }

        val fold = context.getString(R.string.PokerAIModel_ActionFold)
        repeat(3) { click(root, fold) }
        ComposeTestSupport.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.last()
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3"))
        idle()
        click(root, context.getString(R.string.PokerAIAnalyzeHand_BetSheetConfirm))
        eventually { idle(); "preflop · 4.5 BB" in texts(root) }
        repeat(2) { click(root, fold) }

        // The big blind folds to the raise: the hand ends, the raise is settled and the hand saved.
        eventually { idle(); net.backend.pokerAIHands.size == 1 }
        assertEquals(1.5 + 3.0 - 2.0, net.backend.pokerAIHands.single().potSize, 0.0)
        click(root, "4")
        click(root, context.getString(R.string.PokerAIAnalyzeHand_RatingSheetSubmit))
        eventually { idle(); net.backend.pokerAIHands.single().rating == 4 }
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonGoBack))
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
    }
}
