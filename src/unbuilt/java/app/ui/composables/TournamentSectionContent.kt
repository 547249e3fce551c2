/*
 * Returns the composable body for a BoxWithConstraints that lays out a section's children in one
 * column, with a width chosen from the available space. Each child is dispatched by type to the
 * grid or bottom-spacing callback, both given the same action id, threshold and navigation item,
 * or drawn as a divider; other types draw nothing.
 */
package app.ui.composables

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import common.SectionDivider
import features.FeatureItem
import sections.Section
import sectiontypes.DividerTypes
import sectiontypes.SectionTypes

fun tournamentSectionContent(
    listThreshold: Dp,
    allTabs: Section,
    grid: @Composable (String, Section, Dp, FeatureItem) -> Unit,
    topActionId: String,
    navigationItem: FeatureItem,
    bottomSpacing: @Composable (String, Section, Dp, FeatureItem) -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    // Narrow screens keep the threshold width and scroll sideways
    val modifier = if (maxWidth <= listThreshold) {
        // With 320dp available and a 360dp threshold, the column is fixed at 360dp; exactly 360dp
        // also takes this branch.
        Modifier.horizontalScroll(rememberScrollState()).width(listThreshold)
    } else {
        // Wider than the threshold, the column fills the box.
        Modifier.fillMaxWidth()
    }
    Column(modifier) {
        for (section in allTabs.children) {
            when (section.type) {
                SectionTypes.GRID -> grid(topActionId, section, listThreshold, navigationItem)
                SectionTypes.BOTTOM_SPACING -> bottomSpacing(topActionId, section, listThreshold, navigationItem)
                DividerTypes.DIVIDER -> SectionDivider()
                else -> {}
            }
        }
    }
}
