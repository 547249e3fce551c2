/*
 * Draw callback that plots timed points for two series inside a padded chart area. It derives the
 * minute and value ranges from every entry, then draws five horizontal grid lines with integer
 * labels and seven time labels along the bottom. Then, for BUY_IN and STACK in turn, it sorts that
 * series' points, strokes a path through them and marks each point with a dot. All positions share
 * one mapping, minute to x over maxMin and value to y over minValue to maxVal, so the grid, labels
 * and lines line up.
 */
package app.sessiontracker2;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChipStackChartDraw implements Function1 {
	public final long buyInColor;
	public final androidx.compose.ui.unit.Density density;
	public final List entries;
	public final Paint textPaint;
	public final long stackColor;
	public final long gridColor;

	public ChipStackChartDraw(androidx.compose.ui.unit.Density density, List entries, long gridColor, Paint textPaint, long buyInColor, long stackColor) {
		this.density = density;
		this.entries = entries;
		this.gridColor = gridColor;
		this.textPaint = textPaint;
		this.buyInColor = buyInColor;
		this.stackColor = stackColor;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object scope) {
		j3.d_2 drawScope = (j3.d_2) scope;
		float leftPad = this.density.Y(38);
		float bottomPad = this.density.Y(20);
		float topPad = this.density.Y(8.0f);
		float rightPad = this.density.Y(8.0f);
		// The packed size holds the width in its high 32 bits and the height in its low 32 bits,
		// each as raw float bits.
		float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
		float height = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL));
		float chartWidth = width - leftPad - rightPad;
		float chartHeight = height - topPad - bottomPad;
		// If the padding leaves no positive area, nothing is drawn.
		if (chartWidth <= 0.0f || chartHeight <= 0.0f) {
			return Unit.INSTANCE;
		}
		Iterable iterable = this.entries;
		ArrayList minuteList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		Iterator entryIter = iterable.iterator();
		while (entryIter.hasNext()) {
			minuteList.add(Integer.valueOf(((LiveChartPoint) entryIter.next()).minute));
		}
		ArrayList valueList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		Iterator entryIterator = iterable.iterator();
		while (entryIterator.hasNext()) {
			valueList.add(Long.valueOf(((LiveChartPoint) entryIterator.next()).value));
		}
		Integer row = (Integer) CollectionsKt.P(minuteList);
		int intValue = 0;
		if (row != null) {
			intValue = row;
		}
		// maxMin is forced to at least 1 so the x mapping never divides by zero; an empty entry
		// list gives 0 here and therefore 1.
		int maxMin = Math.max(intValue, 1);
		Long row2 = (Long) CollectionsKt.R(valueList);
		long minValue = Math.min(0L, row2 != null ? row2.longValue() : 0L);
		Long row3 = (Long) CollectionsKt.P(valueList);
		long maxVal = Math.max(0L, row3 != null ? row3.longValue() : 0L);
		// minValue is at most 0 and maxVal at least 0, so they can only meet when both are 0. In
		// that case maxVal becomes 1 to keep the y mapping's divisor nonzero.
		if (maxVal <= minValue) {
			maxVal++;
		}
		// horizontal grid lines with value labels
		for (int index = 0; index < 5; index++) {
			// Ticks split the range into quarters from the bottom up. For minValue -200 and maxVal
			// 600 they are -200, 0, 200, 400 and 600; -200 maps to topPad plus chartHeight and 600
			// maps to topPad.
			long tickVal = ((maxVal - minValue) * index / 4) + minValue;
			float yPos = topPad + (chartHeight * (1 - (((float) (tickVal - minValue)) / ((float) (maxVal - minValue)))));
			j3.d_2.P(drawScope, h3.s_2.b(0.15f, this.gridColor), (Float.floatToRawIntBits(yPos) & 4294967295L) | (((long) Float.floatToRawIntBits(leftPad)) << 32), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.b() >> 32)) - rightPad)) << 32) | (Float.floatToRawIntBits(yPos) & 4294967295L), 1.0f, null, 496);
			Canvas canvas = h3.c_2.a(drawScope.d0().j0());
			String format = NumberFormat.getIntegerInstance().format(tickVal);
			float textOffset = this.textPaint.getTextSize() / 3;
			canvas.drawText(format, 4.0f, yPos + textOffset, this.textPaint);
		}
		// time labels along the bottom edge
		for (int k = 0; k < 7; k++) {
			// Labels sit at sixths of maxMin using integer division and are formatted as hours and
			// minutes. For maxMin 90 they read 00:00, 00:15, 00:30 and so on up to 01:30, each
			// centred on its x by subtracting half its width.
			int minV = (maxMin * k) / 6;
			String s72 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minV / 60), Integer.valueOf(minV % 60)}, 2));
			float textW = this.textPaint.measureText(s72);
			Canvas canvas2 = h3.c_2.a(drawScope.d0().j0());
			float xPos = leftPad + ((minV * chartWidth) / ((float) maxMin)) - (textW / 2);
			canvas2.drawText(s72, xPos, Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)) - 4, this.textPaint);
		}

		List<SessionValueKind> seriesList = kotlin.collections.x_2.i(new SessionValueKind[]{SessionValueKind.BUY_IN, SessionValueKind.STACK});
		for (SessionValueKind seriesType : seriesList) {
			ArrayList seriesFilter = new ArrayList();
			for (Object entry : iterable) {
				// Entries of any other series still widen the ranges above but are never drawn.
				if (((LiveChartPoint) entry).series == seriesType) {
					seriesFilter.add(entry);
				}
			}
			List<LiveChartPoint> sortedList = CollectionsKt.Z(seriesFilter, new GroupRowComparator(4));
			if (!sortedList.isEmpty()) {
				long lineColor = seriesType == SessionValueKind.BUY_IN ? this.buyInColor : this.stackColor;
				h3.h_2 path = h3.k_2.a();
				int pathIdx = 0;
				for (LiveChartPoint chartPt : sortedList) {
					int nextIdx = pathIdx + 1;
					// pathIdx only goes negative after wrapping past Integer.MAX_VALUE, which
					// throwIndexOverflow reports.
					if (pathIdx < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					float xCoord = (chartPt.minute * chartWidth) / ((float) maxMin) + leftPad;
					float yCoord = topPad + (chartHeight * (1 - (((float) (chartPt.value - minValue)) / ((float) (maxVal - minValue)))));
					// The first sorted point is passed to f and each later one to e, so the order
					// from GroupRowComparator(4) decides how the line runs.
					if (pathIdx == 0) {
						path.f(xCoord, yCoord);
					} else {
						path.e(xCoord, yCoord);
					}
					pathIdx = nextIdx;
				}
				float lineWidth = this.density.Y(2);
				j3.d_2.A(drawScope, path, lineColor, 0.0f, new j3.h_2(lineWidth, 0.0f, 1, 0, null, 26), 52);
				// Dots are drawn after the path so they sit on top of the line, at the same
				// coordinates the path used.
				for (LiveChartPoint chartPt2 : sortedList) {
					float dotRadius = this.density.Y((float) 2.5);
					float dotX = (chartPt2.minute * chartWidth) / ((float) maxMin) + leftPad;
					float dotY = topPad + (chartHeight * (1 - (((float) (chartPt2.value - minValue)) / ((float) (maxVal - minValue)))));
					long center = (((long) Float.floatToRawIntBits(dotX)) << 32) | (Float.floatToRawIntBits(dotY) & 4294967295L);
					j3.d_2.I(drawScope, lineColor, dotRadius, center, 0, 120);
				}
			}
		}
		return Unit.INSTANCE;
	}
}
