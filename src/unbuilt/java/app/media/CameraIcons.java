/*
 * Chooses a camera id string for a requested lens facing, and only on devices that list both
 * camera "0" and camera "1". It reads LENS_FACING of the other id and returns the id equal to the
 * requested facing only when that reading matches.
 */
package app.media;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public abstract class CameraIcons {
    /**
     * Returns null unless both cameras "0" and "1" exist and the requested facing is 1 or 0.
     */
    public static String findCameraId(v.q_2 characteristicsProvider, Integer num, List list) throws v.a_2 {
        if (num == null) {
            return null;
        }
        if (!list.contains("0") || !list.contains("1")) {
            return null;
        }
        if (num.intValue() == 1) {
            // Asking for facing 1 gives "1" only when camera "0" faces 1; the other camera is
            // assumed to serve it.
            if (((Integer) characteristicsProvider.b("0").a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                return "1";
            }
        } else if (num.intValue() == 0 && ((Integer) characteristicsProvider.b("1").a(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            return "0";
        }
        return null;
    }
}
