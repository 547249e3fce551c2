/*
 * Nested-scroll hook for a sheet that reads only the vertical component of packed offsets and
 * velocities. Scroll deltas for source 1 are run through the sheet's draggable state and written
 * back to its offset state, and the change actually applied is returned as a vertical-only offset.
 * Velocities go to onScroll, either always or only when the velocity is negative and the current
 * offset is above the anchors' c() value.
 */
package app.poker.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

public final class SheetNestedScrollConnection implements t3.a_2 {
    public final i7_2 sheet;
    public final Function1 onScroll;

    public SheetNestedScrollConnection(i7_2 sheetHolder, Function1 function1) {
        androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
        this.sheet = sheetHolder;
        this.onScroll = function1;
    }

    @Override
    public final long G(int i, long j) {
        androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
        // The low 32 bits carry the y float, so a delta of (12, -30) is read as -30.0 whatever x
        // holds.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L));
        float fallback = 0.0f;
        if (fIntBitsToFloat < 0.0f && i == 1) {
            e1.w_2 draggableState = this.sheet.d;
            float fClamp = draggableState.h(fIntBitsToFloat);
            MutableFloatState offsetState = draggableState.e;
            // A NaN stored offset counts as 0, so the first amount reported is the full new value.
            float previousOffset = !Float.isNaN(offsetState.getFloatValue()) ? offsetState.getFloatValue() : fallback;
            offsetState.setFloatValue(fClamp);
            // For example, a previous offset of 100 and a new value of 80 return (0, -20).
            return verticalOffset(fClamp - previousOffset);
        }
        return 0L;
    }

    // Packs (0, f) into a single offset value.
    public final long verticalOffset(float f) {
        androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
        androidx.compose.foundation.gestures.Orientation orientation2 = androidx.compose.foundation.gestures.Orientation.Vertical;
        // x occupies the high 32 bits and y the low 32, matching how G and j0 read the y value
        // back.
        return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f) & 4294967295L;
    }

    @Override
    public final Object a0(long j, mk.c_2 continuation) {
        androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
        float velocity = w4.q_2.c(j);
        i7_2 sheetHolder = this.sheet;
        float currentOffset = sheetHolder.d.i();
        float minAnchor = sheetHolder.d.e().c();
        // Otherwise the returned velocity is zero, so nothing is reported as consumed.
        if (velocity < 0.0f && currentOffset > minAnchor) {
            this.onScroll.invoke(Float.valueOf(velocity));
        } else {
            j = 0L;
        }
        return new w4.q_2(j);
    }

    @Override
    public final long j0(int i, long j, long j2) {
        // Unlike G, this method does not check the sign of the delta.
        if (i == 1) {
            e1.w_2 draggableState = this.sheet.d;
            androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
            float fClamp = draggableState.h(Float.intBitsToFloat((int) (4294967295L & j2)));
            MutableFloatState offsetState = draggableState.e;
            float previousOffset = Float.isNaN(offsetState.getFloatValue()) ? 0.0f : offsetState.getFloatValue();
            offsetState.setFloatValue(fClamp);
            return verticalOffset(fClamp - previousOffset);
        }
        return 0L;
    }

    @Override
    public final Object o(long j, long j2, mk.c_2 continuation) {
        androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Vertical;
        float velocity = w4.q_2.c(j2);
        this.onScroll.invoke(Float.valueOf(velocity));
        return new w4.q_2(j2);
    }
}
