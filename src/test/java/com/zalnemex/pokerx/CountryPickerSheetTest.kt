package com.zalnemex.pokerx

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendStandIn
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.passOnboarding
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-up form's country picker (piece .10's CountryPickerSheet): it opens from the form with its search field, back closes it. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerSheetTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun type(root: ViewRootForTest, field: Int, text: String) {
        // Indexes count only fields with a SetText action on the current screen, so field 0 is the
        // first input shown.
        val fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun shown(root: ViewRootForTest, text: String): String = text.also {
        // Polls at most 100 times, about 2 s plus the looper time, and returns the text even if it
        // never showed. A click on it then fails in first.
        repeat(100) { if (text !in texts(root)) { Thread.sleep(20); idle() } }
    }

    @Test
    fun theSignupFormsCountryRowOpensTheSheetWithItsSearchAndBackClosesIt() {
        val backend = BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        val root = findRoot(activity.window.decorView)!!
        passOnboarding(root)
        // On the auth screen the first field is the e-mail.
        click(root, shown(root, context.getString(R.string.Auth_ButtonSwitchToSignup)))
        type(root, 0, "ann@example.com")
        click(root, context.getString(R.string.Auth_Declare))
        click(root, shown(root, context.getString(R.string.Auth_ButtonSignup)))
        click(root, shown(root, context.getString(R.string.SignupOTP_ButtonSendEmailOTP)))
        val verify = shown(root, context.getString(R.string.SignupOTP_ButtonVerify))
        type(root, 0, backend.lastOtp!!)
        click(root, verify)

        // The form preselects the first country; its row opens the sheet in the form's place.
        click(root, shown(root, "United States"))
        val search = context.getString(R.string.CountryPicker_SearchPlaceholder)
        // The search placeholder shows that the sheet is open, and the form's submit button is
        // hidden while it is.
        shown(root, search)
        assertFalse(context.getString(R.string.SignupForm_ButtonSubmit) in texts(root))
        type(root, 0, "fra")
        // Once text is typed, the placeholder is no longer shown as text.
        assertFalse(search in texts(root))
        // Back closes the sheet and brings the form back.
        activity.onBackPressedDispatcher.onBackPressed()
        shown(root, context.getString(R.string.SignupForm_ButtonSubmit))
        assertTrue(context.getString(R.string.SignupForm_ButtonSubmit) in texts(root))
        backend.stop()
    }
}
