/*
 * Reaches comment details the way a user does. The post is bookmarked through net.api so that the
 * drawer's My bookmarks lists it; the post is clicked, then its comment. openComment performs this
 * setup and returns the root with the comment's id. Both tests drive the input bar through
 * clickable nodes chosen by their position in semantics order, so the order in which the bar lays
 * out its buttons is part of what they rely on. Results are checked both on screen and through the
 * API.
 */
package app.chat

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ComposeTestSupport.topBarButtons
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Comment details from the start: a post opened, a comment's details opened from it, a reply listed, a vote taken. */
@RunWith(RobolectricTestRunner::class)
class CommentDetailsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    /**
     * Set by openComment so that close can end the activity.
     */
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /**
     * Polls up to 200 times with a 20 ms sleep each time, about four seconds in all, and returns
     * without failing if the text never shows; any assertion comes afterwards.
     */
    private fun waitFor(text: String, root: ViewRootForTest) =
        repeat(200) { if (text !in texts(root)) { Thread.sleep(20); idle() } }

    /**
     * The last clickable node in semantics order: the vote button while the input is closed, and
     * the send or Done button once the input or the picker is open.
     */
    private fun lastTap(root: ViewRootForTest) = nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Ann logged in from the start, her post with the comment "Fold", the comment's details opened from the post. */
    private fun openComment(): Pair<ViewRootForTest, String> {
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // The post and its comment are created after the activity starts; the bookmark that
        // follows is what puts the post in the bookmarks list.
        val (post, fold) = runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())).body()!!.result
            post to net.api.createComment(post.id, CreatePostCommentRequest("Fold")).body()!!.result
        }
        runBlocking { net.api.bookmarkPost(post.id) }
        // The first top-bar button opens the drawer.
        tap(topBarButtons(root)[0])
        idle(1000)
        click(root, app.getString(R.string.SideMenu_MyBookmarks))
        eventually { idle(); root.measureAndLayoutForTest(); "AA vs KK" in texts(root) }
        click(root, "AA vs KK")
        eventually { idle(); root.measureAndLayoutForTest(); "Fold" in texts(root) }
        click(root, "Fold")
        // The details screen shows the post's text with the comment, so waiting for it confirms
        // the screen has changed before the tests act.
        waitFor("AA vs KK", root)
        return root to fold.id
    }

    @Test
    fun aCardPickedForTheReplyGoesInAsItsToken() {
        val (root, _) = openComment()
        // Clicking the placeholder opens the input field.
        click(root, app.getString(R.string.CommentDetails_PlaceholderPublishComment))
        // The open input ends with the card picker's spade and the send button; the picker's last button is Done.
        val taps = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The send button is last, so the second-to-last clickable node is the spade that opens
        // the card picker.
        tap(taps[taps.size - 2])
        // The card is picked by its content description, Ah.
        tap(nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Ah") })
        tap(lastTap(root))
        // single fails the test if more than one editable field is present.
        val field = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText) }.single()
        assertEquals("[Ah]", field.text)
        // After Done the picker must be closed, so no node with that card's description remains.
        assertTrue(nodes(root).none { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Ah") })
    }

    @Test
    fun aCommentOpensFromItsPostTakesAReplyAndAVote() {
        // Ann keeps the post; the drawer's My bookmarks lists it, and a tap opens it, then its comment.
        val (root, foldId) = openComment()
        val title = app.getString(R.string.CommentDetails_Title)
        // The comment shows with the post it belongs to.
        assertTrue(texts(root).containsAll(listOf(title, "Fold", "AA vs KK")))

        // The input bar ends with the vote on the comment.
        lastTap(root).config[SemanticsActions.OnClick].action!!.invoke()
        // Polled through the API because the vote is sent in the background; likesCount is a Long,
        // hence 1L.
        eventually { runBlocking { net.api.getComment(foldId).body()!!.result.likesCount == 1L } }

        click(root, app.getString(R.string.CommentDetails_PlaceholderPublishComment))
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Why?"))
        // Lets the typed text reach the input bar before its last clickable node is taken as send.
        idle()
        lastTap(root).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("Why?", root)
        assertTrue("Why?" in texts(root))
        // A page of 25 from offset 0 holds the single reply, and the list must match exactly.
        val replies = runBlocking { net.api.getCommentReplies(foldId, 25, 0).body()!!.results }
        assertEquals(listOf("Why?"), replies.map { it.content })
    }
}
