/*
 * Drives the login screen end to end under Robolectric. It uses a network-backed API client, a
 * real AuthenticationManager over an in-memory Room database, and a LoginViewModel rendered inside
 * AppTheme. The test signs a user up on the backend, waits for the view model's start-up load,
 * types credentials through the text fields' semantics actions, ticks the declaration and taps log
 * in. It then polls until the logged-in flag in preferences turns true.
 */
package app.auth

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.SubscriptionManager
import app.core.UserMetricManager
import app.database.PreferencesManager
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.local.PokerXDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.AppTheme

/** The login screen: typing email and password and tapping log in logs the session in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {
    @Test
    fun loginScreenLogsInWithTheSignupPassword() {
        val net = AppNetwork()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A SupervisorJob keeps one failing child job from cancelling the others launched in the
        // scope that the managers share.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val prefs = PreferencesManager(activity, net.json)
        val chat = ChatRepository(activity, net.api, scope, prefs)
        val auth = AuthenticationManager(
            activity, prefs, net.securePrefs, Room.inMemoryDatabaseBuilder(activity, PokerXDatabase::class.java).build(),
            chat, UserMetricManager(net.api, prefs, chat, scope), SubscriptionManager(activity, net.api, scope, prefs), scope,
        )
        net.signUp("ann@example.com", "ann", password = "secret")
        val vm = LoginViewModel(activity.application, net.api, auth)
        activity.setContent { AppTheme { AuthScreen({ _, _, _, _, _ -> }, { _, _, _ -> }, {}, {}, {}, vm) } }
        // The view model shows progress while it loads on creation, so the test waits for that
        // flag to clear before touching the screen.
        eventually { !vm.isProgressVisible.value }
        ComposeTestSupport.idle()
        val root = ComposeTestSupport.findRoot(activity.window.decorView)!!
        // Text fields are found as the nodes that expose a SetText action, in tree order: the
        // email field first, then the password field. A layout that reorders them breaks these
        // indices.
        val fields = ComposeTestSupport.nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        // The declaration is ticked before log in is tapped, matching agreedToTerms being set
        // before the submit in the view model test.
        ComposeTestSupport.click(root, activity.getString(R.string.Auth_Declare))
        ComposeTestSupport.click(root, activity.getString(R.string.Auth_ButtonLogin))
        // Success is read from the is_user_logged_in preference, which eventually polls until it
        // turns true.
        eventually { prefs.prefs.getBoolean("is_user_logged_in", false) }
        net.backend.stop()
    }
}
