/*
 * Draw callback for a DrawScope that builds a dashed stroke from the stored width and gap. It then
 * makes one drawing call with the stored color and a packed value made from dashOn.
 */
package app.poker.ui2;

import android.graphics.DashPathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashedStrokeDrawer
implements Function1 {
    public final long color;
    public final float dashOn;
    public final float strokeWidth;
    public final float dashGap;

    public DashedStrokeDrawer(long color, float dashOn, float strokeWidth, float dashGap) {
        this.color = color;
        this.dashOn = dashOn;
        this.strokeWidth = strokeWidth;
        this.dashGap = dashGap;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope scope = (DrawScope) object;
        // dashOn feeds only the packed value below, not the dash pattern.
        float dashOnPx = j3.d_2.Y(scope, dashOn);
        // the same value is packed into both 32-bit halves
        long packed = (long) Float.floatToRawIntBits(dashOnPx) << 32 | Float.floatToRawIntBits(dashOnPx) & 0xffffffffL;
        float widthPx = j3.d_2.Y(scope, strokeWidth);
        float gap = this.dashGap;
        // DashPathEffect reads even entries as dash lengths and odd entries as gaps. Both come
        // from dashGap, so dashes and gaps are equal in length, and phase 0 starts the pattern on
        // a dash.
        float[] intervals = {j3.d_2.Y(scope, gap), j3.d_2.Y(scope, gap)};
        DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
        h3.i_2 pathEffect = new h3.i_2(effect);
        j3.h_2 stroke = new j3.h_2(widthPx, 0.0F, 0, 0, pathEffect, 14);
        j3.d_2.X(scope, color, 0L, 0L, packed, stroke, 230);
        return Unit.INSTANCE;
    }
}
