/*
 * Holds one selection anchor: a text direction, a character offset and the id of the selectable
 * that holds it. Equality and hashing use all three fields, so it can serve as a map key or be
 * compared between updates.
 */
package app.tasks;

import common.Helpers;

import app.brush.TextDirection;

public final class AnchorInfo {
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is compared by reference, which holds for enum-like constants; offset and id
        // must match exactly.
        if (this.direction != anchorInfo.direction || this.offset != anchorInfo.offset || this.selectableId != anchorInfo.selectableId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the direction hash times 31, folds in the offset through
        // Helpers.hashCombine, and then adds the id folded to an int as id ^ (id >>> 32), the same
        // value Long.hashCode gives.
        int hashCode = this.direction.hashCode();
        int combined = Helpers.hashCombine(this.offset, hashCode * 31, 31);
        long id = this.selectableId;
        return combined + ((int) (id ^ (id >>> 32)));
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
