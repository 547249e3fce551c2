// Stand-in under the shrunk name i1.d_2, where R8 merged PaddingKt, OffsetKt, SpacerKt, IntrinsicKt,
// AspectRatioKt, the window-insets modifiers and FlowLayoutKt: each called member handed on to the
// real library; dp values come as plain floats.
package i1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uistub.Composables

object d_2 {
    private fun dp(value: Float, defaulted: Int): Dp = Dp(if (defaulted != 0) 0f else value)

    /** padding(horizontal, vertical); mask bit 1 / 2 leaves horizontal / vertical at 0. */
    @JvmStatic fun D(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask and 1), dp(vertical, mask and 2))

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave a side at 0. */
    @JvmStatic fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask and 1), dp(top, mask and 2), dp(end, mask and 4), dp(bottom, mask and 8))

    /** padding(horizontal, vertical). */
    @JvmStatic fun C(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical), the vertical handed as a whole number (the recorded hand's card). */
    @JvmStatic fun C(modifier: Modifier, horizontal: Float, vertical: Int): Modifier = C(modifier, horizontal, vertical.toFloat())

    /** padding(all). */
    @JvmStatic fun B(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(start, top, end, bottom). */
    @JvmStatic fun E(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(paddingValues). */
    @JvmStatic fun A(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** PaddingValues(start, top, end, bottom); mask bits 1, 2, 4, 8 leave a side at 0. */
    @JvmStatic fun f(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(dp(start, mask and 1), dp(top, mask and 2), dp(end, mask and 4), dp(bottom, mask and 8))

    /** offset(x, y). */
    @JvmStatic fun x(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /** offset(x, y); mask bit 1 / 2 leaves x / y at 0. */
    @JvmStatic fun y(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(dp(x, mask and 1), dp(y, mask and 2))

    /** Spacer(modifier). */
    @JvmStatic fun g(modifier: Modifier, composer: Composer) = Composables.spacer(modifier, composer)

    /** height(intrinsicSize). */
    @JvmStatic fun q(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.height(size)

    /** width(IntrinsicSize.Min). */
    @JvmStatic fun L(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Min)

    /** aspectRatio(ratio). */
    @JvmStatic fun i(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    @JvmStatic fun b(
        modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?,
        itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = Composables.flowRow(modifier, horizontal, vertical, itemVerticalAlignment, maxItemsInEachRow, maxLines,
        content, composer, changed, defaults)

    /** statusBarsPadding(). */
    @JvmStatic fun G(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** navigationBarsPadding(). */
    @JvmStatic fun v(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** imePadding(). */
    @JvmStatic fun r(modifier: Modifier): Modifier = modifier.imePadding()

    /** Modifier.windowInsetsBottomHeight(insets). */
    @JvmStatic fun M(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets)
}
