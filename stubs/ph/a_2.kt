// Stand-in under the shrunk name ph.a_2: A is androidx.compose.ui.graphics.Brush.verticalGradient over the colours given.
package ph

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic fun A(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
