package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.session.model.PokerAIPlayer
import app.theme.AppColors
import com.zalnemex.pokerx.R

@Composable
fun HandTabs(ui: HandResult) {
    val players = ui.players.collectAsState()
    val selectedIdx = ui.selectedIndex.collectAsState()
    val currentAction = ui.currentAction.collectAsState()
    val actionIndex = ui.actionIndex.collectAsState()
    val actions = ui.actions.collectAsState()
    val boardCards = ui.boardCards.collectAsState()
    val showdownMap = ui.showdownMap.collectAsState()
    // getOrNull yields null when actionIndex is past the end of actions or negative, so
    // CurrentAction must accept a missing action.
    val action = actions.value.getOrNull(actionIndex.value)
    // This is -1 when no player is the hero; ScoreWidget receives that value unchanged.
    val heroIndex = players.value.indexOfFirst { it.isHero }
    val playerCount = players.value.size
    // The panel is fixed at 320dp tall whatever the player or action count.
    BoxWithConstraints(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(320.dp)
                .background(
                    AppColors.PanelBackground,
                ),
    ) {
        Column {
            CurrentAction(
                action = action,
                currentAction = currentAction.value,
            )
            ScoreWidget(
                players = players.value,
                heroIndex = heroIndex,
                playerCount = playerCount,
                boardCards = boardCards.value,
                showdownMap = showdownMap.value,
            )
            ActionHistory(
                selectedIdx = selectedIdx.value,
            )
        }

    }
}

@Composable
fun PlayerList(players: List<PokerAIPlayer>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.SurfaceVariant)
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The 3 by 20 bar is pinned to the left edge while the title stays centred in the same
            // Box.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 13.dp)
                    .width(3.dp)
                    .height(20.dp)
                    .background(AppColors.TextPrimary)
            )
            Text(
                text = stringResource(R.string.PokerAIHandDetails_LabelShowdown),
                color = AppColors.TextPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // The paddings add up: 5 on top, 15 on each side and 15 at the bottom.
        Column(
            modifier = Modifier
                .padding(top = 5.dp)
                .padding(horizontal = 15.dp)
                .padding(bottom = 15.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            players.forEach {
                PlayerHand(it)
            }
        }
    }
}

@Composable
fun PlayerHand(player: PokerAIPlayer) {
    val isCurrentPlayer = player.isHero
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The hero's hand is pushed to the right, every other hand to the left.
        if (isCurrentPlayer) {
            // The weighted spacer takes all leftover width before the hand, so the hero's hand
            // sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(width = 40.dp, height = 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (isCurrentPlayer) {
                            AppColors.Accent
                        } else {
                            AppColors.ChipBackground
                        }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = player.position.label,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.TextPrimary,
                    textAlign = TextAlign.Center,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Exactly two card slots are shown per player; getOrNull keeps a hand with fewer
                // than two cards from throwing, and a missing card leaves its slot empty.
                for (i in 0 until 2) {
                    val card = player.cards.getOrNull(i)
                    // A real card and the "HIDDEN" marker are the only cases drawn; null falls
                    // through both branches and renders nothing.
                    if (card != null && card != "HIDDEN") {
                        val cardWidth = 21f
                        // Cards here are 21 wide and 1.3 times as tall, about 27.3, with a corner
                        // radius of 3, so every card in the row has the same size.
                        drawCard(card, cardWidth, cardWidth * 1.3f, 3f)
                    } else if (card == "HIDDEN") {
                        val cardWidth = 21f
                        // The hidden card reuses the 21 by 27.3 size and radius 3 of a drawn card,
                        // so a masked slot lines up with a visible one.
                        Box(
                            modifier = Modifier
                                .size(width = cardWidth.dp, height = (cardWidth * 1.3f).dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(AppColors.HiddenCard.copy(0.3f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                modifier = Modifier.size(8.dp),
                                imageVector = Icons.Filled.Lock,
                                contentDescription = null,
                                tint = AppColors.HiddenCard
                            )
                        }
                    }
                }
            }
        }
        // The weighted spacer comes after the hand for everyone except the hero, so their hands
        // stay at the left edge.
        if (!isCurrentPlayer) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun StringList(
    stringList: List<String>,
    modifier: Modifier
) {
    // These are card dimensions passed to drawCard, not font settings: width 21, height 21 × 1.3 =
    // 27.3, and 3 as the last argument, matching the cards drawn in PlayerHand.
    val fontSize = 21
    val ratio = 1.3f
    val fontWeight = 3f
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterHorizontally),
    ) {
        // Each string is drawn as a card in list order; an empty list gives an empty, full-width
        // row.
        stringList.forEach {
            drawCard(it, fontSize.toFloat(), fontSize * ratio, fontWeight)
        }
    }
}

@Composable
fun PlaceholderIcon() {
    Icon(
        modifier = Modifier
            .size(10.dp),
        imageVector = Icons.Outlined.VisibilityOff,
        contentDescription = null,
        tint = AppColors.TextPrimary.copy(0.3f)
    )
}

@Composable
fun SelectableLabel(
    label: String,
    selected: Boolean
) {
    // maxLines = 1 keeps every label to one line, so labels in a row keep the same height.
    Text(
        text = label,
        color = (if (selected) AppColors.Accent else AppColors.TextPrimary.copy(0.9f)),
        fontSize = 12.5.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        modifier = Modifier
            .clip(RoundedCornerShape(99.dp))
            .background(
                (if (selected) AppColors.Accent.copy(0.15f) else AppColors.SurfaceVariant),
            )
            .border(
                width = 1.dp,
                color = if (selected) {
                    AppColors.Accent.copy(0.4f)
                } else {
                    AppColors.TextPrimary.copy(0.06f)
                },
                shape = RoundedCornerShape(99.dp)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 6.dp
            )
    )
}
