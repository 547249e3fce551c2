/*
 * Logs in from the app's start and, inside the login callback, prepares data as the new user: a
 * session tracker setting, one finished cash session, and a post that links that session by its
 * id. The test then goes from the Home screen to the Posts tab and into the post. There it checks
 * that the session block shows its three labels, the three amounts and the duration.
 */
package app.posts

import androidx.compose.ui.platform.ViewRootForTest
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.logInFromStart
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A post's tracked session in the post details: the first commit's post session block (app/ui/profile PostSessionBlock). */
@RunWith(RobolectricTestRunner::class)
class PostSessionBlockTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    /**
     * Idles and forces a layout before reading the texts, so each check inside eventually sees the
     * latest composition.
     */
    private fun shows(root: ViewRootForTest, text: String): Boolean {
        idle()
        root.measureAndLayoutForTest()
        return text in texts(root)
    }

    @Test
    fun aPostsTrackedSessionShowsItsBuyInCashOutAndNetInThePostDetails() {
        // The callback receives the login result. Saving its tokens first makes the setting,
        // session and post below belong to the user who is logging in.
        val (controller, root) = logInFromStart(net, "ann@example.com", "pw") { login ->
            net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
            runBlocking {
                net.api.createSessionTrackerSetting(SessionTrackerSettingRequest("EUR", 1000))
                val session = net.api.createSessionTrackerSession(buildJsonObject {
                    put("game_format", JsonPrimitive("cash")); put("variant", JsonPrimitive("nlh"))
                    put("currency_code", JsonPrimitive("EUR")); put("location_id", JsonPrimitive("casino-1"))
                    put("start_time", JsonPrimitive("2026-03-01T18:00:00.000Z")); put("end_time", JsonPrimitive("2026-03-01T20:15:00.000Z"))
                    put("duration_minutes", JsonPrimitive(135)); put("buy_in", JsonPrimitive(200)); put("cash_out", JsonPrimitive(650))
                    // net is cash_out minus buy_in (650 − 200 = 450), and 135 minutes is the 2 h
                    // 15 min the details must show.
                    put("net", JsonPrimitive(450))
                }).body()!!.result.id
                // The title is empty, so "Ran hot tonight" is the text that is clicked in the
                // feed. The session is linked by its id under the session_tracker key.
                net.api.createPost(CreatePostRequest("", "Ran hot tonight", mapOf("session_tracker" to session), emptyList()))
            }
        }
        activity = controller.get()
        // Waiting for the Home label means the main screen is up before Posts is clicked.
        eventually { idle(); app.getString(R.string.BottomNavBar_Home) in texts(root) }
        click(root, app.getString(R.string.BottomNavBar_Posts))
        eventually { shows(root, "Ran hot tonight") }
        click(root, "Ran hot tonight")
        eventually { shows(root, app.getString(R.string.PostSessionBlock_LabelBuyIn)) }
        // The texts are read once, after the Buy-in label shows. The endsWith check allows any
        // currency symbol in front of each amount, so it does not depend on how EUR is rendered.
        val shown = texts(root)
        assertTrue(shown.toString(), app.getString(R.string.PostSessionBlock_LabelCashOut) in shown && app.getString(R.string.PostSessionBlock_LabelNet) in shown)
        // The amounts: buy-in 200, cash-out 650, net 450, each after the currency's symbol; the duration 2 h 15 min.
        assertTrue(shown.toString(), listOf("200", "650", "450").all { amount -> shown.any { it.endsWith(amount) } })
        assertTrue(shown.toString(), app.getString(R.string.DateTime_HoursMinutes, 2, 15) in shown)
    }
}
