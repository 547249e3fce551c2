// Stand-in under the shrunk name c1.s_2, where R8 merged BackgroundKt, BorderKt, ClickableKt,
// ScrollKt and ImageKt (androidx.compose.foundation): each called member handed on to the real
// library; colours are packed longs, sizes plain dp floats.
package c1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import uistub.Composables

/**
 * f falls back to RectangleShape when the shape is null, which Compose's non-null shape parameter
 * never receives, and it always paints at full alpha, since it takes no alpha to pass on as
 * Compose's background(brush, shape, alpha) does.
 */
object s_2 {
    /** background(color, shape). */
    @JvmStatic fun g(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(brush, shape); mask bit 2 leaves the shape at RectangleShape. */
    @JvmStatic fun f(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** clickable(enabled, onClickLabel, onClick); mask bit 1 leaves enabled at true. */
    @JvmStatic fun m(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Unit>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick)

    /** verticalScroll(state) when vertical, else horizontalScroll(state). */
    @JvmStatic fun t(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

    /** rememberScrollState(). */
    @JvmStatic fun s(composer: Composer): ScrollState = Composables.rememberScrollState(composer)

    /** border(width, color, shape). */
    @JvmStatic fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    @JvmStatic fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int,
    ) = Composables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults)

    /** Image(bitmap, null, modifier, contentScale). */
    @JvmStatic fun d(bitmap: ImageBitmap, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        Composables.image(bitmap, modifier, contentScale, composer, changed, defaults)

    /** background(color, shape), for a caller that holds the colour boxed (AppColors' Kotlin getters). */
    @JvmStatic fun g(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
