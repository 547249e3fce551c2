/*
 * Composables for a saved poker-AI hand, plus a side-menu badge. The summary, review and feedback
 * pieces read fields of the hand directly. The details piece loads the hand into the view model
 * and then draws from the view model's state. Review and feedback share one row: text that takes
 * the spare width, then accept and reject buttons that each hand the same result back to the
 * caller.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import app.poker.ui2.PokerAiViewModel
import app.poker.ui2.drawHandDetails
import com.zalnemex.pokerx.data.model.PokerAIHandResult

/** Screen pieces the composables name (SideMenuItemsLambda, ...), each written from its calls. */
object ScreenComponents {
    /** The mark after the side menu's poker AI entry (its art is in no file): a small accent dot. */
    @JvmField
    val pokerAIBadge: @Composable () -> Unit = {
        Box(Modifier.size(8.dp).clip(CircleShape).background(AppColors.accent))
    }

    // A saved poker-AI hand's pieces that PokerAIHandResultLambda and PokerAIHandResultContent restart (in no file),
    // over the hand and the view model that replays it (PokerAiViewModel, their PokerAIState).

    /** The hand's summary: the hero's position and cards, and when it was played. */
    @JvmStatic
    @Composable
    fun PokerAIHandSummary(result: PokerAIHandResult, state: PokerAiViewModel) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // The hero's cards are joined with spaces after the position, for example BTN As Kd.
            // createdAt is shown as its raw string.
            Text("${result.heroPosition} ${result.heroCards.joinToString(" ")}", color = AppColors.content, fontWeight = FontWeight.Bold)
            Text(result.createdAt, color = AppColors.content)
        }
    }

    /** The hand's details: its replay, loaded into the view model (PokerAiViewModel.load) and stepped on the replay bar. */
    @JvmStatic
    @Composable
    fun PokerAIHandDetails(result: PokerAIHandResult, state: PokerAiViewModel) {
        // Keyed on the hand's id, so load runs when the hand first appears and again only when a
        // different hand is passed, not on every recomposition. drawHandDetails draws whatever the
        // view model has loaded at that moment.
        LaunchedEffect(result.id) { state.load(result) }
        drawHandDetails(state)
    }

    /** The hand's review: its notes, kept ([onAccept]) or dropped ([onReject]) with the hand. */
    @JvmStatic
    @Composable
    fun PokerAIHandReview(result: PokerAIHandResult, state: PokerAiViewModel, onAccept: (PokerAIHandResult) -> Unit,
        onReject: (PokerAIHandResult) -> Unit) {
        ReviewRow(result.notes, { onAccept(result) }, { onReject(result) })
    }

    /** The feedback on the hand: its rating (1 to 5), kept ([onAccept]) or dropped ([onReject]) with the hand. */
    @JvmStatic
    @Composable
    fun PokerAIHandFeedback(result: PokerAIHandResult, state: PokerAiViewModel, onAccept: (PokerAIHandResult) -> Unit,
        onReject: (PokerAIHandResult) -> Unit) {
        // A null rating gives empty text. A rating of 3 gives three stars.
        ReviewRow(result.rating?.let { "★".repeat(it) }.orEmpty(), { onAccept(result) }, { onReject(result) })
    }

    @Composable
    private fun ReviewRow(text: String, onAccept: () -> Unit, onReject: () -> Unit) {
        // Weight 1 gives the text whatever width the two fixed-size buttons leave, so long text
        // wraps instead of pushing the buttons out of the row. Both icons have no content
        // description.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text, Modifier.weight(1f), color = AppColors.content)
            IconButton(onClick = onAccept) { Icon(Icons.Filled.Check, null, tint = AppColors.accent) }
            IconButton(onClick = onReject) { Icon(Icons.Filled.Close, null, tint = AppColors.content) }
        }
    }
}
