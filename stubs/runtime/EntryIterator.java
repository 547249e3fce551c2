package runtime;

import java.util.Iterator;

/** Stand-in for the readable name runtime.EntryIterator: the iterator over an enum's entries. */
public final class EntryIterator {
    private final Iterator<?> iterator;

    public EntryIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
