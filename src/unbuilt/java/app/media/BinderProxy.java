/*
 * Forwards a binder, a string and an int code unchanged to its superclass constructor and adds
 * nothing else.
 */
package app.media;

import android.os.IBinder;

public final class BinderProxy extends com.google.android.gms.internal.measurement.x_2 {
    public BinderProxy(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
