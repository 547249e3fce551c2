/*
 * Tests the session tracker end to end: each test builds view models over an in-memory Room
 * database and a fresh AppNetwork, seeds data on the server through its api, then checks the view
 * models' state, the Room rows and the backend's own lists. JUnit 4 makes a new instance for every
 * test, so db and net start empty each time. The init block signs up and stores tokens before any
 * test body runs, and close() shuts both down afterwards. trackerViewModel() builds a new
 * SessionTrackerViewModel2 on each call, so a test can check what a newly opened screen sees. Some
 * work finishes asynchronously, which is why several results are polled with eventually.
 */
package app.sessiontracker2

import androidx.room.Room
import app.api.ApiClient
import app.auth3.TokenRefreshInterceptor
import app.core.AppReviewConfig
import app.core.AppReviewManager
import app.core.SubscriptionManager
import app.database.PreferencesManager
import app.dispatch3.PendingSessionDao
import app.dispatch3.ReplayQueueDao
import app.dispatch3.ReportReadDao
import app.dispatch3.SessionChartStore
import app.dispatch3.SessionLiveStore
import app.dispatch3.SessionRecapStore
import app.dispatch3.SessionReportStore
import app.dispatch3.SyncStateDao
import app.repository.SessionSortOrder
import app.repository.SessionTrackerChartRepository
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerReportReadRepository
import app.repository.SessionTrackerReportRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import app.sessionstats.SessionReportBuilder
import app.sessionstats.SessionSummaryBuilder
import app.sessionstats.SessionTrackerChartGenerator
import app.sessionstats.SessionTrackerReportGenerator
import app.sessionstats.SessionTrackerSessionPredicate
import app.welvaro.GameType2
import app.welvaro.NetResultFilter
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.SessionTrackerAIMetadata
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import com.zalnemex.pokerx.data.model.SessionTrackerReportRead
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session tracker through its view models, the real Room database and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    /**
     * Room refuses queries on the main thread unless allowed, and the test thread, where
     * runBlocking runs the repository calls, is the main thread under Robolectric.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, PokerXDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = PreferencesManager(app, net.json)
    private val sessions = SessionTrackerSessionRepository(db.sessionDao())
    /**
     * Each DAO is cast to the type its repository's constructor takes, and a cast throws at
     * construction if the DAO does not implement that type.
     */
    private val currencies = SessionTrackerCurrencyRepository(db.currencyDao() as SessionReportStore)
    private val locations = SessionTrackerLocationRepository(db.locationDao() as SessionRecapStore)
    private val tournaments = SessionTrackerTournamentRepository(db.tournamentDao() as SyncStateDao)
    private val stakes = SessionTrackerStakeRepository(db.stakeDao() as ReplayQueueDao)
    private val settings = SessionTrackerSettingRepository(db.settingDao() as PendingSessionDao)
    private val reportReads = SessionTrackerReportReadRepository(db.reportReadDao() as ReportReadDao)

    /**
     * Runs after net is initialised, because property initialisers and init blocks run in
     * declaration order; the saved tokens let every later api call go out authenticated.
     */
    init {
        val login = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
    }

    /**
     * Runs after every test, failed ones included, so no open database or running backend carries
     * over.
     */
    @After fun close() {
        db.close()
        net.backend.stop()
    }

    /**
     * Every view model shares the test's repositories, so each one reads and writes the same Room
     * rows; the token interceptor gets no-op callbacks.
     */
    private fun trackerViewModel() = SessionTrackerViewModel2(
        app, net.api, net.json, ApiClient(net.securePrefs, TokenRefreshInterceptor(net.securePrefs, net.json, {}, {}), net.json), prefs,
        SessionTrackerReportGenerator(app, net.json, currencies, sessions, locations, stakes, tournaments),
        SessionTrackerChartGenerator(app, net.json, currencies, sessions, stakes, locations),
        SessionReportBuilder(app, prefs, settings, currencies, sessions, locations, stakes, reportReads),
        settings, currencies, locations, tournaments, stakes, sessions,
        SessionTrackerReportRepository(db.reportDao() as SessionLiveStore), SessionTrackerChartRepository(db.chartDao() as SessionChartStore),
        reportReads, SubscriptionManager(app, net.api, MainScope(), prefs),
    )

    /** Adds a session on the server as the add-session screen posts it. */
    private fun addSession(format: String, variant: String, day: Int, buyIn: Long, cashOut: Long) = runBlocking {
        // The net is derived as cashOut - buyIn, so 100 in and 250 out posts 150. The template
        // pads the day with one literal zero, so day must be a single digit. body()!! throws if
        // the response has no body, so a failed create fails the test here.
        net.api.createSessionTrackerSession(buildJsonObject {
            put("game_format", JsonPrimitive(format)); put("variant", JsonPrimitive(variant))
            put("currency_code", JsonPrimitive("EUR")); put("location_id", JsonPrimitive("casino-1"))
            // The end time is two hours after the start time, matching the 120 minutes in
            // duration_minutes.
            put("start_time", JsonPrimitive("2026-03-0${day}T18:00:00.000Z")); put("end_time", JsonPrimitive("2026-03-0${day}T20:00:00.000Z"))
            put("duration_minutes", JsonPrimitive(120)); put("buy_in", JsonPrimitive(buyIn)); put("cash_out", JsonPrimitive(cashOut))
            put("net", JsonPrimitive(cashOut - buyIn))
        }).body()!!.result
    }

    @Test
    fun firstRunShowsSetupThenServerSessionsSyncIntoRoomWithEditsAndDeletes() = runBlocking {
        // No setting exists on the server yet, so the sync finds none and shows the first-time
        // setup.
        val fresh = trackerViewModel()
        fresh.syncSettingIfNeeded()
        assertTrue(fresh.isFirstTimeSetupVisible.value)

        net.api.createSessionTrackerSetting(SessionTrackerSettingRequest("EUR", 1000))
        val first = addSession("cash", "nlh", 1, 100, 250)
        val second = addSession("tournament", "nlh", 2, 50, 0)
        addSession("cash", "plo", 3, 200, 150)
        // A new view model now finds the server's setting, and the sync stores it locally, which
        // the settings repository then reads back from Room.
        val vm = trackerViewModel()
        vm.syncSettingIfNeeded()
        assertFalse(vm.isFirstTimeSetupVisible.value)
        assertEquals("EUR", settings.fetchSetting()!!.currencyCode)
        val list = trackerViewModel()
        list.loadSessions()
        // Sessions are listed newest end time first, so days 3, 2, 1.
        assertEquals(listOf(3, 2, 1).map { "2026-03-0${it}T20:00:00.000Z" }, list.sessions.value.map { it.endTime })
        val losingCash = trackerViewModel()
        // Only day 3 is both cash and losing (200 in, 150 out, net -50); day 1 is a winning cash
        // game and day 2 is a tournament.
        losingCash.filtersState.value = SessionTrackerFilters(gameFormat = GameType2.CASH, netResult = NetResultFilter.LOSING)
        losingCash.loadSessions()
        assertEquals(listOf("plo"), losingCash.sessions.value.map { it.variant })

        // Edited and deleted on the server: the version differs, so the next sync replaces the local rows.
        net.api.updateSessionTrackerSession(first.id, buildJsonObject { put("cash_out", JsonPrimitive(400)); put("net", JsonPrimitive(300)) })
        // The day-2 tournament session (net -50) is removed on the server, while day 1 now has net
        // 300.
        net.api.deleteSessionTrackerSession(second.id)
        trackerViewModel().syncSettingIfNeeded()
        val stored = sessions.listAllSessions(SessionTrackerSessionPredicate.EMPTY, SessionSortOrder.START_TIME_ASC)
        // In start-time order the stored rows are day 1 with its edited net of 300 and day 3 with
        // -50; the deleted session is gone.
        assertEquals(listOf(300L, -50L), stored.map { it.net })
    }

    @Test
    fun aFullSyncOnTheSessionsTabListsTheServersSessionsAfresh() = runBlocking {
        net.api.createSessionTrackerSetting(SessionTrackerSettingRequest("EUR", 1000))
        val first = addSession("cash", "nlh", 1, 100, 250)
        val vm = trackerViewModel()
        // The sync completes asynchronously, so the list is polled rather than read at once.
        vm.syncFromServer()
        eventually { vm.sessions.value.map { it.net } == listOf(150L) }
        net.api.updateSessionTrackerSession(first.id, buildJsonObject { put("cash_out", JsonPrimitive(400)); put("net", JsonPrimitive(300)) })
        addSession("cash", "nlh", 2, 200, 150)
        vm.syncFromServer()
        // The second sync must replace the list, not append to it: day 2 (200 in, 150 out, net
        // -50) comes first as the newest, then day 1 with its edited net of 300.
        eventually { vm.sessions.value.map { it.net } == listOf(-50L, 300L) }
    }

    @Test
    fun aSessionLoadStartedAgainWhileOneRunsStillListsTheSessions() = runBlocking {
        addSession("cash", "nlh", 1, 100, 250)
        // A separate view model's sync brings the server's session into Room for the loads below
        // to read.
        trackerViewModel().syncFromServer()
        val vm = trackerViewModel()
        vm.launchSessionLoad()
        // Starting a second load while the first may still be running must still end with the one
        // session listed, net 150.
        vm.launchSessionLoad()
        eventually { vm.sessions.value.map { it.net } == listOf(150L) }
    }

    @Test
    fun aSessionAddedEditedAndDeletedThroughTheViewModelsIsStoredAndOnTheServer() = runBlocking {
        net.api.createSessionTrackerSetting(SessionTrackerSettingRequest("EUR", 1000))
        val review = AppReviewManager(sessions, prefs, AppReviewConfig())
        val entry = SessionEntryViewModel(app, net.api, sessions, settings, review)
        // The amounts are set as the text a user types, and the entry view model parses them.
        entry.buyIn.value = "100"; entry.cashOut.value = "250"; entry.location.value = "casino-1"
        var saved: SessionTrackerSessionModel? = null
        // The callback receives the saved model, so the test polls until it has one.
        SaveSessionAction(entry) { saved = it }.invoke()
        eventually { saved != null }
        val id = saved!!.id
        // A net of 250 - 100 = 150 must be in both the Room row and the backend's only session.
        assertEquals(150L to 150L, sessions.getSessionById(id)!!.net to net.backend.trackerSessions.single().net)

        // Setting the id and the editing flag makes the same action update that session rather
        // than add a new one; a cash-out of 400 gives a net of 300.
        entry.sessionId.value = id; entry.isEditing.value = true; entry.cashOut.value = "400"; saved = null
        SaveSessionAction(entry) { saved = it }.invoke()
        eventually { saved != null }
        assertEquals(listOf(300L, 300L), listOf(sessions.getSessionById(id)!!.net, net.backend.trackerSessions.single().net))

        val details = SessionDetailsViewModel(app, net.api, net.json, ApiClient(net.securePrefs, TokenRefreshInterceptor(net.securePrefs, net.json, {}, {}), net.json),
            SessionSummaryBuilder(prefs, settings, currencies, sessions, locations, stakes, tournaments), sessions, locations, tournaments, stakes, currencies, settings,
            SubscriptionManager(app, net.api, MainScope(), prefs), review)
        // No caller in the code sets the details view model's session id; the test sets its state as the screen would.
        (SessionDetailsViewModel::class.java.getDeclaredField("_sessionIdState").apply { isAccessible = true }.get(details) as MutableStateFlow<String>).value = id
        // Loads the session for the id just set, which the delete below acts on.
        details.refreshSession()
        var deleted = false
        // The test waits on the second callback before checking that the session is gone locally
        // and on the server.
        details.deleteSession({}) { deleted = true }
        eventually { deleted }
        assertEquals(null, sessions.getSessionById(id))
        assertTrue(net.backend.trackerSessions.isEmpty())
    }

    @Test
    fun savedFiltersAreRestoredWithoutFieldsOfTheOtherFormat() {
        // Writes the saved filters straight to the preferences key the view model restores from:
        // cash format with both a stake id and a tournament id.
        prefs.prefs.edit().putString("session_tracker_filters",
            net.json.encodeToString(SessionTrackerFilters.serializer(), SessionTrackerFilters(gameFormat = GameType2.CASH, stakeId = "s1", tournamentId = "t1"))).commit()
        val vm = SessionTrackerViewModel(prefs, currencies, locations, tournaments, stakes)
        // Restoring runs asynchronously, so the test waits until the filters count as active.
        eventually { vm.hasActiveFilters.value }
        // The stake id is kept and the tournament id dropped because the format is cash, and the
        // view model does not switch to tournament mode.
        assertEquals("s1" to null, vm.filters.value.stakeId to vm.filters.value.tournamentId)
        assertFalse(vm.isTournament.value)
    }

    @Test
    fun chartsAndReportAreBuiltFromTheStoredSessions() = runBlocking {
        net.api.createSessionTrackerSetting(SessionTrackerSettingRequest("EUR", 1000))
        addSession("cash", "nlh", 1, 100, 250)
        addSession("cash", "nlh", 2, 200, 150)
        addSession("tournament", "nlh", 3, 50, 0)
        // The generators below read only Room, so the server's sessions are synced in first.
        trackerViewModel().syncFromServer()

        val charts = SessionTrackerChartGenerator(app, net.json, currencies, sessions, stakes, locations).generateCharts("v1", "EUR", "net", null)
        assertEquals(3 to 2, charts.totalSessions to charts.totalCashSessions)
        // The cumulative profit is 150 - 50 - 50 = 50 over the three sessions in time order.
        assertTrue(charts.profitSeriesJSON.contains("\"cumulative\":50"))
        val report = SessionTrackerReportGenerator(app, net.json, currencies, sessions, locations, stakes, tournaments)
            .generateReport("v1", "EUR", 1000, "all", SessionTrackerSessionPredicate.EMPTY)
        // Bankroll is 1000 + 50 = 1050, the cash total is 150 - 50 = 100, and only day 1 is a
        // winning cash session.
        assertEquals(listOf(1000L + 150 - 50 - 50, 100L, 1), listOf(report.currentBankroll, report.cashTotalNet, report.cashWinningSessions.toLong()))
        // The one tournament cost 50 and returned 0, so its ROI is -100 percent.
        assertEquals(-100.0, report.tROI, 0.0)
    }

    @Test
    fun likingAReportReadTwiceClearsTheLike() = runBlocking {
        // The report read is put directly into the backend's list, so the sync below is what
        // brings it to the view model.
        net.backend.trackerReportReads += SessionTrackerReportRead("r1", "u", "Tighten up preflop", null,
            SessionTrackerAIMetadata(1, 10, 20, duration = 1.5), "2026-03-04T10:00:00.000Z", "2026-03-04T10:00:00.000Z")
        val vm = trackerViewModel()
        vm.syncFromServer()
        vm.loadRecentReportReadsAndRefresh()
        // The first invocation sets the like, and the second, on the refreshed item, clears it.
        ReportReadCallback(1, vm, vm.reportReads.value.single()).invoke()
        eventually { vm.reportReads.value.single().liked == true }
        ReportReadCallback(1, vm, vm.reportReads.value.single()).invoke()
        // It also waits for syncing to end, so the server update has finished before the backend
        // is checked.
        eventually { vm.reportReads.value.single().liked == null && !vm.isSyncing.value }
        assertEquals(null, net.backend.trackerReportReads.single().liked)
    }

    @Test
    fun csvExportWritesTheServerFileWithUnixLineEnds() = runBlocking {
        addSession("cash", "nlh", 1, 100, 250)
        addSession("tournament", "nlh", 2, 50, 0)
        val vm = trackerViewModel()
        // exportCsv is given the api call that fetches the file, and it reports the result through
        // the view model's exportEvents channel.
        ExportCsvCoroutine(vm).exportCsv { net.api.exportCashSessions() }
        // tryReceive does not wait, so the event must already have been sent when exportCsv
        // returns; getOrThrow fails the test otherwise.
        val event = vm.exportEvents.tryReceive().getOrThrow()
        assertEquals("sessions-cash.csv", event.file.name)
        // Only the cash session appears, and every row ends in a single newline with no carriage
        // return.
        assertEquals("start_time,variant,buy_in,cash_out,net\n2026-03-01T18:00:00.000Z,nlh,100,250,150\n", event.file.readText())
    }
}
