package app.poker.ui;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Stand-in under the shrunk name app.poker.ui.k8_2 (androidx.compose.material3.SwitchKt): Switch. */
public final class k8_2 {
    private k8_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors), no thumb content or interaction source. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, 92);
    }
}
