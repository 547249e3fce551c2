/*
 * Holds the session tracker screen's state as state flows and runs its loading, filtering,
 * syncing, report reads and CSV export. Sessions are read from the local session repository one
 * page of 50 at a time. Each page is narrowed by a parameterised condition that buildSessionQuery
 * builds from the current filters, and reloadSessions restarts that paging after reading the
 * lookups and the saved filters. syncSettingIfNeeded compares the local and server settings; when
 * one is missing or the versions differ, syncFromServer replaces local data with the server's and
 * reloads the open tab. Streamed report reads are stored through the API by saveReportRead, which
 * also refreshes the count of finished sessions that decides when the next read may be generated.
 */
package app.sessiontracker2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.model.SessionTrackerReportReadStreamResult as ReportStreamResult
import app.sessionstats.SessionTrackerChartGenerator
import app.sessionstats.SessionTrackerReportGenerator
import app.sessionstats.SessionTrackerSessionPredicate
import app.sessionstats.SessionReportBuilder
import app.ui.DateFormatter.endOfDay
import app.ui.DateFormatter.formatDateTime
import app.ui.DateFormatter.startOfDay
import app.ui.DateFormatter.startOfWeek
import app.ui.DateFormatter.startOfYear
import app.format.FormatUtil.getErrorMessage
import app.logging.AppLogger
import app.api.SafeApiCall as ApiCaller
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.NotFoundError
import app.api.ApiClient
import app.database.PreferencesManager
import app.core.SubscriptionManager
import app.repository.SessionTrackerChartRepository
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerReportRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerReportReadRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import app.results.requireSuccess
import app.welvaro.GameTypeFilter as DateRangeFilter
import app.welvaro.GameType2 as GameFormat
import app.sessiontracker.defaultVisibleStats
import app.sessiontracker.visibleStats
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerSetting
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.request.SessionTrackerAIMetadataRequest
import com.zalnemex.pokerx.data.model.request.CreateSessionTrackerReportReadRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerReportReadLikedRequest
import com.zalnemex.pokerx.data.model.SessionTrackerSession
import com.zalnemex.pokerx.data.model.SessionTrackerReportRead
import com.zalnemex.pokerx.data.network.ApiService
import com.zalnemex.pokerx.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Built by Hilt; the methods below call the injected stores and repositories directly, and
 * requestHandler is released in onCleared.
 */
@HiltViewModel
class SessionTrackerViewModel2 @Inject constructor(
    @param:ApplicationContext val context: Context,
    val api: ApiService,
    private val json: Json,
    val requestHandler: ApiClient,
    private val preferences: PreferencesManager,
    private val sessionStore: SessionTrackerReportGenerator,
    private val localStore: SessionTrackerChartGenerator,
    val settingsStore: SessionReportBuilder,
    private val settingsRepo: SessionTrackerSettingRepository,
    private val currencyRepo: SessionTrackerCurrencyRepository,
    private val locationRepo: SessionTrackerLocationRepository,
    private val tournamentRepo: SessionTrackerTournamentRepository,
    private val stakeRepo: SessionTrackerStakeRepository,
    private val sessionRepo: SessionTrackerSessionRepository,
    private val eventRepo: SessionTrackerReportRepository,
    private val analyticsRepo: SessionTrackerChartRepository,
    private val reportReadRepo: SessionTrackerReportReadRepository,
    private val errorReporter: SubscriptionManager,
) : ViewModel() {

    /**
     * The open tab; loadSelectedTab and syncFromServer branch on its ordinal (0 to 3), so
     * reordering the tab enum changes which load runs.
     */
    private val selectedTab: MutableStateFlow<SessionTrackerTab> = MutableStateFlow(SessionTrackerTab.SESSIONS)
    val currentTab: StateFlow<SessionTrackerTab> = selectedTab
    private val settingState = MutableStateFlow<SessionTrackerSettingModel?>(null)
    val setting: StateFlow<SessionTrackerSettingModel?> = settingState
    private val sessionsState: MutableStateFlow<List<SessionTrackerSessionModel>> = MutableStateFlow(emptyList())
    val sessions: StateFlow<List<SessionTrackerSessionModel>> = sessionsState
    private val _selectedSession = MutableStateFlow<SessionTrackerSessionModel?>(null)
    val selectedSession: StateFlow<SessionTrackerSessionModel?> = _selectedSession
    private val _editingSession = MutableStateFlow<SessionTrackerSessionModel?>(null)
    val editingSession: StateFlow<SessionTrackerSessionModel?> = _editingSession
    private val _sessionsLoaded = MutableStateFlow(false)
    val sessionsLoaded: StateFlow<Boolean> = _sessionsLoaded
    /**
     * Starts true so the first loadSessions call runs; it turns false on a short page or a failed
     * load, and only reloadSessions sets it back to true.
     */
    private val hasMoreSessions = MutableStateFlow(true)
    val canLoadMoreSessions: StateFlow<Boolean> = hasMoreSessions
    /**
     * Guard against overlapping page loads: loadSessions returns at once while it is true, so
     * launchSessionLoad and reloadSessions clear it before starting a new job.
     */
    private val isLoadingMoreSessions = MutableStateFlow(false)

    /**
     * buildSessionQuery reads this value on each call, so a change affects only the next page or
     * reload, not rows already in the list.
     */
    val filtersState: MutableStateFlow<SessionTrackerFilters> = MutableStateFlow(SessionTrackerFilters())
    val filters: StateFlow<SessionTrackerFilters> = filtersState
    private val _selectedReportRead = MutableStateFlow<SessionTrackerReportReadModel?>(null)
    val selectedReportRead: StateFlow<SessionTrackerReportReadModel?> = _selectedReportRead
    private val _showFilters = MutableStateFlow(false)
    val showFilters: StateFlow<Boolean> = _showFilters
    private val _showAddSession = MutableStateFlow(false)
    val showAddSession: StateFlow<Boolean> = _showAddSession
    private val _showSessionDetail = MutableStateFlow(false)
    val showSessionDetail: StateFlow<Boolean> = _showSessionDetail
    private val _isFirstTimeSetupVisible = MutableStateFlow(false)
    val isFirstTimeSetupVisible: StateFlow<Boolean> = _isFirstTimeSetupVisible
    private val _syncRequested = MutableStateFlow(false)
    val syncRequested: StateFlow<Boolean> = _syncRequested
    private val _showDeleteConfirm = MutableStateFlow(false)
    val showDeleteConfirm: StateFlow<Boolean> = _showDeleteConfirm
    private val _showCurrencyPicker = MutableStateFlow(false)
    val showCurrencyPicker: StateFlow<Boolean> = _showCurrencyPicker
    private val _showLocationPicker = MutableStateFlow(false)
    val showLocationPicker: StateFlow<Boolean> = _showLocationPicker
    private val _showStakePicker = MutableStateFlow(false)
    val showStakePicker: StateFlow<Boolean> = _showStakePicker
    private val _showTournamentPicker = MutableStateFlow(false)
    val showTournamentPicker: StateFlow<Boolean> = _showTournamentPicker
    private val _showExportOptions = MutableStateFlow(false)
    val showExportOptions: StateFlow<Boolean> = _showExportOptions
    /**
     * Holds the number of finished sessions created since the latest stored report read, as
     * counted by loadRecentReportReadsAndRefresh; canGenerateReport and sessionsUntilReport are
     * derived from it.
     */
    private val reportReadsState = MutableStateFlow(0)
    /**
     * Holds the streamed report read: generateReportRead clears it, completeReportStream strips
     * its error, and saveReportRead sets it to null once the read is stored.
     */
    private val _reportStream = MutableStateFlow<ReportStreamResult?>(null)
    val reportStream: StateFlow<ReportStreamResult?> = _reportStream
    private val _showReportSheet = MutableStateFlow(false)
    val showReportSheet: StateFlow<Boolean> = _showReportSheet
    private val _isReportStreaming = MutableStateFlow(false)
    private val _isReportThinking = MutableStateFlow(false)
    private val _showReportHistory = MutableStateFlow(false)
    val showReportHistory: StateFlow<Boolean> = _showReportHistory
    private val _currencies = MutableStateFlow<List<SessionTrackerCurrencyModel>>(emptyList())
    private val _locations = MutableStateFlow<List<SessionTrackerLocationModel>>(emptyList())
    val locations: StateFlow<List<SessionTrackerLocationModel>> = _locations
    private val _stakes = MutableStateFlow<List<SessionTrackerStakeModel>>(emptyList())
    val stakes: StateFlow<List<SessionTrackerStakeModel>> = _stakes
    private val _tournaments = MutableStateFlow<List<SessionTrackerTournamentModel>>(emptyList())
    val tournaments: StateFlow<List<SessionTrackerTournamentModel>> = _tournaments
    private val _draftLocation = MutableStateFlow<SessionTrackerLocationModel?>(null)
    val draftLocation: StateFlow<SessionTrackerLocationModel?> = _draftLocation
    private val _draftName = MutableStateFlow("")
    val draftName: StateFlow<String> = _draftName
    private val _isSavingDraft = MutableStateFlow(false)
    private val _showAddLocation = MutableStateFlow(false)
    val showAddLocation: StateFlow<Boolean> = _showAddLocation
    private val _showAddStake = MutableStateFlow(false)
    val showAddStake: StateFlow<Boolean> = _showAddStake
    private val _showAddTournament = MutableStateFlow(false)
    val showAddTournament: StateFlow<Boolean> = _showAddTournament
    private val _showResetConfirm = MutableStateFlow(false)
    val showResetConfirm: StateFlow<Boolean> = _showResetConfirm
    private val _isExporting = MutableStateFlow(false)
    val isExporting: StateFlow<Boolean> = _isExporting
    private val _selectedGameFormat = MutableStateFlow(GameFormat.CASH)
    val selectedGameFormat: StateFlow<GameFormat> = _selectedGameFormat
    private val _draftStake = MutableStateFlow<SessionTrackerStakeModel?>(null)
    private val _draftTournament = MutableStateFlow<SessionTrackerTournamentModel?>(null)
    val draftTournament: StateFlow<SessionTrackerTournamentModel?> = _draftTournament
    private val syncingState = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = syncingState
    private val syncMessage = MutableStateFlow<String?>(null)
    val syncStatusMessage: StateFlow<String?> = syncMessage
    /**
     * Buffered error messages: postError uses trySend, so posting never suspends, and
     * receiveAsFlow hands each message to one collector only once.
     */
    val errorChannel = Channel<String>(Channel.BUFFERED)
    val errors = errorChannel.receiveAsFlow()
    /**
     * Follows the same delivery rules as errorChannel, for messages that are not errors.
     */
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages = messageChannel.receiveAsFlow()

    /**
     * Sets how many report reads loadRecentReportReadsAndRefresh fetches.
     */
    private val recentReportReadsLimit = 5
    /**
     * Sets how many finished sessions must exist since the latest report read before another read
     * can be generated; it matches the literal initial value 5 of sessionsUntilReport.
     */
    private val sessionsPerReport = 5

    /**
     * These maps are rebuilt by loadLookups only after all five fetches succeed. buildSessionQuery
     * reads locationLookup to turn a location type into location ids.
     */
    private var currencyLookup: Map<String, SessionTrackerCurrencyModel> = emptyMap()
    private var locationLookup: Map<String, SessionTrackerLocationModel> = emptyMap()
    private var tournamentLookup: Map<String, SessionTrackerTournamentModel> = emptyMap()
    private var stakeLookup: Map<String, SessionTrackerStakeModel> = emptyMap()
    /**
     * Records the ids already appended to sessionsState, so loadSessions can drop repeats across
     * pages; reloadSessions clears it together with the list.
     */
    private val seenSessionIds = mutableSetOf<String>()

    /**
     * Falls back to defaultVisibleStats while no setting is loaded or the setting yields null.
     */
    val visibleStats = settingState.map { it?.visibleStats ?: defaultVisibleStats }
        .stateIn(viewModelScope, SharingStarted.Eagerly, defaultVisibleStats)
    /**
     * Example: with 5 new finished sessions counted, 5 >= 5 makes this true; with 4 it stays
     * false.
     */
    val canGenerateReport = reportReadsState.map { it >= sessionsPerReport }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Example: a count of 3 gives 2 remaining, and a count of 7 gives 0 rather than -2 because of
     * coerceAtLeast.
     */
    val sessionsUntilReport = reportReadsState.map { (sessionsPerReport - it).coerceAtLeast(0) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 5)
    /**
     * True only when a setting exists, a draft location is chosen, the draft name has non-blank
     * text and no save is running; Eagerly keeps the value current even with no collector.
     */
    val canSaveDraft = combine(settingState, draftLocation, draftName, _isSavingDraft) { setting, location, name, saving ->
        setting != null && location != null && name.isNotBlank() && !saving
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Holds the running session-load job; launchSessionLoad and reloadSessions cancel it before
     * starting another, so at most one of their loads appends to the list.
     */
    private var syncJob: Job? = null
    private var disposeJob: Job? = null
    /**
     * Holds the endTime of the last session fetched, which buildSessionQuery uses as the upper
     * bound of the next page; null asks for the first page.
     */
    private var nextPageCursor: String? = null

    /**
     * Builds a condition string and a params list from the current filters. Each active filter
     * adds one term and, where it has a value, the matching params in the same order, so the ?
     * placeholders and params stay aligned. Terms are joined with AND, and with no terms the EMPTY
     * predicate is returned. A non-null endTimeMax keeps only rows that end before it, which is
     * how loadSessions pages; loadFigures passes null to cover every match.
     */
    fun buildSessionQuery(endTimeMax: String?): SessionTrackerSessionPredicate {
        val f = filtersState.value
        // Turns a location-type filter into the ids of all locations of that type; this only works
        // after loadLookups has filled locationLookup. A null result means the filter is off.
        val resolvedMatchLocationIds: Set<String>? = f.locationType?.let { type ->
            locationLookup.values.filter { it.locationType == type }.map { it.id }.toSet()
        }
        val conditions = mutableListOf<String>()
        val params = mutableListOf<Any>()
        if (endTimeMax != null) {
            conditions += "endTime < ?"
            params += endTimeMax
        }
        f.gameFormat?.let { conditions += "gameFormat = ?"; params += it.key }
        f.gameVariant?.let { conditions += "variant = ?"; params += it.key }
        f.currencyCode?.let { conditions += "currencyCode = ?"; params += it }
        f.stakeId?.let { conditions += "stakeId = ?"; params += it }
        f.tournamentId?.let { conditions += "tournamentId = ?"; params += it }
        f.locationId?.let { conditions += "locationId = ?"; params += it }
        if (resolvedMatchLocationIds != null) {
            if (resolvedMatchLocationIds.isEmpty()) {
                // No location has the requested type: a constant-false term makes the query match
                // nothing instead of dropping the filter.
                conditions += "0"
            } else {
                val ids = resolvedMatchLocationIds.toList()
                // Adds one placeholder per id, so three ids give locationId IN (?,?,?), and
                // appends the ids to params in the same order.
                conditions += "locationId IN (${ids.joinToString(",") { "?" }})"
                params.addAll(ids)
            }
        }
        f.dateRange?.let { range ->
            if (range == DateRangeFilter.CUSTOM) {
                conditions += "startTime >= ?"
                params += formatDateTime(startOfDay(Date(f.customStartDate)))
                conditions += "startTime <= ?"
                params += formatDateTime(endOfDay(Date(f.customEndDate)))
            } else {
                val now = System.currentTimeMillis()
                val today = Date(now)
                val calendar = GregorianCalendar()
                calendar.timeInMillis = now
                // Preset ranges by declaration order; the previous-period ones end one second before the current period.
                val bounds: Pair<Long, Long>? = when (range.ordinal) {
                    // The first three presets are rolling windows of 7, 30 or 90 days, counted
                    // back from now and ending now.
                    0 -> {
                        calendar.add(Calendar.DAY_OF_YEAR, -7)
                        calendar.timeInMillis to now
                    }
                    1 -> {
                        calendar.add(Calendar.DAY_OF_YEAR, -30)
                        calendar.timeInMillis to now
                    }
                    2 -> {
                        calendar.add(Calendar.DAY_OF_YEAR, -90)
                        calendar.timeInMillis to now
                    }
                    // The next three run from the start of the current week, month (day 1 at start
                    // of day) or year up to now.
                    3 -> startOfWeek(today).time to now
                    4 -> {
                        val monthCalendar = GregorianCalendar()
                        monthCalendar.time = today
                        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
                        startOfDay(monthCalendar.time).time to now
                    }
                    5 -> startOfYear(today).time to now
                    // Previous week: if the current week starts at W, the range runs from W minus
                    // 7 days to W minus 1000 ms, so it never overlaps the current week.
                    6 -> {
                        val weekStart = startOfWeek(today).time
                        calendar.timeInMillis = weekStart
                        calendar.add(Calendar.DAY_OF_YEAR, -7)
                        calendar.timeInMillis to weekStart - 1000
                    }
                    // Previous month: if the current month starts at M, the range runs from M
                    // minus one calendar month to M minus 1000 ms, which handles months of any
                    // length.
                    7 -> {
                        val monthCalendar = GregorianCalendar()
                        monthCalendar.time = today
                        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
                        val monthStart = startOfDay(monthCalendar.time).time
                        calendar.timeInMillis = monthStart
                        calendar.add(Calendar.MONTH, -1)
                        calendar.timeInMillis to monthStart - 1000
                    }
                    // Previous year: from the current year's start minus one calendar year to one
                    // second before the current year's start.
                    8 -> {
                        val yearStart = startOfYear(today).time
                        calendar.timeInMillis = yearStart
                        calendar.add(Calendar.YEAR, -1)
                        calendar.timeInMillis to yearStart - 1000
                    }
                    // This preset adds no time condition at all.
                    9 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (bounds != null) {
                    conditions += "startTime >= ?"
                    params += formatDateTime(Date(bounds.first))
                    conditions += "startTime <= ?"
                    params += formatDateTime(Date(bounds.second))
                }
            }
        }
        // Duration bands are in minutes; an open end (null) adds no term for that side.
        f.durationRange?.let { band ->
            val (lowerMin, upperMin) = durationBounds(band)
            lowerMin?.let { conditions += "durationMinutes >= ?"; params += it }
            upperMin?.let { conditions += "durationMinutes <= ?"; params += it }
        }
        f.eventFormat?.let { conditions += "eventFormat = ?"; params += it.key }
        // The first option keeps rows with isSingleDayEvent 1 and the second keeps rows with 0;
        // any other ordinal throws.
        when (f.singleDayFilter?.ordinal) {
            null -> Unit
            0 -> { conditions += "isSingleDayEvent = ?"; params += 1 }
            1 -> { conditions += "isSingleDayEvent = ?"; params += 0 }
            else -> throw NoWhenBranchMatchedException()
        }
        when (f.rebuyFilter?.ordinal) {
            null -> Unit
            // COALESCE treats a null rebuys value as zero, so sessions without a recorded value
            // match the second option, not the first.
            0 -> conditions += "COALESCE(rebuys, 0) > 0"
            1 -> conditions += "COALESCE(rebuys, 0) = 0"
            else -> throw NoWhenBranchMatchedException()
        }
        when (f.itmFilter?.ordinal) {
            null -> Unit
            0 -> { conditions += "isItm = ?"; params += 1 }
            1 -> { conditions += "isItm = ?"; params += 0 }
            else -> throw NoWhenBranchMatchedException()
        }
        when (f.resultFilter?.ordinal) {
            null -> Unit
            // Sessions with net exactly zero match only the third option.
            0 -> conditions += "net > 0"
            1 -> conditions += "net < 0"
            2 -> conditions += "net = 0"
            else -> throw NoWhenBranchMatchedException()
        }
        return if (conditions.isEmpty()) SessionTrackerSessionPredicate.EMPTY
        else SessionTrackerSessionPredicate(conditions.joinToString(" AND "), params)
    }

    /**
     * Maps a band's ordinal to minute bounds that buildSessionQuery applies with >= and <=. The
     * first band has no lower bound and the last has no upper bound. Neighbouring bands share an
     * edge, so a 240-minute session matches both the second and third bands.
     */
    private fun durationBounds(band: app.welvaro.DurationRange): Pair<Int?, Int?> = when (band.ordinal) {
        0 -> null to 120
        1 -> 120 to 240
        2 -> 240 to 360
        3 -> 360 to 480
        4 -> 480 to 600
        5 -> 600 to 720
        6 -> 720 to null
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the filters that applyFilters saved under FILTERS_KEY, or default filters when
     * nothing is stored.
     */
    fun loadFilters(): SessionTrackerFilters {
        return preferences.getObject<SessionTrackerFilters>(FILTERS_KEY) ?: SessionTrackerFilters()
    }

    /**
     * Writes CSV bytes to a file in the app cache directory and returns it. The file is named
     * export.csv when fileName is empty, and writeBytes replaces any file of that name. CRLF line
     * endings become LF, and the three-byte mark in utf8Bom is kept at the front only if the
     * source began with it. Example: mark + "a,b\r\n" is written as mark + "a,b\n", and "a,b\r\n"
     * becomes "a,b\n".
     */
    fun exportCsv(source: ByteArray, fileName: String): File {
        val name = fileName.ifEmpty { "export.csv" }
        val file = File(context.cacheDir, name)
        val utf8Bom = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())
        val alreadyHasBom = source.size >= 3 &&
            source[0] == utf8Bom[0] &&
            source[1] == utf8Bom[1] &&
            source[2] == utf8Bom[2]
        // The mark is removed before decoding and added back after encoding, so the output starts
        // with at most one copy of it.
        val withoutBom = if (alreadyHasBom) source.copyOfRange(3, source.size) else source
        val normalized = withoutBom.toString(Charsets.UTF_8).replace("\r\n", "\n")
        val output = normalized.toByteArray(Charsets.UTF_8)
        val final = if (alreadyHasBom) utf8Bom + output else output
        file.writeBytes(final)
        return file
    }

    val exportEvents = Channel<ExportEvent>(Channel.BUFFERED)

    /**
     * Clears the export flag that exportSessions raises.
     */
    fun stopLoading() {
        _isExporting.value = false
    }

    /**
     * Shows the sync indicator with no message; clearSyncStatus hides it again. The setup screen
     * itself is shown through _isFirstTimeSetupVisible in syncSettingIfNeeded.
     */
    fun showFirstTimeSetup() {
        syncMessage.value = null
        syncingState.value = true
    }

    /**
     * Sets syncRequested only; isSyncing is left unchanged.
     */
    fun setSyncing(value: Boolean) {
        _syncRequested.value = value
    }

    /**
     * Never suspends: trySend drops the message when the buffer is full or the channel is closed.
     */
    fun postError(message: String) {
        errorChannel.trySend(message)
    }

    /**
     * Hides the sync indicator and its message; the sync methods call it on each of their exit
     * paths.
     */
    fun clearSyncStatus() {
        syncingState.value = false
        syncMessage.value = null
    }

    /**
     * Loads what the open tab needs, chosen by its ordinal: 0 the session page, 1 and 2 the
     * lookups, 3 the recent report reads and the new-session count. Any other ordinal throws.
     */
    fun loadSelectedTab() {
        when (selectedTab.value.ordinal) {
            0 -> launchSessionLoad()
            1 -> viewModelScope.launch { loadLookups() }
            2 -> viewModelScope.launch { loadLookups() }
            3 -> viewModelScope.launch { loadRecentReportReadsAndRefresh() }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Starts a page load without resetting the list or the cursor. The flag is cleared here
     * because a cancelled load rethrows before its own reset runs, which would otherwise make
     * loadSessions return at once.
     */
    fun launchSessionLoad() {
        syncJob?.cancel()
        isLoadingMoreSessions.value = false
        syncJob = viewModelScope.launch {
            loadSessions()
        }
    }

    /**
     * Fetches the next page. It builds the query from nextPageCursor, appends only unseen
     * sessions, moves the cursor to the last row's endTime and records whether more pages remain.
     * Errors other than cancellation are posted and stop further paging. It returns without
     * fetching while a load is running or after the last page.
     */
    suspend fun loadSessions() {
        if (isLoadingMoreSessions.value || !hasMoreSessions.value) return
        isLoadingMoreSessions.value = true
        try {
            val query = buildSessionQuery(nextPageCursor)
            val result = sessionRepo.listSessions(PAGE_SIZE, query)
            // seenSessionIds.add returns false for an id already present, so repeats are dropped
            // while new ids are recorded in the same step.
            val newSessions = result.filter { seenSessionIds.add(it.id) }
            if (newSessions.isNotEmpty()) {
                sessionsState.update { it + newSessions }
            }
            // An empty page leaves the cursor where it was.
            result.lastOrNull()?.let { last ->
                nextPageCursor = last.endTime
            }
            // Example: 50 rows means another page may exist; 37 rows, or 0, ends paging.
            hasMoreSessions.value = result.size == PAGE_SIZE

            AppLogger.debug(
                "[SessionTrackerViewModel] sessions loaded fetched=%d appended=%d hasMore=%b",
                result.size, newSessions.size, hasMoreSessions.value
            )
        } catch (ce: CancellationException) { throw ce } catch (error: Exception) {
            AppLogger.error(error, "[SessionTrackerViewModel] loadSessions error")
            postError(getErrorMessage(context, error))
            // A failed page stops paging until reloadSessions resets the flag.
            hasMoreSessions.value = false
        }
        // This reset is outside any finally block, so on cancellation the rethrow skips these two
        // lines.
        isLoadingMoreSessions.value = false
        // Set after the first attempt whether or not it succeeded, so the screen can leave its
        // initial loading state.
        _sessionsLoaded.value = true
    }

    /**
     * Reads currencies, locations, tournaments, stakes and the setting from local storage into
     * their flows, then rebuilds the lookup maps. If a step fails, the flows set before it stay
     * updated, the maps keep their previous contents, and the error is posted. Cancellation is
     * rethrown.
     */
    suspend fun loadLookups() {
        try {
            _currencies.value = currencyRepo.fetchAllCurrencies()
            _locations.value = locationRepo.getAll()
            _tournaments.value = tournamentRepo.fetchAll()
            _stakes.value = stakeRepo.getAll()
            settingState.value = settingsRepo.getSetting()
            // Currencies are keyed by code and the rest by id; when keys repeat, associateBy keeps
            // the last element.
            currencyLookup = _currencies.value.associateBy { it.code }
            locationLookup = _locations.value.associateBy { it.id }
            tournamentLookup = _tournaments.value.associateBy { it.id }
            stakeLookup = _stakes.value.associateBy { it.id }
        } catch (ce: CancellationException) { throw ce } catch (e: Exception) {
            postError(getErrorMessage(context, e))
        }
    }

    private val recentReportReads = MutableStateFlow<List<SessionTrackerReportReadModel>>(emptyList())
    val reportReads: StateFlow<List<SessionTrackerReportReadModel>> = recentReportReads

    /**
     * Loads up to recentReportReadsLimit recent reads, then counts finished sessions created after
     * the newest read's createdAt; with no reads, every finished session counts. A failed read
     * fetch is logged and treated as no reads, and a failed count becomes zero, so neither failure
     * reaches the caller.
     */
    suspend fun loadRecentReportReadsAndRefresh() {
        val reads = try {
            reportReadRepo.getRecent(recentReportReadsLimit)
        } catch (error: Exception) {
            AppLogger.error(error, "[SessionTrackerViewModel] loadRecentReportReads failed")
            emptyList()
        }
        recentReportReads.value = reads
        // Treats the first read as the newest, relying on the order getRecent returns.
        val latestDate = recentReportReads.value.firstOrNull()?.createdAt
        // Counts finished sessions created after the most recent report read.
        val query = if (latestDate != null) SessionTrackerSessionPredicate(
            "isLive = 0 AND createdAt > ?",
            listOf(latestDate)
        )
        else SessionTrackerSessionPredicate(
            "isLive = 0",
            emptyList()
        )
        val newSessionCount = runCatching { sessionRepo.countSessions(query) }.getOrDefault(0)
        // Example: with 3 sessions finished since the last read, canGenerateReport stays false and
        // sessionsUntilReport shows 2.
        reportReadsState.value = newSessionCount
    }

    /**
     * Returns the server setting, or null when the server answers not-found; any other error is
     * thrown for the caller to report.
     */
    suspend fun fetchServerSetting(): SessionTrackerSetting? {
        return when (val result = ApiCaller.safeApiCall { api.getSessionTrackerSetting() }) {
            is ApiSuccess -> result.data.result
            is ErrorResult -> {
                if (result.error !is NotFoundError) {
                    throw result.error
                }
                null
            }
        }
    }

    /**
     * Returns the object under the top-level data key of a JSON text. It returns null when the
     * text does not parse, has no data key, or data is not an object, because jsonObject throws in
     * those cases and the empty catch swallows the error.
     */
    fun parseDataObject(raw: String): JsonObject? {
        try {
            val data = json.parseToJsonElement(raw).jsonObject["data"]
            if (data != null) {
                return data.jsonObject
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Checks at screen start whether local data must be rebuilt from the server. The local setting
     * is published and the session list starts loading before the server call, so the screen fills
     * from local data while the check runs. A server error other than not-found ends the check
     * with a posted error.
     */
    suspend fun syncSettingIfNeeded() {
        val localSetting = settingsRepo.getSetting()
        settingState.value = localSetting
        // With no local setting yet, the sync indicator shows while the server is asked.
        if (localSetting == null) {
            showFirstTimeSetup()
        }
        // This load runs in its own job, in parallel with the server request below.
        launchSessionLoad()
        val serverSetting = try {
            fetchServerSetting()
        } catch (error: Exception) {
            clearSyncStatus()
            postError(getErrorMessage(context, error))
            return
        }
        // The indicator is hidden before any full sync; syncFromServer raises it again with its
        // own message.
        clearSyncStatus()
        // No setting exists anywhere, so the first-run setup must create one.
        if (localSetting == null && serverSetting == null) {
            AppLogger.debug("[SessionTrackerViewModel] local and server setting both nil, showing first time setup")
            _isFirstTimeSetupVisible.value = true
            return
        }
        if (localSetting == null && serverSetting != null) {
            AppLogger.debug(
                "[SessionTrackerViewModel] local setting nil, server exists v%s, full sync",
                serverSetting.version
            )
            // runCatching keeps a failed sync from escaping; syncFromServer has already cleared
            // the status, and it is cleared again here before the error is posted.
            runCatching { syncFromServer() }.onFailure { error ->
                clearSyncStatus()
                postError(getErrorMessage(context, error))
            }
            return
        }
        if (localSetting != null && serverSetting != null) {
            val localVersion = localSetting.version
            val serverVersion = serverSetting.version
            // Example: local version 3 and server version 4 force a full replace; equal versions
            // leave local data untouched.
            if (localVersion != serverVersion) {
                AppLogger.debug(
                    "[SessionTrackerViewModel] versions mismatch %s vs %s, full sync",
                    localVersion, serverVersion
                )
                runCatching { syncFromServer() }.onFailure { error ->
                    clearSyncStatus()
                    postError(getErrorMessage(context, error))
                }
                return
            }
            AppLogger.debug("[SessionTrackerViewModel] versions match, nothing to do")
            return
        }
        // Reached only with a local setting and a not-found server answer; local data is kept.
        AppLogger.debug("[SessionTrackerViewModel] Unexpected: local exists but server 404, nothing to do")
    }

    /**
     * Ends the stream's thinking and streaming flags, drops any stream error, then stores the read
     * through saveReportRead.
     */
    suspend fun completeReportStream() {
        _isReportStreaming.value = false
        _isReportThinking.value = false
        val stream = _reportStream.value
        if (stream != null) {
            _reportStream.value = stream.copy(error = null)
        }
        saveReportRead()
    }

    /**
     * Stores a finished read on the server with its usage metadata, sending 0 or 0.0 for missing
     * fields. Nothing is sent when there is no stream or its content is empty. On success the
     * returned read and setting are stored locally, the recent reads and new-session count are
     * refreshed, the sheet closes and the stream is cleared. On failure the error is posted, and
     * the sheet and stream stay as they are.
     */
    suspend fun saveReportRead() {
        val streamResult = _reportStream.value ?: return
        if (streamResult.content.isEmpty()) return
        val metadata = streamResult.metadata
        val metadataRequest = SessionTrackerAIMetadataRequest(
            metadata?.provider ?: 0,
            metadata?.tokensInput ?: 0,
            metadata?.tokensOutput ?: 0,
            metadata?.tokensCached ?: 0,
            metadata?.tokensReasoning ?: 0,
            metadata?.duration ?: 0.0,
        )
        when (val response = ApiCaller.safeApiCall {
            api.createSessionTrackerReportRead(
                CreateSessionTrackerReportReadRequest(streamResult.id,
                metadataRequest),
            )
        }) {
            is ApiSuccess -> {
                val body = response.data
                try {
                    reportReadRepo.upsert(body.result)
                    settingsRepo.upsertSetting(body.setting)
                    loadRecentReportReadsAndRefresh()
                    _showReportSheet.value = false
                    _reportStream.value = null
                } catch (error: Exception) {
                    AppLogger.error(error, "[SessionTrackerViewModel] saveReportRead persist failed")
                    postError(getErrorMessage(context, error))
                }
            }
            is ErrorResult -> {
                AppLogger.error(response.error, "[SessionTrackerViewModel] saveReportRead failed")
                postError(getErrorMessage(context, response.error))
            }
        }
    }

    /** Sends the report read's like (null clears it), stores the answer and reloads the recent reads. */
    suspend fun saveReportRead(id: String, liked: Boolean?) {
        when (val response = ApiCaller.safeApiCall { api.updateSessionTrackerReportReadLiked(id, UpdateSessionTrackerReportReadLikedRequest(liked)) }) {
            is ApiSuccess -> {
                reportReadRepo.upsert(response.data.result)
                // The value upsertSetting returns becomes the published setting.
                settingState.value = settingsRepo.upsertSetting(response.data.setting)
                loadRecentReportReadsAndRefresh()
            }
            is ErrorResult -> postError(getErrorMessage(context, response.error))
        }
        // Runs after either outcome.
        clearSyncStatus()
    }

    /**
     * Replaces local currencies, locations, tournaments, stakes, sessions and report reads with
     * the server's, in that order, then stores the server setting and reloads the open tab. The
     * indicator shows a syncing message throughout; on an error it is cleared and the error is
     * rethrown. Each table is replaced as soon as its data arrives, so a failure part-way leaves
     * the earlier tables already replaced.
     */
    suspend fun syncFromServer() {
        AppLogger.debug("[SessionTrackerViewModel] syncFromServer: start")
        syncMessage.value = context.getString(R.string.SessionTracker_MsgSyncingInProgress)
        syncingState.value = true
        try {
            val currencyList = ApiCaller.safeApiCall { api.getSessionTrackerCurrencies() }.requireSuccess()
            currencyRepo.replaceAllCurrencies(currencyList.results)

            val locationList = ApiCaller.safeApiCall { api.getSessionTrackerLocations() }.requireSuccess()
            locationRepo.replaceAll(locationList.results)

            val tournamentList = ApiCaller.safeApiCall { api.getSessionTrackerTournaments() }.requireSuccess()
            tournamentRepo.replaceAll(tournamentList.results)

            val stakeList = ApiCaller.safeApiCall { api.getSessionTrackerStakes() }.requireSuccess()
            stakeRepo.replaceAll(stakeList.results)

            // All session pages are gathered in memory first, so local sessions are replaced in a
            // single call, after the last page has arrived.
            val allSessions = mutableListOf<SessionTrackerSession>()
            var sessionOffset = 0
            while (true) {
                val page = ApiCaller.safeApiCall { api.getSessionTrackerSessions(null, sessionOffset) }.requireSuccess()
                allSessions.addAll(page.results)
                if (!page.hasMore) break
                // The offset grows by the page's limit: with a limit of 100 and 250 sessions,
                // requests go to offsets 0, 100 and 200, and the third page reports no more.
                sessionOffset += page.limit
            }
            sessionRepo.replaceAll(allSessions)

            val allReportReads = mutableListOf<SessionTrackerReportRead>()
            var readOffset = 0
            while (true) {
                val page = ApiCaller.safeApiCall { api.getSessionTrackerReportReads(limit = null, offset = readOffset) }.requireSuccess()
                allReportReads.addAll(page.results)
                if (!page.hasMore) break
                readOffset += page.limit
            }
            reportReadRepo.replaceAll(allReportReads)

            // A not-found answer here leaves the local setting unchanged.
            val setting = fetchServerSetting()
            if (setting != null) {
                settingState.value = settingsRepo.upsertSetting(setting)
            }

            // Tab ordinal 0 gets a full reset of the list and figures; other tabs reload only what
            // they show.
            if (selectedTab.value.ordinal == 0) reloadSessions() else loadSelectedTab()
            clearSyncStatus()

            AppLogger.debug(
                "[SessionTrackerViewModel] syncFromServer: done sessions=%d reportReads=%d",
                allSessions.size,
                allReportReads.size,
            )
        } catch (error: Exception) {
            clearSyncStatus()
            throw error
        }
    }

    // The members the tracker screen (SessionTrackerComposables) drives, written onto the state above.
    val currencyList: StateFlow<List<SessionTrackerCurrencyModel>> = _currencies
    /**
     * Holds chart data computed by loadFigures; it stays null until the first successful run.
     */
    private val _chart = MutableStateFlow<com.zalnemex.pokerx.data.model.SessionTrackerChartModel?>(null)
    val chart: StateFlow<com.zalnemex.pokerx.data.model.SessionTrackerChartModel?> = _chart
    /**
     * Holds the report computed by loadFigures; it stays null until the first successful run.
     */
    private val _report = MutableStateFlow<com.zalnemex.pokerx.data.model.SessionTrackerReportModel?>(null)
    val report: StateFlow<com.zalnemex.pokerx.data.model.SessionTrackerReportModel?> = _report

    /**
     * The tab is stored before loading, so loadSelectedTab branches on the new one.
     */
    fun selectTab(tab: SessionTrackerTab) {
        selectedTab.value = tab
        loadSelectedTab()
    }

    /** Starts the list again from its first page, with the saved filters, and rebuilds the figures. */
    fun reloadSessions() {
        // Cancels any running load and clears the paging state before starting over, so rows
        // fetched with the old filters are not appended to the new list.
        syncJob?.cancel()
        nextPageCursor = null
        seenSessionIds.clear()
        sessionsState.value = emptyList()
        hasMoreSessions.value = true
        isLoadingMoreSessions.value = false
        syncJob = viewModelScope.launch {
            // Lookups load first because buildSessionQuery needs locationLookup for a
            // location-type filter.
            loadLookups()
            // filtersState is read back from preferences, so callers must save filters before
            // calling this, as applyFilters does.
            filtersState.value = loadFilters()
            loadSessions()
            // Runs after the first page; the figures use the same filters but no page bound.
            loadFigures()
        }
    }

    /**
     * Publishes the filters, saves them as JSON under FILTERS_KEY, then reloads; the save comes
     * first because reloadSessions reads the filters back from preferences.
     */
    fun applyFilters(filters: SessionTrackerFilters) {
        filtersState.value = filters
        preferences.prefs.edit().putString(FILTERS_KEY, json.encodeToString(SessionTrackerFilters.serializer(), filters)).apply()
        reloadSessions()
    }

    /** The report and the charts of the sessions the filters select, in the setting's currency. */
    suspend fun loadFigures() {
        try {
            // Without a setting currency nothing is computed, and the previous figures stay.
            val currency = settingState.value?.currencyCode ?: return
            val query = buildSessionQuery(null)
            // The starting bankroll is 0 when the setting has none.
            _report.value = sessionStore.generateReport(preferences.getUserId(), currency, settingState.value?.startingBankroll ?: 0L, "all", query)
            _chart.value = localStore.generateCharts(preferences.getUserId(), currency, "net", query)
        } catch (ce: CancellationException) { throw ce } catch (e: Exception) {
            postError(getErrorMessage(context, e))
        }
    }

    /** The first-run setup's result: stored as the local setting, and the tracker opens. */
    fun completeSetup(setting: SessionTrackerSetting) {
        // The setting is stored before the setup hides and the list reloads, so the reload and
        // loadFigures find it.
        viewModelScope.launch {
            settingState.value = settingsRepo.upsertSetting(setting)
            _isFirstTimeSetupVisible.value = false
            reloadSessions()
        }
    }

    /** The pickers' adds: the lookups the form offers are read again (in this scope, so a closed picker does not stop it). */
    fun reloadLookups() {
        viewModelScope.launch { loadLookups() }
    }

    fun showAddSession(show: Boolean) {
        _showAddSession.value = show
    }

    fun showFilters(show: Boolean) {
        _showFilters.value = show
    }

    /**
     * Passing null clears the selection and closes the detail view.
     */
    fun openSession(session: SessionTrackerSessionModel?) {
        _selectedSession.value = session
        _showSessionDetail.value = session != null
    }

    fun editSession(session: SessionTrackerSessionModel?) {
        _editingSession.value = session
    }

    // The report read's stream (SessionTrackerCoroutine kind 1, SessionEventCollector) under its names: the
    // streamed result, thinking until the first words, streaming, the sheet it shows in.
    val reportStreamState get() = _reportStream
    val reportReadPending get() = _isReportThinking
    val reportReadLoading get() = _isReportStreaming
    val reportReadInProgress get() = _showReportSheet
    val subscriptionRequired = MutableStateFlow(false)
    // The report-read threshold under the name ThresholdCollector reads.
    val threshold get() = sessionsPerReport

    /** Runs after the stream ends: the read is stored and the sheet closes (completeReportStream). */
    suspend fun resetSession() = completeReportStream()

    /** The Reads tab's generate button: a new read of the report, streamed. */
    fun generateReportRead() {
        // Clears the previous read and shows the sheet in its thinking state before the stream
        // starts in viewModelScope.
        _reportStream.value = null
        _showReportSheet.value = true
        _isReportThinking.value = true
        viewModelScope.launch { SessionTrackerCoroutine(this@SessionTrackerViewModel2, 1).run() }
    }

    /**
     * Raises isExporting, then exports either the cash or the tournament sessions; stopLoading
     * lowers the flag.
     */
    fun exportSessions(cash: Boolean) {
        _isExporting.value = true
        viewModelScope.launch {
            ExportCsvCoroutine(this@SessionTrackerViewModel2).exportCsv { if (cash) api.exportCashSessions() else api.exportTournamentSessions() }
        }
    }

    /**
     * disposeJob is cancelled here, while the ViewModel cancels viewModelScope's own jobs.
     */
    override fun onCleared() {
        disposeJob?.cancel()
        requestHandler.release()
    }

    private companion object {
        /**
         * The preferences key under which the filters are saved.
         */
        const val FILTERS_KEY = "session_tracker_filters"
        /**
         * Rows per session page; a page with fewer rows ends paging.
         */
        const val PAGE_SIZE = 50
    }

    /** [saveReportRead] under the name its suspend state machine (ReportReadContinuation) resumes it by. */
    suspend fun createReportRead() = saveReportRead()

    /** The flags the tracker's action buttons (ToggleFlagAction) raise or clear: Add completed session opens the add sheet. */
    @JvmField val firstFlag: MutableStateFlow<Boolean> = _showAddSession
    /** Start live session's request, raised by its button. */
    @JvmField val secondFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * A read-only view of secondFlag.
     */
    val startLiveSessionRequested: StateFlow<Boolean> = secondFlag
    /** The reset confirmation's flag; ToggleFlagAction's else closes it. */
    @JvmField val resetFlag: MutableStateFlow<Boolean> = _showResetConfirm
}
