/*
 * Replays a ComposeWidgets.UserRecommendationItem call with the user, enabled state, label,
 * timeout, callbacks and card setting captured at construction, so the item can be composed again
 * with identical arguments.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.UserResult;

import app.welvaro.TrendingUserCardSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class UserDialogLambda implements Function2 {
    public final UserResult user;
    public final boolean enabled;
    public final Function1 onClick;
    public final String label;
    /**
     * Passed through as-is; no unit or range is applied here.
     */
    public final long timeout;
    public final Function2 content;
    public final Function2 footer;
    public final Function1 header;
    public final TrendingUserCardSetting theme;
    public final int changedFlags;

    public UserDialogLambda(UserResult user, boolean enabled, Function1 onClick, String label, long timeout, Function2 content, Function2 footer, Function1 header, TrendingUserCardSetting theme, int changedFlags) {
        this.user = user;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.timeout = timeout;
        this.content = content;
        this.footer = footer;
        this.header = header;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored changedFlags matter: bit 0 is forced on, so 8 becomes 9 before m2.k_2.G,
        // and the changedArg value is discarded after its null check.
        int flags = m2.k_2.G(this.changedFlags | 1);
        ComposeWidgets.UserRecommendationItem(this.user, this.enabled, this.onClick, this.label, this.timeout, this.content, this.footer, this.header, this.theme, composer, flags);
        return Unit.INSTANCE;
    }
}
