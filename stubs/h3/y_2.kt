// Stand-in under the shrunk name h3.y_2, where R8 merged graphics Kt functions (RectangleShape,
// Color(..), TransformOrigin(..), toComposeRect, graphicsLayer): each called member handed on to
// the real library; colours are packed longs.
package h3

import android.graphics.RectF
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toComposeRect

object y_2 {
    /** RectangleShape. */
    @JvmField val b_2: Shape = RectangleShape

    /** Color(argb long), packed. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb int), packed. */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** TransformOrigin(pivotX, pivotY), packed as TransformOrigin packs it (x in the high 32 bits). */
    @JvmStatic fun h(pivotX: Float, pivotY: Float): Long =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xFFFFFFFFL)

    /** RectF.toComposeRect(). */
    @JvmStatic fun F(rect: RectF): Rect = rect.toComposeRect()

    /** Modifier.graphicsLayer(block). */
    @JvmStatic fun q(modifier: Modifier, block: Function1<GraphicsLayerScope, Unit>): Modifier = modifier.graphicsLayer(block)
}
