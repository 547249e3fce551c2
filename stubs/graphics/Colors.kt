// Stand-in for the readable name Colors: the colour, shape and brush members the files call on it, handed on to
// the real Compose graphics classes (colours are packed longs, sizes plain dp floats).
@file:Suppress("unused")

package graphics

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

object Colors {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = h3.s_2.b(alpha, color)
}
