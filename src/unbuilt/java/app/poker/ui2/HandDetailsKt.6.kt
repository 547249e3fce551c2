package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.data.model.PokerAIActionAnalysisResult
import app.render.DateParts
import app.session.model.PokerAIAction
import app.theme.AppColors
import app.format.FormatUtil
import app.welvaro.Street
import app.model.ActionType
import app.welvaro.ActionType2

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderStreetSection(
    vm: PokerAiViewModel,
    street: Street,
    actions: List<PokerAIAction>,
    recommendations: List<String>,
    analysisList: List<PokerAIAction>,
    expandState: SnapshotStateMap<Int, Boolean>,
) {
    val ctx = LocalContext.current
    // Actions without a matching analysis are dropped. Each kept item carries its position in
    // analysisList, or -1 when the id is absent there.
    val renderItems = remember(actions, analysisList) {
        actions.mapNotNull { action ->
            PokerAiViewModel.findAnalysisForAction(vm.handResult.value, vm.actionList.value, action)?.let {
                // This index, not the position in actions, keys expandState. The same analysis
                // therefore keeps its expanded state across streets and recompositions.
                val idx = analysisList.indexOfFirst { dp -> dp.id == action.id }
                DateParts(idx, action, it)
            }
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Street header: a colored bar on the left and the street name in the middle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.headerBackground)
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 13.dp)
                    .width(3.dp)
                    .height(20.dp)
                    .background(AppColors.textColor)
            )
            Text(
                text = street.label(ctx),
                color = AppColors.textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Board cards for the street arrive here as recommendations, shown above the action chips.
        val hasRecalculated = recommendations.isNotEmpty()
        if (hasRecalculated) {
            renderStringList(
                recommendations,
                Modifier.padding(top = 10.dp, bottom = if (actions.isEmpty()) 10.dp else 0.dp)
            )
        }

        if (actions.isNotEmpty()) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                actions.forEach { action ->
                    ActionChip(action, vm, ctx)
                }
            }
        }

        renderItems.forEach { item ->
            val idx = item.index
            val analysis = item.result
            // A missing key counts as collapsed.
            val isExpanded = expandState[idx] == true
            drawScenarioAnalysis(
                result = analysis,
                street = street,
                isActionOpen = false,
                isExpanded = isExpanded
            ) {
                // The toggle writes the inverse of the value read at composition, flipping the
                // stored flag for this index.
                expandState[idx] = !isExpanded
            }
        }
    }
}

@Composable
fun HandStreets(vm: PokerAiViewModel, expandState: SnapshotStateMap<Int, Boolean>) {
    val analyzedActions by vm.analyzedActions.collectAsState()
    val scenarioResult by vm.scenarioResults.collectAsState()
    val showAdvice by vm.showAdvice.collectAsState()
    val statistics by vm.statistics.collectAsState()
    val streets = listOf(Street.PREFLOP, Street.FLOP, Street.TURN, Street.RIVER)

    Column(modifier = Modifier.fillMaxWidth()) {
        for (street in streets) {
            // Keyed on analyzedActions and street only. A change to handResult, actionList or
            // players alone does not recompute this list until analyzedActions changes.
            val streetActions = remember(analyzedActions, street) {
                val handResult = vm.handResult.value
                if (handResult == null) {
                    emptyList<PokerAIAction>()
                } else {
                    val actionsOnStreet = vm.actionList.value.filter { it.street == street }
                    if (street == Street.PREFLOP && actionsOnStreet.isNotEmpty()) {
                        // Blinds (and a straddle, if the hand has one) are added as preflop actions
                        val blindActions = ArrayList<PokerAIAction>()
                        vm.players.value.forEachIndexed { index, player ->
                            var blindAction: ActionType? = null
                            var blindAmount = 0.0
                            // Seats are chosen by the position's ordinal: ordinal 0 posts a small
                            // blind of 0.5, ordinal 1 a big blind of 1.0, and ordinal 2 a straddle
                            // of 2.0 only when the hand result has one. Reordering the position
                            // enum would change who is shown posting.
                            when (player.position.ordinal) {
                                0 -> {
                                    blindAction = ActionType.SMALL_BLIND
                                    blindAmount = 0.5
                                }
                                1 -> {
                                    blindAction = ActionType.BIG_BLIND
                                    blindAmount = 1.0
                                }
                                2 -> if (handResult.hasStraddle) {
                                    blindAction = ActionType.STRADDLE
                                    blindAmount = 2.0
                                }
                            }
                            if (blindAction != null) {
                                blindActions.add(
                                    PokerAIAction(index, player.position, blindAction, blindAmount, Street.PREFLOP, false, null)
                                )
                            }
                        }
                        // A fold is only shown for a player who posted a blind or acted otherwise on this street
                        val keptActions = actionsOnStreet.filter { action ->
                            action.type != ActionType.FOLD ||
                                blindActions.any { it.position == action.position } ||
                                actionsOnStreet.any { it.position == action.position && it.type != ActionType.FOLD }
                        }
                        // Blinds come first so the chips read in posting order ahead of the
                        // recorded actions.
                        blindActions + keptActions
                    } else {
                        actionsOnStreet
                    }
                }
            }

            val boardCards = remember(analyzedActions, street) {
                val handResult = vm.handResult.value
                if (handResult == null) {
                    emptyList<String>()
                } else {
                    // Empty card strings become null so listOfNotNull below leaves them out. A
                    // turn slot holding "" gives an empty turn board.
                    val cards = handResult.communityCards.map { if (it.isEmpty()) null else it }
                    // Fewer than five entries means no board is shown on any street. This also
                    // keeps the fixed indices 0 to 4 below from going out of range.
                    if (cards.size < 5) {
                        emptyList()
                    } else {
                        when (street) {
                            Street.FLOP -> listOfNotNull(cards[0], cards[1], cards[2])
                            Street.TURN -> listOfNotNull(cards[3])
                            Street.RIVER -> listOfNotNull(cards[4])
                            else -> emptyList()
                        }
                    }
                }
            }

            // A street with no actions and no board cards is skipped entirely, so the river is
            // hidden for a hand that ended earlier.
            if (streetActions.isEmpty() && boardCards.isEmpty()) continue
            renderStreetSection(vm, street, streetActions, boardCards, analyzedActions, expandState)
        }

        scenarioResult?.let { scenario ->
            val index = analyzedActions.size
            // An unknown or missing street key falls back to preflop for display.
            val scenarioStreet = Street.findByKey(scenario.street) ?: Street.PREFLOP
            val isExpanded = expandState[index] == true
            drawScenarioAnalysis(
                result = scenario,
                street = scenarioStreet,
                isActionOpen = false,
                isExpanded = isExpanded
            ) {
                expandState[index] = !isExpanded
            }
        }

        // Statistics render only when advice is switched on and the list has entries.
        if (showAdvice && statistics.isNotEmpty()) {
            renderHandDetails(statistics)
        }
    }
}

@Composable
fun ActionLog(actions: List<PokerAIActionAnalysisResult>) {
    val ctx = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        actions.forEach { actionData ->
            val actionType = ActionType2.findByKey(actionData.action)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.cardBackground)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // An action key that ActionType2 does not recognise is shown raw, uppercased,
                    // with the default text and header colours.
                    val label = actionType?.label(ctx) ?: actionData.action
                    val actionColor = actionType?.let { FormatUtil.getActionColor(it) } ?: AppColors.textColor
                    Text(
                        text = label.uppercase(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                actionType?.let { FormatUtil.getActionBackgroundColor(it) } ?: AppColors.headerBackground
                            )
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        color = actionColor,
                        fontSize = 13.5.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Empty reasoning leaves the card with only its action label.
                if (actionData.reasoning.isNotEmpty()) {
                    Text(
                        text = actionData.reasoning,
                        color = AppColors.textColor,
                        fontSize = 13.5.sp
                    )
                }
            }
        }
    }
}
