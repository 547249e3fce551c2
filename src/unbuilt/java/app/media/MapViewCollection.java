/*
 * Presents the values of a backing map as a live collection, so sizing, clearing or removing
 * through it reads or changes that map. Each method switches on kind: 0 holds CardItemData, 2 a
 * GroupedMap, 3 a CompactMap, and 1, 4 or any other value a SessionViewModel. Kinds 0 and 3
 * iterate their delegate map's values when there is one, and otherwise use a fallback iterator.
 * For kinds 1 and 4, remove, removeAll and retainAll first try the iterator-based
 * AbstractCollection version. If that throws UnsupportedOperationException, they work on the map's
 * keys instead.
 */
package app.media;

import app.base.Equality;
import app.collections.CompactMap;
import app.collections.CompactMapIterator;
import app.collections.GroupedMap;
import app.collections.GroupedValueIterator;
import app.collections.ValueIterator;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// A values view over one of several map types; kind selects which one source holds.
public final class MapViewCollection extends AbstractCollection {
    /**
     * Selects the source type and the branch each method takes; it is final, so it cannot change
     * after construction.
     */
    public final int kind;
    /**
     * The backing map; its runtime type must match kind, or the casts in the methods throw
     * ClassCastException.
     */
    public final Object source;

    public MapViewCollection(int kind, Serializable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // Kind 4 and unknown kinds fall to default, which wraps the SessionViewModel entry
        // iterator in ValueIterator; kind 1 wraps the same entries in EntryValueIterator instead.
        switch (kind) {
            default: {
                Iterator iterator = ((SessionViewModel) source).entrySet().iterator();
                return new ValueIterator(iterator);
            }

            case 1: {
                Iterator iterator = ((SessionViewModel) source).entrySet().iterator();
                return new EntryValueIterator(iterator);
            }

            case 2: {
                return new GroupedValueIterator((GroupedMap) source);
            }

            // When delegate returns a map, its values iterator is used directly; a null delegate
            // falls back to an iterator over the source with argument 2, as kind 0 does below.
            case 3: {
                CompactMap compactMap = (CompactMap) source;
                Map map = compactMap.delegate();
                if (map != null)
                    return map.values().iterator();
                else
                    return new CompactMapIterator(compactMap, 2);
            }

            case 0: {
                CardItemData cardData = (CardItemData) source;
                Map map = cardData.delegate();
                if (map != null)
                    return map.values().iterator();
                else
                    return new ClassificationHolder(cardData, 2);
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        // Kinds 0, 3 and unknown kinds use AbstractCollection.contains, a linear scan through
        // iterator; kinds 1 and 4 ask the map through containsValue.
        switch (kind) {
            default:
                return super.contains(element);

            case 1: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                return sessionMap.containsValue(element);
            }

            // A grouped map holds collections of values, so an element counts as present when any
            // one group contains it; the scan stops at the first hit.
            case 2: {
                final GroupedMap groupedMap = (GroupedMap) source;
                Map map = groupedMap.asMap();
                for (Collection collection : (Iterable<Collection>) map.values()) {
                    if (collection.contains(element))
                        return true;
                }
                return false;
            }

            case 4: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                return sessionMap.containsValue(element);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // Only kinds 1 and 4 ask the map directly; the rest fall to AbstractCollection.isEmpty,
        // which checks size() == 0.
        switch (kind) {
            default:
                return super.isEmpty();

            case 1: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                return sessionMap.isEmpty();
            }

            case 4: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                return sessionMap.isEmpty();
            }
        }
    }

    @Override
    public final int size() {
        // Default covers kinds 1, 4 and unknown ones and reads the size of the SessionViewModel's
        // backing field; kind 2 reads the stored totalSize rather than adding up the groups.
        switch (kind) {
            default:
                return ((SessionViewModel) source).backing.size();

            case 2: {
                final GroupedMap groupedMap = (GroupedMap) source;
                return groupedMap.totalSize;
            }

            case 3: {
                final CompactMap compactMap = (CompactMap) source;
                return compactMap.size();
            }

            case 0: {
                final CardItemData cardData = (CardItemData) source;
                return cardData.size();
            }
        }
    }

    @Override
    public final void clear() {
        // Clearing the view clears the whole backing map, keys included.
        switch (kind) {
            default:
                ((SessionViewModel) source).clear();
                return;

            case 2: {
                final GroupedMap groupedMap = (GroupedMap) source;
                groupedMap.clearAll();
                return;
            }

            case 3: {
                final CompactMap compactMap = (CompactMap) source;
                compactMap.clear();
                return;
            }

            case 0: {
                final CardItemData cardData = (CardItemData) source;
                cardData.clear();
                return;
            }
        }
    }

    @Override
    public boolean remove(Object obj) {
        // Default uses AbstractCollection.remove, which finds the first equal value through the
        // iterator and removes it with the iterator's own remove.
        switch (kind) {
            default:
                return super.remove(obj);

            case 1: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    Iterator it = sessionMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (ObjectEquality.equal(obj, entry.getValue())) {
                            sessionMap.remove(entry.getKey());
                            return true;
                        }
                    }
                }
                return false;
            }

            case 4: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    Iterator it = sessionMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // Same fallback as kind 1, but values are compared with Equality.equal.
                        if (Equality.equal(obj, entry.getValue())) {
                            sessionMap.remove(entry.getKey());
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            default:
                return super.removeAll(collection);

            case 1: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                try {
                    return super.removeAll((Collection) collection);
                } catch (UnsupportedOperationException unused) {
                    // Collects every key whose value is in collection and removes those keys from
                    // the owner's key view; for {a=1, b=2, c=1} and [1], the keys a and c are
                    // collected.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) sessionMap.entrySet()) {
                        if (collection.contains(entry.getValue()))
                            hashSet.add(entry.getKey());
                    }
                    return ((MapOwner) sessionMap.owner).keys().removeAll(hashSet);
                }
            }

            case 4: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Same key-collecting fallback as kind 1, but the keys are removed through the
                    // map's own keySet.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) sessionMap.entrySet()) {
                        if (collection.contains(entry.getValue()))
                            hashSet.add(entry.getKey());
                    }
                    return sessionMap.keySet().removeAll(hashSet);
                }
            }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            default:
                return super.retainAll(collection);

            case 1: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                try {
                    return super.retainAll((Collection) collection);
                } catch (UnsupportedOperationException unused) {
                    // Collects the keys whose values are in collection and retains only those in
                    // the owner's key view.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) sessionMap.entrySet()) {
                        if (collection.contains(entry.getValue()))
                            hashSet.add(entry.getKey());
                    }
                    return ((MapOwner) sessionMap.owner).keys().retainAll(hashSet);
                }
            }

            case 4: {
                SessionViewModel sessionMap = (SessionViewModel) source;
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // For {a=1, b=2, c=1} and [1], the keys a and c are collected, so retainAll on
                    // keySet drops b and returns true.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) sessionMap.entrySet()) {
                        if (collection.contains(entry.getValue()))
                            hashSet.add(entry.getKey());
                    }
                    return sessionMap.keySet().retainAll(hashSet);
                }
            }
        }
    }

    /**
     * Same as the other constructor with the arguments in the opposite order, taking any
     * AbstractMap as the source.
     */
    public MapViewCollection(AbstractMap abstractMap, int kind) {
        this.kind = kind;
        source = abstractMap;
    }
}
