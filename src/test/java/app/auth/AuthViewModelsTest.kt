/*
 * Tests the login and sign-up OTP view models directly against a network-backed API, without
 * composing a screen. The fields build one graph per test: network, preferences, chat repository
 * and an AuthenticationManager over an in-memory Room database. JUnit creates a new instance for
 * each test, so every test starts with empty storage and its own AppNetwork, whose backend @After
 * stops.
 */
package app.auth

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.SubscriptionManager
import app.core.UserMetricManager
import app.database.PreferencesManager
import app.welvaro.LoginMethod
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.local.PokerXDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account view models (log in, sign-up OTP) against the backend stand-in; forgot password runs from the start in AuthPagesTest. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs = PreferencesManager(context, net.json)
    private val chat = ChatRepository(context, net.api, scope, prefs)
    private val auth = AuthenticationManager(
        context, prefs, net.securePrefs, Room.inMemoryDatabaseBuilder(context, PokerXDatabase::class.java).build(),
        chat, UserMetricManager(net.api, prefs, chat, scope), SubscriptionManager(context, net.api, scope, prefs), scope,
    )

    @After fun stop() = net.backend.stop()

    /**
     * Login success is observed only through this stored flag, which defaults to false when it was
     * never written.
     */
    private fun loggedIn() = prefs.prefs.getBoolean("is_user_logged_in", false)

    @Test
    fun logInByEmailOnlyWithTheSignupPassword() {
        net.signUp("ann@example.com", "ann", password = "secret")
        val vm = LoginViewModel(context, net.api, auth)
        // Waits for the view model's start-up load (two countries listed, progress hidden) before
        // setting any field.
        eventually { vm.countries.value.size == 2 && !vm.isProgressVisible.value }
        vm.authMethod.value = LoginMethod.EMAIL
        // The leading and trailing spaces and the capital letters differ from the sign-up email,
        // so a login that succeeds with this value shows the email is trimmed and matched without
        // regard to case.
        vm.email.value = " Ann@Example.com "
        vm.agreedToTerms.value = true
        // The same LoginSubmitAction is invoked for both attempts, so the second submit runs after
        // a failed one on the same view model.
        val submit = LoginSubmitAction(vm, mutableStateOf(true), 1)

        vm.password.value = "wrong"
        submit.invoke()
        // A wrong password surfaces the backend's message and leaves the stored flag false.
        eventually { vm.messageVisible.value }
        assertEquals("Wrong login or password", vm.message.value)
        assertFalse(loggedIn())

        vm.password.value = "secret"
        submit.invoke()
        eventually { loggedIn() }
        // After a successful login the progress flag is cleared again.
        assertFalse(vm.isProgressVisible.value)
    }

    @Test
    fun signupOtpSendsCountsDownAndVerifies() {
        val vm = SignupOtpViewModel(context, SavedStateHandle(mapOf("signupMethod" to "EMAIL", "email" to "bob@example.com")), net.api)
        // Sending is asynchronous; a non-empty otpId marks that the code was sent.
        vm.sendOtp("email")
        eventually { vm.otpId.isNotEmpty() }
        // Sending starts a 60-second countdown with resend disabled. Idling the main looper for 60
        // seconds of fake time runs the count to 0 and enables resend, which shows that the
        // countdown ticks on the main looper.
        assertEquals(60, vm.countdownFlow.value)
        assertFalse(vm.canResendFlow.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(0, vm.countdownFlow.value)
        assertTrue(vm.canResendFlow.value)

        // The code is typed into phoneInputFlow and checked by invoking ShareOptionsLambda.
        val verify = ShareOptionsLambda(vm, 0)
        vm.phoneInputFlow.value = "wrong"
        verify.invoke()
        // Waiting for verifyingFlow to turn false means the attempt has finished, whether it
        // succeeded or not.
        eventually { !vm.verifyingFlow.value }
        assertEquals("The code is not the one that was sent", vm.errorFlow.value)

        // The id is captured before verifying so that the expected event can be built from the id
        // the code was sent under.
        val sentId = vm.otpId
        vm.phoneInputFlow.value = net.backend.lastOtp!!
        verify.invoke()
        eventually { !vm.verifyingFlow.value }
        // tryReceive does not suspend, and getOrNull gives null when no event is queued, which
        // fails the comparison. A right code emits ToSignupForm carrying the OTP id and the region
        // code US.
        assertEquals(ToSignupForm(sentId, "US"), vm.eventChannel.tryReceive().getOrNull())
    }
}
