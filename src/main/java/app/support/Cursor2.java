/*
 * Holds a cursor's index range and position, all starting at -1, so a fresh cursor points at no
 * index yet.
 */
package app.support;

import app.ranges.IndexRange;

public final class Cursor2 {
    public final IndexRange range;
    public int position;
    public boolean done;

    public Cursor2() {
        IndexRange initialRange = new IndexRange();
        initialRange.start = -1;
        initialRange.end = -1;
        this.range = initialRange;
        this.position = -1;
    }
}
