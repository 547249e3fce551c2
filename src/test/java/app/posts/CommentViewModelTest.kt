/*
 * Drives CommentViewModel directly against an AppNetwork server. Tokens saved in net.securePrefs
 * make the post and both comments belong to the signed-up user. The view model is built on the
 * same api. loadPost and loadMore(true) are both called before the wait, because the title and the
 * comment list are filled separately. The comments are expected in the order they were created. A
 * LikeStateEvent emitted on the shared event flow then changes the list that is already loaded.
 */
package app.posts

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

/** Post details against the backend stand-in: the post and its comments load, and a comment like event reaches the list. */
@RunWith(RobolectricTestRunner::class)
class CommentViewModelTest {
    private val net = AppNetwork()
    private val app = RuntimeEnvironment.getApplication()

    @After fun close() = net.backend.stop()

    @Test
    fun loadsThePostAndItsCommentsAndAppliesCommentLikes() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        val post = net.api.createPost(CreatePostRequest("Ann's hand", "72o", mediaItems = emptyList())).body()!!.result
        val first = net.api.createComment(post.id, CreatePostCommentRequest("Fold")).body()!!.result
        net.api.createComment(post.id, CreatePostCommentRequest("Shove"))

        val vm = CommentViewModel(app, net.api, PreferencesManager(app, net.json))
        vm.loadPost(post.id)
        vm.loadMore(true)
        eventually { vm.commentsLoaded.value && vm.title.value != null }
        assertEquals("Ann's hand", vm.title.value)
        assertEquals(listOf("Fold", "Shove"), vm.commentsList.value.map { it.comment.content })

        EventStreams.sharedEventFlow.tryEmit(LikeStateEvent(commentId = first.id, isLiked = true))
        eventually { vm.commentsList.value.first().comment.isLiked }
        // Only the liked comment's count goes from 0 to 1 and the second stays at 0, so the event
        // is applied to the comment whose id it carries.
        assertEquals(listOf(1L, 0L), vm.commentsList.value.map { it.comment.likesCount })
    }
}
