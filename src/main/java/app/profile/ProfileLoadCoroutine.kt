/*
 * Runs one of two profile loads through SafeApiCall for the given user and writes the results into
 * the owner ProfileViewModel's state flows. The block load only updates the two block flows on
 * success. The contents load either applies the fetched user or publishes an error message, then
 * stops the progress indicators.
 */
package app.profile

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.CheckUserBlockResponse
import com.zalnemex.pokerx.data.model.GetUserResponse

// Branch 0 loads the block state, any other branch loads the user's profile contents.
suspend fun ProfileLoadCoroutine(owner: ProfileViewModel, userId: String, branch: Int) {
  if (branch == 0) {
    val loadBlock: UserLookupRequest =
        UserLookupRequest(owner, userId, null, 0)
    val loadBlockResult = SafeApiCall.call(loadBlock)
    if (loadBlockResult is ApiSuccess<*>) {
      val it: CheckUserBlockResponse =
          loadBlockResult.data as CheckUserBlockResponse
      owner.blockedByMeFlow.value = it.blockedByMe
      owner.blockingMeFlow.value = it.blockingMe
    }
    // Errors from the block load are only logged, so both block flows keep their previous values.
    if (loadBlockResult is ErrorResult) {
      AppLogger.logger.d(
          loadBlockResult.error,
          "[ProfileViewModel] loadBlock failed"
      )
    }
  } else {
    val contentsFlow = owner.contentsFlow
    val loadUserContent: UserLookupRequest =
        UserLookupRequest(owner, userId, null, 1)
    val loadUserContentResult = SafeApiCall.call(loadUserContent)
    if (loadUserContentResult is ApiSuccess<*>) {
      val value: GetUserResponse =
          loadUserContentResult.data as GetUserResponse
      // Clears any earlier error message before the fetched user is applied.
      contentsFlow.value = null
      owner.applyProfile(value.user)
    }
    if (loadUserContentResult is ErrorResult) {
      val throwable: Throwable = loadUserContentResult.error
      AppLogger.logger.d(throwable, "[ProfileViewModel] loadUserContents failed")
      contentsFlow.value = FormatUtil.getErrorMessage(owner.context, throwable)
    }
    // Reached after success, error or any other result, so the progress and refresh indicators
    // always stop here; the block branch never touches them.
    owner.isActionInProgress.value = false
    owner.isRefreshing.value = false
  }
}
