/*
 * Finds the Application behind a context by unwrapping ContextWrapper layers, and supplies a
 * bit-mixing function for ints.
 */
package app.media;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import errors.Logger2;

public abstract class ContextUtils {
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context baseContext = context;
        // Each pass peels off one wrapper layer and stops at the Application or at a non-wrapper;
        // the failure call follows.
        while (baseContext instanceof ContextWrapper) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
            if (baseContext instanceof Application) {
                return (Application) baseContext;
            }
        }
        Logger2.failWithValue(context, "Could not find an Application in the given context: ");
        return null;
    }

    public static int mixHash(int value) {
        // Multiplies, rotates left 15 bits, then multiplies again; int overflow wraps.
        return Integer.rotateLeft(value * (-862048943), 15) * 461845907;
    }
}
