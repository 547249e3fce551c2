/*
 * Packs five one-argument callbacks into one Function1 class, chosen by kind. Kind 0 steps an
 * animation by frame time and reports the position change, and kind 1 lays out an item at an
 * animated or fixed offset. Kind 2 feeds a clamped animated value into a scroll consumer, kind 3
 * draws a cached shape with a gradient under a changed transform, and any other kind draws a
 * rotating multi-stop gradient stroke. The fields are cast per kind, so callers must pass the
 * types that kind expects; invoke always returns Unit.
 */
package app.coroutine

import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.State
import app.viewmodel.AnimatedState
import app.viewmodel.AnimationCleanup
import app.viewmodel.VectorValue
import app.canvas.DrawOperations
import app.canvas.StrokeSpec
import app.layout.ItemRenderer
import app.layout.ItemState
import app.math.MathUtils
import app.paint.CacheResult
import app.graphics.ColorAlpha
import app.shapes.ColorInterpolator
import app.paint.GradientBrush
import app.paint.GradientSpec
import app.render.DrawScope
import app.poker.ui.ScrollState
import app.scroll.ScrollConsumer
import app.time.TimeFraction
import io.sentry.logger.d_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * threshold serves as a time scale, a fallback offset, a limit, a shift or a stroke width,
 * depending on kind.
 */
class MotionCallback(
    val state: Any,
    val threshold: Float,
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Same fields with the first two parameters swapped, so callers can pass threshold first.
     */
    constructor(
        threshold: Float,
        state: Any,
        target: Any,
        kind: Int
    ) : this(state, threshold, target, kind)

    /**
     * Fixes kind at 1 for the item layout case.
     */
    constructor(
        state: ItemState,
        target: ScrollState,
        threshold: Float
    ) : this(state, threshold, target, 1)

    override operator fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = state as AnimationHolder
                val callback = target as Function1<Any?, Any?>
                val longValue = o as Long
                // Long.MIN_VALUE marks a holder that has seen no frame yet; adopting the first
                // frame time makes its first elapsed time zero.
                if (holder.startTime == Long.MIN_VALUE) {
                    holder.startTime = longValue
                }
                val position = holder.position
                val current = VectorValue(
                    position
                )
                val scale = threshold
                val end = AnimationHolder.noVelocity
                // A zero scale means the whole animation runs at once.
                val playTime: Long =
                    if (scale == 0.0f) holder.spec.durationNanos(
                        VectorValue(position),
                        end,
                        holder.velocity
                    ) else TimeFraction.roundToLong(
                        (longValue - holder.startTime) / scale
                    )
                // Each frame restarts the spec from the current position and velocity, and
                // startTime is then set to this frame, so playTime covers only the scaled time
                // since the previous frame; startTime 1000, frame 17000 and scale 2 give 8000.
                val next = (holder.spec.valueFromNanos(playTime, current, end, holder.velocity) as VectorValue).value
                holder.velocity = holder.spec.velocityFromNanos(playTime, current, end, holder.velocity) as VectorValue
                holder.startTime = longValue
                // The old position minus the new one, so the delta is positive when the position
                // decreases.
                val delta = holder.position - next
                holder.position = next
                callback.invoke(delta)
            }

            1 -> {
                val itemState = state as ItemState
                val scroll = target as ScrollState
                val renderer = o as ItemRenderer
                val animation = scroll.animation
                // The offset is truncated toward zero, so an animated 12.7 lays out at 12; with no
                // animation, threshold is used.
                ItemRenderer.layout(
                    renderer,
                    itemState,
                    (if (animation != null) (animation.value as Number).toFloat() else threshold).toInt(),
                    0
                )
            }

            2 -> {
                val ref = state as Ref.FloatRef
                val consumer: ValueClamper = target as ScrollConsumer
                val animation = o as AnimatedState
                var limit = threshold
                var clamped = 0.0f
                val floatValue: Float
                // The sign of the limit picks the bound: a positive limit caps from above, a
                // negative one from below, and a zero limit leaves clamped at 0.
                if (limit > 0.0f) {
                    floatValue = (animation.valueState.value as Number).toFloat()
                    clamped = if (floatValue > limit) limit else floatValue
                } else if (limit < 0.0f) {
                    floatValue = (animation.valueState.value as Number).toFloat()
                    clamped = if (floatValue < limit) limit else floatValue
                }
                // ref holds the total already passed on, so only the new part reaches the
                // consumer; with limit 100, value 130 and ref 60, clamped is 100 and delta is 40,
                // and since 100 differs from 130, update is called.
                val delta = clamped - ref.element
                // Stop the animation once the delta is not fully consumed or the limit was reached.
                if (delta != consumer.clamp(delta) || clamped != (animation.valueState.value as Number).toFloat()) {
                    animation.update()
                }
                ref.element += delta
            }

            3 -> {
                val shift = threshold
                val cached = state as CacheResult
                val gradient = target as GradientSpec
                val scope = o as DrawScope
                scope.prepare()
                val canvasScope = scope.canvasScope
                val context = canvasScope.drawContext
                val savedSize = context.currentSize()
                // The canvas is saved before the transform is touched, and the finally block
                // passes the context and its earlier size to AnimationCleanup.restore, which runs
                // even if drawShape throws.
                context.canvas().save()
                try {
                    val transform = context.transform as d_2
                    transform.G(shift, 0.0f)
                    transform.C(
                        45.0f,
                        0L
                    )
                    canvasScope.drawShape(
                        cached,
                        gradient
                    )
                } finally {
                    AnimationCleanup.restore(
                        context,
                        savedSize
                    )
                }
            }

            else -> {
                val colors = state as List<*>
                val rotation = target as State<Any?>
                val scope = o as DrawScope
                scope.prepare()
                // Degrees become a fraction of a turn, so a rotation of 90 gives 0.25.
                val turn = (rotation.value as Number).toFloat() / 360.0f
                // 37 evenly spaced stops, shifted by the current rotation.
                val pairs = arrayOfNulls<Pair<Float?, ColorAlpha?>?>(37)
                var pairIndex = 0
                for (step in 0..36) {
                    val fraction = step.toFloat() / 36
                    val key: Float = fraction
                    val size = colors.size
                    // Adding 1 and taking the remainder again wraps negative differences into 0 to
                    // 1; with turn 0.25, step 0 gives -0.25 and then 0.75, and step 36 also gives
                    // 0.75, so the first and last stops match.
                    val position = MathUtils.clampFloat(
                        ((fraction - turn) % 1.0f + 1.0f) % 1.0f,
                        0.0f,
                        1.0f
                    ) * (size - 1)
                    // Capping at size - 2 keeps lower + 1 a valid index, which assumes at least
                    // two colors; with 5 colors and position 3.0, lower is 3 and the blend
                    // fraction 0 gives colors[3].
                    val lower = MathUtils.clampInt(
                        position.toInt(),
                        0,
                        size - 2
                    )
                    val color = ColorInterpolator.lerp(
                        (colors[lower] as ColorAlpha).value,
                        (colors[lower + 1] as ColorAlpha).value,
                        (position - lower)
                    )
                    val colorValue = ColorAlpha(color)
                    pairs[step] = Pair(key, colorValue)
                }
                // The stop pairs are split into a color list and a position list in the same order
                // for GradientBrush.
                val copied = pairs.copyOf(37)
                val center = scope.canvasScope.centerOffset()
                val length = copied.size
                val list2 = ArrayList<ColorAlpha>(length)
                for (index in 0..<length) {
                    val value =
                        (copied[index] as Pair<Float?, ColorAlpha?>).second!!.value
                    list2.add(ColorAlpha(value))
                }
                val length1 = copied.size
                val list1 = ArrayList<Float>(length1)
                while (pairIndex < length1) {
                    list1.add(((copied[pairIndex] as Pair<Float?, ColorAlpha?>).first as Number).toFloat())
                    ++pairIndex
                }
                val brush = GradientBrush(
                    center,
                    list2,
                    list1
                )
                // threshold is converted with toPixels before it is packed into the size argument;
                // the stroke spec converts 1.5 the same way.
                val strokeWidth = scope.toPixels(threshold)
                // Both halves of the packed size hold the same width.
                DrawOperations.drawWithBrush(
                    scope,
                    brush,
                    0L,
                    0L,
                    (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits()
                        .toLong() and 4294967295L),
                    StrokeSpec(
                        scope.toPixels(
                            1.5f
                        ), 0.0f, 0, 0, null, 30
                    ),
                    214
                )
            }
        }
        return Unit
    }
}
