/*
 * Value key implementing PagerHelper that wraps a single index, so two Boards with the same index
 * are equal, hash alike and print alike, and can stand in for each other as map or set keys.
 */
package app.odds.ui;


public final class Board implements PagerHelper {
    public final int index;

    public Board(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Board)) {
            return false;
        }
        return this.index == ((Board) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "Board(index=" + this.index + ")";
    }
}
