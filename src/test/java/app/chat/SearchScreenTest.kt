package app.chat

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.ui.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search screen from the start (its route, which the Posts tab's header opens): a search lists the
 * matching posts and, on the Users tab, the matching users; the query is kept in the history, which is
 * cleared after the dialog's confirmation. A post found there is reported from its card: the report
 * screen asks for a reason first, then sends the report with it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    private fun settle(root: ViewRootForTest, condition: () -> Boolean) =
        eventually { idle(); root.measureAndLayoutForTest(); condition() }

    private fun type(root: ViewRootForTest, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** The Compose root of the window that shows [text] (a dialog is a window of its own). */
    private fun windowShowing(text: String): ViewRootForTest {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        return names.mapNotNull { findRoot(getRootView.invoke(global, it) as View) }.last { text in texts(it) }
    }

    @Test
    fun aSearchListsMatchingPostsAndUsersAndKeepsTheQueryInTheHistory() {
        net.signUp("bobby@example.com", "bobby")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        runBlocking {
            net.api.createPost(CreatePostRequest("Hand", "bobby shoved the river", mediaItems = emptyList()))
            net.api.createPost(CreatePostRequest("Other", "Folded preflop", mediaItems = emptyList()))
        }
        ProfileAreaSupport.mainViewModel(root).navigateTo(AppRoute.Search)
        settle(root) { app.getString(R.string.Search_DescriptionNoSearchHistory) in texts(root) }

        type(root, "bobby")
        click(root, app.getString(R.string.Search_NavButtonSearch))
        settle(root) { "bobby shoved the river" in texts(root) }
        assertFalse("Folded preflop" in texts(root))
        click(root, app.getString(R.string.Search_TabUsers))
        settle(root) { "@bobby" in texts(root) }

        // A cleared field brings the history back, with the query kept; Clear asks first, then empties it.
        type(root, "")
        settle(root) { app.getString(R.string.Search_LabelSearchHistory) in texts(root) && "bobby" in texts(root) }
        assertFalse(app.getString(R.string.Search_DescriptionNoSearchHistory) in texts(root))
        click(root, app.getString(R.string.Search_ButtonClearSearchHistory))
        val dialog = windowShowing(app.getString(R.string.Common_ButtonCancel))
        click(dialog, app.getString(R.string.Search_ButtonClearSearchHistory))
        settle(root) { app.getString(R.string.Search_DescriptionNoSearchHistory) in texts(root) }
    }

    @Test
    fun aPostReportedFromTheResultsReachesTheServerWithItsReasonAndNotWithoutOne() {
        val bobby = net.signUp("bobby@example.com", "bobby")
        net.securePrefs.saveTokens(bobby.accessToken, bobby.refreshToken, bobby.atExpiry, bobby.rtExpiry, bobby.issuedAt)
        val post = runBlocking {
            net.api.createPost(CreatePostRequest("Hand", "bobby shoved the river", mediaItems = emptyList())).body()!!.result
        }
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        ProfileAreaSupport.mainViewModel(root).navigateTo(AppRoute.Search)
        settle(root) { app.getString(R.string.Search_DescriptionNoSearchHistory) in texts(root) }
        type(root, "river")
        click(root, app.getString(R.string.Search_NavButtonSearch))
        settle(root) { "bobby shoved the river" in texts(root) }
        click(root, app.getString(R.string.PostDetails_DialogButtonReport))
        settle(root) { app.getString(R.string.Report_TitleReason) in texts(root) }

        // Submit with no reason picked is refused with its message, and nothing is sent.
        click(root, app.getString(R.string.Report_ButtonSubmit))
        eventually { idle(); app.getString(R.string.Report_MsgReasonRequired) in allTexts() }
        assertTrue(net.backend.reports.isEmpty())

        click(root, app.getString(R.string.ReportReason_Spam))
        type(root, "Shows his cards to the rail")
        click(root, app.getString(R.string.Report_ButtonSubmit))
        settle(root) { app.getString(R.string.Report_DescriptionSubmitted) in texts(root) }
        val report = net.backend.reports.single()
        assertEquals(listOf("post", post.id, "spam", "Shows his cards to the rail"),
            listOf(report.targetType, report.targetID, report.reason, report.details))
    }
}
