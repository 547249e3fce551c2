// Stand-in under the shrunk name q1.f_2 (androidx.compose.foundation.shape.RoundedCornerShapeKt).
package q1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** CircleShape, read through its getter. */
    @JvmStatic fun a(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size). */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(size) for a whole number of dp. */
    @JvmStatic fun b(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
}
