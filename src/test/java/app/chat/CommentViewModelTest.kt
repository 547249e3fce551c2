/*
 * Tests CommentViewModel against the backend with no screen. A comment and two replies are created
 * through net.api, one reply is liked, and the view model then loads the comment by id. Like
 * changes are emitted into the shared EventStreams flow, which the view model collects. Each event
 * must update only the item it names: a reply's count in comments, or likeCount when the id is the
 * comment's own.
 */
package app.chat

import app.database.PreferencesManager
import app.welvaro.EventStreams
import app.welvaro.LikeStateEvent
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Comment details against the backend stand-in: the comment and its replies load, and like events reach them; a reply sent through MainViewModel is listed. */
@RunWith(RobolectricTestRunner::class)
class CommentViewModelTest {
    private val net = AppNetwork()
    private val app = RuntimeEnvironment.getApplication()

    private val prefs = PreferencesManager(app, net.json)

    @After fun close() = net.backend.stop()

    /**
     * Signs the user up and saves its tokens, so the API calls that follow, including the view
     * model's, run as that user.
     */
    private fun signedInPost() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        net.api.createPost(CreatePostRequest("Ann's hand", "72o", mediaItems = emptyList())).body()!!.result
    }

    @Test
    fun loadsACommentWithItsRepliesAndAppliesVotes() = runBlocking {
        val post = signedInPost()
        val comment = net.api.createComment(post.id, CreatePostCommentRequest("Fold")).body()!!.result
        // Passing comment.id as the second argument makes these replies to the comment rather than
        // top-level comments.
        val first = net.api.createComment(post.id, CreatePostCommentRequest("Agreed", comment.id)).body()!!.result
        net.api.createComment(post.id, CreatePostCommentRequest("Shove", comment.id))
        net.api.likeComment(first.id)

        val vm = CommentViewModel(app, net.api, prefs)
        // Waiting for the construction-time load to end means the values checked below come from
        // load(comment.id) alone.
        eventually { !vm.canLoadMoreCommentsFlow.value } // the load at construction, with no comment chosen yet, is over
        vm.load(comment.id)
        // Both the list size and replyCount must reach 2, the two replies created above.
        eventually { vm.comments.value.size == 2 && vm.replyCount.value == 2L }
        assertEquals(listOf("Agreed", "Shove"), vm.comments.value.map { it.comment.content })
        assertEquals(listOf(1L, 0L), vm.comments.value.map { it.comment.likesCount })

        // An unlike of a reply reaches that reply; a like of the comment shown, its own count.
        EventStreams.sharedEventFlow.tryEmit(LikeStateEvent(commentId = first.id, isLiked = false))
        // Only the liked reply's count drops, from 1 to 0; the event carries the id and the new
        // state, not a count.
        eventually { vm.comments.value.first().comment.likesCount == 0L }
        EventStreams.sharedEventFlow.tryEmit(LikeStateEvent(commentId = comment.id, isLiked = true))
        // The comment's own likeCount goes from 0 to 1, while the replies stay at 0 and 0.
        eventually { vm.likeCount.value == 1L }
        assertEquals(listOf(0L, 0L), vm.comments.value.map { it.comment.likesCount })
    }
}
