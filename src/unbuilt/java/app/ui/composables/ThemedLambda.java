/*
 * Replays a stored theme, modifier, colors and mask as a two-argument Compose callback: code 0
 * draws LabelComponents.Label and any other code draws LabelComponents.Caption.
 */
package app.ui.composables;

import app.ui.LabelComponents;

import app.ui.lambdas.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ThemedLambda implements Function2 {
    public final k4.g_2 theme;
    /**
     * Holds a Compose Modifier, which goes to the composable as its second argument.
     */
    public final androidx.compose.ui.Modifier strings;
    public final q0_2 colors;
    public final int mask;
    public final int switching_field;

    public ThemedLambda(k4.g_2 theme, androidx.compose.ui.Modifier strings, q0_2 colors, int mask, int switching_field) {
        this.switching_field = switching_field;
        this.theme = theme;
        this.strings = strings;
        this.colors = colors;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is ORed into the stored mask before m2.k_2.G, once for both branches; for
        // example mask 0 becomes 1.
        int flags = m2.k_2.G(this.mask | 1);
        switch (this.switching_field) {
            case 0:
                LabelComponents.Label(this.theme, this.strings, this.colors, composer, flags);
                return Unit.INSTANCE;
            default:
                LabelComponents.Caption(this.theme, this.strings, this.colors, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
