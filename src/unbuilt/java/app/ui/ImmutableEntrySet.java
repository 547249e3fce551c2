/*
 * Offers a read-only set view of a ModuleMap's entries, backed by an array of alternating keys and
 * values. Iteration and copying go through an ArrayMapEntries list that is made on first use and
 * kept in the inherited elements field. Membership tests ask the map itself.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

import app.media.ModuleMap;

public final class ImmutableEntrySet extends AbstractImmutableSet {
    public final transient Object[] entries;
    public final transient ModuleMap map;
    public final transient int size;

    public ImmutableEntrySet(ModuleMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // entries interleaves keys and values, so size() reports half its length.
        size = entries.length / 2;
    }

    @Override
    public final int copyInto(Object[] target) {
        // The list is created at most once and is then shared with iterator().
        ImmutableList list = this.elements;
        if (list == null) {
            list = new ArrayMapEntries(this);
            this.elements = list;
        }
        return list.copyInto(target);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A match needs a non-null value equal to the map's value for that key; an entry with
            // a null value, or any object that is not a Map.Entry, gives false.
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.elements;
        if (list == null) {
            list = new ArrayMapEntries(this);
            this.elements = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
