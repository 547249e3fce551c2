/*
 * Wraps an OwnerRef and forwards release and ready notifications to that reference's controller.
 */
package app.delegates;

import app.owners.BoundOwner;
import app.owners.OwnerRef;

public final class LifecycleOwnerBridge implements Tagged {
    public final OwnerRef owner;

    public LifecycleOwnerBridge(OwnerRef owner) {
        this.owner = owner;
    }

    public final void release() {
        owner.controller.release();
    }

    public final void notifyReady() {
        OwnerRef owner = this.owner;
        // Readiness is forwarded only while ownerReference still yields an owner; release is
        // forwarded in every case.
        if (((BoundOwner)owner.ownerReference.get()) != null) {
            owner.controller.notifyReady();
        }
    }
}
