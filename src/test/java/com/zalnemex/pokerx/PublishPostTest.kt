/*
 * Drives the publish overlay opened from the bottom bar under Robolectric. The tests write and
 * publish a post, leave a draft, publish while the backend is down, attach a photo and a tracked
 * session, and pick a GIF that is no GIF. Buttons without text are found by their place on screen
 * and text fields by the placeholder inside them. Results are checked both on screen and through
 * net.api's posts list. Picker results come back through Robolectric's shadows: the started intent
 * is captured, a PNG is registered under a content URI and delivered as the activity result.
 */
package com.zalnemex.pokerx

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.zalnemex.pokerx.ComposeTestSupport.logInFromStart
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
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

/** Publishing a post from the main screen's bottom bar, from the start. */
@RunWith(RobolectricTestRunner::class)
class PublishPostTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    private fun string(id: Int) = context.getString(id)

    /** The bottom bar's centre button: the lowest clickable with no text, nearest the middle. */
    private fun openPublish(root: ViewRootForTest) {
        // The root's width, used to measure each candidate's distance from the horizontal middle.
        val width = root.semanticsOwner.unmergedRootSemanticsNode.boundsInRoot.width
        // With the key bottom * 10_000 minus the distance from the middle, the lowest row wins,
        // then the node nearest the centre. On a 1080-wide root, a node at bottom 2000 centred at
        // 540 scores 20,000,000, above one at the same bottom centred at 300 (19,999,760).
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.maxBy { it.boundsInRoot.bottom * 10_000 - kotlin.math.abs(it.boundsInRoot.center.x - width / 2) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The overlay is open once its Publish label shows.
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) in texts(root) }
    }

    private fun type(root: ViewRootForTest, placeholder: Int, text: String) {
        // The field is the first node that accepts text and whose subtree holds the placeholder
        // text.
        nodes(root).first { field ->
            field.config.getOrNull(SemanticsActions.SetText) != null &&
                allNodes(field).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == string(placeholder) } }
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * Reads the newest 25 posts as title and content pairs, blocking the test thread on the
     * suspend call.
     */
    private fun postsOnTheStandIn() = runBlocking { net.api.getPosts("latest", limit = 25).body()!!.posts.map { it.title to it.content } }

    /**
     * A post written on the overlay is held by the stand-in; opened from the Posts tab, it shows as made seconds
     * (or minutes) ago, no longer ago than the test has run (a time the app cannot read falls back to its date: hours since
     * midnight).
     */
    @Test
    fun aPostWrittenOnThePublishOverlayIsPublished() {
        // Taken before start, so the elapsed time bounds how old the post can look.
        val began = System.currentTimeMillis()
        val (_, root) = startLoggedIn(net)
        openPublish(root)
        type(root, R.string.PublishPost_PlaceholderTitle, "Rivered again")
        type(root, R.string.PublishPost_PlaceholderContent, "AA vs 72o, all in preflop")
        click(root, string(R.string.PublishPost_ButtonPublish))
        // The overlay closing is the sign the publish went through.
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
        assertEquals(listOf("Rivered again" to "AA vs 72o, all in preflop"), postsOnTheStandIn())
        click(root, string(R.string.BottomNavBar_Posts))
        eventually { idle(); root.measureAndLayoutForTest(); "AA vs 72o, all in preflop" in texts(root) }
        click(root, "AA vs 72o, all in preflop")
        eventually {
            idle()
            val seconds = ((System.currentTimeMillis() - began) / 1000).toInt()
            // Accepts any label the post could show by now. After 75 seconds that is
            // DateTime_SecondsAgo for 0 to 59 and DateTime_MinutesAgo for 1; before a full minute,
            // the minutes range is empty.
            val justNow = (0..minOf(seconds, 59)).map { context.getString(R.string.DateTime_SecondsAgo, it) } +
                (1..seconds / 60).map { context.getString(R.string.DateTime_MinutesAgo, it) }
            texts(root).any { it in justNow }
        }
    }

    @Test
    fun leavingADraftAsksFirstAndPublishesNothing() {
        val (_, root) = startLoggedIn(net)
        openPublish(root)
        type(root, R.string.PublishPost_PlaceholderTitle, "Half a thought")
        // Cancel with text typed asks first, and the overlay stays open behind the dialog.
        click(root, string(R.string.PublishPost_AlertCancel))
        eventually { idle(); string(R.string.PublishPost_UnsavedChangesTitle) in allTexts() }
        assertTrue(string(R.string.PublishPost_ButtonPublish) in texts(root))
        // The dialog is a window of its own, so Leave is clicked on the dialog's root.
        val dialog = allDialogRoot()
        click(dialog, string(R.string.PublishPost_AlertLeave))
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
        // Leaving the draft publishes nothing.
        assertEquals(emptyList<Pair<String, String>>(), postsOnTheStandIn())
        // An empty draft closes at once.
        openPublish(root)
        click(root, string(R.string.PublishPost_AlertCancel))
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
    }

    @Test
    fun aPublishThatFailsShowsTheErrorAndKeepsTheDraft() {
        val (_, root) = startLoggedIn(net)
        openPublish(root)
        type(root, R.string.PublishPost_PlaceholderTitle, "Lost in transit")
        // Stopping the backend before Publish makes the request fail with a network error.
        net.backend.stop()
        click(root, string(R.string.PublishPost_ButtonPublish))
        eventually { idle(); string(R.string.Error_Network) in texts(root) }
        assertTrue(string(R.string.PublishPost_ButtonPublish) in texts(root))
        // The typed title is still held in an editable field after the failure.
        assertTrue(nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lost in transit" })
    }

    /** The clickable without text on the GIF button's row, left ([photos]: the photo library) or right (the session) of it. */
    private fun besideGif(root: ViewRootForTest, photos: Boolean): SemanticsNode {
        // The GIF button's bounds anchor the search for the unlabeled icons on its row.
        val gif = nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            allNodes(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == string(R.string.PublishPost_ButtonGIF) } } }.boundsInRoot
        // A node counts as on the same row when its centre is within 4 px of the GIF button's
        // vertically. The first match on the chosen side is taken.
        return nodes(root).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            allNodes(n).none { it.config.getOrNull(SemanticsProperties.Text) != null } && kotlin.math.abs(n.boundsInRoot.center.y - gif.center.y) < 4 }
            .first { if (photos) it.boundsInRoot.right <= gif.left else it.boundsInRoot.left >= gif.right }
    }

    /** A small PNG, as a gallery would hand it over. */
    private fun png() = ByteArrayOutputStream().also {
        // An 8 by 6 RGB image encoded with ImageIO on the JVM.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun aPostWithAPickedPhotoAndATrackedSessionIsPublishedWithBoth() {
        // Filled inside the login callback, then compared with the published post's session.
        var sessionId = ""
        val (controller, root) = logInFromStart(net, "media@example.com", "pw") { login ->
            net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
            // The tokens are saved first, so these api calls run as the new user. All of it
            // happens before the app starts, so the tracker has the session to sync.
            runBlocking {
                net.api.createSessionTrackerSetting(SessionTrackerSettingRequest("EUR", 1000))
                sessionId = net.api.createSessionTrackerSession(buildJsonObject {
                    put("game_format", JsonPrimitive("cash")); put("variant", JsonPrimitive("nlh"))
                    put("currency_code", JsonPrimitive("EUR")); put("location_id", JsonPrimitive("casino-1"))
                    put("start_time", JsonPrimitive("2026-03-01T18:00:00.000Z")); put("end_time", JsonPrimitive("2026-03-01T20:00:00.000Z"))
                    put("duration_minutes", JsonPrimitive(120)); put("buy_in", JsonPrimitive(200)); put("cash_out", JsonPrimitive(650))
                    // Net 450 is the 650 cash-out less the 200 buy-in, which the session picker
                    // shows as "EUR 450".
                    put("net", JsonPrimitive(450))
                }).body()!!.result.id
            }
        }
        val activity = controller.get()
        // The tracker syncs the user's sessions into the app's store when it is opened from the Home tab.
        eventually { idle(); string(R.string.SideMenu_SessionTracker) in texts(root) }
        click(root, string(R.string.SideMenu_SessionTracker))
        eventually { idle(); string(R.string.SessionTrackerReport_TitleCurrentBankroll) in texts(root) }
        // Goes back from the tracker to the Home tab.
        activity.onBackPressedDispatcher.onBackPressed()
        // Under Robolectric the screen popped back to is laid out only on a layout request.
        eventually { idle(); root.view.requestLayout(); idle(); string(R.string.BottomNavBar_Home) in texts(root) }
        openPublish(root)
        type(root, R.string.PublishPost_PlaceholderTitle, "Session of the year")

        // The photo library: the host's picker hands back a picked image.
        besideGif(root, photos = true).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The gallery launch is captured here, because its intent is needed to route the result
        // back.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = Uri.parse("content://gallery.example/photos/1")
        // Makes the content resolver serve the PNG bytes for the picked URI.
        shadowOf(context.contentResolver).registerInputStream(picked, ByteArrayInputStream(png()))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        // 50 rounds of idle and a 20 ms sleep give the off-thread work about a second before the
        // next step.
        repeat(50) { idle(); Thread.sleep(20) } // the photo is prepared off the main thread

        // The session picker lists the tracked session; the one tapped is attached.
        besideGif(root, photos = false).config[SemanticsActions.OnClick].action!!.invoke()
        eventually { idle(); "EUR 450" in texts(root) }
        click(root, "EUR 450")
        // The sheet closing means the session was attached.
        eventually { idle(); string(R.string.PublishPost_SheetTitleAttachSession) !in texts(root) }

        click(root, string(R.string.PublishPost_ButtonPublish))
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
        val post = runBlocking { net.api.getPosts("latest", limit = 25).body()!!.posts.single() }
        assertEquals("Session of the year", post.title)
        val media = post.mediaItems!!.single()
        // The media URL must end with one of the upload keys net.backend recorded; the URL itself
        // is the failure message.
        assertTrue(media, net.backend.uploads.keys.any { media.endsWith(it) })
        assertEquals(sessionId, post.session?.sessionTrackerId)
        // The seeded session's cash_out of 650 travels with the post.
        assertEquals(650L, post.session?.cashOut)
    }

    @Test
    fun anItemPickedAsAGifThatIsNoGifIsDroppedWithTheError() {
        // Here startLoggedIn's first value is the activity, whose shadow delivers the picker
        // result.
        val (activity, root) = startLoggedIn(net)
        openPublish(root)
        type(root, R.string.PublishPost_PlaceholderTitle, "No picture after all")
        click(root, string(R.string.PublishPost_ButtonGIF))
        // The GIF picker hands back a PNG.
        val picked = Uri.parse("content://gallery.example/photos/2")
        shadowOf(context.contentResolver).registerInputStream(picked, ByteArrayInputStream(png()))
        // The result goes to the last activity started for a result, the GIF picker the click just
        // opened.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        eventually { idle(); string(R.string.MediaUpload_ErrorProcessingMedia) in texts(root) }
        click(root, string(R.string.PublishPost_ButtonPublish))
        eventually { idle(); string(R.string.PublishPost_ButtonPublish) !in texts(root) }
        val post = runBlocking { net.api.getPosts("latest", limit = 25).body()!!.posts.single() }
        // The post is still published, with the title and no media.
        assertEquals("No picture after all" to emptyList<String>(), post.title to post.mediaItems.orEmpty())
        // Nothing was uploaded for the rejected item.
        assertTrue(net.backend.uploads.isEmpty())
    }

    /** The unsaved-changes dialog's window. */
    private fun allDialogRoot(): ViewRootForTest {
        // Uses the same window lookup as ProfileAreaSupport.clickInDialog, but keyed on the
        // unsaved-changes title and taking the first match.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        return names.mapNotNull { ComposeTestSupport.findRoot(getRootView.invoke(global, it) as android.view.View) }
            .first { string(R.string.PublishPost_UnsavedChangesTitle) in texts(it) }
    }
}
