/*
 * Draws one action chip for a preflop chart scenario: a rounded row tinted with the action kind's
 * colour, holding the action's label and how often it is taken. The colour comes from the kind's
 * color extension in ChartActionKinds.kt, the label from the kind with the given context, and the
 * percentage from FormatUtil.formatPercent.
 */
package app.preflop.chart

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.FormatUtil
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult
import java.util.Locale

/**
 * One of the scenario's action chips under the path (ComposeLambda 15, SortedChipRow): the action's
 * colour at 25 % behind a 1 dp border at 70 %, its label (with the size of a raise) and how often it
 * is taken. Written from the lowered case that draws it.
 */
@Composable
fun ActionChip(result: PreflopChartActionSummaryResult, context: Context) {
    // One shape goes to clip, background and border, so the tint and the outline follow the same 8
    // dp corners.
    val shape = RoundedCornerShape(8.dp)
    val color = result.kind.color
    Row(
        Modifier.clip(shape).background(color.copy(alpha = 0.25f), shape).border(1.dp, color.copy(alpha = 0.7f), shape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = result.kind.label(context)
        // A size is added only for an aggressive kind with a positive sizeBB: 2.5 gives " 2.5 BB",
        // while a call or a size of 0 leaves the label bare. Locale.US keeps the decimal point a
        // dot on every device, so 2.5 never shows as 2,5.
        val size = if (result.kind.isAggressive && result.sizeBB > 0) " " + String.format(Locale.US, "%.1f", result.sizeBB) + " BB" else ""
        Text(label + size, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Text(FormatUtil.formatPercent(result.frequency), color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Normal)
    }
}
