/*
 * Drives the chat from the conversations list through the real activity.
 * annSeesBobsMessageInTheList is the shared setup: it signs bob up and can set his allow-chat
 * privacy with a raw HTTP call. It then starts the activity logged in, posts messages from bob
 * straight to the backend's REST path with OkHttp, and opens the list from the top bar. The other
 * helpers open the chat, type and send, or return an image through Robolectric's activity result.
 * Tests check the screen's semantics, the backend's conversations and messages, its uploads and
 * its log of served requests, and the notification manager.
 */
package app.chat

import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ComposeTestSupport.topBarButtons
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.data.model.request.SendMessageContent
import com.zalnemex.pokerx.data.model.request.SendMessageParticipantInfo
import com.zalnemex.pokerx.data.model.request.SendMessageRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversations list from the program's start against the backend stand-in: a message sent to the user lists its conversation under the sender with the message. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    private val net = AppNetwork()
    private var activity: MainActivity? = null
    /**
     * Filled by the setup helper, so tests can match sender ids and build the open conversation's
     * id.
     */
    private var bobId = ""

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /** Bob sends Ann "Hi Ann" in the conversation that [id] names (from Ann's and Bob's ids); Ann, started logged in,
     *  opens the conversations list from the Home tab's top bar and sees it. */
    private fun annSeesBobsMessageInTheList(allowChat: String? = null, earlier: Int = 0,
        id: (String, String) -> String = { ann, bob -> listOf(ann, bob).sorted().joinToString("_") }): ViewRootForTest {
        // bob is created before the activity starts, so his messages can be addressed to the
        // logged-in user as soon as that user's id is known.
        val bob = net.signUp("bob@example.com", "bob")
        bobId = bob.user.id
        // Who may chat with Bob ([allowChat]), set on his privacy settings.
        if (allowChat != null) OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/privacy-settings/allow-chat/" + allowChat)
            .header("Authorization", "Bearer " + bob.accessToken).post(ByteArray(0).toRequestBody(null)).build()).execute().close()
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // The logged-in user's id is only known after startLoggedIn, through the activity's
        // MainViewModel.
        val ann = ViewModelProvider(activity)[MainViewModel::class.java].currentUser.value!!
        // [earlier] messages "Bob 1", "Bob 2" … before "Hi Ann".
        ((1..earlier).map { "Bob $it" } + "Hi Ann").forEach { text ->
            val request = SendMessageRequest(SendMessageContent("text", text), mapOf(
                bob.user.id to SendMessageParticipantInfo(bob.user.id, "bob", "user", ""),
                ann.id to SendMessageParticipantInfo(ann.id, "ann", "user", "")))
            // Posted as bob directly to the backend, so the app only receives these messages. By
            // default the conversation id is the two ids sorted and joined by an underscore; for
            // example, a1 and b2 give a1_b2. Each response is closed at once and its status is not
            // checked.
            OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/chat/conversations/" + id(ann.id, bob.user.id) + "/messages")
                .header("Authorization", "Bearer " + bob.accessToken)
                .post(net.json.encodeToString(SendMessageRequest.serializer(), request).toRequestBody("application/json".toMediaType())).build())
                .execute().close()
        }

        // The Home tab's top bar: the conversations button.
        tap(topBarButtons(root)[2])
        // Both the sender's name and the message text must show, which means the conversation has
        // reached the list.
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).containsAll(listOf("bob", "Hi Ann")) }
        return root
    }

    /** Ann opens her chat with Bob from the list and sends "Hi Bob". */
    private fun annSendsHiBob(root: ViewRootForTest, send: Boolean = true) {
        // Opens the chat by clicking the sender's name in the list.
        click(root, "bob")
        // Waits for both the earlier message and an input field, so the chat has loaded and can
        // take input.
        eventually { idle(); root.measureAndLayoutForTest(); "Hi Ann" in texts(root) && nodes(root).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // With send false the chat is left open and nothing is sent, for tests that act first.
        if (send) sendInput(root)
    }

    /** "Hi Bob" typed into the chat's field and sent. */
    private fun sendInput(root: ViewRootForTest) {
        // The first node with a SetText action is the message field.
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hi Bob"))
        // Lets the typed text settle before the send button is clicked.
        idle()
        // The last clickable node is taken as the send button.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Ann, in her chat with Bob, picks a PNG from the attach control's picker: the host hands it back. */
    private fun annPicksAnImage(root: ViewRootForTest) {
        // The attach control: the tap target before the field and the send icon.
        tap(nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }.dropLast(1).last())
        // Lets the picker be started before the started activities are read.
        idle()
        // The activity that started the picker, reached through the root view's context.
        val activity = root.view.context as Activity
        // The picker started for a result (the start's permission request was started for one before it).
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action?.endsWith("REQUEST_PERMISSIONS") != true }
        // The URI only serves as a key; the content resolver is told to return the PNG bytes for
        // it.
        val picked = Uri.parse("content://gallery.example/photos/1")
        // An 8 by 6 RGB image is encoded to PNG with the JVM's ImageIO; these are the bytes the
        // app reads through the URI.
        val png = ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(picked, ByteArrayInputStream(png))
        // Returns RESULT_OK with the URI as the data, matched to the picker's own intent, so the
        // result reaches the callback that asked for it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    @Test
    fun anImagePickedInTheChatIsUploadedAndSentToTheOtherUser() {
        val root = annSeesBobsMessageInTheList()
        annSendsHiBob(root, send = false)
        annPicksAnImage(root)
        // An image message's preview reads [image]; this is polled with 200 ms idles because the
        // upload and the send run in the background.
        eventually { idle(200); runBlocking { net.api.getConversations(20, null).body()!!.results.single().lastMessagePreview?.text } == "[image]" }
        // The first message in a page of up to 50 is the newest, which is the image just sent.
        val sent = runBlocking { net.api.getMessages(net.api.getConversations(20, null).body()!!.results.single().id, 50, null).body()!!.results.first().content }
        // The message's image URL and its thumbnail URL must each end with the key of an upload
        // the backend received.
        assertTrue(sent.type == "image" && net.backend.uploads.keys.any { sent.url!!.endsWith(it) } && net.backend.uploads.keys.any { sent.thumbUrl!!.endsWith(it) })
    }

    /** Ann taps the reply action on Bob's "Hi Ann"; the preview shows it, and the message she sends carries it as its reply. */
    @Test
    fun aReplyToTheOtherUsersMessageIsSentAsAReply() {
        val root = annSeesBobsMessageInTheList()
        annSendsHiBob(root, send = false)
        // Counts how often Hi Ann shows before the reply action, so the reply preview's copy shows
        // as one more.
        val shown = texts(root).count { it == "Hi Ann" }
        // The message's reply action: the first button after the top bar's back button.
        tap(nodes(root).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[1])
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).count { it == "Hi Ann" } == shown + 1 }
        sendInput(root)
        // The last message preview must read Hi Bob, the message sent while the reply preview was
        // shown.
        eventually { idle(200); runBlocking { net.api.getConversations(20, null).body()!!.results.single().lastMessagePreview?.text } == "Hi Bob" }
        val reply = runBlocking { net.api.getMessages(net.api.getConversations(20, null).body()!!.results.single().id, 50, null).body()!!.results.first().content.replyTo }
        // The reply carries both the quoted text and the original sender's id.
        assertTrue(reply != null && reply.text == "Hi Ann" && reply.senderId == bobId)
    }

    @Test
    fun aMessageSentToTheUserListsItsConversation() {
        // The messages go under a conversation id that is not the sorted pair, and the list must
        // still show it.
        annSeesBobsMessageInTheList { _, _ -> "bob-ann" }
    }

    @Test
    fun aMessageSentInAChatOpenedFromTheListShowsInIt() {
        val root = annSeesBobsMessageInTheList()
        annSendsHiBob(root)
        // The message stays shown once the server has it (the stand-in answered), not only while it is pending.
        eventually { idle(1000); runBlocking { net.api.getConversations(20, null).body()!!.results.single().lastMessagePreview?.text } == "Hi Bob" }
        // Two more seconds of idling let the pending entry be replaced by the server's copy before
        // the text is checked.
        idle(2000)
        root.measureAndLayoutForTest()
        assertTrue("Hi Bob" in texts(root))
    }

    /** Bob lets only his followers chat with him: Ann's message is refused and the reason shows as the main screen's toast. */
    @Test
    fun aMessageTheOtherUserDoesNotAllowShowsWhy() {
        // Under the followers setting only bob's followers may chat with him, and the newly
        // signed-up logged-in user is not one.
        val root = annSeesBobsMessageInTheList(allowChat = "followers")
        annSendsHiBob(root, send = false)
        // The chat loads Bob's allow-chat setting beside its messages: a send made before it has come (the messages were
        // shown first) is not refused. The test sends once the stand-in has answered it and the answer has had time to come.
        eventually { "GET /users/$bobId" in net.backend.served }
        repeat(50) { idle(); Thread.sleep(10) }
        sendInput(root)
        // The expected toast text, formatted with bob's handle.
        val why = RuntimeEnvironment.getApplication().getString(R.string.Chat_ErrorAllowChatFollowersOnly, "bob")
        eventually { idle(); root.measureAndLayoutForTest(); why in texts(root) }
        // The refused message never reached the backend, so the last preview is still bob's Hi
        // Ann.
        assertTrue(runBlocking { net.api.getConversations(20, null).body()!!.results.single().lastMessagePreview?.text } == "Hi Ann")
    }

    /** A long chat opens on its newest message; scrolled back to the oldest, a message sent brings the newest back in sight. */
    @Test
    fun aLongChatShowsItsNewestMessage() {
        // Thirty earlier messages, Bob 1 to Bob 30, make the chat longer than the screen.
        val root = annSeesBobsMessageInTheList(earlier = 30)
        // A text counts as in sight only if some node shows exactly that text with a height above
        // zero.
        fun inSight(text: String) = nodes(root).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true && it.boundsInRoot.height > 0f }
        annSendsHiBob(root, send = false)
        // The chat opens at its newest end: Hi Ann is visible and the oldest message is not.
        eventually { idle(); root.measureAndLayoutForTest(); inSight("Hi Ann") && !inSight("Bob 1") }
        // A scroll of 100000 pixels in this direction is taken as enough to reach the oldest
        // message.
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100000f)
        eventually { idle(); root.measureAndLayoutForTest(); inSight("Bob 1") }
        sendInput(root)
        // Sending must bring the list back to the newest message and scroll the oldest out of
        // sight.
        eventually { idle(); root.measureAndLayoutForTest(); inSight("Hi Bob") && !inSight("Bob 1") }
    }

    @Test
    fun aChatShowsTheDayOverItsMessagesAndTheSendersAvatarOpensTheirProfile() {
        val context = RuntimeEnvironment.getApplication()
        val root = annSeesBobsMessageInTheList()
        click(root, "bob")
        val today = context.getString(R.string.DateTime_Today)
        // The day label must come before the first message in semantics order, that is, above it.
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).let { it.indexOf(today) >= 0 && it.indexOf(today) < it.indexOf("Hi Ann") } }

        // Bob's message: his avatar (the first tap target after the back button), then the bubble.
        tap(nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1])
        // The follow button's text with @bob proves that bob's profile opened.
        eventually { idle(); root.measureAndLayoutForTest(); context.getString(R.string.Profile_DialogButtonFollow, "@bob") in texts(root) }
    }
    /** A chat push for the chat Ann has open shows no notification (ChatMessageFilter keeps the open conversation); one for another chat does. */
    @Test
    fun aChatPushForTheOpenChatShowsNoNotification() {
        val context = RuntimeEnvironment.getApplication()
        val root = annSeesBobsMessageInTheList()
        annSendsHiBob(root, send = false)
        // activity is non-null here because the setup helper set it.
        val ann = ViewModelProvider(activity!!)[MainViewModel::class.java].currentUser.value!!
        // A broadcast limited to the app's own package, carrying the chat_message type, the
        // conversation id, a title and a body.
        fun push(conversation: String) = context.sendBroadcast(android.content.Intent("pushy.me").setPackage(context.packageName)
            .putExtra("type", "chat_message").putExtra("conversation_id", conversation).putExtra("title", "bob").putExtra("body", "Hi"))
        // Robolectric's shadow of the notification manager lists every notification posted.
        val notifications = org.robolectric.Shadows.shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        // The open chat's id, built the same way as the setup's default conversation id.
        push(listOf(ann.id, bobId).sorted().joinToString("_"))
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
        push("another")
        idle()
        // Exactly one notification, for the other conversation; the open chat's push added none.
        assertTrue(notifications.allNotifications.size == 1)
    }

    /** A chat opened while its messages load does not say it has none: the stand-in, held, keeps them loading. */
    @Test
    fun aChatWhoseMessagesAreLoadingDoesNotSayItHasNone() {
        val root = annSeesBobsMessageInTheList()
        val none = RuntimeEnvironment.getApplication().getString(R.string.Chat_DescriptionNoMessages)
        // The stand-in answers under its own lock: held here, the chat's messages are asked for and not answered.
        synchronized(net.backend) {
            click(root, "bob")
            // About 200 ms of idling gives the screen time to show an empty-state text if it were
            // going to.
            repeat(20) { idle(); Thread.sleep(10) }
            root.measureAndLayoutForTest()
            // The input field shows, so the chat screen itself is open while its messages load.
            assertTrue(nodes(root).any { it.config.getOrNull(SemanticsActions.SetText) != null })
            assertTrue(none !in texts(root))
        }
        eventually { idle(); root.measureAndLayoutForTest(); "Hi Ann" in texts(root) }
        // The text is still absent after loading, since the chat does have messages.
        assertTrue(none !in texts(root))
    }
}
