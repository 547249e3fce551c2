package com.zalnemex.pokerx

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Publishing a post from the main screen's bottom bar (job 11), from the start. */
@RunWith(RobolectricTestRunner::class)
class PublishPostTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    private fun string(id: Int) = context.getString(id)

    /** The bottom bar's centre button: the lowest clickable with no text, nearest the middle. */
    private fun openPublish(root: ViewRootForTest) {
        val width = root.semanticsOwner.unmergedRootSemanticsNode.boundsInRoot.width
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.maxBy { it.boundsInRoot.bottom * 10_000 - kotlin.math.abs(it.boundsInRoot.center.x - width / 2) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) in texts(root) }
    }

    private fun type(root: ViewRootForTest, placeholder: Int, text: String) {
        nodes(root).first { field ->
            field.config.getOrNull(SemanticsActions.SetText) != null &&
                allNodes(field).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == string(placeholder) } }
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun postsOnTheStandIn() = runBlocking { net.api.getPosts("latest", limit = 25).body()!!.posts.map { it.title to it.content } }

    @Test
    fun aPostWrittenOnThePublishOverlayIsPublished() {
        val (_, root) = startLoggedIn(net)
        openPublish(root)
        type(root, R.string.PublishPost_PlaceholderTitle, "Rivered again")
        type(root, R.string.PublishPost_PlaceholderContent, "AA vs 72o, all in preflop")
        click(root, string(R.string.PublishPost_ButtonPublish))
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
        assertEquals(listOf("Rivered again" to "AA vs 72o, all in preflop"), postsOnTheStandIn())
    }

    @Test
    fun leavingADraftAsksFirstAndPublishesNothing() {
        val (_, root) = startLoggedIn(net)
        openPublish(root)
        type(root, R.string.PublishPost_PlaceholderTitle, "Half a thought")
        click(root, string(R.string.PublishPost_AlertCancel))
        eventually { idle(); string(R.string.PublishPost_UnsavedChangesTitle) in allTexts() }
        assertTrue(string(R.string.PublishPost_ButtonPublish) in texts(root))
        val dialog = allDialogRoot()
        click(dialog, string(R.string.PublishPost_AlertLeave))
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
        assertEquals(emptyList<Pair<String, String>>(), postsOnTheStandIn())
        // An empty draft closes at once.
        openPublish(root)
        click(root, string(R.string.PublishPost_AlertCancel))
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
    }

    /** The unsaved-changes dialog's window. */
    private fun allDialogRoot(): ViewRootForTest {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        return names.mapNotNull { ComposeTestSupport.findRoot(getRootView.invoke(global, it) as android.view.View) }
            .first { string(R.string.PublishPost_UnsavedChangesTitle) in texts(it) }
    }
}
