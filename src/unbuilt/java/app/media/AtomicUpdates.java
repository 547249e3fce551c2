/*
 * Retries a field-updater compare-and-set on target until it succeeds, then returns true. It
 * returns false once the field is seen to hold something other than expected, compared by
 * reference.
 */
package app.media;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicUpdates {
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, com.google.android.gms.internal.play_billing.a4_2 target, Object expected, Object update) {
        // Retries while the field still holds the expected value.
        while (!atomicReferenceFieldUpdater.compareAndSet(target, expected, update)) {
            // The field is read twice, and the loop gives up only when both reads differ from
            // expected. Otherwise it loops back and retries the swap.
            if (atomicReferenceFieldUpdater.get(target) != expected && atomicReferenceFieldUpdater.get(target) != expected) {
                return false;
            }
        }
        return true;
    }
}
