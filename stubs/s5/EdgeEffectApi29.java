package s5;

import android.widget.EdgeEffect;

/** Stand-in for the shrunk holder s5.EdgeEffectApi29 (androidx.core's EdgeEffectCompat below API 31): hands on to the real EdgeEffectCompat. */
public final class EdgeEffectApi29 {
    private EdgeEffectApi29() {
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        androidx.core.widget.EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
    }
}
