/*
 * Runs one of several suspend jobs, chosen by an integer kind fixed at construction: handing a
 * value to a receiver and recording it, loading a page of activities, following posts, WelroBex
 * hands or PokerAI hands, or uploading a CSV of sessions. Each list loader calls SafeApiCall,
 * filters the returned items against the view model's seenIds set, appends the survivors to its
 * state flow, updates paging fields, and then writes the whole list to the cache DAO as UTF-8 JSON
 * under a fixed namespace and key. Failures are logged and their messages sent to the view model's
 * errors channel. The owner is cast to a concrete view model inside each branch, so the kind and
 * the owner's type must agree.
 */
package app.flow.mapping

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.analytics.analytics
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.chat.ActivitiesCoroutine
import app.chat.ActivitiesViewModel
import app.database.CacheKeys
import app.format.FormatUtil
import app.welrobex.ui.WelroBexViewModel
import app.welvaro.GameType2
import app.poker.ui2.PokerAiHandsViewModel
import app.posts.FetchPostsRequest
import app.posts.PostsViewModel
import app.sessiontracker2.ResponseSuspendLambda
import app.sessiontracker2.SessionTrackerTab
import app.sessiontracker2.SessionTrackerViewModel2
import app.support.Logger2
import app.tasks.ApiSuspendTask
import com.zalnemex.pokerx.data.local.AppCacheItem as CacheItem
import com.zalnemex.pokerx.data.model.ActivityResult
import com.zalnemex.pokerx.data.model.GetActivitiesResponse
import com.zalnemex.pokerx.data.model.GetWelroBexHandsResponse
import com.zalnemex.pokerx.data.model.GetPokerAIHandsResponse
import com.zalnemex.pokerx.data.model.GetPostsResponse
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.ImportSessionTrackerSessionsDryRunResponse
import com.zalnemex.pokerx.data.model.ImportSessionTrackerSessionsResponse
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.R
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

/**
 * kind picks the branch in invoke; owner is cast per branch; extra holds the value to emit for
 * kind 0 or the file Uri for the import; refresh also serves as the dry-run switch for the import;
 * counter is used only by kind 0.
 */
class CacheLoadCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val extra: Any?,
    private val refresh: Boolean,
    private val counter: Ref.IntRef?
) {

    /**
     * Builds the kind 0 job, whose counter receives the index drawn from the owner's counter
     * source.
     */
    constructor(counter: Ref.IntRef, owner: ActivityLambdaOwner, value: Any?, refresh: Boolean) :
        this(0, owner, value, refresh, counter)

    /**
     * The caller supplies the kind, which must be 1 to 4 with the matching view model (1
     * activities, 2 posts, 3 WelroBex, 4 PokerAI), because invoke casts owner to that type; any
     * other value falls through to the import branch.
     */
    constructor(viewModel: ViewModel, refresh: Boolean, kind: Int) :
        this(kind, viewModel, null, refresh, null)

    /**
     * Builds the import job as kind 5, which reaches the else branch; passing refresh as true
     * makes it a dry-run preview rather than a real import.
     */
    constructor(viewModel: SessionTrackerViewModel2, uri: Uri, refresh: Boolean) :
        this(5, viewModel, uri, refresh, null)

    /**
     * receiver is read only by kind 0, where it is cast to ValueReceiver; the other branches
     * ignore it.
     */
    suspend operator fun invoke(receiver: Any?) {
        when (this.kind) {
            // ── recordValue ─────────────────────────────────────────────────
            0 -> {
                val value = this.extra
                val lambdaOwner = this.owner as ActivityLambdaOwner
                // counter is non-null only when the kind 0 constructor was used, so this assertion
                // holds for jobs built that way.
                val index = this.counter!!

                // --- next index, then hand the value on ---
                index.element = lambdaOwner.counterSource().next()
                (receiver as ValueReceiver).emit(value)
                // The index is drawn and the value emitted before recording, and an entry is
                // recorded only when refresh is set; a null value is recorded under hash 0 with
                // the index just drawn.
                if (this.refresh) {
                    lambdaOwner.entries.record(ActivityLambda(value?.hashCode() ?: 0, index.element, value))
                }
            }

            // ── loadActivities ──────────────────────────────────────────────
            1 -> {
                val viewModel = this.owner as ActivitiesViewModel
                val seenIds = viewModel.seenIds
                val activities = viewModel.activitiesState

                // --- fetch from API ---
                val result = SafeApiCall.safeApiCall(ActivitiesCoroutine(viewModel, null, 0))
                // SafeApiCall wraps the request so failures arrive as ErrorResult instead of being
                // thrown here.
                when (result) {
                    is ApiSuccess -> {
                        val response = result.data as GetActivitiesResponse
                        // On refresh, clear the list and seen IDs
                        if (this.refresh) {
                            // Here the list is cleared only after a successful fetch, so a failed
                            // refresh leaves the previous activities on screen.
                            activities.value = emptyList()
                            seenIds.clear()
                        }
                        // Filter duplicates
                        val newItems = ArrayList<ActivityResult>()
                        for (item in response.activities) {
                            // add returns false for an id already present, so duplicates are
                            // dropped both within the page and against earlier pages; with seen
                            // {1,2} and a page [2,3,3], only one item 3 is kept.
                            if (seenIds.add(item.id)) {
                                newItems.add(item)
                            }
                        }
                        // Merge into state
                        activities.update { it + newItems }
                        // Update pagination
                        viewModel.loadedCount += viewModel.pageSize
                        // loadedCount, advanced just above, grows by pageSize however many items
                        // were new; with pageSize 20 and 15 new items it still rises by 20.
                        // hasMore and totalCount come straight from the response.
                        viewModel.hasMoreView.value = response.hasMore
                        viewModel.moreChannel.trySend(response.totalCount)
                        // Save to cache
                        try {
                            val repository = viewModel.cacheRepository
                            // The full merged list, not just this page, is serialized, so the
                            // cached entry mirrors the current state under namespace activities
                            // and key all.
                            val items = activities.value
                            val cacheId = CacheKeys.cacheId("activities", "all")
                            Logger2.debug("[AppCacheRepository] saving item namespace=%s key=%s", "activities", "all")
                            val bytes = repository.json
                                .encodeToString(ListSerializer(ActivityResult.serializer()), items)
                                .toByteArray(Charsets.UTF_8)
                            repository.dao.insert(CacheItem(cacheId, "activities", "all", bytes))
                            Logger2.debug("[AppCacheRepository] save successful namespace=%s key=%s", "activities", "all")
                        } catch (e: Exception) {
                            Logger2.error(e, "[ActivitiesViewModel] cache save failed")
                            // A cache failure is reported but the in-memory list keeps the merged
                            // items; a null exception message is sent as an empty string.
                            viewModel.errors.trySend(e.message ?: "")
                        }
                    }
                    is ErrorResult -> {
                        val error = result.error
                        Logger2.error(error, "[ActivitiesViewModel] loadActivities failed")
                        // The error is turned into display text with the view model's context
                        // before being sent.
                        viewModel.errors.trySend(FormatUtil.errorMessage(viewModel.context, error))
                    }
                }

                // --- update UI flags ---
                viewModel.isLoading.value = false
                // Both flags are set after either outcome, so the loading indicator ends whether
                // the fetch succeeded or failed.
                viewModel.isLoaded.value = true
            }

            // ── loadFollowingPosts ──────────────────────────────────────────
            2 -> {
                val viewModel = this.owner as PostsViewModel
                // The join below waits for cacheLoadJob, so any posts restored from cache are in
                // place before this job resets or appends to the list.
                val refresh = this.refresh

                // Wait until the cached posts have been loaded
                viewModel.cacheLoadJob.join()

                // Guard against concurrent fetches
                if (!refresh) {
                    // A load-more returns early while a refresh or another load-more is running,
                    // or once hasMore is false; a refresh skips these checks. An early return
                    // leaves every flag as it was.
                    if (viewModel.isRefreshing.value || viewModel.isLoadingMore.value) {
                        return
                    }
                    if (!viewModel.hasMore.value) {
                        return
                    }
                }

                // Set loading state
                if (refresh) {
                    // A refresh resets paging state and seenIds and sets hasMore true so later
                    // load-more calls are allowed again.
                    viewModel.isRefreshing.value = true
                    viewModel.isLoadingMore.value = false
                    viewModel.nextCursor = null
                    viewModel.hasMore.value = true
                    viewModel.hasLoaded.value = false
                    viewModel.seenIds.clear()
                } else {
                    viewModel.isLoadingMore.value = true
                }

                // Fetch from API
                val result = SafeApiCall.safeApiCall(FetchPostsRequest(viewModel, null, 0))
                // On refresh the posts are emptied after the call returns and before its result is
                // checked, so a failed refresh leaves an empty list.
                if (refresh) {
                    viewModel.posts.value = emptyList()
                    viewModel.seenIds.clear()
                }
                when (result) {
                    is ApiSuccess -> {
                        val response = result.data as GetPostsResponse
                        // Filter duplicates
                        val newPosts = ArrayList<PostResult>()
                        for (item in response.posts) {
                            // Ids are marked seen only after this pass, so a page that carries the
                            // same unseen id twice keeps both copies; ids from earlier pages are
                            // still filtered out.
                            if (!viewModel.seenIds.contains(item.id)) {
                                newPosts.add(item)
                            }
                        }
                        // Mark as seen
                        for (post in newPosts) {
                            viewModel.seenIds.add(post.id)
                        }
                        // Merge into state
                        viewModel.posts.update { it + newPosts }
                        // Update pagination
                        viewModel.nextCursor = response.nextCursor
                        // The cursor and hasMore from this response drive the next load-more and
                        // its guard.
                        viewModel.hasMore.value = response.hasMore
                        // Save to cache
                        try {
                            val repository = viewModel.cacheRepository
                            // The cache write takes the full posts list after the merge, under
                            // namespace posts and key following.
                            val items = viewModel.posts.value
                            val cacheId = CacheKeys.cacheId("posts", "following")
                            Logger2.debug("[AppCacheRepository] saving item namespace=%s key=%s", "posts", "following")
                            val bytes = repository.json
                                .encodeToString(ListSerializer(PostResult.serializer()), items)
                                .toByteArray(Charsets.UTF_8)
                            repository.dao.insert(CacheItem(cacheId, "posts", "following", bytes))
                            Logger2.debug("[AppCacheRepository] save successful namespace=%s key=%s", "posts", "following")
                        } catch (e: Exception) {
                            Logger2.error(e, "[PostsViewModel] cache save failed (following)")
                            viewModel.errors.trySend(e.message ?: "")
                        }
                    }
                    is ErrorResult -> {
                        val error = result.error
                        Logger2.error(error, "[PostsViewModel] loadFollowing failed")
                        viewModel.errors.trySend(FormatUtil.errorMessage(viewModel.context, error))
                    }
                }

                // Clear loading flags
                viewModel.isRefreshing.value = false
                // Refreshing and load-more flags are cleared and hasLoaded set on both the success
                // and error paths.
                viewModel.isLoadingMore.value = false
                viewModel.hasLoaded.value = true
            }

            // ── loadWelroBexHands ───────────────────────────────────────
            3 -> {
                val viewModel = this.owner as WelroBexViewModel
                val seenIds = viewModel.seenIds
                val hands = viewModel.hands

                val result = SafeApiCall.safeApiCall(ApiSuspendTask(viewModel, null, 10))
                // Loading flags are cleared as soon as the call returns, before results are
                // merged, and on both outcomes.
                viewModel.isLoading.value = false
                viewModel.isRefreshing.value = false
                // On refresh the hands list and seenIds are cleared whatever the result, so a
                // failed refresh shows an empty list.
                if (this.refresh) {
                    hands.value = emptyList()
                    seenIds.clear()
                }
                when (result) {
                    is ApiSuccess -> {
                        val response = result.data as GetWelroBexHandsResponse
                        // Filter duplicates
                        val newHands = ArrayList<WelroBexHandResult>()
                        for (item in response.hands) {
                            // The same seenIds check as the activities loader drops ids already
                            // shown or repeated within the page.
                            if (seenIds.add(item.id)) {
                                newHands.add(item)
                            }
                        }
                        // Merge into state
                        hands.update { it + newHands }
                        // Update pagination
                        viewModel.loadedCount += viewModel.pageSize
                        // loadedCount grows by a full pageSize and hasMore follows the response,
                        // as in the activities branch.
                        viewModel.hasMore.value = response.hasMore
                        // Save to cache
                        try {
                            val repository = viewModel.cacheRepository
                            // The whole merged hands list is cached under namespace hand_recorder
                            // and key all.
                            val items = hands.value
                            val cacheId = CacheKeys.cacheId("hand_recorder", "all")
                            Logger2.debug("[AppCacheRepository] saving item namespace=%s key=%s", "hand_recorder", "all")
                            val bytes = repository.json
                                .encodeToString(ListSerializer(WelroBexHandResult.serializer()), items)
                                .toByteArray(Charsets.UTF_8)
                            repository.dao.insert(CacheItem(cacheId, "hand_recorder", "all", bytes))
                            Logger2.debug("[AppCacheRepository] save successful namespace=%s key=%s", "hand_recorder", "all")
                        } catch (e: Exception) {
                            Logger2.error(e, "[WelroBexViewModel] cache save failed")
                            // A failed cache save is reported while the merged hands stay in
                            // state.
                            viewModel.errors.trySend(e.message ?: "")
                        }
                    }
                    is ErrorResult -> {
                        val error = result.error
                        Logger2.error(error, "[WelroBexViewModel] loadHands failed")
                        viewModel.errors.trySend(FormatUtil.errorMessage(viewModel.context, error))
                    }
                }
            }

            // ── loadPokerAiHands ────────────────────────────────────────────
            4 -> {
                val viewModel = this.owner as PokerAiHandsViewModel
                val seenIds = viewModel.seenIds
                val hands = viewModel.hands

                val result = SafeApiCall.safeApiCall(ApiSuspendTask(viewModel, null, 12))
                // As in the WelroBex branch, loading flags are cleared right after the call,
                // before the merge.
                viewModel.isLoading.value = false
                viewModel.isRefreshing.value = false
                // Refresh clears hands and seenIds on both success and failure.
                if (this.refresh) {
                    hands.value = emptyList()
                    seenIds.clear()
                }
                when (result) {
                    is ApiSuccess -> {
                        val response = result.data as GetPokerAIHandsResponse
                        // Filter duplicates
                        val newHands = ArrayList<PokerAIHandResult>()
                        for (item in response.hands) {
                            // Items whose id is already in seenIds are skipped, including repeats
                            // inside this page.
                            if (seenIds.add(item.id)) {
                                newHands.add(item)
                            }
                        }
                        // Merge into state
                        hands.update { it + newHands }
                        // Update pagination
                        viewModel.loadedCount += viewModel.pageSize
                        viewModel.hasMore.value = response.hasMore
                        // Save to cache
                        try {
                            val repository = viewModel.cacheRepository
                            // The full list is cached under namespace poker_ai and key all after
                            // the merge.
                            val items = hands.value
                            val cacheId = CacheKeys.cacheId("poker_ai", "all")
                            Logger2.debug("[AppCacheRepository] saving item namespace=%s key=%s", "poker_ai", "all")
                            val bytes = repository.json
                                .encodeToString(ListSerializer(PokerAIHandResult.serializer()), items)
                                .toByteArray(Charsets.UTF_8)
                            repository.dao.insert(CacheItem(cacheId, "poker_ai", "all", bytes))
                            Logger2.debug("[AppCacheRepository] save successful namespace=%s key=%s", "poker_ai", "all")
                        } catch (e: Exception) {
                            Logger2.error(e, "[PokerAIViewModel] cache save failed")
                            // A failed cache save is sent to the errors channel; the in-memory
                            // list is kept.
                            viewModel.errors.trySend(e.message ?: "")
                        }
                    }
                    is ErrorResult -> {
                        val error = result.error
                        Logger2.error(error, "[PokerAIViewModel] loadHands failed")
                        viewModel.errors.trySend(FormatUtil.errorMessage(viewModel.context, error))
                    }
                }
            }

            // ── importSessions ──────────────────────────────────────────────
            else -> {
                val viewModel = this.owner as SessionTrackerViewModel2
                val apiService = viewModel.apiService
                val messages = viewModel.messages
                val dryRunResult = viewModel.dryRunResult
                val context = viewModel.context
                val uri = this.extra as Uri

                // A null result means the stream could not be opened or read; the import stops,
                // loading ends, and an unable-to-read message is sent.
                val bytesVal = readBytes(context, uri)
                if (bytesVal == null) {
                    viewModel.stopImportLoading()
                    messages.trySend(context.getString(R.string.SessionTracker_SettingsImportErrorUnableToRead))
                    return
                }
                // When the provider reports no display name, the upload is named import.csv.
                val fileName = queryDisplayName(context, uri) ?: "import.csv"
                val body = bytesVal.toRequestBody("text/csv".toMediaType())
                // The bytes are sent as a multipart form field named file with the text/csv media
                // type.
                val part = MultipartBody.Part.createFormData("file", fileName, body)
                // The dry-run flag is the refresh field turned into the string true or false for
                // the API.
                val dryRunParam = if (this.refresh) {
                    "true"
                } else {
                    "false"
                }
                val mode = viewModel.gameType
                val sysTimeVar = this.refresh

                // With refresh set, only the preview endpoint is called and the method returns
                // without changing sessions or tabs.
                if (sysTimeVar) {
                    // Dry run: only preview what would be imported
                    val response = if (mode.value == GameType2.CASH) {
                        // The game type's current value picks the cash endpoint; every other value
                        // uses the tournament endpoint.
                        apiService.importCashSessionsDryRun(part, dryRunParam)
                    } else {
                        apiService.importTournamentSessionsDryRun(part, dryRunParam)
                    }
                    val result = SafeApiCall.safeApiCall(ResponseSuspendLambda(response, null, 0))
                    // A successful preview is stored in dryRunResult for display.
                    if (result is ApiSuccess) {
                        dryRunResult.value = (result.data as ImportSessionTrackerSessionsDryRunResponse).preview
                    }
                    // On failure the old preview is cleared so stale data is not shown alongside
                    // the error.
                    if (result is ErrorResult) {
                        dryRunResult.value = null
                        viewModel.showError(FormatUtil.errorMessage(context, result.error))
                    }
                    // Loading stops after the preview on both paths before returning.
                    viewModel.stopImportLoading()
                    return
                }

                val response = if (mode.value == GameType2.CASH) {
                    apiService.importCashSessions(part, dryRunParam)
                } else {
                    apiService.importTournamentSessions(part, dryRunParam)
                }
                // The real import calls the same endpoints with the flag string false.
                val result = SafeApiCall.safeApiCall(ResponseSuspendLambda(response, null, 1))
                when (result) {
                    is ApiSuccess -> {
                        val imported = result.data as ImportSessionTrackerSessionsResponse
                        // After a successful import the preview, the selected file and the import
                        // sheet are cleared, the sessions tab is selected and sessions are
                        // reloaded.
                        dryRunResult.value = null
                        viewModel.selectedFile.value = null
                        viewModel.importSheetVisible.value = false
                        viewModel.selectedTab.value = SessionTrackerTab.SESSIONS
                        viewModel.refreshSessions()
                        // The imported count from the response summary is formatted into the done
                        // message.
                        val message = context.getString(
                            R.string.SessionTracker_SettingsImportDoneMessage,
                            imported.summary.importedCount
                        )
                        messages.trySend(message)
                        // reloadStats and the analytics event run inside runCatching; if either
                        // throws, loading stops and the error is shown rather than propagating.
                        runCatching {
                            viewModel.reloadStats()
                            analytics.logEvent("sessions_imported", null)
                        }.exceptionOrNull()?.let { error ->
                            viewModel.stopImportLoading()
                            viewModel.showError(FormatUtil.errorMessage(viewModel.context, error))
                        }
                    }
                    is ErrorResult -> {
                        // A failed import stops loading and shows the formatted error, leaving the
                        // selected file and sheet in place.
                        viewModel.stopImportLoading()
                        viewModel.showError(FormatUtil.errorMessage(context, result.error))
                    }
                }
            }
        }
    }

    // Reads the whole file; any failure yields null
    private fun readBytes(context: Context, uri: Uri): ByteArray? = runCatching {
        // Exceptions from opening or reading are caught by runCatching, and a null stream also
        // yields null; the whole file is read into memory.
        context.contentResolver
            .openInputStream(uri)
            ?.use { stream -> stream.readBytes() }
    }.getOrNull()

    /**
     * Asks the content resolver for the display name column only; a null cursor gives null.
     */
    private fun queryDisplayName(context: Context, uri: Uri): String? = context.contentResolver
        .query(uri, arrayOf("_display_name"), null, null, null)
        ?.use { cursor ->
            if (!cursor.moveToFirst()) {
                // An empty cursor gives null, which the caller replaces with a default file name.
                return@use null
            }
            val index = cursor.getColumnIndex("_display_name")
            // A negative index means the column is absent, so null is returned instead of reading
            // a missing column.
            if (index < 0) {
                return@use null
            }
            cursor.getString(index)
        }

}
