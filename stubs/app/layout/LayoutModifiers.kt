// Stand-in for the readable name LayoutModifiers: the layout / modifier / measure-policy calls the files
// make on it, each handed on to the real Compose library (sizes are plain dp floats, colours packed
// longs, mask arguments mark the parameters left at their defaults).
@file:Suppress("unused")

package app.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import uistub.Composables

/**
 * Gathers many aliases for a few calls. Overloads without a mask wrap their floats in Dp and call
 * the foundation-layout modifiers directly. Overloads with a mask pass the raw floats and the mask
 * to i1.d_2 members instead, so the two forms take different paths. For example, paddingEach,
 * paddingSides and paddingWithMask all reach i1.d_2.F.
 */
object LayoutModifiers {
    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer): Unit = Composables.spacer(modifier, composer)
    @JvmStatic fun box(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = i1.q_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int): Unit = i1.d_2.b(modifier, horizontal, vertical, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults)
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun intrinsicHeight(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.height(size)
    @JvmStatic fun layoutModifier(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun minIntrinsicWidth(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Min)
    @JvmStatic fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = i1.d_2.x(modifier, x, y)
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = i1.d_2.y(modifier, x, y, mask)
    @JvmStatic fun offsetBy(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = i1.d_2.y(modifier, x, y, mask)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = i1.d_2.D(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun paddingBy(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = i1.d_2.D(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingHVMask(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = i1.d_2.D(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingLTRB(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = i1.d_2.E(modifier, start, top, end, bottom)
    @JvmStatic fun paddingLTRBMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingPartial(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = i1.d_2.D(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = i1.d_2.D(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = i1.d_2.D(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = i1.d_2.f(start, top, end, bottom, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = i1.d_2.F(modifier, start, top, end, bottom, mask)
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = i1.j_2.i(space, alignment)
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer): Unit = Composables.spacer(modifier, composer)
    @JvmStatic fun startPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value
    @JvmStatic fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun symmetricPaddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = i1.d_2.D(modifier, horizontal, vertical, mask)
    /**
     * Takes no WindowInsets and always pads by the navigation-bar insets alone, unlike Compose's
     * windowInsetsPadding, which pads by whatever insets it is given. insetsPadding and
     * layoutModifier do the same.
     */
    @JvmStatic fun windowInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    @JvmStatic fun wrapHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    /** Modifier.weight(..) on its own (the layout weight element). */
    @JvmStatic fun weight(element: RowWeight): Modifier = element
}
