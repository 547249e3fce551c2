package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import app.format.FormatUtil
import app.poker.common.Navigator
import app.poker.components.AppTopBar
import app.welvaro.Position
import app.session.model.PokerAIPlayer
import app.theme.AppColors

// ─────────────────────────────────────────────────────
//  PLAYER SEAT — position badge, dealer button, hole cards, stack
// ─────────────────────────────────────────────────────

@Composable
fun renderPlayerRow(
    player: PokerAIPlayer,
    isCurrentPlayer: Boolean,
    isShowdownTable: Boolean,
    straddlePosted: Boolean,
    rowModifier: Modifier
) {
    // One shape is shared by the badge clip and its current-player border so the outline follows
    // the clipped corners.
    val shape = RoundedCornerShape(14.dp)
    Column(
        modifier = rowModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding reserves room for the hole cards, which are offset 24.dp down and
        // would otherwise overlap the stack text below.
        Box(modifier = Modifier.padding(bottom = 20.dp), contentAlignment = Alignment.Center) {
            // Position badge
            Box(
                modifier = Modifier.size(45.dp, 30.dp)
                    .clip(shape)
                    .alpha(if (player.isFolded) 0.3f else 1f)
                    .background(if (player.isHero) AppColors.Accent else AppColors.Surface)
                    .then(if (isCurrentPlayer) Modifier.border(2.dp, AppColors.CurrentPlayerBorder, shape) else Modifier),
                contentAlignment = Alignment.Center
            ) {
                Text(player.position.label, color = AppColors.TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            // Dealer button: on BTN, or on SB when straddlePosted
            if (player.position == Position.BTN || (straddlePosted && player.position == Position.SB)) {
                // Offset up and to the right of the badge so the dealer marker overlaps its corner
                // rather than shifting the badge's layout.
                Box(
                    modifier = Modifier.offset(18.dp, (-12).dp)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Text(stringResource(R.string.PokerAIHandDetails_LabelDealer), color = Color.Black, fontSize = 8.sp, fontWeight = FontWeight.ExtraBold)
                }
            }

            // Hole cards sit below the position badge
            Row(
                modifier = Modifier.offset(y = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Always draws two card slots; getOrNull yields null for a missing card, so a
                // player with fewer than two cards still gets a full slot row instead of an index
                // error.
                repeat(2) { index ->
                    PlayerCard(
                        card = player.cards.getOrNull(index),
                        isHero = player.isHero,
                        isDead = player.isFolded,
                        isShowdownTable = isShowdownTable
                    )
                }
            }
        }

        // Stack text sits on a half-transparent black pill so it stays readable over any table
        // background.
        Text(
            text = FormatUtil.formatChips(player.stack),
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppColors.TextPrimary,
            fontSize = 10.sp
        )
    }
}

/**
 * Shows a loading state until the view model reports loaded, then either the error message or the
 * hand details.
 */
@Composable
fun PokerAIHandDetailsScreen(
    navigator: Navigator,
    onBack: () -> Unit,
    result: PokerAIHandResult,
    viewModel: PokerAiViewModel
) {
    // Both effects are keyed on Unit, so they run once when the screen enters composition and not
    // again on recomposition; a new result passed in later is not reloaded.
    LaunchedEffect(Unit) {
        viewModel.load(result)
    }
    LaunchedEffect(Unit) {
        viewModel.attach(navigator)
    }
    val isLoaded by viewModel.isLoaded.collectAsState()
    val error by viewModel.error.collectAsState()
    when {
        !isLoaded -> LoadingState()
        // The loaded check comes first, so an error set while loading only shows once loading
        // ends; the "" fallback only satisfies the type, since error was just checked non-null.
        error != null -> ErrorMessage(error ?: "", onBack)
        else -> HandDetailsContent(viewModel, onBack)
    }
}

@Composable
fun HandDetailsTopBar(onBack: () -> Unit, onShare: () -> Unit) {
    AppTopBar(
        title = { Text(stringResource(R.string.PokerAIHandDetails_Title)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onShare) {
                Icon(Icons.Filled.Share, contentDescription = null)
            }
        }
    )
}
