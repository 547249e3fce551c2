/*
 * Client-side binder proxy that asks a remote creator for a barcode detector. It writes a wrapper
 * binder and the detector options into a request parcel, passes that parcel to J with the value 1,
 * and turns the binder in the reply into a detector proxy.
 */
package app.media;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeCreatorProxy extends com.google.android.gms.internal.measurement.x_2 implements NativeBarcodeCreator {
    public final NativeBarcodeDetectorProxy createDetector(zd.b wrapper, BarcodeDetectorOptions barcodeDetectorOptions) throws RemoteException {
        NativeBarcodeDetectorProxy nativeBarcodeDetectorProxy;
        Parcel data = I();
        int flag = ParcelFlags.value;
        data.writeStrongBinder(wrapper);
        // The int 1 precedes the options' fields. Because barcodeDetectorOptions is written
        // unconditionally, null options throw NullPointerException.
        data.writeInt(1);
        barcodeDetectorOptions.writeToParcel(data, 0);
        Parcel reply = J(data, 1);
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply yields a null detector rather than an exception.
        if (binder == null) {
            nativeBarcodeDetectorProxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // An in-process object found under the descriptor is used directly; otherwise a new
            // proxy wraps the remote binder.
            nativeBarcodeDetectorProxy = localInterface instanceof NativeBarcodeDetectorProxy ? (NativeBarcodeDetectorProxy) localInterface : new NativeBarcodeDetectorProxy(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 5);
        }
        // The binder is read out before the reply is recycled.
        reply.recycle();
        return nativeBarcodeDetectorProxy;
    }

    public NativeBarcodeCreatorProxy(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
