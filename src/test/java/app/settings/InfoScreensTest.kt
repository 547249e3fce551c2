package app.settings

import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The help center's FAQ and the info pages, and the language page's change saved to the account. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        LocaleProvider.setLanguage("en")
        // The language change stays in the shared flow's replay for the next activity otherwise.
        EventStreams.sharedEventFlow.resetReplayCache()
        net.backend.stop()
    }

    @Test
    fun faqGroupOpensItsQuestionsAndAnswersAndAboutUsShowsItsDocument() {
        val activity = ProfileAreaSupport.loggedIn(net)
        activity.setContent { showHelpCenter(hiltViewModel()) }
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.shows(root, context.getString(R.string.HelpCenter_LabelFAQ))
        val question = context.getString(R.string.FAQ_General_WhatIsPokerX_Q)
        assertFalse(question in texts(root))
        click(root, context.getString(R.string.FAQ_General))
        ProfileAreaSupport.shows(root, question)
        click(root, question)
        ProfileAreaSupport.shows(root, context.getString(R.string.FAQ_General_WhatIsPokerX_A1))

        activity.setContent { showAboutUs(hiltViewModel()) }
        eventually { idle(); texts(root).any { it.startsWith("# About PokerX") } }
        assertTrue(context.getString(R.string.AboutUs_NavTitle) in texts(root))
    }

    @Test
    fun languageChosenIsSavedToTheAccountAndApplied() {
        val activity = ProfileAreaSupport.loggedIn(net)
        activity.setContent { showLanguageSettings(hiltViewModel()) }
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.shows(root, "Français")
        click(root, "Français")
        eventually { idle(); LocaleProvider.languageTag == "fr" }
        val saved = runBlocking { net.api.getUser(ProfileAreaSupport.userId).body()!!.result }
        assertEquals("fr", saved.languageCode)
    }
}
