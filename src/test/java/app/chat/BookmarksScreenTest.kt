package app.chat

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bookmarks screen from the start: the drawer's My bookmarks lists the posts the user bookmarked, and only those. */
@RunWith(RobolectricTestRunner::class)
class BookmarksScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /** The top bar's menu button: the top-left clickable with no text, on screen. */
    private fun menuButton(root: ViewRootForTest) = nodes(root)
        .filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.left >= 0f &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }
        .minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }

    @Test
    fun aBookmarkedPostIsListedFromTheDrawer() {
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        runBlocking {
            val kept = net.api.createPost(CreatePostRequest("Kept", "AA vs KK all in", mediaItems = emptyList())).body()!!.result
            net.api.createPost(CreatePostRequest("Other", "Folded the river", mediaItems = emptyList()))
            net.api.bookmarkPost(kept.id)
        }
        menuButton(root).config[SemanticsActions.OnClick].action!!.invoke()
        idle(1000)
        click(root, app.getString(R.string.SideMenu_MyBookmarks))
        // The list's rows are composed when it is measured; after a drawer entry's navigation Robolectric
        // schedules no layout pass of its own, so the test asks for one.
        eventually { idle(); root.measureAndLayoutForTest(); "AA vs KK all in" in texts(root) }
        assertFalse("Folded the river" in texts(root))
    }
}
