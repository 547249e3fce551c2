package app.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.dispatch.EventDispatcher
import app.flow.mapping.FlowTransformCollector
import app.welvaro.EventStreams
import d0.StringUtils
import app.format.FormatUtil
import app.logging.AppLogger

internal suspend fun DiscoverFriendsViewModel.markReadyAfterDelay() {
    // Ready turns true only after a fixed 750 ms pause.
    delay(750L)
    isReady.value = true
}

internal suspend fun DiscoverFriendsViewModel.collectEvents() {
    // Suspends for as long as the shared event stream stays active.
    EventStreams.events.collect(FlowTransformCollector(EventDispatcher(this, 13), 5))
}

internal suspend fun DiscoverFriendsViewModel.loadTrendingUsers() {
    val result = SafeApiCall.call { apiService.getTrendingUsers() }
    when (result) {
        is ApiSuccess -> {
            // A successful response replaces the whole trending list.
            trendingUsers.value = result.value.results
        }
        is ErrorResult -> {
            AppLogger.error(result.error, "[DiscoverFriendsViewModel] loadTrendingUsers failed")
            // Failures are logged and shown as a message; the previous trending list is kept.
            events.trySend(FormatUtil.errorMessage(context, result.error))
        }
    }
}

// Loads the next page of users (or search results) and appends the ones not seen yet
internal suspend fun DiscoverFriendsViewModel.discoverFriendsLoadSuspend() {
    // Captured once so both branches use the same context for error text.
    val context = context
    when (mode.value) {
        DiscoverFriendsMode.Browse -> {
            val result = SafeApiCall.call {
                // page counts items, not pages: it is passed as offset and grows by pageSize.
                apiService.getUsers(offset = page, limit = pageSize)
            }
            when (result) {
                is ApiSuccess -> {
                    val response = result.value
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
            val result = SafeApiCall.call {
                // Search uses the same offset, seen-id set and list as browse.
                apiService.searchUsers(searchQuery.value, offset = page, limit = pageSize)
            }
            when (result) {
                is ApiSuccess -> {
                    val response = result.value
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
    isRefreshing.value = true
}
