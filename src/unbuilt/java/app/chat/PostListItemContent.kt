/*
 * Draws one row per call to the four-argument invoke, which takes scope, index, composer and
 * change flags as Any? and casts them. It folds the change state of scope and index into dirty,
 * then either draws the row or lets the composer skip it. Drawing reads items[index] as a
 * PostResult or UserResult, builds click callbacks bound to interactionHandler, caches them in
 * remembered slots and passes them to PostCardWidgets.PostCard or ComposeWidgets.UserResultCard.
 * The composer matches remembered values, changed checks and group starts by position, so their
 * order within a branch must stay the same on every run.
 */
package app.chat

import app.task.FunctionAdapter
import app.callbacks.CommentRepository
import app.welvaro.PostCardSetting
import app.welvaro.PostSessionBlockSetting
import app.welvaro.UserCardSetting
import app.common.ItemFactory
import app.main.MainViewModel
import app.tournament.ui.NavigationLambda
import app.ui.profile.ComposeWidgets
import app.ui.profile.PostCardWidgets
import app.ui.profile.SuspendAction
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserResult
import androidx.compose.runtime.Composer

/**
 * Item content of a lazy list: case 0 shows posts, any other case shows users.
 * When the last item of [itemList] is shown and [isLastItemEnabled] is set,
 * [onLastItemShown] is run from an effect keyed on the list size.
 */
class PostListItemContent(
    val items: List<*>,
    val state: Any?,
    val currentUserId: String,
    val interactionHandler: MainViewModel,
    val itemList: List<*>,
    val isLastItemEnabled: Boolean,
    val onLastItemShown: () -> Unit,
    val caseIndex: Int,
) : CommentRepository {
    override fun invoke(scope: Any?, indexArg: Any?, composer: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // items is indexed directly, so index must be below items.size or the call throws
                // IndexOutOfBoundsException.
                val index = (indexArg as Number).toInt()
                val composerImpl = composer as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // When changed and 6 is 0 the caller gave no verdict on scope, so the composer is
                // asked: 4 if scope changed, else 2, merged with changed.
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Same for index in the 0x30 bits: 32 if changed, else 16.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                // With changed 0 and nothing different, dirty is 2 or 16, that is 18; 18 and 0x93
                // is 18, not 146, so the first argument is true. When shouldExecute returns false,
                // the else branch skips the group and keeps the previous output.
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val post = items[index] as PostResult
                    // Opens the outer group; the endReplaceGroup call after the last-row block
                    // closes it.
                    composerImpl.startReplaceGroup(-613438251)
                    var contentValue = composerImpl.rememberedValue()
                    val empty = m2.p_2.a
                    // Filled once only: PostResultIgnorer.NO_OP_ALT depends on no input, so there
                    // is no change check.
                    if (contentValue === empty) {
                        contentValue = PostResultIgnorer.NO_OP_ALT
                        composerImpl.updateRememberedValue(contentValue)
                    }
                    val onContent = contentValue as (Any?) -> Any?
                    val setting = state as PostCardSetting
                    // Built fresh on each execution rather than remembered.
                    val sessionBlockSetting = PostSessionBlockSetting(0L, 0L, 0L, 0L, 127)
                    val handler = interactionHandler

                    // Each adapter is rebuilt only when interactionHandler is a different instance
                    // than last time, or the slot is still empty, so PostCard gets the same
                    // function object across recompositions with the same handler.
                    val likeChanged = composerImpl.changedInstance(handler)
                    var likeValue = composerImpl.rememberedValue()
                    if (likeChanged || likeValue === empty) {
                        // Arity 2 matches the JVM descriptor, which takes a String and a Function1
                        // and returns void, and the cast to a two-argument function below.
                        val adapter = FunctionAdapter(
                            2,
                            handler,
                            MainViewModel::class.java,
                            "likePost",
                            "likePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                            0,
                            26
                        )
                        composerImpl.updateRememberedValue(adapter)
                        likeValue = adapter
                    }
                    // The cast trusts the slot: because reads are positional, a block moved ahead
                    // of this one would hand back a different kind of value.
                    val onLike = likeValue as (Any?, Any?) -> Any?

                    val unlikeChanged = composerImpl.changedInstance(handler)
                    var unlikeValue = composerImpl.rememberedValue()
                    if (unlikeChanged || unlikeValue === empty) {
                        val adapter = FunctionAdapter(
                            2,
                            handler,
                            MainViewModel::class.java,
                            "unlikePost",
                            "unlikePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                            0,
                            27
                        )
                        composerImpl.updateRememberedValue(adapter)
                        unlikeValue = adapter
                    }
                    val onUnlike = unlikeValue as (Any?, Any?) -> Any?

                    val bookmarkChanged = composerImpl.changedInstance(handler)
                    // The bookmark pair follows the like pair in slot order; moving either block
                    // changes which slot each read returns.
                    var bookmarkValue = composerImpl.rememberedValue()
                    if (bookmarkChanged || bookmarkValue === empty) {
                        val adapter = FunctionAdapter(
                            2,
                            handler,
                            MainViewModel::class.java,
                            "bookmarkPost",
                            "bookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                            0,
                            28
                        )
                        composerImpl.updateRememberedValue(adapter)
                        bookmarkValue = adapter
                    }
                    val onBookmark = bookmarkValue as (Any?, Any?) -> Any?

                    val unbookmarkChanged = composerImpl.changedInstance(handler)
                    var unbookmarkValue = composerImpl.rememberedValue()
                    if (unbookmarkChanged || unbookmarkValue === empty) {
                        val adapter = FunctionAdapter(
                            2,
                            handler,
                            MainViewModel::class.java,
                            "unbookmarkPost",
                            "unbookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                            0,
                            29
                        )
                        composerImpl.updateRememberedValue(adapter)
                        unbookmarkValue = adapter
                    }
                    val onUnbookmark = unbookmarkValue as (Any?, Any?) -> Any?

                    val userNavigationChanged = composerImpl.changedInstance(handler)
                    var userNavigationValue = composerImpl.rememberedValue()
                    if (userNavigationChanged || userNavigationValue === empty) {
                        // Arity 1 here, matching the single UserItem parameter in the descriptor
                        // and the one-argument cast below.
                        val navigation = UserProfileNavigation(
                            1,
                            handler,
                            MainViewModel::class.java,
                            "navigateToUserProfileByUserItem",
                            "navigateToUserProfileByUserItem(Lcom/zalnemex/pokerx/data/model/UserItem;)V",
                            0,
                            11
                        )
                        composerImpl.updateRememberedValue(navigation)
                        userNavigationValue = navigation
                    }
                    val onUserClick = userNavigationValue as (Any?) -> Any?

                    val postNavigationChanged = composerImpl.changedInstance(handler)
                    var postNavigationValue = composerImpl.rememberedValue()
                    if (postNavigationChanged || postNavigationValue === empty) {
                        // Bound to the PostResult overload, unlike the user-item navigation above;
                        // both share the same handler check.
                        val navigation = UserProfileNavigation(
                            1,
                            handler,
                            MainViewModel::class.java,
                            "navigateToPostDetailsByPostResult",
                            "navigateToPostDetailsByPostResult(Lcom/zalnemex/pokerx/data/model/PostResult;)V",
                            0,
                            12
                        )
                        composerImpl.updateRememberedValue(navigation)
                        postNavigationValue = navigation
                    }
                    val onPostClick = postNavigationValue as (Any?) -> Any?

                    val navigationChanged = composerImpl.changedInstance(handler)
                    var navigationValue = composerImpl.rememberedValue()
                    if (navigationChanged || navigationValue === empty) {
                        // Built from NavigationLambda with handler and the value 3 rather than a
                        // reflective adapter, but still rebuilt when the handler instance changes.
                        navigationValue = NavigationLambda(handler, 3)
                        composerImpl.updateRememberedValue(navigationValue)
                    }
                    val onNavigate = navigationValue as (Any?) -> Any?

                    // Top padding of 10 on the item.
                    val modifier = i1.d_2.F(a3.q_2.b, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                    // Called on every execution of this branch, whether or not the row is the last
                    // one.
                    PostCardWidgets.PostCard(
                        post,
                        onContent,
                        setting,
                        sessionBlockSetting,
                        currentUserId,
                        onLike,
                        onUnlike,
                        onBookmark,
                        onUnbookmark,
                        onUserClick,
                        onPostClick,
                        onNavigate,
                        modifier,
                        composerImpl,
                        48,
                        384,
                        0
                    )
                    // With 20 entries in itemList, lastIndex is 19, so only row 19 qualifies, and
                    // only while isLastItemEnabled is true; an empty itemList gives -1, which no
                    // index matches. The test reads itemList, while the post itself comes from
                    // items.
                    if (index == itemList.lastIndex && isLastItemEnabled) {
                        // Each branch opens a group with its own key so the composer can tell
                        // which branch ran last; the shared endReplaceGroup below closes whichever
                        // was opened.
                        composerImpl.startReplaceGroup(-612615636)
                        // size is read at this composition and passed as the first argument next
                        // to the effect, so a longer itemList passes a new value.
                        val size = itemList.size
                        val callback = onLastItemShown
                        val callbackChanged = composerImpl.changed(callback)
                        var effect = composerImpl.rememberedValue()
                        // Rebuilt when onLastItemShown compares unequal to the previous one, so
                        // the effect holds the current callback.
                        if (callbackChanged || effect === empty) {
                            effect = SuspendAction(callback, null, 1)
                            composerImpl.updateRememberedValue(effect)
                        }
                        m2.k_2.g(size, effect as (Any?, Any?) -> Any?, composerImpl)
                    } else {
                        composerImpl.startReplaceGroup(-633652081)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the outer group opened before the card.
                    composerImpl.endReplaceGroup()
                } else {
                    // Nothing is read from items and no callback is built on this path.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val index = (indexArg as Number).toInt()
                val composerImpl = composer as Composer
                val changed = (changedArg as Number).toInt()
                // Here state must be a two-argument function; passing a PostCardSetting with a
                // nonzero caseIndex throws ClassCastException.
                val onDismiss = state as (Any?, Any?) -> Any?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Same index rule as the post case: index must lie within items.
                    val user = items[index] as UserResult
                    composerImpl.startReplaceGroup(1491640784)
                    // Read from the user at this composition and passed to the card as is.
                    val isFollowing = user.isFollowing
                    // or, not ||, so both changed calls run every time; short-circuiting would
                    // skip a slot read and shift every remembered value after it.
                    val clickChanged = composerImpl.changed(onDismiss) or composerImpl.changed(user)
                    var clickValue = composerImpl.rememberedValue()
                    val empty = m2.p_2.a
                    if (clickChanged || clickValue === empty) {
                        // Captures onDismiss and this user; rebuilt when either differs, compared
                        // by equality.
                        clickValue = ItemFactory(16, onDismiss, user)
                        composerImpl.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as (Any?) -> Any?
                    val isCurrentUser = user.id == currentUserId
                    val handler = interactionHandler

                    // Follow and unfollow adapters are cached per handler instance, as in the post
                    // case.
                    val followChanged = composerImpl.changedInstance(handler)
                    var followValue = composerImpl.rememberedValue()
                    if (followChanged || followValue === empty) {
                        val followUser = CardHolder(
                            2,
                            handler,
                            MainViewModel::class.java,
                            "followUser",
                            "followUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                            0,
                            0
                        )
                        composerImpl.updateRememberedValue(followUser)
                        followValue = followUser
                    }
                    val onFollow = followValue as (Any?, Any?) -> Any?

                    val unfollowChanged = composerImpl.changedInstance(handler)
                    var unfollowValue = composerImpl.rememberedValue()
                    if (unfollowChanged || unfollowValue === empty) {
                        val unfollowUser = CardHolder(
                            2,
                            handler,
                            MainViewModel::class.java,
                            "unfollowUser",
                            "unfollowUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                            0,
                            1
                        )
                        composerImpl.updateRememberedValue(unfollowUser)
                        unfollowValue = unfollowUser
                    }
                    val onUnfollow = unfollowValue as (Any?, Any?) -> Any?

                    val navigationChanged = composerImpl.changedInstance(handler)
                    var navigationValue = composerImpl.rememberedValue()
                    if (navigationChanged || navigationValue === empty) {
                        // Bound to the UserResult overload, the type this branch reads from items.
                        val navigation = UserProfileNavigation(
                            1,
                            handler,
                            MainViewModel::class.java,
                            "navigateToUserProfileByUserResult",
                            "navigateToUserProfileByUserResult(Lcom/zalnemex/pokerx/data/model/UserResult;)V",
                            0,
                            13
                        )
                        composerImpl.updateRememberedValue(navigation)
                        navigationValue = navigation
                    }
                    // UserCardSetting() is built anew on every execution; only the callbacks are
                    // cached.
                    ComposeWidgets.UserResultCard(
                        user,
                        isFollowing,
                        onClick,
                        isCurrentUser,
                        onFollow,
                        onUnfollow,
                        navigationValue as (Any?) -> Any?,
                        UserCardSetting(),
                        composerImpl,
                        0
                    )
                    // Called after every user card, last row or not.
                    i1.d_2.g(
                        androidx.compose.foundation.layout.b.g(a3.q_2.b, 10.0f),
                        composerImpl
                    )
                    // Same last-row rule as the post case, with its own pair of group keys.
                    if (index == itemList.lastIndex && isLastItemEnabled) {
                        composerImpl.startReplaceGroup(1492183748)
                        val size = itemList.size
                        val callback = onLastItemShown
                        val callbackChanged = composerImpl.changed(callback)
                        var effect = composerImpl.rememberedValue()
                        if (callbackChanged || effect === empty) {
                            // Rebuilt only when onLastItemShown changes, like the post case.
                            effect = SuspendAction(callback, null, 2)
                            composerImpl.updateRememberedValue(effect)
                        }
                        m2.k_2.g(size, effect as (Any?, Any?) -> Any?, composerImpl)
                    } else {
                        composerImpl.startReplaceGroup(1469940039)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the outer group opened before the user card.
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                // Both branches return Unit; the result carries no row data.
                return Unit
            }
        }
    }
}
