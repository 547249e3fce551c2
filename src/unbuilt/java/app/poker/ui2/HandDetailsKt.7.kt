package app.poker.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult
import app.format.FormatUtil
import app.format.TimeFraction
import app.media.ee_2
import app.media.wf_2
import app.media.xf_2
import model.ActionKind
import app.welvaro.Street
import app.theme.AppColors
import java.util.Locale

@Composable
fun drawEquityRow(s: String, d1: Double?, d2: Double?, d3: Double) {
    val context = LocalContext.current
    // An action key that ActionKind does not recognise draws nothing at all, not even the spacers.
    val kind = ActionKind.findByKey(s) ?: return
    Row(
        modifier = Modifier.fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Equal weighted spacers on both sides keep the label and its badges centred in the full
        // width.
        Spacer(Modifier.weight(1.0f))
        Text(
            text = FormatUtil.formatActionLabel(context, kind, d1),
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(FormatUtil.getActionBackground(kind))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            color = FormatUtil.getActionColor(kind),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The signed big-blind badge is green for zero or positive values and red for negative
            // ones; a null value omits it.
            d2?.let { doubleValue ->
                Text(
                    text = FormatUtil.formatSignedBigBlinds(doubleValue),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(if (doubleValue >= 0.0) AppColors.Positive else AppColors.Negative)
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = AppColors.Accent,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // A zero or negative frequency hides the frequency badge entirely.
            if (d3 > 0.0) {
                // With a result value present the frequency is shown as a plain percentage
                val label = if (d2 != null) TimeFraction.format(d3) + "%" else FormatUtil.getFrequencyLabel(context, d3)
                Text(
                    text = label,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(AppColors.Info)
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = AppColors.Accent,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        Spacer(Modifier.weight(1.0f))
    }
}

@Composable
fun drawScenarioAnalysis(
    result: PokerAIScenarioAnalysisResult,
    street: Street,
    z1: Boolean,
    z2: Boolean,
    function: () -> Unit,
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(10.dp)
    // The coach styling applies when either flag is set, so a collapsed card with z2 false but z1
    // true still shows the badge and highlight background.
    val highlight = if (!z1 && !z2) 0 else 1
    val recommend = result.recommend
    val heroDraws = result.heroDraws
    val heroStrength = result.heroStrength
    // Null when the recommended action key is unknown; the header then falls back to the raw key
    // text.
    val kind = ActionKind.findByKey(recommend.action)
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .padding(bottom = 15.dp)
            .fillMaxWidth()
            .clip(shape)
            .background(if (highlight != 0) AppColors.Highlight else AppColors.Text.copy(alpha = 0.08f))
            .border(1.dp, AppColors.Text.copy(alpha = 0.2f), shape)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(if (z2) 12.dp else 0.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (z1) Modifier else Modifier.clickable { function() }),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (highlight != 0) {
                    drawCoachBadge()
                } else {
                    Icon(
                        imageVector = ee_2.b(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppColors.Text,
                    )
                    val label = kind?.label(context) ?: recommend.action
                    Text(
                        text = label.uppercase(Locale.ROOT),
                        color = AppColors.Accent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // A missing amount omits the bracketed big-blind figure, as with a check or
                    // fold that carries no size.
                    val amount = recommend.amount
                    if (amount != null) {
                        Text(
                            text = "(" + FormatUtil.formatBigBlinds(amount.toDouble()) + ")",
                            color = AppColors.Secondary,
                            fontSize = 13.5.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                    Spacer(Modifier.weight(1.0f, true))
                }
            }
            // The street chip and toggle icon are drawn over the right end of the same Box rather
            // than in the Row, so they share the header line without being pushed by the weight
            // spacer.
            if (!z1) {
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val label = street.label(context)
                    Text(
                        text = label,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppColors.Chip)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = AppColors.Muted,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    Icon(
                        imageVector = if (z2) xf_2.a() else wf_2.b(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppColors.Muted,
                    )
                }
            }
        }
        if (z2) {
            drawSectionLabel(stringResource(R.string.PokerAIHandDetails_LabelRecommendation))
            ActionRecommendations(recommend, result.alternatives)
            // The hero heading appears if either strength or draws exists, and each part renders
            // only when non-null.
            if (heroStrength != null || heroDraws != null) {
                drawSectionLabel(stringResource(R.string.PokerAIHandDetails_LabelHeroAnalysis))
                heroStrength?.let { renderHeroStrength(it) }
                heroDraws?.let { renderHeroDraws(it) }
            }
            val potMetrics = result.potMetrics
            potMetrics?.let {
                drawSectionLabel(stringResource(R.string.PokerAIHandDetails_LabelPotAnalysis))
                renderPotMetrics(it)
            }
            val actionAnalysis = result.actionAnalysis
            // An empty action list is treated the same as a missing one, so no heading is drawn
            // over nothing.
            if (actionAnalysis != null && actionAnalysis.isNotEmpty()) {
                drawSectionLabel(stringResource(R.string.PokerAIHandDetails_LabelActionAnalysis))
                ActionLog(actionAnalysis)
            }
        }
    }
}

@Composable
fun drawSectionLabel(s: String) {
    Text(
        text = s,
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.Chip)
            .padding(vertical = 6.dp),
        color = AppColors.Text,
        fontSize = 13.5.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun drawCoachBadge() {
    Row(
        modifier = Modifier.fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.figure_mark),
            contentDescription = null,
            modifier = Modifier.size(38.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = stringResource(R.string.PokerXFigure_NameMark),
                color = AppColors.Accent,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.PokerXFigure_TitleCoach),
                color = AppColors.Muted,
                fontSize = 12.sp,
            )
        }
        Spacer(Modifier.weight(1.0f, true))
    }
}
