package app.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.welvaro.FollowStateEvent
import app.welvaro.EventStreams
import d0.StringUtils
import app.format.FormatUtil
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun UserListViewModel.markReadyAfterDelay() {
    // Ready turns true only after a fixed 750 ms pause.
    delay(750L)
    isReady.value = true
}

internal suspend fun UserListViewModel.collectEvents() {
    // Suspends for as long as the shared event stream stays active.
    EventStreams.sharedEventFlowView.collect { if (it is FollowStateEvent) updateFollowState(it.userId, it.isFollowing) }
}

internal suspend fun UserListViewModel.loadTrendingUsers() {
    val result = SafeApiCall.call { apiService.getTrendingUsers(null, null) }
    when (result) {
        is ApiSuccess -> {
            // A successful response replaces the whole trending list.
            trendingUsers.value = result.data.results
        }
        is ErrorResult -> {
            AppLogger.error(result.error, "[DiscoverFriendsViewModel] loadTrendingUsers failed")
            // Failures are logged and shown as a message; the previous trending list is kept.
            events.trySend(FormatUtil.errorMessage(context, result.error))
        }
    }
}

// Loads the next page of users (or search results) and appends the ones not seen yet
internal suspend fun UserListViewModel.discoverFriendsLoadSuspend() {
    when (mode.value) {
        DiscoverFriendsMode.Browse -> {
            val result = SafeApiCall.call {
                // page counts items, not pages: it is passed as offset and grows by pageSize.
                apiService.getUsers(null, null, offset = page, limit = pageSize)
            }
            when (result) {
                is ApiSuccess -> {
                    val response = result.data
                    // seenUserIds.add returns false for ids already present, so users repeated
                    // across pages are dropped; the set must be cleared together with users and
                    // page when the list restarts.
                    val newUsers = response.results.filter { seenUserIds.add(it.userId) }
                    users.update { it + newUsers }
                    // The offset moves by pageSize even when some users were dropped as
                    // duplicates, e.g. offset 20 becomes 40 after 20 results with 3 repeats.
                    page += pageSize
                    StringUtils.setFlowValue(response.count, totalCount, null)
                }
                is ErrorResult -> {
                    AppLogger.error(result.error, "[DiscoverFriendsViewModel] getUsers failed")
                    // On failure page stays unchanged, so the next load retries the same offset.
                    events.trySend(FormatUtil.errorMessage(context, result.error))
                }
            }
        }
        DiscoverFriendsMode.Search -> {
            val query = searchQuery.value
            val result = SafeApiCall.call {
                // Search uses the same offset, seen-id set and list as browse.
                apiService.searchUsers(query, offset = page, limit = pageSize)
            }
            if (searchQuery.value != query) {
                // The query changed while this page loaded (refresh drops a call made meanwhile): the
                // page is dropped, and a query still being searched loads from its first page.
                isLoading.value = false
                if (mode.value == DiscoverFriendsMode.Search) refresh(true)
                return
            }
            when (result) {
                is ApiSuccess -> {
                    val response = result.data
                    val newUsers = response.results.filter { seenUserIds.add(it.userId) }
                    users.update { it + newUsers }
                    page += pageSize
                    StringUtils.setFlowValue(response.count, totalCount, null)
                }
                is ErrorResult -> {
                    AppLogger.error(result.error, "[DiscoverFriendsViewModel] searchUsers failed")
                    events.trySend(FormatUtil.errorMessage(context, result.error))
                }
            }
        }
    }
    // Runs after success or failure, so the loading flag never stays stuck.
    isLoading.value = false
    isLoaded.value = true
}

/**
 * The discover-friends coroutine as launch block, in the `(viewModel, completion, variant)` form the
 * callers use: 2 loads trending users, 3 collects shared follow events, 4 loads the next page.
 * Variants 0 and 1 are launched by SearchStateUpdater (the user-link path of a SearchViewModel from
 * another version); their bodies exist nowhere in the code, so they do nothing here.
 */
internal class DiscoverFriendsLoadSuspend(
    private val viewModel: Any,
    private val completion: Continuation<Unit>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            2 -> (viewModel as UserListViewModel).loadTrendingUsers()
            3 -> (viewModel as UserListViewModel).collectEvents()
            4 -> (viewModel as UserListViewModel).discoverFriendsLoadSuspend()
        }
    }
}
