/*
 * Gathers the tracker's secondary screens and their building blocks: first-run setup, the add and
 * edit form with its stake, location and tournament pickers, the filters, the session details, and
 * many small rows, chips and fields. Each screen takes its own Hilt view model and writes typed
 * input straight into that model's flows. Stakes, locations and tournaments come from
 * SessionTrackerViewModel2 and are refreshed by reloadLookups after an add. The filters screen
 * edits SessionTrackerViewModel's filters and hands them to the tracker only on Apply. Many small
 * members forward to one shared composable, so several names draw the same thing.
 */
package app.sessiontracker2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import app.tasks.ComposeLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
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
import app.welvaro.GameType2
import app.welvaro.GameTypeFilter
import app.welvaro.GameVariant
import app.welvaro.NetResultFilter
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import app.session.model.SessionListSorter
import app.session.model.SessionListSorterByAmount
import app.session.model.SessionListSorterByDate

/**
 * The session tracker's composables that the callers name (SessionTrackerScreens.X) and no file holds, in the
 * plainest form that shows and drives what the callers hand them: the first-run setup, the add / edit form with
 * its stake, location and tournament pickers, the filters and the session details host.
 */
object SessionTrackerScreens {
    /**
     * The title takes the free width in the secondary colour, and the value sits at the row's end
     * in semibold. The report sections and the details list both use this row.
     */
    @JvmStatic
    @Composable
    fun TitleAndValue(title: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(title, Modifier.weight(1f), color = AppColors.TextSecondary)
            Text(value, fontWeight = FontWeight.SemiBold)
        }
    }

    @JvmStatic
    @Composable
    fun ExpandableSection(title: String, content: @Composable () -> Unit) {
        // Sections start open, and the flag is remembered rather than saved, so a section opens
        // again after it leaves and re-enters composition.
        val expanded = remember { mutableStateOf(true) }
        Column(Modifier.fillMaxWidth()) {
            Text(title, Modifier.clickable { expanded.value = !expanded.value }.padding(vertical = 6.dp), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            if (expanded.value) content()
        }
    }

    /**
     * A filter section (SessionFilterLambda's and SessionFilterContent's cases): [title], the choice or Any, tapped to open
     * Any and the [options] (value and label), the [selected] one checked; a pick goes to [onSelect] (null for Any).
     */
    @JvmStatic
    @Composable
    fun <T> ExpandableSection(title: String, anyLabel: String, options: List<Pair<T, String>>, selected: T?, onSelect: (T?) -> Unit) {
        // Unlike the plain section, this list starts closed, and a pick closes it again.
        val expanded = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth()) {
            ValueRow(title) { expanded.value = !expanded.value }
            // Any is placed first with a null value, so it is checked exactly when selected is
            // null and it sends null to onSelect.
            if (expanded.value) (listOf(null to anyLabel) + options).forEach { (value, label) ->
                Row(Modifier.fillMaxWidth().clickable { onSelect(value); expanded.value = false }.padding(start = 12.dp, top = 8.dp, bottom = 8.dp)) {
                    Text(label, Modifier.weight(1f))
                    // The check uses equals against selected, so options whose values compare
                    // equal are checked together.
                    if (value == selected) Icon(Icons.Filled.Check, null)
                }
            }
        }
    }

    /** First-run setup: the main currency and the starting bankroll become the tracker's setting. */
    @JvmStatic
    @Composable
    fun SetupContent(trackerViewModel: SessionTrackerViewModel2, viewModel: TrackerSetupViewModel = hiltViewModel()) {
        // The setup view model holds the typed currency code and bankroll text, and the tracker
        // view model receives only the finished setting.
        val code by viewModel.currencyCode.collectAsState()
        val bankroll by viewModel.startingBankroll.collectAsState()
        val saving by viewModel.saving.collectAsState()
        val error by viewModel.error.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.SessionTrackerSetup_Title), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            infoSection(trackerViewModel)
            // A typed code goes through selectCurrency, while the bankroll text is written
            // straight into its flow as typed.
            labeledField(stringResource(R.string.SessionTrackerSetup_LabelCurrency), code.orEmpty()) { viewModel.selectCurrency(it) }
            labeledField(stringResource(R.string.SessionTrackerSetup_LabelStartingBankroll), bankroll) { viewModel.startingBankroll.value = it }
            error?.let { Text(it) }
            // The button waits while a save runs and needs a code that is not blank. The created
            // setting is handed to the tracker through completeSetup.
            TextButton({ viewModel.createSetting { trackerViewModel.completeSetup(it) } }, enabled = !saving && !code.isNullOrBlank()) {
                Text(stringResource(R.string.SessionTrackerSetup_ButtonStart))
            }
        }
    }

    /**
     * The add / edit session form on SessionEntryViewModel: format, stake or tournament, location, amounts and notes;
     * its save is SaveSessionAction, whose refusals (an empty buy-in, ...) show here.
     */
    @JvmStatic
    @Composable
    fun AddSessionContent(
        mainViewModel: MainViewModel,
        trackerViewModel: SessionTrackerViewModel2,
        editing: SessionTrackerSessionModel?,
        onDone: () -> Unit,
    ) {
        // The form's inputs live in this view model's flows, so they outlast the picker pages that
        // take the form's place.
        val viewModel: SessionEntryViewModel = hiltViewModel()
        // Names the picker page shown in place of the form: "stake", "location" or "tournament".
        // Null shows the form.
        val picker = remember { mutableStateOf<String?>(null) }
        val message = remember { mutableStateOf<String?>(null) }
        val setting by trackerViewModel.setting.collectAsState()
        // Refills the inputs whenever editing changes. For a new session the same code clears
        // every input except the two dates, so values from an earlier form do not carry over.
        LaunchedEffect(editing) {
            with(viewModel) {
                val code = editing?.currencyCode ?: setting?.currencyCode
                // The currency comes from the edited session, else from the setting. A code
                // missing from the currency list becomes a model built from the code alone with
                // 1.0 as its last field, and no code leaves the currency null.
                selectedCurrency.value = code?.let { c -> trackerViewModel.currencyList.value.firstOrNull { it.code == c } ?: SessionTrackerCurrencyModel(c, c, c, 1.0) }
                sessionId.value = editing?.id
                isEditing.value = editing != null
                // The stored format is matched against the GameType2 keys, and a new session or an
                // unmatched format starts as CASH.
                paymentType.value = GameType2.entries.firstOrNull { it.key == editing?.gameFormat } ?: GameType2.CASH
                variant.value = editing?.findPokerVariant()
                buyIn.value = editing?.buyIn?.toString().orEmpty()
                cashOut.value = editing?.cashOut?.toString().orEmpty()
                notes.value = editing?.notes.orEmpty()
                location.value = editing?.locationId
                // Stake and tournament are looked up by id in the tracker's current lists, and an
                // id not found in them leaves the field null.
                stake.value = trackerViewModel.stakes.value.firstOrNull { it.id == editing?.stakeId }
                tournament.value = trackerViewModel.tournaments.value.firstOrNull { it.id == editing?.tournamentId }
                isItm.value = editing?.isItm
                // A time that does not parse as an ISO offset date-time leaves the current start
                // or end in place, and a new session keeps whatever dates the model already had.
                editing?.let { startDate.value = parseTime(it.startTime) ?: startDate.value; endDate.value = parseTime(it.endTime) ?: endDate.value }
            }
        }
        // Submit messages arrive here and stay above the buttons until a later one replaces them.
        LaunchedEffect(viewModel) { viewModel.submitFlow.collect { message.value = it } }
        // A picker replaces the whole form and returns early. Its done callback clears the name,
        // which brings the form back with its inputs still held in the view model.
        when (picker.value) {
            "stake" -> return StakePicker(trackerViewModel) { picker.value = null }
            "location" -> return SessionLocationPicker(trackerViewModel) { picker.value = null }
            "tournament" -> return TournamentPickerContent(trackerViewModel) { picker.value = null }
        }
        val format by viewModel.paymentType.collectAsState()
        val variant by viewModel.variant.collectAsState()
        // Remembered per view model, so the variant chips get the same setter instance on every
        // recomposition.
        val setVariant = remember(viewModel) { StateUpdateHandler(viewModel, 6) }
        val context = LocalContext.current
        val stake by viewModel.stake.collectAsState()
        val tournament by viewModel.tournament.collectAsState()
        val location by viewModel.location.collectAsState()
        val buyIn by viewModel.buyIn.collectAsState()
        val cashOut by viewModel.cashOut.collectAsState()
        val notes by viewModel.notes.collectAsState()
        val itm by viewModel.isItm.collectAsState()
        // The lists in the order the sorters give them: stakes by blinds, locations and tournaments by name.
        val stakes = sortedStakes(trackerViewModel.stakes.collectAsState().value)
        val tournaments = sortedTournaments(trackerViewModel.tournaments.collectAsState().value)
        val locations = sortedLocations(trackerViewModel.locations.collectAsState().value)
        // Padding comes before verticalScroll, so the padding stays fixed around the scrolling
        // content.
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(stringResource(if (editing == null) R.string.SessionTrackerAddSession_Title else R.string.SessionTrackerAddSession_TitleEdit), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            // No Any label is given, so onSelect never receives null and the !! always has a
            // value. Switching the format swaps the stake row for the tournament and ITM rows
            // below.
            filterChips(listOf(stringResource(R.string.SessionTrackerAddSession_ButtonCash) to GameType2.CASH,
                stringResource(R.string.SessionTrackerAddSession_ButtonTournament) to GameType2.TOURNAMENT), format, null) { viewModel.paymentType.value = it!! }
            // The game variant, offered as the format is, each under its label; the pick goes through the first commit's setter.
            filterChips(GameVariant.entries.map { it.label(context) to it }, variant, null) { setVariant.invoke(it) }
            // Cash sessions pick a stake, and any other format picks a tournament and answers the
            // in-the-money question.
            if (format == GameType2.CASH) {
                // The header's button opens the stake picker page, and the chips below choose
                // among the stakes already on file.
                pickerRow(R.string.SessionTrackerAddSession_LabelStake, R.string.SessionTrackerStakePicker_Title, { picker.value = "stake" }) {
                    filterChips(stakes.map { it.formatStakes() to it }, stake, null) { viewModel.stake.value = it }
                }
            } else {
                pickerRow(R.string.SessionTrackerAddSession_LabelTournament, R.string.SessionTrackerTournamentPicker_Title, { picker.value = "tournament" }) {
                    filterChips(tournaments.map { it.name to it }, tournament, null) { viewModel.tournament.value = it }
                }
                Text(stringResource(R.string.SessionTrackerSessionDetails_LabelIsITM), fontWeight = FontWeight.SemiBold)
                // YesNoDropdown offers Any, so isItm can be set back to null.
                YesNoDropdown(itm, { viewModel.isItm.value = it }, Modifier)
            }
            pickerRow(R.string.SessionTrackerAddSession_LabelLocation, R.string.SessionTrackerLocationPicker_Title, { picker.value = "location" }) {
                // Locations are chipped by id, so the form keeps the location's id rather than its
                // model.
                filterChips(locations.map { it.name to it.id }, location, null) { viewModel.location.value = it }
            }
            // The session's start and end (the first commit's DateRangeSection), which its length is worked out from.
            DateRangeSection(true, viewModel.startDate.collectAsState().value, viewModel.endDate.collectAsState().value,
                { viewModel.startDate.value = it }, { viewModel.endDate.value = it })
            // Buy-in, cash-out and notes are written to the view model as raw text on every
            // keystroke.
            labeledField(stringResource(R.string.SessionTrackerAddSession_LabelBuyIn), buyIn) { viewModel.buyIn.value = it }
            labeledField(stringResource(R.string.SessionTrackerAddSession_LabelCashOut), cashOut) { viewModel.cashOut.value = it }
            labeledField(stringResource(R.string.SessionTrackerAddSession_LabelNotes), notes) { viewModel.notes.value = it }
            message.value?.let { Text(it) }
            Row {
                // Cancel calls onDone directly, and Save hands onDone to SaveSessionAction as its
                // completion callback.
                TextButton(onDone) { Text(stringResource(R.string.SessionTrackerAddSession_ButtonCancel)) }
                TextButton(SaveSessionAction(viewModel) { onDone() }) { Text(stringResource(R.string.SessionTrackerAddSession_ButtonSave)) }
            }
        }
    }

    /**
     * The sorters' results are cast back to the element type unchecked, and the cast holds as long
     * as a sorter returns the same elements it was given.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sortedStakes(list: List<SessionTrackerStakeModel>) = SessionListSorterByDate.sortSessionsByDate(list) as List<SessionTrackerStakeModel>

    /**
     * Same unchecked cast, for the location list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sortedLocations(list: List<SessionTrackerLocationModel>) = SessionListSorter.sortSessions(list) as List<SessionTrackerLocationModel>

    /**
     * Same unchecked cast, for the tournament list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sortedTournaments(list: List<SessionTrackerTournamentModel>) = SessionListSorterByAmount.sortSessionsByAmount(list) as List<SessionTrackerTournamentModel>

    /**
     * Parses an ISO-8601 date-time with an offset into a Date. A string with no offset, or any
     * other failure, gives null.
     */
    private fun parseTime(text: String): java.util.Date? = runCatching { java.util.Date.from(java.time.OffsetDateTime.parse(text).toInstant()) }.getOrNull()

    /**
     * A header row with the field's label and a button that opens its picker, followed by the
     * chips for a quick choice.
     */
    @Composable
    private fun pickerRow(label: Int, manage: Int, onManage: () -> Unit, chips: @Composable () -> Unit) {
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(label), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            TextButton(onManage) { Text(stringResource(manage)) }
        }
        chips()
    }

    /** The stakes on file and the add-stake form (SessionTrackerViewModel4.submitStake). */
    @JvmStatic
    @Composable
    fun StakePicker(trackerViewModel: SessionTrackerViewModel2, onDone: () -> Unit) {
        // The blind inputs live in this view model. The list shown comes from the tracker's
        // stakes, so it updates after reloadLookups.
        val viewModel: SessionTrackerViewModel4 = hiltViewModel()
        val stakes = sortedStakes(trackerViewModel.stakes.collectAsState().value)
        val small by viewModel.smallBlindInput.collectAsState()
        val big by viewModel.bigBlindInput.collectAsState()
        pickerScaffold(R.string.SessionTrackerStakePicker_Title, onDone) {
            // The stakes on file are listed as text only, and choosing one happens on the form's
            // chips.
            stakes.forEach { Text(it.formatStakes()) }
            labeledField(stringResource(R.string.SessionTrackerStakePicker_LabelSmallBlind), small) { viewModel.setSmallBlind(it) }
            labeledField(stringResource(R.string.SessionTrackerStakePicker_LabelBigBlind), big) { viewModel.setBigBlind(it) }
            // Once the stake is submitted the tracker's lookups reload, which refreshes this list
            // and the form's stake chips.
            TextButton({ viewModel.submitStake { trackerViewModel.reloadLookups() } }) {
                Text(stringResource(R.string.SessionTrackerStakePicker_ButtonAddStake))
            }
        }
    }

    /** The locations on file with their search, and the add-location form (SessionTrackerLocationsViewModel). */
    @JvmStatic
    @Composable
    fun SessionLocationPicker(trackerViewModel: SessionTrackerViewModel2, onDone: () -> Unit) {
        // filteredLocations is this view model's search-narrowed list, and loadLocations runs once
        // per view model.
        val viewModel: SessionTrackerLocationsViewModel = hiltViewModel()
        val shown by viewModel.filteredLocations.collectAsState()
        val search by viewModel.searchText.collectAsState()
        val name by viewModel.newLocationName.collectAsState()
        LaunchedEffect(viewModel) { viewModel.loadLocations() }
        pickerScaffold(R.string.SessionTrackerLocationPicker_Title, onDone) {
            labeledField(stringResource(R.string.SessionTrackerLocationPicker_PlaceholderSearch), search) { viewModel.setSearchText(it) }
            // The search result is sorted again before display, so the order shown is the
            // sorter's.
            sortedLocations(shown).forEach { Text(it.name) }
            labeledField(stringResource(R.string.SessionTrackerLocationPicker_LabelName), name) { viewModel.setNewLocationName(it) }
            TextButton({
                // After an add, the tracker's lookups and this picker's own list both reload,
                // because this list does not read the tracker's locations.
                viewModel.addLocation { trackerViewModel.reloadLookups(); viewModel.loadLocations() }
            }) { Text(stringResource(R.string.SessionTrackerLocationPicker_ButtonAddLocation)) }
        }
    }

    /** The tournaments on file and the add-tournament form (SessionTrackerViewModel6.submitName). */
    @JvmStatic
    @Composable
    fun TournamentPickerContent(trackerViewModel: SessionTrackerViewModel2, onDone: () -> Unit) {
        // Shows this view model's tournament names, loaded once, rather than the tracker's
        // tournament models, and the typed name goes straight into nameQuery.
        val viewModel: SessionTrackerViewModel6 = hiltViewModel()
        val names by viewModel.tournamentNames.collectAsState()
        val name by viewModel.nameQueryState.collectAsState()
        LaunchedEffect(viewModel) { viewModel.loadTournaments() }
        pickerScaffold(R.string.SessionTrackerTournamentPicker_Title, onDone) {
            names.forEach { Text(it) }
            labeledField(stringResource(R.string.SessionTrackerTournamentPicker_InputLabelTournamentName), name) { viewModel.nameQuery.value = it }
            // Submitting reloads the tracker's lookups, so the form's tournament chips can include
            // the new tournament.
            TextButton({ viewModel.submitName { trackerViewModel.reloadLookups() } }) {
                Text(stringResource(R.string.SessionTrackerTournamentPicker_ButtonAddTournament))
            }
        }
    }

    /**
     * The pickers' shared page: a title, a Done button that runs onDone, and the scrolling content
     * below.
     */
    @Composable
    private fun pickerScaffold(title: Int, onDone: () -> Unit, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Text(stringResource(title), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                TextButton(onDone) { Text(stringResource(R.string.SessionTrackerPicker_ButtonDone)) }
            }
            content()
        }
    }

    /** The filters (SessionTrackerViewModel, id 32, holds the choice); applying reloads the list with them. */
    @JvmStatic
    @Composable
    fun SessionTrackerFiltersScreen(mainViewModel: MainViewModel, trackerViewModel: SessionTrackerViewModel2, onClose: () -> Unit) {
        // The screen edits this view model's filters, and the tracker view model sees them only on
        // Apply.
        val viewModel: SessionTrackerViewModel = hiltViewModel()
        // The State object is kept as well as its value, because SetGameTypeFilterAction takes the
        // holder itself.
        val filtersHolder = viewModel.filters.collectAsState()
        val filters by filtersHolder
        val any = stringResource(R.string.SessionTrackerFilters_ValueAny)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            filterValueRows(viewModel)
            // The first commit's sections (SessionFilterLambda 0 date range, 1 duration, 3 game variant, else location
            // type; its case 2 is the format row) read the filters from a state the screen holds, as TrackerPanel's do.
            val context = LocalContext.current
            val holder = remember(viewModel) { mutableStateOf(viewModel.filters.value) }
            // This holder is written only here, so the section handlers see the filters as they
            // were last drawn.
            SideEffect { holder.value = filters }
            Text(stringResource(R.string.SessionTrackerFilters_LabelDateRange), fontWeight = FontWeight.SemiBold)
            key(0) { SessionFilterLambda(context, viewModel, holder, 0).invoke(currentComposer, 0) }
            // The custom dates appear only for the CUSTOM range. The stored values are epoch
            // milliseconds turned into Dates, and handlers 7 and 8 receive the new start and end.
            if (filters.relativeRange == GameTypeFilter.CUSTOM) DateRangeSection(true, java.util.Date(filters.customStartDate),
                java.util.Date(filters.customEndDate), { FilterSelectionHandler(viewModel, holder, 7).invoke(it) }, { FilterSelectionHandler(viewModel, holder, 8).invoke(it) })
            Text(stringResource(R.string.SessionTrackerReport_Duration), fontWeight = FontWeight.SemiBold)
            key(1) { SessionFilterLambda(context, viewModel, holder, 1).invoke(currentComposer, 0) }
            Text(stringResource(R.string.SessionTrackerFilters_LabelGameFormat), fontWeight = FontWeight.SemiBold)
            filterChips(listOf(stringResource(R.string.SessionTrackerAddSession_ButtonCash) to GameType2.CASH,
                stringResource(R.string.SessionTrackerAddSession_ButtonTournament) to GameType2.TOURNAMENT), filters.gameFormat, any) {
                // The first commit's format action: 0 clears the format, 1 sets cash, any other tournament.
                SetGameTypeFilterAction(viewModel, filtersHolder, when (it) { null -> 0; GameType2.CASH -> 1; else -> 2 }).invoke()
            }
            Text(stringResource(R.string.SessionTrackerSessionDetails_LabelGameVariant), fontWeight = FontWeight.SemiBold)
            key(3) { SessionFilterLambda(context, viewModel, holder, 3).invoke(currentComposer, 0) }
            Text(stringResource(R.string.SessionTrackerFilters_LabelLocationType), fontWeight = FontWeight.SemiBold)
            key(4) { SessionFilterLambda(context, viewModel, holder, 4).invoke(currentComposer, 0) }
            Text(stringResource(R.string.SessionTrackerFilters_LabelResult), fontWeight = FontWeight.SemiBold)
            filterChips(listOf(stringResource(R.string.SessionTrackerFilters_ValueWinning) to NetResultFilter.WINNING,
                stringResource(R.string.SessionTrackerFilters_ValueLosing) to NetResultFilter.LOSING,
                stringResource(R.string.SessionTrackerFilters_ValueBreakEven) to NetResultFilter.BREAK_EVEN), filters.netResult, any) {
                // The result filter is written straight into filtersState as a copy of the current
                // filters, without going through a selection handler.
                viewModel.filtersState.value = filters.copy(netResult = it)
            }
            // The tournament panel draws nothing unless the tournament format is chosen.
            TrackerPanel(filters.gameFormat == GameType2.TOURNAMENT, viewModel)
            Row {
                TextButton(onClose) { Text(stringResource(R.string.SessionTrackerFilters_ButtonCancel)) }
                // Apply reads the filters at tap time rather than the composed value, hands them
                // to the tracker, and then closes. Cancel only closes, so this view model's edits
                // never reach the list.
                TextButton({ trackerViewModel.applyFilters(viewModel.filters.value); onClose() }) { Text(stringResource(R.string.SessionTrackerFilters_ButtonApply)) }
            }
        }
    }

    /**
     * The session details host screen (its recompose scope is ScreenLambda case 25 with the id): opens the session
     * with [sessionId] in the details view model and shows it.
     */
    @JvmStatic
    @Composable
    fun sessionHeader(mainViewModel: MainViewModel, sessionId: String, onBack: () -> Unit, viewModel: SessionDetailsViewModel, onEdit: (SessionTrackerSessionModel) -> Unit) {
        // Keyed on the id. The id is set before the refresh, and opening another session runs both
        // again.
        LaunchedEffect(sessionId) {
            viewModel.setSessionId(sessionId)
            viewModel.refreshSession()
        }
        // The host adds nothing around the details and passes an empty Modifier.
        SessionDetails(viewModel, mainViewModel, onBack, Modifier, onEdit)
    }

    /**
     * The session's AI recap: the one the server keeps, else the one streaming in, else the generate button
     * (SessionResetAction case 13, which starts the stream or raises the paywall flag without access).
     */
    @Composable
    private fun recapSection(viewModel: SessionDetailsViewModel, session: SessionTrackerSessionModel) {
        val streamed by viewModel.recapStateFlow.collectAsState()
        val generating by viewModel.recapGenerating.collectAsState()
        val thinking by viewModel.recapLoading.collectAsState()
        val paywall by viewModel.subscriptionRequired.collectAsState()
        // A saved recap wins over the streamed one. Streamed text counts only once it is not
        // empty; otherwise the empty description is shown.
        val text = session.recap?.content ?: streamed?.content?.takeIf { it.isNotEmpty() }
        Text(text ?: stringResource(R.string.SessionTrackerSessionDetails_DescRecapEmpty), color = AppColors.TextSecondary)
        // The analyzing line shows alongside whatever text is present.
        if (thinking) Text(stringResource(R.string.SessionTrackerReport_TextReadAnalyzing), color = AppColors.TextSecondary)
        // The paywall pitch shows whenever the flag is raised, even above a saved recap.
        if (paywall) Text(stringResource(R.string.Paywall_PitchSessionTrackerAI))
        // The recap's thumbs (SessionRecapAction): choosing the one already chosen clears it.
        session.recap?.let { recap ->
            filterChips(listOf(stringResource(R.string.SessionTrackerSessionDetails_ButtonRecapDislike) to false,
                stringResource(R.string.SessionTrackerSessionDetails_ButtonRecapLike) to true), recap.liked, null) {
                // There is no Any chip here, so the value is true or false: like sends 1 and
                // dislike sends 0.
                SessionRecapAction(viewModel, recap, if (it == true) 1 else 0).invoke()
            }
        }
        // The generate button needs no saved recap, a finished session and no generation in
        // progress, so a live session never offers it.
        if (session.recap == null && !session.isLive && !generating) {
            // Remembered per view model, so every tap goes to the same action instance.
            val generate = remember(viewModel) { SessionResetAction(viewModel, 13) }
            TextButton({ generate.invoke() }) {
                Text(stringResource(R.string.SessionTrackerSessionDetails_ButtonGenerateRecap))
            }
        }
    }

    @JvmStatic
    @Composable
    fun SessionDetails(viewModel: SessionDetailsViewModel, mainViewModel: MainViewModel, onBack: () -> Unit, modifier: Modifier, onEdit: (SessionTrackerSessionModel) -> Unit) {
        // Only the back button shows until the view model has loaded the session's details.
        val details by viewModel.sessionStateFlow.collectAsState()
        val confirm = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf<String?>(null) }
        // Messages from the view model stay below the toolbar until a newer one replaces them.
        LaunchedEffect(viewModel) { viewModel.messageFlow.collect { message.value = it } }
        val session = details?.session
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth()) {
                TextButton(onBack) { Text(stringResource(R.string.SessionTrackerSessionDetails_ButtonBack)) }
                if (session != null) {
                    // Edit hands the loaded session to onEdit, which sessionTrackerScreen uses to
                    // open it in the add and edit form.
                    TextButton({ onEdit(session) }) { Text(stringResource(R.string.SessionTrackerSessionDetails_ButtonEdit)) }
                    TextButton({ confirm.value = true }) { Text(stringResource(R.string.SessionTrackerSessionDetails_ButtonDelete)) }
                }
            }
            message.value?.let { Text(it) }
            if (session != null) {
                TitleAndValue(stringResource(R.string.SessionTrackerSessionDetails_LabelGameFormat), session.gameFormat)
                // The variant's name, else the stored one with its first letter in capitals (as the first commit's details row).
                TitleAndValue(stringResource(R.string.SessionTrackerSessionDetails_LabelGameVariant),
                    session.findPokerVariant()?.displayName(LocalContext.current) ?: session.variant.replaceFirstChar { it.uppercase() })
                // The start time is shown as stored, with no formatting. Buy-in and cash-out use
                // the view model's own texts rather than amountText.
                TitleAndValue(stringResource(R.string.SessionTrackerSessionDetails_LabelStartTime), session.startTime)
                TitleAndValue(stringResource(R.string.SessionTrackerSessionDetails_LabelBuyIn), viewModel.buyInText)
                TitleAndValue(stringResource(R.string.SessionTrackerSessionDetails_LabelCashOut), viewModel.cashOutText)
                // Net goes through amountText, so a net of -40 with code USD shows "USD -40".
                TitleAndValue(stringResource(R.string.SessionTrackerReport_LabelNet), amountText(session.net, session.currencyCode))
                // Notes show only when they are not empty.
                if (session.notes.isNotEmpty()) Text(session.notes)
                // A live session's notes: SessionResetAction 3 fills the sheet's field with them and opens it; the sheet is
                // app/tasks ComposeLambda 16 (its cancel SessionResetAction 9, its save 10).
                if (session.isLive) {
                    // Remembered per view model, so recomposition keeps a single action instance.
                    val addNotes = remember(viewModel) { SessionResetAction(viewModel, 3) }
                    TextButton({ addNotes.invoke() }) { Text(stringResource(R.string.SessionTrackerSessionDetails_LiveAddNotesTitle)) }
                    // shareStateFlow is the sheet's open flag, and subtitleStateFlow holds the
                    // notes text. The State object itself is passed on, so the sheet reads the
                    // text as it changes.
                    val notesOpen by viewModel.shareStateFlow.collectAsState()
                    val notes = viewModel.subtitleStateFlow.collectAsState()
                    // The sheet's lambda is remembered on the view model and the notes state, and
                    // it is invoked within this Column's scope.
                    if (notesOpen) remember(viewModel, notes) { ComposeLambda(16, viewModel, notes) }.invoke(this, currentComposer, 0)
                }
                recapSection(viewModel, session)
            }
            // The delete confirmation is drawn inline below the details rather than as a dialog,
            // and only while confirm is set.
            if (confirm.value) {
                Text(stringResource(R.string.SessionTrackerSessionDetails_DeleteSessionTitle), fontWeight = FontWeight.SemiBold)
                Text(stringResource(R.string.SessionTrackerSessionDetails_DeleteSessionMessage))
                Row {
                    TextButton({ confirm.value = false }) { Text(stringResource(R.string.SessionTrackerFilters_ButtonCancel)) }
                    // deleteSession gets a callback that sets confirm from its Boolean and the
                    // onBack that leaves the details, and it decides when each one runs.
                    TextButton({ viewModel.deleteSession({ confirm.value = it }, onBack) }) {
                        Text(stringResource(R.string.SessionTrackerSessionCard_ButtonDeleteSession))
                    }
                }
            }
        }
    }

    // Composables the first commit's restart scopes name (OptionButtonContent, SessionLocationInvoker,
    // SessionStakeInvoker, ConfirmDialogContent, TrackerRefreshAction) and no file holds, in their plainest form.

    /**
     * The filters' currency, location, stake and tournament rows (SessionFilterSlot 0-3: the chosen one's name, else Any;
     * a tap raises the row's picker flag through FlowSetterAction) and the picker raised: a pick runs
     * FilterSelectionHandler's kind for the row (4, 9, 3, 5) and closes the picker (FlowSetterAction 5, 8, 2, 3); Any
     * clears the filter.
     */
    @Composable
    private fun filterValueRows(viewModel: SessionTrackerViewModel) {
        // Lookups load once per view model, so the four pickers have options to show.
        LaunchedEffect(viewModel) { viewModel.loadLookups() }
        val filtersHolder = remember(viewModel) { mutableStateOf(viewModel.filters.value) }
        // This holder is updated from a coroutine that collects the filters, not by a SideEffect.
        LaunchedEffect(viewModel) { viewModel.filters.collect { filtersHolder.value = it } }
        val selections = listOf(viewModel.selectedCurrency, viewModel.selectedLocation, viewModel.selectedStake, viewModel.selectedTournament)
        val labels = listOf(R.string.SessionTrackerSetup_LabelCurrency, R.string.SessionTrackerAddSession_LabelLocation,
            R.string.SessionTrackerAddSession_LabelStake, R.string.SessionTrackerAddSession_LabelTournament)
        // Draws the four rows and keeps each row's selection State, so the open picker can check
        // Any against its own row.
        val values = selections.mapIndexed { index, flow ->
            val value = remember(viewModel, index) { mutableStateOf(flow.value) }
            // Each selection flow is mirrored into a remembered State keyed by its index, and that
            // State is what SessionFilterSlot reads.
            LaunchedEffect(flow) { flow.collect { value.value = it } }
            Text(stringResource(labels[index]), fontWeight = FontWeight.SemiBold)
            // key(index) gives each slot its own group, so the slots' remembered state stays
            // apart.
            key(index) { SessionFilterSlot(viewModel, value, index).invoke(currentComposer, 0) }
            value
        }
        val shown = listOf(viewModel.errorFlow, viewModel.savingFlow, viewModel.loadingFlow, viewModel.refreshingFlow).map { it.collectAsState().value }
        // The four flags, in row order, say which picker is open, and the first true one wins. For
        // example, [false, true, false, false] opens the location list, picks through handler kind
        // 9 and closes with FlowSetterAction 8.
        val open = shown.indexOf(true)
        // With no flag raised, only the rows are drawn.
        if (open < 0) return
        // Each option carries its model as Any. A currency is labelled "name (code)", a stake by
        // formatStakes, and a location or tournament by its name.
        val options: List<Pair<String, Any>> = when (open) {
            0 -> viewModel.currencyOptions.collectAsState().value.map { "${it.name} (${it.code})" to it }
            1 -> viewModel.locationOptions.collectAsState().value.map { it.name to it }
            2 -> viewModel.stakeOptions.collectAsState().value.map { it.formatStakes() to it }
            else -> viewModel.tournamentOptions.collectAsState().value.map { it.name to it }
        }
        // Both actions are remembered per open picker, so switching to another picker builds new
        // ones for that row.
        val pick = remember(viewModel, open) { FilterSelectionHandler(viewModel, filtersHolder, listOf(4, 9, 3, 5)[open]) }
        val close = remember(viewModel, open) { FlowSetterAction(viewModel, listOf(5, 8, 2, 3)[open]) }
        Column(Modifier.fillMaxWidth().padding(start = 12.dp)) {
            // Any sends null and then closes the picker, and it is checked while the row has no
            // value.
            AnyOptionRow(values[open].value == null) { pick.invoke(null); close.invoke() }
            options.forEach { (label, model) ->
                Text(label, Modifier.fillMaxWidth().clickable { pick.invoke(model); close.invoke() }.padding(vertical = 8.dp))
            }
        }
    }

    /** A filter row's chosen value (SessionFilterSlot's row): the value, tapped to choose another. */
    @JvmStatic
    @Composable
    fun ValueRow(label: String, onClick: () -> Unit) {
        // The chevron marks the row as opening a choice, and the whole padded row responds to
        // taps.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
            Text(label, Modifier.weight(1f))
            Icon(Icons.Filled.KeyboardArrowDown, null, tint = AppColors.TextSecondary)
        }
    }

    /** ScenarioContent's else (beside the preflop chart's step, of the same title and subtitle): a detail's title and value. */
    @JvmStatic
    @Composable
    fun SessionDetailRow(title: String, subtitle: String) =
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // Both texts use the content colours rather than TextPrimary and TextSecondary, pushed
            // to the two ends of the row.
            Text(title, color = AppColors.contentSecondary)
            Text(subtitle, color = AppColors.content)
        }

    /** LabeledContentLambda 1 (beside the recorder's stake field, of the same parameters): a stake's field, its label over it. */
    @JvmStatic
    @Composable
    fun StakeInputField(text: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
        app.welrobex.ui.WelroBexComposables.StakeInputField(text, label, onValueChange, modifier, enabled)

    /**
     * A labelled text field (SessionCardComposable's composable): [placeholder] while empty, the [keyboardType]'s
     * keyboard, [icon] before the text, and [width] where given (else the modifier's).
     */
    @JvmStatic
    @Composable
    @JvmName("LabeledTextField")
    fun LabeledTextField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        placeholder: String = "",
        keyboardType: KeyboardType = KeyboardType.Text,
        icon: ImageVector? = null,
        modifier: Modifier = Modifier,
        width: Dp = Dp.Unspecified,
    ) {
        // With Dp.Unspecified no width is added; any other width is appended to the given
        // modifier. An empty placeholder shows no placeholder at all, and the field is always
        // single line.
        OutlinedTextField(
            value, onValueChange, if (width == Dp.Unspecified) modifier else modifier.width(width),
            label = { Text(label) },
            placeholder = placeholder.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            leadingIcon = icon?.let { { Icon(it, null) } },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
        )
    }

    /** The tournament's in-the-money answer: Yes, No or not given. */
    @JvmStatic
    @Composable
    fun YesNoDropdown(value: Boolean?, onChange: (Boolean?) -> Unit, modifier: Modifier) {
        // Three chips: Yes sends true, No sends false and Any sends null, and the chip matching
        // value is the one marked.
        Column(modifier) {
            filterChips(listOf(stringResource(R.string.SessionTrackerSessionDetails_TextITMYes) to true,
                stringResource(R.string.SessionTrackerSessionDetails_TextITMNo) to false), value, stringResource(R.string.SessionTrackerFilters_ValueAny), onChange)
        }
    }

    /** A single-day or a multi-day event, or not given. */
    @JvmStatic
    @Composable
    fun SingleDayToggle(value: Boolean?, onChange: (Boolean?) -> Unit, modifier: Modifier) {
        // The same three-way chips: single-day sends true, multi-day sends false and Any sends
        // null.
        Column(modifier) {
            filterChips(listOf(stringResource(R.string.SessionTrackerSessionDetails_TextSingleDayEvent) to true,
                stringResource(R.string.SessionTrackerSessionDetails_TextMultiDayEvent) to false), value, stringResource(R.string.SessionTrackerFilters_ValueAny), onChange)
        }
    }

    @JvmStatic
    @Composable
    fun LocationIcon(location: SessionTrackerLocationModel) {
        // The location's name serves as the icon's content description.
        Icon(Icons.Filled.Place, location.name, tint = AppColors.TextSecondary)
    }

    @JvmStatic
    @Composable
    @JvmName("IconLabelRow")
    fun IconLabelRow(icon: ImageVector, iconSize: Dp, label: String, labelColor: Color, modifier: Modifier, onClick: () -> Unit) {
        // The icon is sized by iconSize and tinted with the label's colour, so the icon and the
        // text share one colour.
        Row(modifier.clickable(onClick = onClick).padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, null, Modifier.size(iconSize), tint = labelColor)
            Text(label, color = labelColor)
        }
    }

    /** The currency picker's "Any" row, checked while no currency is chosen. */
    @JvmStatic
    @Composable
    fun AnyOptionRow(selected: Boolean, onClick: () -> Unit) {
        // The Any label comes from the filters' resource, and the check marks it while nothing is
        // chosen.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
            Text(stringResource(R.string.SessionTrackerFilters_ValueAny), Modifier.weight(1f))
            if (selected) Icon(Icons.Filled.Check, null)
        }
    }

    @JvmStatic
    @Composable
    @JvmName("ListItemRow")
    fun ListItemRow(icon: ImageVector, title: String, tint: Color, modifier: Modifier, onClick: () -> Unit) {
        // The row fills the width and is tappable across it, with the icon and the title sharing
        // tint.
        Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, null, tint = tint)
            Text(title, color = tint)
        }
    }

    /**
     * The filters' save (RunDeferredAction): the filters chosen are kept under the key the filters view model reads
     * them back from at start, then [onDone] runs.
     */
    @JvmStatic
    fun saveSessionFilters(viewModel: SessionTrackerViewModel, onDone: () -> Unit) {
        // Stores the filters as JSON under session_tracker_filters. apply() writes asynchronously,
        // so onDone runs once the edit is queued, not after it reaches disk.
        viewModel.preferences.prefs.edit()
            .putString("session_tracker_filters", json.encodeToString(SessionTrackerFilters.serializer(), viewModel.filters.value)).apply()
        onDone()
    }

    /**
     * The tracker's filter button, whose restart is LabelContent's else (in no file; written from that call): its label on
     * the two colours it is handed, drawn as the tournaments' filter button of the same shape.
     */
    @JvmStatic
    @JvmName("FilterButton")
    @Composable
    fun FilterButton(label: String, containerColor: Color, contentColor: Color, onClick: () -> Unit) =
        app.tournament.ui.filterActionButton(label, containerColor, contentColor, onClick)

    /**
     * A titled section's header (ButtonActionLambda 7, its restart; in no file, written from that call): its title,
     * tapped to run [onClick].
     */
    @JvmStatic
    @Composable
    fun TitledSection(title: String, onClick: () -> Unit) {
        // The whole padded, full-width title is the tap target.
        Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
    }

    /**
     * The currency field (ButtonActionLambda 9, its restart; in no file, written from that call): the currency shown,
     * tapped to choose another, drawn as [ValueRow].
     */
    @JvmStatic
    @Composable
    fun CurrencyField(title: String, onClick: () -> Unit) = ValueRow(title, onClick)

    /** A text button (ButtonActionLambda's else, its restart; in no file, written from that call): its label and click. */
    @JvmStatic
    @Composable
    fun TextActionButton(title: String, onClick: () -> Unit) {
        // A plain text button with no colour of its own.
        TextButton(onClick) { Text(title) }
    }

    /**
     * The tracker's selectable labels, whose restarts are DelegatingUpdateLambda 8, 9, 10 and its else (in no file;
     * written from those calls): each its text, marked while [selected], and [onClick]; drawn as the tracker's filter
     * chips.
     */
    @JvmStatic
    @Composable
    fun StakingButton(text: String, selected: Boolean, onClick: () -> Unit) = selectableChip(text, selected, onClick)

    @JvmStatic
    @Composable
    fun ChipItem(text: String, selected: Boolean, onClick: () -> Unit) = selectableChip(text, selected, onClick)

    @JvmStatic
    @Composable
    fun SelectableLabel(text: String, selected: Boolean, onClick: () -> Unit) = selectableChip(text, selected, onClick)

    @JvmStatic
    @Composable
    fun ActionChip(text: String, selected: Boolean, onClick: () -> Unit) = selectableChip(text, selected, onClick)

    /**
     * The four selectable names all draw this material3 FilterChip, with no icon and only the
     * label.
     */
    @Composable
    private fun selectableChip(text: String, selected: Boolean, onClick: () -> Unit) {
        androidx.compose.material3.FilterChip(selected, onClick, { Text(text) })
    }

    /**
     * The location and stake pickers' toolbar action (the first commit's restarts `odds.ui.ActionDispatcher` 2 and 4, in no
     * file; written from those calls): the tournament picker's NavButton, Save while [saving] (a new entry's form is open), Add
     * otherwise.
     */
    @JvmStatic
    @Composable
    fun LocationPickerNavButton(saving: Boolean, onClick: () -> Unit) =
        TournamentPickerScreenKt.NavButton(saving, false, onClick, currentComposer, 0)

    /**
     * Draws the same NavButton as the location picker's action, with the same fixed second
     * argument.
     */
    @JvmStatic
    @Composable
    fun StakePickerNavButton(saving: Boolean, onClick: () -> Unit) =
        TournamentPickerScreenKt.NavButton(saving, false, onClick, currentComposer, 0)

    /** The stake picker's row (app/welrobex/ui's restart `SessionTrackerLambda` 19; in no file): the stake, a tap picks it, the bin removes it. */
    @JvmStatic
    fun StakeRow(stake: SessionTrackerStakeModel, onClick: Function0<*>, onDelete: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.provider.compose(composer) {
            // A tap on the row picks the stake and the trailing bin deletes it. onClick and
            // onDelete are Function0<*>, so their results are dropped.
            Row(Modifier.fillMaxWidth().clickable { onClick() }, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Text(stake.formatStakes(), Modifier.weight(1f), color = AppColors.TextPrimary)
                androidx.compose.material3.IconButton({ onDelete() }) { Icon(Icons.Filled.Delete, null) }
            }
        }

    // The texts the first commit's restart SessionSectionInvoker 0-3 recomposes (in no file; written from those calls).

    /** SessionSectionInvoker 0: a section's title. */
    @JvmStatic
    @Composable
    fun showSectionTitle(text: String) = Text(text, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, color = AppColors.TextPrimary)

    /** SessionSectionInvoker 1: [text] in a field that only shows it. */
    @JvmStatic
    @Composable
    fun SessionTextField(text: String) = OutlinedTextField(text, {}, Modifier.fillMaxWidth(), readOnly = true)

    /** SessionSectionInvoker 2: a field's label. */
    @JvmStatic
    @Composable
    fun SessionTrackerLabel(text: String) = Text(text, fontSize = 13.sp, color = AppColors.TextSecondary)

    /** SessionSectionInvoker 3: a page's title. */
    @JvmStatic
    @Composable
    fun SessionTitle(text: String) = Text(text, fontWeight = FontWeight.Bold, fontSize = 20.sp, color = AppColors.TextPrimary)

    // The texts the first commit's restart app.auth.NavigationLambda 21, 23, 24, 26 and its default recomposes (in no
    // file; written from those calls, each showing the string it is handed).

    /** NavigationLambda 21: a label. */
    @JvmStatic
    @Composable
    fun Label(text: String) = Text(text, color = AppColors.TextPrimary)

    /** NavigationLambda 23: a subtitle. */
    @JvmStatic
    @Composable
    fun SubtitleText(text: String) = Text(text, color = AppColors.TextSecondary)

    /** NavigationLambda 24: the second subtitle. */
    @JvmStatic
    @Composable
    fun SubtitleText2(text: String) = Text(text, color = AppColors.TextSecondary)

    /** NavigationLambda 26: a session's label. */
    @JvmStatic
    @Composable
    fun SessionLabel(text: String) = Text(text, color = AppColors.TextPrimary)

    /** NavigationLambda's default: a labelled text. */
    @JvmStatic
    @Composable
    fun LabeledText(text: String) = Text(text, color = AppColors.TextPrimary)

    /**
     * A live sheet's header (app/tasks ComposeLambda 16, in no file; written from that call): its title, and Cancel,
     * which runs [onClose] (SessionResetAction 9 closes the add-notes sheet).
     */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, onClose: () -> Unit) {
        // The title sits at the start and Cancel at the end, and Cancel runs onClose with nothing
        // else.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, color = AppColors.TextPrimary)
            TextButton(onClose) { Text(stringResource(R.string.Common_ButtonCancel)) }
        }
    }

    /** A live sheet's confirm button (app/tasks ComposeLambda 16, in no file; written from that call): [onClick] while [enabled]. */
    @JvmStatic
    @Composable
    fun ConfirmButton(text: String, enabled: Boolean, onClick: () -> Unit) {
        // Full width, and disabled while enabled is false.
        Button(onClick, Modifier.fillMaxWidth(), enabled = enabled) { Text(text) }
    }

    /** The tracker's action button (the first commit's restart `ProfileActionLambda2`'s else, in no file): the confirm button's form. */
    @JvmStatic
    @Composable
    fun SessionActionButton(label: String, enabled: Boolean, onClick: () -> Unit) = ConfirmButton(label, enabled, onClick)

    /**
     * The location and stake pickers' "Any" rows (the first commit's restarts `odds.ui.ActionDispatcher` 3 and 5, in no
     * file; of the parameters of `AnyOptionRow`, which its case 1 restarts): that row, which they hand on to.
     */
    @JvmStatic
    @Composable
    fun AnyLocationRow(selected: Boolean, onClick: () -> Unit) = AnyOptionRow(selected, onClick)

    /**
     * Forwards to AnyOptionRow unchanged, like the location picker's Any row.
     */
    @JvmStatic
    @Composable
    fun StakePickerAnyOption(selected: Boolean, onClick: () -> Unit) = AnyOptionRow(selected, onClick)

    /**
     * A session's start and end (ChartActionLambda's default, its restart), in no file: the two times under their labels,
     * each a [DatePickerField]; changed only while [enabled].
     */
    @JvmStatic
    @Composable
    fun DateRangeSection(enabled: Boolean, start: java.util.Date, end: java.util.Date, onStartChange: (java.util.Date) -> Unit,
        onEndChange: (java.util.Date) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(stringResource(R.string.SessionTrackerSessionDetails_LabelStartTime), fontWeight = FontWeight.SemiBold)
            // Changes are dropped while the range is disabled, though the field still accepts
            // typing.
            DatePickerField(start, { if (enabled) onStartChange(it) }, Modifier.fillMaxWidth())
            Text(stringResource(R.string.SessionTrackerSessionDetails_LabelEndTime), fontWeight = FontWeight.SemiBold)
            DatePickerField(end, { if (enabled) onEndChange(it) }, Modifier.fillMaxWidth())
        }
    }

    /**
     * A date and time field (DatePickerContent's default, its restart): [date] as yyyy-MM-dd HH:mm, handed to
     * [onDateChanged] once the text typed is a whole valid time.
     */
    @JvmStatic
    @Composable
    fun DatePickerField(date: java.util.Date, onDateChanged: (java.util.Date) -> Unit, modifier: Modifier) {
        // Created once and not lenient, so out-of-range parts such as a month of 13 are rejected
        // rather than rolled over. Locale.US keeps the digits and separators fixed.
        val format = remember { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).apply { isLenient = false } }
        // Keyed on date, so a new date from the caller resets the text to its formatted form and
        // discards partly typed input.
        val text = remember(date) { mutableStateOf(format.format(date)) }
        OutlinedTextField(text.value, { typed ->
            text.value = typed
            // The pattern yyyy-MM-dd HH:mm is 16 characters long, so parsing waits until that many
            // have been typed. A failed parse is swallowed and the caller's date stays as it was.
            if (typed.length == 16) runCatching { format.parse(typed) }.getOrNull()?.let(onDateChanged)
        }, modifier, singleLine = true)
    }

    /** The same date and time field under the name DatePickerContent's kind 1 (its restart) calls. */
    @JvmStatic
    @Composable
    fun DateLine(date: java.util.Date, onDateChanged: (java.util.Date) -> Unit, modifier: Modifier) = DatePickerField(date, onDateChanged, modifier)

    /**
     * A series of the live session chart (the poker AI's NavigationInvoker 1 restarts it as (changed, colour, label,
     * composer); in no file): its colour's dot beside its label, as a chart legend shows it.
     */
    @JvmStatic
    fun LiveChartSeries(changed: Int, color: Long, label: String, composer: androidx.compose.runtime.Composer) =
        app.poker.ui2.restartComposable(changed, composer) {
            Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The Long is taken bit for bit as Compose Color's packed ULong value, not
                // converted from an ARGB int.
                androidx.compose.foundation.layout.Box(Modifier.size(8.dp).background(Color(color.toULong()), androidx.compose.foundation.shape.CircleShape))
                Text(label, fontSize = 12.sp, color = AppColors.TextPrimary)
            }
        }

    /**
     * The coach's figure header of a session's recap (HintLambda 1 and 17 restart it as (changed, composer)): the
     * figure header the report's reads show (SessionTrackerReportUi.showFigureHeader), the recap's empty state
     * drawing it above its description as the report's empty read does.
     */
    @JvmStatic
    fun FigureHeader(changed: Int, composer: androidx.compose.runtime.Composer) = showFigureHeader(changed, composer)

    /** A live session's red dot (HintLambda 16 restarts it as (changed, composer)): the cards' live dot, ComposeWidgets.liveDot. */
    @JvmStatic
    fun LiveDot(changed: Int, composer: androidx.compose.runtime.Composer) = app.ui.profile.ComposeWidgets.liveDot(changed, composer)
}
