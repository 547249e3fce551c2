/*
 * Collects values from a flow and routes each one, by the kind fixed at construction, to a handler
 * that casts the target and the value to the types it expects. Handlers start stylus handwriting,
 * feed a float into a clamper's state, store chat launch blocks and load activity, reload a data
 * store, navigate to OTP entry, update a config holder, set a login flag and refresh a session
 * tracker. Most kinds apply post, like, follow, bookmark and comment events to the state flows of
 * feed, bookmark, chat, comment and profile view models. They rebuild lists item by item and move
 * counters only when a flag actually flips. A collector built with a kind that has no branch
 * accepts emissions and ignores them.
 */
package app.dispatch

import android.os.Build
import androidx.navigation.NavController
import app.api.SSEEvent
import app.auth.ToSignupForm
import app.auth.ToSignupOTP
import app.chat.ChatViewModel
import app.chat.CommentDetailsViewModel
import app.chat.UserListViewModel
import app.chat.UserListViewModel2
import app.compose.ComposeStateHolder
import app.config.ConfigHolder
import app.config.ConfigSource
import app.config.ConfigState
import app.delegates.ValueClamper
import app.di.SessionViewModel
import app.flow.mapping.DataStoreHolder
import app.flow.mapping.FinalState
import app.format.FormatUtil
import app.graphics.ActivityHandlerKind
import app.graphics.ActivityTracker
import app.graphics.ChatLaunchBlock
import app.logging.AppLogger
import app.poker.ui2.PokerAIAnalysisViewModel
import app.welvaro.FollowStateEvent
import app.welvaro.LikeStateEvent
import app.welvaro.LoginMethod
import app.welvaro.LoginMethod2
import app.welvaro.NoOpUiEvent
import app.welvaro.NoOpUiEvent3
import app.welvaro.PostEvent
import app.welvaro.PostEventA
import app.welvaro.PostEventB
import app.welvaro.ProfileChangedEvent
import app.posts.CommentViewModel
import app.profile.EditProfileViewModel
import app.profile.ProfileFollowViewModel
import app.profile.ProfileViewModel
import app.provider.HomeNavigationEvent
import app.provider.NavigationEventWrapper
import app.provider.NavigationEventWrapper2
import app.provider.ScreenArgs
import app.runtime.ComposeRuntime
import app.session.model.PokerAIStreamMetadata
import app.tasks.CoroutineTask
import app.tournament.ui.TournamentFeedViewModel
import app.ui2.SessionTrackerRepository
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult
import com.zalnemex.pokerx.data.model.UserPostCommentResult
import com.zalnemex.pokerx.data.model.UserPostLikeResult
import com.zalnemex.pokerx.ui.navigation.AppRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

// Flow collector shared by several screens: `kind` selects the handler, `target` is the object it acts on.
// The waiting half of EventKindEventHandler2 (src/main/java/app/dispatch/EventDispatcher.kt holds kind 8 and the else case, the poker-AI analysis stream).
class EventKindEventHandler2(val target: Any, val kind: Int) : FlowCollector<Any?> {
    /**
     * Each branch casts `target` and `value` to the types it expects, so a wrong pairing of kind
     * and target fails with ClassCastException at the first emission, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // This when has no else branch, so kinds 5, 7, 8, 13, 15, 17, 18 and anything above 20
        // return without casting the value or touching the target.
        when (this.kind) {
        0 -> {
            // The emitted value is never read here; any emission, even null, triggers the call.
            val textClassifierCache = this.target as TextClassifierCache
            // startStylusHandwriting exists only from API 34, so older devices skip the call and
            // the emission has no effect.
            if (Build.VERSION.SDK_INT >= 34) {
                textClassifierCache.inputMethodManager().startStylusHandwriting(textClassifierCache.view)
            }
        }
        1 -> {
            // The value only needs to be a Number, so an Int 3 and a Double 3.0 both become 3.0f;
            // a null value fails the cast.
            val floatValue = (value as Number).toFloat()
            (this.target as ValueClamper).state.update(floatValue)
        }
        2 -> {
            val chatLaunchBlock = value as ChatLaunchBlock
            val activityTracker = this.target as ActivityTracker
            // The new block is stored before the refresh and the load run, so both run with it
            // already in place.
            activityTracker.launchBlock = chatLaunchBlock
            // The pending refresh runs once and the flag is cleared first, so a second launch
            // block arriving later does not refresh again.
            if (activityTracker.needsRefresh) {
                activityTracker.needsRefresh = false
                activityTracker.refresh()
            }
            // Loading always runs after the new launch block is stored, whether or not a refresh
            // happened.
            ActivityTracker.load(activityTracker, chatLaunchBlock.target.id, ActivityHandlerKind.GENERAL)
        }
        3 -> {
            // The emitted value is ignored, so this kind acts as a trigger and only the cache's
            // current state decides what happens.
            val dataStoreHolder = this.target as DataStoreHolder
            // A reload is skipped only once the cache holds a FinalState; any earlier state
            // triggers a forced reload on every emission.
            if (dataStoreHolder.cache.currentState() !is FinalState) {
                DataStoreHolder.reload(dataStoreHolder, true)
            }
        }
        4 -> {
            // The five OTP fields are passed straight through in this order, so the event's field
            // order must match navigateToOtp's parameter order.
            val toSignupOtp = value as ToSignupOTP
            (this.target as ComposeStateHolder).navigateToOtp(toSignupOtp.signupMethod, toSignupOtp.selectedCountryCode, toSignupOtp.selectedCallingCode, toSignupOtp.phoneNumber, toSignupOtp.email)
        }
        6 -> {
            val likeStateEvent = value as LikeStateEvent
            val tournamentFeedViewModel = this.target as TournamentFeedViewModel
            val featuredTournaments = tournamentFeedViewModel.featuredTournaments
            // Both flows are read once here, and the same references serve the whole handler.
            val seenPostIds = tournamentFeedViewModel.seenPostIds
            val postId = likeStateEvent.postId
            // The news list is rewritten only when the post is known to be in it, which avoids
            // copying the whole list for unrelated posts.
            if (seenPostIds.contains(postId)) {
                val allNews = tournamentFeedViewModel.allNews
                // Compare-and-set retry loop: if another writer replaced the list between the read
                // and the write, the rebuild starts again from the newer list so that write is not
                // lost.
                while (true) {
                    val current = allNews.value
                    // Every item is copied into a fresh list, and only matching ids are replaced.
                    // For example, posts with ids 7 and 9 and an event for 9 give a new list
                    // holding 7 unchanged and 9 with the like state applied.
                    val updated = ArrayList<PostResult>()
                    for (item in current) {
                        var result = item
                        if (result.id == postId) {
                            result = FormatUtil.applyLikeState(result, likeStateEvent)
                        }
                        updated.add(result)
                    }
                    if (allNews.compareAndSet(current, updated)) {
                        break
                    }
                }
            }
            // The featured post is checked on its own because it can match the event even when the
            // post id is not in seenPostIds.
            val featured = featuredTournaments.value
            // The featured value is written with a plain assignment, and only when it is non-null
            // and its id matches.
            if (featured != null && featured.id == postId) {
                featuredTournaments.value = FormatUtil.applyLikeState(featured, likeStateEvent)
            }
        }
        9 -> {
            val configSource = value as ConfigSource
            // The value must be a ConfigSource and the target a ConfigHolder; a wrong pairing
            // throws before current is compared.
            val configHolder = this.target as ConfigHolder
            // An equal source is ignored, so repeated emissions of the same source do not reset
            // the state.
            if (configHolder.current != configSource) {
                configHolder.current = configSource
                // A silent source is recorded as current but never published, so observers keep
                // the previous ConfigState.
                if (!configSource.isSilent) {
                    configHolder.state.value = ConfigState(configSource.payload)
                }
            }
            // The follow-up task runs on Dispatchers.Default even when the source did not change,
            // and this collector suspends until it finishes.
            withContext(Dispatchers.Default, CoroutineTask(configHolder, null, 9) as suspend CoroutineScope.() -> Any?)
        }
        10 -> {
            val postEvent = value as PostEvent
            // Only like-state events affect bookmarks; every other PostEvent is ignored here.
            if (postEvent is LikeStateEvent) {
                val userListViewModel2 = this.target as UserListViewModel2
                val postId = postEvent.postId
                // A post id missing from bookmarkedPostIds leaves the bookmarks untouched even if
                // a bookmark holds that post.
                if (userListViewModel2.bookmarkedPostIds.contains(postId)) {
                    val bookmarks = userListViewModel2.bookmarks
                    val updated = ArrayList<UserPostBookmarkResult>()
                    for (item in bookmarks.value) {
                        var result = item
                        if (result.post.id == postId) {
                            val updatedPost = FormatUtil.applyLikeState(result.post, postEvent)
                            // The bookmark record is kept and only its embedded post is replaced.
                            result = UserPostBookmarkResult(result.bookmark, updatedPost)
                        }
                        updated.add(result)
                    }
                    // The whole list is replaced in one write even when only one bookmark changed.
                    bookmarks.value = updated
                }
            }
        }
        11 -> {
            val followStateEvent = value as FollowStateEvent
            val userId = followStateEvent.userId
            val chatViewModel = this.target as ChatViewModel
            // Follow changes for other users are ignored, so the flag only reflects the user this
            // chat is about.
            if (userId == chatViewModel.userId) {
                // The event's following value and the screen's isFollowing holder are passed to
                // setFlag, with null as the third argument.
                ComposeRuntime.setFlag(followStateEvent.isFollowing, chatViewModel.isFollowing, null)
            }
        }
        12 -> {
            val postEvent = value as PostEvent
            val commentDetailsViewModel = this.target as CommentDetailsViewModel
            // Subtypes are tested in order and the first match wins; PostEvent subtypes other than
            // these three are ignored.
            if (postEvent is FollowStateEvent) {
                val user = commentDetailsViewModel.user.value
                // A null user means the screen has no user loaded yet, so follow events are
                // dropped.
                if (user != null && user.id == postEvent.userId) {
                    ComposeRuntime.setFlag(postEvent.isFollowing, commentDetailsViewModel.isFollowing, null)
                }
            } else if (postEvent is LikeStateEvent) {
                val postFlow = commentDetailsViewModel.post
                var post = postFlow.value
                if (post != null && post.id == postEvent.postId) {
                    val isLiked = postEvent.isLiked
                    // Counters move only when the flag actually flips. A repeated event with the
                    // same value therefore cannot count twice. For example, likesCount 5 goes to 6
                    // on the first isLiked=true and stays 6 on a second one.
                    if (isLiked != null && post.isLiked != isLiked) {
                        // Each copy starts from the result of the one before, so a single event
                        // can change like, bookmark and comment fields together without losing an
                        // earlier change.
                        post = post.copy(isLiked = isLiked, likesCount = post.likesCount + (if (isLiked) 1 else -1))
                    }
                    val isBookmarked = postEvent.isBookmarked
                    if (isBookmarked != null && post.isBookmarked != isBookmarked) {
                        // For example, bookmarksCount 3 with isBookmarked true and an event
                        // carrying false gives bookmarksCount 2, and a null isBookmarked leaves
                        // both fields as they were.
                        post = post.copy(isBookmarked = isBookmarked, bookmarksCount = post.bookmarksCount + (if (isBookmarked) 1 else -1))
                    }
                    val isCommented = postEvent.isCommented
                    if (isCommented != null && post.isCommented != isCommented) {
                        post = post.copy(isCommented = isCommented, commentsCount = post.commentsCount + (if (isCommented) 1 else -1))
                    }
                    // The post is written back even when no field changed, which re-emits the
                    // current value.
                    postFlow.value = post
                }
            } else if (postEvent is NoOpUiEvent) {
                val isBookmarkedFlow = commentDetailsViewModel.isBookmarked
                val isLikedFlow = commentDetailsViewModel.isLiked
                // A comment event for this screen's own comment updates the header counters; an
                // event for any other comment is passed on to the reply list.
                if (commentDetailsViewModel.commentId.value == postEvent.targetId) {
                    val isLiked = postEvent.isLiked
                    if (isLiked != null && isLikedFlow.value != isLiked) {
                        isLikedFlow.value = isLiked
                        val likesCount = commentDetailsViewModel.likesCount
                        // Counts are Long and shift by one only on a real flip, so a duplicate
                        // event leaves them unchanged.
                        likesCount.value = likesCount.value + (if (isLiked) 1L else -1L)
                    }
                    val isBookmarked = postEvent.isBookmarked
                    if (isBookmarked != null && isBookmarkedFlow.value != isBookmarked) {
                        isBookmarkedFlow.value = isBookmarked
                        val bookmarksCount = commentDetailsViewModel.bookmarksCount
                        bookmarksCount.value = bookmarksCount.value + (if (isBookmarked) 1L else -1L)
                    }
                } else {
                    val replies = commentDetailsViewModel.replies
                    // The current replies are passed in and the returned list is written back, so
                    // applyCommentEvent decides which reply changes.
                    replies.value = CommentDetailsViewModel.applyCommentEvent(replies.value, postEvent)
                }
            }
        }
        14 -> {
            val postEvent = value as PostEvent
            val commentViewModel = this.target as CommentViewModel
            if (postEvent is FollowStateEvent) {
                val user = commentViewModel.user.value
                if (user != null && user.id == postEvent.userId) {
                    ComposeRuntime.setFlag(postEvent.isFollowing, commentViewModel.isFollowing, null)
                }
            } else if (postEvent is LikeStateEvent) {
                // The flag and count flows belong to the screen itself, not to a post object, so
                // each is updated on its own instead of through one copied value.
                val isCommentedFlow = commentViewModel.isCommented
                val isBookmarkedFlow = commentViewModel.isBookmarked
                val isLikedFlow = commentViewModel.isLiked
                // Events for other posts are ignored; only the post shown by this screen updates
                // its counters.
                if (commentViewModel.postId.value == postEvent.postId) {
                    val isLiked = postEvent.isLiked
                    if (isLiked != null && isLikedFlow.value != isLiked) {
                        isLikedFlow.value = isLiked
                        val likesCount = commentViewModel.likesCount
                        // For example, likesCount 12 with isLiked false and an event with isLiked
                        // true becomes 13; a second identical event leaves it at 13.
                        likesCount.value = likesCount.value + (if (isLiked) 1L else -1L)
                    }
                    val isBookmarked = postEvent.isBookmarked
                    if (isBookmarked != null && isBookmarkedFlow.value != isBookmarked) {
                        isBookmarkedFlow.value = isBookmarked
                        val bookmarksCount = commentViewModel.bookmarksCount
                        bookmarksCount.value = bookmarksCount.value + (if (isBookmarked) 1L else -1L)
                    }
                    val isCommented = postEvent.isCommented
                    // Each of the three flags is checked on its own, so one event can change
                    // likes, bookmarks and comments together.
                    if (isCommented != null && isCommentedFlow.value != isCommented) {
                        isCommentedFlow.value = isCommented
                        val commentsCount = commentViewModel.commentsCount
                        commentsCount.value = commentsCount.value + (if (isCommented) 1L else -1L)
                    }
                }
            } else if (postEvent is NoOpUiEvent) {
                val comments = commentViewModel.comments
                // Comment events here always reach the comment list, with no id check first,
                // unlike the profile handler that checks commentIds.
                comments.value = CommentViewModel.applyCommentEvent(comments.value, postEvent)
            }
        }
        16 -> {
            val postEvent = value as PostEvent
            // loginState is read once, and only one of the two branches writes to it per emission.
            val loginState = (this.target as SessionViewModel).loginState
            if (postEvent is LoginMethod) {
                // LoginMethod marks the session as logged in and LoginMethod2 marks it as logged
                // out; other PostEvents leave loginState unchanged.
                loginState.value = true
            } else if (postEvent is LoginMethod2) {
                loginState.value = false
            }
        }
        19 -> {
            val postEvent = value as PostEvent
            val profileViewModel = this.target as ProfileViewModel
            val comments = profileViewModel.comments
            val isLoaded = profileViewModel.isLoaded
            // The subtype tests run in a fixed order and only the first match runs, so a value
            // that matched NoOpUiEvent would never reach the NoOpUiEvent3 branch.
            if (postEvent is ProfileChangedEvent) {
                // Profile changes are ignored until the first load has finished, so no refresh
                // races the initial load.
                if (isLoaded.value) {
                    profileViewModel.refresh()
                }
            } else if (postEvent is FollowStateEvent) {
                val userId = postEvent.userId
                val isFollowing = postEvent.isFollowing
                val followersCount = profileViewModel.followersCount
                // Both the user id and a real change of the following state must hold. For
                // example, followersCount 10 with an unfollowed profile and isFollowing true
                // becomes 11, and a repeat of that event leaves it at 11.
                if (profileViewModel.userId.value == userId && profileViewModel.isFollowing.value != isFollowing) {
                    profileViewModel.isFollowing.value = isFollowing
                    val count = followersCount.value
                    // A null follower count means it is not known yet, so it is left null instead
                    // of being started from ±1.
                    if (count != null) {
                        followersCount.value = count + (if (isFollowing) 1L else -1L)
                    }
                }
            } else if (postEvent is LikeStateEvent) {
                val postId = postEvent.postId
                // Each list is rebuilt only when its id set contains the post, so unrelated events
                // do not copy the lists.
                if (profileViewModel.postIds.contains(postId)) {
                    val posts = profileViewModel.posts
                    val updated = ArrayList<PostResult>()
                    for (item in posts.value) {
                        var result = item
                        if (result.id == postId) {
                            result = FormatUtil.applyLikeState(result, postEvent)
                        }
                        updated.add(result)
                    }
                    // Only posts whose id matches are replaced through applyLikeState, and the
                    // rest are kept as they are.
                    posts.value = updated
                }
                if (profileViewModel.likedPostIds.contains(postId)) {
                    val likedPosts = profileViewModel.likedPosts
                    val updated = ArrayList<UserPostLikeResult>()
                    for (item in likedPosts.value) {
                        var result = item
                        if (result.post.id == postId) {
                            val updatedPost = FormatUtil.applyLikeState(result.post, postEvent)
                            // The like record is kept and only the post inside it is replaced with
                            // the updated one.
                            result = UserPostLikeResult(result.like, updatedPost)
                        }
                        updated.add(result)
                    }
                    likedPosts.value = updated
                }
                // The comments list has no id-set guard and is rebuilt on every like event,
                // because each comment embeds the post it belongs to.
                val updatedComments = ArrayList<UserPostCommentResult>()
                for (item in comments.value) {
                    var result = item
                    if (result.post.id == postId) {
                        // Only the embedded post is replaced through copy, so the comment's own
                        // fields stay as they were.
                        result = result.copy(post = FormatUtil.applyLikeState(result.post, postEvent))
                    }
                    updatedComments.add(result)
                }
                comments.value = updatedComments
            } else if (postEvent is NoOpUiEvent) {
                val commentId = postEvent.targetId
                // Comment events touch only the comments list, and only when the comment id is
                // known to this profile.
                if (profileViewModel.commentIds.contains(commentId)) {
                    val updated = ArrayList<UserPostCommentResult>()
                    for (item in comments.value) {
                        var result = item
                        if (result.comment.id == commentId) {
                            // The comment part is rebuilt through applyCommentState, and the post
                            // inside each result is left unchanged.
                            result = result.copy(comment = FormatUtil.applyCommentState(result.comment, postEvent))
                        }
                        updated.add(result)
                    }
                    comments.value = updated
                }
            } else if (postEvent is NoOpUiEvent3 && isLoaded.value) {
                // A NoOpUiEvent3 before the first load finishes is dropped, and after that each
                // one calls reload with true.
                profileViewModel.reload(true)
            }
        }
        20 -> {
            val postEvent = value as PostEvent
            // Only these two singleton events trigger a session refresh.
            if (postEvent == PostEventA || postEvent == PostEventB) {
                (this.target as SessionTrackerRepository).refresh()
            }
        }
        }
    }
}
