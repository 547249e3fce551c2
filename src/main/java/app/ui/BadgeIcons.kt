/*
 * Supplies the material Verified icon as the influencer account badge.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/** The badge shown beside an account type's name. */
object BadgeIcons {
    fun influencerBadge(): ImageVector = Icons.Filled.Verified
}
