/*
 * Wraps one key taken from a holder, and compares and hashes instances by that key alone.
 */
package app.media;

import app.checks.Preconditions;
import java.util.Arrays;

final public class FormatData {
    public final ChatLaunchBlock key;

    public FormatData(io.sentry.transport.r_2 holder) {
        // Throws ClassCastException if the holder's field is not a ChatLaunchBlock.
        key = (ChatLaunchBlock) holder.e;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FormatData)) {
            return false;
        } else {
            FormatData data = (FormatData) other;
            return Preconditions.equal(key, data.key);
        }
    }

    @Override
    public final int hashCode() {
        // Hash of a one-element array, which is 31 plus the key's hash, so a null key gives 31.
        return Arrays.hashCode(new Object[]{
            key
        });
    }
}
