/*
 * Builds the session tracker's Compose UI over SessionTrackerViewModel2. sessionTrackerScreen
 * picks one whole page from the view model's flags, and scaffoldContent draws the title row, the
 * tab row and the selected tab's section. Each section reads the view model's state flows with
 * collectAsState and turns taps into view model calls, so the composables hold only passing UI
 * state such as an open settings panel or the last message. Closing the form or the details clears
 * the flags that opened them and reloads the sessions, which refreshes the list and the totals.
 * The remaining members are small rows, chips and fields, and thin wrappers that forward their
 * parameters to other modules' composables.
 */
@file:JvmName("SessionTrackerComposables")

package app.sessiontracker2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import app.welvaro.ItmFilter
import app.welvaro.SingleDayFilter
import java.text.DateFormat
import java.util.Date
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.main.MainViewModel
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerReportGroupRow
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel
import kotlinx.serialization.builtins.ListSerializer
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel

// The main session tracker screen and its sections, which the callers name (ComposableSectionContent case 4,
// ComposableDispatcher) and no file holds: written in their plainest form over SessionTrackerViewModel2's state.

/** The tracker: first-run setup until a setting exists, then the tabs, with the form, filters and details over them. */
@Composable
fun sessionTrackerScreen(mainViewModel: MainViewModel, viewModel: SessionTrackerViewModel2) {
    // Each flag is collected on its own, and the when below reads them together, so a change to
    // any one of them recomposes the choice of page.
    val setupVisible by viewModel.isFirstTimeSetupVisible.collectAsState()
    val showAdd by viewModel.showAddSession.collectAsState()
    val showFilters by viewModel.showFilters.collectAsState()
    val selected by viewModel.selectedSession.collectAsState()
    val editing by viewModel.editingSession.collectAsState()
    // Keyed on the view model, so it runs once per view model instance, and the setting is synced
    // before the first reload of sessions is requested.
    LaunchedEffect(viewModel) {
        viewModel.syncSettingIfNeeded()
        viewModel.reloadSessions()
    }
    Surface(Modifier.fillMaxSize(), color = AppColors.Background, contentColor = AppColors.TextPrimary) {
        // Branches are checked in order, so setup hides everything else and the form outranks the
        // details. Editing from the details sets editingSession while selectedSession is still
        // set, and the form is the page shown.
        when {
            setupVisible -> SessionTrackerScreens.SetupContent(viewModel)
            showAdd || editing != null -> SessionTrackerScreens.AddSessionContent(mainViewModel, viewModel, editing) {
                // Closing the form clears the add flag, the edited session and the opened session.
                // After a save or a cancel started from the details, the list is shown again
                // rather than the details, and the reload picks up the change.
                viewModel.showAddSession(false)
                viewModel.editSession(null)
                viewModel.openSession(null)
                viewModel.reloadSessions()
            }
            // A delegated value cannot be smart cast, so !! is used here; this branch is reached
            // only after selected was read as non-null in the same composition.
            selected != null -> SessionTrackerScreens.sessionHeader(mainViewModel, selected!!.id, {
                viewModel.openSession(null)
                viewModel.reloadSessions()
            }, hiltViewModel(), { viewModel.editSession(it) })
            // Closing only clears the flag, because the filters screen applies its filters to the
            // tracker itself before it calls this.
            showFilters -> SessionTrackerScreens.SessionTrackerFiltersScreen(mainViewModel, viewModel) { viewModel.showFilters(false) }
            else -> scaffoldContent(viewModel)
        }
    }
}

/** The tracker's main page (ComposableDispatcher kind 7): title, filters and settings buttons, the tabs and the tab shown. */
@Composable
fun scaffoldContent(viewModel: SessionTrackerViewModel2) {
    // Holds the last error emitted. It stays under the title row until a later error replaces it,
    // and it is lost when this page leaves composition.
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) { viewModel.errors.collect { message.value = it } }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val tab by viewModel.currentTab.collectAsState()
        // A plain remembered toggle that shows the export settings between the title row and the
        // tabs.
        val showSettings = remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.SessionTrackerInfo_Title), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            filtersSection(viewModel)
            TextButton({ showSettings.value = !showSettings.value }) { Text(stringResource(R.string.SessionTracker_ButtonSettings)) }
        }
        message.value?.let { Text(it, color = AppColors.TextSecondary) }
        if (showSettings.value) settingsSection(viewModel)
        // Tab changes go through the view model, so the selected tab outlives this page leaving
        // composition, unlike showSettings.
        tabRow(tab) { viewModel.selectTab(it) }
        // Only the tab's content scrolls, while the title, the message, the settings and the tab
        // row stay fixed above it.
        Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (tab) {
                SessionTrackerTab.SESSIONS -> sessionsSection(viewModel)
                SessionTrackerTab.CHARTS -> chartCard(viewModel)
                SessionTrackerTab.REPORTS -> reportSection(viewModel)
                SessionTrackerTab.READS -> readsSection(viewModel)
            }
        }
    }
}

@Composable
fun tabRow(selected: SessionTrackerTab, onSelect: (SessionTrackerTab) -> Unit) {
    // Titles are looked up by the tab's ordinal, so this list must keep the order and length of
    // SessionTrackerTab's entries. SESSIONS is ordinal 0 and takes the first title, and READS is
    // ordinal 3 and takes the fourth.
    val titles = listOf(R.string.SessionTracker_TabSessions, R.string.SessionTracker_TabCharts, R.string.SessionTracker_TabReports, R.string.SessionTracker_TabReads)
    Row(Modifier.fillMaxWidth()) {
        SessionTrackerTab.entries.forEach { tab ->
            FilterChip(tab == selected, { onSelect(tab) }, { Text(stringResource(titles[tab.ordinal])) }, Modifier.weight(1f))
        }
    }
}

// The session tracker's kinds of the recorder's and the poker AI's merged restarts (ScreenInvoker's else,
// ComposableLambda5's else, ScopeLambda's else), called with the parameters of the kinds beside them; in no file.

/** ScreenInvoker's else (beside the recorder's stake button, of the same parameters): [text] as a text button. */
@Composable
fun textButton(text: String, onClick: () -> Unit, modifier: Modifier) =
    TextButton(onClick = onClick, modifier = modifier) { Text(text, color = AppColors.accent) }

/** ComposableLambda5's else (beside the poker AI's image previews, of the same parameter): the previews [width] dp wide. */
@Composable
fun previewImages(width: Float) = app.poker.ui2.ImagePreviews.PreviewImages(width)

/** ScopeLambda's else (beside the recorder's ActionButton, of the same parameters): an action's button: the recorder's, handed on. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier) =
    app.welrobex.ui.WelroBexComposables.ActionButton(onClick, modifier)

/**
 * The first commit's `SessionTrackerActions` 0 calls it (in no file; written from that call, its parameters in the call's
 * order): a button of [icon] and [label] (add a completed session, start a live one); a tap runs [onClick].
 */
fun IconLabelButton(changed: Int, label: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer,
    icon: androidx.compose.ui.graphics.vector.ImageVector) = app.provider.compose(composer) {
    // onClick is a Function0<*>, so it is called and its result dropped, and the icon has no
    // content description.
    TextButton({ onClick() }) { Icon(icon, null); Text(label) }
}

/** `SessionTrackerActions`' else (in no file; written from its calls): [label] as an outlined button in [modifier] (the exports). */
@Composable
fun LabelButton(label: String, onClick: () -> Unit, modifier: Modifier) =
    androidx.compose.material3.OutlinedButton(onClick, modifier) { Text(label) }

/** The first commit's restart `SessionSectionInvoker`'s else (in no file; written from that call): a title. */
@Composable
fun titleText(text: String) = Text(text, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, color = AppColors.TextPrimary)

/** The totals of the sessions shown, the add button and the list; a tap on a session opens its details. */
@Composable
fun sessionsSection(viewModel: SessionTrackerViewModel2) {
    // sessions is the list the view model loaded under its filters, and loaded keeps the empty
    // state hidden until the first load has finished.
    val sessions by viewModel.sessions.collectAsState()
    val loaded by viewModel.sessionsLoaded.collectAsState()
    bankrollPanel(viewModel)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton({ viewModel.showAddSession(true) }) { Text(stringResource(R.string.SessionTracker_ButtonAddCompletedSession)) }
    }
    // The empty message appears only once loading has finished and the list is empty, and it is
    // drawn below the add button rather than in place of it.
    if (loaded && sessions.isEmpty()) emptyState(viewModel)
    // The search uses its own Hilt view model and loads its own sessions once per instance, apart
    // from the tracker's filtered list.
    val search: SessionTrackerViewModel3 = hiltViewModel()
    val text by search.searchTextState.collectAsState()
    LaunchedEffect(search) { search.loadSessions() }
    labeledField(stringResource(R.string.SessionTracker_PlaceholderSearchSessions), text) { search.mutableSearchText.value = it }
    // A search shows the server's sessions whose fields hold the text (SessionTrackerViewModel3.filteredSessions).
    val shown = if (text.isBlank()) sessions else search.filteredSessions.collectAsState().value.map { it.toModel() }
    // With blank text the tracker's list is shown; with text, the search results are mapped to
    // SessionTrackerSessionModel. Either way, a tap opens that session's details through
    // openSession.
    shown.forEach { session -> sessionRow(session) { viewModel.openSession(session) } }
}

@Composable
fun sessionRow(session: SessionTrackerSessionModel, onClick: () -> Unit) {
    // The whole row is the tap target, and clickable comes before padding so the padded area
    // responds too.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            // Empty parts are dropped before joining, so a missing event name adds no stray
            // separator: format "cash", variant "nlh" and no event give "cash • nlh".
            Text(listOf(session.gameFormat, session.variant, session.eventName.orEmpty()).filter { it.isNotEmpty() }.joinToString(" • "), fontWeight = FontWeight.SemiBold)
            // Keeps the first ten characters, which for the ISO offset timestamps the form parses
            // is the yyyy-MM-dd date.
            Text(session.startTime.take(10), color = AppColors.TextSecondary, fontSize = 13.sp)
        }
        Text(amountText(session.net, session.currencyCode))
    }
}

/** The empty list's message: no sessions at all, or none that the filters let through. */
@Composable
fun emptyState(viewModel: SessionTrackerViewModel2) {
    val filters by viewModel.filters.collectAsState()
    // Compares the current filters' fingerprint with a default SessionTrackerFilters' fingerprint.
    // The plain empty title shows only when the two match, and any filter that narrows the list
    // switches to the filtered title.
    emptyState(if (filters.fingerprint() == com.zalnemex.pokerx.data.model.SessionTrackerFilters().fingerprint()) R.string.SessionTracker_EmptyTitle else R.string.SessionTracker_EmptyFilteredTitle)
}

/** The filters button, which opens the filters over the list. */
@Composable
fun filtersSection(viewModel: SessionTrackerViewModel2) {
    // Only raises the flag, and sessionTrackerScreen then replaces this page with the filters
    // screen.
    TextButton({ viewModel.showFilters(true) }) { Text(stringResource(R.string.SessionTracker_ButtonFilters)) }
}

@Composable
fun emptyState(title: Int) {
    // title is a string resource id, drawn in the secondary colour with vertical room around it.
    Text(stringResource(title), Modifier.padding(vertical = 24.dp), color = AppColors.TextSecondary)
}

/** The bankroll panel of the report the view model holds, once it is worked out. */
@Composable
fun bankrollPanel(viewModel: SessionTrackerViewModel2) {
    // Nothing is drawn until the view model has a report, and the overload below lays out its
    // figures.
    val report by viewModel.report.collectAsState()
    report?.let { bankrollPanel(it) }
}

/** The current bankroll and the totals of the report over the sessions shown. */
@Composable
fun bankrollPanel(report: SessionTrackerReportModel) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Amounts use the report's own currency code through amountText.
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_TitleCurrentBankroll), amountText(report.currentBankroll, report.currencyCode))
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_SummarySessions), report.totalSessions.toString())
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_SummaryNetProfit), amountText(report.totalNet, report.currencyCode))
    }
}

@Composable
fun chartCard(viewModel: SessionTrackerViewModel2) {
    val chart by viewModel.chart.collectAsState()
    // Copied to a local val so the null check smart casts. A missing chart, or one with no
    // sessions, gets the placeholder instead of empty axes.
    val model = chart
    if (model == null || model.totalSessions == 0) noDataPlaceholder() else sessionTrackerChart(model, model.currencyCode)
}

/** The report's figures by section, as SessionTrackerReportGenerator computes them. */
@Composable
fun reportSection(viewModel: SessionTrackerViewModel2) {
    val report by viewModel.report.collectAsState()
    val r = report
    // With no report, or a report of no sessions, the section ends here with the no-data text.
    if (r == null || r.totalSessions == 0) {
        Text(stringResource(R.string.SessionTrackerReport_NoData), color = AppColors.TextSecondary)
        return
    }
    // Every amount below uses the report's currency, so money(250) with code EUR gives "EUR 250".
    val money = { v: Long -> amountText(v, r.currencyCode) }
    SessionTrackerScreens.ExpandableSection(stringResource(R.string.SessionTrackerReport_TitleSummary)) {
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_SummarySessions), r.totalSessions.toString())
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_SummaryGrossProfit), money(r.totalGross))
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_SummaryNetProfit), money(r.totalNet))
        // Minutes are shown as the raw number, with no unit or formatting.
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_SummaryDuration), r.totalMinutes.toString())
    }
    SessionTrackerScreens.ExpandableSection(stringResource(R.string.SessionTrackerReport_TitleCashGamesStats)) {
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_Sessions), r.cashTotalSessions.toString())
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_WinningSessions), r.cashWinningSessions.toString())
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_NetProfit), money(r.cashTotalNet))
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_ProfitPerSession), money(r.cashProfitPerSession))
    }
    SessionTrackerScreens.ExpandableSection(stringResource(R.string.SessionTrackerReport_TitleTournamentsStats)) {
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_Sessions), r.tTotalSessions.toString())
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_ITMSessions), r.tITMSessions.toString())
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_NetProfit), money(r.tTotalNet))
        // ROI is formatted to one decimal with a literal percent sign in the default locale, so
        // 12.34 gives "12.3%".
        SessionTrackerScreens.TitleAndValue(stringResource(R.string.SessionTrackerReport_ROI), "%.1f%%".format(r.tROI))
    }
    // The groups the generator keeps as JSON rows: each key with its net.
    listOf(R.string.SessionTrackerReport_TitleVariants to r.byVariantJSON, R.string.SessionTrackerReport_TitleLocations to r.byLocationJSON,
        R.string.SessionTrackerReport_TitleStakes to r.byStakeJSON, R.string.SessionTrackerReport_TitleTournaments to r.byTournamentJSON).forEach { (title, rows) ->
        val groups = remember(rows) { runCatching { json.decodeFromString(ListSerializer(SessionTrackerReportGroupRow.serializer()), rows) }.getOrDefault(emptyList()) }
        // Each JSON string is decoded once through remember. A string that fails to decode gives
        // an empty list, and an empty list hides that group's section entirely.
        if (groups.isNotEmpty()) SessionTrackerScreens.ExpandableSection(stringResource(title)) {
            // Each group row shows its key and its net in the report's currency.
            groups.forEach { SessionTrackerScreens.TitleAndValue(it.key, money(it.net)) }
        }
    }
}

/** The AI reads of the report: the saved ones, and a new one streamed once enough sessions are new since the last. */
@Composable
fun readsSection(viewModel: SessionTrackerViewModel2) {
    val reads by viewModel.reportReads.collectAsState()
    // canGenerateReport has no current value to start from here, so the button stays disabled
    // until the flow emits true.
    val canGenerate by viewModel.canGenerateReport.collectAsState(false)
    val pending by viewModel.reportReadPending.collectAsState()
    val stream by viewModel.reportStream.collectAsState()
    Text(stringResource(R.string.SessionTrackerReport_TitleRead), fontWeight = FontWeight.SemiBold)
    // Disabled while a read is pending, so a second request cannot start during one.
    TextButton({ viewModel.generateReportRead() }, enabled = canGenerate && !pending) { Text(stringResource(R.string.SessionTrackerReport_ButtonGenerateRead)) }
    if (pending) Text(stringResource(R.string.SessionTrackerReport_TextReadAnalyzing), color = AppColors.TextSecondary)
    // The streamed read shows as soon as it has text, and a stream with empty content shows
    // nothing.
    stream?.content?.takeIf { it.isNotEmpty() }?.let { Text(it) }
    // The empty description appears only when there are no saved reads and no stream has started.
    if (reads.isEmpty() && stream == null) Text(stringResource(R.string.SessionTrackerReport_DescReadEmpty), color = AppColors.TextSecondary)
    // Saved reads are listed after any stream, each as its plain content.
    reads.forEach { Text(it.content) }
}

/** The export of the sessions as the server's CSV file; the file written is named when it is ready. */
@Composable
fun settingsSection(viewModel: SessionTrackerViewModel2) {
    // Holds the name of the last exported file, and it lives only while the settings panel is
    // shown.
    val exported = remember { mutableStateOf<String?>(null) }
    // Takes export events one after another for the life of the effect, and each new event
    // replaces the name shown.
    LaunchedEffect(viewModel) { for (event in viewModel.exportEvents) exported.value = event.file.name }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.SessionTracker_SettingsDescriptionExportSessions), color = AppColors.TextSecondary)
        // true exports the cash sessions and false the tournament sessions, as the button labels
        // say.
        settingRow(stringResource(R.string.SessionTracker_SettingsButtonExportCash), onClick = { viewModel.exportSessions(true) })
        settingRow(stringResource(R.string.SessionTracker_SettingsButtonExportTournaments), onClick = { viewModel.exportSessions(false) })
        exported.value?.let { Text(it) }
    }
}

/**
 * A settings row (FilterRowInvoker's composable): the title with its subtitle and hint, the value and the date
 * [timeMillis] (when set) at its end, a check when [selected]; a tap runs [onClick] while [enabled], and
 * [onSecondary], where given, is the row's info button.
 */
@Composable
fun settingRow(
    title: String,
    subtitle: String? = null,
    hint: String? = null,
    enabled: Boolean = true,
    value: String? = null,
    timeMillis: Long = 0L,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    onSecondary: (() -> Unit)? = null,
) {
    // enabled is clickable's first parameter, so a disabled row ignores taps and its title turns
    // to the secondary colour.
    Row(Modifier.fillMaxWidth().clickable(enabled, onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.SemiBold, color = if (enabled) AppColors.TextPrimary else AppColors.TextSecondary)
            subtitle?.let { Text(it, color = AppColors.TextSecondary, fontSize = 13.sp) }
            hint?.let { Text(it, color = AppColors.TextSecondary, fontSize = 12.sp) }
        }
        value?.let { Text(it) }
        // The default of 0 hides the date. A positive value is taken as epoch milliseconds and
        // formatted in the default locale's date style.
        if (timeMillis > 0) Text(DateFormat.getDateInstance().format(Date(timeMillis)), color = AppColors.TextSecondary)
        if (selected) Icon(Icons.Filled.Check, null)
        // The info button shows only when onSecondary is given, and its own tap handles the press
        // instead of the row's onClick.
        onSecondary?.let { IconButton(it) { Icon(Icons.Filled.Info, null) } }
    }
}

/** The tracker's introduction (ComposableDispatcher kind 9): what it is for and its features. */
@Composable
fun infoSection(viewModel: SessionTrackerViewModel2) {
    // Pairs of title and description resources, drawn in this order as title and value rows.
    val features = listOf(
        R.string.SessionTrackerInfo_Feature1Title to R.string.SessionTrackerInfo_Feature1Desc,
        R.string.SessionTrackerInfo_Feature2Title to R.string.SessionTrackerInfo_Feature2Desc,
        R.string.SessionTrackerInfo_Feature3Title to R.string.SessionTrackerInfo_Feature3Desc,
        R.string.SessionTrackerInfo_Feature4Title to R.string.SessionTrackerInfo_Feature4Desc,
        R.string.SessionTrackerInfo_Feature5Title to R.string.SessionTrackerInfo_Feature5Desc,
    )
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.SessionTrackerInfo_IntroDesc), color = AppColors.TextSecondary)
        Text(stringResource(R.string.SessionTrackerInfo_FeaturesTitle), fontWeight = FontWeight.SemiBold)
        features.forEach { (title, desc) -> SessionTrackerScreens.TitleAndValue(stringResource(title), stringResource(desc)) }
    }
}

/**
 * The filters' tournament panel (SessionToggleContent's composable), shown while [enabled] (the tournament format
 * is chosen): the event format, single / multi-day, rebuys and in-the-money filters of the filters view model, in
 * SessionFilterContent's order (the first and third as its cases 0 and 2).
 */
@Composable
fun TrackerPanel(enabled: Boolean, viewModel: SessionTrackerViewModel) {
    // Returning before any remember drops the panel's remembered state while it is hidden. That
    // state is rebuilt from the view model when the tournament format is chosen again.
    if (!enabled) return
    val filters by viewModel.filters.collectAsState()
    // The first commit's selection handlers (FilterSelectionHandler kinds 0 and 2, and 1 and 6 in SessionFilterContent)
    // read the filters from a state the screen holds.
    val holder = remember(viewModel) { mutableStateOf(viewModel.filters.value) }
    // Runs after every successful composition, so the handlers below read the filters of the last
    // composition rather than those current when they were created.
    SideEffect { holder.value = filters }
    // Both handlers are remembered per view model and read the filters through holder, so they
    // stay the same instances across recompositions.
    val onItm = remember(viewModel) { FilterSelectionHandler(viewModel, holder, 0) }
    val onEventLength = remember(viewModel) { FilterSelectionHandler(viewModel, holder, 2) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(stringResource(R.string.SessionTrackerSessionDetails_LabelEventFormat), fontWeight = FontWeight.SemiBold)
        // key gives each filter section its own group so their remembered state stays apart, and
        // each is invoked with the current composer.
        key(0) { SessionFilterContent(LocalContext.current, viewModel, holder, 0).invoke(currentComposer, 0) }
        // No length filter maps to null, which the toggle shows as Any, SINGLE_DAY maps to true
        // and any other value to false. The callback maps back the same way, and null clears the
        // filter.
        SessionTrackerScreens.SingleDayToggle(filters.eventLength?.let { it == SingleDayFilter.SINGLE_DAY }, {
            onEventLength.invoke(it?.let { single -> if (single) SingleDayFilter.SINGLE_DAY else SingleDayFilter.MULTI_DAY })
        }, Modifier)
        Text(stringResource(R.string.SessionTrackerSessionDetails_LabelRebuys), fontWeight = FontWeight.SemiBold)
        key(2) { SessionFilterContent(LocalContext.current, viewModel, holder, 2).invoke(currentComposer, 0) }
        Text(stringResource(R.string.SessionTrackerSessionDetails_LabelIsITM), fontWeight = FontWeight.SemiBold)
        // The ITM filter follows the same three-way mapping: ITM is true, NOT_ITM is false, and no
        // filter is null.
        SessionTrackerScreens.YesNoDropdown(filters.itm?.let { it == ItmFilter.ITM }, {
            onItm.invoke(it?.let { itm -> if (itm) ItmFilter.ITM else ItmFilter.NOT_ITM })
        }, Modifier)
    }
}

/** A row of choices, one selected; the first is "Any" where [anyLabel] is given. */
@Composable
fun <T> filterChips(options: List<Pair<String, T>>, selected: T?, anyLabel: String?, onSelect: (T?) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The Any chip is selected exactly when no value is chosen, and a tap on it sends null.
        anyLabel?.let { FilterChip(selected == null, { onSelect(null) }, { Text(it) }) }
        // Selection is by equals, so every option whose value equals selected is marked.
        options.forEach { (label, value) -> FilterChip(selected == value, { onSelect(value) }, { Text(label) }) }
    }
}

@Composable
fun labeledField(label: String, value: String, onChange: (String) -> Unit) {
    // Always fills the width and passes no placeholder, icon or keyboard type, so
    // LabeledTextField's defaults apply.
    SessionTrackerScreens.LabeledTextField(label, value, onChange, modifier = Modifier.fillMaxWidth())
}

/** An amount as the tracker's lists and totals show it: the currency code and the whole amount. */
fun amountText(value: Long, currency: String) = "$currency $value"

/**
 * A button with its icon and label (ButtonRowLambda's default, its restart), in no file: drawn as the auth pages' send
 * buttons (AuthScreensKt.SendOtpButton), which take the same icon, label and click.
 */
fun labeledIconButton(changed: Int, label: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer,
    icon: androidx.compose.ui.graphics.vector.ImageVector) = app.auth.SendOtpButton(changed, label, onClick, composer, icon)

/**
 * A filter in force, as a selected chip labelled [text] that runs [onClick] when tapped (the recorder's merged restart
 * `ComposeSectionLambda`'s else restarts it; in no file).
 */
@Composable
fun filterChip(text: String, onClick: () -> Unit) = FilterChip(true, onClick, { Text(text) })

/**
 * The sessions list's empty state while filters narrow it to nothing (HintLambda 24 restarts it as (changed, composer);
 * in no file): the list's empty state with the filtered title, as [emptyState] shows it when filters are in force.
 */
fun emptyFilteredState(changed: Int, composer: androidx.compose.runtime.Composer) =
    app.poker.ui2.restartComposable(changed, composer) { emptyState(R.string.SessionTracker_EmptyFilteredTitle) }

/**
 * A rule between the tracker's sections (HintLambda's else restarts it as (changed, composer); in no file): the
 * sections' divider of the same name the tournament filters draw (app.tournament.ui.sectionDivider).
 */
fun sectionDivider(changed: Int, composer: androidx.compose.runtime.Composer) =
    app.poker.ui2.restartComposable(changed, composer) { app.tournament.ui.sectionDivider() }
