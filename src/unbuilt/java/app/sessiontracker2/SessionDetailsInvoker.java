/*
 * Holds every argument of SessionTrackerScreens.StakeInputs and replays that call each time the
 * lambda is invoked with a composer.
 */
package app.sessiontracker2;

import androidx.compose.ui.Modifier;
import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionDetailsInvoker implements Function2 {
    public final String caption;
    public final Function0 changed;
    public final String changedFn;
    public final String hint;
    public final Function1 modifier;
    public final boolean onChange2;
    public final Function0 onChange3;
    public final Modifier onDelete;
    public final Function1 onTextChange;
    public final Function1 style;
    public final Function1 textStyle;
    public final String value;

    /**
     * Keeps twelve values: four strings, four Function1 callbacks, a boolean, two Function0
     * callbacks and a Modifier, stored in the order they arrive.
     */
    public SessionDetailsInvoker(String str, String str2, String str3, String str4, Function1 function1, Function1 function12, Function1 function13, Function1 function14, boolean z, Function0 function0, Function0 function02, Modifier modifier2, int i) {
        this.value = str;
        this.caption = str2;
        this.hint = str3;
        this.changedFn = str4;
        this.modifier = function1;
        this.textStyle = function12;
        this.style = function13;
        this.onTextChange = function14;
        this.onChange2 = z;
        this.onChange3 = function0;
        this.changed = function02;
        this.onDelete = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws.
        Composer composer = (Composer) obj;
        // The flags are always k_2.G(1), and the lambda's second argument is ignored, so the
        // caller's change information is not forwarded.
        int updateChangedFlags = k_2.G(1);
        String str = this.value;
        String str2 = this.caption;
        String str3 = this.hint;
        String str4 = this.changedFn;
        Function1 function1 = this.modifier;
        Function1 function12 = this.textStyle;
        Function1 function13 = this.style;
        Function1 function14 = this.onTextChange;
        boolean z = this.onChange2;
        Function0 function0 = this.onChange3;
        Function0 function02 = this.changed;
        Modifier modifier2 = this.onDelete;
        // Arguments leave in exactly the constructor's order, so onDelete holding a Modifier or
        // changedFn holding a String says nothing of their roles. Match positions against
        // StakeInputs when changing either side.
        SessionTrackerScreens.StakeInputs(str, str2, str3, str4, function1, function12, function13, function14, z, function0, function02, modifier2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
