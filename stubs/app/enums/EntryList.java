package app.enums;

import java.util.Iterator;
import java.util.List;

/** Stand-in for the readable name app.enums.EntryList: an enum class's entries (kotlin.enums.EnumEntries), as ByKeyLookup walks them. */
public final class EntryList implements Iterable<Object> {
    public final List<?> entries;

    public EntryList(List<?> entries) {
        this.entries = entries;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) entries.iterator();
    }
}
