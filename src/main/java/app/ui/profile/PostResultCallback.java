/*
 * Defers a navigation call: when invoked, it passes the stored post to a NavActionHandler. Both
 * kinds do the same thing.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostResult;

import app.tournament.ui.NavActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostResultCallback implements Function0 {
    public final NavActionHandler callback;
    public final PostResult post;
    public final int kind;

    public PostResultCallback(NavActionHandler callback, PostResult post, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The post passed is the same reference captured at construction, so it reflects
                // that instance rather than a later version of the post.
                this.callback.invoke(this.post);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.post);
                return Unit.INSTANCE;
        }
    }
}
