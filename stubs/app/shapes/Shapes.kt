// Stand-in for the readable name Shapes: the colour, shape and brush members the files call on it, handed on to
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

object Shapes {
    @JvmField val DEFAULT_SHAPE: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val Rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val defaultShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
}
