package app.chat

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Discover friends from the start: the drawer's entry lists the other users, a follow is taken, a search finds by name. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFriendsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /** Logs ann in from the start (bob and cara signed up before) and opens the drawer's Discover friends. */
    private fun openDiscoverFriends(): ViewRootForTest {
        net.signUp("bob@example.com", "bob")
        net.signUp("cara@example.com", "cara")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // The top bar's menu button: the top-left clickable with no text.
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.left >= 0f &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(1000)
        click(root, app.getString(R.string.SideMenu_DiscoverFriends))
        eventually { idle(); root.measureAndLayoutForTest(); "@bob" in texts(root) && "@cara" in texts(root) }
        return root
    }

    @Test
    fun theDrawerEntryListsTheOtherUsersAndAFollowIsTaken() {
        val root = openDiscoverFriends()
        assertTrue(app.getString(R.string.DiscoverFriends_LabelTrendingUsers) in texts(root))
        // The trending users come in sign-up order: bob's card holds the first Follow.
        click(root, app.getString(R.string.FollowButton_Follow))
        eventually { idle(); app.getString(R.string.FollowButton_Following) in texts(root) }
        val followed = runBlocking { net.api.getTrendingUsers(null, null).body()!!.results }
            .filter { it.user.isFollowing }.map { it.user.pokerXId }
        assertTrue(followed == listOf("bob"))
    }

    @Test
    fun aSearchListsTheMatchingUsersOnlyAndSaysWhenNoneMatches() {
        val root = openDiscoverFriends()
        val field = { nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("car"))
        eventually { idle(); root.measureAndLayoutForTest(); app.getString(R.string.DiscoverFriends_LabelSearchResults, "car") in texts(root) }
        eventually { idle(); root.measureAndLayoutForTest(); "@cara" in texts(root) }
        assertFalse("@bob" in texts(root))
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zed"))
        eventually { idle(); root.measureAndLayoutForTest(); app.getString(R.string.DiscoverFriends_DescriptionNoResultsFound) in texts(root) }
    }
}
