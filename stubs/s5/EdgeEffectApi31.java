package s5;

import android.widget.EdgeEffect;

/** Stand-in for the shrunk holder s5.EdgeEffectApi31 (androidx.core's EdgeEffectCompat on API 31): hands on to the real EdgeEffectCompat. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
