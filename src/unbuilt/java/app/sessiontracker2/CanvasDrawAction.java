/*
 * Draws a pill-shaped track that fills the canvas, then a narrower pill over it whose width and
 * position come from scale and offset. Sizes and points are packed two floats per long, with x or
 * width in the high 32 bits and y or height in the low 32.
 */
package app.sessiontracker2;

import drawing.DrawScope;
import app.graphics.ColorAlpha;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws a rounded track and a segment sized by {@code scale} and positioned by {@code offset}. */
public final class CanvasDrawAction implements Function1 {
    public final double scale;
    public final double offset;

    public CanvasDrawAction(double scale, double offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        long packedSize = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
        float midY = height / 2.0f;
        // Both radius components are half the height, which gives fully rounded ends on the track
        // and on the segment.
        long cornerRadius = ((long) Float.floatToRawIntBits(midY)) << 32 |
                Float.floatToRawIntBits(midY) & 0xFFFFFFFFL;

        long background = ColorAlpha.withAlpha(0.10f, AppColors.muted);
        float topLeftYBits = (float) 0;
        long size = Float.floatToRawIntBits(height) & 0xFFFFFFFFL |
                ((long) Float.floatToRawIntBits(width)) << 32;

        // The top-left is packed from zeros, so the track starts at the canvas origin and covers
        // the whole size.
        DrawScope.drawRoundRect(drawScope, background,
                ((long) Float.floatToRawIntBits(topLeftYBits)) & 0xFFFFFFFFL,
                size, cornerRadius, null, 242);

        // For width 200 and scale 4 the segment is 50 wide. Offset 0 puts it at x 75 (centred),
        // offset -0.5 at 0, and offset 0.5 at 150, flush right. Scale 1 fills the width, with
        // startX 0.
        float segmentSize = width / (float) scale;
        float startX = (width - segmentSize) * (float) (offset + 0.5);

        long line = ColorAlpha.withAlpha(0.60f, AppColors.accent);
        float topY = (float) 0;
        float lineHeight = (float) height;

        long sizeLine = Float.floatToRawIntBits(lineHeight) & 0xFFFFFFFFL |
                ((long) Float.floatToRawIntBits(segmentSize)) << 32;
        long topLeftLine = Float.floatToRawIntBits(topY) & 0xFFFFFFFFL |
                ((long) Float.floatToRawIntBits(startX)) << 32;

        DrawScope.drawRoundRect(drawScope, line, topLeftLine, sizeLine, cornerRadius, null, 240);
        return Unit.INSTANCE;
    }
}
