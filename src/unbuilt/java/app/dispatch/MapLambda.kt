/*
 * Puts four unrelated lambda bodies behind one Function1, chosen by caseIndex, and each body reads
 * the five captures as its own types. Case 2 flips a captured Boolean state and starts a tab
 * transition in a coroutine scope. Case 1 pulls one change from a ChangeBuffer and writes the
 * merged total, the derived value and a changed flag back into captured refs. Case 0 copies text,
 * options, callbacks and node-derived values onto an InputBinding. Every other index draws a
 * one-line cursor into a DrawScope, reusing a Paint cached on the draw state across frames; the
 * secondary constructor builds this case.
 */
package app.dispatch

import androidx.compose.ui.graphics.Shape
import app.delegates.LocalEntry
import app.delegates.LocalKeys
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.webkit.WebView
import app.coroutine.FloatCompare
import app.coroutine.DeltaValue
import app.coroutine.ChangeBuffer
import app.coroutine.AnimationScope
import app.poker.ui.ImageDefaults
import app.poker.ui.TransitionAnimation
import app.tournament.ui.TournamentListViewModel
import app.tournament.ui.MapChromeClient
import app.tournament.ui.AssetWebViewClient
import app.tournament.ui.MapBridge
import app.launch.CoroutineScope
import app.launch.CoroutineLauncher
import androidx.compose.runtime.MutableState
import app.lambdas.PlayerInfo
import app.ui.lambdas.TextConstants
import app.channels.Channel
import java.util.ArrayList
import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.i0_2
import kotlin.ranges.IntRange
import app.graphics.GradientSpec
import app.shapes.ColorInterpolator
import app.graphics.PaintSource
import app.node.DrawScope
import app.node.ComponentLookup
import app.geometry.Rect2
import app.text.OffsetMap
import app.text.TextValue
import app.text.EditOptions
import app.tasks.CountryListLambda
import app.pager.PagerController
import app.viewmodel.CarouselLambda
import app.viewmodel.StrokeDefaults
import app.assets.AssetsHandler
import app.assets.PathMapping
import app.assets.AssetLoader
import app.util.NamedPair

/**
 * One function object whose captures are typed differently per caseIndex: cases 0 to 3 each cast
 * them their own way, and any other index draws the cursor. A wrong pairing of captures and index
 * fails at the casts.
 */
class MapLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The arguments are reordered so textValue becomes firstCapture, matching the cast order in
     * the else branch. Index 4 sends this instance to that branch.
     */
    constructor(
        cursorState: CursorState,
        offsetMap: OffsetMap,
        textValue: TextValue,
        carouselLambda: CarouselLambda,
        paintSource: PaintSource?,
    ):this (textValue, cursorState, offsetMap, carouselLambda, paintSource, 4)

    /**
     * The single argument means something different in each case: an Int index for 2, a Float
     * target for 1, an InputBinding for 0 and a DrawScope otherwise. It is cast only after the
     * captures, so a wrong argument fails after the captures have already been checked. Every
     * branch returns Unit except case 1, which returns a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val composeScope         = firstCapture!! as CoroutineScope
                val drawerOpen           = secondCapture!! as MutableState<Boolean>
                val scaffoldState        = thirdCapture!! as PagerController
                val tabRange             = fourthCapture!! as IntRange
                val drawerCloseEvent     = fifthCapture!! as PlayerInfo

                // The index is handed to the transition together with the pager, the tab range and
                // the fifth capture.
                val index = p1 as Int
                val defaultSize = ImageDefaults.defaultSize
                // The drawer flag is flipped before the tab transition is launched, so the new
                // state is visible while the animation runs.
                drawerOpen.value = !(drawerOpen.value as Boolean)

                // A new TransitionAnimation is built on every call, so each call starts its own
                // launch in composeScope rather than reusing an earlier one. The null, 0 and 3
                // arguments are passed as they stand.
                CoroutineLauncher.launch(
                    composeScope,
                    null,
                    TransitionAnimation(
                        scaffoldState,
                        index,
                        tabRange,
                        drawerCloseEvent,
                        null,
                        0
                    ),
                    3
                )
                return Unit
            }
            // Takes the next pending change, if any, and reports whether one was applied.
            1 -> {
                // Results leave this case through the three captured refs, which are written in
                // place. The Boolean return only reports whether a change was polled.
                val iterator      = firstCapture!! as ChangeBuffer
                val pendingRef    = secondCapture!! as i0_2
                val valueRef      = thirdCapture!! as f0_2
                val o3Scope       = fourthCapture!! as AnimationScope
                val changedRef    = fifthCapture!! as e0_2
                // rotationTarget is used only in the final comparison and does not affect the
                // stored total or the stored value.
                val rotationTarget = p1 as Float
                // A null poll means the channel had nothing pending. Nothing changes and false is
                // returned.
                val iteratedPager  = ChangeBuffer.poll(iterator.channel as Channel)

                if (iteratedPager != null) {
                    // The buffer is told about the change before it is merged. Nothing further is
                    // polled, so one invoke handles at most one change.
                    iterator.consume(iteratedPager)
                    // The polled change is merged into the pending total. The stored value is then
                    // recomputed from that total's position, not from the single change.
                    val updatedPager = (pendingRef.d as DeltaValue).combine(iteratedPager)
                    pendingRef.d = updatedPager
                    // The value is derived in two steps, from amount to position and from position
                    // to value. valueRef therefore holds the scope's value for the whole
                    // accumulated amount, not for an increment.
                    val packedTarget = o3Scope.toPosition(updatedPager.amount)
                    valueRef.d = o3Scope.toValue(packedTarget)
                    // The flag is set only when the new value differs from the target by more than
                    // the near-zero tolerance.
                    changedRef.d = !FloatCompare.isNearZero(valueRef.d - rotationTarget)
                }
                // True means a change was consumed, even when changedRef came out false because
                // the new value landed within tolerance of the target. False leaves all three refs
                // untouched.
                return iteratedPager != null
            }

            0 -> {
                // Case 0 writes only to the binding passed in and returns Unit, so calling it
                // again with another binding repeats the same assignments on that binding.
                val textValue = firstCapture!! as TextValue
                val pagerHelper = secondCapture!! as PagerHelper
                val editOptions = thirdCapture!! as EditOptions
                val countryListLambda = fourthCapture!! as CountryListLambda
                val function = fifthCapture!! as Function1<*, *>
                val binding = p1 as InputBinding
                // The node is read once and reused for all three node-derived fields.
                val node = pagerHelper.node

                // All seven fields are assigned on every call, so nothing from an earlier use of
                // the binding survives. With a null node the last three become null.
                binding.value = textValue
                binding.options = editOptions
                binding.listener = countryListLambda
                binding.callback = function
                binding.primary = node?.primary
                binding.secondary = node?.secondary
                // The local entry is looked up only when a node exists; without one it stays null
                // like primary and secondary.
                binding.localEntry = if (node == null) null else ComponentLookup.lookup(node, LocalKeys.entryKey) as LocalEntry?
                return Unit
            }
            else -> {
                // This branch is reached for index 4 from the secondary constructor and for every
                // index other than 0, 1 and 2. The fifth capture is cast without a non-null check,
                // so a null paint source is accepted and selects the alpha-only path below.
                val textValue = firstCapture!! as TextValue
                val cursorState = secondCapture!! as CursorState
                val offsetMap = thirdCapture!! as OffsetMap
                val carouselLambda = fourthCapture!! as CarouselLambda
                val paintSource = fifthCapture as PaintSource?
                val cnvDrawScope = p1 as DrawScope
                cnvDrawScope.prepare()
                val canvas = cnvDrawScope.drawState
                // The alpha is read once and drives both the skip check and the paint alpha, so
                // the two always agree within one draw.
                val alpha = cursorState.alpha.current()
                // At zero alpha nothing is drawn, so the cursor's hidden phase costs no paint
                // work.
                if (alpha.toDouble() == 0.0) {
                }
                else {

                    val backGroundColor = TextConstants.defaultValue
                    val leafId = textValue.selection
                    // Only the high 32 bits of the packed selection are used. They are mapped
                    // through offsetMap before the layout is queried for bounds.
                    val yPos = offsetMap.mapOffset((leafId shr 32).toInt())
                    val layout = carouselLambda.layout()
                    // Without a layout the bounds are all zero. contentRight then starts at inset
                    // and, on a canvas wider than the stroke, stays there, so a 1px stroke draws a
                    // zero-length line at x 0.5, y 0.
                    val bounds = if (layout != null) {
                        layout.result.boundsAt(yPos)
                    } else {
                        Rect2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    var strokeWidth = cnvDrawScope.toPixels(StrokeDefaults.thickness)
                    // Flooring keeps the stroke on whole pixels, and the clamp below keeps it
                    // visible: 2.7px becomes 2px, and 0.4px becomes 1px.
                    strokeWidth = kotlin.math.floor(strokeWidth.toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    // Half the stroke is kept as a margin on each side so the full stroke width
                    // lies inside the canvas. With a 3px stroke, x stays between 1.5 and the width
                    // minus 1.5.
                    val inset = strokeWidth / 2.0f
                    // The cursor x is the left edge of the character bounds, moved right by half
                    // the stroke so that the line's left edge sits on the bounds edge.
                    var contentRight = bounds.left + inset
                    // The width sits in the high 32 bits of the packed size.
                    val canvasRight = Float.fromBits((canvas.size() shr 32).toInt()) - inset
                    // The right clamp runs before the left one. If the canvas is narrower than the
                    // stroke, the left bound wins, so contentRight never drops below inset.
                    if (contentRight > canvasRight) {
                        contentRight = canvasRight
                    }
                    if (contentRight < inset) {
                        contentRight = inset
                    }
                    // An odd-width line is centred on a half pixel so it covers whole pixels. A
                    // 1px line at 10.3 is drawn at 10.5 and fills 10 to 11. An even width is
                    // centred on a pixel edge, so x is rounded instead.
                    val alignedX = if (strokeWidth.toInt() % 2 == 1) {
                        kotlin.math.floor(contentRight.toDouble()).toFloat() + 0.5f
                    } else {
                        kotlin.math.rint(contentRight.toDouble()).toFloat()
                    }
                    // The top and bottom stay as raw float bits so they can be packed without any
                    // conversion. Both endpoints get the same x.
                    val minYBits = bounds.top.toRawBits().toLong()
                    val maxYBits = bounds.bottom.toRawBits().toLong()
                    // Each endpoint packs x into the high 32 bits and y into the low 32 bits.
                    // Masking y stops the sign extension of the raw float bits from overwriting x.
                    val minPacked = minYBits and 0xffffffffL or (alignedX.toRawBits().toLong() shl 32)
                    val maxPacked = maxYBits and 0xffffffffL or (alignedX.toRawBits().toLong() shl 32)
                    // Drawing goes to the canvas of the draw context, while the size and the
                    // cached paint come from the draw state itself.
                    val drawCanvas = canvas.drawContext.canvas
                    // The paint is cached on the draw state and reused across frames. Each
                    // property below is written only when it differs, so one draw's settings carry
                    // into the next and every property this line depends on must be reset here.
                    var highlightPaint = canvas.cachedPaint
                    if (highlightPaint == null) {
                        highlightPaint = ColorInterpolator.createPaint()
                        highlightPaint.setPaintStyle(1)
                        canvas.cachedPaint = highlightPaint
                    }
                    // The alpha, stroke width, miter and filter checks read the platform Paint
                    // directly. Writes go through the wrapper, except the miter, which is set on
                    // the platform Paint.
                    val paint = highlightPaint.nativePaint as Paint
                    // A paint source sets colour and alpha itself. Otherwise only alpha is synced,
                    // by comparing the paint's 0–255 alpha scaled to 0–1.
                    if (paintSource != null) {
                        paintSource.applyTo(
                            alpha,
                            canvas.size(),
                            highlightPaint
                        )
                    } else {
                        val currentAlpha = paint.getAlpha().toFloat() / 255.0f
                        if (currentAlpha != alpha) {
                            highlightPaint.setAlpha(alpha)
                        }
                    }
                    val currentPathEffect = highlightPaint.gradient
                    if (currentPathEffect != null) {
                        highlightPaint.setGradient(null as GradientSpec?)
                    }
                    if (highlightPaint.mode != 3) {
                        highlightPaint.setMode(3)
                    }
                    // strokeWidth is the floored and clamped value, so it is at least 1 here.
                    if (paint.strokeWidth != strokeWidth) {
                        highlightPaint.setStrokeWidth(strokeWidth)
                    }
                    if (paint.strokeMiter != 4.0f) {
                        paint.strokeMiter = 4.0f
                    }
                    val currentShaderColor = highlightPaint.shaderColor()
                    if (currentShaderColor != 0) {
                        highlightPaint.setShaderColor(0)
                    }
                    val currentIsAntiAlias = highlightPaint.antiAlias()
                    if (currentIsAntiAlias != 0) {
                        highlightPaint.setAntiAlias(0)
                    }
                    if (highlightPaint.effect != null) {
                        highlightPaint.setEffect(null)
                    }
                    if (!paint.isFilterBitmap) {
                        highlightPaint.setFilterQuality(1)
                    }
                    // Both endpoints share alignedX, so the line is vertical and runs from the top
                    // of the bounds to the bottom.
                    drawCanvas.drawLine(
                        minPacked,
                        maxPacked,
                        highlightPaint
                    )
                }

                // Unit is returned whether or not the zero-alpha check skipped the drawing.
                return Unit
            }


        }
    }
}
