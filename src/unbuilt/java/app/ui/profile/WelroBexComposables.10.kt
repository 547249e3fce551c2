package app.ui.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.separatorIcon
import app.ui.IconComposable
import app.ui.MessageRow
import app.ui.NumberUtils
import app.welvaro.PokerAIHandCardSetting
import app.ui.searchIcon
import app.theme.AppColors
import app.util.ChipFormatter
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.PokerAIHandResult

/**
 * One row of a hand result: hero cards, the five board slots (empty slots get a placeholder)
 * and the pot size badge.
 */
@Composable
fun HandResultCard(result: PokerAIHandResult, setting: PokerAIHandCardSetting) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (card in result.heroCards) {
                renderCardImage(card, CardRole.HERO)
            }
        }
        Icon(
            separatorIcon,
            null,
            Modifier.size(12.dp),
            tint = AppColors.textSecondary.copy(alpha = 0.5f)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            for (i in 0 until 5) {
                // The board always shows five slots. A missing index (for example, only three flop
                // cards) or an empty string falls through to the placeholder, so the row width
                // never changes from street to street.
                val card = result.board.getOrNull(i)
                if (!card.isNullOrEmpty()) {
                    renderCardImage(card, CardRole.BOARD)
                } else {
                    renderBoard()
                }
            }
        }
        // The weighted spacer takes all leftover width, which pins the pot badge to the row's end.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(99))
                .background(AppColors.chipBackground)
                .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                ImageVector.vectorResource(R.drawable.ic_chip_stack),
                null,
                Modifier.size((setting.cardWidth.value - 1).dp),
                tint = AppColors.accent
            )
            Text(
                text = ChipFormatter.format(result.potSize),
                color = AppColors.textPrimary,
                fontSize = setting.cardWidth,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
