/*
 * Builds the poker AI hands screen's pieces: the top bar, one row of the saved-hand list, the
 * settings sheet's selection switch, and the opened hand's details with its replay, analysis,
 * notes and delete. The list row and the sheet share PokerAiHandsViewModel's selectionMode and
 * selectedIds. The sheet turns selection mode on or off; while it is on, a row tap toggles the
 * hand's id in the set instead of opening the hand. The details read a PokerAiViewModel's flows
 * and change it only through its methods.
 */
@file:JvmName("PokerAiScreens")

package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.screens.ScreenLambdas
import app.welrobex.ui.ActionCoroutine
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIHandResult

// The hands screen's pieces that its callers (HandDetailsKt.PokerAiHandsScreen, CountryPickerLambda) name and no file
// holds, written from their calls in the plainest form.

/** The screen's top bar: back ([onConfirm]) and the settings sheet ([onDismiss]). */
@Composable
fun showConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The title's weight of 1 fills the space between the two icon buttons and pushes settings to
    // the far end; back runs onConfirm and settings runs onDismiss.
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onConfirm) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.PokerAIHandDetails_ButtonGoBack), tint = AppColors.content) }
        Text(stringResource(R.string.SideMenu_PokerAI), Modifier.weight(1f), color = AppColors.content, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Settings, null, tint = AppColors.content) }
    }
}

/** One saved hand: hero position and cards, the board, the pot; a tap opens it, or selects it in selection mode. */
@Composable
fun HandListItem(hand: PokerAIHandResult, selectionMode: Boolean, selectedIds: Set<String>, viewModel: PokerAiHandsViewModel) {
    // clickable comes before padding so the whole padded card takes taps, and clip comes before
    // background so the fill keeps the rounded corners.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.cardBackground)
            .clickable {
                if (selectionMode) {
                    // The new set is built from the selectedIds passed in, not re-read from the
                    // view model. With {a}, tapping b writes {a, b}; tapping a then writes {b}.
                    viewModel.selectedIds.value = if (hand.id in selectedIds) selectedIds - hand.id else selectedIds + hand.id
                } else {
                    viewModel.openHand(hand.id)
                }
            }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // onCheckedChange is null, so the checkbox only shows the state and the row's click does
        // the toggling.
        if (selectionMode) Checkbox(checked = hand.id in selectedIds, onCheckedChange = null)
        Column(Modifier.weight(1f)) {
            // Position, then the hero's cards separated by spaces: "BTN" with ["As", "Kd"] reads
            // "BTN As Kd".
            Text("${hand.heroPosition} ${hand.heroCards.joinToString(" ")}", color = AppColors.content, fontWeight = FontWeight.Bold)
            // Empty board slots are dropped, so ["Ah", "7c", "2d", "", ""] shows "Ah 7c 2d" and an
            // all-empty board shows an empty line.
            Text(hand.board.filter { it.isNotEmpty() }.joinToString(" "), color = AppColors.contentSecondary)
        }
        Text(formatPot(hand.potSize), color = AppColors.accent)
    }
}

/** The settings sheet: selecting hands. */
@Composable
fun SettingsSheetContent(viewModel: PokerAiHandsViewModel) {
    // Collected as state so the checkbox redraws whichever side changes selectionMode; the
    // checkbox writes the new value straight into the view model's flow.
    val selectionMode by viewModel.selectionMode.collectAsState()
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = selectionMode, onCheckedChange = { viewModel.selectionMode.value = it })
        Text(stringResource(R.string.PokerAIHandCard_ButtonViewHand), color = AppColors.content)
    }
}

/**
 * A saved hand opened from the list: its actions street by street, then the replay through [screen] (PokerAiViewModel
 * loads the hand; its replay bar, HandDetailsKt.drawHandDetails, plays it and steps it) with the shown action's analysis
 * (HandDetailsKt.drawScenarioAnalysis), the notes and their editor.
 */
@Composable
fun renderHandResult(viewModel: MainViewModel, onBack: () -> Unit, result: PokerAIHandResult, screen: PokerAiViewModel) {
    // Keyed on the hand id, so load runs once when the details appear and again only when another
    // hand is passed, not on each recomposition.
    LaunchedEffect(result.id) { screen.load(result) }
    val street by screen.currentStreet.collectAsState()
    val board by screen.communityCardsState.collectAsState()
    val pot by screen.potAmountState.collectAsState()
    val editing by screen.isOverlayVisibleState.collectAsState()
    val error by screen.error.collectAsState()
    // verticalScroll comes before padding, so the padding scrolls with the content.
    Column(Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.PokerAIHandDetails_ButtonGoBack), color = AppColors.accent) }
            Text(stringResource(R.string.PokerAIHandDetails_Title), color = AppColors.content, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Text("${result.heroPosition} ${result.heroCards.joinToString(" ")}", color = AppColors.content, fontWeight = FontWeight.Bold)
        // Each action is read as "street:rest" and grouped on the text before the first ':', with
        // streets in first-seen order. The rest has its remaining ':' turned into spaces, so
        // "flop:BTN:bet:3" lists "BTN bet 3" under "flop". An action with no ':' forms its own
        // group, with the whole string as both heading and line.
        result.actions.groupBy { it.substringBefore(':') }.forEach { (street, actions) ->
            Text(street, color = AppColors.accent, fontWeight = FontWeight.Bold)
            actions.forEach { Text(it.substringAfter(':').replace(':', ' '), color = AppColors.content) }
        }
        Text(formatPot(result.potSize), color = AppColors.accent)
        // The shown street, the pot and the AI badge.
        PlayerInfoRow(screen)
        // The replayed hand's table: its seats, the board and the shown action.
        renderHandTabs(screen)
        // The replay: the street, the board dealt so far and the pot after the shown action.
        Text("${street.key} · ${board.filterNotNull().joinToString(" ")} · ${formatPot(pot)}", color = AppColors.content)
        // The analysis of the shown action (or the final scenario), as saved with the hand.
        val analysis by screen.currentAnalysis.collectAsState()
        // Nothing is drawn while the current analysis is null; the trailing click action is empty.
        analysis?.let { drawScenarioAnalysis(it, street, true, true) {} }
        // The replay bar: the progress, back, play / pause, forward, reset and end (HandHistoryAction, MultiLambda 12).
        drawHandDetails(screen)
        // Any error the replay view model reports shows under the replay bar; null shows nothing.
        error?.let { Text(it, color = AppColors.accent) }
        // hiltViewModel returns the instance held by the nearest view model store owner, so when
        // the list and the details share that owner, this is the list's own view model.
        val hands = hiltViewModel<PokerAiHandsViewModel>()
        // After the delete, the details close first and the list then reloads from its start, so
        // the deleted hand drops out.
        DeleteHand(screen) { hands.closeDetails(); hands.refresh(resetList = true) }
        HandNotes(screen)
        if (editing) HandDetailsSheet(screen)
    }
}

/**
 * The hand's delete: its button, then the dialog (ScreenLambdas 29's title, ComposeDialogLambda 0's message); once confirmed
 * ActionCoroutine 14 deletes the hand on the server and [onDeleted] runs.
 */
@Composable
private fun DeleteHand(screen: PokerAiViewModel, onDeleted: () -> Unit) {
    // remember keeps the dialog flag across recompositions; confirm, dismiss and cancel all reset
    // it.
    var asking by remember { mutableStateOf(false) }
    val delete = stringResource(R.string.PokerAIHandCard_ButtonDeleteHand)
    TextButton(onClick = { asking = true }) { Text(delete, color = AppColors.accent) }
    if (asking) {
        // Confirm closes the dialog and calls openDialog on the view model before launching the
        // delete. The launch runs in the view model's scope, so it keeps going if the dialog or
        // the screen leaves composition; onDeleted reaches ActionCoroutine wrapped as an
        // OnHandDeleted.
        AlertDialog(
            onDismissRequest = { asking = false },
            confirmButton = {
                TextButton(onClick = {
                    asking = false
                    PokerAiViewModel.openDialog(screen)
                    screen.viewModelScope.launch { ActionCoroutine(screen, OnHandDeleted { onDeleted() }, null, 14).invoke(this) }
                }) { Text(delete) }
            },
            dismissButton = { TextButton(onClick = { asking = false }) { Text(stringResource(R.string.Common_ButtonCancel)) } },
            title = { ScreenLambdas(29).invoke(currentComposer, 0) },
            text = { ComposeDialogLambda(0).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Formats with the default locale and always one decimal: 12.345 gives "12.3 BB", 5.0 gives "5.0
 * BB", and a decimal-comma locale gives "12,3 BB".
 */
private fun formatPot(pot: Double) = "%.1f BB".format(pot)
