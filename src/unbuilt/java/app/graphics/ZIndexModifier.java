/*
 * Layout node that measures its single child with the incoming constraints and lays itself out at
 * the child's exact size, keeping a mutable zIndex.
 */
package app.graphics;

import app.measure.ItemState;
import app.measure.LayoutResult;
import app.measure.LayoutScope;
import app.measure.MeasureInput;
import app.nodes.MeasuringNode;
import app.text.TextBuilders;

public final class ZIndexModifier extends TextClassifierCache implements MeasuringNode {
    public float zIndex;

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasureInput measurable, long constraints) {
        ItemState placeable = measurable.measure(constraints);
        // Layout size equals the measured size, e.g. a 40x20 child gives a 40x20 layout; the
        // placement block gets both the placeable and this node.
        return LayoutScope.layout(scope, placeable.width, placeable.height, new EditProfileViewModel(0, placeable, this));
    }

    @Override
    public final String toString() {
        return TextBuilders.closeWith(new StringBuilder("ZIndexModifier(zIndex="), zIndex, ')');
    }
}
