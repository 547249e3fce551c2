package app.welrobex.ui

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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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

/**
 * The hand recorder's screen, which the navigation (ActionLambda routes WelroBex and WelroBexWithSelectedHandID) and
 * CommentCallbackLambda case 25 call as app.welrobex.ui.WelroBexComposables.WelroBexScreen and no file holds; written
 * plainly: the recorded hands (WelroBexViewModel), and one hand replayed action by action (WelroBexViewModel2).
 */
object WelroBexComposables {
    @Composable
    fun WelroBexScreen(mainViewModel: MainViewModel, selectedHandId: String? = null, viewModel: WelroBexViewModel? = null) {
        val list = viewModel ?: hiltViewModel<WelroBexViewModel>()
        val hands by list.handsFlow.collectAsState()
        val opened = remember { mutableStateOf(selectedHandId) }
        val hand = hands.firstOrNull { it.id == opened.value }
        Column(Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                TextButton(onClick = { if (hand != null) opened.value = null else mainViewModel.navigateBack() }) {
                    Text(stringResource(R.string.WelroBexHandDetails_ButtonGoBack), color = AppColors.accent)
                }
                Text(stringResource(R.string.SideMenu_WelroBex), color = AppColors.content, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            if (hand == null) {
                hands.forEach { h ->
                    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.cardBackground)
                        .clickable { opened.value = h.id }.padding(12.dp)) {
                        Text("${h.heroPosition} ${h.heroCards.joinToString(" ")}", color = AppColors.content, fontWeight = FontWeight.Bold)
                        Text("${h.smallBlind}/${h.bigBlind} · ${h.potSize}", color = AppColors.contentSecondary)
                    }
                }
            } else {
                HandReplay(hand, hiltViewModel<WelroBexViewModel2>(key = "welrobex_hand_${hand.id}"))
            }
        }
    }

    /** One recorded hand replayed: street, board and pot after each action, the next action on a tap; shared. */
    @Composable
    fun HandReplay(hand: WelroBexHandResult, replay: WelroBexViewModel2) {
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
    }
}
