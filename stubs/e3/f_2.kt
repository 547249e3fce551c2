// Stand-in under the shrunk name e3.f_2, where R8 merged ClipKt, AlphaKt, DrawModifierKt and
// ShadowKt (androidx.compose.ui.draw): each called member handed on to the real library.
package e3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Unlike the library's shadow, i takes no clip argument, so clipping always follows the library
 * default, which clips only when the elevation is above zero.
 */
object f_2 {
    /** clip(shape). */
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** clipToBounds(). */
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** alpha(alpha). */
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** drawBehind(onDraw). */
    @JvmStatic fun d(modifier: Modifier, onDraw: Function1<DrawScope, Unit>): Modifier = modifier.drawBehind(onDraw)

    /** drawWithContent(onDraw). */
    @JvmStatic fun f(modifier: Modifier, onDraw: Function1<ContentDrawScope, Unit>): Modifier =
        modifier.drawWithContent(onDraw)

    /** shadow(elevation, shape, ambientColor, spotColor); mask bits 2, 8, 16 leave shape and colours at their defaults. */
    @JvmStatic fun i(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            Dp(elevation),
            if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
