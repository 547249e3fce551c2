/*
 * Runs one background job for ProfileFollowViewModel, reading and writing its fields directly. The
 * paging modes call the API with the view model's current offset and page size, and append only
 * users whose ids were not seen before. They then advance the offset and record whether more pages
 * exist, while failures are logged and pushed to the error channel. Both paging modes clear the
 * loading flag and mark the list loaded at the end, whatever the result.
 */
package app.profile

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.dispatch.EventDispatcher
import app.flow.mapping.FlowTransformCollector
import app.format.FormatUtil
import app.logging.AppLogger
import app.welvaro.EventStreams
import com.zalnemex.pokerx.data.model.GetFollowersResponse
import com.zalnemex.pokerx.data.model.GetFollowingsResponse
import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.coroutines.flow.update

// mode 0 listens to app events, 1 loads a followers page, anything else loads a followings page
internal class FollowListLoader(
  val viewModel: ProfileFollowViewModel,
  val mode: Int
) {
  suspend fun run() {
    when (mode) {
      0 -> {
        // Collecting suspends this branch until the event stream ends or the launching coroutine
        // is cancelled.
        EventStreams.events.collect(
          FlowTransformCollector(
            EventDispatcher(viewModel, 18),
            12
          )
        )
      }

      1 -> {
        var result = SafeApiCall.safeApiCall { viewModel.api.getFollowers(viewModel.userId, viewModel.pageSize, viewModel.followersOffset) }
        if (result is ApiSuccess) {
          val res = result.data as GetFollowersResponse
          val `new` = ArrayList<UserResult>()
          val iterator = res.results.iterator()
          while (iterator.hasNext()) {
            val element = iterator.next() as UserResult
            // The set's add returns false for an id it already holds, so a user returned by an
            // earlier page is not appended twice.
            if (viewModel.followerIds.add(element.userId)) {
              `new`.add(element)
            }
          }

          viewModel.followers.update { set ->
            set + `new`
          }
          // The offset grows by the full page size even when duplicates were dropped: with a page
          // size of 20, a first call at offset 0 moves it to 20.
          viewModel.followersOffset += viewModel.pageSize
          viewModel.followersHasMore.value = res.hasMore
        }

        if (result is ErrorResult) {
          val err = result.error
          AppLogger.d(
            err,
            "[ProfileFollowViewModel] loadFollowers failed for %s",
            viewModel.userId
          )
          viewModel.errors.trySend(FormatUtil.getErrorMessage(viewModel.context, err))
        }

        // Reached after either an ApiSuccess or an ErrorResult, so the loading guard in loadMore
        // is released once the request finishes.
        viewModel.loadingFollowers.value = false
        viewModel.followersLoaded.value = true
      }

      else -> {
        var result = SafeApiCall.safeApiCall { viewModel.api.getFollowings(viewModel.userId, viewModel.pageSize, viewModel.followingsOffset) }
        if (result is ApiSuccess) {
          val res = result.data as GetFollowingsResponse
          val `new` = ArrayList<UserResult>()
          val iterator = res.results.iterator()
          while (iterator.hasNext()) {
            val element = iterator.next() as UserResult
            if (viewModel.followingIds.add(element.userId)) {
              `new`.add(element)
            }
          }

          viewModel.followings.update { set ->
            set + `new`
          }
          viewModel.followingsOffset += viewModel.pageSize
          viewModel.followingsHasMore.value = res.hasMore
        }

        if (result is ErrorResult) {
          val err = result.error
          AppLogger.d(
            err,
            "[ProfileFollowViewModel] loadFollowings failed for %s",
            viewModel.userId
          )
          viewModel.errors.trySend(FormatUtil.getErrorMessage(viewModel.context, err))
        }

        viewModel.loadingFollowings.value = false
        viewModel.followingsLoaded.value = true
      }
    }
  }
}
