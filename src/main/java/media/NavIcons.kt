/*
 * Builds simple vector icons from path commands. solidIcon turns a PathBuilder block into a 24 dp
 * ImageVector with a 24 by 24 viewport and a black fill. Each icon object builds its vector once,
 * lazily, and returns that same instance from every get.
 */
package media

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Placeholder art for the bottom navigation's icons (BottomNavItems), whose vectors are in no
// file: one solid shape each on a 24 by 24 grid, tinted by the bar.
fun solidIcon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathBuilder().apply(shape).nodes, fill = SolidColor(Color.Black))
        .build()

/** Home: a house outline as one shape (roof and walls). */
object HomeIcon {
    // The lazy delegate is synchronized by default, so the first get on any thread builds the
    // vector and later calls reuse it.
    private val icon by lazy {
        // The roof peak is at (12, 3), and the eaves reach two units past the walls on each side,
        // from 3 to 5 and from 19 to 21.
        solidIcon("Home") { moveTo(12f, 3f); lineTo(21f, 11f); lineTo(19f, 11f); lineTo(19f, 21f); lineTo(5f, 21f); lineTo(5f, 11f); lineTo(3f, 11f); close() }
    }
    // @JvmStatic lets Java call HomeIcon.get() without going through INSTANCE.
    @JvmStatic fun get(): ImageVector = icon
}

/** Posts: a page (a tall rectangle). */
object PostsIcon {
    private val icon by lazy { solidIcon("Posts") { moveTo(5f, 3f); lineTo(19f, 3f); lineTo(19f, 21f); lineTo(5f, 21f); close() } }
    @JvmStatic fun get(): ImageVector = icon
}

/** Games: a diamond. */
object GamesIcon {
    private val icon by lazy { solidIcon("Games") { moveTo(12f, 2f); lineTo(21f, 12f); lineTo(12f, 22f); lineTo(3f, 12f); close() } }
    @JvmStatic fun get(): ImageVector = icon
}

/** Profile: a circle. */
object ProfileIcon {
    private val icon by lazy {
        // The circle is two half-circle arcs of radius 9. The first goes from the top point (12,
        // 3) down 18 units to (12, 21), and the second comes back up 18 units, so the centre sits
        // at (12, 12).
        solidIcon("Profile") { moveTo(12f, 3f); arcToRelative(9f, 9f, 0f, true, true, 0f, 18f); arcToRelative(9f, 9f, 0f, true, true, 0f, -18f); close() }
    }
    @JvmStatic fun get(): ImageVector = icon
}
