/*
 * Read-only ListIterator over a ScreenViewModel that moves both ways. A cursor ranges from 0 to
 * the size taken when the iterator is built, next and previous fetch elements through the list's
 * get, and add and set throw UnsupportedOperationException.
 */
package app.media;

import app.checks.Preconditions;
import app.reporting.ErrorReporter;
import java.util.ListIterator;

public final class IndexedListIterator extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2
        implements ListIterator {
    /**
     * Captured at construction, so later changes to the list's size do not move this bound.
     */
    public final int size;
    /**
     * Index of the element next() would return; previous() returns the element at cursor minus 1.
     */
    public int cursor;
    public final ScreenViewModel list;

    public IndexedListIterator(ScreenViewModel list, int index) {
        super(4);
        int size = list.size();
        // index may equal size, which puts the cursor after the last element. For a list of 3,
        // index 3 makes hasNext false and previous return element 2.
        if (index < 0 || index > size) {
            Preconditions.throwIndexOutOfBounds(IndexMessages.badPositionIndex(index, size, "index"));
            // throwIndexOutOfBounds always throws
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        // Past the end, fail() is called; if it returns, null is returned and the cursor stays
        // where it was.
        ErrorReporter.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        ErrorReporter.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
