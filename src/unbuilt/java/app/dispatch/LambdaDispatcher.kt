/*
 * Routes each call of a single Function1 to one of many small lambda bodies, chosen by the integer
 * kind. Each body casts the captured target and the argument p1 to the types it needs. The kind is
 * a val, so one instance runs the same branch on every call. The branches draw borders through a
 * shared draw cache, consume pager and scroll deltas, update view-model state, sync a DatePicker,
 * dispose stored items and render collections and maps as strings. Most branches return Unit. The
 * drawing, scroll, offset and mapping branches return a computed value.
 */
package app.dispatch

import androidx.compose.ui.graphics.Shape
import app.viewmodel.SettingsViewModel
import app.viewmodel.FallbackPainter
import app.util2.DelegatingHolder
import app.codec.JsonEditor
import app.codec.JsonEditor2
import app.callbacks.ComposeTransform
import app.callbacks.DrawCache
import app.callbacks.ItemRenderer
import app.callbacks.ShapeDrawerParams
import app.callbacks.GradientDrawer
import app.shapes.ColorInterpolator
import app.callbacks.ComposeStateHolder
import app.callbacks.ShapeDrawer
import app.animation.AnimationScope
import app.coroutine.ValidatedState
import app.state.SessionData
import app.state.SessionStore
import app.graphics.PictureResult
import app.graphics.ButtonKeys
import app.graphics.HandleKindHolder
import app.graphics.PathResultHelper
import app.graphics.PathBuilder
import app.graphics.PathFactory
import app.graphics.GradientSpec
import app.graphics.ColorAlpha
import app.graphics.ClipMode
import app.poker.ui.ContentRepository
import app.poker.ui.DialAngleCoroutine
import app.poker.ui.DialogView
import app.poker.ui.OpenTransition
import app.poker.ui.OpenState
import app.poker.ui.ExpandAnchor
import app.poker.ui.LoadingGate
import app.tournament.ui.TournamentDetailsViewModel
import app.auth.VerificationViewModel
import app.scope.ScrollContinuation
import app.ranges.MathUtils
import app.ranges.FloatRange
import app.math.TimeFraction
import units.DpValue
import app.compose.IntOffset
import app.compose.DensityScope
import app.geometry.SizeValue
import app.geometry.Offset
import app.geometry.RoundedRect
import app.units.SizeConverter
import app.drawing.DrawContext
import app.drawing.DrawStyle
import app.drawing.DrawScope
import app.drawing.FillStyle
import app.drawcache.CacheScope
import app.coroutine.ComposeRootScope
import app.layout.LayoutNode
import app.layout.Disposable
import app.util2.ArrayStore
import app.tasks.MatchData
import app.tasks.HandleKind
import app.task.JobHandle
import app.flow.mapping.DataStoreException
import app.lambdas.FloatSupplier
import app.semantics.ActionHelpers
import app.semantics.ProgressHolder
import app.semantics.Events
import app.semantics.ProgressRange
import app.lifecycle.LifecycleCloseable
import app.ui.lambdas.NavLink
import app.ui.lambdas.NavPage
import app.ui.lambdas.AnnotatedRun
import app.ui.lambdas.SpanStyles
import app.location.LocationHolder
import app.drag.DragController
import app.drag.PagerController
import app.drag.StakePickerUiState
import app.pages.ValueHolder
import app.pages.PagerPage
import app.debug.DebugLog
import app.results.AnimationResult

import com.google.android.gms.internal.measurement.h4_2
import com.zalnemex.pokerx.data.model.TournamentEventResult
import io.sentry.android.core.n0_2

import android.widget.DatePicker

import androidx.camera.view.PreviewView

import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.ExecutorService

import kotlin.collections.CollectionsKt

/**
 * A target or argument of the wrong type throws ClassCastException at the cast inside the chosen
 * branch. Any kind outside 0 to 28 falls through to the ValueHolder branch at the end.
 */
class LambdaDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 13, 18, 19, 23, 24 and 25 use only target and ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (target as ScreenViewModel).handle(p1 as AnimationResult)
                return Unit
            }
            1 -> {
                // The result of CollectionsKt.N on the editor's tags is cast to String and used as
                // the key for putElement. A non-String result throws ClassCastException.
                val o = target as JsonEditor
                val p = p1 as kotlinx.serialization.json.b
                o.putElement(CollectionsKt.N(o.tags) as String, p)
                return Unit
            }
            // Builds the draw callback for a border. It converts the border width from dp to
            // pixels with the scope's density, insets the outline by half the stroke, and then
            // picks a drawing path by the runtime type of the outline that the shape returns.
            2 -> {
                val o = target as ComposeTransform
                val p = p1 as CacheScope
                val result: Any?
                if (o.borderWidth * p.getDensity() >= 0f && SizeValue.smallerSide(p.params.size()) > 0f) {
                    // A width equal to 0 becomes a 1 pixel stroke; other widths round up, so 1.5
                    // dp at density 2 gives ceil(3.0) = 3.
                    val clipSize: Float = if (DpValue.isEqual(o.borderWidth, 0f)) 1.0f else Math.ceil((p.getDensity() * o.borderWidth).toDouble()).toFloat()
                    // The stroke is capped at half the smaller side, rounded up. For a 100x5 area
                    // and a 6 px width the stroke becomes min(6, ceil(2.5)) = 3.
                    val strokePixelWidth: Float = Math.min(clipSize, Math.ceil((SizeValue.smallerSide(p.params.size()) / 2f).toDouble()).toFloat())
                    // The stroke is centred on the inset outline, so the top-left corner moves in
                    // by half the stroke on both axes.
                    val halfStroke = strokePixelWidth / 2f
                    // two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Unpacks the width from the high 32 bits of the packed size and shrinks it by
                    // one whole stroke, half on each side. A 100 wide area with a 4 px stroke
                    // gives 96.
                    val width = java.lang.Float.intBitsToFloat((p.params.size() shr 32).toInt()) - strokePixelWidth
                    val height = java.lang.Float.intBitsToFloat((p.params.size() and 0xffffffffL).toInt()) - strokePixelWidth
                    val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    val outerSize = strokePixelWidth * 2f
                    // When twice the stroke exceeds the smaller side, the shapes are filled
                    // instead of stroked. A 3 px stroke on a 5 px side gives 6 > 5, which sets
                    // this flag.
                    val isScissoring = outerSize > SizeValue.smallerSide(p.params.size())
                    // The outline is built from the full size, not the inset one, and its runtime
                    // type selects one of the three branches below.
                    val borderColor = o.shape.createOutline(p.params.size(), p.params.getLayoutDirection(), p)
                    // Path outline: with scissoring the outline goes straight to onDraw; otherwise
                    // it is rendered into a cached offscreen image.
                    if (borderColor is PictureResult) {
                        val pictureStyle = borderColor
                        val method = o.brush
                        val clipPath = pictureStyle.path
                        if (isScissoring) {
                            result = p.onDraw(SettingsViewModel(8, pictureStyle, method))
                        } else {
                            var strokeGradient: GradientSpec? = null
                            var hasWidth = 0
                            // With a brush, a GradientSpec holding the brush colour at full alpha
                            // is built and hasWidth becomes 1. hasWidth is also the config passed
                            // to createImage below. Without a brush, both stay at their defaults.
                            if (method != null) {
                                strokeGradient = GradientSpec(ColorAlpha.withAlpha(1f, method.color), 5)
                                hasWidth = 1
                            }
                            val rect = clipPath.getBounds()
                            val top: Float = rect.top
                            val left: Float = rect.left
                            // The DrawCache is created once and kept on the transform, so later
                            // draws reuse its path, image, canvas and draw context.
                            if (o.cache == null) {
                                o.cache = DrawCache()
                            }
                            val cache: DrawCache = o.cache!!
                            val b2 = cache.path ?: PathFactory.create().apply {
                                cache.path = this
                            }
                            // The cached path is cleared first, then filled with the outline's
                            // bounding rectangle and combined with the outline in mode 0.
                            b2.reset()
                            PathBuilder.addRect(b2, rect)
                            b2.combine(b2, clipPath, 0)
                            val previewShader = kotlin.jvm.internal.i0_2(0)
                            // Packs the bounds' width and height, each rounded up to whole pixels,
                            // as the image size. Bounds 10.2 wide and 4.0 high give 11 and 4.
                            val colorReplacer = (Math.ceil((rect.right - left).toDouble()).toFloat().toInt().toLong() shl 32) or (Math.ceil((rect.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            var gradient = cache.image
                            var gradientBrush = cache.canvas
                            val gradientMode = if (gradient == null) null else ClipMode(gradient.config())
                            val configMatches: Boolean
                            // configMatches is false when there is no image. It is true when the
                            // image's config value is 0 or equals hasWidth.
                            if (gradientMode == null || gradientMode.value != 0) {
                                val gradientMode = if (gradient == null) null else ClipMode(gradient.config())
                                if (gradientMode == null || hasWidth != gradientMode.value) {
                                    configMatches = false
                                } else {
                                    configMatches = true
                                }
                            } else {
                                configMatches = true
                            }
                            // the cached image is reused only when it is large enough and has the right config
                            var reuse = false
                            // Reuse needs a cached canvas as well, and the area's width and height
                            // must not exceed the bitmap's. A 120x80 area with a 100x100 bitmap
                            // fails on width and forces a new image.
                            if (gradient != null && gradientBrush != null) {
                                val floatNum = java.lang.Float.intBitsToFloat((p.params.size() shr 32).toInt())
                                val floatNum2 = gradient.bitmap
                                if (!(floatNum > floatNum2.width.toFloat()) && !(java.lang.Float.intBitsToFloat((p.params.size() and 0xffffffffL).toInt()) > floatNum2.height.toFloat()) && configMatches) {
                                    reuse = true
                                }
                            }
                            // A new image and its canvas replace both cached values together, so
                            // the cached canvas always draws into the cached image.
                            if (!reuse) {
                                gradient = PathResultHelper.createImage((colorReplacer shr 32).toInt(), (colorReplacer and 0xffffffffL).toInt(), hasWidth)
                                cache.image = gradient
                                gradientBrush = PathResultHelper.createCanvas(gradient)
                                cache.canvas = gradientBrush
                            }
                            val drawContext = cache.drawScope ?: DrawContext().apply {
                                cache.drawScope = this
                            }
                            val transformContext = drawContext.context
                            // The shared draw parameters are backed up and pointed at the
                            // offscreen canvas, the scope's density and the image size. They are
                            // restored after drawing, so later users of the cached DrawContext see
                            // the original values.
                            val saved = drawContext.params
                            val imageSize = SizeConverter.toSize(colorReplacer)
                            val layoutDirection = p.params.getLayoutDirection()
                            val densityBackup = saved.density
                            val directionBackup = saved.layoutDirection
                            val canvasBackup = saved.canvas
                            val sizeBackup = saved.size
                            saved.density = p
                            saved.layoutDirection = layoutDirection
                            saved.canvas = gradientBrush
                            saved.size = imageSize
                            // This canvas save is paired with the restore that follows both try
                            // blocks.
                            gradientBrush!!.save()
                            // Paints the whole image area with ColorAlpha.defaultColor from the
                            // origin before the outline is drawn.
                            DrawScope.drawRect(drawContext, ColorAlpha.defaultColor, 0L, imageSize, 0.0f, 58)
                            // f10 and f11 are the negated top-left of the bounds. The same
                            // transform call is made again with their opposites inside finally, so
                            // it runs even when drawing throws.
                            val f10 = -left
                            val f11 = -top
                            (transformContext.transform as io.sentry.logger.d_2).G(f10, f11)
                            try {
                                // The outline is drawn first with a stroke width of outerSize,
                                // which is twice the pixel stroke.
                                DrawScope.drawPath(drawContext, pictureStyle.path, method, 0f, DrawStyle(outerSize, 0f, 0, 0, null, 30), 52)
                                // Each factor adds one pixel on its axis; a 50 px wide image gives
                                // (50 + 1) / 50 = 1.02. The factors and the centre go to the
                                // transform inside a nested save, where the combined path b2 is
                                // drawn.
                                val scaleX = (java.lang.Float.intBitsToFloat((drawContext.size() shr 32).toInt()) + 1f) / java.lang.Float.intBitsToFloat((drawContext.size() shr 32).toInt())
                                val scaleY = (java.lang.Float.intBitsToFloat((drawContext.size() and 0xffffffffL).toInt()) + 1f) / java.lang.Float.intBitsToFloat((drawContext.size() and 0xffffffffL).toInt())
                                val pivot = drawContext.center()
                                val savedSize = transformContext.size()
                                transformContext.canvas().save()
                                try {
                                    (transformContext.transform as io.sentry.logger.d_2).D(scaleX, scaleY, pivot)
                                    DrawScope.drawPath(drawContext, b2, method, 0f, null, 28)
                                } finally {
                                    // The restore and setSize run in finally, so the nested canvas
                                    // state and size stay balanced even if the draw throws.
                                    transformContext.canvas().restore()
                                    transformContext.setSize(savedSize)
                                }
                            } finally {
                                (transformContext.transform as io.sentry.logger.d_2).G(-f10, -f11)
                            }
                            // Restores the canvas and then each backed-up parameter, undoing the
                            // redirection made before drawing.
                            gradientBrush!!.restore()
                            saved.density = densityBackup
                            saved.layoutDirection = directionBackup
                            saved.canvas = canvasBackup
                            saved.size = sizeBackup
                            gradient!!.bitmap.prepareToDraw()
                            previewShader.d = gradient
                            // The renderer receives the bounds, the holder with the image set on
                            // it, the packed image size and the optional gradient.
                            result = p.onDraw(ItemRenderer(rect, previewShader, colorReplacer, strokeGradient, 0))
                        }
                    } else if (borderColor is ButtonKeys) {
                        val buttonStyle = borderColor
                        val method = o.brush
                        val brush = buttonStyle.roundRect
                        // When isSimple holds, a single stroke using the top-left radius is drawn
                        // directly with the inset corner and size; otherwise a path is built in
                        // the cache.
                        if (ShapeDrawer.isSimple(brush)) {
                            val colorStops = brush.topLeftRadius
                            val drawStyle = DrawStyle(strokePixelWidth, 0f, 0, 0, null, 30)
                            result = p.onDraw(ShapeDrawerParams(isScissoring, method, colorStops, halfStroke, strokePixelWidth, topLeft, size, drawStyle))
                        } else {
                            if (o.cache == null) {
                                o.cache = DrawCache()
                            }
                            val cache = o.cache!!
                            val rectPath = cache.path ?: PathFactory.create().apply {
                                cache.path = this
                            }
                            rectPath.reset()
                            PathBuilder.addRoundRect(rectPath, brush)
                            // Without scissoring, an inner rounded rect inset by the stroke width
                            // is combined with the outer one in mode 0. Each corner radius is
                            // passed through ColorInterpolator.inset with that width. With
                            // scissoring, only the outer shape is drawn.
                            if (!isScissoring) {
                                val subPath = PathFactory.create()
                                val m = strokePixelWidth
                                val left = brush.left
                                val top = brush.top
                                val n2 = ColorInterpolator.inset(m, brush.topLeftRadius)
                                val n3 = ColorInterpolator.inset(m, brush.topRightRadius)
                                val n4 = ColorInterpolator.inset(m, brush.bottomLeftRadius)
                                val n5 = ColorInterpolator.inset(m, brush.bottomRightRadius)
                                // The inner rect runs from m to the outer width minus m and to the
                                // outer height minus m. With a 100x40 rect and m = 4 it spans
                                // 4..96 by 4..36.
                                PathBuilder.addRoundRect(subPath, RoundedRect(m, m, brush.right - left - m, brush.bottom - top - m, n2, n3, n5, n4))
                                rectPath.combine(rectPath, subPath, 0)
                            }
                            result = p.onDraw(SettingsViewModel(7, rectPath, method))
                        }
                    } else if (borderColor is HandleKindHolder) {
                        val method = o.brush
                        // Rectangle outline: with scissoring the whole area is filled from offset
                        // 0. Otherwise a stroke of strokePixelWidth is drawn at the inset topLeft
                        // with the inset size.
                        val borderToUse = if (isScissoring) FillStyle.DEFAULT else DrawStyle(strokePixelWidth, 0f, 0, 0, null, 30)
                        result = p.onDraw(GradientDrawer(method, if (isScissoring) 0L else topLeft, if (isScissoring) p.params.size() else size, borderToUse))
                    } else {
                        me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
                        result = null
                    }
                } else {
                    // Taken when the pixel width is negative or the area has a zero smaller side.
                    val fallbackPainter = FallbackPainter(24)
                    result = p.onDraw(fallbackPainter)
                }
                return result
            }
            3 -> {
                val o = target as kotlin.jvm.internal.e0_2
                val p = p1 as ComposeRootScope
                // If o.d is already true, res is true and p is not read. Otherwise res is the
                // isValid of p cast to ValidatedState. res is written back to o.d, so once it is
                // true it stays true on later calls, and the branch returns the negation of res.
                val res = if (!o.d) (p as ValidatedState).isValid else true
                o.d = if (res) true else false
                return if (!res && true) true else false
            }
            4 -> {
                val o = target as ComposeStateHolder
                val p = p1 as Float
                val pos = o.position
                // Adds the delta to the integer position and to the fraction left over from
                // earlier calls, then clamps the sum to 0..maxValue. Example: position 10,
                // remainder 0.3, delta 2.4 gives 12.7; the change 2.7 rounds to 3, so the position
                // becomes 13 and the remainder -0.3.
                val unconsumed = p + pos.intValue() + o.remainder
                val newPos = MathUtils.clamp(unconsumed, 0f, o.maxValue.intValue().toFloat())
                val canScroll = if (unconsumed == newPos) true else false
                val newPos2 = newPos - pos.intValue()
                val res = Math.round(newPos2)
                pos.setIntValue(pos.intValue() + res)
                o.remainder = newPos2 - res
                // An unclamped sum reports the whole delta as consumed. A clamped one reports only
                // newPos2. With maxValue 12 in the example above, newPos2 is 2, the position
                // becomes 12 and 2 is returned.
                return if (canScroll) p else newPos2
            }
            5 -> {
                val o = target as h4_2
                val p = p1 as JobHandle
                val cont = p.position
                val senderUiState = o.v as MatchData
                var shouldReply = false
                // Acts only when the sender state is active, its text is not empty and layout
                // coordinates exist. In that case o.v is called with the text, the handle
                // position, false and HandleKind.DEFAULT, and the handle is consumed.
                if (senderUiState.isActive() && senderUiState.textValue().content.text.isNotEmpty()) {
                    val matchData1 = senderUiState.layoutState
                    if (matchData1 != null) {
                        val matchData2 = matchData1.coordinates()
                        if (matchData2 != null) {
                            val chatsState = senderUiState.textValue()
                            o.v(chatsState, cont, false, HandleKind.DEFAULT)
                            shouldReply = true
                        }
                    }
                }
                if (shouldReply) {
                    p.consume()
                }
                return Unit
            }
            6 -> {
                val o = target as AnimationScope
                val p = p1 as Offset
                // Passes the packed offset together with the source and target states to
                // transform, and wraps the packed result back into an Offset.
                val newValue = o.transform(o.sourceState, p.packed, o.targetState)
                return Offset(newValue)
            }
            7 -> {
                val o = target as SessionStore
                val p = p1 as DataStoreException
                n0_2.s("FirebaseSessions", "CorruptionException in session data DataStore", p)
                // Returns a fresh SessionData built from the generator's value, with its other two
                // fields null.
                return SessionData(o.generator.generate(null), null, null)
            }
            8 -> {
                val o = target as VerificationViewModel
                val p = p1 as String
                val mutableState = o.inputText
                // Stores the new text and clears the error flag in the same call, so an earlier
                // error disappears as soon as the input changes.
                mutableState.updateState(null, p)
                val mutableState2 = o.inputError
                mutableState2.updateState(null, false)
                return Unit
            }
            9 -> {
                val o = target as Date
                val p = p1 as DatePicker
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH of
                // java.util.Calendar. MONTH is zero-based, as DatePicker expects.
                val calendar = GregorianCalendar()
                calendar.time = o
                val year = calendar.get(1)
                val month = calendar.get(2)
                val dayOfMonth = calendar.get(5)
                // updateDate is called only when one of the three fields differs, so a picker
                // already showing the date is left alone.
                if (p.year != year || p.month != month || p.dayOfMonth != dayOfMonth) {
                    p.updateDate(year, month, dayOfMonth)
                }
                return Unit
            }
            10 -> {
                val o = target as ArrayStore
                val disposables = o.items
                val size = o.size
                // Disposes only the first size entries, in index order. Slots past size are not
                // touched, and each disposed entry must be a Disposable.
                for (i in 0 until size) {
                    (disposables[i] as Disposable).dispose()
                }
                return Unit
            }
            11 -> {
                val o = target as ContentRepository
                val it = p1 as Offset
                // Launches DialAngleCoroutine with the repository and the offset on the
                // repository's scope. The branch returns without waiting for it.
                ScrollContinuation.launch(o.scope(), null, DialAngleCoroutine(o, it, null, 1), 3)
                return Unit
            }
            12 -> {
                val o = target as Pair<*, *>
                val p = p1 as ProgressHolder
                // Only the pair's first element is used, cast to String as the label.
                ActionHelpers.setLabel(p, o.first as String)
                return Unit
            }
            13 -> {
                val o = target as DialogView
                // Shows the dialog and returns it wrapped in DelegatingHolder with kind 6.
                o.show()
                return DelegatingHolder(o, 6)
            }
            14 -> {
                val o = target as OpenTransition
                val p = p1 as DensityScope
                val component = o.dragState
                val currentValue = component.offset.floatValue()
                // When the drag offset is NaN, the position comes from the anchor state instead: 0
                // when Open, otherwise the negated collapsedOffset in pixels.
                val offset = if (!java.lang.Float.isNaN(currentValue)) TimeFraction.roundToInt(currentValue)
                else {
                    val currentState = component.anchorState.getValue()
                    if (currentState !== OpenState.Open) -p.roundToPx(ExpandAnchor.collapsedOffset) else 0
                }
                // Packs the offset into the high 32 bits as x, with 0 as y.
                return IntOffset((offset.toLong() shl 32) or (0L and 0xffffffffL))
            }
            15 -> {
                val o = target as SpanStyles
                val p = p1 as AnnotatedRun
                val input = p.item
                // Only items whose styles are null receive the given SpanStyles. NavLink and
                // NavPage are rebuilt with the same value and listener. Any other item, and any
                // item that already has styles, comes back unchanged.
                if (input is NavLink && input.styles == null) {
                    return AnnotatedRun.copy(p, NavLink(input.value, o, input.listener), 0, 14)
                }
                if (input is NavPage && input.styles == null) {
                    return AnnotatedRun.copy(p, NavPage(input.value, o, input.listener), 0, 14)
                }
                return p
            }
            16 -> {
                val o = target as LocationHolder
                val p = (p1 as LayoutNode).parentLayout()
                // With no parent layout nothing is stored, and the previous size stays.
                if (p != null) {
                    val size = p.measuredSize()
                    val width = SizeConverter.toSize(size)
                    o.sizeState.setValue(SizeValue(width))
                }
                return Unit
            }
            17 -> {
                val o = target as TournamentDetailsViewModel
                val p = p1 as TournamentEventResult
                val resultState = o.eventResult
                // The result is stored before the visibility flag is raised, so anything that
                // reacts to the flag already finds the result set.
                resultState.updateState(null, p)
                val mutableState = o.resultVisible
                mutableState.updateState(null, true)
                return Unit
            }
            18 -> {
                val o = target as LoadingGate
                return DelegatingHolder(o, 7)
            }
            19 -> {
                // Returns the captured target itself.
                return target
            }
            20 -> {
                val o = target as DragController
                val p = p1 as Int
                // Resolves the index with the controller's own config.
                return o.resolve(p, o.config)
            }
            21 -> {
                val o = target as PagerController
                val p = p1 as Float
                // The gesture delta is negated into a scroll delta and negated again on return, so
                // the caller gets the consumed amount in its own sign.
                var delta = -p
                var res = 0f
                // A delta toward a side that cannot scroll is refused and 0 is returned. A zero
                // delta always passes this check.
                if ((!(delta < 0f) || o.canScrollBackward()) && (!(delta > 0f) || o.canScrollForward())) {
                    // On entry the pending scroll is expected to be within half a unit; otherwise
                    // DebugLog.fail is called.
                    if (!(Math.abs(o.pendingScroll) <= 0.5f)) {
                        DebugLog.fail("entered drag with non-zero pending scroll")
                    }
                    o.dragging = true
                    o.pendingScroll += delta
                    // Once the pending scroll passes half a unit, it is rounded to a whole step
                    // and the current page is shifted by that step. If a cross page exists it must
                    // shift too, or neither page moves.
                    if (Math.abs(o.pendingScroll) > 0.5f) {
                        val h = o.pendingScroll
                        val rounded = Math.round(h)
                        val mutablePage1 = (o.currentPage.getValue() as StakePickerUiState).shifted(rounded, !o.reversed)
                        var scrollableController: StakePickerUiState? = null
                        if (mutablePage1 != null) {
                            val mutablePage2 = o.crossPage
                            if (mutablePage2 != null) {
                                val shiftedCross = mutablePage2.shifted(rounded, true)
                                if (shiftedCross != null) {
                                    o.crossPage = shiftedCross
                                    scrollableController = mutablePage1
                                }
                            } else {
                                scrollableController = mutablePage1
                            }
                        }
                        if (scrollableController != null) {
                            // onScrolled receives h minus the pending scroll as it stands after
                            // updatePage.
                            o.updatePage(scrollableController, o.reversed, true)
                            o.scrollEvent.setValue(Unit)
                            o.onScrolled(h - o.pendingScroll, scrollableController)
                        } else {
                            // When no shift was possible, the invalidator, if present, is
                            // invalidated and the unchanged current page is reported.
                            o.invalidator?.invalidate()
                            o.onScrolled(h - o.pendingScroll, o.currentPageValue())
                        }
                    }
                    // Pending scroll still beyond half a unit is removed from the returned delta
                    // and reset to 0. If a delta of 3 leaves the pending scroll at 3, the result
                    // is 3 - 3 = 0.
                    if (!(Math.abs(o.pendingScroll) <= 0.5f)) {
                        delta -= o.pendingScroll
                        o.pendingScroll = 0f
                    }
                    res = delta
                }
                return -res
            }
            22 -> {
                val o = target as FloatSupplier
                val p = p1 as ProgressHolder
                // Progress is set only when the supplier gives a positive value. The supplier is
                // called a second time to build the ProgressRange over 0..1.
                if (o.invoke() > 0f) {
                    val success = ProgressRange(o.invoke(), 0, FloatRange(0f, 1f))
                    val event = Events.progressKey
                    val delegate = ActionHelpers.properties[1]
                    p.set(event, success)
                }
                return Unit
            }
            23 -> {
                val o = target as ExecutorService
                // Wraps the executor in DelegatingHolder with kind 9.
                return DelegatingHolder(o, 9)
            }
            24 -> {
                val o = target as PreviewView
                return o
            }
            25 -> {
                val o = target as LifecycleCloseable
                // Wraps the closeable in DelegatingHolder with kind 10.
                return DelegatingHolder(o, 10)
            }
            26 -> {
                // An element that is the collection itself prints as "(this Collection)", so a
                // collection containing itself does not recurse. A null element prints as "null".
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            27 -> {
                val o = target as Map<*, *>
                val it = p1 as Map.Entry<*, *>
                val key = it.key
                val value = it.value
                // Renders an entry as key=value. A key or value that is the map itself prints as
                // "(this Map)" to avoid endless recursion.
                return StringBuilder().append(if (key === o) "(this Map)" else key.toString()).append('=').append(if (value === o) "(this Map)" else value.toString()).toString()
            }
            28 -> {
                val o = target as JsonEditor2
                val p = p1 as Int
                // Returns the element name at the given index.
                return o.elementName(p)
            }
            else -> {
                // Any kind not matched above lands here. It follows branch 21 for ValueHolder and
                // PagerPage, except that it does not set dragging and rounds with
                // TimeFraction.roundToInt.
                val o = target as ValueHolder
                val p = p1 as Float
                var delta = -p
                var res = 0f
                // Refuses a delta toward a side that cannot scroll and returns 0, exactly as in
                // branch 21.
                if ((!(delta < 0f) || o.canScrollBackward()) && (!(delta > 0f) || o.canScrollForward())) {
                    if (!(Math.abs(o.pendingScroll) <= 0.5f)) {
                        DebugLog.fail("entered drag with non-zero pending scroll")
                    }
                    o.pendingScroll += delta
                    if (Math.abs(o.pendingScroll) > 0.5f) {
                        val h = o.pendingScroll
                        val rounded = TimeFraction.roundToInt(h)
                        val crossAxisPage1 = (o.currentPage.getValue() as PagerPage).shifted(rounded, !o.reversed)
                        var scrollableController: PagerPage? = null
                        if (crossAxisPage1 != null) {
                            val crossAxisPage2 = o.crossPage
                            if (crossAxisPage2 != null) {
                                val shiftedCross = crossAxisPage2.shifted(rounded, true)
                                if (shiftedCross != null) {
                                    o.crossPage = shiftedCross
                                    scrollableController = crossAxisPage1
                                }
                            } else {
                                scrollableController = crossAxisPage1
                            }
                        }
                        if (scrollableController != null) {
                            o.updatePage(scrollableController, o.reversed, true)
                            o.scrollEvent.setValue(Unit)
                            o.onScrolled(h - o.pendingScroll, scrollableController)
                        } else {
                            o.invalidator?.invalidate()
                            o.onScrolled(h - o.pendingScroll, o.currentPageValue())
                        }
                    }
                    // Pending scroll beyond half a unit is dropped from the reported delta and
                    // cleared, so the next call starts from zero.
                    if (!(Math.abs(o.pendingScroll) <= 0.5f)) {
                        delta -= o.pendingScroll
                        o.pendingScroll = 0f
                    }
                    res = delta
                }
                return -res
            }
        }
    }
}
