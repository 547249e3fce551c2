// Stand-in under the shrunk name j3.d_2, compose's DrawScope: the static members the first commit's Java draw lambdas
// call on it, handed on to the real DrawScope (sizes, offsets and radii packed: x or width in the high 32 bits). The
// scope itself is the library's; those lambdas take it as androidx's DrawScope.
package j3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object d_2 {
    private fun high(v: Long) = Float.fromBits((v shr 32).toInt())
    private fun low(v: Long) = Float.fromBits(v.toInt())

    /** The scope's size, packed (`b()` on the scope in the first commit). */
    @JvmStatic
    fun b(scope: DrawScope): Long = scope.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }

    /**
     * drawRoundRect's default-argument bridge (R8 kept color, topLeft, size, cornerRadius and style): a set bit of [mask]
     * takes that parameter's default (1 topLeft: the origin, 2 size: the rest of the scope, 3 cornerRadius: square,
     * 4 style: fill, else the handed stroke or style; alpha, colour filter and blend mode are always the defaults here).
     */
    @JvmStatic
    fun X(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
        val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
            else Size(high(size), low(size))
        val radius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(high(cornerRadius), low(cornerRadius))
        // A style of any type other than h_2 or DrawStyle is drawn as a fill; the library takes
        // only a DrawStyle.
        scope.drawRoundRect(Color(color.toULong()), origin, extent, radius, if (mask and 16 != 0) Fill else drawStyle(style))
    }

    /** A style as the Java lambdas hand it: the stroke of a [h_2], a DrawStyle, or null for a fill. */
    private fun drawStyle(style: Any?): DrawStyle = when (style) { is h_2 -> style.stroke; is DrawStyle -> style; else -> Fill }

    /** Density's toPx of a dp value (`Y(dp)` on the scope in the first commit). */
    @JvmStatic
    fun Y(scope: DrawScope, dp: Float): Float = dp * scope.density
}
