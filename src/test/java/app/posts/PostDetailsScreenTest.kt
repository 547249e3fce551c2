package app.posts

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.database.PreferencesManager
import app.main.MainViewModel
import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The post details screen against the backend stand-in: the post opens with its comments, a comment and a like are taken, an empty comment is refused. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun close() = net.backend.stop()

    private fun waitFor(text: String, root: androidx.compose.ui.platform.ViewRootForTest) =
        repeat(200) { if (text !in texts(root)) { Thread.sleep(20); idle() } }

    @Test
    fun aPostOpensWithItsCommentsTakesACommentAndALikeAndRefusesAnEmptyComment() {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        PreferencesManager(app, net.json).prefs.edit().putString("user_result", net.json.encodeToString(UserResult.serializer(), ann.user)).apply()
        val post = runBlocking {
            net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())).body()!!.result
                .also { net.api.createComment(it.id, CreatePostCommentRequest("Fold")) }
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        activity.setContent { PostDetailsScreen(main, ByPostId(post.id)) }
        val root = findRoot(activity.window.decorView)!!
        waitFor("Fold", root)
        assertTrue(texts(root).containsAll(listOf("Ann's hand", "AA vs KK", "Fold")))

        // The like is the last tap of the bar under the post.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        click(root, app.getString(R.string.PostDetails_PlaceholderPublishComment))
        val field = nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("   "))
        idle()
        val send = { nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        assertNotNull(send().config.getOrNull(SemanticsProperties.Disabled))

        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Nice hand"))
        idle()
        send().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("Nice hand", root)
        assertTrue("Nice hand" in texts(root))

        val stored = runBlocking { net.api.getPost(post.id).body()!!.result }
        assertEquals(1L, stored.likesCount)
        assertEquals(2L, stored.commentsCount)
    }
}
