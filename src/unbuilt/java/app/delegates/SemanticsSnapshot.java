/*
 * Captures a semantics node's configuration together with the ids of those children that pass a
 * given filter.
 */
package app.delegates;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import app.collections.GrowableIntSet;
import app.collections.IntSetView;
import app.semantics.SemanticsItem;

import java.util.List;

public final class SemanticsSnapshot {
    public final SemanticsConfiguration configuration;
    public final GrowableIntSet nodeIds;

    public SemanticsSnapshot(SemanticsItem node, IntSetView filter) {
        configuration = node.config;
        // The set is sized to the full child count, an upper bound, since filtered-out children
        // are never added.
        nodeIds = new GrowableIntSet(SemanticsItem.childrenOf(4, node).size());
        List children = SemanticsItem.childrenOf(4, node);
        int count = children.size();
        for (int index = 0; index < count; index++) {
            SemanticsItem child = (SemanticsItem) children.get(index);
            // Only ids contained in filter are kept, e.g. children 3, 5 and 8 with filter {5, 8}
            // leave {5, 8}.
            if (filter.contains(child.id)) {
                nodeIds.add(child.id);
            }
        }
    }
}
