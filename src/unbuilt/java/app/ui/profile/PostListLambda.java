/*
 * Composable lambda that replays either a PostCard or a CommentItem call, chosen by the
 * constructor that built it. Both share a set of Object-typed slots whose meaning depends on mode,
 * so each branch casts them back to the types its constructor received. The PostResult constructor
 * sets mode 0, and the CommentHolder constructor sets mode 1, which reaches the default branch.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.UserItem;

import app.comment.CommentHolder;
import app.compose.functions.CommentRepository;
import app.flow.ActionFlow;
import app.welvaro.PostCardSetting;
import app.welvaro.PostCommentReplyRowSetting;
import app.welvaro.PostSessionBlockSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PostListLambda implements Function2 {
    public final int mode;
    /**
     * Holds a PostResult in mode 0 and a CommentHolder in mode 1.
     */
    public final Object post;
    public final Function1 onClick;
    /**
     * In mode 0 this slot carries a changed-flag value, passed with bit 0 set; in mode 1 it is the
     * row index, passed unchanged.
     */
    public final int index;
    /**
     * Holds a PostCardSetting in mode 0 and a UserItem in mode 1; item and modifier likewise hold
     * types that depend on the mode.
     */
    public final Object user;
    public final String text;
    public final Object item;
    public final Function1 onLongClick;
    public final Function2 onLike;
    public final Function2 onComment;
    public final Function2 onShare;
    public final Function1 onProfile;
    public final Function1 onMedia;
    /**
     * Both constructors cast their argument to ActionFlow, so a value of any other type throws
     * ClassCastException at construction; the branches then treat it as a Function2 or a
     * Function1.
     */
    public final ActionFlow listState;
    public final Object modifier;
    public final int changedA;
    public final int changedB;

    public PostListLambda(CommentHolder post, Function1 onClick, int index, UserItem user, String text, PostCommentReplyRowSetting item, Function1 onLongClick, Function2 onLike, Function2 onComment, Function2 onShare, Function1 onProfile, Function1 onMedia, Function1 listState, CommentRepository modifier, int changedA, int changedB) {
        this.mode = 1;
        this.post = post;
        this.onClick = onClick;
        this.index = index;
        this.user = user;
        this.text = text;
        this.item = item;
        this.onLongClick = onLongClick;
        this.onLike = onLike;
        this.onComment = onComment;
        this.onShare = onShare;
        this.onProfile = onProfile;
        this.onMedia = onMedia;
        this.listState = (ActionFlow) listState;
        this.modifier = modifier;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    PostResult post = (PostResult) this.post;
                    PostCardSetting user = (PostCardSetting) this.user;
                    PostSessionBlockSetting item = (PostSessionBlockSetting) this.item;
                    Function2 onMore = (Function2) this.listState;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In mode 0, index gets bit 0 forced on (for example, 4 becomes 5), changedA
                    // goes through m2.k_2.G unmodified, and changedB is passed raw.
                    int flags = m2.k_2.G(this.index | 1);
                    int flags2 = m2.k_2.G(this.changedA);
                    WelroBexComposables.PostCard(post, this.onClick, user, item, this.text, this.onLike, this.onComment, this.onShare, onMore, this.onLongClick, this.onProfile, this.onMedia, modifier, composer, flags, flags2, this.changedB);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CommentHolder post = (CommentHolder) this.post;
                    UserItem user = (UserItem) this.user;
                    PostCommentReplyRowSetting item = (PostCommentReplyRowSetting) this.item;
                    Function1 listState = (Function1) this.listState;
                    CommentRepository repository = (CommentRepository) this.modifier;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In mode 1, changedA gets bit 0 forced on instead, changedB goes through
                    // m2.k_2.G, and index is passed as a plain argument.
                    int flags = m2.k_2.G(this.changedA | 1);
                    int flags2 = m2.k_2.G(this.changedB);
                    WelroBexComposables.CommentItem(post, this.onClick, this.index, user, this.text, item, this.onLongClick, this.onLike, this.onComment, this.onShare, this.onProfile, this.onMedia, listState, repository, composer, flags, flags2);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets mode 0. The parameter order differs from the field order: onMore is stored in the
     * listState slot, and index arrives near the end.
     */
    public PostListLambda(PostResult post, Function1 onClick, PostCardSetting user, PostSessionBlockSetting item, String text, Function2 onLike, Function2 onComment, Function2 onShare, Function2 onMore, Function1 onLongClick, Function1 onProfile, Function1 onMedia, androidx.compose.ui.Modifier modifier, int index, int changedA, int changedB) {
        this.mode = 0;
        this.post = post;
        this.onClick = onClick;
        this.user = user;
        this.item = item;
        this.text = text;
        this.onLike = onLike;
        this.onComment = onComment;
        this.onShare = onShare;
        this.listState = (ActionFlow) onMore;
        this.onLongClick = onLongClick;
        this.onProfile = onProfile;
        this.onMedia = onMedia;
        this.modifier = modifier;
        this.index = index;
        this.changedA = changedA;
        this.changedB = changedB;
    }
}
