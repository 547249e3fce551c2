package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chips.formatAmount
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIActionRecommendResult
import com.zalnemex.pokerx.data.model.PokerAIHeroDrawsResult
import com.zalnemex.pokerx.data.model.PokerAIHeroStrengthResult
import com.zalnemex.pokerx.data.model.PokerAIPotMetricsResult
import hand.HandCategory
import text.formatDecimal
import app.theme.AppColors.CardBackground
import app.theme.AppColors.HeaderBackground
import app.theme.AppColors.Highlight
import app.theme.AppColors.OnPrimaryText
import app.theme.AppColors.PrimaryText

@Composable
fun HeroDrawsCard(result: PokerAIHeroDrawsResult) {
    val shape = RoundedCornerShape(8.dp)
    val flushDraw = result.flushDraw
    val drawEquity = result.drawEquity
    val totalOuts = result.totalOuts
    val straightDraw = result.straightDraw
    val noFlushDraw = flushDraw.isNullOrEmpty()
    val noStraightDraw = straightDraw.isNullOrEmpty()
    val hasOuts = totalOuts > 0
    val hasEquity = drawEquity.isNotEmpty()
    val spacing = 12.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(CardBackground)
            .border(1.dp, Highlight.copy(alpha = 0.15f), shape)
            .padding(spacing),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The draw column is emitted only when at least one draw string is non-null and non-empty,
        // so an empty column never adds its 10dp spacing to the card.
        if (!(noFlushDraw && noStraightDraw)) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!flushDraw.isNullOrEmpty()) {
                    LabeledValueRow(stringResource(R.string.PokerAIHandDetails_LabelFlushDraw), flushDraw)
                }
                if (!straightDraw.isNullOrEmpty()) {
                    LabeledValueRow(stringResource(R.string.PokerAIHandDetails_LabelStraightDraw), straightDraw)
                }
            }
        }
        // The stat row appears when there are positive outs or a non-empty equity string; zero or
        // negative outs are hidden rather than shown as "0".
        if (hasOuts || hasEquity) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (noFlushDraw && noStraightDraw) 0.dp else 4.dp)
            ) {
                if (hasOuts) {
                    // Each tile takes weight 1, so one tile fills the whole row and two tiles
                    // split it evenly.
                    StatTile(
                        totalOuts.toString(),
                        stringResource(R.string.PokerAIHandDetails_LabelTotalOuts),
                        Modifier.weight(1f)
                    )
                }
                if (hasEquity) {
                    StatTile(
                        drawEquity,
                        stringResource(R.string.PokerAIHandDetails_LabelDrawEquity),
                        Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

@Composable
fun HeroStrengthRow(result: PokerAIHeroStrengthResult) {
    val context = LocalContext.current
    // A missing code gives no chip; a code that HandCategory.fromCode cannot map is also treated
    // as no chip if it returns null.
    val category = result.handCategory?.let { HandCategory.fromCode(it) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (category != null) {
            Text(
                text = category.displayName(context),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(PrimaryText)
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                color = OnPrimaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The description takes the remaining width after the chip, so long text wraps instead of
        // pushing the chip off screen.
        Text(
            text = result.description,
            modifier = Modifier.weight(1f),
            color = PrimaryText,
            fontSize = 13.5.sp
        )
    }
}

/**
 * The label band and the value share the tile's width; the caller's modifier sets the size, which
 * is weight 1 inside a row.
 */
@Composable
fun MetricTile(label: String, value: String, modifier: Modifier) {
    val inset = 6.dp
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(inset))
            .background(CardBackground)
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .background(HeaderBackground)
                .padding(vertical = inset),
            color = PrimaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Text(
            text = value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = PrimaryText,
            fontSize = 14.5.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun PotMetricsSection(result: PokerAIPotMetricsResult) {
    // SPR is kept out of the paired list so it always gets a full-width tile of its own above the
    // others.
    val spr = result.spr?.let { formatDecimal(it) }
    val callAmount = result.callAmount?.let {
        stringResource(R.string.PokerAIHandDetails_LabelCallAmount) to formatAmount(it)
    }
    val effectivePot = result.effectivePot?.let {
        stringResource(R.string.PokerAIHandDetails_LabelEffectivePot) to formatAmount(it)
    }
    val potOdds = result.potOdds?.let {
        // Pot odds read as a ratio, for example 2.5 becomes "2.5:1"; equity needed gets a percent
        // sign, for example 28.6 becomes "28.6%".
        stringResource(R.string.PokerAIHandDetails_LabelPotOdds) to formatDecimal(it) + ":1"
    }
    val equityNeeded = result.equityNeeded?.let {
        stringResource(R.string.PokerAIHandDetails_LabelEquityNeeded) to formatDecimal(it) + "%"
    }
    // Null metrics are dropped before pairing, so the remaining ones pack together without gaps in
    // the order call amount, effective pot, pot odds, equity needed.
    val metrics = listOfNotNull(callAmount, effectivePot, potOdds, equityNeeded)
    val spacing = 8.dp
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        if (spr != null) {
            MetricTile(stringResource(R.string.PokerAIHandDetails_LabelSPR), spr, Modifier.fillMaxWidth())
        }
        // Remaining metrics are laid out two per row.
        for (rowMetrics in metrics.chunked(2)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                for ((label, value) in rowMetrics) {
                    MetricTile(label, value, Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
fun ActionRecommendations(
    result: PokerAIActionRecommendResult,
    alternatives: List<PokerAIActionRecommendResult>?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The main recommendation is always listed first; a null alternatives list adds nothing
        // beyond it.
        ActionRecommendationRow(result.action, result.amount, result.frequency, result.confidence)
        alternatives?.forEach { alternative ->
            ActionRecommendationRow(alternative.action, alternative.amount, alternative.frequency, alternative.confidence)
        }
    }
}
