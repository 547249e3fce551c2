// Stand-in for the readable name BackgroundKt: the layout / modifier / measure-policy calls the files
// make on it, each handed on to the real Compose library (sizes are plain dp floats, colours packed
// longs, mask arguments mark the parameters left at their defaults).
@file:Suppress("unused")

package app.callbacks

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

object BackgroundKt {
    /**
     * Takes no colorFilter, unlike Compose's Image, which also accepts an optional ColorFilter
     * after alpha; drawImage and image below take the same arguments.
     */
    @JvmStatic fun Image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int): Unit = c1.s_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = c1.s_2.g(modifier, color, shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = c1.s_2.i(modifier, width, color, shape)
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
    @JvmStatic fun canvas(modifier: Modifier, onDraw: Function1<DrawScope, Unit>, composer: Composer, changed: Int): Unit = Composables.canvas(modifier, onDraw, composer, changed)
    /** Canvas(modifier, onDraw) under the name ComposeLambdaWrapper's case 1 (its restart) calls it by. */
    @JvmStatic fun background(modifier: Modifier, onDraw: Function1<DrawScope, Unit>, composer: Composer, changed: Int): Unit = Composables.canvas(modifier, onDraw, composer, changed)
    /**
     * Takes no role, unlike Compose's clickable, which also accepts an optional Role before
     * onClick.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Unit>, mask: Int): Modifier = c1.s_2.m(modifier, enabled, onClickLabel, onClick, mask)
    @JvmStatic fun drawImage(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int): Unit = c1.s_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults)
    /**
     * Takes no alpha, unlike Compose's brush background, which also takes an alpha that defaults
     * to 1f.
     */
    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = c1.s_2.f(modifier, brush, shape, mask)
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier = c1.s_2.t(modifier, state, vertical)
    @JvmStatic fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int): Unit = c1.s_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults)
    /**
     * Takes no initial position, unlike Compose's rememberScrollState(initial).
     */
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = c1.s_2.s(composer)
    /** rememberScrollState(), under the preflop chart's name for it. */
    @JvmStatic fun rememberTransform(composer: Composer): ScrollState = c1.s_2.s(composer)
    /** verticalScroll(state) when vertical, else horizontalScroll(state), under the preflop chart's name for it. */
    @JvmStatic fun ContentScopeFactory(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier = c1.s_2.t(modifier, state, vertical)
    @JvmStatic fun rememberedSpacing(composer: Composer): ScrollState = c1.s_2.s(composer)
    /**
     * Besides the state it takes one flag and no fling behaviour or reverseScrolling, unlike
     * Compose's verticalScroll.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier = c1.s_2.t(modifier, state, vertical)
}
