package enumutil;

import entries.EntryList;
import iterators.EntryIterator;

/** Stand-in for the readable name enumutil.EnumIteration: the outlined iterator() call over an enum's entries. */
public final class EnumIteration {
    private EnumIteration() {
    }

    public static EntryIterator iterator(EntryList entries, EntryList unused) {
        return new EntryIterator(entries.iterator());
    }
}
