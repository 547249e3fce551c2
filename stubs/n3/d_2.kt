// Stand-in under the shrunk name n3.d_2 (androidx.compose.ui.graphics.vector.ImageVector.Builder),
// as the icon getters call it: the R8 default-mask constructor, addPath and build handed on to a
// real builder.
package n3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

open class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * tintBlendMode is ignored, so every vector keeps the library's default tint blend mode
     * whatever the caller passed, where ImageVector.Builder would apply the given one.
     */
    private val builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    /** build(). */
    fun b(): ImageVector = builder.build()

    /** build(). */
    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, pathFillType, fill = brush), the other arguments left at their defaults. */
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fillType: Int, fill: Any?) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                nodes as List<PathNode>,
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = if (fill is app.graphics.SolidColor) fill.brush else fill as Brush?,
            )
        }
    }
}
