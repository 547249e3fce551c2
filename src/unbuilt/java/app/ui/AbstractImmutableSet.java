/*
 * Gives its sets the Set contract for equality and hashing: the same size plus containsAll means
 * equal, and the hash is the sum of the element hashes.
 */
package app.ui;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends BaseCollection implements Set {
    public transient ImmutableCollection elements;

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            Set set = (Set) o;
            try {
                // If the other set's lookups throw NullPointerException or ClassCastException, the
                // two sets count as unequal.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        return false;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0 and the int sum wraps on overflow; because addition ignores
            // order, equal sets hash alike.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
