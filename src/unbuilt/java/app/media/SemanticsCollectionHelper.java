/*
 * Builds accessibility collection-item info for a semantics node whose parent carries a
 * ScrollAnchor entry. setCollectionItemInfo gathers the parent's children that carry
 * collection-item info and counts those above the node. It then uses isInOrder to decide whether
 * that count becomes a column index, when the horizontal spread is wider, or a row index.
 * averageItemSize separately averages stake item sizes and adds padding.
 */
package app.media;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

import app.accessibility.NodeInfoBuilder;
import app.errors.ErrorUtils;
import app.results.AnimationResult;
import app.semantics.Events;
import app.semantics.Offset;
import app.semantics.SemanticsNode;
import app.stake.StakeItem;
import app.stake.StakePickerUiState;
import app.util.Checks;

import kotlin.collections.CollectionsKt;

public abstract class SemanticsCollectionHelper {
    // Sums the absolute center distances between neighbouring nodes; true when the horizontal spread is larger.
    public static final boolean isInOrder(ArrayList list) {
        // Fewer than two nodes gives no spacing to compare, so the result is true.
        if (list.size() >= 2) {
            List deltas;
            if (list.size() <= 1) {
                deltas = kotlin.collections.g0_2.d;
            } else {
                ArrayList arrayList = new ArrayList<>();
                Object previous = list.get(0);
                int lastIndex = list.size() - 1;
                int i = 0;
                while (i < lastIndex) {
                    i++;
                    Object current = list.get(i);
                    SemanticsNode currentNode = (SemanticsNode) current;
                    SemanticsNode previousNode = (SemanticsNode) previous;
                    // The code reads center() as x float bits in the upper 32 bits and y in the
                    // lower 32, and repacks each delta the same way.
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.getBounds().center() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.getBounds().center() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.getBounds().center() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.getBounds().center() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    arrayList.add(new AnimationResult(packed));
                    previous = current;
                }
                deltas = arrayList;
            }
            long total;
            // Example: centers (0,0) and (10,2) give one delta (10,2), taken directly as the
            // total; y=2 is below x=10, so the result is true.
            if (deltas.size() == 1) {
                total = ((AnimationResult) CollectionsKt.H(deltas)).value;
            } else {
                if (deltas.isEmpty()) {
                    Checks.fail("Empty collection can't be reduced.");
                }
                // With several deltas, they are folded left to right through
                // AnimationResult.combine, starting from the first.
                Object sum = CollectionsKt.H(deltas);
                int lastIndex = deltas.size() - 1;
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        long next = ((AnimationResult) deltas.get(i)).value;
                        long combined = AnimationResult.combine(((AnimationResult) sum).value, next);
                        sum = new AnimationResult(combined);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                total = ((AnimationResult) sum).value;
            }
            float x = Float.intBitsToFloat((int) (total >> 32));
            // Equal spreads, or NaN in either one, fail the strict less-than and give false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < x)) {
                return false;
            }
        }
        return true;
    }

    public static final void setCollectionItemInfo(SemanticsNode semanticsNode, NodeInfoBuilder builder) {
        // A non-null Focused entry sends the method to ErrorUtils.throwNotSupported instead of
        // setting info.
        Object focused = semanticsNode.getConfiguration().d.g(Events.Focused);
        if (focused == null) {
            SemanticsNode semanticsNode2 = semanticsNode.getParent();
            if (semanticsNode2 != null) {
                Object anchor = semanticsNode2.getConfiguration().d.g(Events.ScrollAnchor);
                if (anchor != null) {
                    Offset offset = (Offset) semanticsNode2.getConfiguration().d.g(Events.ContentOffset);
                    // Proceeds only when the parent holds a ScrollAnchor entry, ContentOffset is
                    // absent or non-negative in both axes, and this node has a CollectionItemInfo
                    // entry.
                    if (offset == null || offset.x >= 0 && offset.y >= 0) {
                        if (semanticsNode.getConfiguration().d.c(Events.CollectionItemInfo)) {
                            ArrayList arrayList = new ArrayList<>();
                            List children = SemanticsNode.getChildren(4, semanticsNode2);
                            int size = children.size();
                            int i = 0;
                            for (int i2 = 0; i2 < size; i2++) {
                                SemanticsNode child = (SemanticsNode) children.get(i2);
                                if (child.getConfiguration().d.c(Events.CollectionItemInfo)) {
                                    arrayList.add(child);
                                    // Counts the qualifying siblings whose y position is smaller
                                    // than this node's.
                                    if (child.position.y() < semanticsNode.position.y()) {
                                        i++;
                                    }
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                boolean inOrder = isInOrder(arrayList);
                                // Example: two qualifying siblings above and a larger vertical
                                // spread give row 2, column 0; a larger horizontal spread gives
                                // row 0, column 2.
                                int rowIndex = inOrder ? 0 : i;
                                int columnIndex = inOrder ? i : 0;
                                Object selected = semanticsNode.getConfiguration().d.g(Events.CollectionItemInfo);
                                // Spans are 1 and heading is false; a missing selection entry
                                // counts as false, and a present one must be a Boolean or the cast
                                // fails.
                                AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                        1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                                builder.nodeInfo.setCollectionItemInfo(info);
                            }
                        }
                    }
                }
            }
            return;
        }
        ErrorUtils.throwNotSupported();
    }

    public static final int averageItemSize(StakePickerUiState stakePickerUiState) {
        List list = stakePickerUiState.items;
        // An empty list returns 0 before dividing, so there is no division by zero.
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += ((StakeItem) list.get(i)).size;
        }
        // Integer division truncates before padding is added: sizes 10 and 11 give 21/2=10, and
        // padding 4 then gives 14.
        return total / list.size() + stakePickerUiState.padding;
    }
}
