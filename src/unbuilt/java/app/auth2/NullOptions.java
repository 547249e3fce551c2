/*
 * An ApiOptions implementation with no fields, offering a shared EMPTY instance and a hash code
 * that is the same for every instance.
 */
package app.auth2;

import java.util.Arrays;

import api.ApiOptions;
import util.Preconditions;

public final class NullOptions implements ApiOptions {
    public static final NullOptions EMPTY = new NullOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any object that is not a NullOptions is unequal. For a NullOptions, the outcome rests on
        // the Preconditions.equal calls.
        if (!(other instanceof NullOptions)) {
            return false;
        }
        return Preconditions.equal(null, null) && Preconditions.equal(null, null) && Preconditions.equal(null, null) && Preconditions.equal(null, null) && Preconditions.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Built from a constant array, so the result never varies between instances.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
