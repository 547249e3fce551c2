package app.lang;

import java.util.Iterator;

/** Stand-in for the readable name app.lang.ItemIterator: the iterator over an enum's entries. */
public final class ItemIterator {
    private final Iterator<?> iterator;

    public ItemIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
