/*
 * Implements ListCallback over its superclass: onResults packs the list with Parcel.writeTypedList
 * into the parcel from I() and hands that parcel to L().
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ListCallbackStub extends com.google.android.gms.internal.measurement.x_2 implements ListCallback {
    public ListCallbackStub(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }

    @Override
    public final void onResults(List list) throws RemoteException {
        Parcel parcel = I();
        parcel.writeTypedList(list);
        L(parcel);
    }
}
