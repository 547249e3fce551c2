/*
 * Holds the preflop chart screen's state: the setups, the chosen setup, the path of actions walked
 * through the chart, and the scenario the server returns for that path. Private mutable flows hold
 * the source values. Most exposed values are read-only views of them or StateFlows derived with
 * combine or map, started eagerly in viewModelScope. Choosing a setup resets the path and cache;
 * after that, every path change from handleAction, goToStep or openFor goes through
 * requestScenario, which serves a cached scenario or fetches one and drops replies that no longer
 * match. Entitlement checks decide when a setup or a deeper spot is sent to the paywall.
 */
package app.preflop.chart

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SubscriptionManager
import app.media.AnalyticsHolder
import app.welvaro.PreflopChartActionKind as ActionKind
import app.welvaro.AiProduct
import app.welvaro.PreflopChartPosition as Position
import app.welvaro.PreflopChartFreeAccess as PreflopChartAccess
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import com.zalnemex.pokerx.data.model.request.LookupPreflopChartScenarioRequest
import com.zalnemex.pokerx.data.model.request.PreflopChartPathStepInput
import com.zalnemex.pokerx.data.network.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PreflopChartViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val api: ApiService,
    private val features: SubscriptionManager,
) : ViewModel() {

    /**
     * Filled once by initialLoad; stays empty if that request fails.
     */
    private val setups = MutableStateFlow<List<PreflopChartSetupResult>>(emptyList())
    val setupsFlow: StateFlow<List<PreflopChartSetupResult>> = setups

    /**
     * Null until handleSetupUpdated runs; its id is what an in-flight lookup compares against to
     * discard a reply for an earlier setup.
     */
    @JvmField internal val setupState = MutableStateFlow<PreflopChartSetupResult?>(null)
    val setupFlow: StateFlow<PreflopChartSetupResult?> = setupState

    private val setupsLoading = MutableStateFlow(false)
    val setupsLoadingFlow: StateFlow<Boolean> = setupsLoading

    /**
     * Ordered steps from the root spot, where an empty list is the root; requestScenario compares
     * it by equality to decide whether a reply is still current.
     */
    private val pathSteps = MutableStateFlow<List<PreflopChartPathStepResult>>(emptyList())
    val pathStepsFlow: StateFlow<List<PreflopChartPathStepResult>> = pathSteps

    /**
     * Null before the first reply and after each setup change, which chartState shows as loading.
     */
    private val scenarioState = MutableStateFlow<PreflopChartScenarioResult?>(null)
    val scenarioFlow: StateFlow<PreflopChartScenarioResult?> = scenarioState

    private val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading

    /**
     * Holds the text of the last failed request; each navigation resets it to null, and mainEvents
     * forwards only non-null values.
     */
    private val error = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = error

    private val hasSetup = MutableStateFlow(false)
    val hasSetupFlow: StateFlow<Boolean> = hasSetup

    private val pickerVisible = MutableStateFlow(false)
    val pickerVisibleFlow: StateFlow<Boolean> = pickerVisible

    /**
     * Raised by markSetupRequired; scenarioPending exposes this same flow mutably, so the screen
     * can lower it when the paywall closes.
     */
    private val setupRequired = MutableStateFlow(false)
    val setupRequiredFlow: StateFlow<Boolean> = setupRequired

    /**
     * Keyed by pathKey alone, without the setup, which is why handleSetupUpdated must clear it
     * when the setup changes.
     */
    private val scenarioCache = mutableMapOf<String, PreflopChartScenarioResult>()

    /**
     * receiveAsFlow hands each buffered value to just one collector, so these work as one-shot
     * events rather than state.
     */
    private val exploreEvents = Channel<Unit>(Channel.BUFFERED)
    val exploreEventsFlow: Flow<Unit> = exploreEvents.receiveAsFlow()

    private val setupEvents = Channel<Unit>(Channel.BUFFERED)
    val setupEventsFlow: Flow<Unit> = setupEvents.receiveAsFlow()

    /**
     * Set by trackExplored so the analytics event fires at most once.
     */
    private var analyticsSent = false

    /**
     * Eagerly keeps every derived flow below collecting from construction until viewModelScope
     * ends, so .value is current even with no collector.
     */
    private val sharing = SharingStarted.Eagerly

    /**
     * The entitlement value is ignored, but combining with it makes this recompute when
     * entitlements change, because shouldShowOptions reads them through hasEntitlement.
     */
    val setupOptions = setupState
        .combine(features.activeEntitlementsFlow) { setup, entitlements ->
            shouldShowOptions(setup)
        }
        .stateIn(viewModelScope, sharing, false)

    /**
     * Recomputes on entitlement changes in the same way, so the lock lifts once the entitlement
     * arrives.
     */
    val setupLocked = setupState
        .combine(features.activeEntitlementsFlow) { setup, entitlements ->
            isNoneCovered(setup)
        }
        .stateIn(viewModelScope, sharing, false)

    /**
     * The initial value is buildLabel of an empty path, which is the open-range label.
     */
    val chartLabel = pathSteps
        .map { steps -> buildLabel(steps) }
        .stateIn(viewModelScope, sharing, buildLabel(emptyList()))

    /**
     * Empty while no setup is chosen; scenarioState only triggers re-emission and its value is
     * ignored.
     */
    val breadcrumbSteps = combine(setupState, pathSteps, scenarioState) { setup, steps, _ ->
        if (setup == null) emptyList() else steps
    }.stateIn(viewModelScope, sharing, emptyList())

    /**
     * Checks run in order: any load in progress or no scenario gives loading, then a scenario
     * without hands gives empty, else the hand map.
     */
    val chartState = combine(
        setupOptions, scenarioState, setupsLoading, loading,
    ) { _, scenario, setupsBusy, isLoading ->
        if (isLoading || setupsBusy || scenario == null) ChartLoading
        else if (scenario.hands == null) ChartEmpty else HandsLoaded(scenario.hands)
    }.stateIn(viewModelScope, sharing, ChartLoading)

    val aggressiveAvailable = scenarioState
        .map { scenario -> hasAggressiveAction(scenario) }
        .stateIn(viewModelScope, sharing, false)

    val branchAvailable = combine(scenarioState, setupState, pathSteps) { scenario, setup, steps ->
        hasUnexploredBranch(scenario, setup, steps)
    }.stateIn(viewModelScope, sharing, false)

    /**
     * True only when not loading, the scenario offers an aggressive action, and
     * hasUnexploredBranch holds; the screen reads it as allowBack.
     */
    val actionFilter = combine(
        loading, scenarioState, setupState, pathSteps,
    ) { isLoading, scenario, setup, steps ->
        if (isLoading) false
        else scenario?.actions?.any { it.kind.isAggressive } == true &&
            hasUnexploredBranch(scenario, setup, steps)
    }.stateIn(viewModelScope, sharing, false)

    /**
     * Same as actionFilter without the aggressive-action test; read as allowForward.
     */
    val skipFilter = combine(
        loading, setupState, scenarioState, pathSteps,
    ) { isLoading, setup, scenario, steps ->
        if (isLoading) false
        else hasUnexploredBranch(scenario, setup, steps)
    }.stateIn(viewModelScope, sharing, false)

    /**
     * False while loading or without a scenario; an SB actor gives false; any other non-null actor
     * gives true.
     */
    val completeness = combine(loading, scenarioState) { isLoading, scenario ->
        if (isLoading) false else scenario?.let { sc ->
            val isOpen = sc.actor == Position.SB
            if (isOpen) false else sc.actor != null
        } == true
    }.stateIn(viewModelScope, sharing, false)

    /**
     * Names the highest-frequency aggressive action, the first one on a tie; null when the actor
     * or actions are missing or none is aggressive.
     */
    val summaryLabel = scenarioState
        .map { scenario ->
            scenario?.let { sc ->
                val actor = sc.actor ?: return@map null
                sc.actions?.filter { it.kind.isAggressive }?.maxByOrNull { it.frequency }?.let { a ->
                    context.getString(R.string.PreflopChart_LabelVsAction, actor.displayName, a.kind.label(context))
                }
            }
        }
        .stateIn(viewModelScope, sharing, null)

    /**
     * Names the first call in list order; null if there is no call.
     */
    val scenarioLabel = scenarioState
        .map { s ->
            s?.let { sc ->
                val actor = sc.actor ?: return@map null
                sc.actions?.firstOrNull { it.kind == ActionKind.CALL }?.let { callAction ->
                    context.getString(R.string.PreflopChart_LabelVsAction, actor.displayName, callAction.kind.label(context))
                }
            }
        }
        .stateIn(viewModelScope, sharing, null)

    /**
     * Takes the first aggressive action in list order, not the most frequent. With two aggressive
     * actions at 0.2 and then 0.6, summaryLabel names the second and this names the first.
     */
    val shareText = scenarioState
        .map { scenario ->
            scenario?.let { sc ->
                val actor = sc.actor ?: return@map null
                sc.actions?.firstOrNull { it.kind.isAggressive }?.let { a ->
                    context.getString(R.string.PreflopChart_LabelVsAction, actor.displayName, a.kind.label(context))
                }
            }
        }
        .stateIn(viewModelScope, sharing, null)

    fun handleAction(action: PreflopChartActionSummaryResult) {
        // A step needs an actor, so nothing happens until a scenario with an actor is loaded.
        val currentActor = scenarioState.value?.actor ?: return
        // Size is kept only for aggressive kinds, so a call or fold step carries a null size and
        // pathKey writes an empty size field for it.
        val newStep = PreflopChartPathStepResult(
            actor = currentActor,
            kind = action.kind,
            sizeBB = if (action.kind.isAggressive) action.sizeBB else null,
        )
        // Assigns a new list rather than mutating, so the StateFlow emits and the list passed to
        // requestScenario is the one later compared for staleness.
        pathSteps.value = pathSteps.value + newStep
        error.value = null
        requestScenario(pathSteps.value)
    }

    /**
     * True only for partial free access (set and not FULL) when the user lacks the charts
     * entitlement; openFor uses it to send deeper spots to the paywall.
     */
    fun shouldShowOptions(setup: PreflopChartSetupResult?): Boolean {
        if (setup?.freeAccess == null) return false
        val allCovered = setup.freeAccess == PreflopChartAccess.FULL
        if (allCovered) return false
        return !features.hasEntitlement(AiProduct.GTO_CHARTS)
    }

    /**
     * True only when the setup grants no free access and the user lacks the charts entitlement.
     */
    fun isNoneCovered(setup: PreflopChartSetupResult?): Boolean {
        if (setup?.freeAccess != PreflopChartAccess.NONE) return false
        return !features.hasEntitlement(AiProduct.GTO_CHARTS)
    }

    fun buildLabel(steps: List<PreflopChartPathStepResult>): String {
        // Uses the last aggressive step. For steps [call, raise by seat B, call], the label names
        // seat B and its action; a path with no aggressive step gets the open-range label.
        val last = steps.lastOrNull { it.kind.isAggressive } ?: return context.getString(R.string.PreflopChart_LabelOpenRange)
        return context.getString(R.string.PreflopChart_LabelVsAction, last.actor.displayName, last.kind.label(context))
    }

    // Logs the exploration event at most once per view model
    fun trackExplored() {
        if (analyticsSent) return
        analyticsSent = true
        AnalyticsHolder.analytics.logEvent("preflop_chart_explored", null)
    }

    /**
     * Cache hits return synchronously and clear loading; a miss or a missing setup starts
     * no request when setup is null.
     */
    fun requestScenario(steps: List<PreflopChartPathStepResult>) {
        // The setup is captured now so the reply can be checked against whatever setup is current
        // when it arrives.
        val setup = setupState.value ?: return
        val path = pathKey(steps)
        // A hit replaces the scenario at once and clears loading, with no network call.
        scenarioCache[path]?.let {
            scenarioState.value = it
            loading.value = false
            return
        }
        // Raised before launching, so chartState shows loading and the actions turn off until the
        // finally block below.
        loading.value = true
        viewModelScope.launch {
            try {
                val result = api.lookupPreflopChartScenario(setup.code,
                    LookupPreflopChartScenarioRequest(
                        path = steps.map {
                            PreflopChartPathStepInput(actor = it.actor, kind = it.kind, sizeBB = it.sizeBB)
                        }
                    )
                ).body()?.result
                // A missing body or result ends without touching the scenario or cache; the
                // finally block still runs.
                val safeResult = result ?: return@launch
                // A reply for a setup that is no longer selected is neither cached nor shown.
                if (setupState.value?.id != setup.id) return@launch
                // Cached even when the path has since moved on, so returning to this path is
                // served locally.
                scenarioCache[path] = safeResult
                // Only applies the result if the setup and path are still the ones requested, so a
                // slow response cannot overwrite a newer selection.
                if (pathSteps.value == steps) {
                    scenarioState.value = safeResult
                }
            } catch (ex: Exception) {
                // The message is the exception's toString, which mainEvents passes to the screen.
                error.value = "$ex"
            } finally {
                // Loading is cleared only if this request is still the current one, so an older
                // request finishing cannot switch off the indicator for a newer one.
                if (pathSteps.value == steps && setupState.value?.id == setup.id) {
                    loading.value = false
                }
            }
        }
    }

    fun handleSetupUpdated(setup: PreflopChartSetupResult) {
        val currentSetupId = setupState.value?.id
        val incomingSetupId = setup.id
        // Re-selecting the same setup keeps the current path and scenario.
        if (currentSetupId == incomingSetupId) return
        // The explored event fires only when switching away from an earlier setup, not on the
        // first pick.
        if (setupState.value != null) {
            trackExplored()
        }
        setupState.value = setup
        pathSteps.value = emptyList()
        scenarioState.value = null
        error.value = null
        // Cached scenarios belong to the old setup, and keys do not include it.
        scenarioCache.clear()
        // Clears a loading flag left by a request for the old setup, whose finally block will no
        // longer match.
        loading.value = false
        // A fully locked setup raises the paywall and requests nothing.
        if (isNoneCovered(setup)) {
            markSetupRequired()
        } else {
            // The path was just emptied, so this requests the root spot.
            requestScenario(pathSteps.value)
        }
    }

    fun markSetupRequired() {
        setupRequired.value = true
    }

    /**
     * Runs during construction in declaration order. Flows declared below are not yet initialized
     * here, so this touches only state declared above.
     */
    private val initialLoad: Unit = run {
        if (hasSetup.value) return@run
        hasSetup.value = true
        setupsLoading.value = true
        viewModelScope.launch {
            try {
                // A missing body or results list becomes an empty list rather than an error.
                setups.value = api.getPreflopChartSetups().body()?.results.orEmpty()
            } catch (ex: Exception) {
                error.value = "$ex"
            } finally {
                // Cleared on success and failure alike, so chartState leaves its loading state.
                setupsLoading.value = false
            }
        }
    }

    companion object {
        fun pathKey(steps: List<PreflopChartPathStepResult>): String {
            // The root spot has its own key. One step (SB, CALL, no size) gives "SB:CALL:"; steps
            // are joined with "|", so equal paths always map to the same key and different sizes
            // to different keys.
            if (steps.isEmpty()) return "root"
            return steps.joinToString("|") { it.actor.name + ":" + it.kind.name + ":" + (it.sizeBB?.toString() ?: "") }
        }

        /**
         * True when the scenario offers a call and some seat acting after the current actor is
         * still live. A live seat is one not folded on the path and not the last aggressor. The
         * seat order comes from the setup's players count, and the actor must be in it.
         */
        fun hasUnexploredBranch(
            scenario: PreflopChartScenarioResult?,
            setup: PreflopChartSetupResult?,
            pathSteps: List<PreflopChartPathStepResult>,
        ): Boolean {
            val sc = scenario ?: return false
            val actions = sc.actions ?: return false
            if (actions.none { it.kind == ActionKind.CALL }) return false
            val s = setup ?: return false
            val actor = sc.actor ?: return false
            val order = s.playersCount.positions()
            val index = order.indexOf(actor)
            if (index < 0) return false
            val foldedPositions = pathSteps
                .filter { it.kind == ActionKind.FOLD }
                .map(PreflopChartPathStepResult::actor)
                .toSet()
            val lastAggressor = pathSteps
                .lastOrNull { it.kind.isAggressive }
                ?.actor
            // Only seats after the actor are checked, with no wrap-around, so an actor in the last
            // seat gives false. With six seats and the actor at index 3, seats 4 and 5 are
            // checked.
            val remaining = order.drop(index + 1)
            if (remaining.isEmpty()) return false
            // The first seat that neither folded nor made the last aggressive step is enough; if
            // seat 4 folded and seat 5 was the last aggressor, the result is false.
            for (pos in remaining) {
                if (pos in foldedPositions) continue
                if (pos == lastAggressor) continue
                return true
            }
            return false
        }

        fun hasAggressiveAction(scenario: PreflopChartScenarioResult?): Boolean {
            // False for a null scenario or null actions.
            return scenario?.actions?.any { it.kind.isAggressive == true } == true
        }
    }

    // ChartStateUpdater cases 0 and 1 (most frequent raise, call) select an action under this name.
    fun onActionSelected(action: PreflopChartActionSummaryResult) = handleAction(action)

    // ---- What the chart screen (PreflopChartComposablesKt.PreflopChartScreen) reads, under its names ----

    @JvmField val setup: StateFlow<PreflopChartSetupResult?> = setupState
    @JvmField val scenario: StateFlow<PreflopChartScenarioResult?> = scenarioState
    @JvmField val pathStepsList: StateFlow<List<PreflopChartPathStepResult>> = pathSteps

    /** True while the setups load: the header then reads "Loading setup…" instead of "Choose a setup". */
    @JvmField val expanded: StateFlow<Boolean> = setupsLoading
    @JvmField val hidden: StateFlow<Boolean> = pickerVisible

    /** The path, the scenario panel and the notices show once a setup the user may open is chosen. */
    @JvmField val showOptions: StateFlow<Boolean> = setupState
        .combine(features.activeEntitlementsFlow) { setup, _ -> setup != null && !isNoneCovered(setup) }
        .stateIn(viewModelScope, sharing, false)

    /** The hand whose details show under the grid (a cell tapped; tapped again, none). */
    private val selectedHand = MutableStateFlow<String?>(null)
    @JvmField val gridTitle: StateFlow<String?> = selectedHand
    @JvmField val handGrid: StateFlow<ChartState> = chartState

    /** The info sheet: ChartStateUpdater 6 opens it, 3 and 5 close it. */
    @JvmField val optionsOpen = MutableStateFlow(false)
    @JvmField val showActions: StateFlow<Boolean> = optionsOpen

    /** The paywall over the chart: set by markSetupRequired, cleared when the paywall closes (ChartStateUpdater 2). */
    @JvmField val scenarioPending: MutableStateFlow<Boolean> = setupRequired
    /**
     * Same flow as scenarioPending, exposed read-only for the overlay.
     */
    @JvmField val showOverlay: StateFlow<Boolean> = setupRequired

    /** The lock over the grid: the setup grants no free access and the user has no charts entitlement. */
    @JvmField val showSetupLock: StateFlow<Boolean> = setupLocked

    // The scenario panel: the seat to act (its menu lists the seats that may open), the line's label,
    // and the two actions that walk the line on (most frequent raise, call) with their labels.
    @JvmField val source: StateFlow<Position?> = scenarioState
        .map { it?.actor }
        .stateIn(viewModelScope, sharing, null)
    /**
     * Same label as chartLabel, built from the path's last aggressive step.
     */
    @JvmField val sourceTitle: StateFlow<String> = chartLabel
    /**
     * Empty until a setup and either a path step or a scenario actor are known.
     */
    @JvmField val scenarioRows: StateFlow<List<Position>> = combine(setupState, pathSteps, scenarioState) { setup, steps, scenario ->
        openingOrder(setup, steps, scenario)
    }.stateIn(viewModelScope, sharing, emptyList())
    /**
     * allowBack and allowForward are the actionFilter and skipFilter results under the screen's
     * names.
     */
    @JvmField val allowBack: StateFlow<Boolean> = actionFilter
    @JvmField val allowForward: StateFlow<Boolean> = skipFilter
    @JvmField val note: StateFlow<String?> = summaryLabel
    @JvmField val hint: StateFlow<String?> = scenarioLabel
    /** The two actions are tappable while no scenario is being fetched. */
    @JvmField val scenarioFlag: StateFlow<Boolean> = loading
        .map { !it }
        .stateIn(viewModelScope, sharing, true)

    /** The line reaches the chart's cap on players in the pot (those who put chips in on the path). */
    @JvmField val multiwayCapped: StateFlow<Boolean> = combine(setupState, pathSteps, scenarioState) { setup, steps, scenario ->
        setup != null && scenario != null && playersInPot(steps) >= setup.multiwayPlayerCap
    }.stateIn(viewModelScope, sharing, false)

    /** The solver left this line off its tree (the scenario counts hands off it). */
    @JvmField val rareBranch: StateFlow<Boolean> = scenarioState
        .map { (it?.offTreeCount ?: 0) > 0 }
        .stateIn(viewModelScope, sharing, false)

    /** The scenario has actions, but neither leads further and the multiway cap is not the reason. */
    @JvmField val depthCapped: StateFlow<Boolean> = combine(
        combine(loading, scenarioState, ::Pair), actionFilter, skipFilter, multiwayCapped,
    ) { (isLoading, scenario), back, forward, multiway ->
        !isLoading && !scenario?.actions.isNullOrEmpty() && !back && !forward && !multiway
    }.stateIn(viewModelScope, sharing, false)

    /** The screen's effects (ActionCoroutine 20, 21): lookup errors for the main screen's message, share requests. */
    val mainEvents: Flow<String> = error.filterNotNull()
    /**
     * trySend never suspends; with the buffer full it reports failure and the intent is not
     * queued.
     */
    private val shareEvents = Channel<PreflopChartShareIntent>(Channel.BUFFERED)
    val contextEvents: Flow<PreflopChartShareIntent> = shareEvents.receiveAsFlow()

    /** The top bar's share button (ChartStateUpdater's default case). */
    fun requestShare(text: String) {
        // The link falls back to the intent's default.
        shareEvents.trySend(PreflopChartShareIntent(text))
    }

    /** A cell tapped on the grid (ChartTableContent 3). */
    fun selectHand(hand: String?) {
        // Null clears the selection.
        selectedHand.value = hand
    }

    /**
     * Back to the spot after the first [count] steps of the path (0: the root), as the path chips
     * do (ChartTableContent 1).
     */
    fun goToStep(count: Int) {
        // A count at or past the path length changes nothing, so tapping the last chip does not
        // refetch. With three steps, goToStep(1) keeps only the first step.
        if (count >= pathSteps.value.size) return
        // A negative count is treated as 0, the root spot.
        pathSteps.value = pathSteps.value.take(count.coerceAtLeast(0))
        error.value = null
        requestScenario(pathSteps.value)
    }

    /**
     * The spot where [position] is first to act with everyone before it folded (the panel's seat
     * menu, ChartTableContent 2); opening a deeper spot than the free one goes through the unlock.
     */
    fun openFor(position: Position) {
        // The order is rotated from the current path's first actor, so it stays fixed while the
        // path deepens.
        val order = openingOrder(setupState.value, pathSteps.value, scenarioState.value)
        if (position !in order) return
        // With order [X, Y, Z] and position Z, the path becomes X folds, Y folds; choosing X gives
        // an empty path, the root.
        val folds = order.takeWhile { it != position }.map { PreflopChartPathStepResult(it, ActionKind.FOLD) }
        // Only deeper spots are gated: the root stays open, and the paywall shows only for
        // partially free setups without the entitlement.
        if (folds.isNotEmpty() && shouldShowOptions(setupState.value)) {
            markSetupRequired()
            return
        }
        pathSteps.value = folds
        error.value = null
        requestScenario(folds)
    }

    /** The seats in the order they act first, starting with the first actor of the path (or the scenario's). */
    private fun openingOrder(
        setup: PreflopChartSetupResult?,
        steps: List<PreflopChartPathStepResult>,
        scenario: PreflopChartScenarioResult?,
    ): List<Position> {
        // No setup or no known first actor yields no rows.
        val seats = setup?.playersCount?.positions() ?: return emptyList()
        val first = steps.firstOrNull()?.actor ?: scenario?.actor ?: return emptyList()
        val index = seats.indexOf(first)
        // An actor outside the seat order also yields no rows.
        if (index < 0) return emptyList()
        // Rotates the seats to start at the first actor: seats [a, b, c, d] with first actor c
        // give [c, d, a, b].
        return seats.drop(index) + seats.take(index)
    }

    /**
     * Counts distinct seats with at least one non-fold step. For A raises, B folds, C calls, A
     * calls, the count is 2 (A and C).
     */
    private fun playersInPot(steps: List<PreflopChartPathStepResult>): Int =
        steps.filter { it.kind != ActionKind.FOLD }.map { it.actor }.toSet().size
}
