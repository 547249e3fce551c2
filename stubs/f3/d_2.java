package f3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Stand-in under the shrunk name f3.d_2: FocusRequesterModifierKt. */
public final class d_2 {
    private d_2() {
    }

    /** Modifier.focusRequester(focusRequester). */
    public static Modifier j(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
