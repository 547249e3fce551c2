/*
 * Drives the logged-in app under Robolectric against the AppNetwork backend through two
 * profile-area pages: the help center's FAQ, whose questions stay hidden until a section opens and
 * whose third answer line leads to About us, and the language page, whose pick must reach both
 * LocaleProvider and the user record on the server. Each test builds its own logged-in activity
 * from ProfileAreaSupport. stop then closes it and undoes the process-wide locale and event-flow
 * state the language test leaves behind, before the next test starts.
 */
package app.settings

import com.zalnemex.pokerx.ui.navigation.HelpCenter
import com.zalnemex.pokerx.ui.navigation.SettingsLanguage
import app.media.LocaleProvider
import app.welvaro.EventStreams
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: the help center's FAQ and its link to About us, and the language page's change saved to the account. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        // LocaleProvider is reset to English as well as the JVM default, because the language test
        // changes both and later tests read English strings.
        LocaleProvider.setLanguage("en")
        Locale.setDefault(Locale.forLanguageTag("en")) // the recreated activity set the process default to French
        // The language change stays in the shared flow's replay for the next activity otherwise.
        EventStreams.sharedEventFlow.resetReplayCache()
        // The backend is stopped only after the activity is closed and the shared state is reset.
        net.backend.stop()
    }

    @Test
    fun helpCenterFaqOpensAndItsLinkOpensAboutUs() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.mainViewModel(root).navigate(HelpCenter)
        ProfileAreaSupport.shows(root, context.getString(R.string.HelpCenter_LabelFAQ))
        val question = context.getString(R.string.FAQ_General_WhatIsPokerX_Q)
        // The question is checked as absent first, so the later match proves that clicking the
        // General section is what reveals it.
        assertFalse(question in texts(root))
        click(root, context.getString(R.string.FAQ_General))
        ProfileAreaSupport.shows(root, question)
        click(root, question)
        ProfileAreaSupport.shows(root, context.getString(R.string.FAQ_General_WhatIsPokerX_A1))

        click(root, context.getString(R.string.FAQ_General_WhatIsPokerX_A3))
        // The About us body is matched by prefix because its text node holds the whole document;
        // idle() inside the loop lets each recomposition run between polls.
        eventually { idle(); texts(root).any { it.startsWith("# About PokerX") } }
        assertTrue(context.getString(R.string.AboutUs_NavTitle) in texts(root))
    }

    @Test
    fun languageChosenIsSavedToTheAccountAndApplied() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.mainViewModel(root).navigate(SettingsLanguage)
        ProfileAreaSupport.shows(root, "Français")
        click(root, "Français")
        // The language is judged applied from LocaleProvider's tag rather than from screen text;
        // runBlocking is needed because getUser suspends.
        eventually { idle(); LocaleProvider.languageTag == "fr" }
        val saved = runBlocking { net.api.getUser(ProfileAreaSupport.userId).body()!!.result }
        assertEquals("fr", saved.languageCode)
    }
}
