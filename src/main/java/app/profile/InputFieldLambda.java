/*
 * Composable content block for one profile row. When invoked with a Composer and an Int, it uses
 * the Int only for a cast and calls ProfileComposables.ProfileRow with the stored label, value,
 * enabled flag, fraction and onClick callback.
 */
package app.profile;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda implements Function2 {
    public final String label;
    public final String value;
    public final boolean enabled;
    public final float fraction;
    public final Function0 onClick;

    /**
     * changed is accepted but not stored; invoke instead passes flags derived from the fixed value
     * 385.
     */
    public InputFieldLambda(String label, String value, boolean enabled, float fraction, Function0 onClick, int changed) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.fraction = fraction;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUpdater.updateChangedFlags(385);
        ProfileComposables.ProfileRow(label, value, this.enabled, fraction, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
