/*
 * Exercises PostDetailsScreen inside a logged-in MainActivity. The tests act through the Compose
 * semantics tree, then check what the server stored through net.api or net.backend. openPost logs
 * in, creates the post and its first comment through the api, composes the screen with the
 * activity's MainViewModel, and waits for the comment before returning the root and both ids.
 * Controls without text of their own are reached by their position among the nodes that have a
 * click action, so these tests depend on the order of buttons on screen. Each test stores its
 * activity in a field so that close can end it before the backend stops.
 */
package app.posts

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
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
import backend.eventually
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The post details screen against the backend stand-in: the post opens with its comments, a comment, a like and a bookmark are taken, an empty comment is refused, a reply goes under its comment, a follow of the author fills the following feed. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    /**
     * Set by each test once it starts its activity, so that close can end it. It stays null if a
     * test fails before that.
     */
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /**
     * Checks up to 200 times, sleeping 20 ms and idling between misses, which is about 4 s of
     * sleep at most. It returns whether or not the text showed up, so callers assert on their own
     * afterwards.
     */
    private fun waitFor(text: String, root: ViewRootForTest) =
        repeat(200) { if (text !in texts(root)) { Thread.sleep(20); idle() } }

    /** Ann logged in from the program's start, her post with the comment "Fold", and the post details screen open on it. */
    private fun openPost(): Triple<ViewRootForTest, String, String> {
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // Made after the login, so the post belongs to the logged-in user; the first test finds
        // its own bookmark under the post's user id.
        val (post, fold) = runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())).body()!!.result
            post to net.api.createComment(post.id, CreatePostCommentRequest("Fold")).body()!!.result
        }
        // No tab or drawer entry opens a post yet (the Posts tab waits in src/unbuilt): the screen is
        // composed in the logged-in activity, as its route does.
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // setContent replaces the activity's whole content, so only the post details screen is in
        // the tree that the helpers search.
        activity.setContent { PostDetailsScreen(main, ByPostId(post.id)) }
        // Waiting for the comment means the post and its comments have loaded before any test
        // reads the tree.
        waitFor("Fold", root)
        return Triple(root, post.id, fold.id)
    }

    private fun type(root: ViewRootForTest, text: String) {
        // Sets the text of the first node that accepts SetText, as typing would, and idle then
        // lets the change reach the tree before the next lookup.
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** The send button is the last tap target of the open comment input (the like, of the closed one). */
    private fun lastTap(root: ViewRootForTest) = nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }

    @Test
    fun aPostOpensWithItsCommentsTakesABookmarkALikeAndACommentAndRefusesAnEmptyComment() {
        val (root, postId, _) = openPost()
        assertTrue(texts(root).containsAll(listOf("Ann's hand", "AA vs KK", "Fold")))

        // The bar under the post ends with the bookmark and the like.
        val taps = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // With the like last, the second-last click target is the bookmark. The like is then found
        // again through lastTap instead of being taken from the list read before the bookmark's
        // click.
        taps[taps.size - 2].config[SemanticsActions.OnClick].action!!.invoke()
        lastTap(root).config[SemanticsActions.OnClick].action!!.invoke()
        // Opening the input by its placeholder changes what lastTap finds: from here on it is the
        // send button.
        click(root, app.getString(R.string.PostDetails_PlaceholderPublishComment))
        type(root, "   ")
        // Text of only spaces leaves the send button with the Disabled property, so a blank
        // comment cannot be sent.
        assertNotNull(lastTap(root).config.getOrNull(SemanticsProperties.Disabled))

        type(root, "Nice hand")
        lastTap(root).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("Nice hand", root)
        assertTrue("Nice hand" in texts(root))

        // The server's copy shows that the screen's actions arrived: one like, two comments (Fold
        // from the api plus the typed one), and exactly this post among the bookmarks of its
        // author, who is the logged-in user.
        val stored = runBlocking { net.api.getPost(postId).body()!!.result }
        assertEquals(1L, stored.likesCount)
        assertEquals(2L, stored.commentsCount)
        val bookmarked = runBlocking { net.api.getUserPostBookmarks(stored.user.id, 25, 0).body()!!.results }
        assertEquals(listOf(postId), bookmarked.map { it.postResult.id })
    }

    @Test
    fun followingAPostsAuthorPutsTheirPostsInTheFollowingFeed() {
        // Bob's post goes out over plain HTTP with his bearer token, so the tokens saved for
        // net.api are not switched to his before ann logs in.
        val bob = net.signUp("bob@example.com", "bob")
        val request = net.json.encodeToString(CreatePostRequest.serializer(), CreatePostRequest("Bob's hand", "KK", mediaItems = emptyList()))
        val bobPost = OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/posts").header("Authorization", "Bearer " + bob.accessToken)
            .post(request.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // The id is read from the raw JSON reply at result.id, since this call does not go through
        // the typed api.
        val postId = net.json.parseToJsonElement(bobPost).jsonObject["result"]!!.jsonObject["id"]!!.jsonPrimitive.content
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // The post belongs to another user, so the screen offers a Follow button for its author.
        // waitFor makes sure the button is shown before it is clicked.
        activity.setContent { PostDetailsScreen(main, ByPostId(postId)) }
        val follow = app.getString(R.string.FollowButton_Follow)
        waitFor(follow, root)

        click(root, follow)
        // checkFollow is asked as the logged-in user until bob counts as followed. Only then is
        // the following feed read, and it must hold exactly his one post.
        eventually { runBlocking { net.api.checkFollow(bob.user.id).body()!!.isFollowing } }
        val following = runBlocking { net.api.getPosts("following", limit = 25).body()!!.posts }
        assertEquals(listOf("Bob's hand"), following.map { it.title })
    }

    @Test
    fun aReplyShowsUnderItsComment() {
        val (root, _, foldId) = openPost()
        // Clicking the "↩ 0" text of the only comment opens the input for a reply to it, and
        // getCommentReplies below confirms where the send went.
        click(root, "↩ 0")
        type(root, "Why?")
        lastTap(root).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("Why?", root)
        // Filtering the texts down to the two strings checks their order: the reply comes after
        // its comment in the tree.
        assertEquals(listOf("Fold", "Why?"), texts(root).filter { it == "Fold" || it == "Why?" })
        val replies = runBlocking { net.api.getCommentReplies(foldId, 25, 0).body()!!.results }
        assertEquals(listOf("Why?"), replies.map { it.content })
    }

    @Test
    fun aCardPickedInTheCardPickerGoesIntoTheComment() {
        val (root, _, _) = openPost()
        click(root, app.getString(R.string.PostDetails_PlaceholderPublishComment))
        // The open input ends with the card picker's spade and the send button.
        val taps = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        tap(taps[taps.size - 2])
        // The card is found by its content description "Ah" and not by a text.
        tap(nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Ah") })
        // The picker's last button is Done, which hands the picked card to the comment as its token (the first
        // commit's PostTextInsertion) and closes the picker.
        tap(lastTap(root))
        // single() also requires exactly one editable field on screen, the comment input, once the
        // picker has closed.
        val field = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText) }.single()
        assertEquals("[Ah]", field.text)
        assertTrue(nodes(root).none { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Ah") })
    }

    @Test
    fun theLikesTabListsWhoLikedThePostInTheLikeRow() {
        val (root, postId, _) = openPost()
        // The like is made through the api after the screen opened, so its row in the Likes tab
        // can only come from a load made after that.
        runBlocking { net.api.likePost(postId) }
        click(root, app.getString(R.string.PostDetails_TabLikes))
        waitFor(app.getString(R.string.PostLikeRow_Separator), root)
        // The first commit's like row: the liker's name, the separator and how long ago.
        val shown = texts(root)
        // The liker's name is the text just before the separator, and it must be the logged-in
        // "ann".
        val at = shown.indexOf(app.getString(R.string.PostLikeRow_Separator))
        assertEquals("ann", shown[at - 1])
    }

    /** From the start: Bob's comment on his post, the post opened from Ann's bookmarks (the drawer), the comment's Report sent with a reason. */
    @Test
    fun aCommentReportedFromThePostReachesTheServerAsACommentReport() {
        val bob = net.signUp("bob@example.com", "bob")
        // Bob's tokens are saved so that the post and the comment below are his. ann then logs in
        // and bookmarks the post, which gives her a way to it through the side menu.
        net.securePrefs.saveTokens(bob.accessToken, bob.refreshToken, bob.atExpiry, bob.rtExpiry, bob.issuedAt)
        val (post, fold) = runBlocking {
            val post = net.api.createPost(CreatePostRequest("Bob's hand", "KK", mediaItems = emptyList())).body()!!.result
            post to net.api.createComment(post.id, CreatePostCommentRequest("Fold")).body()!!.result
        }
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        runBlocking { net.api.bookmarkPost(post.id) }
        // The first top bar button opens the side menu, and its My Bookmarks entry is clicked
        // after the wait.
        tap(topBarButtons(root)[0])
        idle(1000)
        click(root, app.getString(R.string.SideMenu_MyBookmarks))
        // measureAndLayoutForTest forces a layout pass on each check, so newly composed rows are
        // in the tree that texts reads.
        eventually { idle(); root.measureAndLayoutForTest(); "KK" in texts(root) }
        click(root, "KK")
        eventually { idle(); root.measureAndLayoutForTest(); "Fold" in texts(root) }
        // The comment's Report, below the post's.
        val report = app.getString(R.string.PostCommentRow_ButtonReport)
        // The post has a Report too, so the last node whose text is the Report label belongs to
        // the comment. That node is plain text, so generateSequence climbs its parents to the
        // first one with a click action.
        tap(generateSequence(nodes(root).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == report } }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        eventually { idle(); app.getString(R.string.Report_TitleReason) in texts(root) }
        click(root, app.getString(R.string.ReportReason_Spam))
        type(root, "Insults the table")
        click(root, app.getString(R.string.Report_ButtonSubmit))
        eventually { idle(); net.backend.reports.isNotEmpty() }
        val sent = net.backend.reports.single()
        // The server holds exactly one report: of type comment, on the Fold comment's id, with the
        // spam reason and the typed details.
        assertEquals(listOf("comment", fold.id, "spam", "Insults the table"), listOf(sent.targetType, sent.targetID, sent.reason, sent.details))
    }
}
