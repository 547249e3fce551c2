package app.poker.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import app.format.FormatUtil
import app.media.AddIconProvider
import app.media.EditIconProvider
import app.media.collectFlowAsState
import app.session.model.PokerAIPlayer
import app.welvaro.ActionType
import app.text.StyledText
import app.theme.AppColors

const val ChangedNone = 0

const val ChangedAll = 0

const val DEFAULT_INDEX = 0

@Composable
fun HandNotes(viewModel: PokerAiViewModel) {
    // Reading the collected state here makes the section recompose each time handResultState
    // emits.
    val result = viewModel.handResultState.collectFlowAsState()
    val hand: PokerAIHandResult? = result.value
    // A missing hand result is treated like a hand with no notes. It shows the add icon, the add
    // label and the empty-state text.
    val notes = hand?.notes ?: ""
    Column(
        modifier = Modifier.padding(12f.dp),
        verticalArrangement = Arrangement.spacedBy(12f.dp),
    )
    {
        // A 1dp full-width divider separates this section from the content above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1f.dp)
                .background(AppColors.dividerColor),
        )
        Row(verticalAlignment = Alignment.CenterVertically)
        {
            // Giving the title row weight 1 takes up the free space and pushes the notes button to
            // the trailing edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(6f.dp),
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                Box(
                    modifier = Modifier
                        .width(4f.dp)
                        .height(16f.dp)
                        .clip(RoundedCornerShape(2f.dp))
                        .background(AppColors.accentColor),
                )
                Text(
                    text = stringResource(R.string.PokerAIHandDetails_LabelNotes),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16f.sp,
                    color = AppColors.secondaryTextColor,
                )
            }
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20f.dp))
                    .background(AppColors.accentColor)
                    .clickable({ viewModel.clearDialog() })
                    .padding(horizontal = 12f.dp, vertical = 7f.dp),
                horizontalArrangement = Arrangement.spacedBy(4f.dp),
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                // The icon and the label both use the same emptiness test, so they always switch
                // together between add and edit.
                Icon(
                    imageVector = if (notes.isEmpty()) AddIconProvider.addIcon else EditIconProvider.editIcon,
                    contentDescription = null,
                    modifier = Modifier.size(13f.dp),
                    tint = AppColors.secondaryTextColor,
                )
                Text(
                    text = stringResource(
                        if (notes.isEmpty()) R.string.PokerAIHandDetails_ButtonAddNotes
                        else R.string.PokerAIHandDetails_ButtonEditNotes,
                    ),
                    fontWeight = FontWeight.Normal,
                    fontSize = 14f.sp,
                    color = AppColors.secondaryTextColor,
                )
            }
        }
        // A notes string that is not empty but contains only whitespace still takes this branch
        // and is shown in the styled box.
        if (notes.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8f.dp))
                    .background(AppColors.borderColor)
                    .padding(10f.dp),
            ) {
                StyledText(
                    notes,
                    null,
                    false,
                    16f.sp,
                    FontWeight.Medium,
                    AppColors.secondaryTextColor,
                    32f.sp,
                    null,
                    4f.sp,
                    null,
                    null,
                )
            }
        } else {
            Text(
                text = stringResource(R.string.PokerAIHandDetails_DescNoNotes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20f.dp),
                fontSize = 15f.sp,
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun PreviewImages(width: Float) {
    // Only the bottom corners are rounded. The top edges stay square.
    val shape = RoundedCornerShape(bottomEnd = 24f.dp, bottomStart = 24f.dp)
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.poker_ai_preview_2),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = (width * 0.2f).dp, top = (width * 0.6f).dp)
                .clip(shape),
        )
        // This image is declared second, so it draws on top of the first. Its end inset mirrors
        // the other image's start inset, giving a staggered overlap.
        Image(
            painter = painterResource(R.drawable.poker_ai_preview_1),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = (width * 0.2f).dp)
                .clip(shape),
        )
    }
}

@Composable
fun ActionDetails(
    player: PokerAIPlayer,
    state: ActionType?,
    modifier: Modifier,
) {
    val betSizeBB = player.betSize
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The chip stack and bet pill appear only for a positive bet, so a zero or negative
        // betSize shows nothing here.
        if (betSizeBB > 0) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chip_stack),
                    contentDescription = null,
                    modifier = Modifier.size(14.5f.dp),
                    tint = AppColors.accentColor,
                )
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4f.dp))
                        .background(Color.Black.copy(alpha = 0.8f))
                        .padding(horizontal = 4f.dp, vertical = 2f.dp),
                    horizontalArrangement = Arrangement.spacedBy(1f.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only some actions get a label in front of the bet size
                    val actionText = when (state) {
                        ActionType.SMALL_BLIND, ActionType.BIG_BLIND, ActionType.STRADDLE,
                        ActionType.ALL_IN, ActionType.ALLIN -> when (state!!) {
                            ActionType.SMALL_BLIND -> context.getString(R.string.PokerAIModel_ActionSmallBlind)
                            ActionType.BIG_BLIND -> context.getString(R.string.PokerAIModel_ActionBigBlind)
                            ActionType.STRADDLE -> context.getString(R.string.PokerAIModel_ActionStraddle)
                            ActionType.FOLD -> context.getString(R.string.PokerAIModel_ActionFold)
                            ActionType.CHECK -> context.getString(R.string.PokerAIModel_ActionCheck)
                            ActionType.CALL -> context.getString(R.string.PokerAIModel_ActionCall)
                            ActionType.BET -> context.getString(R.string.PokerAIModel_ActionBet)
                            ActionType.RAISE -> context.getString(R.string.PokerAIModel_ActionRaise)
                            ActionType.ALL_IN -> context.getString(R.string.PokerAIModel_ActionAllin)
                            ActionType.ALLIN -> context.getString(R.string.PokerAIModel_ActionAllin)
                        }
                        else -> null
                    }
                    // Actions outside the five labelled ones show only the formatted bet amount,
                    // with no prefix.
                    if (actionText != null) {
                        Text(
                            text = actionText,
                            fontWeight = FontWeight.Bold,
                            fontSize = 8f.sp,
                            color = AppColors.secondaryTextColor,
                        )
                    }
                    Text(
                        text = FormatUtil.formatBigBlinds(betSizeBB),
                        fontWeight = FontWeight.Bold,
                        fontSize = 9f.sp,
                        color = AppColors.secondaryTextColor,
                    )
                }
            }
        }
        // Check
        if (state == ActionType.CHECK) {
            Text(
                text = stringResource(R.string.PokerAIHandDetails_LabelCheck),
                modifier = Modifier
                    .clip(RoundedCornerShape(4f.dp))
                    .background(AppColors.accentColor.copy(alpha = 0.9f))
                    .padding(horizontal = 6f.dp, vertical = 3f.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 10f.sp,
                color = AppColors.secondaryTextColor,
            )
        }
        // Fold
        if (state == ActionType.FOLD) {
            Text(
                text = stringResource(R.string.PokerAIHandDetails_LabelFold),
                modifier = Modifier
                    .clip(RoundedCornerShape(4f.dp))
                    .background(AppColors.foldColor.copy(alpha = 0.9f))
                    .padding(horizontal = 6f.dp, vertical = 3f.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 10f.sp,
                color = AppColors.secondaryTextColor,
            )
        }
    }
}

@Composable
fun PlayerCard(
    card: String?,
    isRevealed: Boolean,
    isDimmed: Boolean,
    revealAtShowdown: Boolean,
) {
    val width = 20f
    // The card keeps a 1.3 aspect ratio: a width of 20 gives a height of 26.
    val height = 1.3f * width
    val cornerSize = 2f
    // The face is shown when revealed, or at showdown for a card that is not hidden
    val showFace = isRevealed || (revealAtShowdown && card != null && card != "HIDDEN")
    // The dimmed check runs before the face check, so a dimmed card that is not revealed always
    // shows its back at 0.3 alpha, even when showdown would otherwise expose it.
    if (isDimmed && !isRevealed) {
        CardBack(width, height, cornerSize, 0.3f)
    } else if (card != null && showFace) {
        CardFace(card, width, height, cornerSize, if (isDimmed) 0.5f else 1.0f)
    } else {
        CardBack(width, height, cornerSize, 1.0f)
    }
}
