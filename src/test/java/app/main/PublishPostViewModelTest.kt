/*
 * Builds PublishPostViewModel over the AppNetwork backend and an in-memory Room PokerXDatabase,
 * and releases both after each test. The viewModel helper wires the uploader, the metric manager
 * and five session-tracker repositories over that database, sharing one IO scope between the chat
 * repository and the metric manager. One test publishes a text post and reads it back through a
 * separate PostsViewModel feed. The other seeds 52 sessions and loads the session picker twice to
 * page through them.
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
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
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
    /**
     * JUnit makes a new instance for each test, so each test starts with its own empty database
     * and backend.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, PokerXDatabase::class.java).build()

    @After fun close() {
        db.close()
        net.backend.stop()
    }

    private fun viewModel(prefs: PreferencesManager = PreferencesManager(app, net.json)): PublishPostViewModel {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        return PublishPostViewModel(
            app, net.api, prefs, MediaUploader2(app, net.api),
            UserMetricManager(net.api, prefs, ChatRepository(app, net.api, scope, prefs), scope),
            SessionTrackerSessionRepository(db.sessionDao()),
            SessionTrackerCurrencyRepository(db.currencyDao() as SessionReportStore),
            SessionTrackerLocationRepository(db.locationDao() as SessionRecapStore),
            SessionTrackerTournamentRepository(db.tournamentDao() as SyncStateDao),
            SessionTrackerStakeRepository(db.stakeDao() as ReplayQueueDao),
        )
    }

    @Test
    fun aPublishedPostIsListedInTheFeed() {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        val prefs = PreferencesManager(app, net.json)
        // Ann's user record is written under user_result, encoded with the same net.json, into the
        // preferences that are then passed to the view model.
        prefs.prefs.edit().putString("user_result", net.json.encodeToString(UserResult.serializer(), ann.user)).apply()
        val vm = viewModel(prefs)
        vm.primaryText.value = "Ann's hand"
        vm.secondaryText.value = "AA vs KK"

        // The post is published with empty media lists, and runBlocking keeps the feed from being
        // read before the call returns.
        runBlocking { ViewModelCoroutine().sendMediaMessages(vm, emptyList(), arrayListOf()) }

        // The feed is a separate view model built after publishing, so the post can only reach it
        // through the backend.
        val feed = PostsViewModel(app, net.api, AppCacheRepository(db.appCacheDao(), net.json))
        eventually { feed.hasLoadedLatest.value }
        // Exactly one post is expected, with primaryText as its title and secondaryText as its
        // content.
        assertEquals(listOf("Ann's hand" to "AA vs KK"), feed.latestPosts.value.map { it.title to it.content })
    }

    /** 52 tracked sessions: the picker shows the newest 50, and View more (the picker loaded again) the last two. */
    @Test
    fun theSessionPickerLoadsTheNextPage() {
        runBlocking {
            // Each day value maps to day/2 at hour day%2*12: 10 gives day 5 at 00:00, 11 gives day
            // 5 at 12:00, 61 gives day 30 at 12:00, so every later id has a later end time, s61 is
            // the newest and s10 the oldest.
            db.sessionDao().insertAll((10..61).map { day ->
                val end = "2024-01-%02dT%02d:00:00Z".format(day / 2, day % 2 * 12)
                SessionTrackerSessionModel("s$day", "u1", false, null, "cash", "nlh", "USD", "loc1", null, null, null, null, null,
                    end, end, null, null, null, null, null, 60, 100, 150, null, null, null, 50, null, null, null, null, "", end, end)
            })
        }
        val vm = viewModel()
        // Each load waits for the job that loadSessionPicker returns to complete, not for a flow
        // value.
        fun load() = vm.loadSessionPicker().let { job -> eventually { job.isCompleted } }
        load()
        // The first load shows 50 of the 52 sessions.
        assertEquals(50, vm.sessionsFlow.value.size)
        load()
        // After the second load all 52 are listed newest first, so the last two are appended after
        // the first page instead of replacing it, and no further page is reported.
        assertEquals((61 downTo 10).map { "s$it" }, vm.sessionsFlow.value.map { it.id })
        assertEquals(false, vm.hasMoreSessionsFlow.value)
    }
}
