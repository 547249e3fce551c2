/*
 * Runs the Posts tab inside a full MainActivity against an AppNetwork server. Posts are created
 * through net.api under whichever user's tokens were saved last, so the order of posting and
 * logging in decides who is the author and who is the viewer. Every check goes through shows,
 * which settles and lays out the tree before reading it, usually inside eventually. The last test
 * holds the app's Room database for writing from another thread, so that a feed save waits while
 * the app is paused and resumed.
 */
package app.posts

import android.content.Intent
import app.database.CacheKeys
import app.di.AppComponent
import app.provider2.ValueProvider
import backend.AppNetwork
import backend.eventually
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.logInFromStart
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Posts tab from the start: the bottom bar's Posts shows the latest feed; the empty Following feed says so over the
 * suggested users, and one followed there has their posts in it, and only theirs; the list's end loads the next page; a
 * daily-following notification opens the Following feed.
 */
// A tall screen, so that several posts are laid out at once (a lazy list composes only what shows).
@Config(qualifiers = "h900dp")
@RunWith(RobolectricTestRunner::class)
class PostsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /**
     * Saves the author's tokens before posting, so later net.api calls stay as that author until
     * other tokens are saved.
     */
    private fun post(author: LoginResult, content: String) = runBlocking {
        net.securePrefs.saveTokens(author.accessToken, author.refreshToken, author.atExpiry, author.rtExpiry, author.issuedAt)
        net.api.createPost(CreatePostRequest("", content, mediaItems = emptyList()))
    }

    /** Logged in as ann from the start (bob's post made before), ann's own post made after, then the bottom bar's Posts. */
    private fun openPostsTab(): ViewRootForTest {
        post(net.signUp("bob@example.com", "bob"), "AA vs KK all in")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        runBlocking { net.api.createPost(CreatePostRequest("", "Folded the river", mediaItems = emptyList())) }
        click(root, app.getString(R.string.BottomNavBar_Posts))
        return root
    }

    private fun shows(root: ViewRootForTest, text: String): Boolean {
        idle()
        root.measureAndLayoutForTest()
        return text in texts(root)
    }

    @Test
    fun thePostsTabListsTheLatestPosts() {
        val root = openPostsTab()
        eventually { shows(root, "AA vs KK all in") && shows(root, "Folded the river") }
    }

    @Test
    fun aSuggestedUserFollowedFromTheEmptyFollowingFeedHasTheirPostsThere() {
        val root = openPostsTab()
        // Nobody followed yet: the Following feed says it is empty, over the suggested users.
        click(root, app.getString(R.string.Posts_TabFollowing))
        eventually { shows(root, app.getString(R.string.Posts_DescriptionNoItems)) && shows(root, "@bob") }
        // The @bob text's parent is his suggestion card, and allNodes searches only under it, so
        // the Follow that is tapped is bob's and no other suggestion's.
        val card = nodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "@bob" } }.parent!!
        tap(allNodes(card).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.FollowButton_Follow) } })
        // The server took the follow: the card says Following (the tab of that name is the other).
        eventually { idle(); texts(root).count { it == app.getString(R.string.FollowButton_Following) } == 2 }
        // The Following tab loads its feed again when shown: the followed user's post is in it, ann's own is not.
        click(root, app.getString(R.string.Posts_TabLatest))
        click(root, app.getString(R.string.Posts_TabFollowing))
        eventually { shows(root, "AA vs KK all in") }
        // A separate eventually waits for ann's own post to be gone, so the feed ends up with
        // followed users' posts only.
        eventually { !shows(root, "Folded the river") }
    }

    @Test
    fun theEndOfTheListLoadsTheNextPage() {
        // Posting one by one as bob makes "Hand 30" the newest post and the first in the feed.
        val bob = net.signUp("bob@example.com", "bob")
        (1..30).forEach { post(bob, "Hand $it") }
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        click(root, app.getString(R.string.BottomNavBar_Posts))
        eventually { shows(root, "Hand 30") }
        // A page is 25 posts, newest first: the five oldest come only once the list has shown its last rows.
        assertFalse(shows(root, "Hand 1"))
        eventually {
            // The feed's list is the last lazy node (inside the pager); scrolled by far more than it holds, it shows its end.
            nodes(root).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            // ScrollBy with 100000 px puts the list at its end. Repeating it inside eventually
            // lets the next page arrive and then scrolls past it as well.
            shows(root, "Hand 1")
        }
    }
    @Test
    fun aDailyFollowingNotificationTappedOpensTheFollowingFeed() {
        val bob = net.signUp("bob@example.com", "bob")
        post(bob, "AA vs KK all in")
        val (controller, root) = logInFromStart(net, "ann@example.com", "pw")
        activity = controller.get()
        eventually { shows(root, app.getString(R.string.BottomNavBar_Home)) }
        runBlocking {
            net.api.followUser(bob.user.id)
            net.api.createPost(CreatePostRequest("", "Folded the river", mediaItems = emptyList()))
        }
        // newIntent hands the notification's extras to the running activity. The daily_following
        // type with following_posted "Y" has to open the Following feed.
        controller.newIntent(Intent().putExtra("type", "daily_following").putExtra("following_posted", "Y"))
        eventually { shows(root, "AA vs KK all in") }
        // ann's own post, made after the follow, must stay out of the following feed.
        assertFalse(shows(root, "Folded the river"))
    }
    /**
     * A feed load that the next refresh cancels while it saves the feed shows no error (the app's database is held for
     * writing meanwhile, so the save waits): the Posts tab, then the app left and opened again.
     */
    @Test
    fun aLoadCancelledWhileSavingShowsNoError() {
        // More posts than the screen shows, so that the list's end asks for no next page meanwhile.
        val bob = net.signUp("bob@example.com", "bob")
        (1..12).forEach { post(bob, "Hand $it") }
        val (controller, root) = logInFromStart(net, "ann@example.com", "pw")
        activity = controller.get()
        eventually { shows(root, app.getString(R.string.BottomNavBar_Home)) }
        // The app's AppComponent is reached through ValueProvider. Its serviceProvider4 gives the
        // PokerXDatabase the app caches into.
        val component = (app as ValueProvider).provideValue() as AppComponent
        val database = component.serviceProvider4.get() as PokerXDatabase
        // The app's database held for writing by another thread (a main-thread write would join a main-thread transaction).
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Opens a non-exclusive write transaction and keeps it open until release, counting held
        // down once the database is locked.
        val holder = thread {
            database.openHelper.writableDatabase.run {
                beginTransactionNonExclusive()
                held.countDown()
                release.await()
                setTransactionSuccessful()
                endTransaction()
            }
        }
        // Waiting on held ensures the database is locked before the tab starts its load.
        held.await()
        click(root, app.getString(R.string.BottomNavBar_Posts))
        // The load has its answer (shown) and waits to save it; a post made now comes only with the next load.
        eventually { shows(root, "Hand 12") }
        // Made while the first load's save is waiting, so only a later load can bring this post.
        runBlocking { net.api.createPost(CreatePostRequest("", "Folded the river", mediaItems = emptyList())) }
        // pause().resume() brings on the next refresh, which cancels the waiting load. Only after
        // that is the lock released.
        controller.pause().resume()
        release.countDown()
        holder.join()
        // The next load's save (with the new post) follows the cancelled one's.
        val saved = CacheKeys.compose("posts", "latest")
        // The cache entry for the latest feed holding the new post shows that the later load's
        // save went through once the lock was gone.
        eventually { runBlocking { database.appCacheDao().get(saved) }?.data?.let { "Folded the river" in String(it) } == true }
        repeat(3) { idle() }
        root.measureAndLayoutForTest()
        // Any text containing "was cancelled" would be the error, and none may be shown after the
        // cancelled load.
        assertFalse(texts(root).any { "was cancelled" in it })
    }
}
