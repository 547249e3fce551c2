package app.settings;

import androidx.compose.foundation.layout.b;

import app.poker.ui2.ActionPanel;
import app.theme.AppColors;
import app.ui.VisibilityIcon;
import app.ui.VisibilityOffIcon;

import app.poker.ui.b4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class EmailIcon implements Function2 {
    public final int classId;
    public final boolean dark;

    // The variant argument is ignored; this constructor always builds the second variant.
    public EmailIcon(int variant, boolean dark) {
        this.classId = 1;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            default:
                Composer $composer2 = (Composer) obj;
                // Flags value for one forced-execution bit, so the divider always composes.
                int changed = m2.k_2.G(1);
                ActionPanel.showDivider(this.dark, $composer2, changed);
                return Unit.INSTANCE;
        }
    }

}
