/*
 * Builds the icon once, on first use, then returns that same instance on every later call.
 */
package glyphs

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.VisibilityOffIcon

/**
 * lazy's default synchronization makes sure the icon is built only once, even across threads.
 */
private val badge: ImageVector by lazy { VisibilityOffIcon.createVisibilityOffIcon() }

/**
 * The mark on a hidden card (SmallBadgeIcon, which a "HIDDEN" status shows), in no file: the first commit's
 * VisibilityOff icon.
 */
fun iconBadge(): ImageVector = badge
