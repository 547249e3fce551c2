// Stand-in for the readable name ColorInterpolator: the colour, shape and brush members the files call on it, handed on to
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

object ColorInterpolator {
    @JvmField val DEFAULT: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val defaultBrush: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val defaultShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long = lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
    @JvmStatic fun ofColor(argb: Long): Long = h3.y_2.d(argb)
    @JvmField val rectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
