package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stand-ins for the readable names common.CollapsedInfo / ExpandedInfo: the info icon beside the session report's
 * current bankroll, outlined while its description is hidden and filled while it shows (material's Info).
 */
val CollapsedInfo: ImageVector get() = Icons.Outlined.Info
val ExpandedInfo: ImageVector get() = Icons.Filled.Info
