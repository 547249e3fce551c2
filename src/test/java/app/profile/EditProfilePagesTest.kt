package app.profile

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: the Profile tab's Edit profile, its name and bio pages, each saved through EditProfileViewModel to the backend; an empty name refused. */
@RunWith(RobolectricTestRunner::class)
class EditProfilePagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    private fun s(id: Int) = context.getString(id)
    private fun storedUser() = runBlocking { net.api.getUser(ProfileAreaSupport.userId).body()!!.result }

    /** Logged in, the Profile tab, then its Edit profile button: the edit page with its rows. */
    private fun editPage(): androidx.compose.ui.platform.ViewRootForTest {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        click(root, s(R.string.BottomNavBar_Profile))
        ProfileAreaSupport.shows(root, s(R.string.EditProfile_Title))
        click(root, s(R.string.EditProfile_Title))
        ProfileAreaSupport.shows(root, s(R.string.EditProfile_TitlePokerXID))
        return root
    }

    @Test
    fun nameAndBioSavedOnTheirPagesShowOnTheEditPage() {
        val root = editPage()
        click(root, s(R.string.EditProfile_TitleName))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileName_Title))
        ProfileAreaSupport.type(root, "Ann Lee")
        click(root, s(R.string.EditProfile_ButtonSave))
        eventually { idle(); storedUser().name == "Ann Lee" }

        ProfileAreaSupport.shows(root, s(R.string.EditProfileBio_Title))
        click(root, s(R.string.EditProfileBio_Title))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileBio_Placeholder))
        ProfileAreaSupport.type(root, "Plays PLO on Sundays")
        click(root, s(R.string.EditProfile_ButtonSave))
        eventually { idle(); storedUser().bio == "Plays PLO on Sundays" }

        // the saved page went back to the edit page, whose rows show what was saved (it reloads the stored user on UserUpdatedEvent)
        eventually { idle(); s(R.string.EditProfile_ButtonSave) !in texts(root) }
        assertTrue(listOf("Ann Lee", "Plays PLO on Sundays").all { it in texts(root) })
    }

    @Test
    fun anEmptyNameIsRefused() {
        val root = editPage()
        click(root, s(R.string.EditProfile_TitleName))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileName_Title))
        val before = storedUser().name
        ProfileAreaSupport.type(root, "")
        click(root, s(R.string.EditProfile_ButtonSave))
        ProfileAreaSupport.shows(root, s(R.string.EditProfile_ErrorNameRequired))
        assertEquals(before, storedUser().name)
    }
}
