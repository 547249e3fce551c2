/*
 * Captures a comment, its post, a card setting, a text, a modifier and many callbacks so that a
 * Compose host can later draw a comment card by invoking this object with a Composer and an
 * Integer. The constructor only stores references. invoke casts the first argument, null-checks
 * the second and forwards every captured field to WelroBexComposables.CommentCard. The mode field
 * picks a switch branch, but only the captured values decide what is drawn.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.PostResult;

import app.welvaro.ProfileCommentCardSetting;
import app.tournament.ui.NavActionHandler;
import app.tournament.ui.ScreenContentLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Replays CommentCard with all the captured handlers and a fixed mask.
 */
public final class PostCommentHandlers implements Function2 {
    /**
     * Any int is accepted; every value other than 0 falls to the default branch.
     */
    public final int mode;
    public final PostCommentResult comment;
    public final Function1 onLike;
    public final PostResult post;
    public final Function1 onReply;
    public final ProfileCommentCardSetting state;
    public final String text;
    public final Function2 onTap;
    public final Function2 onEdit;
    public final Function2 onDelete;
    public final Function2 onReport;
    public final Function2 onMute;
    public final Function2 onBlock;
    public final Function2 onFollow;
    public final Function1 onShare;
    /**
     * Passed to CommentCard right after onShare, ahead of colorB, owner and colorC.
     */
    public final NavActionHandler colorA;
    public final NavActionHandler colorB;
    public final ScreenContentLambda2 owner;
    public final NavActionHandler colorC;
    /**
     * Passed as the last argument before the composer.
     */
    public final androidx.compose.ui.Modifier theme;

    /**
     * The flags argument is accepted but not stored. The mask used in invoke is always 3121.
     */
    public PostCommentHandlers(PostCommentResult comment, Function1 onLike, PostResult post, Function1 onReply, ProfileCommentCardSetting state, String text, Function2 onTap, Function2 onEdit, Function2 onDelete, Function2 onReport, Function2 onMute, Function2 onBlock, Function2 onFollow, Function1 onShare, NavActionHandler colorA, NavActionHandler colorB, ScreenContentLambda2 owner, NavActionHandler colorC, androidx.compose.ui.Modifier theme, int flags, int mode) {
        // Apart from mode, the fields are assigned in CommentCard's argument order, so a new
        // parameter needs a field here and a matching argument in both invoke branches.
        this.mode = mode;
        this.comment = comment;
        this.onLike = onLike;
        this.post = post;
        this.onReply = onReply;
        this.state = state;
        this.text = text;
        this.onTap = onTap;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.onMute = onMute;
        this.onBlock = onBlock;
        this.onFollow = onFollow;
        this.onShare = onShare;
        this.colorA = colorA;
        this.colorB = colorB;
        this.owner = owner;
        this.colorC = colorC;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // The cast comes before the switch, so a non-Composer argument throws ClassCastException
        // whatever the mode.
        Composer composer = (Composer) composerArg;
        // Both cases make the same call, so mode makes no difference.
        switch (mode) {
            case 0:
                {
                    ((Integer) changedArg).getClass();
                    // The fixed mask 3121 replaces the caller's flags; the changed argument is
                    // checked for null only.
                    int flags = m2.k_2.G(3121);
                    // The argument order must match CommentCard's parameters exactly. colorA,
                    // colorB and colorC share one type, so a swap among them would compile
                    // silently.
                    WelroBexComposables.CommentCard(this.comment, this.onLike, this.post, this.onReply, this.state, this.text, this.onTap, this.onEdit, this.onDelete, this.onReport, this.onMute, this.onBlock, this.onFollow, this.onShare, this.colorA, this.colorB, this.owner, this.colorC, this.theme, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 lands here, so an edit to the call in case 0 has to be copied
            // here to keep the modes equivalent.
            default:
                {
                    ((Integer) changedArg).getClass();
                    // The Integer's value is discarded: a caller passing 0 or 7 gets the same
                    // mask.
                    int flags = m2.k_2.G(3121);
                    WelroBexComposables.CommentCard(this.comment, this.onLike, this.post, this.onReply, this.state, this.text, this.onTap, this.onEdit, this.onDelete, this.onReport, this.onMute, this.onBlock, this.onFollow, this.onShare, this.colorA, this.colorB, this.owner, this.colorC, this.theme, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
