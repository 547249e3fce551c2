/*
 * Marker interface extending IInterface that adds no methods of its own.
 */
package app.media;

import android.os.IInterface;

public interface BinderServiceInterface extends IInterface {
}
