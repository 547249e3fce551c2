/*
 * Loads one stored poker session by id, together with its currency, location, tournament, stake
 * and the user's setting currency, and exposes the result plus many screen flags as state flows.
 * setSessionId has to run before refreshSession or loadSessionDetails, because those read the id
 * from _sessionIdState. Each change (recap save, recap like, live update, delete) calls the server
 * through SafeApiCall, writes the returned session and setting into the local repositories, and
 * then refreshes or emits an event on EventStreams. Errors reach the screen as text through a
 * buffered channel read as messageFlow, and MutableStateHolder wrappers let other callers write
 * the private flows directly.
 */
package app.sessiontracker2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.core.AppReviewManager
import app.core.SubscriptionManager
import app.format.FormatUtil
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.json.jsonObject
import app.logging.AppLogger
import app.welvaro.EventStreams
import app.welvaro.GameType2
import app.welvaro.RecapSavedEvent
import app.welvaro.SessionsChangedEvent
import app.repository.SessionTrackerCurrencyRepository
import app.state.MutableStateHolder
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import app.session.model.SessionTrackerSessionDetails
import app.session.model.SessionTrackerSessionRecapStreamResult
import app.sessionstats.SessionTrackerSessionPredicate as SessionPredicate
import app.sessionstats.SessionSummaryBuilder
import d0.StringUtils
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.request.SessionTrackerAIMetadataRequest
import com.zalnemex.pokerx.data.model.request.CreateSessionTrackerSessionRecapRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerLiveRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerSessionRecapLikedRequest
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel as KChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import java.text.NumberFormat

/**
 * scopeManager is the ApiClient whose calls are all cancelled in onCleared. sessionDao is a
 * SessionSummaryBuilder that this class only hands out through recapEnvelopeBuilder, and
 * subscriptionManager is only exposed as recapRepository.
 */
class SessionDetailsViewModel(
    val context: Context,
    val apiService: ApiService,
    private val json: JsonCodec,
    private val scopeManager: ApiClient,
    private val sessionDao: SessionSummaryBuilder,
    private val sessionRepository: SessionTrackerSessionRepository,
    private val locationRepository: SessionTrackerLocationRepository,
    private val tournamentRepository: SessionTrackerTournamentRepository,
    private val stakeRepository: SessionTrackerStakeRepository,
    private val currencyRepository: SessionTrackerCurrencyRepository,
    private val settingRepository: SessionTrackerSettingRepository,
    private val subscriptionManager: SubscriptionManager,
    private val appReviewManager: AppReviewManager
) : ViewModel() {

    /**
     * Null before the first refresh, when the id matches no stored session, and after a failed
     * refresh. sessionModel, buyInText, cashOutText, currencyCode and sessionTitle are all derived
     * from it on each read.
     */
    private val _sessionState = MutableStateFlow<SessionTrackerSessionDetails?>(null)
    val sessionStateFlow: StateFlow<SessionTrackerSessionDetails?> get() = _sessionState

    /**
     * Set in refreshSession from the setting's currency code. It keeps its previous value when no
     * setting is stored.
     */
    private val _settingCurrencyState = MutableStateFlow<SessionTrackerCurrencyModel?>(null)

    /**
     * Count of every stored session, because refreshSession queries with SessionPredicate.EMPTY.
     */
    private val _sessionCountState = MutableStateFlow(0)
    val sessionCountStateFlow: StateFlow<Int> get() = _sessionCountState

    /**
     * True only for a finished session that no other finished session ends after. A live session
     * always yields false.
     */
    private val _liveStatusState = MutableStateFlow(false)
    val liveStatusStateFlow: StateFlow<Boolean> get() = _liveStatusState

    private val _savingState = MutableStateFlow(false)
    val savingStateFlow: StateFlow<Boolean> get() = _savingState

    private val _loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> get() = _loadingState

    private val _deletingState = MutableStateFlow(false)
    val deletingStateFlow: StateFlow<Boolean> get() = _deletingState

    private val _errorDialogState = MutableStateFlow(false)
    val errorDialogStateFlow: StateFlow<Boolean> get() = _errorDialogState

    private val _shareState = MutableStateFlow(false)
    val shareStateFlow: StateFlow<Boolean> get() = _shareState

    /**
     * Starts as TOP_UP, and nothing in this class changes it except through recapTypeState.
     */
    private val _recapTypeState = MutableStateFlow<RebuyKind>(RebuyKind.TOP_UP)
    val recapTypeStateFlow: StateFlow<RebuyKind> get() = _recapTypeState

    private val _noteState = MutableStateFlow("")
    val noteStateFlow: StateFlow<String> get() = _noteState

    private val _titleState = MutableStateFlow("")
    val titleStateFlow: StateFlow<String> get() = _titleState

    private val _subtitleState = MutableStateFlow("")
    val subtitleStateFlow: StateFlow<String> get() = _subtitleState

    private val _dialogOpenState = MutableStateFlow(false)
    val dialogOpenStateFlow: StateFlow<Boolean> get() = _dialogOpenState

    /**
     * Both dialog helpers clear this to null, and no code here ever sets it to a value.
     */
    private val _sessionDetailsState = MutableStateFlow<SessionTrackerSessionDetails?>(null)
    val sessionDetailsStateFlow: StateFlow<SessionTrackerSessionDetails?> get() = _sessionDetailsState

    /**
     * With a BUFFERED capacity, trySend never suspends; when the buffer is full or the channel is
     * closed the message is dropped. receiveAsFlow hands each message to only one collector.
     */
    private val _messageChannel = KChannel<String>(KChannel.BUFFERED)
    val messageFlow: Flow<String> = _messageChannel.receiveAsFlow()

    private val _aiLoadingState = MutableStateFlow(false)

    private val _aiErrorState = MutableStateFlow(false)

    private val _aiReadyState = MutableStateFlow(false)
    val aiReadyStateFlow: StateFlow<Boolean> get() = _aiReadyState

    private val _aiPendingState = MutableStateFlow(false)
    val aiPendingStateFlow: StateFlow<Boolean> get() = _aiPendingState

    private val _recapState = MutableStateFlow<SessionTrackerSessionRecapStreamResult?>(null)
    val recapStateFlow: StateFlow<SessionTrackerSessionRecapStreamResult?> get() = _recapState

    /**
     * Cancelled in onCleared; this class never assigns it.
     */
    var refreshJob: Job? = null

    /**
     * Written only by setSessionId, and it stays empty until then.
     */
    private val _sessionIdState = MutableStateFlow("")

    val sessionModel: SessionTrackerSessionModel?
        get() = _sessionState.value?.session

    /**
     * For example, currency code "USD" and a buyIn of 1500 give "USD1,500" under an English
     * default locale. The result is empty when no session is loaded.
     */
    val buyInText: String get() = sessionModel?.let { "${currencyCode}${formatInteger(it.buyIn)}" } ?: ""

    val cashOutText: String get() = sessionModel?.let { "${currencyCode}${formatInteger(it.cashOut)}" } ?: ""

    /**
     * Empty when no session is loaded or when no currency record was found for its code.
     */
    private val currencyCode: String get() = _sessionState.value?.currency?.code.orEmpty()

    private val sessionTitle: String
        get() {
            val details = _sessionState.value ?: return ""
            val session = details.session
            // A tournament shows its event name. Any other format joins the variant label with the
            // formatted stakes. When no label is found, the raw variant is used with its first
            // letter upper-cased, so "holdem" becomes "Holdem".
            return if (session.findGameFormat() == GameType2.TOURNAMENT) {
                session.eventName.orEmpty()
            } else {
                val variantText = session.findPokerVariant()?.label(context)
                    ?: session.variant.replaceFirstChar { it.uppercase() }
                StringUtils.join(variantText, " • ", details.stake?.formatStakes().orEmpty())
            }
        }

    /**
     * Jobs in viewModelScope are cancelled by the ViewModel itself, so only the refresh job and
     * the ApiClient calls need cancelling here.
     */
    override fun onCleared() {
        refreshJob?.cancel()
        scopeManager.cancelAll()
    }

    /**
     * Runs before the like and live updates so the dialog opens with no details left over from an
     * earlier use.
     */
    private fun resetAndOpenDialog() {
        _sessionDetailsState.value = null
        _dialogOpenState.value = true
    }

    fun dismissDialog() {
        _dialogOpenState.value = false
        _sessionDetailsState.value = null
    }

    /**
     * Each related record is fetched with a one-element id list, and the first result or null is
     * kept. The session state is written last, so collectors see the new session only after the
     * count and live flag already match it. Any exception clears the session and sends the
     * refresh-failed message instead of being thrown to the caller.
     */
    suspend fun refreshSession() {
        try {
            val session = sessionRepository.getSessionById(_sessionIdState.value)
                ?: run {
                    _sessionState.value = null
                    AppLogger.logger.info(
                        "[SessionTrackerSessionDetailsViewModel] Session not found: %s",
                        _sessionIdState.value
                    )
                    showError(context.getString(R.string.SessionTrackerSessionDetails_MsgSessionNotFound))
                    return
                }
            // A currency, location, tournament or stake that can't be found stays null in the
            // details, and loading carries on.
            val currency = currencyRepository.fetchByCodes(listOf(session.currencyCode)).firstOrNull()
            val location = locationRepository.getByIds(listOf(session.locationId)).firstOrNull()
            val tournament = session.tournamentId?.let { tournamentRepository.fetchByIds(listOf(it)).firstOrNull() }
            val stake = session.stakeId?.let { stakeRepository.getByIds(listOf(it)).firstOrNull() }
            val setting = settingRepository.fetchSetting()
            setting?.let { subscription ->
                val results = currencyRepository.fetchByCodes(listOf(subscription.currencyCode))
                _settingCurrencyState.value = results.firstOrNull()
            }
            val sessionCount = sessionRepository.countSessions(SessionPredicate.EMPTY)
            _sessionCountState.value = sessionCount
            // A finished session is the latest one when no other finished session ends after it.
            val isLiveRecord = if (session.isLive) {
                false
            } else {
                // Example: the session ended at 1000 and another finished session ended at 1200,
                // so the count is 1 and the flag is false.
                val query = SessionPredicate("isLive = 0 AND endTime > ?", listOf(session.endTime))
                sessionRepository.countSessions(query) == 0
            }
            _liveStatusState.value = isLiveRecord
            _sessionState.value = SessionTrackerSessionDetails(session, currency, location, tournament, stake)
            AppLogger.logger.info("[SessionTrackerSessionDetailsViewModel] Session details refreshed")
        } catch (e: Exception) {
            _sessionState.value = null
            AppLogger.logger.error(e, "[SessionTrackerSessionDetailsViewModel] refresh failed")
            showError(context.getString(R.string.SessionTrackerSessionDetails_MsgSessionRefreshFailed))
        }
    }

    /**
     * Returns the "data" object of a JSON payload. Malformed text, a non-object root, a missing
     * key, or a "data" value that isn't an object (JSON null included) makes jsonObject or parsing
     * throw, which becomes null.
     */
    private fun parseRecapData(rawData: String): JsonObject? {
        return try {
            val parsed = json.parseToJsonElement(rawData)
            parsed.jsonObject["data"]?.jsonObject
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns silently without a loaded session, without a recap, or when the recap text is empty,
     * so no request is sent in those cases.
     */
    suspend fun saveRecap() {
        val sessionDetails = _sessionState.value ?: return
        val session = sessionDetails.session ?: return
        val sessionIdValue = session.id
        val recap = _recapState.value ?: return
        if (recap.content.isEmpty()) return

        val metadata = recap.metadata
        // Each missing metadata field becomes 0 or 0.0, so the request is built even when the
        // recap carries no metadata.
        val metadataRequest = SessionTrackerAIMetadataRequest(
            metadata?.provider ?: 0,
            metadata?.tokensInput ?: 0,
            metadata?.tokensOutput ?: 0,
            metadata?.tokensCached ?: 0,
            metadata?.tokensReasoning ?: 0,
            metadata?.duration ?: 0.0,
        )
        when (val response = SafeApiCall.call {
            apiService.createSessionTrackerSessionRecap(sessionIdValue, CreateSessionTrackerSessionRecapRequest(recap.content, metadataRequest))
        }) {
            is ApiSuccess -> {
                val result = response.data
                // The server save is stored locally first, then refreshSession reloads the screen,
                // and only after that is RecapSavedEvent emitted. A failure while storing skips
                // the refresh and the event and shows a message instead.
                try {
                    sessionRepository.upsertSession(result.result)
                    settingRepository.upsertSetting(result.setting)
                    refreshSession()
                    EventStreams.sharedEventFlow.tryEmit(RecapSavedEvent)
                } catch (e: Exception) {
                    AppLogger.logger.error(e, "[SessionTrackerSessionDetailsViewModel] saveRecap persist failed")
                    showError(FormatUtil.getErrorMessage(context, e))
                }
            }

            is ErrorResult -> {
                // A server failure changes no local data; only the log entry and the message
                // follow.
                AppLogger.logger.error(response.error, "[SessionTrackerSessionDetailsViewModel] saveRecap failed")
                showError(FormatUtil.getErrorMessage(context, response.error))
            }
        }
    }

    /**
     * Maps each result to its "recap" field, which is null when the field is absent. An
     * ErrorResult returns an empty list without showing any message.
     */
    suspend fun fetchRelevantRecaps(sessionId: String): List<Any?> {
        var recaps: List<Any?> = emptyList()
        val response = SafeApiCall.call { apiService.getSessionTrackerRelevantRecaps(sessionId) }
        if (response is ApiSuccess) {
            recaps = response.data.results.map { it.jsonObject["recap"] }
        }
        return recaps
    }

    /**
     * Clears both AI flags and the recap's error while keeping its content, then saves. Without a
     * recap, only the flags are cleared and saveRecap returns.
     */
    suspend fun resetAiStateAndSaveRecap() {
        _aiLoadingState.value = false
        _aiErrorState.value = false
        _recapState.value?.let { _recapState.value = it.copy(error = null) }
        saveRecap()
    }

    fun showError(reason: String) {
        _messageChannel.trySend(reason)
    }

    /**
     * Uses the default locale's grouping, so 1234567 becomes "1,234,567" under a US locale.
     */
    private fun formatInteger(value: Long): String {
        return NumberFormat.getIntegerInstance().format(value)
    }

    // The recap like and the live update go to the server; the session and setting it returns are stored locally.
    private suspend fun SessionTrackerSessionRepository.updateSessionFlag(id: String, liked: Boolean?) =
        storeOrShow(SafeApiCall.call { apiService.updateSessionTrackerSessionRecapLiked(id, UpdateSessionTrackerSessionRecapLikedRequest(liked)) }) { upsertSession(it.result); settingRepository.upsertSetting(it.setting) }

    /**
     * Sends the three values as additionalBuyIn, currentStack and notes. On success, the returned
     * session and setting are upserted.
     */
    private suspend fun SessionTrackerSessionRepository.updateSessionFields(id: String, additionalBuyIn: Long?, currentStack: Long?, notes: String?) =
        storeOrShow(SafeApiCall.call { apiService.updateSessionTrackerLive(id, UpdateSessionTrackerLiveRequest(additionalBuyIn, currentStack, notes)) }) { upsertSession(it.result); settingRepository.upsertSetting(it.setting) }

    /**
     * Runs store with the payload on success and shows a message on error. Exceptions thrown by
     * store are not caught here and reach the launching coroutine.
     */
    private suspend fun <T> storeOrShow(response: app.api.ApiResult<T>, store: suspend (T) -> Unit) = when (response) {
        is ApiSuccess -> store(response.data)
        is ErrorResult -> showError(FormatUtil.getErrorMessage(context, response.error))
    }

    /** The delete confirmation's click (UiAction's last kind): closes the dialog, then deletes the loaded session. */
    fun deleteSession(onDismiss: (Boolean) -> Unit, onDeleted: () -> Unit) {
        // The dialog is told false before anything else, so it closes even when no session is
        // loaded.
        onDismiss(false)
        val sessionId = _sessionState.value?.session?.id
        // Without a loaded session id a not-found message is sent instead of deleting.
        if (sessionId != null) {
            _deletingState.value = true
            // The deleting flag is raised before launching, and the private overload lowers it
            // once the call finishes.
            viewModelScope.launch { deleteSession(sessionId, onDeleted) }
        } else {
            showError(context.getString(R.string.SessionTrackerSessionDetails_MsgSessionNotFound))
        }
    }

    // Deletes on the server first; the local row, the setting and the change event follow only when it succeeds.
    private suspend fun deleteSession(sessionId: String, onDeleted: () -> Unit) {
        // On success, the payload's result is stored as the setting, and onDeleted runs only after
        // the local delete and the event. The deleting flag is reset after either branch.
        when (val result = SafeApiCall.call { apiService.deleteSessionTrackerSession(sessionId) }) {
            is ApiSuccess -> try {
                sessionRepository.deleteSession(sessionId)
                settingRepository.upsertSetting(result.data.result)
                EventStreams.sharedEventFlow.tryEmit(SessionsChangedEvent)
                onDeleted()
            } catch (e: Exception) {
                AppLogger.logger.w(e, "[SessionTrackerSessionDetailsViewModel] deleteSession persist failed")
                showError(FormatUtil.getErrorMessage(context, e))
            }
            is ErrorResult -> {
                AppLogger.logger.w(result.error, "[SessionTrackerSessionDetailsViewModel] deleteSession failed")
                showError(FormatUtil.getErrorMessage(context, result.error))
            }
        }
        _deletingState.value = false
    }

    /**
     * Sends the flag as the recap's liked value and then refreshes. The refresh runs whether the
     * server call succeeded or not.
     */
    fun updateSessionFlag(flag: Boolean?) {
        val sessionId = _sessionState.value?.session?.id
        if (sessionId != null) {
            resetAndOpenDialog()
            viewModelScope.launch {
                sessionRepository.updateSessionFlag(sessionId, flag)
                refreshSession()
            }
            return
        }
        showError(context.getString(R.string.SessionTrackerSessionDetails_MsgSessionNotFound))
    }

    /**
     * Does nothing when all three values are null. The values are passed positionally as
     * additionalBuyIn, currentStack and notes, so (null, 500, null) sends only a current stack of
     * 500.
     */
    fun updateSessionFields(startTime: Long?, endTime: Long?, text: String?) {
        val sessionId = _sessionState.value?.session?.id
        if (sessionId != null) {
            if (startTime == null && endTime == null && text == null) return
            resetAndOpenDialog()
            viewModelScope.launch {
                sessionRepository.updateSessionFields(sessionId, startTime, endTime, text)
                refreshSession()
            }
            return
        }
        showError(context.getString(R.string.SessionTrackerSessionDetails_MsgSessionNotFound))
    }

    // The names the details screen's merged lambdas use (SessionResetAction, ViewModelCallback, SessionDetailsContent*,
    // SessionRecapAction, the AI recap coroutine).
    @JvmField val sessionState = MutableStateHolder(_sessionState)
    /**
     * Each holder wraps the same MutableStateFlow as its matching read-only flow, so a write
     * through the holder reaches collectors of that flow.
     */
    @JvmField val savingState = MutableStateHolder(_savingState)
    @JvmField val loadingState = MutableStateHolder(_loadingState)
    @JvmField val deletingState = MutableStateHolder(_deletingState)
    @JvmField val errorDialogState = MutableStateHolder(_errorDialogState)
    @JvmField val shareState = MutableStateHolder(_shareState)
    @JvmField val recapTypeState = MutableStateHolder(_recapTypeState)
    @JvmField val noteState = MutableStateHolder(_noteState)
    @JvmField val titleState = MutableStateHolder(_titleState)
    @JvmField val subtitleState = MutableStateHolder(_subtitleState)
    @JvmField val aiLoadingState = MutableStateHolder(_aiLoadingState)
    @JvmField val aiErrorState = MutableStateHolder(_aiErrorState)
    @JvmField val aiReadyState = MutableStateHolder(_aiReadyState)
    @JvmField val aiPendingState = MutableStateHolder(_aiPendingState)
    @JvmField val recapState = MutableStateHolder(_recapState)
    /**
     * Gives out the channel itself, so callers can send into it or receive from it. Each message
     * still reaches only one receiver across this and messageFlow.
     */
    val messageChannel get() = _messageChannel
    // The AI recap's names (SessionResetAction case 13, ActionCoroutine kind 27, RecapStreamCollector): the request
    // under way, thinking until the first words, streaming, the streamed text, the paywall flag, the stream client,
    // the envelope builder and the access check.
    val recapGenerating get() = aiPendingState
    /**
     * Each alias returns an existing holder object, so writing through one changes the flow that
     * holder wraps; for example, recapGenerating writes aiPendingStateFlow.
     */
    val recapLoading get() = aiLoadingState
    val recapStreaming get() = aiErrorState
    val recapText get() = recapState
    val subscriptionRequired get() = aiReadyState
    val api get() = scopeManager
    val recapEnvelopeBuilder get() = sessionDao
    /**
     * The same SubscriptionManager instance passed to the constructor.
     */
    @JvmField val recapRepository = subscriptionManager
    fun parseData(raw: String) = parseRecapData(raw)
    val currencySymbol get() = currencyCode
    fun currentSession() = sessionModel
    /**
     * Forwards to updateSessionFlag, so the value is sent in the recap-liked request.
     */
    fun setSessionLive(liked: Boolean?) = updateSessionFlag(liked)
    /**
     * Forwards positionally to updateSessionFields and shares its rule that all-null input does
     * nothing.
     */
    fun updateSessionDetails(additionalBuyIn: Long?, currentStack: Long?, notes: String?) = updateSessionFields(additionalBuyIn, currentStack, notes)
    // The add-notes sheet's field (StateEmitter 5): the notes SessionResetAction 3 fills and 10 saves.
    fun setLiveNotesText(text: String) { _subtitleState.value = text }

    companion object {
        /**
         * Same formatting as formatInteger, but callable without an instance.
         */
        @JvmStatic fun formatAmount(value: Long): String = NumberFormat.getIntegerInstance().format(value)
    }
    // The details host screen (ScreenLambda case 25) opens the session with this id.
    fun setSessionId(id: String) {
        // Only stores the id; nothing loads until refreshSession or loadSessionDetails is called.
        _sessionIdState.value = id
    }

    /** [refreshSession] under the name its suspend state machine (SessionStateContinuation) resumes it by. */
    suspend fun loadSessionDetails() = refreshSession()
}
