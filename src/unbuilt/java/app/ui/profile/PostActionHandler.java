/*
 * Turns a post or a like into a two-argument composable function that draws one profile card. A
 * constructor captures the data, the card setting and the callbacks into final fields. invoke
 * takes a Composer and a boxed changed integer, reads kind, and casts the untyped fields back to
 * the types that constructor stored. It then forwards everything to ComposeWidgets.renderPostCard
 * or renderLikeCard.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostLikeResult;
import com.zalnemex.pokerx.data.model.PostResult;

import app.welvaro.ProfileLikeCardSetting;
import app.welvaro.ProfilePostCardSetting;
import app.tournament.ui.NavActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that renders either a post card (kinds 0 and 1) or a like card (any other
 * kind). The fields source and actionSource hold different types depending on which constructor
 * was used, so kind and constructor must match.
 */
public final class PostActionHandler implements Function2 {
    /**
     * Modifier passed unchanged to either render call, just before the composer.
     */
    public final androidx.compose.ui.Modifier scope;
    public final Function2<String, Function1<Boolean, Unit>, Unit> onUnlike;
    public final int kind;
    /**
     * Holds a ProfilePostCardSetting for kinds 0 and 1 and a PostLikeResult for the like card, and
     * invoke casts it to match, so a mismatched kind throws ClassCastException.
     */
    public final Object source;
    /**
     * Declared as a Function1, but for post cards it holds a NavActionHandler, which branches 0
     * and 1 cast back before rendering.
     */
    public final Function1<PostResult, Unit> onFailure;
    public final String postId;
    public final Function1<PostResult, Unit> onSuccess;
    public final Function2<String, Function1<Boolean, Unit>, Unit> onLike;
    public final PostResult post;
    public final Function2<String, Function1<Boolean, Unit>, Unit> onDone;
    /**
     * Holds a Function2 post action for post cards and a ProfileLikeCardSetting for like cards.
     */
    public final Object actionSource;

    public final Function2<String, Function1<Boolean, Unit>, Unit> onRetry;
    public final Function1<PostResult, Unit> onCompleted;
    public final Function1<PostResult, Unit> onUpdate;

    /**
     * Like-card builder: i is not stored, and post, onUpdate, postId and the callbacks go into the
     * same fields the post-card constructor fills, so both render paths read them the same way.
     */
    public PostActionHandler(PostLikeResult postLikeResult, PostResult post, Function1 onUpdate, ProfileLikeCardSetting profileLikeCardSetting, String postId, Function2 onLike, Function2 onUnlike, Function2 onRetry, Function2 onDone, Function1 onFailure, NavActionHandler onSuccess, NavActionHandler onCompleted, androidx.compose.ui.Modifier scope, int i) {
        // Kind is fixed at 2 so that this constructor always reaches the like-card branch, where
        // source is a PostLikeResult and actionSource is a ProfileLikeCardSetting.
        this.kind = 2;
        this.source = postLikeResult;
        this.post = post;
        this.onUpdate = onUpdate;
        this.actionSource = profileLikeCardSetting;
        this.postId = postId;
        this.onLike = onLike;
        this.onUnlike = onUnlike;
        this.onRetry = onRetry;
        this.onDone = onDone;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.onCompleted = onCompleted;
        this.scope = scope;
    }

    /**
     * Here source is the post card setting and actionSource is the post action, which is what
     * branches 0 and 1 cast them to. The parameter i is ignored.
     */
    public PostActionHandler(PostResult post, Function1 onUpdate, ProfilePostCardSetting profilePostCardSetting, String postId, Function2 onLike, Function2 onUnlike, Function2 onRetry, Function2 onDone, Function2 postAction, NavActionHandler onFailure, NavActionHandler onSuccess, NavActionHandler onCompleted, androidx.compose.ui.Modifier scope, int i, int kind) {
        // Callers pass 0 or 1 here; with 2, invoke would cast the ProfilePostCardSetting in source
        // to PostLikeResult and throw.
        this.kind = kind;
        this.post = post;
        this.onUpdate = onUpdate;
        this.source = profilePostCardSetting;
        this.postId = postId;
        this.onLike = onLike;
        this.onUnlike = onUnlike;
        this.onRetry = onRetry;
        this.onDone = onDone;
        this.actionSource = postAction;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.onCompleted = onCompleted;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Kinds 0 and 1 both call renderPostCard with the same argument order; any other value
        // calls renderLikeCard.
        switch (this.kind) {
            case 0:
                ProfilePostCardSetting profilePostCardSetting = (ProfilePostCardSetting) this.source;
                Function2<String, Function1<Boolean, Unit>, Unit> postAction = (Function2<String, Function1<Boolean, Unit>, Unit>) this.actionSource;
                // These casts succeed only when the post-card constructor stored NavActionHandler
                // instances in these fields.
                NavActionHandler onFailure = (NavActionHandler) this.onFailure;
                NavActionHandler onSuccess = (NavActionHandler) this.onSuccess;
                NavActionHandler onCompleted = (NavActionHandler) this.onCompleted;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The flags passed to renderPostCard come from m2.k_2.G(49), not from
                // changedObject, while the like branch uses m2.k_2.G(385).
                int changed = m2.k_2.G(49);
                // Arguments follow the post-card constructor's order, with the post action placed
                // after the four Function2 callbacks and before the three NavActionHandlers.
                ComposeWidgets.renderPostCard(this.post, this.onUpdate, profilePostCardSetting, this.postId, this.onLike, this.onUnlike, this.onRetry, this.onDone, postAction, onFailure, onSuccess, onCompleted, this.scope, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ProfilePostCardSetting profilePostCardSetting2 = (ProfilePostCardSetting) this.source;
                Function2<String, Function1<Boolean, Unit>, Unit> actionPostBlock = (Function2<String, Function1<Boolean, Unit>, Unit>) this.actionSource;
                NavActionHandler onPostBlockFailure = (NavActionHandler) this.onFailure;
                NavActionHandler onPostBlockSuccess = (NavActionHandler) this.onSuccess;
                NavActionHandler onPostBlockCompleted = (NavActionHandler) this.onCompleted;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = m2.k_2.G(49);
                ComposeWidgets.renderPostCard(this.post, this.onUpdate, profilePostCardSetting2, this.postId, this.onLike, this.onUnlike, this.onRetry, this.onDone, actionPostBlock, onPostBlockFailure, onPostBlockSuccess, onPostBlockCompleted, this.scope, composer2, changed2);
                return Unit.INSTANCE;
            default:
                // In the like branch, the like result is passed ahead of post, and only onSuccess
                // and onCompleted need a NavActionHandler cast, since the like-card constructor
                // took those two as NavActionHandler.
                PostLikeResult postLikeResult = (PostLikeResult) this.source;
                ProfileLikeCardSetting profileLikeCardSetting = (ProfileLikeCardSetting) this.actionSource;
                NavActionHandler onSuccess1 = (NavActionHandler) this.onSuccess;
                NavActionHandler onCompleted1 = (NavActionHandler) this.onCompleted;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed3 = m2.k_2.G(385);
                // The like card receives onFailure uncast, because the like-card constructor
                // stores it as a plain Function1.
                ComposeWidgets.renderLikeCard(postLikeResult, this.post, this.onUpdate, profileLikeCardSetting, this.postId, this.onLike, this.onUnlike, this.onRetry, this.onDone, this.onFailure, onSuccess1, onCompleted1, this.scope, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
