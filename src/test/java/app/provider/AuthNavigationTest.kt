/*
 * Builds a three-destination NavHost in a Robolectric activity and moves through it only by the
 * app's navigation callbacks, reading the composed texts after each move. NavActions with 1 goes
 * to the forgot-password destination, and NavActions with 0 returns to the auth one.
 * SignupOtpNavigator then routes to the sign-up OTP destination, whose view model is built from
 * that entry's saved state, so its fields show what the navigator put in the route. Each callback
 * is followed by an idle so navigation and recomposition have finished before anything is read.
 */
package app.provider

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.SignupOtpViewModel
import app.welvaro.LoginMethod
import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport
import com.zalnemex.pokerx.ui.navigation.AuthScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The auth graph's navigation callbacks: sign-up OTP with the auth screen's values, forgot password and back. */
@RunWith(RobolectricTestRunner::class)
class AuthNavigationTest {
    @Test
    fun signupOtpGetsTheAuthScreensValuesAndForgotPasswordGoesBack() {
        val net = AppNetwork()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // It is lateinit because rememberNavController only runs during composition, which happens
        // inside setContent.
        lateinit var nav: NavHostController
        var otp: SignupOtpViewModel? = null
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, AuthScreen.Auth) {
                composable<AuthScreen.Auth> { Text("auth") }
                composable<AuthScreen.ForgotPassword> { Text("forgot") }
                // The view model is captured only when this destination composes, so otp stays
                // null until the sign-up navigation runs.
                composable<AuthScreen.SignupOTP> { otp = SignupOtpViewModel(activity.application, it.savedStateHandle, net.api) }
            }
        }
        ComposeTestSupport.idle()
        // The root is found once; texts(root) later reads whichever destination is current.
        val root = ComposeTestSupport.findRoot(activity.window.decorView)!!

        NavActions(nav, 1).invoke()
        ComposeTestSupport.idle()
        assertEquals(listOf("forgot"), ComposeTestSupport.texts(root))
        NavActions(nav, 0).invoke()
        ComposeTestSupport.idle()
        assertEquals(listOf("auth"), ComposeTestSupport.texts(root))

        SignupOtpNavigator(nav).invoke(LoginMethod.EMAIL, "DE", 49, "", "bob@example.com")
        ComposeTestSupport.idle()
        val vm = otp!!
        assertEquals(listOf(LoginMethod.EMAIL, "DE", 49, "bob@example.com"), listOf(vm.signupMethod, vm.selectedCountryCode, vm.selectedCallingCode, vm.email))
        // Stops the AppNetwork backend so it does not outlive the test.
        net.backend.stop()
    }
}
