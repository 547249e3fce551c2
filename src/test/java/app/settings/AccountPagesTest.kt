/*
 * Drives MainActivity's Compose screens under Robolectric: each test logs in, opens settings and
 * then the account page, and clicks elements by the text of string resources. Each test checks
 * both what the screen shows and, through the api, what the server now accepts. Screens update
 * asynchronously, so checks poll with eventually and call idle() to let the UI settle. The @After
 * closes the activity and stops the backend so no test sees another's state.
 */
package app.settings

import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import app.di.SessionViewModel
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.LoginEmailRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the start: settings, account, then the account's sub-pages. The password is changed in two steps (the current
 * one checked, then the new one saved); a missing or wrong current one is refused; the date of birth is picked and saved; the
 * account is deleted from the final dialog and the auth screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    /**
     * The logout button showing is what proves the account page is open before the test goes on.
     */
    private fun openAccount(): Pair<MainActivity, ViewRootForTest> {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonAccountCenter))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        return activity to root
    }

    private fun openPasswordPage(root: ViewRootForTest) {
        click(root, context.getString(R.string.SettingsAccount_TitlePassword))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccountPassword_PlaceholderOldPassword))
    }

    /**
     * Checks a login on the server directly, so the tests can prove which password the account now
     * accepts, independent of the UI.
     */
    private fun logsIn(password: String) = runBlocking {
        net.api.authLoginEmail(LoginEmailRequest("ann@example.com", password)).isSuccessful
    }

    @Test
    fun passwordChangedInTwoStepsLogsInWithTheNewOne() {
        val (_, root) = openAccount()
        openPasswordPage(root)
        assertTrue(context.getString(R.string.SettingsAccountPassword_NavTitle) in texts(root))
        // Types into the page's text field the current password the account logs in with.
        ProfileAreaSupport.type(root, "secret")
        click(root, context.getString(R.string.SettingsAccount_ButtonNext))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccountPassword_PlaceholderNewPassword))
        ProfileAreaSupport.type(root, "better-secret")
        click(root, context.getString(R.string.SettingsAccount_ButtonSave))
        // Saving completes asynchronously, so the test polls until the new password logs in, and
        // only then checks that the old one no longer does.
        eventually { idle(); logsIn("better-secret") }
        assertFalse(logsIn("secret"))
    }

    @Test
    fun aMissingOrWrongCurrentPasswordIsRefused() {
        val (_, root) = openAccount()
        openPasswordPage(root)
        // Next with the field empty is refused before anything is sent.
        click(root, context.getString(R.string.SettingsAccount_ButtonNext))
        // The empty field is refused on the page itself, and the required-password error is what
        // the test waits for.
        eventually { idle(); context.getString(R.string.SettingsAccount_ErrorOldPasswordRequired) in allTexts() }
        ProfileAreaSupport.type(root, "not-my-password")
        click(root, context.getString(R.string.SettingsAccount_ButtonNext))
        // This message comes back from the server when the current password does not match.
        eventually { idle(); "The current password is wrong" in allTexts() }
        // The page stays on the current password's step (Next, not Save), and the password is unchanged.
        assertTrue(context.getString(R.string.SettingsAccount_ButtonNext) in texts(root))
        // The original password still logs in, so nothing was changed.
        assertTrue(logsIn("secret"))
    }

    @Test
    fun deletingTheAccountFromTheFinalDialogShowsTheAuthScreen() {
        val (activity, root) = openAccount()
        // Deleting takes two dialogs, each confirmed in turn before the next one shows.
        click(root, context.getString(R.string.SettingsAccount_ButtonDelete))
        eventually { idle(); context.getString(R.string.SettingsAccount_AlertDeleteMessage) in allTexts() }
        ProfileAreaSupport.clickInDialog(context.getString(R.string.SettingsAccount_AlertButtonDelete))
        eventually { idle(); context.getString(R.string.SettingsAccount_AlertDeleteFinalMessage) in allTexts() }
        ProfileAreaSupport.clickInDialog(context.getString(R.string.SettingsAccount_AlertButtonDeleteFinal))
        ProfileAreaSupport.shows(root, context.getString(R.string.Auth_ButtonLogin))
        // The activity's SessionViewModel must report logged out, not just the screen.
        assertEquals(false, ViewModelProvider(activity)[SessionViewModel::class.java].loggedIn.value)
        // The server no longer accepts the deleted account's login.
        assertFalse(logsIn("secret"))
    }

    @Test
    fun dateOfBirthPickedAndSavedShowsOnTheAccountPage() {
        val (_, root) = openAccount()
        click(root, context.getString(R.string.SettingsAccount_TitleBirthDate))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonSave))
        // The row shows the date the account signed up with; tapped, it opens the date field.
        val signedUp = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse("1990-01-01")!!
        click(root, java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, java.util.Locale.getDefault()).format(signedUp))
        // A node with a SetText action means the editable date field is now showing.
        eventually { idle(); nodes(root).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        ProfileAreaSupport.type(root, "1991-02-03")
        click(root, context.getString(R.string.SettingsAccount_ButtonSave))
        // Saved, the page goes back to the account page, which reads the date from the saved account (its medium form).
        val saved = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse("1991-02-03")!!
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        // The saved date must appear in the same medium format on the account page.
        assertTrue(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, java.util.Locale.getDefault()).format(saved) in texts(root))
    }

    /** The account page's Apply as influencer opens its page, whose Apply writes to the partners' address. */
    @Test
    fun applyingAsInfluencerWritesAnEmailToThePartners() {
        val (activity, root) = openAccount()
        click(root, context.getString(R.string.SettingsAccount_ButtonApplyInfluencer))
        ProfileAreaSupport.shows(root, context.getString(R.string.ApplyInfluencer_ButtonApply))
        click(root, context.getString(R.string.ApplyInfluencer_ButtonApply))
        // The apply button starts an activity rather than sending anything itself, and Robolectric
        // records the intent it started.
        val mail = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        // The intent must be a SENDTO with a mailto address as its data.
        assertEquals(android.content.Intent.ACTION_SENDTO to "mailto:partners@mail.example", mail.action to mail.dataString)
    }
}
