package app.welrobex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import app.animation.ContentSlotHolder
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import app.format.FormatUtil
import app.session.model.WelroBexPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.poker.ui2.CardField
import app.poker.ui2.takenCard
import androidx.lifecycle.viewModelScope
import app.screens.ScreenLambdas
import kotlinx.coroutines.launch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.main.MainViewModel
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.WelroBexStake
import app.welvaro.BlindLevel
import app.welvaro.ChartModelHolder
import app.welvaro.WelroBexHandCardSetting
import app.ui.profile.WelroBexComposables as HandCards

/**
 * The hand recorder's screen, which the navigation (ActionLambda routes WelroBex and WelroBexWithSelectedHandID) and
 * CommentCallbackLambda case 25 call as app.welrobex.ui.WelroBexComposables.WelroBexScreen and no file holds; written
 * plainly: the recorded hands (WelroBexViewModel) with the recorder's share, and one hand replayed action by action (WelroBexViewModel2).
 */
object WelroBexComposables {
    @JvmStatic
    @Composable
    fun WelroBexScreen(mainViewModel: MainViewModel, selectedHandId: String? = null, viewModel: WelroBexViewModel? = null) {
        val list = viewModel ?: hiltViewModel<WelroBexViewModel>()
        val hands by list.handsFlow.collectAsState()
        val opened = remember { mutableStateOf(selectedHandId) }
        // Above 0 while a hand is recorded (a new recording view model each time), below 0 once it is saved.
        val recording = remember { mutableStateOf(0) }
        val hand = hands.firstOrNull { it.id == opened.value }
        val context = LocalContext.current
        LaunchedEffect(list) { ActionCoroutine(list, context, null, 7).invoke(this) }
        Column(Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                // Leaving a hand in progress asks first (the discard alert, WelroBexActionHandler 7).
                val recorder = if (recording.value > 0) hiltViewModel<WelroBexViewModel4>(key = "welrobex_record_${recording.value}") else null
                TextButton(onClick = { if (recorder != null && recorder.isReadyToRecord.value) WelroBexActionHandler(recorder, 7).invoke() else if (recording.value > 0) recording.value = -recording.value else if (hand != null) opened.value = null else mainViewModel.navigateBack() }) {
                    Text(stringResource(R.string.WelroBexHandDetails_ButtonGoBack), color = AppColors.accent)
                }
                Text(stringResource(R.string.SideMenu_WelroBex), color = AppColors.content, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The list shares the hand recorder itself (ActionRunnable 0; ActionCoroutine 7 opens the share sheet).
                if (recording.value <= 0 && hand == null) {
                    TextButton(onClick = { ActionRunnable(list, 0).invoke() }) {
                        Text(stringResource(R.string.WelroBexHandDetails_ButtonShare), color = AppColors.accent)
                    }
                }
            }
            if (recording.value > 0) {
                Recorder(hiltViewModel<WelroBexViewModel4>(key = "welrobex_record_${recording.value}"), { recording.value = -recording.value }) {
                    recording.value = -recording.value
                    list.loadHands(refresh = true)
                }
            } else if (hand == null) {
                TextButton(onClick = { recording.value = -recording.value + 1 }) {
                    Text(stringResource(R.string.WelroBexAddHand_ButtonRecordHand), color = AppColors.accent)
                }
                // Each hand is the first commit's card (app.ui.profile's HandResultContent); a tap, or either of its buttons, opens it.
                val setting = remember { WelroBexHandCardSetting() }
                hands.forEach { h ->
                    HandCards.HandResultContent(h, setting, { opened.value = it.id }, { opened.value = it.id })
                }
            } else {
                HandReplay(hand, hiltViewModel<WelroBexViewModel2>(key = "welrobex_hand_${hand.id}")) {
                    opened.value = null
                    list.loadHands(refresh = true)
                }
            }
        }
    }

    /** One recorded hand replayed: street, board and pot after each action, the next action on a tap; shared; deleted ([onDeleted] then). */
    @Composable
    fun HandReplay(hand: WelroBexHandResult, replay: WelroBexViewModel2, onDeleted: () -> Unit) {
        val context = LocalContext.current
        LaunchedEffect(hand.id) {
            replay.setHandResult(hand)
            replay.prepare(context)
        }
        LaunchedEffect(replay) { ActionCoroutine(replay, context, null, 3).invoke(this) }
        val actions by replay.actionListOut.collectAsState()
        val index by replay.actionIndexOut.collectAsState()
        val street by replay.currentStreetFlow.collectAsState()
        val board by replay.boardCardsOut.collectAsState()
        val pot by replay.potOut.collectAsState()
        val error by replay.errorMessage.collectAsState()
        error?.let { Text(it, color = AppColors.accent) }
        Text("${hand.heroPosition} ${hand.heroCards.joinToString(" ")}", color = AppColors.content, fontWeight = FontWeight.Bold)
        Text("${street.apiValue} · ${board.filterNotNull().joinToString(" ")} · $pot", color = AppColors.content)
        actions.getOrNull(index)?.let { Text("${it.position.label} ${it.action.apiValue} ${it.amount}", color = AppColors.contentSecondary) }
        // The first commit's table (HandDetailsKt.tableLayout): the seats with their cards, stacks and bets, the board and
        // the pot after the shown action; the others' shown cards once the hand is at its end.
        val seats by replay.seatsOutputFlow.collectAsState()
        val current by replay.currentActionFlow.collectAsState()
        val atEnd by replay.isHandCompleteFlow.collectAsState()
        // Drawn through the first commit's table content (ComposableLambdaWithValues 0) in a constraints box of the screen's
        // width; its states: the seats, the board, the pot, the seat that acted and the hand's end.
        val tableStates = remember { List(5) { mutableStateOf<Any?>(null) } }
        listOf(seats, board, pot, seats.firstOrNull { it.position == current?.position }, atEnd).forEachIndexed { i, v -> tableStates[i].value = v }
        BoxWithConstraints(Modifier.fillMaxWidth().height(300.dp)) {
            ComposableLambdaWithValues(current, seats.indexOfFirst { it.isHero }, seats.size, tableStates[0], tableStates[1], tableStates[2],
                tableStates[3], tableStates[4], 0).invoke(ContentSlotHolder(this), currentComposer, 0)
        }
        Row {
            // Back one action (WelroBexActions' default), to the start (2), to the end (3); Play steps forward (1).
            if (index > -1) {
                TextButton(onClick = { WelroBexActions(replay, 2).invoke() }) { Text(stringResource(R.string.WelroBexHandDetails_ButtonReset), color = AppColors.accent) }
                TextButton(onClick = { WelroBexActions(replay, 9).invoke() }) { Text("◀", color = AppColors.accent) }
            }
            if (index < actions.size - 1) {
                TextButton(onClick = { WelroBexActions(replay, 1).invoke() }) { Text(stringResource(R.string.WelroBexHandDetails_ButtonPlay), color = AppColors.accent) }
                TextButton(onClick = { WelroBexActions(replay, 3).invoke() }) { Text(stringResource(R.string.WelroBexHandDetails_ButtonEnd), color = AppColors.accent) }
            }
        }
        // The notes as saved (ActionCoroutine 5 updates the hand), and their editor (WelroBexActions 0 opens, 8 closes, 5 saves).
        val saved by replay.handResultOut.collectAsState()
        val editing by replay.editingNotes.collectAsState()
        val notes by replay.noteText.collectAsState()
        Text((saved ?: hand).notes.ifEmpty { stringResource(R.string.WelroBexHandDetails_DescNoNotes) }, color = AppColors.content)
        if (editing) {
            TextField(notes, { replay.noteText.value = it }, Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.WelroBexHandDetails_NotesSheetPlaceholder)) })
            Row {
                TextButton(onClick = { WelroBexActions(replay, 8).invoke() }) { Text(stringResource(R.string.WelroBexHandDetails_ButtonCancel), color = AppColors.accent) }
                TextButton(onClick = { WelroBexActions(replay, 5).invoke() }) { Text(stringResource(R.string.WelroBexHandDetails_ButtonSendNotes), color = AppColors.accent) }
            }
        } else {
            TextButton(onClick = { WelroBexActions(replay, 0).invoke() }) {
                Text(stringResource(if ((saved ?: hand).notes.isEmpty()) R.string.WelroBexHandDetails_ButtonAddNotes else R.string.WelroBexHandDetails_ButtonEditNotes), color = AppColors.accent)
            }
        }
        TextButton(onClick = { WelroBexActions(replay, 6).invoke() }) { Text(stringResource(R.string.WelroBexHandDetails_ButtonShare), color = AppColors.accent) }
        DeleteHand(replay, onDeleted)
    }

    /**
     * The hand's delete: its button, then the dialog (ScreenLambdas 15's title and 16's message); once confirmed
     * ActionCoroutine 4 deletes the hand on the server and [onDeleted] runs.
     */
    @Composable
    private fun DeleteHand(replay: WelroBexViewModel2, onDeleted: () -> Unit) {
        val asking = remember { mutableStateOf(false) }
        TextButton(onClick = { asking.value = true }) { Text(stringResource(R.string.WelroBexHandDetails_ButtonDelete), color = AppColors.accent) }
        if (asking.value) {
            AlertDialog(
                onDismissRequest = { asking.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        asking.value = false
                        with(WelroBexViewModel2.Companion) { replay.markConfirmed() }
                        replay.viewModelScope.launch { ActionCoroutine(replay, ProfileRequest { onDeleted() }, null, 4).invoke(this) }
                    }) { Text(stringResource(R.string.WelroBexHandDetails_DeleteHandDelete)) }
                },
                dismissButton = {
                    TextButton(onClick = { asking.value = false }) { Text(stringResource(R.string.WelroBexHandDetails_DeleteHandCancel)) }
                },
                title = { ScreenLambdas(15).invoke(currentComposer, 0) },
                text = { ScreenLambdas(16).invoke(currentComposer, 0) },
            )
        }
    }

    /**
     * The recording screen (in no file; written plainly over WelroBexViewModel4): the set-up (table, blinds, stack depth,
     * hero position and cards), then the hand played street by street through WelroBexActionHandler (8 checks the set-up
     * and seats the table, 24 finds the first to act, 26 / 23 / 22 edit the stack of the seat to act, 18 undoes the last action, 27 folds, 28 opens the bet sheet on the suggested amount, 17 closes it, 21 bets or
     * raises to the amount, 15 deals the board cards,
     * 19 saves after a showdown), MultiLambda 0 (check or call) and SetupCheckAction (play goes on once the board is dealt).
     * [onSaved] once the finished hand has been sent; [onDiscarded] once a hand in progress is left (its discard alert).
     */
    @Composable
    fun Recorder(recorder: WelroBexViewModel4, onDiscarded: () -> Unit, onSaved: () -> Unit) {
        val ready by recorder.isReadyToRecord.collectAsState()
        val complete by recorder.isHandComplete.collectAsState()
        val submitting by recorder.isSubmitting.collectAsState()
        val error = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(recorder) { recorder.eventFlow.collect { error.value = it } }
        // The hand is sent as soon as it ends (submitHand); the screen closes once the request is done.
        LaunchedEffect(complete, submitting) { if (complete && !submitting) onSaved() }
        error.value?.let { Text(it, color = AppColors.accent) }
        // The discard alert (ScreenLambdas 12's title and 13's message): Discard hides it (1) and leaves the hand unsaved,
        // Cancel (10) goes on recording.
        val discarding by recorder.showDialog.collectAsState()
        if (discarding) {
            AlertDialog(
                onDismissRequest = { WelroBexActionHandler(recorder, 10).invoke() },
                confirmButton = {
                    TextButton(onClick = { WelroBexActionHandler(recorder, 1).invoke(); onDiscarded() }) {
                        Text(stringResource(R.string.WelroBexAddHand_AlertDiscardConfirm), color = AppColors.accent)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { WelroBexActionHandler(recorder, 10).invoke() }) { Text(stringResource(R.string.WelroBexAddHand_AlertDiscardCancel)) }
                },
                title = { ScreenLambdas(12).invoke(currentComposer, 0) },
                text = { ScreenLambdas(13).invoke(currentComposer, 0) },
            )
        }
        // The sections, under the names their restart lambda (ComposableRetainedLambda, by operation) calls them.
        if (!ready) {
            drawPreHandContent(recorder)
            return
        }
        drawHeader(recorder)
        showTableLayout(recorder)
        drawAmountGrid(recorder)
        drawActionButtonRows(recorder)
    }

    @Composable
    private fun <T> choices(options: List<T>, selected: T?, label: (T) -> String, onPick: (T) -> Unit) = Row {
        options.forEach { option ->
            TextButton(onClick = { onPick(option) }) {
                Text(label(option), color = if (option == selected) AppColors.accent else AppColors.content)
            }
        }
    }

    /** The set-up (ComposableRetainedLambda 8): the table, the blinds, the stack depth, the hero's seat and cards, then Start. */
    @JvmStatic
    @Composable
    fun drawPreHandContent(recorder: WelroBexViewModel4) {
        showTitle(recorder)
        drawExpandableSection(recorder)
        drawExpandableView(recorder)
        drawHand(recorder)
        renderHandCardSection(recorder)
        drawUseStarDate(recorder)
        TextButton(onClick = { WelroBexActionHandler(recorder, 8).invoke(); WelroBexActionHandler(recorder, 24).invoke() }) {
            Text(stringResource(R.string.WelroBexAddHand_ButtonStartHand), color = AppColors.accent)
        }
    }

    /** The table's size (12). */
    @JvmStatic
    @Composable
    fun showTitle(recorder: WelroBexViewModel4) {
        val table by recorder.tableType.collectAsState()
        choices(ChartModelHolder.entries, table, { it.apiValue }) { recorder.setTableType(it) }
    }

    /** The first commit's restart `app.auth.NavigationLambda` 12 (in no file; written from that call): a section's title. */
    @JvmStatic
    @Composable
    fun SectionTitle(text: String) = Text(text, color = AppColors.TextPrimary, fontWeight = FontWeight.SemiBold)

    /** The blinds (6): the stake is set once both are whole numbers. */
    @JvmStatic
    @Composable
    fun drawExpandableSection(recorder: WelroBexViewModel4) {
        val blinds = remember { mutableStateOf(listOf("", "")) }
        Row {
            listOf(R.string.WelroBexAddHand_LabelSmallBlind, R.string.WelroBexAddHand_LabelBigBlind).forEachIndexed { i, label ->
                TextField(blinds.value[i], { text ->
                    blinds.value = blinds.value.toMutableList().also { it[i] = text }
                    val (sb, bb) = blinds.value.map { it.toIntOrNull() }
                    if (sb != null && bb != null) recorder.setStake(WelroBexStake(sb, bb))
                }, Modifier.weight(1f), placeholder = { Text(stringResource(label)) })
            }
        }
    }

    /** The stack depth (4). */
    @JvmStatic
    @Composable
    fun drawExpandableView(recorder: WelroBexViewModel4) {
        val game by recorder.gameType.collectAsState()
        choices(BlindLevel.entries, game, { it.apiValue }) { recorder.setGameType(it) }
    }

    /** The hero's seat (9). */
    @JvmStatic
    @Composable
    fun drawHand(recorder: WelroBexViewModel4) {
        val hero by recorder.heroPosition.collectAsState()
        val positions by recorder.positions.collectAsState()
        choices(positions, hero, { it.displayName }) { recorder.setHeroPosition(it) }
    }

    /**
     * The hero's cards (14): a slot takes a card not yet in play (the first commit's check of the hero's cards,
     * StateUpdateHandler 3; the slot's own card is let go first).
     */
    @JvmStatic
    @Composable
    fun renderHandCardSection(recorder: WelroBexViewModel4) {
        val cards by recorder.heroCards.collectAsState()
        Row {
            cards.forEachIndexed { slot, card ->
                CardField(card, Modifier.weight(1f)) { text ->
                    recorder.setHeroCard(slot, null)
                    recorder.setHeroCard(slot, takenCard(text) { StateUpdateHandler(recorder, 3).invoke(it) as Boolean })
                }
            }
        }
    }

    /** The straddle (11): shown once the view model has one set. */
    @JvmStatic
    @Composable
    fun drawUseStarDate(recorder: WelroBexViewModel4) {
        val straddle by recorder.isStraddleSet.collectAsState()
        if (straddle) Text("Straddle", color = AppColors.contentSecondary)
    }

    /** The street, the board and the pot (2). */
    @JvmStatic
    @Composable
    fun drawHeader(recorder: WelroBexViewModel4) {
        val street by recorder.street.collectAsState()
        val board by recorder.boardCards.collectAsState()
        val pot by recorder.pot.collectAsState()
        Text("${street.apiValue} · ${board.filterNotNull().joinToString(" ")} · $pot", color = AppColors.content)
    }

    /** The pot's figure alone (3). */
    @JvmStatic
    @Composable
    fun drawPot(recorder: WelroBexViewModel4) {
        val pot by recorder.pot.collectAsState()
        Text("$pot", color = AppColors.content)
    }

    /** The seats (7): the seat to act, tapped, opens its stack editor (26). */
    @JvmStatic
    @Composable
    fun showTableLayout(recorder: WelroBexViewModel4) {
        val seats by recorder.seats.collectAsState()
        seats.forEachIndexed { i, player -> HandRecordRow(recorder, player, i) }
    }

    /**
     * The stack sheet (0) while a stack is edited: the first commit's ScreenComposable 0, the seat's title and a close icon
     * (22), the stack (StateUpdateHandler's default) and its Save (23). Its states: the seat to act and the stack's text.
     */
    @JvmStatic
    @Composable
    fun drawAmountGrid(recorder: WelroBexViewModel4) {
        val editingStack by recorder.isBetDialogOpen.collectAsState()
        val seats by recorder.seats.collectAsState()
        val seat by recorder.currentSeat.collectAsState()
        val stackText by recorder.betAmountInput.collectAsState()
        if (editingStack) {
            val player = remember { mutableStateOf<WelroBexPlayer?>(null) }.also { it.value = seats.getOrNull(seat ?: -1) }
            val text = remember { mutableStateOf("") }.also { it.value = stackText }
            Column { ScreenComposable(0, recorder, player, text, true).invoke(this, currentComposer, 0) }
        }
    }

    /** What the hand asks for next (13): the board to deal (15), the save after a showdown (19), or the seat's actions. */
    @JvmStatic
    @Composable
    fun drawActionButtonRows(recorder: WelroBexViewModel4) {
        val dealing by recorder.isAwaitingBoardCards.collectAsState()
        val showdown by recorder.isShowdownRound.collectAsState()
        val complete by recorder.isHandComplete.collectAsState()
        val seat by recorder.currentSeat.collectAsState()
        if (dealing) {
            showCardPickerButton(recorder)
        } else if (showdown && !complete) {
            TextButton(onClick = { WelroBexActionHandler(recorder, 19).invoke() }) {
                Text(stringResource(R.string.WelroBexAddHand_ButtonSaveHand), color = AppColors.accent)
            }
        } else if (seat != null) {
            drawHandActions(recorder)
            drawBetActionContent(recorder)
            drawActionGroup(recorder)
        }
    }

    /**
     * The board's cards of the street to deal, and Deal (15; play goes on, SetupCheckAction): a slot takes a card not yet in
     * play (the first commit's check of the board's cards, StateUpdateHandler 1).
     */
    @JvmStatic
    @Composable
    fun showCardPickerButton(recorder: WelroBexViewModel4) {
        val street by recorder.street.collectAsState()
        val pending by recorder.pendingBoardEdits.collectAsState()
        val board by recorder.boardCards.collectAsState()
        key(street) {
            Row {
                WelroBexViewModel4.getActiveSeatIndices(street).forEach { slot ->
                    CardField(pending[slot] ?: board.getOrNull(slot), Modifier.weight(1f)) { text ->
                        recorder.pendingBoardEdits.value -= slot
                        takenCard(text) { StateUpdateHandler(recorder, 1).invoke(it) as Boolean }?.let { recorder.pendingBoardEdits.value += (slot to it) }
                    }
                }
            }
        }
        TextButton(onClick = { WelroBexActionHandler(recorder, 15).invoke(); SetupCheckAction(recorder, 1).invoke() }) {
            Text(stringResource(R.string.WelroBexAddHand_ButtonDealBoard), color = AppColors.accent)
        }
    }

    /** The seat's actions (10): back one action (18), fold (27), check or call (MultiLambda 0), bet or raise (28, the sheet). */
    @JvmStatic
    @Composable
    fun drawHandActions(recorder: WelroBexViewModel4) {
        val canCheck by recorder.canCheck.collectAsState()
        val maxBet by recorder.maxBet.collectAsState()
        val actions by recorder.actions.collectAsState()
        Row {
            if (actions.isNotEmpty()) {
                TextButton(onClick = { WelroBexActionHandler(recorder, 18).invoke() }) { Text("◀", color = AppColors.accent) }
            }
            TextButton(onClick = { WelroBexActionHandler(recorder, 27).invoke() }) {
                Text(stringResource(R.string.WelroBexModel_ActionFold), color = AppColors.accent)
            }
            TextButton(onClick = { MultiLambda(0, recorder, mutableStateOf(canCheck)).invoke() }) {
                Text(stringResource(if (canCheck) R.string.WelroBexModel_ActionCheck else R.string.WelroBexModel_ActionCall), color = AppColors.accent)
            }
            TextButton(onClick = { WelroBexActionHandler(recorder, 28).invoke() }) {
                Text(stringResource(if (maxBet > 0) R.string.WelroBexAddHand_BetSheetTitleRaise else R.string.WelroBexAddHand_BetSheetTitleBet), color = AppColors.accent)
            }
        }
    }

    /**
     * The bet sheet (5) while it is open: the first commit's BetSheetContent 0, its title and close icon (WelroBexActionHandler
     * 20: closed, the amount cleared), the quick bets (the pot's fractions for a bet, the largest bet's multiples for a raise,
     * and the all-in; StateUpdateHandler 11), the amount (12) with the least and the most the seat may bet to, and the
     * confirm (21). Its states: the pot, the largest bet, the least and the most, and the amount's text.
     */
    @JvmStatic
    @Composable
    fun drawBetActionContent(recorder: WelroBexViewModel4) {
        val raising by recorder.isRaiseDialogOpen.collectAsState()
        val pot by recorder.pot.collectAsState()
        val maxBet by recorder.maxBet.collectAsState()
        val minStake by recorder.minStakeFlow.collectAsState()
        val maxStake by recorder.maxStakeFlow.collectAsState()
        val amount by recorder.raiseAmountInput.collectAsState()
        if (raising) {
            val states = remember { List(4) { mutableStateOf(0) } }
            listOf(pot, maxBet, minStake, maxStake).forEachIndexed { i, v -> states[i].value = v }
            val text = remember { mutableStateOf("") }.also { it.value = amount }
            Column {
                BetSheetContent(maxBet == 0, recorder, true, states[0], states[1], states[2], states[3], text, 0).invoke(this, currentComposer, 0)
            }
        }
    }

    /** The actions recorded so far (1), the last first. */
    @JvmStatic
    @Composable
    fun drawActionGroup(recorder: WelroBexViewModel4) {
        val actions by recorder.actions.collectAsState()
        actions.asReversed().forEach { Text("${it.position.label} ${it.action.apiValue} ${it.amount}", color = AppColors.contentSecondary) }
    }

    /**
     * HandDetailsKt.cardImage under the names its restart lambdas call it by: drawCardImage for the four-argument calls
     * (SessionCardContent), drawPaddedCardImage with the alpha (TextBoundsScopeLambda).
     */
    @JvmStatic
    @Composable
    fun drawCardImage(name: String, width: Float, height: Float, radius: Float) = cardImage(name, width, height, radius)

    /**
     * The bet sheet's quick bets, in no file (BetSheetContent calls it with the bet flag, the pot, the largest bet, and the
     * least and the most the seat may bet to; BetAmountLambda is its restart): a row of the first commit's BetOptionsSheet.
     */
    @JvmStatic
    @Composable
    fun QuickBetSection(isBet: Boolean, pot: Int, largestBet: Int, minAmount: Int, maxAmount: Int, onAmountSelected: (Int) -> Unit) {
        val options = remember(isBet, pot, largestBet, minAmount, maxAmount, onAmountSelected) {
            BetOptionsSheet(isBet, pot, maxAmount, onAmountSelected, minAmount, largestBet)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { options.invoke(this, currentComposer, 0) }
    }

    /** One quick bet of BetOptionsSheet: its label; a tap picks its amount. */
    @JvmStatic
    @Composable
    fun BetOptionButton(label: String, amount: Int, onClick: () -> Unit) =
        TextButton(onClick = onClick) { Text(label, color = AppColors.accent) }

    @JvmStatic
    @Composable
    fun drawPaddedCardImage(name: String, width: Float, height: Float, radius: Float, alpha: Float) = cardImage(name, width, height, radius, alpha)

    // Composables that restart lambdas of app.welrobex.ui name and no file holds, written plainly from their calls.

    /** AmountLabelLambda's text button: the amount in its currency and the longest recording; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun showTextButton(currency: String, value: Long, maxRecordingDuration: Long, modifier: Modifier, onClick: () -> Unit) =
        TextButton(onClick = onClick, modifier = modifier) { Text("$currency $value / $maxRecordingDuration", color = AppColors.accent) }

    /** IntScopeLambda's kind 0 (its other kind is playerCards): a seat's position, stack and bet, crossed when folded. */
    @JvmStatic
    @Composable
    fun HandSummary(player: WelroBexPlayer) =
        Text("${player.position.displayName} ${FormatUtil.formatCount(player.stackSize)} ${FormatUtil.formatCount(player.betSize)}${if (player.hasFolded) " ✕" else ""}",
            color = if (player.isHero) AppColors.accent else AppColors.content)

    /**
     * The seating table RangeChartLambda and SectionComposer call, in a [width] by [height] box: a row a seat, its label,
     * the seat to act ([activeIndex]) marked, the [selectedId] player in bold and, when [showGray], the [graySeats] dimmed.
     */
    @JvmStatic
    fun SeatingTable(width: Float, height: Float, seatLabels: List<*>, seats: List<*>, activeIndex: Int, selectedId: String?,
                     restart: Boolean, graySeats: List<*>, showGray: Boolean, rows: Int, columns: Int, composer: Composer, changed: Int) {
        // Its callers hand one changed int, which a composable of eleven parameters does not take: the table is run as a
        // composable lambda on the composer they hand.
        val content: @Composable () -> Unit = { SeatingTableContent(width, height, seatLabels, seats, activeIndex, selectedId, graySeats, showGray) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun SeatingTableContent(width: Float, height: Float, seatLabels: List<*>, seats: List<*>, activeIndex: Int, selectedId: String?,
                                    graySeats: List<*>, showGray: Boolean) {
        Column(Modifier.size(width.dp, height.dp)) {
            seats.forEachIndexed { i, seat ->
                val player = seat as? WelroBexPlayer
                val label = seatLabels.getOrNull(i)?.toString() ?: player?.position?.displayName.orEmpty()
                val gray = showGray && (i in graySeats || seat in graySeats)
                Text("$label${player?.let { " " + FormatUtil.formatCount(it.stackSize) } ?: ""}${if (i == activeIndex) " ◀" else ""}",
                    color = if (gray) AppColors.contentSecondary else if (i == activeIndex) AppColors.accent else AppColors.content,
                    fontWeight = if (player != null && player.id == selectedId) FontWeight.Bold else null)
            }
        }
    }

    /**
     * The bet sheet's amount field (BetSheetContent 0 calls it with a changed int first, its label, the amount's text and
     * StateUpdateHandler 12, and the composer last): run as a composable lambda on the composer it hands.
     */
    @JvmStatic
    fun EmptyStakeField(changed: Int, label: String, text: String, onValueChange: (String) -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = {
            TextField(text, onValueChange, Modifier.fillMaxWidth(), placeholder = { Text(label) })
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The bet sheet's confirm (BetSheetContent 0: WelroBexActionHandler 21 bets or raises to the amount). */
    @JvmStatic
    @Composable
    fun ConfirmButton(label: String, enabled: Boolean, onClick: () -> Unit) =
        TextButton(onClick = onClick, enabled = enabled) { Text(label, color = AppColors.accent) }

    /** TextScopeLambda 0 (beside holeCards, of the same parameters): a seat's badge, accented when [selected], dimmed when not [enabled]. */
    @JvmStatic
    @Composable
    fun PlayerNameBadge(text: String, enabled: Boolean, selected: Boolean, readOnly: Boolean) =
        Text(text, Modifier.clip(RoundedCornerShape(8.dp)).background(if (selected) AppColors.accent else AppColors.cardBackground)
            .padding(horizontal = 6.dp, vertical = 2.dp), color = if (enabled) AppColors.content else AppColors.contentSecondary, fontSize = 10.sp)

    /** RectScopeLambda 0 (beside emptyCardSlot, of the same parameters): a card's outline of [width] by [height] dp. */
    @JvmStatic
    @Composable
    fun drawCardFrame(width: Float, height: Float, radius: Float, alpha: Float) =
        Box(Modifier.size(width.dp, height.dp).alpha(alpha).border(1.dp, AppColors.contentSecondary, RoundedCornerShape(radius.dp)))

    /** ScreenInvoker 0: the stake's text as a button (its other kind, the session tracker's, is a text button too). */
    @JvmStatic
    @Composable
    fun showStakeInput(text: String, onClick: () -> Unit, modifier: Modifier) =
        TextButton(onClick = onClick, modifier = modifier) { Text(text, color = AppColors.accent) }

    /**
     * A seat of the hand being recorded (the name ScopeUpdateLambda 1 restarts; the recorder lists the seats with it): its
     * position, stack and bet, ✕ once folded, ◀ on the seat to act, which a tap opens the stack editor of (WelroBexActionHandler 26).
     */
    @JvmStatic
    @Composable
    fun HandRecordRow(recorder: WelroBexViewModel4, player: WelroBexPlayer, index: Int) {
        val seat by recorder.currentSeat.collectAsState()
        Text("${player.position.displayName} ${player.stackSize} ${player.betSize}${if (player.hasFolded) " ✕" else ""}${if (index == seat) " ◀" else ""}",
            Modifier.clickable(enabled = index == seat) { WelroBexActionHandler(recorder, 26).invoke() },
            color = if (index == seat) AppColors.accent else AppColors.contentSecondary)
    }

    /** ScopeUpdateLambda 0: a stake's option, its tag; a tap picks it. */
    @JvmStatic
    @Composable
    fun StakeOptionRow(tag: String, index: Int, onClick: () -> Unit) =
        TextButton(onClick = onClick) { Text(tag, color = AppColors.accent) }

    /** The first commit's restart `app.tournament.ui.DelegatingUpdateLambda` 4 (in no file; written from that call): a stake's option, a chip, marked when [selected]; a tap picks it. */
    @JvmStatic
    @Composable
    fun StakeButton(text: String, selected: Boolean, onClick: () -> Unit) =
        androidx.compose.material3.FilterChip(selected, onClick, { Text(text) })

    /** DelegatingUpdateLambda 5 (in no file; written from that call): a stake's option as a text button, accented when [selected]. */
    @JvmStatic
    @Composable
    fun StakeButtonSecondary(text: String, selected: Boolean, onClick: () -> Unit) =
        TextButton(onClick = onClick) { Text(text, color = if (selected) AppColors.accent else AppColors.contentSecondary) }

    /** ChartComposable 0: a seat of the table, HandDetailsKt.playerSeat under this name (the seats' list aside). */
    @JvmStatic
    @Composable
    fun PlayerSeatItem(player: WelroBexPlayer, players: List<*>, isActive: Boolean, showCards: Boolean, isHeadsUp: Boolean, modifier: Modifier) =
        playerSeat(player, isActive, showCards, isHeadsUp, modifier)

    /** ActionLambda 0: a label and its value. */
    @JvmStatic
    @Composable
    fun ValueLabel(text: String, value: Int) = Text("$text $value", color = AppColors.content)

    /** TextFieldLambda 0: a title and its value on one row. */
    @JvmStatic
    @Composable
    fun LabeledValueRow(title: String, subtitle: String, modifier: Modifier) = Row(modifier) {
        Text(title, Modifier.weight(1f), color = AppColors.contentSecondary)
        Text(subtitle, color = AppColors.content, fontWeight = FontWeight.Bold)
    }

    /** ScopeLambda 0: an action's button (a word on it, as it has none). */
    @JvmStatic
    @Composable
    fun ActionButton(onClick: () -> Unit, modifier: Modifier) =
        TextButton(onClick = onClick, modifier = modifier) { Text("+", color = AppColors.accent) }

    /** LabeledContentLambda 0: a stake's field, its [label] over it; typing hands the text on. */
    @JvmStatic
    @Composable
    fun StakeInputField(text: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
        TextField(text, onValueChange, modifier, enabled = enabled, label = { Text(label) })

    /** SessionListContentLambda 0: a list of figures, one a row. */
    @JvmStatic
    @Composable
    fun drawStatContent(items: List<*>) = Column { items.forEach { Text(it.toString(), color = AppColors.content) } }
}
