/*
 * Stores the arguments of SessionTrackerScreens.IconLabelRow and replays that call as a Compose
 * lambda: an image vector, a float, a string, a long, a Modifier and a click action.
 */
package app.sessiontracker2;

import androidx.compose.ui.Modifier;
import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionStakeInvoker implements Function2 {
    public final float containerColor;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String iconTintColor;
    public final long labelColor;
    public final Function0 onClick;
    public final Modifier style;

    public SessionStakeInvoker(androidx.compose.ui.graphics.vector.ImageVector imageVector, float f, String str, long j, Modifier modifier2, Function0 function0, int i) {
        this.icon = imageVector;
        this.containerColor = f;
        this.iconTintColor = str;
        this.labelColor = j;
        this.style = modifier2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are the fixed value 3121 passed through k_2.G. They do not come from the call
        // site or from the second argument, which is ignored.
        int updateChangedFlags = k_2.G(3121);
        androidx.compose.ui.graphics.vector.ImageVector imageVector = this.icon;
        float f = this.containerColor;
        String str = this.iconTintColor;
        // Arguments keep the constructor's order, so match each value to IconLabelRow by its
        // position rather than by its field name.
        SessionTrackerScreens.IconLabelRow(imageVector, f, str, this.labelColor, this.style, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
