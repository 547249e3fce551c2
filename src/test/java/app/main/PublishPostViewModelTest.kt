/*
 * Constructs PublishPostViewModel with real repositories over an in-memory Room database, for a
 * signed-up user whose tokens and serialized profile are both stored. The title and body are set
 * on the view model, publishing runs through ViewModelCoroutine.sendMediaMessages with no media,
 * and a separate PostsViewModel then loads the latest feed from the same backend. Pairing each
 * feed post's title with its content shows that exactly one post came back, with the entered text.
 */
package app.main

import androidx.room.Room
import app.cache.AppCacheRepository
import app.core.ChatRepository
import app.core.MediaUploader2
import app.core.UserMetricManager
import app.database.PreferencesManager
import app.dispatch3.ReplayQueueDao
import app.dispatch3.SessionRecapStore
import app.dispatch3.SessionReportStore
import app.dispatch3.SyncStateDao
import app.posts.PostsViewModel
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.viewmodel.ViewModelCoroutine

/** Publishing a text post through the view model against the backend stand-in: the posts feed lists it. */
@RunWith(RobolectricTestRunner::class)
class PublishPostViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private val db = Room.inMemoryDatabaseBuilder(app, PokerXDatabase::class.java).build()

    @After fun close() {
        db.close()
        net.backend.stop()
    }

    @Test
    fun aPublishedPostIsListedInTheFeed() {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        val prefs = PreferencesManager(app, net.json)
        // The profile is stored as user_result JSON next to the tokens, so the publishing code
        // sees a complete logged-in user.
        prefs.prefs.edit().putString("user_result", net.json.encodeToString(UserResult.serializer(), ann.user)).apply()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val vm = PublishPostViewModel(
            app, net.api, prefs, MediaUploader2(app, net.api),
            UserMetricManager(net.api, prefs, ChatRepository(app, net.api, scope, prefs), scope),
            SessionTrackerSessionRepository(db.sessionDao()),
            SessionTrackerCurrencyRepository(db.currencyDao() as SessionReportStore),
            SessionTrackerLocationRepository(db.locationDao() as SessionRecapStore),
            SessionTrackerTournamentRepository(db.tournamentDao() as SyncStateDao),
            SessionTrackerStakeRepository(db.stakeDao() as ReplayQueueDao),
        )
        vm.primaryText.value = "Ann's hand"
        vm.secondaryText.value = "AA vs KK"

        // Both media lists are empty, so nothing is uploaded and only the text post is sent;
        // runBlocking waits for the suspend call to finish.
        runBlocking { ViewModelCoroutine().sendMediaMessages(vm, emptyList(), arrayListOf()) }

        val feed = PostsViewModel(app, net.api, AppCacheRepository(db.appCacheDao(), net.json))
        // The feed loads in the background; hasLoadedLatest turning true means latestPosts can be
        // read.
        eventually { feed.hasLoadedLatest.value }
        assertEquals(listOf("Ann's hand" to "AA vs KK"), feed.latestPosts.value.map { it.title to it.content })
    }
}
