package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stand-in for the readable name common.ExpandArrow: the arrow of the session report's expandable sections, drawn at
 * 0° open and -90° closed; their twin, the chart card (SessionTrackerChart.kt), draws the same arrow as material's
 * KeyboardArrowDown, which this hands on to.
 */
val ExpandArrow: ImageVector get() = Icons.Filled.KeyboardArrowDown
