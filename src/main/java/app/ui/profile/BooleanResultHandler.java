/*
 * Runs a stored callback with a stored post only when it receives false, so it can serve as the
 * result listener of an asynchronous request. PostLikeToggle gives it the post as it was before a
 * toggle, so a false result hands that earlier post back and reverts the optimistic change. Every
 * kind, from 0 through 7 and above, takes the same path; kind only tells instances apart.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanResultHandler implements Function1 {
    public final PostResult post;
    public final int kind;
    public final Function1<PostResult, Unit> callback;

    /**
     * Parameters arrive as callback, post, kind, an order unlike some sibling classes where kind
     * comes first.
     */
    public BooleanResultHandler(Function1<PostResult, Unit> callback, PostResult post, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.post = post;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // A true result does nothing. A null argument throws NullPointerException on
                // unboxing, and a non-Boolean argument throws ClassCastException.
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
            case 2:
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
            case 3:
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
            case 4:
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
            case 5:
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
            case 6:
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
            default:
                if (!((Boolean) value).booleanValue()) {
                    this.callback.invoke(this.post);
                }
                return Unit.INSTANCE;
        }
    }
}
