/*
 * UI test for reporting another user. bob is signed up, and the logged-in screen opens his profile
 * through the main view model. The test then walks the report flow: the report action, the Abuse
 * reason, typed details and submit. The backend must then hold exactly one report whose target
 * type is user, whose target id is bob's user id, and whose reason and details match what was
 * entered.
 */
package app.chat

import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: another user's profile reports the user (ActionClickHandler's user report), and the report reaches the server. */
@RunWith(RobolectricTestRunner::class)
class ReportUserTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun aUserReportedFromTheirProfileReachesTheServerAsAUserReport() {
        val bob = net.signUp("bob@example.com", "bob").user.id
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        // Opened by id through the main view model, not by navigating, so the test needs only
        // bob's user id.
        ProfileAreaSupport.mainViewModel(root).openUserProfileById(bob)
        ProfileAreaSupport.shows(root, "@bob")

        // The report action's label carries the profile's handle.
        click(root, context.getString(R.string.Profile_DialogButtonReport, "@bob"))
        ProfileAreaSupport.shows(root, context.getString(R.string.Report_TitleReason))
        click(root, context.getString(R.string.ReportReason_Abuse))
        ProfileAreaSupport.type(root, "Insults at the table")
        click(root, context.getString(R.string.Report_ButtonSubmit))
        ProfileAreaSupport.shows(root, context.getString(R.string.Report_DescriptionSubmitted))
        // single() also fails if more than one report was sent.
        val report = net.backend.reports.single()
        assertEquals(listOf("user", bob, "abuse", "Insults at the table"),
            listOf(report.targetType, report.targetID, report.reason, report.details))
    }
}
