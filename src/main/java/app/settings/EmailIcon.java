package app.settings;

import androidx.compose.foundation.layout.b;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;

import app.theme.AppColors;

import app.poker.ui.b4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Built half: class 0, the password field's show / hide icon (the material Visibility icons; app.ui's copies of
 * them wait); class 1, the divider, waits in src/unbuilt.
 */
public final class EmailIcon implements Function2 {
    public final int classId;
    public final boolean dark;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                int flags = (Integer) obj2;
                if ($composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // dark picks the visibility-off icon, otherwise the visibility icon, shown 18
                    // square in the icon tint.
                    androidx.compose.ui.graphics.vector.ImageVector icon = this.dark ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
                    long iconTint = AppColors.iconTint;
                    b4.b(icon, null, b.o(a3.q_2.b, 18), iconTint, $composer, 3504, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EmailIcon class " + this.classId + " is not built");
        }
    }

    public EmailIcon(boolean dark) {
        this.classId = 0;
        this.dark = dark;
    }
}
