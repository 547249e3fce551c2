/*
 * Lays out children in wrapping lines. Each child is measured with the incoming constraints and
 * added to the current line until the spacing plus its main size would pass the maximum width;
 * then flushLine closes the line. flushLine keeps the line, its height and its start offset, and
 * resets the per-line counters. measure sizes the layout from the widest line and the summed
 * heights, each raised to the minimum constraint, and hands the lines and offsets to
 * FlowPlacement.
 */
package app.poker.ui

import constraints.MeasureConstraints
import kotlin.jvm.internal.Ref
import layout.ItemState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

public class FlowMeasurePolicy(mainAxisSpacing: Float, crossAxisSpacing: Float) : MeasurePolicy {
   public val mainAxisSpacing: Float
   public val crossAxisSpacing: Float

   init {
      this.mainAxisSpacing = mainAxisSpacing
      this.crossAxisSpacing = crossAxisSpacing
   }

   override fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
      val lines = ArrayList<List<ItemState>>()
      val lineCrossSizes = ArrayList<Int>()
      val lineOffsets = ArrayList<Int>()
      // Int refs let flushLine update the totals and per-line counters in place.
      val totalMain: Ref.IntRef = Ref.IntRef()
      val totalCross: Ref.IntRef = Ref.IntRef()
      val currentLine = ArrayList<ItemState>()
      val lineMain: Ref.IntRef = Ref.IntRef()
      val lineCross: Ref.IntRef = Ref.IntRef()
      val size = measurables.size

      for (i in 0 until size) {
         val placeable: ItemState = measurables[i].measure(constraints)
         // An empty line never wraps, so an oversized child still gets a line. Example: maxWidth
         // 100, spacing 8 px, a line at 60 and a child of 40 give 108 > 100, so the line flushes
         // first.
         if (!currentLine.isEmpty()
            && lineMain.element + measureScope.roundToPx(this.mainAxisSpacing) + placeable.mainSize > MeasureConstraints.maxWidth(constraints)
         ) {
            flushLine(lines, totalCross, measureScope, this.crossAxisSpacing, currentLine, lineCrossSizes, lineCross, lineOffsets, totalMain, lineMain)
         }

         // Spacing goes before every child except a line's first.
         if (!currentLine.isEmpty()) {
            lineMain.element += measureScope.roundToPx(this.mainAxisSpacing)
         }

         currentLine.add(placeable)
         lineMain.element += placeable.mainSize
         // A line is as tall as its tallest child.
         lineCross.element = Math.max(lineCross.element, placeable.crossSize)
      }

      // With no children nothing is flushed, so both totals stay 0 and the size falls back to the
      // minimums.
      if (!currentLine.isEmpty()) {
         flushLine(lines, totalCross, measureScope, this.crossAxisSpacing, currentLine, lineCrossSizes, lineCross, lineOffsets, totalMain, lineMain)
      }

      val mainSize: Int = Math.max(totalMain.element, MeasureConstraints.minWidth(constraints))
      val crossSize: Int = Math.max(totalCross.element, MeasureConstraints.minHeight(constraints))
      return MeasureScope.layout(measureScope, mainSize, crossSize, FlowPlacement(lines, measureScope, this.mainAxisSpacing, mainSize, lineOffsets))
   }

   public companion object {
      @JvmStatic
      public fun flushLine(
         lines: MutableList<List<ItemState>>,
         totalCross: Ref.IntRef,
         measureScope: MeasureScope,
         crossAxisSpacing: Float,
         currentLine: MutableList<ItemState>,
         lineCrossSizes: MutableList<Int>,
         lineCross: Ref.IntRef,
         lineOffsets: MutableList<Int>,
         totalMain: Ref.IntRef,
         lineMain: Ref.IntRef,
      ) {
         // Cross spacing is added only between lines. Lines and their offsets are both appended
         // oldest first, so lines[i] pairs with lineOffsets[i].
         if (!lines.isEmpty()) {
            totalCross.element += measureScope.roundToPx(crossAxisSpacing)
         }

         // finished lines are kept oldest first
         lines.add(currentLine.toList())
         lineCrossSizes.add(lineCross.element)
         // The offset is recorded after the inter-line spacing but before this line's height. A
         // first line of height 30 with 8 px spacing puts the second line at 38.
         lineOffsets.add(totalCross.element)
         totalCross.element += lineCross.element
         totalMain.element = Math.max(totalMain.element, lineMain.element)
         currentLine.clear()
         lineMain.element = 0
         lineCross.element = 0
      }
   }
}
