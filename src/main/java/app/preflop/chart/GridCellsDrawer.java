/*
 * Paints a 13 by 13 grid of 169 cells in AppColors.gridLine, sizing each cell from the available
 * length and the gap. It passes cellPx, packed into both halves of one long, with every cell.
 */
package app.preflop.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.theme.AppColors;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/** Draws a 13x13 grid of rounded cells that fills the available width. */
public final class GridCellsDrawer implements Function1 {
    public final float $cellPx;
    public final float $gapPx;

    public GridCellsDrawer(float f, float f2) {
        this.$gapPx = f;
        this.$cellPx = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawWithContent = (DrawScope) obj;
        // The upper 32 bits of j3.d_2.b's value, read as a float, are shared by thirteen cells and
        // twelve gaps. For example, 336 with a gap of 2 gives (336 - 24) / 13 = 24 per cell and a
        // step of 26, so the last cell spans 312 to 336.
        float fIntBitsToFloat = (Float.intBitsToFloat((int) (j3.d_2.b(drawWithContent) >> 32)) - (12 * this.$gapPx)) / 13;
        float f = this.$cellPx;
        long j = (Float.floatToRawIntBits(f) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
        for (int i2 = 0; i2 < 13; i2++) {
            for (int i3 = 0; i3 < 13; i3++) {
                float f2 = fIntBitsToFloat + this.$gapPx;
                j3.d_2.X(drawWithContent, AppColors.gridLine, (Float.floatToRawIntBits(i2 * f2) & 4294967295L) | (((long) Float.floatToRawIntBits(i3 * f2)) << 32), (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L) | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32), j, null, 240);
            }
        }
        return Unit.INSTANCE;
    }
}
