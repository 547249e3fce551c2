// Stand-in for the readable name CornerShapes: the colour, shape and brush members the files call on it, handed on to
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

object CornerShapes {
    @JvmField val Circle: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
