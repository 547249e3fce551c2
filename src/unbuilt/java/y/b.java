/*
 * Holds a shared 320 by 240 Size and a shared c_2 built with false. Each instance also holds the
 * result of x.a_2.a.F for RepeatingStreamConstraintForVideoRecordingQuirk, cast to that type.
 */
package y;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import e0.c_2;

public final class b {
    public static final Size  b = new Size(320,240);
    public static final c_2 c = new c_2(false);
    public final  RepeatingStreamConstraintForVideoRecordingQuirk  a;

    public b(){
        a = (RepeatingStreamConstraintForVideoRecordingQuirk) x.a_2.a.F(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }


}
