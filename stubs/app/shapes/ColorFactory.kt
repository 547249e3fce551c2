// Stand-in for the readable name ColorFactory: the colour, shape and brush members the files call on it, handed on to
// the real Compose graphics classes (colours are packed longs, sizes plain dp floats).
@file:Suppress("unused")

package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

object ColorFactory {
    @JvmField val circleShape: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
    @JvmStatic fun cornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun create(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun fromArgb(argb: Long): Long = h3.y_2.d(argb)
    @JvmStatic fun pillShape(): RoundedCornerShape = RoundedCornerShape(50)
    @JvmStatic fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun roundedShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
