package com.zalnemex.pokerx

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.database.PreferencesManager
import app.di.AppComponent
import app.provider2.ValueProvider
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.passOnboarding
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the program's start: forgot / reset password, and the terms-of-use page. */
@RunWith(RobolectricTestRunner::class)
class AuthPagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    private fun authScreen(): ViewRootForTest {
        // The half-second idle lets the first composition finish before the root is searched for.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        return findRoot(activity.window.decorView)!!.also { passOnboarding(it) }
    }

    /**
     * Fields are matched to values in semantics order, and zip stops at the shorter list, so any
     * extra fields stay empty.
     */
    private fun type(root: ViewRootForTest, vararg values: String) = nodes(root)
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .zip(values) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }

    @Test
    fun forgotPasswordSendsACodeThenResetsAndSignsIn() {
        // The account exists with the password "old" before the app starts, so the reset below
        // changes a real password.
        net.signUp("ann@example.com", "ann", password = "old")
        val root = authScreen()
        click(root, context.getString(R.string.Auth_LinkForgotPassword))
        eventually { idle(); context.getString(R.string.ForgotPassword_ButtonSendEmailOTP) in texts(root) }
        type(root, "ann@example.com")
        click(root, context.getString(R.string.ForgotPassword_ButtonSendEmailOTP))
        eventually { idle(); context.getString(R.string.ForgotPassword_ButtonConfirm) in texts(root) }

        type(root, net.backend.lastOtp!!, "new")
        click(root, context.getString(R.string.ForgotPassword_ButtonConfirm))
        // PreferencesManager is reached through the application's component, the object the app
        // itself provides.
        val prefs = ((context as ValueProvider).provideValue() as AppComponent).serviceProvider0.get() as PreferencesManager
        // The flag is set only once the reset has led to a sign-in, so it is the end point of the
        // flow.
        eventually { idle(); prefs.prefs.getBoolean("is_user_logged_in", false) }
    }

    @Test
    fun termsOfUseLinkShowsTheBundledDocument() {
        val root = authScreen()
        click(root, context.getString(R.string.Auth_LinkTermsOfUse))
        // The whole bundled file must appear as one text on the screen, so the page shows it
        // unsplit.
        val document = context.assets.open("data/terms-of-use/en.md").bufferedReader().readText()
        eventually { idle(); document in texts(root) }
    }
}
