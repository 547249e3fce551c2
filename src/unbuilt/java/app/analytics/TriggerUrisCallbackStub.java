/*
 * Binder callback stub that receives a TriggerUri list over IPC and hands it to a waiting thread
 * through a shared AtomicReference. c() unparcels transaction code 2 and passes the list to
 * onResults, which publishes it and wakes the waiters.
 */
package app.analytics;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends com.google.android.gms.internal.measurement.y_2 implements ListCallback {
    public final AtomicReference reference;

    public TriggerUrisCallbackStub(MeasurementClient client, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.reference = atomicReference;
    }

    @Override
    public final void onResults(List list) {
        // Setting and notifying under the reference's monitor lets a thread blocked in
        // reference.wait() see the list when it wakes. notifyAll without that monitor would throw
        // IllegalMonitorStateException.
        synchronized (this.reference) {
            this.reference.set(list);
            this.reference.notifyAll();
        }
    }

    @Override
    public final boolean c(int i, Parcel parcel, Parcel parcel2) {
        // Codes other than 2 return false and are left unhandled.
        if (i != 2) {
            return false;
        }
        // The list is read before z.d is called on the same parcel, and onResults runs only after
        // both.
        ArrayList list = parcel.createTypedArrayList(TriggerUri.CREATOR);
        com.google.android.gms.internal.measurement.z.d(parcel);
        onResults(list);
        return true;
    }
}
