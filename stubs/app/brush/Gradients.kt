// Stand-in for the readable name Gradients: the colour, shape and brush members the files call on it, handed on to
// the real Compose graphics classes (colours are packed longs, sizes plain dp floats).
@file:Suppress("unused")

package app.brush

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

object Gradients {
    // The colours come boxed as Compose's Color or as the app.colors.Color holder (the tournament event details' header).
    @JvmStatic fun vertical(colors: List<*>): Brush =
        Brush.verticalGradient(colors.map { if (it is app.colors.Color) Color(it.value.toULong()) else it as Color })
}
