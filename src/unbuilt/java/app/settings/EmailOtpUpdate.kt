package app.settings

import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil

private class EmailOtpUpdate(
    private val viewModel: SettingsViewModel,
    private val otp: String,
) {
    /**
     * Sends the OTP using request kind 4 and, on success, forwards the returned code and sets the
     * delete-requested flag.
     */
    suspend operator fun invoke() {
        val dataSharing = viewModel.dataSharingState
        dataSharing.value = true
        val result = SafeApiCall.safeApiCall(RequestSignedUrlsContinuation(viewModel, otp, 4))
        if (result is ApiSuccess) {
            val response = result.data
            viewModel.verificationCodeState.trySend(response.result.code)
            val loading = viewModel.deleteRequestedState
            loading.value = true
        }
        if (result is ErrorResult) {
            val error = result.error
            // Failures are logged and reported through navigationChannel; the delete-requested
            // flag is left unchanged.
            AppLogger.d(error, "[SettingsViewModel] updateEmailOTP failed")
            val transliterator = FormatUtil.transliterator
            viewModel.navigationChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, error))
        }
        // Clearing runs after both branches, so the flag resets whatever the result.
        dataSharing.value = false
    }
}
