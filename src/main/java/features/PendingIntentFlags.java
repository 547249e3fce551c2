package features;

import android.os.Build;

/**
 * Gives zero before Android S, so OR-ing it into other flags changes nothing on older releases.
 */
public abstract class PendingIntentFlags {
    // FLAG_MUTABLE value (0x2000000) to indicate that the intent is mutable
    public static final int pendingIntentMutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 0x2000000 : 0;
}
