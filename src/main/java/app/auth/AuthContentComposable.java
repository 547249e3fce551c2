/*
 * Renders the text of the auth button inside a row for index 0. The shared MutableState is read as
 * a Boolean that picks the login or the sign-up string resource, and the text is drawn in
 * AppColors.textColor with lg_2.e(16). Any other index throws IllegalStateException, so callers
 * must build this class with index 0.
 */
package app.auth;

import app.theme.AppColors;

import com.zalnemex.pokerx.R;

import i1.h2_2;

import app.poker.ui.r8_2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.media.lg_2;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;

/**
 * One three-argument composable class. The index chooses a login button label, a rounded toast
 * label, or an empty-list text.
 * The built half: index 0, the login / sign-up button label; the others wait in
 * src/unbuilt/java/app/auth/AuthContentComposable.java.
 */
public final class AuthContentComposable implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke, and only 0 produces output.
     */
    public final int index;
    /**
     * Read as a Boolean, true selects R.string.Auth_ButtonLogin and false selects
     * R.string.Auth_ButtonSignup. Because the value is read during composition, a change to it
     * recomposes the label.
     */
    public final MutableState state;

    public AuthContentComposable(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The row scope is only null-checked, and the label uses nothing from it.
                rowScope.getClass();
                // When the Compose change flags show nothing to redo, skipToGroupEnd keeps the
                // previously emitted label instead of drawing it again.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    r8_2.b(i6_2.a(((Boolean) this.state.getValue()).booleanValue() ? R.string.Auth_ButtonLogin : R.string.Auth_ButtonSignup, composer), null, AppColors.textColor, lg_2.e(16), null, o4.j_2.X, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AuthContentComposable kind " + this.index + " waits in src/unbuilt");
        }
    }
}
