/*
 * Draws one poker AI hand result as a rounded, bordered, clickable card whose radius, colors,
 * border and padding come from the setting. A tap anywhere calls onSelect with the result. The
 * body stacks the hand result, a divider, the result card, an optional scenario card and the hand
 * item, 12 dp apart and centered.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.welvaro.PokerAIHandCardSetting
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import kotlin.collections.firstOrNull

object WelroBexComposables {
    @Composable
    fun HandAnalysisContent(
        result: PokerAIHandResult,
        setting: PokerAIHandCardSetting,
        onSelect: (PokerAIHandResult) -> Unit,
        onAccept: (PokerAIHandResult) -> Unit,
    ) {
        val shape = RoundedCornerShape(setting.cornerRadius)
        // Keyed on both result and onSelect, so a new result rebuilds the click lambda instead of
        // reporting a stale one.
        val content = remember(result, onSelect) { { onSelect(result) } }
        // Only the first scenario analysis is shown.
        val scenario = result.scenarioResults?.firstOrNull()
        // Clip comes before background so the fill follows the rounded corners, and clickable
        // comes before padding so the padded area also reacts to taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(setting.backgroundColor)
                .border(setting.borderWidth, setting.borderColor, shape)
                .clickable(onClick = content)
                .padding(setting.contentPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            showHandResult(result, setting)
            androidx.compose.material3.HorizontalDivider(thickness = Dp(1f), color = AppColors.dividerColor)
            HandResultCard(result, setting)
            // The scenario is null when scenarioResults is null or empty, and then no scenario
            // card is drawn.
            if (scenario != null) {
                AnalysisScenarioCard(scenario)
            }

            PokerAiHandItem(result, setting, onSelect, onAccept)
        }
    }
}
