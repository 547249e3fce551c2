/*
 * Draws the hand-analysis sheet from a PokerAIAnalysisViewModel. showPanel stacks the pieces in
 * one scrolling column. Each piece collects the view model's state flows and writes taps back,
 * either into its mutable flows or through AnalyzerAction, AnalyzeHandScenarioAction and
 * MultiLambda calls, so every redraw follows from those flows. The board picker and the action row
 * take turns on needsBoardCards, and card slots go through takenCard so a card already in play is
 * refused. The remaining functions are small composables that draw a text, chip, row or bar from
 * their parameters or forward them to shared drawing code.
 */
@file:JvmName("ActionPanel")

package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.poker.equity.Card
import app.welrobex.ui.MultiLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.theme.AppColors
import app.welvaro.BlindLevel
import app.welvaro.Position
import app.welvaro.TableSize
import app.welvaro.Street
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.zalnemex.pokerx.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp

/**
 * The analyze-hand sheet (HandDetailsKt.PokerAiHandsScreen's AnalyzeHandSheet, CommentCallbackLambda case 27), named by
 * its callers and held by no file, in the plainest form: the table set-up the view model holds, the seats with the
 * active one, the pot and street, the start and bet / raise handlers (AnalyzerAction 16, 19), check / call
 * (MultiLambda 11), the fold and analyze handlers (AnalyzeHandScenarioAction) and the streamed analysis.
 */
@Composable
fun showPanel(mainViewModel: MainViewModel, onClose: () -> Unit, viewModel: PokerAIAnalysisViewModel) {
    // isHandComplete decides whether the rating block at the bottom of the column is drawn at all.
    val complete by viewModel.isHandComplete.collectAsState()
    // rating marks the selected chip, and while it is zero or less the submit button stays
    // disabled.
    val rating by viewModel.rating.collectAsState()
    // A start or an action the sheet refuses (AnalyzerAction 16, AnalyzeHandScenarioAction): the main screen's toast.
    LaunchedEffect(viewModel) { viewModel.messages.collect { mainViewModel.showError(it) } }
    // The order of the modifiers matters: the background covers the whole area, the scroll wraps
    // all the content, and the 16 dp padding is applied inside the scrolled content, so the
    // padding scrolls with it.
    Column(Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Going back only calls onClose; nothing in the view model is reset here.
        TextButton(onClick = onClose) { Text(stringResource(R.string.PokerAIHandDetails_ButtonGoBack), color = AppColors.accent) }
        // The pieces are drawn in this fixed order. Most of them return early or draw nothing
        // while their flag is off, so the column shows only what the view model currently enables.
        showSeatSelector(viewModel)
        cardList(viewModel)
        ActionBar(viewModel)
        renderSeatSelector(viewModel)
        EditPlayerDialog(viewModel)
        handSummary(viewModel)
        cardSelectionPanel(viewModel)
        ActionSheet(viewModel)
        BetSheet(viewModel)
        ShowdownSection(viewModel)
        AiSummaryCard(viewModel)
        notesSheet(viewModel)
        if (complete) {
            // The rating sheet of a finished hand: 1 to 5, saved with saveHandRating.
            Text(stringResource(R.string.PokerAIAnalyzeHand_RatingSheetTitle), color = AppColors.content, fontWeight = FontWeight.Bold)
            // Each chip writes its number straight into ratingFlow, which redraws the row with
            // that chip selected; tapping the selected chip again writes the same number, so it
            // cannot be cleared here.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                (1..5).forEach { FilterChip(rating == it, { viewModel.ratingFlow.value = it }, { Text("$it") }) }
            }
            // Nothing is passed to saveHandRating, so the chosen number reaches it only through
            // the view model's state.
            TextButton(onClick = { viewModel.saveHandRating() }, enabled = rating > 0) {
                Text(stringResource(R.string.PokerAIAnalyzeHand_RatingSheetSubmit))
            }
        }
    }
}

// The sheet's pieces, under the names RecomposeUpdate restarts them by (in no file).

/** The table set-up: its size, the blinds and the hero's position. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showSeatSelector(viewModel: PokerAIAnalysisViewModel) {
    // tableSize is nullable. With no size chosen, the position row below falls back to an empty
    // list and draws no chips.
    val tableSize by viewModel.tableSizeFlow.collectAsState()
    val blindLevel by viewModel.blindLevel.collectAsState()
    val heroPosition by viewModel.heroPositionFlow.collectAsState()
    // Each group is a single choice: a chip is selected when its entry equals the flow's value,
    // and a tap writes that entry back, which recomposes the group.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        TableSize.entries.forEach { FilterChip(tableSize == it, { viewModel.tableSizeFlow.value = it }, { Text(it.code) }) }
    }
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        BlindLevel.entries.forEach { FilterChip(blindLevel == it, { viewModel.blindLevel.value = it }, { Text(it.name) }) }
    }
    // The position chips come from the chosen table size, so picking another size redraws this row
    // with that size's positions.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        (tableSize?.positions() ?: emptyList()).forEach { FilterChip(heroPosition == it, { viewModel.heroPositionFlow.value = it }, { Text(it.code) }) }
    }
}

/** The hero's two cards: a slot takes a card not yet in play (isCardUsed; the slot's own card is let go first). */
@Composable
fun cardList(viewModel: PokerAIAnalysisViewModel) {
    // heroCardsFlow holds one nullable code per slot. One equal-width field is drawn per entry, so
    // the list's size sets the number of fields.
    val heroCards by viewModel.heroCardsFlow.collectAsState()
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        heroCards.forEachIndexed { i, card ->
            CardField(card, Modifier.weight(1f)) { text ->
                viewModel.heroCardsFlow.value = viewModel.heroCardsFlow.value.toMutableList().also { it[i] = null }
                // If takenCard returns null, because the text names no card or the card is in use,
                // the slot stays null until the text names a free card.
                viewModel.heroCardsFlow.value = viewModel.heroCardsFlow.value.toMutableList().also { it[i] = takenCard(text, viewModel::isCardUsed) }
            }
        }
    }
}

/**
 * A card's text field, in both tools (the hero's cards, a street's board cards): what is typed stays in it and goes to
 * [onText]; while [card], what the view model took for the slot, is not the card typed, the field shows an error.
 */
@Composable
fun CardField(card: String?, modifier: Modifier, onText: (String) -> Unit) {
    // remember has no key, so only the first card seeds the text and later changes of card do not
    // reset it. Callers that need a reset wrap the field in key, as the board picker does.
    var text by remember { mutableStateOf(card.orEmpty()) }
    // Every keystroke updates the local text and is forwarded, so the caller also sees partial
    // input. Example: typing "ah" while card is "Ah" shows no error, but if the view model refused
    // the card, card differs and the field turns red.
    OutlinedTextField(text, { text = it; onText(it) }, modifier, singleLine = true,
        isError = text.isNotEmpty() && Card.parse(text)?.code() != card)
}

/** The card [text] names, in its code's form ("ah" is Ah), unless it is no card or [isUsed] finds it already in play. */
fun takenCard(text: String, isUsed: (String) -> Boolean): String? = Card.parse(text)?.code()?.takeUnless(isUsed)

/** Start the hand (AnalyzerAction 16). */
@Composable
fun ActionBar(viewModel: PokerAIAnalysisViewModel) {
    // A new AnalyzerAction is built on each tap and invoked at once, so it carries no state from
    // one tap to the next.
    TextButton(onClick = { AnalyzerAction(viewModel, 16).invoke() }) { Text(stringResource(R.string.PokerAIAnalyzeHand_ButtonStartHand)) }
}

// The texts the first commit's restart app.auth.NavigationLambda 13 and 14 recomposes (in no file; written from those
// calls, each showing the string it is handed).

/** NavigationLambda 13: a section's title. */
@Composable
fun SectionTitle(text: String) = Text(text, color = AppColors.content, fontWeight = FontWeight.SemiBold)

/** NavigationLambda 14: a line of text. */
@Composable
fun showTextLine(text: String) = Text(text, color = AppColors.content)

/** The seats, the one to act marked. */
@Composable
fun renderSeatSelector(viewModel: PokerAIAnalysisViewModel) {
    val players by viewModel.players.collectAsState()
    val activeSeat by viewModel.activeSeatFlow.collectAsState()
    // The list index is the seat number compared with activeSeat, and a null activeSeat matches no
    // index. Example: with activeSeat 2, the third row gets the "▶ " prefix, and a folded player
    // gets the " ✕" suffix.
    players.forEachIndexed { i, p ->
        Text("${if (i == activeSeat) "▶ " else ""}${p.position.code} ${p.stackSize} (${p.betSize})${if (p.hasFolded) " ✕" else ""}",
            color = AppColors.content)
    }
}

/** The profile of the villain to act (open preflop): the stack, play style and aggression the view model holds for it. */
@Composable
fun EditPlayerDialog(viewModel: PokerAIAnalysisViewModel) {
    val open by viewModel.isProfileEditorOpen.collectAsState()
    val stack by viewModel.stackInput.collectAsState()
    val playStyle by viewModel.playStyleInput.collectAsState()
    val aggression by viewModel.aggressionInput.collectAsState()
    // The inputs are only read here. The line joins the stack with the play style's and
    // aggression's enum names, separated by " · ".
    if (open) Text("$stack · ${playStyle.name} · ${aggression.name}", color = AppColors.content)
}

/** The street and the pot in big blinds. */
@Composable
fun handSummary(viewModel: PokerAIAnalysisViewModel) {
    val pot by viewModel.stackTotal.collectAsState()
    val street by viewModel.street.collectAsState()
    // stackTotal is shown as the pot, to one decimal after the street's code; a pot of 7.5 reads
    // "7.5 BB". String.format uses the default locale, so the decimal mark may be a comma.
    Text("${street.code} · %.1f BB".format(pot), color = AppColors.accent, fontWeight = FontWeight.Bold)
}

/**
 * The board's cards, while they are being picked: when a street needs its cards (needsBoardCards), a field for each of
 * its slots, whose card, if not yet in play (isCardUsed), is chosen for the slot (boardCardSelections); Confirm writes the
 * chosen cards into the board (AnalyzerAction 6) and play goes on once the street's cards are all there (24), Cancel drops
 * the choice (7).
 */
@Composable
fun cardSelectionPanel(viewModel: PokerAIAnalysisViewModel) {
    val visible by viewModel.isBoardPickerVisible.collectAsState()
    val board by viewModel.boardCards.collectAsState()
    val needed by viewModel.needsBoardCards.collectAsState()
    val slots by viewModel.boardSlots.collectAsState()
    val chosen by viewModel.boardCardSelections.collectAsState()
    // Confirm and Cancel start the fields over.
    val round = remember { mutableStateOf(0) }
    // The board shows above the fields only while the picker is visible, with null slots skipped
    // and cards separated by spaces.
    if (visible) Text(board.filterNotNull().joinToString(" "), color = AppColors.content)
    // The fields and buttons appear while either flag is on; with both off, nothing below this
    // line is drawn.
    if (!needed && !visible) return
    // Keying on slots and round discards every CardField's remembered text when the street's slots
    // change or a button bumps round, so each field starts again from the chosen or board card.
    key(slots, round.value) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            slots.forEach { slot ->
                CardField(chosen[slot] ?: board.getOrNull(slot), Modifier.weight(1f)) { text ->
                    viewModel.pendingEdits.value -= slot
                    // The slot's earlier pending edit is dropped first and added back only if the
                    // new text names a free card, so refused or unreadable text leaves the slot
                    // with no edit. Both -= and += build new maps, so the flow gets a new value.
                    takenCard(text, viewModel::isCardUsed)?.let { viewModel.pendingEdits.value += (slot to it) }
                }
            }
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Confirm runs 6 and then 24, so the step that goes on with play sees the cards just
        // written. round is bumped last so the fields rebuild from the new state.
        TextButton(onClick = { AnalyzerAction(viewModel, 6).invoke(); AnalyzerAction(viewModel, 24).invoke(); round.value++ }) {
            Text(stringResource(R.string.PokerAIAnalyzeHand_BetSheetConfirm))
        }
        // Cancel runs only 7 and then rebuilds the fields, which drops any text typed into them.
        TextButton(onClick = { AnalyzerAction(viewModel, 7).invoke(); round.value++ }) { Text(stringResource(R.string.Common_ButtonCancel)) }
    }
}

/** The actions of the seat to act: fold, check / call, bet / raise, analyze and undo; not while a street needs its cards. */
@Composable
fun ActionSheet(viewModel: PokerAIAnalysisViewModel) {
    val canCheck by viewModel.canCheck.collectAsState()
    // currentMaxBet only picks the label of the bet button below.
    val maxBet by viewModel.currentMaxBet.collectAsState()
    val needsBoard by viewModel.needsBoardCards.collectAsState()
    // While the board needs cards the whole row is hidden, so no action can be taken until the
    // board picker is confirmed.
    if (needsBoard) return
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        TextButton(onClick = { AnalyzeHandScenarioAction(viewModel, 0).invoke() }) { Text(stringResource(R.string.PokerAIModel_ActionFold)) }
        // canCheck is read when the button is tapped, because the delegated value is read inside
        // the lambda, and it is wrapped in a new state that exists only for this MultiLambda call.
        TextButton(onClick = { MultiLambda(11, viewModel, mutableStateOf(canCheck)).invoke() }) {
            // The label follows the same flag: Check while canCheck is true, Call otherwise.
            Text(stringResource(if (canCheck) R.string.PokerAIModel_ActionCheck else R.string.PokerAIModel_ActionCall))
        }
        // The bet sheet opens on the suggested amount (AnalyzeHandScenarioAction 1); undo takes back the last action (AnalyzerAction 17).
        TextButton(onClick = { AnalyzeHandScenarioAction(viewModel, 1).invoke() }) {
            // Raise once currentMaxBet is above zero, Bet when it is exactly 0.0.
            Text(stringResource(if (maxBet > 0.0) R.string.PokerAIModel_ActionRaise else R.string.PokerAIModel_ActionBet))
        }
        // Fold and analyze both go through AnalyzeHandScenarioAction and are told apart by 0 and
        // 2.
        TextButton(onClick = { AnalyzeHandScenarioAction(viewModel, 2).invoke() }) { Text(stringResource(R.string.PokerAI_ButtonAnalyzeHand)) }
        TextButton(onClick = { AnalyzerAction(viewModel, 17).invoke() }) { Text(stringResource(R.string.PokerAIAnalyzeHand_ButtonUndo)) }
    }
}

/** The amount of a bet or raise: confirmed (AnalyzerAction 19) or cancelled (14). */
@Composable
fun showBetInput(viewModel: PokerAIAnalysisViewModel) {
    // betInput is raw text. It shows both what the user types and what a quick size writes in.
    val betInput by viewModel.betInput.collectAsState()
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Every keystroke goes into betInput as text; turning it into an amount happens in the
        // action behind Confirm.
        OutlinedTextField(betInput, { viewModel.betInput.value = it }, Modifier.weight(1f),
            label = { Text(stringResource(R.string.PokerAIAnalyzeHand_BetSheetLabelEnterAmount)) })
        TextButton(onClick = { AnalyzerAction(viewModel, 19).invoke() }) { Text(stringResource(R.string.PokerAIAnalyzeHand_BetSheetConfirm)) }
        TextButton(onClick = { AnalyzerAction(viewModel, 14).invoke() }) { Text(stringResource(R.string.Common_ButtonCancel)) }
    }
}

/** The bet sheet, while open: the amount, its limits and the quick sizes. */
@Composable
fun BetSheet(viewModel: PokerAIAnalysisViewModel) {
    // Both the open flag and the active seat are needed for the limits and quick sizes below, but
    // the input row needs only the open flag.
    val betEntryOpen by viewModel.isBetEntryOpen.collectAsState()
    val activeSeat by viewModel.activeSeatFlow.collectAsState()
    val pot by viewModel.stackTotal.collectAsState()
    val street by viewModel.street.collectAsState()
    val minRaise by viewModel.minRaiseAmount.collectAsState()
    val maxRaise by viewModel.maxRaiseAmount.collectAsState()
    if (betEntryOpen) showBetInput(viewModel)
    // A quick size is written as a whole number when it has no fraction, so 3.0 becomes "3" and
    // 2.5 stays "2.5". bigBlind is passed as 1.0 because the amounts are already counted in big
    // blinds.
    if (betEntryOpen && activeSeat != null) {
        // Min and max are each printed to one decimal after their labels, so 2 and 100 read "2.0"
        // and "100.0".
        Text(stringResource(R.string.PokerAIAnalyzeHand_BetSheetLabelMin) + " %.1f · ".format(minRaise) +
            stringResource(R.string.PokerAIAnalyzeHand_BetSheetLabelMax) + " %.1f".format(maxRaise), color = AppColors.content)
        // The quick sizes fill the amount; preflop in big blinds (the engine counts in big blinds), later in parts of the pot.
        QuickBetsSection(street != Street.PREFLOP, pot, maxRaise, 1.0, minRaise) { amount ->
            viewModel.betInput.value = if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()
        }
    }
}

/** The players still in at the showdown. */
@Composable
fun ShowdownSection(viewModel: PokerAIAnalysisViewModel) {
    val showdown by viewModel.isShowdown.collectAsState()
    val players by viewModel.showdownPlayers.collectAsState()
    // Seats are joined by their position codes with " · " between them; an empty list draws an
    // empty line while showdown is on.
    if (showdown) Text(players.joinToString(" · ") { it.position.code }, color = AppColors.content)
}

/** The analysis' recommendation for the seat to act. */
@Composable
fun AiSummaryCard(viewModel: PokerAIAnalysisViewModel) {
    val analysis by viewModel.currentAnalysis.collectAsState()
    val context = LocalContext.current
    // Nothing is drawn until currentAnalysis holds a recommend with an action. label takes the
    // context from LocalContext to build its text.
    analysis?.recommend?.action?.let { Text(stringResource(R.string.PokerAIHandDetails_LabelRecommendation) + ": " + it.label(context), color = AppColors.content) }
}

/** The hand's title and notes, while they are shown. */
@Composable
fun notesSheet(viewModel: PokerAIAnalysisViewModel) {
    val visible by viewModel.isNotesVisible.collectAsState()
    val title by viewModel.handTitle.collectAsState()
    val notes by viewModel.handNotes.collectAsState()
    // The title is drawn bold above the notes, and both are read-only here.
    if (visible) Column { Text(title, color = AppColors.content, fontWeight = FontWeight.Bold); Text(notes, color = AppColors.content) }
}

/**
 * The quick bet sizes (BetSizeSheet's call, in no file): a row of BetSizeButtonsContent, the parts of the pot or the
 * big-blind multiples between [minAmount] and [maxAmount], and all-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickBetsSection(potBased: Boolean, pot: Double, maxAmount: Double, bigBlind: Double, minAmount: Double, onAmountSelected: (Double) -> Unit) {
    // BetSizeButtonsContent takes its arguments in its own order, not this function's: the
    // callback comes fourth, the minimum fifth and the big blind last.
    val content = BetSizeButtonsContent(potBased, pot, maxAmount, onAmountSelected, minAmount, bigBlind)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // The content is invoked by hand inside the FlowRow, with the row's scope, the current
        // composer and 0. The unchecked cast is needed because its static type does not say that
        // it takes these arguments.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(this as RowScope, currentComposer, 0)
    }
}

/** One quick bet (BetSizeButtonsContent's and ComposableLambda4's call, in no file): its label and amount in big blinds. */
@Composable
fun LabeledAction(label: String, amount: Double, onAction: () -> Unit) {
    // The amount is printed with one decimal after the label, so label "X" with 4.0 reads "X (4.0
    // BB)".
    TextButton(onClick = onAction) { Text("$label (%.1f BB)".format(amount), color = AppColors.accent) }
}

/**
 * A row that opens something (ComposableLambda2 restarts it; in no file): its two icons round the title and subtitle in
 * the colours handed in, a bar filled to [fraction], clickable while [enabled].
 */
@Composable
@JvmName("showDialog")
fun showDialog(title: String, titleColor: Color, subtitleColor: Color, enabled: Boolean, modifier: Modifier = Modifier,
    subtitle: String, leadingIcon: ImageVector, trailingIcon: ImageVector, fraction: Float, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, takes taps; when enabled
    // is false, taps do nothing.
    Row(modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(leadingIcon, null, Modifier.size(20.dp), tint = titleColor)
        // weight(1f) gives the middle column all the width the two 20 dp icons leave, so long
        // titles wrap inside it and the icons keep their size.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = titleColor, fontWeight = FontWeight.Bold)
            Text(subtitle, color = subtitleColor)
            // The indicator reads fraction through a lambda and draws it within 0 to 1, so callers
            // pass a fraction, not a percent.
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
        }
        // Both icons have null content descriptions, so accessibility services skip them and only
        // the texts are read.
        Icon(trailingIcon, null, Modifier.size(20.dp), tint = subtitleColor)
    }
}

/** The hand's game format, tapped to change it (ComposableLambda6 kind 0 restarts it; in no file). */
@Composable
fun ModeContent(viewModel: PokerAIAnalysisViewModel, onChange: () -> Unit) {
    val format by viewModel.gameFormat.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the format's code is shown. A tap calls onChange and does not write gameFormat
        // here.
        TextButton(onClick = onChange) { Text(format.code, color = AppColors.accent, fontWeight = FontWeight.Bold) }
    }
}

/** The streamed analysis of the hand (ComposableLambda6's other kind restarts it; in no file): its recommendation, and close. */
@Composable
fun AnalysisPanel(viewModel: PokerAIAnalysisViewModel, onChange: () -> Unit) {
    val analysis by viewModel.currentAnalysis.collectAsState()
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // This is the same recommendation line as AiSummaryCard and stays empty until an action is
        // recommended, while the close button below is always shown.
        analysis?.recommend?.action?.let { Text(stringResource(R.string.PokerAIHandDetails_LabelRecommendation) + ": " + it.label(context), color = AppColors.content) }
        androidx.compose.material3.IconButton(onClick = onChange) { Icon(androidx.compose.material.icons.Icons.Filled.Close, null, tint = AppColors.accent) }
    }
}

/**
 * A labelled slider (ParamsComposableLambda restarts it; in no file): the label and the value's text over a slider of
 * [value] within [valueRange] in [steps] steps, enabled as handed in, reporting each change.
 */
@Composable
fun showWeightedStat(label: String, valueText: String, value: Float, valueRange: ClosedFloatingPointRange<Float>, steps: Int,
    enabled: Boolean, onValueChange: (Float) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = AppColors.content)
            // valueText is shown as given and is not derived from value, so callers must keep the
            // two in step.
            Text(valueText, color = AppColors.accent, fontWeight = FontWeight.Bold)
        }
        // steps counts the stops strictly between the ends, so steps 4 over 0f..1f allows 0, 0.2,
        // 0.4, 0.6, 0.8 and 1.
        androidx.compose.material3.Slider(value, onValueChange, enabled = enabled, valueRange = valueRange, steps = steps)
    }
}

/**
 * The streamed recommendation and its alternatives (IndexedComposeLambda 1 restarts it; in no file): a row each, as
 * HandDetailsKt.ActionRecommendations draws the saved ones.
 */
@Composable
fun showAnalysisDetails(recommend: app.session.model.PokerAIStreamRecommend, alternatives: List<app.session.model.PokerAIStreamRecommend>?) {
    // The recommendation comes first, then the alternatives in their order, with a null list
    // treated as empty. Rows without an action are skipped, and a missing frequency is drawn as
    // 0.0.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (listOf(recommend) + alternatives.orEmpty()).forEach { row ->
            row.action?.let { drawEquityRow(it.code, row.amount, row.ev, row.frequency ?: 0.0) }
        }
    }
}

// The streamed analysis' sections (ComposableDispatch kinds 0 to 2 restart them; in no file): drawn by the saved analysis'
// sections (HandDetailsKt) from the same fields.

/** The hero's draws as they stream. */
@Composable
fun showDrawOdds(draws: app.session.model.PokerAIStreamHeroDraws) =
    HeroDrawsCard(com.zalnemex.pokerx.data.model.PokerAIHeroDrawsResult(draws.flushDraw, draws.straightDraw, draws.totalOuts ?: 0, draws.drawEquity.orEmpty()))

/** The pot metrics as they stream. */
@Composable
fun showHandAnalysis(metrics: app.session.model.PokerAIStreamPotMetrics) =
    PotMetricsSection(com.zalnemex.pokerx.data.model.PokerAIPotMetricsResult(metrics.spr, metrics.callAmount, metrics.effectivePot,
        metrics.potOddsRatio, metrics.equityNeeded))

/** The hero's hand strength as it streams. */
@Composable
fun showAdviceItem(strength: app.session.model.PokerAIStreamHeroStrength) =
    HeroStrengthRow(com.zalnemex.pokerx.data.model.PokerAIHeroStrengthResult(strength.category?.key, strength.description.orEmpty()))

// ComposeDialogLambda 3 and 4 (the sheet's divider and its coach header: the hand details' coach badge), called as
// (changed, composer), the order of the lowered composables.
fun SectionDivider(changed: Int, composer: Composer) =
    restartComposable(changed, composer) { androidx.compose.material3.HorizontalDivider(color = AppColors.divider) }
/**
 * Like SectionDivider, this hands its changed mask and composer to restartComposable together with
 * what to draw, here drawCoachBadge.
 */
fun showCoachHeader(changed: Int, composer: Composer) = restartComposable(changed, composer) { drawCoachBadge() }

/** ComposeWrapper kind 0: a bold title above a muted subtitle, as the hand details draw it (renderLabelValue). */
@Composable
fun showLabelValue(title: String, subtitle: String, modifier: Modifier) = renderLabelValue(title, subtitle, modifier)

/**
 * The poker AI's card image under the name `BoundsScopeLambda` 1 restarts (in no file): the same composable, with the same
 * parameters, as the recorder's `cardImage`, which it hands on to.
 */
@Composable
fun cardImage(name: String, width: Float, height: Float, radius: Float, alpha: Float = 1f) =
    app.welrobex.ui.cardImage(name, width, height, radius, alpha)

// The poker AI's kinds of the recorder's merged restarts (TextFieldLambda 1 / 2, RectScopeLambda 2, TextScopeLambda 2,
// ScopeUpdateLambda's else), called with the parameters of the recorder's kinds beside them; in no file.

/** TextFieldLambda 2: the chip-titled text of the hand details (showTitledText), in [modifier]. */
@Composable
fun showTitledText(title: String, subtitle: String, modifier: Modifier) =
    androidx.compose.foundation.layout.Box(modifier) { showTitledText(title, subtitle) }

/** The first commit's restart `app.tournament.ui.DelegatingUpdateLambda` 6 (in no file; written from that call): an option's chip, marked when [selected]. */
@Composable
fun ActionButton(text: String, selected: Boolean, onClick: () -> Unit) = FilterChip(selected, onClick, { Text(text) })

/** DelegatingUpdateLambda 7 (in no file; written from that call): an option as a text button, accented when [selected]. */
@Composable
fun showTextButton(text: String, selected: Boolean, onClick: () -> Unit) =
    TextButton(onClick) { Text(text, color = if (selected) AppColors.accent else AppColors.contentSecondary) }

/** The first commit's restart `app.tournament.ui.DialogLambda` 2 (in no file; written from that call): a header, its [title] over its [value]. */
@Composable
fun HeaderText(title: String, value: String) = Column {
    // The title is 16 sp bold in the main colour, above the value at 13 sp in the secondary
    // colour.
    Text(title, color = AppColors.content, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    Text(value, color = AppColors.contentSecondary, fontSize = 13.sp)
}

/** TextFieldLambda 1: a small muted caption above its text. */
@Composable
fun CaptionText(title: String, subtitle: String, modifier: Modifier) = Column(modifier) {
    // The caption is 11 sp in the muted colour, above the text at 13 sp in the main colour; the
    // modifier is on the column, so both lines move together.
    Text(title, color = AppColors.contentMuted, fontSize = 11.sp)
    Text(subtitle, color = AppColors.content, fontSize = 13.sp)
}

/** RectScopeLambda 2 (beside the recorder's card frame, of the same parameters): a bar of [width] by [height] dp. */
@Composable
fun divider(width: Float, height: Float, radius: Float, alpha: Float) =
    androidx.compose.foundation.layout.Box(Modifier.size(width.dp, height.dp).alpha(alpha)
        .clip(RoundedCornerShape(radius.dp)).background(AppColors.divider))

/** TextScopeLambda 2: a seat's name badge, the same parameters as the recorder's `PlayerNameBadge`, which it hands on to. */
@Composable
fun playerSeatSlot(text: String, enabled: Boolean, selected: Boolean, readOnly: Boolean) =
    app.welrobex.ui.WelroBexComposables.PlayerNameBadge(text, enabled, selected, readOnly)

/**
 * ScopeUpdateLambda's else (beside the recorder's `HandRecordRow`, of the same parameters): a seat of the hand being
 * analysed, its position, stack and bet, ✕ once folded and ◀ on the seat to act.
 */
@Composable
fun HandAnalysisSection(viewModel: PokerAIAnalysisViewModel, player: app.session.model.PokerAIPlayer, index: Int) {
    val seat by viewModel.activeSeatFlow.collectAsState()
    // This row shows the position's label, where renderSeatSelector prints its code. The seat
    // whose index equals activeSeatFlow gets " ◀" and the accent colour, and a null seat matches
    // no index.
    Text("${player.position.label} ${player.stackSize} ${player.betSize}${if (player.hasFolded) " ✕" else ""}${if (index == seat) " ◀" else ""}",
        color = if (index == seat) AppColors.accent else AppColors.contentSecondary)
}

/** ChartComposable 1 (beside the recorder's PlayerSeatItem, of the same parameters): a seat of the table, renderPlayerRow. */
@Composable
fun showHandDetails(player: app.session.model.PokerAIPlayer, players: List<*>, isActive: Boolean, showCards: Boolean, isHeadsUp: Boolean, modifier: Modifier) =
    renderPlayerRow(player, isActive, showCards, isHeadsUp, modifier)

/** A divider line, darker when [dark] (the first commit's restart `app.settings.EmailIcon` class 1 draws it; written from that call). */
@Composable
fun showDivider(dark: Boolean) = androidx.compose.material3.HorizontalDivider(color = if (dark) AppColors.divider else AppColors.border)

/**
 * A button with its icon and label (ButtonRowLambda kind 4, its restart), in no file: drawn as the auth pages' send
 * buttons (AuthScreensKt.SendOtpButton), which take the same icon, label and click.
 */
fun iconTextButton(changed: Int, label: String, onClick: () -> Unit, composer: Composer, icon: ImageVector) =
    app.auth.SendOtpButton(changed, label, onClick, composer, icon)

/**
 * The poker table by its hero's id (PotOddsContent 0 and SectionContentLambda restart it; in no file): the table of
 * [HandDetailsKt.PokerTable], whose hero is the player of [heroId] and whose action badge is the last of [actions].
 */
@Composable
@JvmName("PokerTableSeats")
fun PokerTableSeats(width: androidx.compose.ui.unit.Dp, height: androidx.compose.ui.unit.Dp, players: List<app.session.model.PokerAIPlayer>,
    boardCards: List<String>, heroId: String?, isSelected: Boolean, actions: List<*>, isActive: Boolean, heroSeat: Int, seatCount: Int) =
    PokerTable(width, height, players, boardCards, players.firstOrNull { it.id == heroId },
        actions.lastOrNull() as? app.session.model.PokerAIAction, isSelected, isActive, heroSeat, seatCount)

/** NavigationInvoker 0, called as (changed, size, text, composer): [text] at font size [size]. */
@JvmName("showSizedText")
fun showSizedText(changed: Int, size: androidx.compose.ui.unit.TextUnit, text: String, composer: Composer) =
    restartComposable(changed, composer) { Text(text, color = AppColors.content, fontSize = size) }
