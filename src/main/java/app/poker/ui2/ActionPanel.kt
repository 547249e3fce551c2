@file:JvmName("ActionPanel")

package app.poker.ui2

import androidx.compose.foundation.background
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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

/**
 * The analyze-hand sheet (HandDetailsKt.PokerAiHandsScreen's AnalyzeHandSheet, CommentCallbackLambda case 27), named by
 * its callers and held by no file, in the plainest form: the table set-up the view model holds, the seats with the
 * active one, the pot and street, the start and bet / raise handlers (AnalyzerAction 16, 19), check / call
 * (MultiLambda 11), the fold and analyze handlers (AnalyzeHandScenarioAction) and the streamed analysis.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showPanel(mainViewModel: MainViewModel, onClose: () -> Unit, viewModel: PokerAIAnalysisViewModel) {
    val tableSize by viewModel.tableSizeFlow.collectAsState()
    val blindLevel by viewModel.blindLevel.collectAsState()
    val heroPosition by viewModel.heroPositionFlow.collectAsState()
    val heroCards by viewModel.heroCardsFlow.collectAsState()
    val players by viewModel.players.collectAsState()
    val activeSeat by viewModel.activeSeatFlow.collectAsState()
    val pot by viewModel.stackTotal.collectAsState()
    val street by viewModel.street.collectAsState()
    val analysis by viewModel.currentAnalysis.collectAsState()
    val complete by viewModel.isHandComplete.collectAsState()
    val betInput by viewModel.betInput.collectAsState()
    val canCheck by viewModel.canCheck.collectAsState()
    val rating by viewModel.rating.collectAsState()
    val minRaise by viewModel.minRaiseAmount.collectAsState()
    val maxRaise by viewModel.maxRaiseAmount.collectAsState()
    val maxBet by viewModel.currentMaxBet.collectAsState()
    val betEntryOpen by viewModel.isBetEntryOpen.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.PokerAIHandDetails_ButtonGoBack), color = AppColors.accent) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            TableSize.entries.forEach { FilterChip(tableSize == it, { viewModel.tableSizeFlow.value = it }, { Text(it.code) }) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            BlindLevel.entries.forEach { FilterChip(blindLevel == it, { viewModel.blindLevel.value = it }, { Text(it.name) }) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            (tableSize?.positions() ?: emptyList()).forEach { FilterChip(heroPosition == it, { viewModel.heroPositionFlow.value = it }, { Text(it.code) }) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            heroCards.forEachIndexed { i, card ->
                OutlinedTextField(card.orEmpty(), { text -> viewModel.heroCardsFlow.value = viewModel.heroCardsFlow.value.toMutableList().also { it[i] = text.ifEmpty { null } } },
                    Modifier.weight(1f))
            }
        }
        TextButton(onClick = { AnalyzerAction(viewModel, 16).invoke() }) { Text(stringResource(R.string.PokerAIAnalyzeHand_ButtonStartHand)) }
        players.forEachIndexed { i, p ->
            Text("${if (i == activeSeat) "▶ " else ""}${p.position.code} ${p.stackSize} (${p.betSize})${if (p.hasFolded) " ✕" else ""}",
                color = AppColors.content)
        }
        Text("${street.code} · %.1f BB".format(pot), color = AppColors.accent, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            TextButton(onClick = { AnalyzeHandScenarioAction(viewModel, 0).invoke() }) { Text(stringResource(R.string.PokerAIModel_ActionFold)) }
            TextButton(onClick = { MultiLambda(11, viewModel, mutableStateOf(canCheck)).invoke() }) {
                Text(stringResource(if (canCheck) R.string.PokerAIModel_ActionCheck else R.string.PokerAIModel_ActionCall))
            }
            // The bet sheet opens on the suggested amount (AnalyzeHandScenarioAction 1); undo takes back the last action (AnalyzerAction 17).
            TextButton(onClick = { AnalyzeHandScenarioAction(viewModel, 1).invoke() }) {
                Text(stringResource(if (maxBet > 0.0) R.string.PokerAIModel_ActionRaise else R.string.PokerAIModel_ActionBet))
            }
            TextButton(onClick = { AnalyzeHandScenarioAction(viewModel, 2).invoke() }) { Text(stringResource(R.string.PokerAI_ButtonAnalyzeHand)) }
            TextButton(onClick = { AnalyzerAction(viewModel, 17).invoke() }) { Text(stringResource(R.string.PokerAIAnalyzeHand_ButtonUndo)) }
        }
        if (betEntryOpen) Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            OutlinedTextField(betInput, { viewModel.betInput.value = it }, Modifier.weight(1f),
                label = { Text(stringResource(R.string.PokerAIAnalyzeHand_BetSheetLabelEnterAmount)) })
            TextButton(onClick = { AnalyzerAction(viewModel, 19).invoke() }) { Text(stringResource(R.string.PokerAIAnalyzeHand_BetSheetConfirm)) }
            TextButton(onClick = { AnalyzerAction(viewModel, 14).invoke() }) { Text(stringResource(R.string.Common_ButtonCancel)) }
        }
        if (betEntryOpen && activeSeat != null) {
            Text(stringResource(R.string.PokerAIAnalyzeHand_BetSheetLabelMin) + " %.1f · ".format(minRaise) +
                stringResource(R.string.PokerAIAnalyzeHand_BetSheetLabelMax) + " %.1f".format(maxRaise), color = AppColors.content)
            // The quick sizes fill the amount; preflop in big blinds (the engine counts in big blinds), later in parts of the pot.
            QuickBetsSection(street != Street.PREFLOP, pot, maxRaise, 1.0, minRaise) { amount ->
                viewModel.betInput.value = if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()
            }
        }
        analysis?.recommend?.action?.let { Text(stringResource(R.string.PokerAIHandDetails_LabelRecommendation) + ": " + it.label(context), color = AppColors.content) }
        if (complete) {
            // The rating sheet of a finished hand: 1 to 5, saved with saveHandRating.
            Text(stringResource(R.string.PokerAIAnalyzeHand_RatingSheetTitle), color = AppColors.content, fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                (1..5).forEach { FilterChip(rating == it, { viewModel.ratingFlow.value = it }, { Text("$it") }) }
            }
            TextButton(onClick = { viewModel.saveHandRating() }, enabled = rating > 0) {
                Text(stringResource(R.string.PokerAIAnalyzeHand_RatingSheetSubmit))
            }
        }
    }
}

/**
 * The quick bet sizes (BetSizeSheet's call, in no file): a row of BetSizeButtonsContent, the parts of the pot or the
 * big-blind multiples between [minAmount] and [maxAmount], and all-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickBetsSection(potBased: Boolean, pot: Double, maxAmount: Double, bigBlind: Double, minAmount: Double, onAmountSelected: (Double) -> Unit) {
    val content = BetSizeButtonsContent(potBased, pot, maxAmount, onAmountSelected, minAmount, bigBlind)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(this as RowScope, currentComposer, 0)
    }
}

/** One quick bet (BetSizeButtonsContent's and ComposableLambda4's call, in no file): its label and amount in big blinds. */
@Composable
fun LabeledAction(label: String, amount: Double, onAction: () -> Unit) {
    TextButton(onClick = onAction) { Text("$label (%.1f BB)".format(amount), color = AppColors.accent) }
}
