/*
 * Measures every child with the incoming constraints and sizes the layout to the widest and
 * tallest child. It then places all children at the origin through a kind 0 LayoutPlacer.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class SelectionMeasurePolicy implements MeasurePolicy {
    public static final SelectionMeasurePolicy INSTANCE = new SelectionMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < size; i++) {
            // Every child gets the same constraints; no child's size narrows what the next child
            // may use.
            Placeable placeable = ((Measurable) list.get(i)).measure(constraints);
            int max = Math.max(maxWidth, placeable.width);
            int max2 = Math.max(maxHeight, placeable.height);
            arrayList.add(placeable);
            maxHeight = max2;
            maxWidth = max;
        }
        // For children of 100x20 and 60x40 the layout is 100x40. With no children the layout is
        // 0x0.
        return MeasureScope.layout(measureScope, maxWidth, maxHeight, new LayoutPlacer(0, arrayList));
    }
}
