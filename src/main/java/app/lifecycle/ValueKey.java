/*
 * Wraps one int as an immutable key with value-based equality, so keys built from the same int
 * match each other in hash-based collections.
 */
package app.lifecycle;

import java.util.Arrays;

import common.EqualityUtils;

public final class ValueKey {
    public final int value;

    public ValueKey(int i) {
        this.value = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueKey)) {
            return false;
        }
        ValueKey other = (ValueKey) obj;
        return this.value == other.value && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null);
    }

    public int hashCode() {
        // Every array element after the first is a constant, so the hash changes only with value,
        // and keys with equal values share a hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }
}
