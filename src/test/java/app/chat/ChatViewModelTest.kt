/*
 * Builds ChatViewModel directly, with no activity, over a ChatRepository and a PreferencesManager.
 * Tokens saved in net.securePrefs and a user_result entry written into the prefs make the calls
 * run as the sending user. A text is sent, and the list is polled until the pending entry is
 * replaced by the confirmed one. A second view model opened on the same route must then load the
 * stored message from the backend.
 */
package app.chat

import androidx.lifecycle.SavedStateHandle
import app.core.ChatRepository
import app.core.MediaUploader2
import app.database.PreferencesManager
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A text message sent through the chat view model is listed in the conversation when it is opened again. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val net = AppNetwork()
    private val app = RuntimeEnvironment.getApplication()

    @After fun close() = net.backend.stop()

    @Test
    fun sentTextMessageIsListed() {
        val bob = net.signUp("bob@example.com", "bob").user
        val ann = net.signUp("ann@example.com", "ann")
        // Saved before any view model is built, so its API calls are authorised as this user.
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        val prefs = PreferencesManager(app, net.json)
        // apply writes to disk asynchronously but updates the in-memory SharedPreferences at once,
        // so a view model built right after can read the user.
        prefs.prefs.edit().putString("user_result", net.json.encodeToString(UserResult.serializer(), ann.user)).apply()
        val route = SavedStateHandle(mapOf("otherUserID" to bob.id, "otherPokerXID" to "bob", "otherAccountType" to "player", "otherAvatar" to ""))
        // A local function, so the reopened view model gets a fresh uploader and repository but
        // the same route and prefs.
        fun open() = ChatViewModel(app, route, net.api, MediaUploader2(app, net.api),
            ChatRepository(app, net.api, CoroutineScope(Dispatchers.IO), prefs), prefs)

        val vm = open()
        var failed: String? = null
        // The spaces around the input are trimmed, as the expected "hi bob" shows; the error
        // callback records any failure message in failed.
        vm.sendTextMessage("  hi bob ", {}, { failed = it })
        // The pending entry gives way to the server's copy once the send is answered.
        eventually { vm.messages.value.map { it.content.text to it.isPending } == listOf("hi bob" to false) }

        assertEquals(null, failed)
        val reopened = open()
        eventually { reopened.messages.value.isNotEmpty() }
        assertEquals(listOf("hi bob" to ann.user.id), reopened.messages.value.map { it.content.text to it.senderId })
        // The conversation id is the two user ids in ascending string order, joined by an
        // underscore; for example, ids b2 and a1 give a1_b2.
        assertEquals("${minOf(ann.user.id, bob.id)}_${maxOf(ann.user.id, bob.id)}", reopened.messages.value[0].conversationId)
    }
}
