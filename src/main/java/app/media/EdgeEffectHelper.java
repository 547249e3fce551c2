/*
 * Wraps EdgeEffect pull handling behind one API for every API level. On 31 and later it forwards
 * to EdgeEffectCompat's distance methods; earlier it reports no stretch distance.
 */
package app.media;

import android.os.Build;
import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

public abstract class EdgeEffectHelper {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
            // Older levels report the whole delta as consumed.
            return deltaDistance;
        }
    }

}
