/*
 * Supplies two composable bodies as Function2 values: classId 0 draws a filled visibility icon
 * chosen by dark, classId 1 draws the ActionPanel divider, and the constructor used fixes which
 * one runs.
 */
package app.settings;

import androidx.compose.foundation.layout.b;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;

import app.poker.ui2.ActionPanel;
import app.theme.AppColors;

import app.poker.ui.b4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Class 0, the password field's show / hide icon (the material Visibility icons; app.ui's copy of the first,
 * VisibilityIcon, is in no file); class 1, the divider.
 */
public final class EmailIcon implements Function2 {
    /**
     * Set only by the constructors: 0 by the one-argument constructor, 1 by the two-argument one.
     */
    public final int classId;
    /**
     * In variant 0, true selects VisibilityOff and false selects Visibility; variant 1 passes it
     * unchanged to showDivider.
     */
    public final boolean dark;

    // The variant argument is ignored; this constructor always builds the second variant.
    public EmailIcon(int variant, boolean dark) {
        this.classId = 1;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Example: flags 2 makes the first argument false so the icon can be skipped;
                // flags 0 makes it true.
                if ($composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = this.dark ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
                    long iconTint = AppColors.iconTint;
                    b4.b(icon, null, b.o(a3.q_2.b, 18), iconTint, $composer, 3504, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                // This branch checks no skip flags and passes m2.k_2.G(1) whatever obj2 holds.
                int changed = m2.k_2.G(1);
                ActionPanel.showDivider(this.dark, $composer2, changed);
                return Unit.INSTANCE;
        }
    }

    public EmailIcon(boolean dark) {
        this.classId = 0;
        this.dark = dark;
    }
}
