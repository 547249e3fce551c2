/*
 * Packs pairs of floats into one Long and reads them back, and SwitchFunction uses these helpers
 * to pass sizes, offsets and corner radii to drawing calls. SwitchFunction selects a fixed
 * behaviour by kind. Kinds 10 and 11 draw decorative backgrounds, 19 and 20 look up serializers,
 * 22 sets a progress value, and 24 builds a label for a chart path step. Kinds 25 and 26 wrap
 * state or a map in a holder, and every other kind reads a profit point. The drawing kinds take
 * width from the high half of scope.size and height from the low half.
 */
package app.dispatch3

import androidx.compose.ui.graphics.Shape
import android.graphics.DashPathEffect
import app.actions.ItemContentProvider
import androidx.compose.runtime.MutableState
import app.viewmodel.AnimationCleanup
import app.drawing.DrawScope
import app.drawing.StrokeSpec
import app.graphics.ColorAlpha
import app.shapes.ColorFactory
import app.shapes.ColorInterpolator
import app.graphics.PathEffectStyle
import app.graphics.RequestSignedUrlsContinuation
import app.holders.MapHolder
import app.layout.TextLayout
import app.logging.Logger2
import app.media.ClassMapping
import app.media.SerializerLookup
import app.media.SerializerNullability
import app.serialization.InterfaceSerializer
import app.snapshot.SnapshotState
import app.state.StateHolder
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult
import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint
import io.sentry.logger.d_2
import kotlin.reflect.KClass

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
    // The suppression covers the unchecked casts to MutableState<Any?> and to the saveValue
    // function in kind 25.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches that return leave invoke at once; the others fall through to the final return.
        when (kind) {
            10 -> {
                val scope1 = p1 as DrawScope
                // Subtle surface behind the strategy grid.
                scope1.drawRect(Shape(listOf(ColorAlpha(ColorAlpha.withAlpha(0.22f, ColorFactory.fromArgb(0xFF3C6E7C))), ColorAlpha(AppColors.gridColor)), 0L, packFloats(scope1.size.highFloat(), scope1.size.lowFloat())))
                // All sizes in the drawing branches are given in dp and converted with toPx, so
                // the layouts scale with density.
                val gridSize = scope1.toPx(100f)
                // The grid centre sits 52 dp in from the right edge and at half the height.
                val gridX = scope1.size.highFloat() - scope1.toPx(52f)
                val gridY = scope1.size.lowFloat() / 2f
                val cellGap = scope1.toPx(1f)
                // Ten cells and nine gaps exactly fill gridSize. At density 1 that is (100 - 9) /
                // 10 = 9.1 px per cell.
                val cell = (gridSize - cellGap * 9) / 10f
                // For example, at density 1 on a 300 by 120 canvas the centre is (248, 60), so the
                // grid spans x 198 to 298 and y 10 to 110.
                val leftX = gridX - gridSize / 2f
                val topY = gridY - gridSize / 2f
                val pivot = packFloats(gridX, gridY)
                val context = scope1.drawContext
                // previousSize is captured before the tilt and handed to restoreCanvas in the
                // finally block.
                val previousSize = context.size
                // The canvas is saved before the tilt so the rotation applies only to the grid
                // cells.
                context.canvas.save()
                try {
                    // Tilt the grid slightly around its centre.
                    (context.transform as d_2).C(-8f, pivot)
                    for (r in 0 until 10) {
                        for (c in 0 until 10) {
                            // Cells are grouped into square rings from the top-left corner. Rows
                            // and columns 0..2 form the win tier, up to 5 form the neutral tier,
                            // and the rest form the lose tier.
                            val tier = maxOf(r, c)
                            // For example, cell (1, 4) has tier 4 and is neutral, and cell (7, 0)
                            // has tier 7 and is lose.
                            val fill = when {
                                tier <= 2 -> ColorAlpha.withAlpha(0.18f, AppColors.winColor)
                                tier <= 5 -> ColorAlpha.withAlpha(0.18f, AppColors.neutralColor)
                                else -> ColorAlpha.withAlpha(0.18f, AppColors.loseColor)
                            }
                            // Cell (r, c) sits at leftX + c * (cell + gap) and topY + r * (cell +
                            // gap). Cell (0, 0) is therefore the grid's top-left corner.
                            scope1.drawRect(color = fill, topLeft = packFloats(c * (cell + cellGap) + leftX, r * (cell + cellGap) + topY), size = packFloats(cell, cell))
                        }
                    }
                } finally {
                    // Restoring in finally keeps the tilt from leaking into later drawing, even if
                    // a cell draw throws.
                    AnimationCleanup.restoreCanvas(context, previousSize)
                }
            }
            11 -> {
                val scope = p1 as DrawScope
                // Subtle surface behind the rising bars.
                scope.drawRect(Shape(listOf(ColorAlpha(ColorAlpha.withAlpha(0.12f, AppColors.wallColor)), ColorAlpha(AppColors.gridColor)), 0L, packFloats(scope.size.highFloat(), scope.size.lowFloat())))
                // step is both the bar count and the number of height increments, so bar i is i
                // steps taller than the first.
                val step = 6
                val barWidth = scope.toPx(12f)
                val barGap = scope.toPx(5f)
                val barHeight = scope.toPx(14f)
                val barStep = scope.toPx(10f)
                // The tallest bar sets the group height. At density 1 that is 14 + 10 * 5 = 64 px.
                val totalHeight = barHeight + barStep * (step - 1)
                // The bar group is centred 65 dp in from the right edge, and 4 dp below the
                // vertical middle per line 206.
                val startX = scope.size.highFloat() - scope.toPx(65f)
                val centerY = scope.size.lowFloat() / 2f + scope.toPx(4f)
                // Six bars and five gaps. At density 1 that is 6 * 12 + 5 * 5 = 97 px.
                val totalWidth = barGap * (step - 1) + barWidth * step
                // baseX is the left edge of the first bar; at density 1 on a width of 300, startX
                // is 235 and baseX is 235 - 48.5 = 186.5.
                val baseX = startX - totalWidth / 2f
                // baseY is the shared bottom edge, so each bar is drawn from baseY - height and
                // the bars rise left to right.
                val baseY = centerY + totalHeight / 2f
                for (i in 0 until step) {
                    // Heights run 14, 24, 34, 44, 54 and 64 dp, so the last bar equals totalHeight
                    // and touches the group top.
                    val height = barHeight + i * barStep
                    val corner = scope.toPx(2f)
                    scope.drawRoundRect(color = ColorAlpha.withAlpha(0.25f, AppColors.wallColor), topLeft = packFloats(baseX + i * (barWidth + barGap), baseY - height), size = packFloats(barWidth, height), cornerRadius = packFloats(corner, corner))
                }
            }
            19 -> {
                val cls = p1 as KClass<*>
                // A registered serializer wins. Otherwise interfaces get an InterfaceSerializer
                // and every other class yields null.
                return SerializerLookup.findSerializer(cls) ?: if (ClassMapping.javaClassOf(cls).isInterface) InterfaceSerializer(cls) else null
            }
            20 -> {
                val cls = p1 as KClass<*>
                // Same lookup as kind 19, but a found serializer is wrapped as nullable. A failed
                // lookup still returns null.
                return (SerializerLookup.findSerializer(cls) ?: if (ClassMapping.javaClassOf(cls).isInterface) InterfaceSerializer(cls) else null)?.let { SerializerNullability.nullable(it) }
            }
            22 -> {
                val b = p1 as RequestSignedUrlsContinuation
                // The progress is set to a fixed 0.3f and the branch falls through to return Unit.
                b.setProgress(0.3f)
            }
            24 -> {
                val step2 = p1 as PreflopChartPathStepResult
                val actor = step2.kind
                // actor holds step2.kind and actionObj holds step2.actor, so the ordinal test is
                // on step2.kind; an ordinal 3 kind with sizeBB 2.5 gives actor label, kind label
                // and 2.5 joined by colons.
                val actionObj = step2.actor
                // Ordinals 0, 1, 2 and 11 produce no size part. All others append sizeBB, or 0.0
                // when it is null. The label of step2.actor always comes first, then the label of
                // step2.kind.
                return when (actor.ordinal) {
                    0, 1, 2, 11 -> "${actionObj.label}:${actor.label}"

                    else -> "${actionObj.label}:${actor.label}:${step2.sizeBB ?: 0.0}"
                }
            }
            25 -> {
                val snapshotState = p1 as MutableState<Any?>
                // For a SnapshotState a non-null value is converted by
                // TextLayout.DEFAULT.saveValue and a null value stays null; the state's policy is
                // carried into the ItemContentProvider.
                return when (snapshotState) {
                    is SnapshotState -> ItemContentProvider(if (snapshotState.value != null) (TextLayout.DEFAULT.saveValue as (Any) -> Any?).invoke(snapshotState.value!!) else null, snapshotState.policy)
                    else -> {
                        // Any MutableState that is not a SnapshotState is logged and mapped to
                        // null instead of throwing.
                        Logger2.log("Failed requirement."); null }
                }
            }
            26 -> {
                val map = p1 as Map<*, *>
                // A new MapHolder is returned on every call, even for the same map.
                return MapHolder(map)
            }
            else -> {
                // Every kind not listed above, such as 0, lands here, so p1 must then be a profit
                // point or the cast throws ClassCastException.
                val point6 = p1 as SessionTrackerChartProfitPoint
                // The cumulative profit is widened to Double for the chart axis.
                return point6.cumulative.toDouble()
            }
        }
        // Reached only by branches with side effects, such as deletes, drawing and state updates.
        return Unit
    }
}
