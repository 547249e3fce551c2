/*
 * Draws one vertical line in the stored color and stroke width inside a DrawScope. It runs at the
 * start padding's x, from the top padding down to the height minus the bottom padding.
 */
package app.ui.composables;

import drawing.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.layout.LayoutModifiers;
import androidx.compose.foundation.layout.PaddingValues;

import unit.LayoutDirection;

public final class OutlineDrawer implements Function1 {
    public final long brushColor;
    public final float strokeWidth;
    public final PaddingValues contentPadding;

    public OutlineDrawer(float strokeWidth, PaddingValues contentPadding, long brushColor) {
        this.strokeWidth = strokeWidth;
        this.contentPadding = contentPadding;
        this.brushColor = brushColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float dringsWith = drawScope.toPx(strokeWidth);
        // startPadding is always asked for with Ltr, whatever the actual layout direction is.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;

        // Each point packs the raw bits of x into the high half and of y into the low half of a long
        long topOffsetPx = (long) Float.floatToRawIntBits(drawScope.toPx(LayoutModifiers.startPadding(contentPadding, layoutDirection)))
                << 32
                | (Float.floatToRawIntBits(drawScope.toPx(contentPadding.top)) & 0xFFFFFFFFL);

        // Uses the same x as the top point. For y it takes the low 32 bits of the packed size, the
        // height, and subtracts the bottom padding. For example, at density 2 with start 16dp, top
        // 8dp, bottom 8dp and a height of 200px, the line runs from (32, 16) to (32, 184).
        long bottomOffsetPx = ((long) Float.floatToRawIntBits(drawScope.toPx(LayoutModifiers.startPadding(contentPadding, layoutDirection)))
                << 32)
                | (Float.floatToRawIntBits(
                Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) -
                        drawScope.toPx(contentPadding.bottom)
        ) & 0xFFFFFFFFL);

        DrawScope.drawLine(
                drawScope,
                brushColor,
                topOffsetPx,
                bottomOffsetPx,
                dringsWith,
                null,
                496
        );

        return Unit.INSTANCE;
    }
}
