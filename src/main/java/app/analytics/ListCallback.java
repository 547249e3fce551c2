/*
 * Binder interface with one method that delivers a raw results List and may throw RemoteException.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void onResults(List list) throws RemoteException;
}
