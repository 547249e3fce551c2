/*
 * Checks the follower and following lists reached from the drawer header's counts. A second user
 * follows the signed-in one through a raw HTTP call, so the app's own follow code is not part of
 * that step. startLoggedIn returns the activity and the Compose root, and the activity is kept so
 * close can end it before the backend stops. Nodes are found by position and text: openDrawer
 * takes the top-left clickable with no text, and the counts are the clickable all-digit nodes
 * below the handle, ordered by row and then by column. A third user who never follows shows that
 * the lists are filtered.
 */
package app.profile

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The followers / following lists from the start: the drawer header's followers count lists the users who follow; one followed back from there shows in the Following tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileFollowScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    /**
     * This stays null until the test sets it, and endScreen then receives null if the test fails
     * before startLoggedIn returns.
     */
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /**
     * Collects the texts of a node and all its descendants, since a clickable's label can sit in a
     * child node.
     */
    private fun textsOf(node: androidx.compose.ui.semantics.SemanticsNode) =
        allNodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun theFollowersCountListsTheUsersWhoFollow() {
        val bob = net.signUp("bob@example.com", "bob")
        net.signUp("cara@example.com", "cara")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // The signed-in user's id comes from MainViewModel, because the follow URL needs it.
        val ann = ViewModelProvider(activity)[MainViewModel::class.java].currentUser.value!!
        // An empty POST sent with the second user's bearer token makes that user follow the
        // signed-in one.
        OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/users/" + ann.id + "/follow")
            .header("Authorization", "Bearer " + bob.accessToken).post("".toRequestBody()).build()).execute().close()

        openDrawer(root)
        // The header's counts under the user's handle: followers first, then following.
        val handle = nodes(root).first { "@ann" in textsOf(it) }
        val counts = nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.top > handle.boundsInRoot.top &&
                textsOf(node).singleOrNull()?.all(Char::isDigit) == true
        }.sortedBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }
        tap(counts[0])
        eventually { idle(); root.measureAndLayoutForTest(); "@bob" in texts(root) }
        // The user who never followed must not be listed.
        assertFalse("@cara" in texts(root))
        // Following back from the list: the card shows both follow ways once the server took it.
        click(root, app.getString(R.string.FollowButton_FollowBack))
        // The friends label appears only once the server has recorded the follow-back.
        eventually { idle(); root.measureAndLayoutForTest(); app.getString(R.string.FollowButton_Friends) in texts(root) }

        click(root, app.getString(R.string.Posts_TabFollowing))
        eventually { idle(); root.measureAndLayoutForTest(); "@bob" in texts(root) }
        assertFalse("@cara" in texts(root))
    }

    /** The top bar's menu button: the top-left clickable with no text. */
    private fun openDrawer(root: ViewRootForTest) {
        // Requiring left at 0 or more leaves out nodes placed left of the screen, and the lowest
        // row-then-column key picks the top-left candidate.
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.left >= 0f &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(1000)
    }
}
