/*
 * Drives the hand-recorder screens end to end under Robolectric. Each test starts MainActivity
 * from Home through startFromHome with a shared AppNetwork and opens the hand-recorder tile. It
 * then clicks, types and reads texts from the Compose semantics tree of root. Hands are seeded
 * into, or read back from, net.backend.welroBexHands, so the assertions check both what the UI
 * shows and what reached the backend. The list and the replay load asynchronously, so waits go
 * through eventually with idle and measureAndLayoutForTest, while steps within one screen assert
 * right after a click. Each test stores its activity in controller so that stop can tear it down.
 */
package com.zalnemex.pokerx

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.Shadows.shadowOf

/** The hand recorder from the start: the Home tab's hand-recorder tile lists the user's recorded hands; one replays street by street, is shared and noted. */
@RunWith(RobolectricTestRunner::class)
class WelroBexScreenTest {
    /**
     * Application context, used to resolve the string resources whose texts the tests click and
     * look for.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One network per test instance; its backend holds the hands the app lists, saves and deletes,
     * and is stopped in stop.
     */
    private val net = AppNetwork()

    /**
     * Set by each test after startFromHome; if a test fails before that, it stays null and stop
     * skips the activity teardown.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** The activity destroyed and what its composition left queued run, so the next test's looper starts empty. */
    @After fun stop() {
        controller?.pause()?.stop()?.destroy()
        idle(1000)
        // The backend stops last, after the work left queued by the destroyed activity has been
        // idled.
        net.backend.stop()
    }

    @Test
    fun aRecordedHandIsListedReplaysStreetByStreetIsSharedAndNoted() {
        // The block seeds one stored hand for login.user.id: hero on BTN with As Kd, six seats of
        // 200, a five-card board, six actions written as street:seat:action:amount and a stored
        // pot of 18.
        val (started, root) = startFromHome(net, R.string.SideMenu_WelroBex) { login ->
            net.backend.welroBexHands += WelroBexHandResult("w1", login.user.id, "6handed", 1, 2, null, "100", "BTN", listOf("As", "Kd"),
                listOf("SB", "BB", "UTG", "MP", "CO", "BTN"), List(6) { 200 }, listOf("Ah", "7c", "2d", "9s", "3h"),
                listOf("preflop:BTN:raise:6", "preflop:SB:fold:0", "preflop:BB:call:4", "flop:BB:check:0", "flop:BTN:bet:5", "flop:BB:fold:0"),
                null, 18, "", "c", "u")
        }
        controller = started
        // The list row's text joins the hero's seat and cards, so waiting for it means the fetched
        // hand is on screen.
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
        // The list shows the first commit's hand card: the hero's cards, and the board as no one else's cards were shown.
        assertEquals(listOf("As", "Kd", "Ah", "7c", "2d", "9s", "3h"), cards(root))
        click(root, "BTN As Kd")
        // The replay opens before any action: blinds of 1 and 2 make the pot 3, and the empty
        // board part leaves a double space in the status line.
        eventually { idle(); root.measureAndLayoutForTest(); "preflop ·  · 3" in texts(root) }
        // The table shows the hero's cards, no board yet.
        assertEquals(listOf("As", "Kd"), cards(root))

        // Each press of Play applies one recorded action and records the status line, the text
        // holding " · ". The loop ends when Play is no longer shown, which is after the sixth
        // action.
        val seen = mutableListOf<String>()
        while (context.getString(R.string.WelroBexHandDetails_ButtonPlay) in texts(root)) {
            click(root, context.getString(R.string.WelroBexHandDetails_ButtonPlay))
            root.measureAndLayoutForTest()
            seen += texts(root).first { it.contains(" · ") }
        }
        // Traced pot: 3 plus BTN's raise to 6 gives 9, and SB's fold keeps it at 9. BB's call of 4
        // more gives 13, the flop check keeps 13 and BTN's bet of 5 gives 18. After BB's fold the
        // last step shows all five board cards and a pot of 13, with the 5 left out.
        assertEquals(listOf("preflop ·  · 9", "preflop ·  · 9", "preflop ·  · 13", "flop · Ah 7c 2d · 13", "flop · Ah 7c 2d · 18",
            "flop · Ah 7c 2d 9s 3h · 13"), seen)
        // Back one action, to the start, to the end.
        click(root, "◀"); root.measureAndLayoutForTest()
        // Stepping back once from the end lands on the step after BTN's bet, with the pot at 18.
        assertTrue("flop · Ah 7c 2d · 18" in texts(root))
        // Reset returns to the step before any action; End jumps to the last step again.
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonReset)); root.measureAndLayoutForTest()
        assertTrue("preflop ·  · 3" in texts(root))
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonEnd)); root.measureAndLayoutForTest()
        assertTrue("flop · Ah 7c 2d 9s 3h · 13" in texts(root))
        // At the end the table shows the whole board, named by street.
        assertEquals(listOf("Ah", "7c", "2d", "9s", "3h", "As", "Kd"), cards(root))
        // The card order above is board first, then hero, the reverse of the list row's hero-first
        // order.
        assertTrue(listOf("Flop", "Turn", "River").all { it in texts(root) })

        // Shared: the share sheet opens on the hand's text and link.
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonShare))
        // Share starts a chooser activity, read back from the shadow activity; the ACTION_SEND
        // intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(started.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The message gets the hero's cards joined without a space (AsKd) and the stored pot of
        // 18, followed on a new line by the hand's link ending in its id w1.
        assertEquals(context.getString(R.string.Share_ShareWelroBexHandMsg, "AsKd", "18") + "\nhttps://www.handapp.example/links/hand-recorder/w1",
            send.getStringExtra(Intent.EXTRA_TEXT))

        // Its notes written and saved.
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonAddNotes))
        // The notes field is taken to be the last node with a SetText action, and its text is set
        // through that action directly. The padding spaces check that the saved note comes back
        // trimmed.
        ComposeTestSupport.nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" Flop bet too small "))
        idle()
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonSendNotes))
        // The backend's copy must hold the trimmed note first; after that the screen shows the
        // note and offers Edit in place of Add.
        eventually { idle(); net.backend.welroBexHands.single().notes == "Flop bet too small" }
        eventually { idle(); root.measureAndLayoutForTest(); "Flop bet too small" in texts(root) }
        assertTrue(context.getString(R.string.WelroBexHandDetails_ButtonEditNotes) in texts(root))
    }

    /** The card images shown, by their content descriptions. */
    private fun cards(root: androidx.compose.ui.platform.ViewRootForTest) =
        ComposeTestSupport.nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The list's Share shares the hand recorder itself: the share sheet opens on its message and link. */
    @Test
    fun theHandRecorderIsSharedFromTheList() {
        // No hand is seeded, so the list only offers recording. The list-level Share uses the
        // recorder's own message and a link with no hand id.
        val (started, root) = startFromHome(net, R.string.SideMenu_WelroBex)
        controller = started
        eventually { idle(); context.getString(R.string.WelroBexAddHand_ButtonRecordHand) in texts(root) }
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonShare))
        idle()
        val chooser = shadowOf(started.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(context.getString(R.string.Share_ShareWelroBexMsg) + "\nhttps://www.handapp.example/links/hand-recorder",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A recorded hand deleted from its replay: asked in the dialog, then gone from the server and from the list. */
    @Test
    fun aRecordedHandIsDeleted() {
        // Seeded hand with five empty board strings, three preflop actions ending in BB's fold,
        // and a stored pot of 9.
        val (started, root) = startFromHome(net, R.string.SideMenu_WelroBex) { login ->
            net.backend.welroBexHands += WelroBexHandResult("w1", login.user.id, "6handed", 1, 2, null, "100", "BTN", listOf("As", "Kd"),
                listOf("SB", "BB", "UTG", "MP", "CO", "BTN"), List(6) { 200 }, listOf("", "", "", "", ""),
                listOf("preflop:BTN:raise:6", "preflop:SB:fold:0", "preflop:BB:fold:0"), null, 9, "", "c", "u")
        }
        controller = started
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
        click(root, "BTN As Kd")
        // Delete is waited for because the replay screen loads after the click on the list row.
        eventually { idle(); root.measureAndLayoutForTest(); context.getString(R.string.WelroBexHandDetails_ButtonDelete) in texts(root) }
        click(root, context.getString(R.string.WelroBexHandDetails_ButtonDelete))
        // The confirmation is looked for with allTexts rather than texts(root), and its button is
        // pressed through clickInDialog.
        eventually { idle(); context.getString(R.string.WelroBexHandDetails_DeleteHandMessage) in ComposeTestSupport.allTexts() }
        ProfileAreaSupport.clickInDialog(context.getString(R.string.WelroBexHandDetails_DeleteHandDelete))
        // Deletion is checked on both sides: first the backend list empties, then the row leaves
        // the screen and the empty list's record button remains.
        eventually { idle(); net.backend.welroBexHands.isEmpty() }
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" !in texts(root) }
        assertTrue(context.getString(R.string.WelroBexAddHand_ButtonRecordHand) in texts(root))
    }

    /** The hand recorder's recording screen: a hand played street by street is saved and listed; the bet sheet opens on the suggested amount and its quick bets pick theirs; a raise below the minimum is refused. */
    @Test
    fun aHandRecordedStreetByStreetIsSavedAndListed() {
        val (started, root) = startFromHome(net, R.string.SideMenu_WelroBex)
        controller = started
        // Local helpers: tap clicks by string resource, type fills editable fields in tree order,
        // and fields lists the text now in editable fields.
        fun tap(id: Int) = click(root, context.getString(id))
        fun type(vararg values: String) = type(root, *values)
        fun fields() = ComposeTestSupport.nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        startRecording(root)

        // UTG, MP and CO fold in turn, leaving BTN, the hero, to act against the big blind.
        repeat(3) { tap(R.string.WelroBexModel_ActionFold) }
        // The raise sheet opens on 2.5 times the largest bet (the big blind's 2).
        tap(R.string.WelroBexAddHand_BetSheetTitleRaise)
        assertTrue("5" in fields())
        // The first commit's sheet, titled as its button: closed by its close icon (the one tap with no words but the amount field), it shows the
        // suggestion again once opened again.
        assertEquals(2, texts(root).count { it == context.getString(R.string.WelroBexAddHand_BetSheetTitleRaise) })
        // The close icon is picked as the single clickable node that is not a text field and has
        // no text anywhere below it.
        ComposeTestSupport.tap(ComposeTestSupport.nodes(root).single { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsActions.SetText) == null &&
            ComposeTestSupport.allNodes(node).all { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() } })
        // An empty field list shows that the sheet has closed.
        assertTrue(fields().isEmpty())
        tap(R.string.WelroBexAddHand_BetSheetTitleRaise)
        // The button raises to 3, less than a raise of one big blind over the 2 to call: refused, the button still acts.
        type("3"); tap(R.string.WelroBexAddHand_BetSheetConfirm)
        // The BTN row still reads stack 200 with nothing put in, and its ◀ marks it as the seat to
        // act.
        assertTrue("BTN 200 0 ◀" in texts(root))
        // The quick bets of a raise are multiples of the largest bet: 3x picks 6.
        click(root, "3x"); assertTrue("6" in fields())
        // The raise to 6 is confirmed; then SB folds and BB calls, making the pot 1 + 6 + 6 = 13.
        tap(R.string.WelroBexAddHand_BetSheetConfirm)
        tap(R.string.WelroBexModel_ActionFold)
        tap(R.string.WelroBexModel_ActionCall)
        // With preflop closed the screen asks for the flop, and its three card fields are filled
        // in order.
        eventually { idle(); context.getString(R.string.WelroBexAddHand_ButtonDealBoard) in texts(root) }
        type("Ah", "7c", "2d"); tap(R.string.WelroBexAddHand_ButtonDealBoard)
        assertTrue("flop · Ah 7c 2d · 13" in texts(root))
        tap(R.string.WelroBexModel_ActionCheck)
        // With no bet the sheet opens on half the pot of 13.
        tap(R.string.WelroBexAddHand_BetSheetTitleBet)
        // Half of 13 is 6.5, which the field shows as 6.
        assertTrue("6" in fields())
        // A bet's quick bets are fractions of the pot: a third of 13 is 4.
        click(root, "1/3 Pot"); assertTrue("4" in fields())
        // The typed 5 replaces the quick bet. BB's fold then ends the hand, which sends it to the
        // backend.
        type("5"); tap(R.string.WelroBexAddHand_BetSheetConfirm)
        tap(R.string.WelroBexModel_ActionFold)

        eventually { idle(); net.backend.welroBexHands.size == 1 }
        val saved = net.backend.welroBexHands.single()
        // Saved actions follow street:seat:action:amount. A raise or bet records its total for the
        // street, while a call records only the chips added: BB's 4 to match 6.
        assertEquals(listOf("preflop:UTG:fold:0", "preflop:MP:fold:0", "preflop:CO:fold:0", "preflop:BTN:raise:6", "preflop:SB:fold:0",
            "preflop:BB:call:4", "flop:BB:check:0", "flop:BTN:bet:5", "flop:BB:fold:0"), saved.actions)
        // The saved pot is 13: the blinds, the preflop raise and the call, without BTN's flop bet
        // of 5.
        assertEquals(13, saved.potSize)
        // After saving, the app returns to the list, where the new hand shows like a seeded one.
        eventually { idle(); root.measureAndLayoutForTest(); "BTN As Kd" in texts(root) }
    }

    /** While recording, a board card already in play (the hero's As) is not taken: the board waits for a card that is free. */
    @Test
    fun aBoardCardAlreadyInPlayIsRefused() {
        val (started, root) = startFromHome(net, R.string.SideMenu_WelroBex)
        controller = started
        fun tap(id: Int) = click(root, context.getString(id))
        startRecording(root)
        repeat(3) { tap(R.string.WelroBexModel_ActionFold) }
        // BTN calls the big blind and SB folds, so after BB checks the flop pot is 1 + 2 + 2 = 5.
        tap(R.string.WelroBexModel_ActionCall); tap(R.string.WelroBexModel_ActionFold); tap(R.string.WelroBexModel_ActionCheck)
        eventually { idle(); context.getString(R.string.WelroBexAddHand_ButtonDealBoard) in texts(root) }
        // As is already the hero's card, so only 7c and 2d are taken; the flop stays incomplete
        // and Deal board is still offered.
        type(root, "As", "7c", "2d"); tap(R.string.WelroBexAddHand_ButtonDealBoard)
        assertTrue("flop · 7c 2d · 5" in texts(root))
        assertTrue(context.getString(R.string.WelroBexAddHand_ButtonDealBoard) in texts(root))
        // type zips the fields with a single value, so only the first editable field is filled;
        // the flop then completes with Ah first.
        type(root, "Ah"); tap(R.string.WelroBexAddHand_ButtonDealBoard)
        assertTrue("flop · Ah 7c 2d · 5" in texts(root))
        // With the flop complete, BB is to act and Check is offered.
        assertTrue(context.getString(R.string.WelroBexModel_ActionCheck) in texts(root))
    }

    /**
     * Gives the values to the editable fields in tree order, one each, stopping at the shorter of
     * the two lists. idle then lets recomposition run before the caller reads the screen.
     */
    private fun type(root: androidx.compose.ui.platform.ViewRootForTest, vararg values: String) {
        ComposeTestSupport.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .zip(values.toList()) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        idle()
    }

    /** From the list: Record a hand, a six-handed table at 1/2, 100 big blinds, the hero on the button with As Kd, started. */
    private fun startRecording(root: androidx.compose.ui.platform.ViewRootForTest) {
        eventually { idle(); context.getString(R.string.WelroBexAddHand_ButtonRecordHand) in texts(root) }
        click(root, context.getString(R.string.WelroBexAddHand_ButtonRecordHand))
        // The setup screen has loaded once the 6handed option shows.
        eventually { idle(); "6handed" in texts(root) }
        click(root, "6handed")
        // Four fields in tree order take the small blind, the big blind and the hero's two cards.
        type(root, "1", "2", "As", "Kd")
        click(root, "bb100")
        click(root, "BTN")
        click(root, context.getString(R.string.WelroBexAddHand_ButtonStartHand))
        // Recording has started when the status line shows preflop, no board and the blinds' pot
        // of 3.
        eventually { idle(); "preflop ·  · 3" in texts(root) }
    }

    /** While recording, the stack of the seat to act is edited (a negative one refused), and the last action undone. */
    @Test
    fun aStackIsEditedAndAnActionUndoneWhileRecording() {
        val (started, root) = startFromHome(net, R.string.SideMenu_WelroBex)
        controller = started
        startRecording(root)
        // Clicking the row of the seat to act, UTG with 200 and nothing put in, opens its stack
        // editor.
        click(root, "UTG 200 0 ◀")
        assertTrue(context.getString(R.string.WelroBexAddHand_EditStackTitle, "UTG") in texts(root))
        // A negative stack is refused, so the row keeps 200.
        type(root, "-5"); click(root, context.getString(R.string.WelroBexAddHand_EditStackConfirm))
        assertTrue("UTG 200 0 ◀" in texts(root))
        // A stack of 150 is taken, and the editor closes.
        type(root, "150"); click(root, context.getString(R.string.WelroBexAddHand_EditStackConfirm))
        assertTrue("UTG 150 0 ◀" in texts(root))
        assertTrue(context.getString(R.string.WelroBexAddHand_EditStackConfirm) !in texts(root))

        // Folding marks UTG with ✕. ◀ then undoes the fold and gives UTG the turn back, keeping
        // the edited 150; with nothing left to undo, the lone ◀ button is gone.
        click(root, context.getString(R.string.WelroBexModel_ActionFold))
        assertTrue("UTG 150 0 ✕" in texts(root))
        click(root, "◀")
        assertTrue("UTG 150 0 ◀" in texts(root))
        assertTrue("◀" !in texts(root))
    }

    /** Going back from a hand in progress asks first: cancelled, the recording goes on; confirmed, the hand is left unsaved. */
    @Test
    fun aHandInProgressIsDiscardedOnlyOnceConfirmed() {
        val (started, root) = startFromHome(net, R.string.SideMenu_WelroBex)
        controller = started
        startRecording(root)
        // After UTG's fold MP is to act, and a cancelled discard must leave that unchanged.
        click(root, context.getString(R.string.WelroBexModel_ActionFold))
        val back = context.getString(R.string.WelroBexHandDetails_ButtonGoBack)
        // Going back with an action recorded opens the discard dialog, whose text is looked for
        // with allTexts.
        click(root, back)
        eventually { idle(); context.getString(R.string.WelroBexAddHand_AlertDiscardMessage) in ComposeTestSupport.allTexts() }
        ProfileAreaSupport.clickInDialog(context.getString(R.string.WelroBexAddHand_AlertDiscardCancel))
        assertTrue("MP 200 0 ◀" in texts(root))
        click(root, back)
        eventually { idle(); context.getString(R.string.WelroBexAddHand_AlertDiscardTitle) in ComposeTestSupport.allTexts() }
        // Confirming returns to the list, and nothing reaches the backend.
        ProfileAreaSupport.clickInDialog(context.getString(R.string.WelroBexAddHand_AlertDiscardConfirm))
        eventually { idle(); context.getString(R.string.WelroBexAddHand_ButtonRecordHand) in texts(root) }
        assertTrue(net.backend.welroBexHands.isEmpty())
    }
}
