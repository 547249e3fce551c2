package app.settings

import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil

private class PhoneOtpUpdate(
    private val viewModel: SettingsViewModel,
    private val otp: String,
) {
    /**
     * Same sequence as the email update, but with request kind 6, and the code goes to
     * passwordState.
     */
    suspend operator fun invoke() {
        val dataSharing = viewModel.dataSharingState
        dataSharing.value = true
        val result = SafeApiCall.safeApiCall(RequestSignedUrlsContinuation(viewModel, otp, 6))
        if (result is ApiSuccess) {
            val response = result.data
            viewModel.passwordState.trySend(response.result.code)
            val showLocation = viewModel.showLocationState
            // The show-location flag is set only on success; an error leaves it as it was.
            showLocation.value = true
        }
        if (result is ErrorResult) {
            val error = result.error
            AppLogger.d(error, "[SettingsViewModel] updatePhoneOTP failed")
            val transliterator = FormatUtil.transliterator
            viewModel.navigationChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, error))
        }
        // Clearing runs after both branches, so the flag resets on any result.
        dataSharing.value = false
    }
}
