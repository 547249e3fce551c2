/*
 * Drives sign-up through the real screens under Robolectric: each test starts BackendStandIn, puts
 * its URL in the pokerx.backend.url property, builds MainActivity and then acts only on the
 * Compose root, clicking texts and typing into editable nodes. The first test reads the code the
 * backend last issued and ends logged in. The second types a code that cannot match and expects
 * the error dialog.
 */
package com.zalnemex.pokerx

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.di.SessionViewModel
import backend.BackendStandIn
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.passOnboarding
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-up from the program's start: email, OTP sent and verified, the form submitted, logged in. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    /**
     * Turns resource ids into the texts the screens show, so clicks and checks follow the app's
     * own strings.
     */
    private val context = RuntimeEnvironment.getApplication()

    private fun type(root: ViewRootForTest, field: Int, text: String) {
        // A field's index counts only nodes that accept SetText, in the order nodes returns them.
        // So 0 is the screen's first editable field, and an index past the last one throws.
        val fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Waits for the text of [id] (the backend answers on its own thread), then returns it. */
    private fun shown(root: ViewRootForTest, id: Int): String = context.getString(id).also { text ->
        repeat(100) { if (text !in texts(root)) { Thread.sleep(20); idle() } }
    }

    @Test
    fun signUpByEmailFromTheStartLogsIn() {
        val backend = BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        val root = findRoot(activity.window.decorView)!!
        passOnboarding(root)
        // This text is waited for because the auth screen follows onboarding. The declare clicked
        // next sits on the screen just typed into, so plain getString is enough for it.
        click(root, shown(root, R.string.Auth_ButtonSwitchToSignup))
        type(root, 0, "bob@example.com")
        click(root, context.getString(R.string.Auth_Declare))
        click(root, shown(root, R.string.Auth_ButtonSignup))

        click(root, shown(root, R.string.SignupOTP_ButtonSendEmailOTP))
        val verify = shown(root, R.string.SignupOTP_ButtonVerify)
        // lastOtp is read only after Verify has shown, once the send has gone through the backend;
        // a null code makes the !! throw.
        type(root, 0, backend.lastOtp!!)
        click(root, verify)

        click(root, shown(root, R.string.SignupForm_ButtonMale))
        type(root, 0, "bob")
        type(root, 1, "secret")
        click(root, context.getString(R.string.SignupForm_ButtonSubmit))
        val session = ViewModelProvider(activity)[SessionViewModel::class.java]
        // loggedIn is polled up to 100 times, 20 ms apart, about two seconds in all, before the
        // assertion.
        repeat(100) { if (session.loggedIn.value != true) { Thread.sleep(20); idle() } }
        assertEquals(true, session.loggedIn.value)
        idle(500)
        assertFalse(context.getString(R.string.SignupForm_ButtonSubmit) in texts(root))
        backend.stop()
    }

    @Test
    fun aWrongCodeShowsTheErrorDialog() {
        val backend = BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        val root = findRoot(activity.window.decorView)!!
        passOnboarding(root)
        click(root, shown(root, R.string.Auth_ButtonSwitchToSignup))
        type(root, 0, "eve@example.com")
        click(root, context.getString(R.string.Auth_Declare))
        click(root, shown(root, R.string.Auth_ButtonSignup))
        click(root, shown(root, R.string.SignupOTP_ButtonSendEmailOTP))
        val verify = shown(root, R.string.SignupOTP_ButtonVerify)
        // The typed code always differs from the one issued: if the issued code is all zeros, all
        // ones are typed instead.
        type(root, 0, if (backend.lastOtp == "000000") "111111" else "000000")
        click(root, verify)
        // allTexts is searched rather than the main root's texts, so the dialog's OK counts
        // wherever it is drawn.
        repeat(100) { if ("OK" !in ComposeTestSupport.allTexts()) { Thread.sleep(20); idle() } }
        assertTrue("OK" in ComposeTestSupport.allTexts())
        backend.stop()
    }
}
