/*
 * Reports whether a packed float position lies inside a rectangle of the node's size, with its
 * top-left taken from V(0L) on a looked-up node. The result is false whenever either node is
 * detached.
 */
package app.media;

import coordinates.NodeCoordinates;
import node.ComponentLookup;

public abstract class HitTestUtils {
    public static Boolean cachedValue;

    public static final boolean isPointInBounds(NodeCoordinates rootCoordinates, long position) {
        if (rootCoordinates.layoutNode.isAttached) {
            androidx.compose.ui.node.a_2 rootCoordinates2 = (androidx.compose.ui.node.a_2) ComponentLookup.findNode(rootCoordinates).layoutNode.lookahead;
            if (rootCoordinates2.R0.isAttached) {
                long rootPosition = rootCoordinates2.V(0L);
                // Packed positions hold x as float bits in the high 32 bits and y in the low 32
                // bits.
                float left = Float.intBitsToFloat((int) (rootPosition >> 32));
                float top = Float.intBitsToFloat((int) (rootPosition & 4294967295L));
                // size packs integer width and height
                float right = (int) (rootCoordinates.size >> 32) + left;
                float bottom = top + (int) (rootCoordinates.size & 4294967295L);
                float positionX = Float.intBitsToFloat((int) (position >> 32));
                // All edges are inclusive. With left 10 and width 100, x of 110 is inside and
                // 110.5 is outside.
                if (left <= positionX && positionX <= right) {
                    float positionY = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= positionY && positionY <= bottom) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
