package app.dispatch3

import android.graphics.DashPathEffect
import app.drawing.DrawScope
import app.drawing.StrokeSpec
import app.graphics.ColorAlpha
import app.graphics.PathEffectStyle
import app.graphics.withAlpha
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint
import kotlinx.serialization.json.JsonBuilder as StateHolder

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/**
 * Reads back the float stored in the high 32 bits by packFloats.
 */
private fun Long.highFloat(): Float = Float.fromBits((this shr 32).toInt())

/**
 * Reads back the float stored in the low 32 bits. The mask drops any sign extension from the high
 * half.
 */
private fun Long.lowFloat(): Float = Float.fromBits((this and 0xffffffffL).toInt())

/**
 * Each instance behaves as one fixed one-argument function chosen by kind. Every branch casts p1
 * to a type it expects, so passing the wrong type throws ClassCastException. Branches that do not
 * return fall through to Unit.
 */
class SwitchFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> {
                // The cast is the only effect, and a non-Int argument throws.
                return p1 as Int
            }
            12 -> {
                val byte = p1 as Byte
                // Masking with 0xFF turns a negative byte into 0..255, so -1 gives "ff" rather
                // than a sign-extended value. The output is always two lowercase hex digits.
                return "%02x".format(byte.toInt() and 0xFF)
            }
            13 -> {
                val scope = p1 as DrawScope
                // Dashed outline with 6 dp dashes and 6 dp gaps. Kinds 15 and 18 draw exactly the
                // same outline.
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(8f), scope.toPx(8f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(6f), scope.toPx(6f)), 0f))))
            }
            14 -> {
                val scope = p1 as DrawScope
                // Fainter, thinner variant with 3 dp dashes. Kinds 17 and 23 repeat it.
                scope.drawRoundRect(color = ColorAlpha.withAlpha(0.3f, AppColors.accentColor), cornerRadius = packFloats(scope.toPx(4f), scope.toPx(4f)), style = StrokeSpec(width = scope.toPx(1f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(3f), scope.toPx(3f)), 0f))))
            }
            15 -> {
                val scope = p1 as DrawScope
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(8f), scope.toPx(8f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(6f), scope.toPx(6f)), 0f))))
            }
            16 -> {
                val scope = p1 as DrawScope
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(6f), scope.toPx(6f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(5f), scope.toPx(5f)), 0f))))
            }
            17 -> {
                val scope = p1 as DrawScope
                scope.drawRoundRect(color = ColorAlpha.withAlpha(0.3f, AppColors.accentColor), cornerRadius = packFloats(scope.toPx(4f), scope.toPx(4f)), style = StrokeSpec(width = scope.toPx(1f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(3f), scope.toPx(3f)), 0f))))
            }
            18 -> {
                val scope = p1 as DrawScope
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(8f), scope.toPx(8f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(6f), scope.toPx(6f)), 0f))))
            }
            21 -> {
                val state = p1 as StateHolder
                state.ready = true
            }
            23 -> {
                val scope = p1 as DrawScope
                scope.drawRoundRect(color = ColorAlpha.withAlpha(0.3f, AppColors.accentColor), cornerRadius = packFloats(scope.toPx(4f), scope.toPx(4f)), style = StrokeSpec(width = scope.toPx(1f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(3f), scope.toPx(3f)), 0f))))
            }
            27 -> {
                // Returned unchanged, with no cast, so any value including null passes through.
                return p1
            }
            28 -> {
                val point7 = p1 as SessionTrackerChartMetricPoint
                // The index is widened to Double so it can serve as a chart coordinate.
                return point7.index.toDouble()
            }
            else -> {
                val point6 = p1 as SessionTrackerChartProfitPoint
                // The cumulative profit is widened to Double for the chart axis.
                return point6.cumulative.toDouble()
            }
        }
        // Reached only by branches with side effects, such as deletes, drawing and state updates.
        return Unit
    }
}
