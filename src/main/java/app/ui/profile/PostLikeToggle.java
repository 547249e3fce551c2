/*
 * Toggles a post's like or bookmark state optimistically. It builds an updated copy of the post
 * and hands it to onUpdate at once. It then calls onLike or onUnlike with the post id and a
 * BooleanResultHandler that holds the original post, so a false result reverts the change. Kinds 0
 * and 2 act on isLiked and likesCount; kind 1 and every kind of 3 or more act on isBookmarked and
 * bookmarksCount. Because the post is captured at construction, invoking one instance twice starts
 * from the same state both times.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostLikeToggle implements Function0 {
    public final PostResult post;
    public final Function1<PostResult, Unit> onUpdate;
    /**
     * Both request callbacks take the post id and a Boolean listener; a false value passed to that
     * listener triggers the rollback.
     */
    public final Function2<String, Function1<Boolean, Unit>, Unit> onUnlike;
    public final int kind;
    public final Function2<String, Function1<Boolean, Unit>, Unit> onLike;

    public PostLikeToggle(PostResult post, Function1<PostResult, Unit> onUpdate, Function2<String, Function1<Boolean, Unit>, Unit> onLike, Function2<String, Function1<Boolean, Unit>, Unit> onUnlike, int kind) {
        this.kind = kind;
        this.post = post;
        this.onUpdate = onUpdate;
        this.onLike = onLike;
        this.onUnlike = onUnlike;
    }

    @Override
    public final Object invoke() {
        PostResult current;
        boolean active;
        String postId;
        long count;
        Function1<PostResult, Unit> update;
        PostResult updated;
        Function1<Boolean, Unit> handler;
        switch (this.kind) {
            case 0:
                current = this.post;
                boolean isLiked = current.isLiked;
                String id = current.id;
                long likesCount2 = current.likesCount;
                Function1<PostResult, Unit> onUpdate = this.onUpdate;
                // Example: an unliked post with likesCount 7 is shown at once as liked with 8. If
                // the request later reports false, the handler sends back the original with 7.
                if (!isLiked) {
                    PostResult updatedPost = PostResult.copy$default(current, true, false, false, likesCount2 + 1L, 0L, 0L, 2078719);
                    onUpdate.invoke(updatedPost);
                    // restores the original post if the request fails
                    Function1<Boolean, Unit> dostuff = new BooleanResultHandler(onUpdate, current, 2);
                    this.onLike.invoke(id, dostuff);
                } else {
                    // Unliking passes false for the liked flag and the count minus one, so 8
                    // becomes 7 until the request settles.
                    PostResult updatedPost2 = PostResult.copy$default(current, false, false, false, likesCount2 - 1L, 0L, 0L, 2078719);
                    onUpdate.invoke(updatedPost2);
                    // Kind 3 is the unlike counterpart of kind 2 above; a false result restores
                    // the still-liked original.
                    Function1<Boolean, Unit> dostuff = new BooleanResultHandler(onUpdate, current, 3);
                    this.onUnlike.invoke(id, dostuff);
                }
                return Unit.INSTANCE;
            case 1:
                current = this.post;
                active = current.isBookmarked;
                postId = current.id;
                count = current.bookmarksCount;
                update = this.onUpdate;
                // Bookmark path: for example, bookmarksCount 3 becomes 4 with isBookmarked true.
                // The same onLike field carries the request, and this branch passes it the post
                // id.
                if (!active) {
                    updated = PostResult.copy$default(current, false, true, false, 0L, count + 1L, 0L, 2060287);
                    update.invoke(updated);
                    handler = new BooleanResultHandler(update, current, 0);
                    onLike.invoke(postId, handler);
                } else {
                    // Removing a bookmark passes false for the bookmark flag and the count minus
                    // one; handler kind 1 restores the original on failure.
                    updated = PostResult.copy$default(current, false, false, false, 0L, count - 1L, 0L, 2060287);
                    update.invoke(updated);
                    handler = new BooleanResultHandler(update, current, 1);
                    onUnlike.invoke(postId, handler);
                }
                return Unit.INSTANCE;
            case 2:
                current = this.post;
                active = current.isLiked;
                postId = current.id;
                count = current.likesCount;
                update = this.onUpdate;

                // Same logic as kind 0, but it registers handler kinds 4 and 5 instead of 2 and 3.
                if (!active) {
                    update.invoke(PostResult.copy$default(current, true, false, false, count + 1L, 0L, 0L, 2078719));
                    handler = new BooleanResultHandler(update, current, 4);
                    this.onLike.invoke(postId, handler);
                } else {
                    update.invoke(PostResult.copy$default(current, false, false, false, count - 1L, 0L, 0L, 2078719));
                    handler = new BooleanResultHandler(update, current, 5);
                    this.onUnlike.invoke(postId, handler);
                }
                return Unit.INSTANCE;
            default:
                current = this.post;
                active = current.isBookmarked;
                postId = current.id;
                count = current.bookmarksCount;
                update = this.onUpdate;
                // Same logic as kind 1, but it registers handler kinds 6 and 7 instead of 0 and 1.
                if (!active) {
                    updated = PostResult.copy$default(current, false, true, false, 0L, count + 1L, 0L, 2060287);
                    update.invoke(updated);
                    handler = new BooleanResultHandler(update, current, 6);
                    onLike.invoke(postId, handler);
                } else {
                    updated = PostResult.copy$default(current, false, false, false, 0L, count - 1L, 0L, 2060287);
                    update.invoke(updated);
                    handler = new BooleanResultHandler(update, current, 7);
                    onUnlike.invoke(postId, handler);
                }
                return Unit.INSTANCE;
        }
    }
}
