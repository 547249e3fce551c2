/*
 * Two-argument composable wrapper that redraws a post-session view from stored arguments: kind 0
 * draws the session card and any other kind the session summary, both with the same result, state
 * and modifier.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostSessionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.PostSessionState;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class PostSessionContent implements Function2 {
    public final int kind;
    public final PostSessionResult result;
    public final PostSessionState state;
    public final Modifier modifier;
    /**
     * Kept so the forwarded flags include the caller's bits; invoke ORs in 1 before
     * updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    public PostSessionContent(PostSessionResult postSessionResult, PostSessionState postSessionState, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.result = postSessionResult;
        this.state = postSessionState;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The int given to invoke was unboxed and ignored; only the stored flags reach
                    // the composable.
                    ScreenComponents.PostSessionCard(this.result, this.state, this.modifier, composer, ComposeRuntime.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    ScreenComponents.PostSessionSummary(this.result, this.state, this.modifier, composer, ComposeRuntime.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
