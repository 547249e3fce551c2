/*
 * Runs one of five view-model jobs inside a coroutine scope, chosen by caseIndex. Cases 0 and 1
 * pass every event from EventStreams.sharedEventFlowView to the user or post event handler. Case 2
 * loads trending users into userResultsState. Case 3 and every other index fetch the next post or
 * user search page for submittedQuery. The paging cases read and write SearchViewModel state
 * directly: the seen-id set, the offset, the result list, and the can-load, loading and end flows.
 * Failures are logged and a formatted message is offered to eventChannel.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.logging.AppLogger
import app.api.SafeApiCall.Companion.safeApiCall
import app.format.FormatUtil
import app.welvaro.EventStreams
import d0.StringUtils
import kotlin.coroutines.Continuation

internal class SearchResultCoroutine(
    private val viewModel: SearchViewModel,
    private val completion: Continuation<Unit>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // collect keeps this coroutine suspended until the flow completes or the scope is
            // cancelled, and it handles events one at a time in arrival order.
            0 -> EventStreams.sharedEventFlowView.collect { event ->
                viewModel.handleUserEvents(event)
            }
            1 -> EventStreams.sharedEventFlowView.collect { event ->
                viewModel.handlePostEvents(event)
            }
            2 -> {
                safeApiCall {
                    viewModel.apiService.getTrendingUsers(
                        page = null,
                        limit = null
                    )
                }.onSuccess { response ->
                    viewModel.userResultsState.value = response.results
                }.onFailure {
                    AppLogger.error(it, "[SearchViewModel] loadTrendingUsers failed")
                    // trySend does not suspend, so if the channel cannot take the message it is
                    // dropped rather than waited on.
                    viewModel.eventChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, it))
                }
            }
            3 -> {
                // This is the view model's own set, so ids added here stay across later pages and
                // runs.
                val seen = viewModel.seenPostIds
                safeApiCall {
                    viewModel.apiService.searchPosts(viewModel.submittedQuery.value, viewModel.pageSize, viewModel.postsOffset)
                }.onSuccess { response ->
                    val fresh = buildList {
                        // A post is kept only if its id was absent from seen before this page, and
                        // seen is updated only afterwards. With seen = {a, b} and results [b, c,
                        // c], fresh is [c, c] and seen becomes {a, b, c}.
                        for (post in response.results) {
                            if (post.id !in seen) {
                                add(post)
                            }
                        }
                    }
                    for (post in fresh) {
                        seen.add(post.id)
                    }
                    viewModel.postsState.update { current -> current + fresh }
                    // The offset moves by a full pageSize however many posts were new. With
                    // pageSize 20 it goes from 40 to 60 even if every post was a duplicate.
                    viewModel.postsOffset += viewModel.pageSize
                    StringUtils.emitIfMore(response.hasMore, viewModel.postsCanLoadState, null)
                }.onFailure {
                    AppLogger.error(it, "[SearchViewModel] searchPosts failed")
                    viewModel.eventChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, it))
                }
                // These lines run after success and failure alike, so loading is cleared and
                // postsEndState is true after every attempt.
                viewModel.postsLoadingState.value = false
                viewModel.postsEndState.value = true
            }
            else -> {
                val seen = viewModel.seenUserIds
                safeApiCall {
                    viewModel.apiService.searchUsers(viewModel.submittedQuery.value, viewModel.pageSize, viewModel.usersOffset)
                }.onSuccess { response ->
                    val fresh = buildList {
                        for (user in response.results) {
                            if (user.userId !in seen) {
                                add(user)
                            }
                        }
                    }
                    for (user in fresh) {
                        seen.add(user.userId)
                    }
                    viewModel.usersState.update { current -> current + fresh }
                    viewModel.usersOffset += viewModel.pageSize
                    StringUtils.emitIfMore(response.hasMore, viewModel.usersCanLoadState, null)
                }.onFailure {
                    AppLogger.error(it, "[SearchViewModel] searchUsers failed")
                    viewModel.eventChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, it))
                }
                viewModel.usersLoadingState.value = false
                viewModel.usersEndState.value = true
            }
        }
    }
}
