// Stand-in for the readable name ColorAlpha: a boxed colour (value, packed) and the colour helpers the files call on ColorAlpha, handed on to
// the real Compose graphics classes (colours are packed longs, sizes plain dp floats).
@file:Suppress("unused")

package app.graphics

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class ColorAlpha(@JvmField val value: Long) {
    companion object {
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val Black: Long = Color.Black.value.toLong()
        @JvmField val DEFAULT: Long = Color.Black.value.toLong()
        @JvmField val DEFAULT_COLOR: Long = Color.Black.value.toLong()
        @JvmField val OPAQUE: Long = Color.Black.value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
        @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
        @JvmField val baseColor: Long = Color.Black.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun colorToString(color: Long): String = Color(color.toULong()).toString()
        @JvmField val defaultColor: Long = Color.Black.value.toLong()
        @JvmField val defaultFill: Long = Color.Black.value.toLong()
        @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
        @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun format(color: Long): String = Color(color.toULong()).toString()
        /** A static read R8 left in place; the value is not used. */
        @JvmField val hashBase: Int = 0
        /** A static read R8 left in place; the value is not used. */
        @JvmField val hashSeed: Int = 0
        /** A static read R8 left in place; the value is not used. */
        @JvmField val marker: Int = 0
        /** A static read R8 left in place; the value is not used. */
        @JvmField val stable: Int = 0
        /** A static read R8 left in place; the value is not used. */
        @JvmField val stableFlags: Int = 0
        /** The light tone the tournament labels' faint border is drawn from. */
        @JvmField val surfaceVariant: Long = Color.White.value.toLong()
        /** The gold accent the tournament map's location button is tinted from. */
        @JvmField val primary: Long = Color(0xFFC9A227).value.toLong()
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = h3.s_2.b(alpha, color)
    }
}
