/*
 * Maps a touch offset on a bar chart to the key of the bar under it and writes that key, or null,
 * into selectedLabel.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BarSelectionHandler implements Function1 {
    public final u3.v_2 scrollState;
    public final float startOffset;
    public final float endPadding;
    public final List bars;
    public final MutableState selectedLabel;

    public BarSelectionHandler(u3.v_2 scrollState, float startOffset, float endPadding, List bars, MutableState selectedLabel) {
        this.scrollState = scrollState;
        this.startOffset = startOffset;
        this.endPadding = endPadding;
        this.bars = bars;
        this.selectedLabel = selectedLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        g3.b offset = (g3.b) obj;
        // Width is the upper 32 bits of y0 read as an int, minus both paddings; for example 400 -
        // 40 - 20 gives 340.
        float availableWidth = (((int) (((u3.j0) scrollState).y0 >> 32)) - startOffset) - endPadding;
        // With no room left or no bars, selectedLabel is left unchanged.
        if (!(availableWidth <= 0.0f) && !bars.isEmpty()) {
            float barWidth = availableWidth / bars.size();
            // The x coordinate is the float stored in the upper 32 bits of offset.a. With 4 bars
            // of width 85, x = 200 gives (200 - 40) / 85 = 1.88, truncated to index 1. Truncation
            // toward zero also maps x slightly left of startOffset to index 0.
            int index = (int) ((Float.intBitsToFloat((int) (offset.a >> 32)) - startOffset) / barWidth);
            SessionTrackerChartGroupBar bucket = (SessionTrackerChartGroupBar) CollectionsKt.J(index, bars);
            // When the lookup yields null, the selection is cleared to null.
            String label = bucket != null ? bucket.key : null;
            zl.n_2 json = SessionTrackerChartKt.json;
            selectedLabel.setValue(label);
        }
        return Unit.INSTANCE;
    }
}
