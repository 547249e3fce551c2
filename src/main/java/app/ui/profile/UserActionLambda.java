/*
 * Stores every argument of a ComposeWidgets.UserCard call, including the click, like, reply and
 * more callbacks and the card setting, and replays that call against whatever Composer it is
 * given.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.UserResult;

import app.welvaro.UserCardSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class UserActionLambda implements Function2 {
    public final UserResult user;
    public final boolean enabled;
    public final Function1 onClick;
    public final boolean flag;
    public final Function2 onLike;
    public final Function2 onReply;
    public final Function1 onMore;
    public final UserCardSetting state;
    /**
     * Changed-flag bits captured from the original call, not from the current invocation.
     */
    public final int changedFlags;

    public UserActionLambda(UserResult user, boolean enabled, Function1 onClick, boolean flag, Function2 onLike, Function2 onReply, Function1 onMore, UserCardSetting state, int changedFlags) {
        this.user = user;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flag = flag;
        this.onLike = onLike;
        this.onReply = onReply;
        this.onMore = onMore;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changedArg supplied at invocation is only null-checked. Flags come solely from the
        // stored changedFlags with bit 0 forced on; for example, 0 becomes 1 before m2.k_2.G.
        int flags = m2.k_2.G(this.changedFlags | 1);
        ComposeWidgets.UserCard(this.user, this.enabled, this.onClick, this.flag, this.onLike, this.onReply, this.onMore, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
