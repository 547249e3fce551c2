/*
 * Backs a screen that composes a post from a title, content text, a list of media cards and an
 * optional poker session, then publishes it through the API. Picked media appear at once as a
 * processing placeholder card, which is later swapped for the prepared card or dropped if
 * preparation fails. Publishing takes two steps: uploadMediaToGcs gets signed URLs and uploads
 * each file and thumbnail, then createPost or updatePost sends the returned media with the current
 * title, content and buildAnalyticsParams. The session picker fills lookup maps once and then
 * pages sessions, and selectSession resolves each session's references through those maps. Errors
 * go out on errorEvents and successes on publishedEvents, both buffered channels read as flows.
 */
package app.main

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.SignedURLItem
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.data.model.request.PostMediaItemInput
import com.zalnemex.pokerx.data.model.request.SignedURLsRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequestItem
import com.zalnemex.pokerx.data.model.request.UpdatePostRequest
import com.zalnemex.pokerx.data.model.request.UpdateUserMetricRequest
import com.zalnemex.pokerx.data.network.ApiService
import app.session.model.SessionTrackerSessionDetails as SessionDetails
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.core.MediaUploader2
import app.core.UserMetricManager
import app.database.PreferencesManager
import app.welvaro.GameType2
import app.welvaro.MediaType as MediaKind
import app.welvaro.PostCreatedEvent
import app.welvaro.EventStreams.sharedEventFlow
import app.sessionstats.SessionTrackerSessionPredicate
import app.logging.AppLogger
import app.media.AnalyticsHolder as FirebaseHolder
import app.format.FormatUtil
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository as TournamentSource
import java.util.UUID
import android.net.Uri
import app.core.UploadUriLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Every collaborator comes in through the constructor. The Context is kept for string resources
 * and the content resolver, and the SuppressLint annotation only silences lint's warning about
 * holding a Context in a ViewModel.
 */
class PublishPostViewModel(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    val apiService: ApiService,
    private val userRepository: PreferencesManager,
    private val mediaUploader: MediaUploader2,
    private val userMetricsRepository: UserMetricManager,
    private val sessionRepository: SessionTrackerSessionRepository,
    private val currencyRepository: SessionTrackerCurrencyRepository,
    private val locationRepository: SessionTrackerLocationRepository,
    private val tournamentRepository: TournamentSource,
    private val stakeRepository: SessionTrackerStakeRepository
) : ViewModel() {

    var hasPendingUpload = false

    /**
     * These profile flows are filled once from the stored user in init. If no user is stored, they
     * stay empty strings.
     */
    private val _userNameFlow = MutableStateFlow("")

    private val _userAvatarFlow = MutableStateFlow("")
    private val _userCountryFlow = MutableStateFlow("")
    private val _userBioFlow = MutableStateFlow("")

    private val _titleFlow = MutableStateFlow("")
    val titleFlow: StateFlow<String> = _titleFlow

    private val _contentFlow = MutableStateFlow("")
    val contentFlow: StateFlow<String> = _contentFlow

    private val _selectedCurrencyFlow = MutableStateFlow<SessionTrackerCurrencyModel?>(null)
    val selectedCurrencyFlow: StateFlow<SessionTrackerCurrencyModel?> =
        _selectedCurrencyFlow

    private val _mediaItemsFlow = MutableStateFlow<List<CardItemData>>(emptyList())
    val mediaItemsFlow: StateFlow<List<CardItemData>> = _mediaItemsFlow

    /**
     * Holds the session attached to the post. While it is null, buildAnalyticsParams returns null,
     * so the post is sent with no session data.
     */
    private val _sessionDetailsFlow = MutableStateFlow<Modifier2?>(null)
    val sessionDetailsFlow: StateFlow<Modifier2?> = _sessionDetailsFlow

    private val _isLoadingFlow = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingFlow

    private val _isUploadingFlow = MutableStateFlow(false)
    val isUploadingFlow: StateFlow<Boolean> = _isUploadingFlow

    private val _isSavingFlow = MutableStateFlow(false)
    val isSavingFlow: StateFlow<Boolean> = _isSavingFlow

    private val _sessionSelectionStepFlow =
        MutableStateFlow(TextClassifierCache.SELECT_SESSION)
    val sessionSelectionStepFlow: StateFlow<TextClassifierCache> =
        _sessionSelectionStepFlow

    private val _sheetFlow =
        MutableStateFlow(SessionFormState())
    val sheetFlow: StateFlow<SessionFormState> =
        _sheetFlow

    /**
     * This is the page size for listSessions and also the threshold for hasMoreSessionsFlow: a
     * page shorter than this means the end was reached.
     */
    private val sessionPageSize = 50
    /**
     * These maps are empty until loadSessionLookups succeeds. Currencies are keyed by code, and
     * locations, tournaments and stakes by id. If selectSession runs before they load, every
     * lookup gives null.
     */
    private var currencyLookup: Map<String, SessionTrackerCurrencyModel> = emptyMap()
    private var locationLookup: Map<String, SessionTrackerLocationModel> = emptyMap()
    private var tournamentLookup: Map<String, SessionTrackerTournamentModel> = emptyMap()
    private var stakeLookup: Map<String, SessionTrackerStakeModel> = emptyMap()

    private val _sessionsFlow = MutableStateFlow<List<SessionTrackerSessionModel>>(emptyList())
    val sessionsFlow: StateFlow<List<SessionTrackerSessionModel>> = _sessionsFlow

    /**
     * Starts true, so the picker treats the list as having more until the first page proves
     * otherwise.
     */
    private val _hasMoreSessionsFlow = MutableStateFlow(true)
    val hasMoreSessionsFlow: StateFlow<Boolean> = _hasMoreSessionsFlow

    /**
     * Set true after every loadSessions attempt, whether it succeeded or failed, because it is
     * written in the finally block.
     */
    private val _sessionsLoadedFlow = MutableStateFlow(false)
    val sessionsLoadedFlow: StateFlow<Boolean> = _sessionsLoadedFlow

    /**
     * Makes loadSessionPicker fetch the lookups only once. It is set only on success, so after a
     * failure the next picker load tries again.
     */
    private var sessionLookupsLoaded = false

    private val _isPublishEnabledFlow = MutableStateFlow(false)
    val isPublishEnabledFlow: StateFlow<Boolean> = _isPublishEnabledFlow

    private val _isPostingFlow = MutableStateFlow(false)
    val isPostingFlow: StateFlow<Boolean> = _isPostingFlow

    private val _uploadProgressFlow = MutableStateFlow(0)
    val uploadProgressFlow: StateFlow<Int> = _uploadProgressFlow

    private val _isCancelledFlow = MutableStateFlow(false)
    val isCancelledFlow: StateFlow<Boolean> = _isCancelledFlow
    /** The send's busy flag under the name ViewModelCoroutine.sendMediaMessages writes it by. */
    val _isCancelledState get() = _isCancelledFlow

    private val _errorFlow = MutableStateFlow<String?>(null)
    /**
     * With a buffered channel, trySend never suspends. When the buffer is full, trySend returns a
     * failure and that message is lost. Each message is delivered to one collector of errorEvents.
     */
    private val errorEventChannel = Channel<String>(Channel.BUFFERED)
    val errorEvents = errorEventChannel.receiveAsFlow()

    private val publishedEventChannel = Channel<Unit>(Channel.BUFFERED)
    val publishedEvents = publishedEventChannel.receiveAsFlow()

    var pendingPostId: String? = null
    private var pendingSessionId: String? = null

    init {
        // Copies the stored user's profile into the flows when the ViewModel is created. If no
        // user is stored, the block is skipped.
        userRepository.getUserResult()?.let { user ->
            _userNameFlow.value = user.userName
            _userAvatarFlow.value = user.avatarUrl
            _userCountryFlow.value = user.country
            _userBioFlow.value = user.bio
        }
    }

    /**
     * The placeholder is appended right away, so the screen shows a processing card before any
     * work starts. main runs later in viewModelScope and gets this same placeholder instance, so
     * it can find and replace the card by reference.
     */
    fun updateProcessedItems(
        type: MediaKind,
        main: (CardItemData) -> Unit
    ) {
        val placeholder = CardItemData(
            mediaType = type,
            isProcessing = true
        )

        _mediaItemsFlow.update { current ->
            current + placeholder
        }

        viewModelScope.launch {
            main(placeholder)
        }
    }

    /**
     * Turns the attached session into the post's analytics map. A tracked session sends only its
     * id under session_tracker. A manual one sends all of its fields as one JSON string under
     * manual_session, so a manual session with a null startTime simply has no start_time key.
     */
    fun buildAnalyticsParams(): Map<String, String>? {
        val details = _sessionDetailsFlow.value ?: return null

        return when (val stats = details.source) {
            is PointerInputBlock -> {
                mapOf("session_tracker" to stats.sessionId)
            }

            PublishPostSessionSource.Manual -> {
                val payload = buildJsonObject {
                    put("currency_code", JsonPrimitive(details.currencyCode))
                    put("currency_symbol", JsonPrimitive(details.currencySymbol))
                    put("duration_minutes", JsonPrimitive(details.durationMinutes))
                    put("buy_in", JsonPrimitive(details.buyIn))
                    put("cash_out", JsonPrimitive(details.cashOut))
                    put("location", JsonPrimitive(details.location))
                    details.startTime?.let { put("start_time", JsonPrimitive(it)) }
                    details.endTime?.let { put("end_time", JsonPrimitive(it)) }
                    details.isTournament?.let { put("is_tournament", JsonPrimitive(it)) }
                    details.isLive?.let { put("is_live", JsonPrimitive(it)) }
                }

                // The map's values are strings, so the JSON object is encoded to text rather than
                // nested.
                mapOf("manual_session" to Json.encodeToString(JsonObject.serializer(), payload))
            }
        }
    }

    /**
     * Converts a session joined with its lookups into the post's session data. A missing currency
     * or location becomes empty strings, and isTournament is true only when the game format is
     * TOURNAMENT.
     */
    private fun SessionDetails.toPostData(): Modifier2 {
        val currencyModel = currency

        val currencySymbol = currencyModel?.symbol ?: ""
        val currencyCode = currencyModel?.code ?: ""

        return Modifier2(
            source = PointerInputBlock(session.id),
            currencySymbol = currencySymbol,
            currencyCode = currencyCode,
            durationMinutes = session.durationMinutes,
            buyIn = session.buyIn,
            cashOut = session.cashOut,
            location = location?.name ?: "",
            startTime = session.startTime,
            endTime = session.endTime,
            isTournament = session.findGameFormat() == GameType2.TOURNAMENT,
            isLive = session.isLive
        )
    }

    /**
     * Fetches the four lists one after another. The maps and the loaded flag are assigned only
     * after all four fetches succeed, so a failure partway leaves the earlier maps in place and
     * sends an error event. With associateBy, the last item wins when two items share a key.
     */
    suspend fun loadSessionLookups() {
        try {
            val currencies = currencyRepository.fetchAllCurrencies()
            val locations = locationRepository.getAll()
            val tournaments = tournamentRepository.fetchAll()
            val stakes = stakeRepository.getAll()

            currencyLookup = currencies.associateBy { it.code }
            locationLookup = locations.associateBy { it.id }
            tournamentLookup = tournaments.associateBy { it.id }
            stakeLookup = stakes.associateBy { it.id }
            sessionLookupsLoaded = true
        } catch (e: Exception) {
            AppLogger.d(e, "[PublishPostViewModel] loadSessionLookups failed")
            errorEventChannel.trySend(FormatUtil.getErrorMessage(context, e))
        }
    }

    /**
     * New sessions are appended after the current list, and any whose id is already shown are
     * dropped. The first page takes the fast path with no filtering. A later page starts below the
     * end time of the last session shown, as the session tracker pages.
     */
    suspend fun loadSessions() {
        try {
            // Pages by end time. On the first call the list is empty, so the cursor is null and
            // the EMPTY predicate loads from the start.
            val cursor = _sessionsFlow.value.lastOrNull()?.let { SessionTrackerSessionPredicate("endTime < ?", listOf(it.endTime)) }
            val result = sessionRepository.listSessions(sessionPageSize, cursor ?: SessionTrackerSessionPredicate.EMPTY)

            val nextPage = result
            val existing = _sessionsFlow.value
            val distinctNext = if (existing.isEmpty()) {
                nextPage
            } else {
                nextPage.filterNot { next -> existing.any { it.id == next.id } }
            }

            _sessionsFlow.value = existing + distinctNext
            // Counts the raw page before duplicates are removed. For example, a page of 50 with 3
            // ids already shown appends 47 sessions and still reports more.
            _hasMoreSessionsFlow.value = nextPage.size >= sessionPageSize
        } catch (e: Exception) {
            AppLogger.d(e, "[PublishPostViewModel] loadSessions failed")
            errorEventChannel.trySend(FormatUtil.getErrorMessage(context, e))
        } finally {
            _sessionsLoadedFlow.value = true
        }
    }

    /**
     * Requests two signed URLs for each photo, video or GIF card: one for the media file named
     * with its extension, and one for a JPEG thumbnail. Cards of any other type are skipped. It
     * then uploads each card and returns the public URLs, or returns null after sending an error
     * event at the first failure.
     */
    private suspend fun uploadMediaToGCS(contentItems: ArrayList<CardItemData>): List<PostMediaItemInput>? {
        val allSignedUrlItems = mutableListOf<SignedURLsRequestItem>()

        for (item in contentItems) {
            // A fresh random UUID for each card keeps file names from colliding, and the thumbnail
            // name is built from the same UUID.
            val fileName = UUID.randomUUID().toString()
            val thumbnailName = "${fileName}_thumb.jpg"

            val extension = when (item.mediaType) {
                MediaKind.PHOTO -> ".jpg"
                MediaKind.VIDEO -> ".mp4"
                MediaKind.GIF -> ".gif"
                else -> continue
            }

            allSignedUrlItems.add(SignedURLsRequestItem(item.mediaType, "$fileName$extension"))
            allSignedUrlItems.add(SignedURLsRequestItem(MediaKind.PHOTO, thumbnailName))
        }

        // Files go into a folder under the stored user's id.
        val uid = userRepository.getUserResult()?.id
        val folderString = "posts/${uid ?: ""}/"

        val urlResult = SafeApiCall.safeApiCall {
            apiService.getSignedURLs(SignedURLsRequest(folderString, allSignedUrlItems))
        }

        // If the request fails, this stays null, the error event is sent, and the Elvis return
        // below ends the upload with null.
        var signedUrls: List<SignedURLItem>? = null
        if (urlResult is ApiSuccess) {
            signedUrls = urlResult.data.data.signedUrls
        } else if (urlResult is ErrorResult) {
            AppLogger.d(urlResult.error, "[PublishPostViewModel] getSignedURLs failed")
            errorEventChannel.trySend(FormatUtil.getErrorMessage(context, urlResult.error))
        }

        // Signed URLs come back in request order: media URL, then its thumbnail URL.
        val signedUrlPairs = signedUrls?.let { signedUrlsList ->
            val pairs = mutableListOf<Pair<SignedURLItem, SignedURLItem>>()
            var i = 0
            // Pairs are taken two at a time, so 4 URLs give the pairs (0,1) and (2,3). A trailing
            // odd URL is ignored.
            while (i + 1 < signedUrlsList.size) {
                pairs.add(signedUrlsList[i] to signedUrlsList[i + 1])
                i += 2
            }
            pairs
        } ?: return null

        val finalMediaList = mutableListOf<PostMediaItemInput>()

        for ((index, item) in contentItems.withIndex()) {
            // If there are fewer pairs than cards, uploading stops at the last pair and only the
            // media uploaded so far is returned.
            if (index >= signedUrlPairs.size) break

            val pair = signedUrlPairs[index]
            val mediaFile = item.media
            val thumbBitmap = item.thumbnail

            // A card with no file or no thumbnail aborts the whole upload, and nothing here
            // removes files already uploaded for earlier cards.
            if (mediaFile == null || thumbBitmap == null) {
                errorEventChannel.trySend(context.getString(R.string.MediaUpload_ErrorProcessingMedia))
                return null
            }

            try {
                // Uploads run one at a time, the media file first and then its thumbnail bitmap.
                // Any exception from either one ends the upload with null.
                mediaUploader.uploadFile(mediaFile, pair.first.signedUrl, pair.first.type, pair.first.contentType)
                mediaUploader.uploadBitmap(thumbBitmap, pair.second.signedUrl, pair.second.contentType)
            } catch (e: Exception) {
                AppLogger.d(e, "[PublishPostViewModel] uploadMediaToGCS failed")
                errorEventChannel.trySend(FormatUtil.getErrorMessage(context, e))
                return null
            }

            finalMediaList.add(
                PostMediaItemInput(
                    type = pair.first.type,
                    url = pair.first.publicUrl,
                    thumbUrl = pair.second.publicUrl,
                    duration = if (pair.first.type === MediaKind.VIDEO) item.size else null
                )
            )
        }

        return finalMediaList
    }

    /** The title and content fields the screen writes (FunctionAdapter cases 17 and 18). */
    val primaryText get() = _titleFlow
    val secondaryText get() = _contentFlow

    /** ViewModelCoroutine.sendMediaMessages' upload of the new media cards, over [uploadMediaToGCS]. */
    suspend fun uploadMediaToGcs(uploads: List<Any>): List<PostMediaItemInput>? =
        uploadMediaToGCS(uploads.mapTo(ArrayList()) { it as CardItemData })

    /**
     * Reads the title and content at the moment of the call. On success, it submits a user metric
     * update, emits PostCreatedEvent on the shared flow, logs post_created to analytics, and then
     * signals publishedEvents. On failure, it only sends an error message. It does not touch any
     * of the busy flags.
     */
    suspend fun createPost(media: List<PostMediaItemInput>) {
        val request = CreatePostRequest(
            title = _titleFlow.value,
            content = _contentFlow.value,
            analyticsEvents = buildAnalyticsParams(),
            mediaItems = media
        )
        when (val result = SafeApiCall.safeApiCall { apiService.createPost(request) }) {
            is ApiSuccess -> {
                userMetricsRepository.submit(UpdateUserMetricRequest())
                sharedEventFlow.tryEmit(PostCreatedEvent)
                FirebaseHolder.analytics.logEvent("post_created", null)
                publishedEventChannel.trySend(Unit)
            }

            is ErrorResult -> {
                AppLogger.d(result.error, "[PublishPostViewModel] createPost failed")
                errorEventChannel.trySend(FormatUtil.getErrorMessage(context, result.error))
            }
        }
    }

    /**
     * Sends the same fields as createPost but for an existing post id. On success, it emits
     * PostCreatedEvent and signals publishedEvents, but submits no metric and logs no analytics
     * event.
     */
    suspend fun updatePost(postId: String, media: List<PostMediaItemInput>) {
        val request = UpdatePostRequest(
            title = _titleFlow.value,
            content = _contentFlow.value,
            analyticsEvents = buildAnalyticsParams(),
            mediaItems = media
        )
        when (val result = SafeApiCall.safeApiCall { apiService.updatePost(postId, request) }) {
            is ApiSuccess -> {
                sharedEventFlow.tryEmit(PostCreatedEvent)
                publishedEventChannel.trySend(Unit)
            }

            is ErrorResult -> {
                AppLogger.d(result.error, "[PublishPostViewModel] updatePost failed")
                errorEventChannel.trySend(FormatUtil.getErrorMessage(context, result.error))
            }
        }
    }

    /** The session the overlay for a tracked session (ScreenContentLambda case 3) hands in, sent with the post. */
    fun attachSession(details: SessionDetails) { _sessionDetailsFlow.value = details.toPostData() }

    // -- The names LambdaDispatch case 9 (leave with an unsaved draft) reads --
    val title get() = titleFlow
    val content get() = contentFlow
    val media get() = mediaItemsFlow

    // -- The publish screen's pickers (PublishPostScreenKt: the media row and SessionTrackerPicker) --

    /**
     * A photo or video ([gif]: a GIF) the screen's picker handed back, prepared in its placeholder's
     * place (UploadUriLambda case 0 GIF, 1 photo, else video); one that fails is dropped with the error.
     */
    fun addPickedMedia(uri: Uri, gif: Boolean) {
        // Decides between video and photo by the MIME type the content resolver reports. An
        // unknown type, or one that is not video, counts as a photo unless gif is set.
        val video = context.contentResolver.getType(uri)?.startsWith("video/") == true
        // updateProcessedItems appends the placeholder first. The preparation then runs in a
        // further coroutine launched inside its callback.
        updateProcessedItems(if (gif) MediaKind.GIF else if (video) MediaKind.VIDEO else MediaKind.PHOTO) { placeholder -> viewModelScope.launch {
            val card = try {
                // Preparing the file and thumbnail runs on the IO dispatcher. Any exception is
                // caught and turned into a null card.
                val item = withContext(Dispatchers.IO, UploadUriLambda(if (gif) 0 else if (video) 2 else 1, mediaUploader, uri))
                CardItemData(item.type, false, item.file, item.thumbnail, item.durationSeconds)
            } catch (e: Exception) {
                AppLogger.d(e, "[PublishPostViewModel] processing picked media failed")
                errorEventChannel.trySend(context.getString(R.string.MediaUpload_ErrorProcessingMedia))
                null
            }
            // Matching by reference rather than equality replaces only this placeholder, even if
            // another card compares equal. mapNotNull removes the placeholder when preparation
            // failed.
            _mediaItemsFlow.update { items -> items.mapNotNull { if (it === placeholder) card else it } }
        } }
    }

    /** The session picker's list: the lookups once, then a page of the user's tracked sessions. */
    fun loadSessionPicker() = viewModelScope.launch {
        // The lookups load before the sessions, so selectSession can resolve references for the
        // sessions shown.
        if (!sessionLookupsLoaded) loadSessionLookups()
        // Each call loads the page after the last session shown and appends it to the list.
        loadSessions()
    }

    /** A session picked from the list, attached with its currency, location, tournament and stake. */
    fun selectSession(session: SessionTrackerSessionModel) = attachSession(
        SessionDetails(session, currencyLookup[session.currencyCode], locationLookup[session.locationId],
            session.tournamentId?.let { tournamentLookup[it] }, session.stakeId?.let { stakeLookup[it] })
    )
}
