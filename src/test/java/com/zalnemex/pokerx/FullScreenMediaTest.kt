package com.zalnemex.pokerx

import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import app.welvaro.MediaType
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
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.data.model.request.PostMediaItemInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream

/** The main screen's full-screen media (MainViewModel's media flags): a post's image tapped opens it, its download saves the image. */
@RunWith(RobolectricTestRunner::class)
class FullScreenMediaTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    /**
     * Set by each test, so stop can end the screen and clear its view models.
     */
    private var activity: MainActivity? = null

    @After fun stop() {
        endScreen(activity)
        net.backend.stop()
    }

    /** The clickables without words of [size] dp (the viewer's round buttons, the post's images), top first. */
    private fun wordless(root: ViewRootForTest, size: (Float) -> Boolean): List<SemanticsNode> {
        // Bounds are in pixels and density turns them into dp. For example, at a density of 2.0 a
        // 70 px button is 35 dp, inside the 30–40 range.
        val density = app.resources.displayMetrics.density
        // A node counts only if neither it nor any of its descendants holds text.
        return nodes(root).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
                ComposeTestSupport.allNodes(n).none { it.config.getOrNull(SemanticsProperties.Text) != null } && size(n.boundsInRoot.height / density)
        }.sortedBy { it.boundsInRoot.top }
    }

    @Test
    fun aPostsImageOpensFullScreenAndItsDownloadSavesIt() {
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // An 8×6 black PNG made in memory, so the test needs no image file.
        val png = ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        net.backend.uploads["posts/ann/river.jpg"] = png
        val url = "${net.backend.url}/media/posts/ann/river.jpg"
        runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's river", "Look at this board", mediaItems = listOf(PostMediaItemInput(MediaType.PHOTO, url, url)))).body()!!.result
            // The bookmark puts the post under the drawer's My bookmarks.
            net.api.bookmarkPost(post.id)
        }
        // The post, kept as a bookmark, opens from the drawer's My bookmarks; its image is a tap of its own.
        tap(topBarButtons(root)[0])
        idle(1000)
        click(root, app.getString(R.string.SideMenu_MyBookmarks))
        // measureAndLayoutForTest brings bounds up to date, which the height filters rely on.
        eventually { idle(); root.measureAndLayoutForTest(); "Look at this board" in texts(root) }
        click(root, "Look at this board")
        eventually { idle(); root.measureAndLayoutForTest(); wordless(root) { it > 150 }.isNotEmpty() }
        tap(wordless(root) { it > 150 }.first())
        // The viewer's round buttons: the download at the top, the close at the bottom.
        eventually { idle(); root.measureAndLayoutForTest(); wordless(root) { it in 30f..40f }.size == 2 }
        // Sorted top first, so the download button comes first and the close button second.
        val (download, close) = wordless(root) { it in 30f..40f }
        tap(download)
        eventually { idle(); app.getString(R.string.FullScreenMedia_ToastSaved) in texts(root) }
        // Exactly one image is saved.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
        // With the server gone the image cannot be fetched: the viewer says so and saves nothing.
        net.backend.stop()
        tap(download)
        eventually { idle(); app.getString(R.string.FullScreenMedia_ToastSaveFailed) in texts(root) }
        // Still one image after the failed save.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
        tap(close)
        // After close the round buttons are gone and the post shows again.
        eventually { idle(); root.measureAndLayoutForTest(); wordless(root) { it in 30f..40f }.isEmpty() }
        assertTrue("Look at this board" in texts(root))
    }

    /** A GIF whose link carries a query (a signed link) is saved as the GIF it is, not re-encoded as a JPEG. */
    @Test
    fun aGifWithAQueryInItsLinkIsSavedAsAGif() {
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        val gif = ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "gif", it)
        }.toByteArray()
        net.backend.uploads["posts/ann/fold.gif"] = gif
        // The link ends with a query, so the file name alone does not end in ".gif".
        val url = "${net.backend.url}/media/posts/ann/fold.gif?sig=abc"
        runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's fold", "Watch this fold", mediaItems = listOf(PostMediaItemInput(MediaType.PHOTO, url, url)))).body()!!.result
            net.api.bookmarkPost(post.id)
        }
        tap(topBarButtons(root)[0])
        idle(1000)
        click(root, app.getString(R.string.SideMenu_MyBookmarks))
        eventually { idle(); root.measureAndLayoutForTest(); "Watch this fold" in texts(root) }
        click(root, "Watch this fold")
        eventually { idle(); root.measureAndLayoutForTest(); wordless(root) { it > 150 }.isNotEmpty() }
        tap(wordless(root) { it > 150 }.first())
        eventually { idle(); root.measureAndLayoutForTest(); wordless(root) { it in 30f..40f }.size == 2 }
        // The first round button from the top is the download button.
        tap(wordless(root) { it in 30f..40f }.first())
        eventually { idle(); app.getString(R.string.FullScreenMedia_ToastSaved) in texts(root) }
        // Only the MIME type column is read, and it must say GIF.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("mime_type"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("image/gif", it.getString(0))
        }
    }
}
