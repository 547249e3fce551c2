/*
 * Composes the conversations screen inside a logged-in MainActivity, with a ChatViewModel built by
 * hand from the activity's Hilt components and a SavedStateHandle holding the other user's route
 * arguments. A message is typed and sent through semantics actions. The result is checked on three
 * levels: the view model's message list, the text on screen, and the conversations the backend
 * returns through net.api. The other user must be signed up before the activity starts, so that
 * its id can go into the route arguments.
 */
package app.chat

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.di.FeatureFlagsProvider
import app.di.SwitchingProvider
import app.di.ViewModelCBuilder
import app.di.ViewModelComponent
import app.main.MainViewModel
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat from the program's start against the backend stand-in: a message sent shows in the chat, is stored, and lists the conversation. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val net = AppNetwork()
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    @Test
    fun aMessageSentShowsInTheChat() {
        // Signed up first, so the user exists on the backend when its id is put into the route
        // arguments below.
        val bob = net.signUp("bob@example.com", "bob")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // ViewModelProvider returns the instance scoped to this activity; its currentUser supplies
        // the logged-in id checked at the end.
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // The chat view model as Hilt builds it for the Chat route with Bob's arguments; no drawer
        // entry or profile opens a chat yet (they wait in src/unbuilt), so the screen is composed in
        // the logged-in activity, as its route does.
        val entryPoint = activity.provideValue() as FeatureFlagsProvider
        val component = ViewModelCBuilder(entryPoint.appComponent, entryPoint.secondaryComponent).savedStateHandle(SavedStateHandle(mapOf(
            "otherUserID" to bob.user.id, "otherPokerXID" to "bob", "otherAccountType" to "user", "otherAvatar" to ""))).build() as ViewModelComponent
        // The provider index is passed as it stands; the cast makes the test fail at once if the
        // provider yields anything but a ChatViewModel.
        val chat = SwitchingProvider(entryPoint.appComponent, component, 3).get() as ChatViewModel
        // Replaces the activity's content, so the only screen shown is this chat.
        activity.setContent { CommentDetailsScreen.ConversationsScreen(main, chat) }
        eventually { idle(1000); "bob" in texts(root) }

        // The first node with a SetText action is the message field; setting text through
        // semantics bypasses the keyboard.
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hi Bob"))
        eventually { idle(); nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Hi Bob" } }
        // The last clickable node is taken as the send button, so this relies on the send button
        // coming last in semantics order.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        eventually { idle(1000); chat.messagesStateView.value.map { it.content.text } == listOf("Hi Bob") && "Hi Bob" in texts(root) }
        // Polled because the backend may store the conversation after the view model already lists
        // the message; exactly one conversation must exist.
        eventually { runBlocking { net.api.getConversations(20, null).body()!!.results.size } == 1 }
        val conversation = runBlocking { net.api.getConversations(20, null).body()!!.results.single() }
        assertEquals("Hi Bob", conversation.lastMessagePreview?.text)
        // Compared as sets, so the order in which the backend returns the participants does not
        // matter.
        assertEquals(setOf(bob.user.id, main.currentUser.value!!.id), conversation.participants.toSet())
    }
}
