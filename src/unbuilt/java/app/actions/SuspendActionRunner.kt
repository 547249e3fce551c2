/*
 * Runs the suspending bodies behind view-model actions, database maintenance and Compose helpers.
 * Each method works only on the objects passed to it, and no state is shared between methods. The
 * network actions follow one pattern: call ApiCaller.safeApiCall, update progress flags, then
 * branch on ApiResult.Success or ApiResult.Failure. A success emits an AppEvents event, and a
 * failure is logged and turned into a message through ErrorMessages.from. The database methods
 * wrap their writes in IMMEDIATE transactions on the given connection. The Compose helpers collect
 * flows into produce-state scopes and queue bring-into-view requests on a scroll node.
 */
package app.actions

import androidx.compose.ui.node.NodeCoordinator
import com.zalnemex.pokerx.data.local.AppCacheItem
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerSetting
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.UserPostCommentResult
import com.zalnemex.pokerx.data.model.UserPostLikeResult
import com.zalnemex.pokerx.data.model.request.CreatePokerAIHandRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest
import errors.ErrorMessages
import events.AppEvents
import events.HandRecorderHandDeleted
import events.HandRecorderHandsChanged
import events.PokerAIHandDeleted
import events.PokerAIHandsChanged
import welrobex.WelroBexAddHandViewModel
import app.welrobex.ui.WelroBexViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.media.AppAnalytics
import app.media.kd_2
import network.ApiCaller
import app.api.ApiResult
import pokerai.PokerAIAnalyzeHandViewModel
import pokerai.PokerAIViewModel
import app.profile.ProfileViewModel
import sessiontracker.SessionTrackerFiltersViewModel
import sessiontracker.SessionTrackerSetupViewModel
import sessiontracker.SessionTrackerViewModel
import app.chat.ActivitiesViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

// The waiting half of SuspendActionRunner (src/main/java/app/actions/SuspendActionRunner.kt holds the members that build).
class SuspendActionRunner {

    /**
     * Passes the scope as the receiver and the argument through unchanged; any exception from the
     * block propagates to the caller.
     */
    suspend fun runScopedBlock(scope: CoroutineScope, block: m2.z1_2, argument: m2.x0_2) {
        block.invoke(scope, argument)
    }

    /**
     * An empty context skips withContext, so the flow is collected in the caller's own context
     * with no extra dispatch.
     */
    suspend fun collectIntoState(scope: ProduceStateScope<Any?>, context: CoroutineContext, flow: Flow<Any?>) {
        // The test is equality with the EmptyCoroutineContext singleton, so any non-empty context
        // goes through withContext, even one whose elements match the caller's.
        if (context == EmptyCoroutineContext) {
            flow.collect(m2.v2_2(scope, 0))
        } else {
            withContext(context) {
                flow.collect(m2.v2_2(scope, 0))
            }
        }
    }

    /**
     * runCatching also catches CancellationException, so a cancelled or closed send is returned as
     * a failed result instead of being thrown.
     */
    suspend fun sendCatching(channel: SendChannel<Any?>, element: Any?): ml.l {
        val result = runCatching { channel.send(element) }
        // Both outcomes go through the same ml.l constructor: a success carries Unit and a failure
        // carries the caught throwable inside ml.j_2, so callers inspect the returned value and
        // never see an exception.
        return ml.l(if (result.isSuccess) Unit else ml.j_2(result.exceptionOrNull()))
    }

    /**
     * Exactly one of the two branches runs, so onResult fires once per call; on failure both flags
     * are reported as false rather than left unset.
     */
    suspend fun checkFollow(viewModel: ActivitiesViewModel, userId: String, onResult: (Boolean, Boolean) -> Unit) {
        val result = ApiCaller.safeApiCall {
            viewModel.api.checkUserFollow(userId)
        }
        if (result is ApiResult.Success) {
            val response = result.data
            // Both flags come from the one response, so the callback always gets the follower and
            // following states of the same call.
            onResult(response.isFollower, response.isFollowing)
        }
        if (result is ApiResult.Failure) {
            // The error object is passed to the logger as its throwable, and the user id fills the
            // format argument.
            `in`.a_2.a.d(result.error, "[ActivitiesViewModel] checkFollow failed for %s", userId)
            onResult(false, false)
        }
    }

    /**
     * Returns at once when there are no bounds or they already pass the visibility check;
     * otherwise it suspends until the queued request is resumed or cancelled.
     */
    suspend fun bringChildIntoView(node: o1.g_2, coordinator: NodeCoordinator, coordinates: a4.u_2) {
        val scrollNode = node.o0
        // The provider is kept, not just its first result, because the queued request stores it
        // and later scans call it again to get fresh bounds for each queued request.
        val boundsProvider = o1.f_2(node, coordinator, coordinates)
        val bounds = boundsProvider.invoke() as g3.c_2?
        if (bounds == null || e1.f0_2.P0(scrollNode, bounds, 0L, 0L, 3)) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = e1.c0_2(boundsProvider, continuation)
            val requestHolder = scrollNode.t0
            val requests = requestHolder.e as o2.d_2
            // Bounds are read again inside the suspension because they can change between the
            // first read and the moment the request is queued.
            val currentBounds = boundsProvider.invoke() as g3.c_2?
            if (currentBounds == null) {
                continuation.resume(Unit)
            } else {
                // The handler is registered before insertion so a cancelled caller always has its
                // request removed from the holder.
                continuation.invokeOnCancellation(a1.q0_2(12, requestHolder, request))
                // The scan runs from the last queue index back to 0. With an empty queue the range
                // is 0 until 0, so first is 0 and index is -1; the loop is skipped and the request
                // goes straight to position 0.
                val range = 0 until requests.i
                val first = range.first
                var index = range.last
                // Insert after the newest request that already covers these bounds, otherwise at the front
                run insert@{
                    if (first <= index) {
                        while (true) {
                            val existing = (requests.d[index] as e1.c0_2).a.invoke() as g3.c_2?
                            if (existing != null) {
                                // An intersection equal to the new bounds means an existing
                                // request already covers them, so the new one is queued just after
                                // it.
                                val intersection = currentBounds.e(existing)
                                if (intersection == currentBounds) {
                                    requests.a(index + 1, request)
                                    return@insert
                                }
                                // Partial overlap cancels the requests from this index to the end
                                // of the queue with the interruption cause; the scan then
                                // continues toward the front.
                                if (intersection != existing) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    var last = requests.i - 1
                                    if (last <= index) {
                                        while (true) {
                                            (requests.d[index] as e1.c0_2).b.h(cause)
                                            if (last == index) {
                                                break
                                            }
                                            last++
                                        }
                                    }
                                }
                            }
                            // Index 0 is the last position checked. If nothing covered the new
                            // bounds, the loop ends here and the request is inserted at the front.
                            if (index == first) {
                                break
                            }
                            index--
                        }
                    }
                    // This line runs only when the scan found no covering request, because
                    // return@insert at the covering match leaves the block before it.
                    requests.a(0, request)
                }
                // A scroll is started only when the node is not already animating; a running
                // animation picks up the queued request.
                if (!scrollNode.w0) {
                    scrollNode.Q0(0L)
                }
            }
        }
    }

    suspend fun emitChannelFlow(scope: CoroutineScope, collector: FlowCollector<Any?>, channelFlow: ol.e_2) {
        // emitAll forwards every element from the flow that channelFlow.g(scope) produces to the
        // collector, in order, and returns only when that source ends.
        collector.emitAll(channelFlow.g(scope))
    }

    /**
     * If the connection is not already in a transaction the invalidation tracker is stopped first
     * and resumed only after compaction.
     */
    suspend fun clearAllTables(database: p9.s_2, connection: p9.y_2, tableNames: Array<String>) {
        if (!connection.a()) {
            database.e().b.e()
        }
        // All deletes share one IMMEDIATE transaction, so either every table is emptied or none
        // is; backticks allow reserved words as table names.
        connection.d(p9.x_2.IMMEDIATE) { transaction ->
            for (tableName in tableNames) {
                // Each table gets its own DELETE statement inside the same transaction body, in
                // the order the array lists them.
                kd_2.d(transaction, "DELETE FROM `$tableName`")
            }
        }
        // Inside an outer transaction the checkpoint and VACUUM are skipped, since VACUUM cannot
        // run within a transaction.
        if (connection.a()) {
            return
        }
        // The FULL checkpoint moves WAL pages into the main file first so VACUUM can reclaim the
        // space freed by the deletes.
        kd_2.d(connection, "PRAGMA wal_checkpoint(FULL)")
        // VACUUM runs only after the delete transaction has returned, so it works on a committed
        // database.
        kd_2.d(connection, "VACUUM")
        database.e().a()
    }

    /**
     * Skipped inside a transaction; trigger changes then wait for the next call.
     */
    suspend fun syncObservedTables(owner: p9.h0_2, connection: p9.y_2) {
        if (connection.a()) {
            return
        }
        val tracker = owner.g
        // The outer lock serializes whole syncs; the inner state lock is held only while computing
        // the diff, not during the database write.
        val lock = tracker.e
        // The outer lock is taken first and released last, and the state lock is always taken
        // inside it, so the two locks are always acquired in the same order.
        lock.lock()
        try {
            val changes: Array<p9.j_2>?
            val stateLock = tracker.a
            stateLock.lock()
            try {
                // The dirty flag is cleared under the state lock, so a change arriving later sets
                // it again and is picked up by the next sync.
                if (tracker.d) {
                    tracker.d = false
                    // Worked example: counts [2, 0, 1] against observed [true, true, false] give
                    // actives [true, false, true]. That yields NO_OP, REMOVE, ADD, changed becomes
                    // true, and observed becomes [true, false, true].
                    val length = tracker.b.size
                    var changed = false
                    // Each table is active when its observer count is above zero; ADD or REMOVE is
                    // produced only where that differs from the recorded state, and observed is
                    // updated in place.
                    val result = Array(length) { index ->
                        val active = tracker.b[index] > 0L
                        val observed = tracker.c
                        if (active != observed[index]) {
                            observed[index] = active
                            changed = true
                            if (active) p9.j_2.ADD else p9.j_2.REMOVE
                        } else {
                            p9.j_2.NO_OP
                        }
                    }
                    // When nothing changed the result is null, so no transaction is opened.
                    changes = if (changed) result else null
                } else {
                    changes = null
                }
            } finally {
                stateLock.unlock()
            }
            if (changes != null && changes.isNotEmpty()) {
                // The transaction body receives the change array, owner and connection. It runs
                // while the outer lock is still held, so a second sync cannot start its own write
                // until this one has returned.
                connection.d(p9.x_2.IMMEDIATE, p9.g0_2(changes, owner, connection, null))
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Reads the cached list for the selected tab, decodes it as JSON, shows it, and asks for a
     * network reload when the cache is older than cacheMaxAge. The three branches differ only in
     * namespace, element type and the view-model lists and counts they fill.
     */
    suspend fun loadCachedProfileTab(viewModel: ProfileViewModel) {
        // The id sets and the repository are read once before the branch, and each branch works on
        // only one of the three sets.
        val postIds = viewModel.postIds
        val likedPostIds = viewModel.likedPostIds
        val commentedPostIds = viewModel.commentedPostIds
        val cacheRepository = viewModel.cacheRepository
        val userIdFlow = viewModel.userId
        // The tab ordinal selects the cache namespace: 0 is posts, 1 is likes, 2 is comments.
        when (viewModel.selectedTab.value.ordinal) {
            0 -> {
                val userId = userIdFlow.value
                val fullKey = AppCacheItem.fullKey("profile/posts", userId)
                `in`.a_2.a.a("[AppCacheRepository] loading item namespace=%s key=%s", "profile/posts", userId)
                val item = cacheRepository.dao.get(fullKey)
                // A missing item or a decode failure both give null, which leaves the current list
                // untouched instead of replacing it with an empty one.
                val posts: List<PostResult>? = if (item == null) {
                    `in`.a_2.a.a("[AppCacheRepository] no item found for fullKey=%s", fullKey)
                    null
                } else {
                    try {
                        // The stored bytes are read as UTF-8 text before parsing, and the parsed
                        // value is cast to a nullable list of PostResult.
                        val decoded = cacheRepository.json.b(
                            String(item.data, Charsets.UTF_8),
                            yl.d_2(PostResult.serializer(), 0)
                        ) as List<PostResult>?
                        `in`.a_2.a.a("[AppCacheRepository] load successful cachedAt=%d", item.cachedAt)
                        decoded
                    } catch (e: Exception) {
                        // Any Exception from parsing or the cast is logged with the full key and
                        // turns into null, so a corrupt entry never reaches the view model.
                        `in`.a_2.a.f(e, "[AppCacheRepository] decode error for fullKey=%s", fullKey)
                        null
                    }
                }
                // Expiry is checked independently of the decode, so a stale cache still shows its
                // data immediately and a refresh is also started.
                val expired = viewModel.cacheRepository.isExpired("profile/posts", userIdFlow.value, viewModel.cacheMaxAge)
                if (posts != null) {
                    viewModel.posts.value = posts
                    // The count is set from the cached list size, so it reflects the cache until
                    // the reload replaces it.
                    viewModel.postCount = posts.size
                    viewModel.postsLoaded.value = true
                    // The id set is rebuilt from the cached list so it matches exactly what is
                    // displayed, with no ids left from an earlier load.
                    postIds.clear()
                    postIds.addAll(posts.map { it.id })
                }
                if (expired) {
                    // A reload is requested even when the decode gave null, as long as the expiry
                    // check reports the entry as expired.
                    viewModel.loadPosts(true)
                }
            }
            1 -> {
                val userId = userIdFlow.value
                val fullKey = AppCacheItem.fullKey("profile/likes", userId)
                `in`.a_2.a.a("[AppCacheRepository] loading item namespace=%s key=%s", "profile/likes", userId)
                val item = cacheRepository.dao.get(fullKey)
                val likes: List<UserPostLikeResult>? = if (item == null) {
                    `in`.a_2.a.a("[AppCacheRepository] no item found for fullKey=%s", fullKey)
                    null
                } else {
                    try {
                        // This is the same decode as the posts branch, with UserPostLikeResult as
                        // the element type.
                        val decoded = cacheRepository.json.b(
                            String(item.data, Charsets.UTF_8),
                            yl.d_2(UserPostLikeResult.serializer(), 0)
                        ) as List<UserPostLikeResult>?
                        `in`.a_2.a.a("[AppCacheRepository] load successful cachedAt=%d", item.cachedAt)
                        decoded
                    } catch (e: Exception) {
                        `in`.a_2.a.f(e, "[AppCacheRepository] decode error for fullKey=%s", fullKey)
                        null
                    }
                }
                val expired = viewModel.cacheRepository.isExpired("profile/likes", userIdFlow.value, viewModel.cacheMaxAge)
                if (likes != null) {
                    viewModel.likes.value = likes
                    viewModel.likeCount = likes.size
                    viewModel.likesLoaded.value = true
                    // Likes record the liked post's id, not the like's own id.
                    likedPostIds.clear()
                    likedPostIds.addAll(likes.map { it.post.id })
                }
                if (expired) {
                    viewModel.loadLikes(true)
                }
            }
            2 -> {
                val userId = userIdFlow.value
                val fullKey = AppCacheItem.fullKey("profile/comments", userId)
                `in`.a_2.a.a("[AppCacheRepository] loading item namespace=%s key=%s", "profile/comments", userId)
                val item = cacheRepository.dao.get(fullKey)
                val comments: List<UserPostCommentResult>? = if (item == null) {
                    `in`.a_2.a.a("[AppCacheRepository] no item found for fullKey=%s", fullKey)
                    null
                } else {
                    try {
                        // This is the same decode as the posts branch, with UserPostCommentResult
                        // as the element type.
                        val decoded = cacheRepository.json.b(
                            String(item.data, Charsets.UTF_8),
                            yl.d_2(UserPostCommentResult.serializer(), 0)
                        ) as List<UserPostCommentResult>?
                        `in`.a_2.a.a("[AppCacheRepository] load successful cachedAt=%d", item.cachedAt)
                        decoded
                    } catch (e: Exception) {
                        `in`.a_2.a.f(e, "[AppCacheRepository] decode error for fullKey=%s", fullKey)
                        null
                    }
                }
                val expired = viewModel.cacheRepository.isExpired("profile/comments", userIdFlow.value, viewModel.cacheMaxAge)
                if (comments != null) {
                    viewModel.comments.value = comments
                    viewModel.commentCount = comments.size
                    viewModel.commentsLoaded.value = true
                    commentedPostIds.clear()
                    // As with likes, the id stored is that of the commented post, taken from each
                    // comment's post.
                    commentedPostIds.addAll(comments.map { it.post.id })
                }
                if (expired) {
                    viewModel.loadComments(true)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun storeResult(result: Ref.ObjectRef<Any?>, source: r9.q_2) {
        // The value is written into the shared reference, so a caller holding the same ObjectRef
        // reads it once this returns.
        result.element = source.a()
    }

    suspend fun completeDeferred(scope: CoroutineScope, deferred: kl.q_2, block: suspend CoroutineScope.() -> Any?) {
        // runCatching also captures cancellation, so the deferred is always completed, either with
        // the value or with the exception wrapped.
        val result = runCatching { scope.block() }
        // exceptionOrNull is null only on success, so a block that returns null still takes the
        // value path and completes the deferred with null.
        val exception = result.exceptionOrNull()
        if (exception == null) {
            deferred.P(result.getOrNull())
        } else {
            deferred.P(kl.s_2(exception, false))
        }
    }

    suspend fun updateWelroBexNotes(
        viewModel: WelroBexAddHandViewModel,
        handId: String,
        request: UpdateWelroBexHandNotesRequest
    ) {
        val result = ApiCaller.safeApiCall {
            viewModel.api.updateWelroBexHandNotes(handId, request)
        }

        // Saving flags are cleared before checking the result so the progress indicator ends on
        // both success and failure.
        viewModel.isSaving.value = false
        viewModel.savingMessage.value = null

        if (result is ApiResult.Success) {
            // Editing mode ends only on success. After a failure the notes stay in edit mode and
            // hasUnsavedNotes keeps its value, so the user can retry.
            viewModel.isEditingNotes.value = false
            viewModel.hasUnsavedNotes.value = false
            // The changed event lets other screens reload; tryEmit does not suspend, so it may be
            // dropped if the shared flow cannot accept it right away.
            AppEvents.events.tryEmit(HandRecorderHandsChanged)
        }
        if (result is ApiResult.Failure) {
            `in`.a_2.a.d(result.error, "[WelroBexAddHandViewModel] saveHandNotes failed")
            // The message is built from the view model's context and the error, then shown through
            // the view model's own showError.
            viewModel.showError(ErrorMessages.from(viewModel.context, result.error))
        }
    }

    suspend fun deleteWelroBexHand(viewModel: WelroBexViewModel, handId: String) {
        // isDeleting is set before the request starts, so it is true for the whole network call.
        viewModel.isDeleting.value = true
        val result = ApiCaller.safeApiCall {
            viewModel.api.deleteWelroBexHand(handId)
        }
        // isDeleting is reset before the result branches so it never stays true, whatever the
        // outcome.
        viewModel.isDeleting.value = false
        if (result is ApiResult.Success) {
            // A cache clear failure is only logged; the server delete has already succeeded, so
            // the deleted event is still emitted.
            try {
                viewModel.cacheRepository.clear("hand_recorder", "all")
            } catch (e: Exception) {
                `in`.a_2.a.d(e, "[WelroBexViewModel] cache clear failed")
            }
            // The deleted event is sent after the cache clear attempt, whether that attempt
            // succeeded or was logged as failed.
            AppEvents.events.tryEmit(HandRecorderHandDeleted)
        }
        if (result is ApiResult.Failure) {
            `in`.a_2.a.d(result.error, "[WelroBexViewModel] deleteHand failed")
            // Errors are sent to the errors channel with trySend, which does not suspend.
            // updateWelroBexNotes shows its errors through showError instead.
            viewModel.errors.trySend(ErrorMessages.from(viewModel.context, result.error))
        }
    }

    /**
     * Same as collectIntoState but with collector mode 2.
     */
    suspend fun collectFlowIntoState(context: CoroutineContext, flow: Flow<Any?>, scope: ProduceStateScope<Any?>) {
        // The parameters come in a different order from collectIntoState: context and flow first,
        // scope last.
        if (context == EmptyCoroutineContext) {
            flow.collect(m2.v2_2(scope, 2))
        } else {
            withContext(context) {
                flow.collect(m2.v2_2(scope, 2))
            }
        }
    }

    suspend fun analyzeHand(
        viewModel: PokerAIAnalyzeHandViewModel,
        request: CreatePokerAIHandRequest,
        onComplete: ((Boolean) -> Unit)?
    ) {
        val result = ApiCaller.safeApiCall {
            viewModel.api.createPokerAIHand(request)
        }

        viewModel.isSaving.value = false
        viewModel.savingMessage.value = null
        // saveRequested is reset on both outcomes so another save can be requested.
        viewModel.saveRequested = false

        if (result is ApiResult.Success) {
            // The event and the analytics log both happen before onComplete, so a callback that
            // leaves the screen does so after other screens have been told to reload.
            AppEvents.events.tryEmit(PokerAIHandsChanged)
            AppAnalytics.analytics.logEvent("poker_ai_hand_analyzed", null)
            // A null onComplete is skipped by the safe call, and the state changes above still
            // happen.
            onComplete?.invoke(true)
        }
        if (result is ApiResult.Failure) {
            `in`.a_2.a.d(result.error, "[PokerAIAnalyzeHandViewModel] saveHand failed")
            viewModel.showError(ErrorMessages.from(viewModel.context, result.error))
            onComplete?.invoke(false)
        }
    }

    suspend fun updateHandNotes(
        viewModel: PokerAIAnalyzeHandViewModel,
        handId: String,
        request: UpdatePokerAIHandNotesRequest
    ) {
        val result = ApiCaller.safeApiCall {
            viewModel.api.updatePokerAIHandNotes(handId, request)
        }

        viewModel.isSaving.value = false
        viewModel.savingMessage.value = null

        if (result is ApiResult.Success) {
            // Only hasUnsavedNotes is cleared on success; this method has no editing-mode flag to
            // reset.
            viewModel.hasUnsavedNotes.value = false
            AppEvents.events.tryEmit(PokerAIHandsChanged)
        }
        if (result is ApiResult.Failure) {
            `in`.a_2.a.d(result.error, "[PokerAIAnalyzeHandViewModel] saveHandNotes failed")
            viewModel.showError(ErrorMessages.from(viewModel.context, result.error))
        }
    }

    suspend fun deleteHand(viewModel: PokerAIViewModel, handId: String) {
        // This follows deleteWelroBexHand step for step, with the poker_ai cache namespace and the
        // PokerAIHandDeleted event.
        viewModel.isDeleting.value = true
        val result = ApiCaller.safeApiCall {
            viewModel.api.deletePokerAIHand(handId)
        }
        viewModel.isDeleting.value = false
        if (result is ApiResult.Success) {
            try {
                viewModel.cacheRepository.clear("poker_ai", "all")
            } catch (e: Exception) {
                `in`.a_2.a.d(e, "[PokerAIViewModel] cache clear failed")
            }
            AppEvents.events.tryEmit(PokerAIHandDeleted)
        }
        if (result is ApiResult.Failure) {
            `in`.a_2.a.d(result.error, "[PokerAIViewModel] deleteHand failed")
            viewModel.errors.trySend(ErrorMessages.from(viewModel.context, result.error))
        }
    }

    /**
     * The finally hook runs even when the action throws or is cancelled, so the end callback
     * always pairs with the start callback.
     */
    suspend fun runWithRecovery(node: x1.j_2, action: y1.e_2) {
        try {
            // The start hook is inside the try, so if r0 itself throws, s0 still runs. A null hook
            // is skipped without error.
            node.r0?.invoke()
            action.a(node)
        } finally {
            node.s0?.invoke()
        }
    }

    suspend fun loadSessionLookups(viewModel: SessionTrackerFiltersViewModel) {
        // Lookups load in order; an exception stops the rest, so lists assigned before the failure
        // keep their new values and the rest keep their old ones.
        try {
            viewModel.games.value = viewModel.gameDao.getAll()
            // Every list except games is converted with its model's fromList before assignment;
            // games takes the DAO list as it is.
            viewModel.locations.value = SessionTrackerLocationModel.fromList(viewModel.locationDao.getAll())
            viewModel.tournaments.value = SessionTrackerTournamentModel.fromList(viewModel.tournamentDao.getAll())
            viewModel.stakes.value = SessionTrackerStakeModel.fromList(viewModel.stakeDao.getAll())
        } catch (e: Exception) {
            `in`.a_2.a.d(e, "[SessionTrackerFiltersViewModel] loadLookups error")
        }
    }

    suspend fun createSetting(
        viewModel: SessionTrackerSetupViewModel,
        request: SessionTrackerSettingRequest,
        onCreated: (Any?) -> Unit
    ) {
        val result = ApiCaller.safeApiCall {
            viewModel.api.createSessionTrackerSetting(request)
        }
        // Unlike the hand methods, the saving flags are cleared after the branches, so onCreated
        // runs while isSaving is still true.
        if (result is ApiResult.Success) {
            onCreated(result.data.setting)
        }
        if (result is ApiResult.Failure) {
            `in`.a_2.a.d(result.error, "[SessionTrackerSetupViewModel] createSetting failed")
            val message = ErrorMessages.from(viewModel.context, result.error)
            // The message goes straight into errorMessage rather than through a showError call.
            viewModel.errorMessage.value = message
        }
        // The saving state is cleared after either branch, once the outcome has been reported.
        viewModel.isSaving.value = false
        viewModel.savingMessage.value = null
    }

    suspend fun upsertLocalSetting(viewModel: SessionTrackerViewModel, setting: SessionTrackerSetting) {
        try {
            // localSetting is set only from the upsert's return value, so on failure it keeps its
            // previous value.
            viewModel.localSetting.value = viewModel.settingDao.upsert(setting)
        } catch (e: Exception) {
            `in`.a_2.a.d(e, "[SessionTrackerViewModel] upsertLocalSetting failed")
            // There is no ApiResult here, so the caught exception itself is mapped to the message.
            viewModel.showError(ErrorMessages.from(viewModel.context, e))
        }
        // Sessions and summary reload even when the upsert fails, so the screen reflects whatever
        // is stored locally.
        viewModel.loadSessions()
        // The summary reload starts after the sessions reload has been called, in this fixed
        // order.
        viewModel.loadSummary()
    }

    suspend fun collectSnapshotChanges(scope: ProduceStateScope<Any?>, state: a1.l2_2, target: MutableState<Any?>) {
        m2.k_2.E(t5.h_2(state, 4)).a(i9.u_2(scope, state, target, 6))
    }
}
