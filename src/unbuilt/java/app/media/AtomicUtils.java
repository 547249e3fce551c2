/*
 * Static helpers for reading one half of a packed value and for a compare-and-set loop over a
 * field updater.
 */
package app.media;

import app.coroutine.Orientation;
import app.lambdas2.PackedValue;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicUtils {
    public static final int getAxisValue(PackedValue value) {
        // Vertical takes the low 32 bits and any other orientation takes the high 32. For example,
        // packed 0x0000000500000003 gives 3 when vertical and 5 otherwise.
        return (int) (value.orientation == Orientation.Vertical ? value.getPacked() & 4294967295L : value.getPacked() >> 32);
    }

    public static boolean compareAndSetWithRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
            com.google.android.gms.internal.play_billing.m0_2 container, Object obj, Object obj2) {
        // Retries while the field still holds obj, so a failed swap with the expected value still
        // in place tries again. Once a different value is seen it returns false. Values are
        // compared by reference.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(container, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(container) == obj || atomicReferenceFieldUpdater.get(container) == obj);
        return false;
    }

}
