// Stand-in under the shrunk name j3.h_2, compose's Stroke, as the first commit's Java draw lambdas build it through its
// default-argument constructor (width, miter, cap, join, path effect, mask: a set bit takes that parameter's default).
// It holds the real Stroke, which j3.d_2's draw calls use.
package j3

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

class h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int) {
    /**
     * A cap or join number other than 1 or 2 gives butt or miter, and a path effect of any other
     * type gives none.
     */
    @JvmField val stroke: Stroke = Stroke(
        width = if (mask and 1 != 0) 0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        pathEffect = if (mask and 16 != 0) null else when (pathEffect) { is h3.i_2 -> pathEffect.effect; is PathEffect -> pathEffect; else -> null },
    )
}
