/*
 * Exercises the poker-AI screen end to end under Robolectric. Saved hands are listed, opened,
 * replayed with the play, pause and reset controls, annotated and deleted, and new hands are
 * entered street by street on the Analyze hand sheet, then analyzed and saved. Hands are seeded on
 * net.backend right after sign-up through startFromHome's callback, and assertions read both the
 * rendered texts and net.backend.pokerAIHands. Each test stores its ActivityController in
 * controller, so stop() can destroy the activity and drain the looper before the backend stops.
 */
package com.zalnemex.pokerx

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import app.playback.PlaybackJob
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.PokerAIActionRecommendResult
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PokerAIHeroStrengthResult
import com.zalnemex.pokerx.data.model.PokerAIMetadataResult
import com.zalnemex.pokerx.data.model.PokerAIPotMetricsResult
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The poker-AI screen from the start: the user, logged in, taps the Home tab's Poker AI tile; the saved hands are listed and one opens. */
@RunWith(RobolectricTestRunner::class)
class PokerAIScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    /**
     * Set by every test that starts the activity; if it is left null, the safe calls in stop()
     * skip the teardown chain.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** The activity destroyed and what its composition left queued run, so the next test's looper starts empty. */
    @After fun stop() {
        // Purchases.sharedInstance outlives a single test, so the entitlement one test grants is
        // set back to none here.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), emptySet())
        controller?.pause()?.stop()?.destroy()
        idle(1000)
        net.backend.stop()
    }

    /** The user's saved hand [id], put on the stand-in once the user has signed up. */
    private fun savedHand(userId: String, id: String = "h1") = PokerAIHandResult(id, userId, "cash", null, "6handed", false, "BTN",
        listOf("As", "Kd"), listOf("UTG", "MP", "CO", "BTN", "SB", "BB"), List(6) { 100.0 }, null, listOf("Ah", "7c", "2d", "", ""),
        listOf("preflop:UTG:fold:0", "preflop:BTN:raise:3", "preflop:BB:call:2", "flop:BB:check:0"), null, 6.5,
        listOf(flopAnalysis), "", null, null, false, "c", "u")

    /** The analysis saved for the flop check (action 3): a bet recommended, the hero's hand, the pot, the action's reasoning. */
    private val flopAnalysis = PokerAIScenarioAnalysisResult("flop", 3, PokerAIHeroStrengthResult("top_pair", "Top pair, king kicker"), null,
        PokerAIPotMetricsResult(15.0, null, 6.5, null, null),
        listOf(buildJsonObject { put("action", "check"); put("reasoning", "Checking gives the caller a free card") }),
        PokerAIActionRecommendResult("bet", 4.0, 1.2, 65.0), null, PokerAIMetadataResult(1, 10, 20, null, null, 0.5))

    /** Started from Home with the saved hand, the hand opened from the list. */
    private fun openSavedHand(): androidx.compose.ui.platform.ViewRootForTest {
        // The callback runs after sign-up and before the app starts, so the hand is stored under
        // the new user's id and is in the first list fetch.
        val (started, root) = startFromHome(net, R.string.SideMenu_PokerAI) { net.backend.pokerAIHands += savedHand(it.user.id) }
        controller = started
        // "BTN as Kd" is built from the saved hand's hero position and cards.
        // measureAndLayoutForTest forces a layout pass, so newly composed items reach the
        // semantics tree before texts are read.
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
        assertTrue(context.getString(R.string.PokerAI_BannerMessage) in texts(root))
        click(root, "BTN As Kd")
        // The details show the street, an empty board between the two separators and the 1.5 BB of
        // blinds.
        eventually { idle(); root.measureAndLayoutForTest(); "preflop ·  · 1.5 BB" in texts(root) }
        return root
    }

    private fun typeNotes(root: androidx.compose.ui.platform.ViewRootForTest, notes: String) {
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonAddNotes))
        // The notes editor is taken as the last text field in semantics order, the one the Add
        // notes tap just opened.
        ComposeTestSupport.nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(notes))
        idle()
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonSendNotes))
    }

    @Test
    fun aSavedHandOpensReplaysStreetByStreetAndItsNotesAreSaved() {
        val root = openSavedHand()
        // "BTN raise 3" comes from the saved action "preflop:BTN:raise:3" as seat, action and
        // amount.
        assertTrue("BTN raise 3" in texts(root))
        // The replayed hand's table: a seat each, the button on BTN.
        assertTrue(listOf("UTG", "BB", context.getString(R.string.PokerAIHandDetails_LabelDealer)).all { it in texts(root) })
        // Play steps the hand one action a second until its end; meanwhile the button pauses.
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonPlay))
        assertTrue(context.getString(R.string.PokerAIHandDetails_ButtonPause) in texts(root))
        // One step per STEP_MILLIS, each time reading the first text with " · " (street, board,
        // pot). UTG folds (1.5), BTN raises to 3 (4.5), BB calls 2 (6.5), then the flop check
        // shows Ah 7c 2d with the pot unchanged. The two empty board slots are not shown.
        val seen = List(4) { idle(PlaybackJob.STEP_MILLIS); texts(root).first { it.contains(" · ") } }
        assertEquals(listOf("preflop ·  · 1.5 BB", "preflop ·  · 4.5 BB", "preflop ·  · 6.5 BB", "flop · Ah 7c 2d · 6.5 BB"), seen)
        // "4 / 4" counts the steps taken over the four saved actions.
        assertTrue(listOf("4 / 4", "Flop", context.getString(R.string.PokerAIHandDetails_LabelAI)).all { it in texts(root) })
        // The flop check's saved analysis shows with it.
        assertTrue(listOf("BET 4 BB", "+1.20 BB", "65%", "Top Pair", "Top pair, king kicker", "15", "6.5 BB", "CHECK",
            "Checking gives the caller a free card").all { it in texts(root) })
        // Played again from its end it starts over; paused, it stays where it is.
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonPlay))
        // From 4 / 4, Play restarts at the first action, so one step later the counter reads 1 /
        // 4.
        idle(PlaybackJob.STEP_MILLIS)
        assertTrue("1 / 4" in texts(root))
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonPause))
        // Two steps' time passing with the counter still at 1 / 4 proves the pause held.
        idle(PlaybackJob.STEP_MILLIS * 2)
        assertTrue("1 / 4" in texts(root))
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonReset))
        assertTrue("0 / 4" in texts(root))
        // Back at 0 / 4, the flop analysis tied to action 3 is no longer shown.
        assertTrue("BET 4 BB" !in texts(root))

        // The padded notes are expected back trimmed, both on net.backend and on screen.
        typeNotes(root, " BB calls too wide ")
        eventually { idle(); net.backend.pokerAIHands.single().notes == "BB calls too wide" }
        eventually { idle(); root.measureAndLayoutForTest(); "BB calls too wide" in texts(root) }
        assertTrue(context.getString(R.string.PokerAIHandDetails_ButtonEditNotes) in texts(root))
    }

    /** The hand gone from the server when its notes are sent: the error shows and the editor stays open. */
    @Test
    fun notesForAHandGoneFromTheServerAreRefused() {
        val root = openSavedHand()
        // Clearing the backend's hands after the details are open makes the next notes request
        // find nothing.
        net.backend.pokerAIHands.clear()
        typeNotes(root, "gone")
        eventually { idle(); root.measureAndLayoutForTest(); context.getString(R.string.Error_NotFound) in texts(root) }
        assertTrue(context.getString(R.string.PokerAIHandDetails_DescNoNotes) in texts(root))
        assertTrue(context.getString(R.string.PokerAIHandDetails_ButtonSendNotes) in texts(root))
    }

    /** Deleted from its details: asked in the dialog, then gone from the server and from the list. */
    @Test
    fun aSavedHandIsDeletedFromItsDetails() {
        val root = openSavedHand()
        val delete = context.getString(R.string.PokerAIHandCard_ButtonDeleteHand)
        click(root, delete)
        eventually { idle(); context.getString(R.string.PokerAIHandDetails_DeleteHandMessage) in allTexts() }
        assertTrue(context.getString(R.string.PokerAIHandDetails_DeleteHandTitle) in allTexts())
        // The dialog's confirm button has the same label as the button that opened it, so it is
        // looked up in the dialog's own window.
        ProfileAreaSupport.clickInDialog(delete)
        eventually { idle(); net.backend.pokerAIHands.isEmpty() }
        // With the only hand gone, the list falls back to its empty state.
        eventually { idle(); root.measureAndLayoutForTest(); context.getString(R.string.PokerAI_DescriptionEmptyTitle) in texts(root) }
    }

    /** A hand gone from the server when it is deleted: the error shows and its details stay open. */
    @Test
    fun deletingAHandGoneFromTheServerIsRefused() {
        val root = openSavedHand()
        net.backend.pokerAIHands.clear()
        val delete = context.getString(R.string.PokerAIHandCard_ButtonDeleteHand)
        click(root, delete)
        eventually { idle(); context.getString(R.string.PokerAIHandDetails_DeleteHandMessage) in allTexts() }
        ProfileAreaSupport.clickInDialog(delete)
        eventually { idle(); root.measureAndLayoutForTest(); context.getString(R.string.Error_NotFound) in texts(root) }
        // The details title still showing means the failed delete did not navigate away.
        assertTrue(context.getString(R.string.PokerAIHandDetails_Title) in texts(root))
    }

    /** The sheet's Analyze hand tapped before a hand is set up and started: nothing is asked of the AI and the sheet says why. */
    @Test
    fun analyzingBeforeAHandIsSetUpIsRefusedWithTheReason() {
        val (started, root) = startFromHome(net, R.string.SideMenu_PokerAI)
        controller = started
        val analyze = context.getString(R.string.PokerAI_ButtonAnalyzeHand)
        eventually { idle(); root.measureAndLayoutForTest(); analyze in texts(root) }
        click(root, analyze)
        eventually { idle(); context.getString(R.string.PokerAIAnalyzeHand_ButtonStartHand) in texts(root) }
        // The sheet's own Analyze hand, below the list's
        var button: SemanticsNode? = ComposeTestSupport.nodes(root).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == analyze } }
        // The label node has no click action of its own, so the walk climbs to the nearest
        // clickable ancestor. Reaching the root without finding one throws.
        while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        ComposeTestSupport.tap(button)
        // The error is searched for in every window, not only root.
        eventually { idle(); context.getString(R.string.PokerAIAnalyzeHand_ErrorInvalidData) in allTexts() }
    }

    /** Started from Home, the Analyze hand sheet opened for a six-handed hand, 100 BB deep, with the hero on the button. */
    private fun openTheSheetOnTheButton(): androidx.compose.ui.platform.ViewRootForTest {
        val (started, root) = startFromHome(net, R.string.SideMenu_PokerAI)
        controller = started
        val analyze = context.getString(R.string.PokerAI_ButtonAnalyzeHand)
        eventually { idle(); root.measureAndLayoutForTest(); analyze in texts(root) }
        click(root, analyze)
        // Each choice is a visible label. Waiting for it before clicking lets the sheet show the
        // next group after each pick.
        for (choice in listOf("6handed", "BB100", "BTN")) {
            eventually { idle(); choice in texts(root) }
            click(root, choice)
        }
        return root
    }

    /** The sheet opened as [openTheSheetOnTheButton] does and the hand started with the hero holding As Kd. */
    private fun startHandOnTheSheet(): androidx.compose.ui.platform.ViewRootForTest {
        val root = openTheSheetOnTheButton()
        // The first two text fields take the hero's cards; zip pairs each field with a card and
        // stops at the shorter list.
        ComposeTestSupport.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.take(2)
            .zip(listOf("As", "Kd")) { field, card -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(card)) }
        idle()
        click(root, context.getString(R.string.PokerAIAnalyzeHand_ButtonStartHand))
        // The pot reaching 1.5 BB is the sign the hand started and the blinds were posted.
        eventually { idle(); "preflop · 1.5 BB" in texts(root) }
        return root
    }

    /** The hero's cards typed on the sheet: text that is no card, or a card already in play (the hero's other card), is not taken and the hand does not start. */
    @Test
    fun aHeroCardAlreadyInPlayIsRefused() {
        val root = openTheSheetOnTheButton()
        val start = context.getString(R.string.PokerAIAnalyzeHand_ButtonStartHand)
        // Three attempts: a text that is no card, the same card twice, then a valid pair. Only the
        // last may start the hand.
        for (cards in listOf(listOf("As", "Zz"), listOf("As", "As"), listOf("As", "Kd"))) {
            ComposeTestSupport.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.take(2)
                .zip(cards) { field, card -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(card)) }
            idle()
            click(root, start)
            // "0.0 BB" means the blinds were never posted, so the start was refused.
            if (cards[1] != "Kd") assertTrue("preflop · 0.0 BB" in texts(root))
        }
        eventually { idle(); "preflop · 1.5 BB" in texts(root) }
    }

    /** A hand entered on the sheet: each street's board cards are picked when play reaches it, and the hand is saved with them. */
    @Test
    fun theBoardIsPickedStreetByStreetAndSavedWithTheHand() {
        val root = startHandOnTheSheet()
        fun tap(id: Int) = click(root, context.getString(id))
        // The street's fields follow the hero's two cards; Confirm sets the board and play goes on.
        fun pick(vararg cards: String) {
            // The street's fields appear only when play reaches it: three for the flop and one
            // each for the turn and river, after the hero's two.
            eventually { idle(); ComposeTestSupport.nodes(root).count { it.config.getOrNull(SemanticsActions.SetText) != null } == 2 + cards.size }
            // drop(2) skips the hero's card fields, so the cards land in the street's own fields.
            ComposeTestSupport.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.drop(2)
                .zip(cards.toList()) { field, card -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(card)) }
            idle()
            tap(R.string.PokerAIAnalyzeHand_BetSheetConfirm)
        }
        // Preflop, UTG, MP and CO fold, the hero on BTN calls, SB folds and BB checks. That ends
        // the street and asks for the flop.
        repeat(3) { tap(R.string.PokerAIModel_ActionFold) }
        tap(R.string.PokerAIModel_ActionCall); tap(R.string.PokerAIModel_ActionFold); tap(R.string.PokerAIModel_ActionCheck)
        pick("Ah", "7c", "2d")
        // On the flop, and again on the turn, BB checks and then the hero checks.
        repeat(2) { tap(R.string.PokerAIModel_ActionCheck) }
        pick("9s")
        repeat(2) { tap(R.string.PokerAIModel_ActionCheck) }
        pick("3h")
        // On the river the big blind checks, the hero bets the sheet's suggested amount and the big blind folds: the hand is saved.
        tap(R.string.PokerAIModel_ActionCheck)
        tap(R.string.PokerAIModel_ActionBet); tap(R.string.PokerAIAnalyzeHand_BetSheetConfirm); tap(R.string.PokerAIModel_ActionFold)
        eventually { idle(); net.backend.pokerAIHands.size == 1 }
        // The five board cards are saved in the order they were picked.
        assertEquals(listOf("Ah", "7c", "2d", "9s", "3h"), net.backend.pokerAIHands.single().board)
    }

    /** A paid user (the billing stand-in's customer holds the AI entitlement, the test's own call) analyzes the hero's turn: the analysis streams in and its recommendation shows. */
    @Test
    fun theAnalysisOfTheHerosTurnStreamsInOnTheSheet() {
        // The customer holds the "pokerx_ai" entitlement for this test only; stop() resets it.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("pokerx_ai" to EntitlementInfo("pokerx_ai", null))), emptySet())
        val root = startHandOnTheSheet()
        // After UTG, MP and CO fold, it is the hero's turn, which is what the analysis covers.
        repeat(3) { click(root, context.getString(R.string.PokerAIModel_ActionFold)) }
        var button: SemanticsNode? = ComposeTestSupport.nodes(root).last { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == context.getString(R.string.PokerAI_ButtonAnalyzeHand) }
        }
        while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        ComposeTestSupport.tap(button)
        // The stand-in works the analysis out from the request: nothing bet on the street, the hero checks.
        val recommendation = context.getString(R.string.PokerAIHandDetails_LabelRecommendation) + ": " + context.getString(R.string.PokerAIModel_ActionCheck)
        eventually { idle(); root.measureAndLayoutForTest(); recommendation in texts(root) }
    }

    @Test
    fun aHandEnteredOnTheAnalyzeSheetIsSavedRatedAndListed() {
        val root = startHandOnTheSheet()

        val fold = context.getString(R.string.PokerAIModel_ActionFold)
        repeat(3) { click(root, fold) }
        // The raise sheet opens on 2.5 times the largest bet; the button's raise to 3 big blinds, of the quick sizes within the
        // raise limits (a part of the pot only after the flop), is confirmed, taken back and raised again.
        val raise = context.getString(R.string.PokerAIModel_ActionRaise)
        // The amount field is the last editable text on screen, the raise sheet's own; the result
        // is null until such a field exists.
        fun amount() = ComposeTestSupport.nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.lastOrNull()
        // The first pass raises and takes it back with Undo; the second pass raises again and
        // keeps the raise.
        repeat(2) {
            click(root, raise)
            // The opening amount is 2.5 times the largest bet, the big blind's 1, which gives 2.5.
            eventually { idle(); amount() == "2.5" }
            // A half-pot size would be 0.75 of the 1.5 BB pot, shown as 0.8. Preflop it is not
            // offered.
            assertTrue("1/2 Pot (0.8 BB)" !in texts(root))
            click(root, "3x (3.0 BB)")
            eventually { idle(); amount() == "3" }
            click(root, context.getString(R.string.PokerAIAnalyzeHand_BetSheetConfirm))
            // A raise to 3 added to the 1.5 of blinds makes 4.5.
            eventually { idle(); "preflop · 4.5 BB" in texts(root) }
            if (it == 0) {
                click(root, context.getString(R.string.PokerAIAnalyzeHand_ButtonUndo))
                eventually { idle(); "preflop · 1.5 BB" in texts(root) }
            }
        }
        // SB folds, then BB.
        repeat(2) { click(root, fold) }

        // The big blind folds to the raise: the hand ends, the raise is settled and the hand saved.
        eventually { idle(); net.backend.pokerAIHands.size == 1 }
        // The expected 2.5 is the 4.5 shown, less the 2.0 of the raise the big blind never matched
        // (3 less its 1).
        assertEquals(1.5 + 3.0 - 2.0, net.backend.pokerAIHands.single().potSize, 0.0)
        // Tapping "4" gives the hand a rating of 4 on the rating sheet.
        click(root, "4")
        click(root, context.getString(R.string.PokerAIAnalyzeHand_RatingSheetSubmit))
        eventually { idle(); net.backend.pokerAIHands.single().rating == 4 }
        click(root, context.getString(R.string.PokerAIHandDetails_ButtonGoBack))
        // Go back returns to the list, where the new hand shows under the same title as a seeded
        // hand would.
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
    }
}
