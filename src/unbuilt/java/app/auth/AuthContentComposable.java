/*
 * Provides a three-argument composable body chosen by index, which reads the one MutableState it
 * is given. Index 1 draws the state's string as text on a rounded, coloured background. Every
 * other index shows an empty-list status text chosen by the state's ProfileHandler value.
 */
package app.auth;

import app.profile.ProfileHandler;
import app.profile.ProfileScreenKt;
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
 */
public final class AuthContentComposable implements wk.n_2 {
    public final int index;
    public final MutableState state;

    public AuthContentComposable(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 1:
                z0.v_2 contentScope = (z0.v_2) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                contentScope.getClass();
                // Unlike the other branches, this one never skips, so the text is recomposed on
                // every call.
                String str = (String) this.state.getValue();
                long textColor = AppColors.textColor;
                androidx.compose.foundation.shape.RoundedCornerShape shape = q1.f_2.b(20);
                androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
                r8_2.b(str, i1.d_2.C(c1.s_2.g(e3.f_2.b(modifierCompanion, shape), AppColors.backgroundColor, h3.y_2.b_2), 25, 10), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 262136);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                // The default branch uses the change flags from the third argument to decide
                // whether to skip, which case 1 does not.
                int intValue2 = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer3.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    // The Followers handler shows the no-followers text; any other handler value
                    // shows the no-followings text.
                    ProfileScreenKt.showStatusText(((ProfileHandler) this.state.getValue()) == ProfileHandler.Followers ? R.string.ProfileFollow_DescriptionNoFollowers : R.string.ProfileFollow_DescriptionNoFollowings, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
