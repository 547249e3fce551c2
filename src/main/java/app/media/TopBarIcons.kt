/*
 * Each object builds one solid path lazily on its first getIcon and then returns that same
 * ImageVector. getIcon is Java-static, so Java code calls GameIconKt.getIcon().
 */
@file:JvmName("TopBarIcons")

package app.media

import androidx.compose.ui.graphics.vector.ImageVector
import media.solidIcon

// Placeholder art for the main tabs' top bar (ScreenComposablesKt.TopBar), whose vectors are in no
// file: one solid shape each.

/** The menu button (opens the drawer): three bars as one shape. */
object GameIconKt {
    private val vector by lazy {
        // Three closed 18-by-2 rectangles at y 5, 11 and 17 make up one path, so the bars fill as
        // a single shape.
        solidIcon("Menu") {
            moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 7f); lineTo(3f, 7f); close()
            moveTo(3f, 11f); lineTo(21f, 11f); lineTo(21f, 13f); lineTo(3f, 13f); close()
            moveTo(3f, 17f); lineTo(21f, 17f); lineTo(21f, 19f); lineTo(3f, 19f); close()
        }
    }
    @JvmStatic fun getIcon(): ImageVector = vector
}

/** The activities button: a bell-like trapezoid. */
object ActivityIconKt {
    private val vector by lazy { solidIcon("Activities") { moveTo(8f, 4f); lineTo(16f, 4f); lineTo(20f, 18f); lineTo(4f, 18f); close() } }
    @JvmStatic fun getIcon(): ImageVector = vector
}

/** The conversations button: a speech bubble (a square with a tail). */
object ChipIconKt {
    /**
     * A square spanning x 3-21 and y 4-16, with a tail dropping from (8,16) to (4,20).
     */
    private val vector by lazy { solidIcon("Conversations") { moveTo(3f, 4f); lineTo(21f, 4f); lineTo(21f, 16f); lineTo(8f, 16f); lineTo(4f, 20f); lineTo(4f, 16f); lineTo(3f, 16f); close() } }
    @JvmStatic fun getIcon(): ImageVector = vector
}
