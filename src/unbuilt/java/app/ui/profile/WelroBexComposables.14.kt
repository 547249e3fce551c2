/*
 * Renders the one-row header of an analyzed poker hand: a position chip, a game-format chip with
 * icon and label, and a player-count icon and label pushed to the trailing edge. The format is
 * found by matching gameFormat against the keys of GameType3's entries. The player count is
 * resolved through HandRecorderLookup.find and falls back to the raw value. Every icon and text
 * size is derived from the title and detail sizes in HandHeaderStyle, so changing the style
 * rescales the whole row together.
 */
package app.ui.profile

import android.widget.TextView
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PostSessionResult
import display.BlockStyle
import app.welvaro.GameType3
import display.HandHeaderStyle
import display.HandRecorderLookup
import glyphs.iconBadge
import icons.iconCash
import icons.iconPlayers
import icons.iconTournament
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.delay
import app.theme.AppColors
import util.parseDate

@Composable
fun HandResultHeader(result: PokerAIHandResult, style: HandHeaderStyle) {
    // Read once here because both label(context) calls below, for the game type and the player
    // count, resolve their strings against it.
    val context = LocalContext.current
    // An unknown or missing gameFormat leaves gameType null, which renders the second chip with
    // its background but no contents.
    val gameType = GameType3.entries.firstOrNull { it.key == result.gameFormat }

    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The hero position is shown exactly as stored, at title size. Clipping before the
        // background makes the chip fill follow the 4dp corners.
        Text(
            text = result.heroPosition,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.ChipBackground)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = AppColors.TextPrimary,
            fontSize = style.titleSize,
            fontWeight = FontWeight.SemiBold
        )
        // The background comes before the padding, so the fill covers the 8dp by 4dp inset around
        // the icon and label.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.ChipBackgroundAlt)
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            if (gameType != null) {
                // Every game type other than CASH gets the tournament icon. The size takes the
                // detail size's number as dp minus one, so a 12sp detail size gives an 11dp icon.
                Icon(
                    imageVector = if (gameType == GameType3.CASH) iconCash() else iconTournament(),
                    contentDescription = null,
                    modifier = Modifier.size((style.detailSize.value - 1).dp),
                    tint = AppColors.TextSecondary
                )
                Text(
                    text = gameType.label(context),
                    color = AppColors.TextSecondary,
                    fontSize = style.detailSize,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // The weighted spacer takes up the leftover width, which pushes the player count to the
        // trailing edge of the header row.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the title size's number as dp minus two, and the label below uses it
            // as sp minus one. A 16sp title therefore gives a 14dp icon beside 15sp text.
            Icon(
                imageVector = iconPlayers(),
                contentDescription = null,
                modifier = Modifier.size((style.titleSize.value - 2).dp),
                tint = AppColors.Accent
            )
            // The lookup is keyed by the raw playersCount; a null result selects the fallback on
            // the next line.
            val playerCountLabel = HandRecorderLookup.find(result.playersCount)
            // When the count has no lookup entry, the raw playersCount value is shown as it
            // stands.
            val label = playerCountLabel?.label(context) ?: result.playersCount
            // Whatever label is chosen is shown on one text with no maximum line count set here.
            Text(
                text = label,
                color = AppColors.TextSecondary,
                fontSize = (style.titleSize.value - 1).sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
