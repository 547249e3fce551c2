/*
 * Walks a RandomAccessList by position in both directions and does not allow changes through the
 * iterator. The size is read once in the constructor. index is a cursor that sits between
 * elements: next reads at index and then advances, while previous steps back and then reads.
 */
package app.ui;

import java.util.ListIterator;

import app.checks.Checks;
import app.iteration.IteratorChecks;
import app.media.ErrorMessages;

public final class IndexedListIterator extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2
        implements ListIterator {

    public final int size;
    public int index;
    public final RandomAccessList list;

    public IndexedListIterator(RandomAccessList list, int index) {
        super(5);
        int size = list.size();
        // index may equal size, which puts the cursor after the last element, and any value
        // outside 0..size stops construction.
        if (index < 0 || index > size) {
            Checks.indexOutOfBounds(ErrorMessages.indexMessage(index, size, "index"));
            throw null;
        }

        // Fixed here, so hasNext keeps using this size even if the list later changes length.
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getItem(index++);
        }
        
        // If noSuchElement returns instead of throwing, next returns null.
        IteratorChecks.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getItem(--index);
        }
        
        IteratorChecks.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At index 0 this returns -1. With size 3 and index 3, previous returns element 2 and
        // leaves index at 2.
        return index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
