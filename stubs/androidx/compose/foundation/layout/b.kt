// Stand-in under the shrunk name androidx.compose.foundation.layout.b (SizeKt): the size
// modifiers the code calls, handed on to the real SizeKt; sizes come as plain dp floats.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * In this stub, u ignores its mask and always centres vertically with unbounded false.
 * wrapContentHeight, by contrast, lets callers pick both the alignment and unbounded.
 */
object b {
    /** The cached fillMaxSize() element. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** size(size). */
    @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size(width, height). */
    @JvmStatic fun p(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** height(height). */
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** width(width). */
    @JvmStatic fun s(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** requiredSize(width, height). */
    @JvmStatic fun l(modifier: Modifier, width: Float, height: Float): Modifier =
        modifier.requiredSize(Dp(width), Dp(height))

    /** widthIn(min, max); mask bit 1 leaves min, bit 2 leaves max unspecified. */
    @JvmStatic fun t(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dpOrUnspecified(min, mask and 1), dpOrUnspecified(max, mask and 2))

    /** heightIn(min, max); mask bit 1 leaves min, bit 2 leaves max unspecified. */
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dpOrUnspecified(min, mask and 1), dpOrUnspecified(max, mask and 2))

    /** defaultMinSize(minWidth, minHeight); mask bit 1 leaves the width, bit 2 the height unspecified. */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(dpOrUnspecified(minWidth, mask and 1), dpOrUnspecified(minHeight, mask and 2))

    /** wrapContentHeight() centred vertically. */
    @JvmStatic fun u(modifier: Modifier, mask: Int): Modifier =
        modifier.wrapContentHeight(Alignment.CenterVertically, false)

    private fun dpOrUnspecified(value: Float, defaulted: Int): Dp = if (defaulted != 0) Dp.Unspecified else Dp(value)
}
