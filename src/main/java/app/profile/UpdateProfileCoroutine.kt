/*
 * Saves the edited profile through the API for the view model's current user id. The loading flag
 * is set for the length of the call, and the outcome goes either to the view model's stored user
 * or to its error channel.
 */
package app.profile

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The profile save EditProfileViewModel.updateProfile launches: MultiBodyCoroutine case 20, written
 * onto the view model's members (the merged class waits unbuilt with the other screens' cases).
 */
class UpdateProfileCoroutine(private val vm: EditProfileViewModel, private val req: UpdateProfileRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the call so the screen shows saving for its whole length.
        vm._isLoading.value = true
        // safeApiCall hands failures back as an ErrorResult, so both outcomes reach the when
        // below; the user id is read at the moment the call runs.
        val res = SafeApiCall.safeApiCall {
            vm.apiService.updateProfile(vm.userId.value, req)
        }

        // Success stores the returned user; failure logs it and sends a readable message,
        // leaving the stored user unchanged.
        when (res) {
            is ApiSuccess -> EditProfileViewModel.saveUserResult(vm, res.data.result)
            is ErrorResult -> {
                AppLogger.error(res.error, "[EditProfileViewModel] updateProfile failed")
                // trySend does not suspend. If the channel cannot take the message it is dropped,
                // and the loading flag is still cleared below.
                vm.errorChannel.trySend(FormatUtil.errorMessage(vm.appContext, res.error))
            }
        }

        // Cleared on both outcomes, because failures come back as ErrorResult instead of being
        // thrown.
        vm._isLoading.value = false
    }
}
