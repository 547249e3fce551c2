/*
 * Requests a phone OTP through SafeApiCall while the view model's dataSharingState flag is raised.
 * On success it stores the response's otp id in passwordState and sets showLocationState. On error
 * it logs the error and posts a readable message to navigationChannel. The flag is lowered after
 * either outcome.
 */
package app.settings

import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import com.zalnemex.pokerx.data.model.UpdatePhoneOTPResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PhoneOtpUpdate(
    private val viewModel: SettingsViewModel,
    private val otp: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataSharing = viewModel.dataSharingState
        dataSharing.value = true
        // This is case 6 of RequestSignedUrlsContinuation; EmailOtpUpdate passes case 4 with its
        // otp.
        val result = SafeApiCall.safeCall(RequestSignedUrlsContinuation(viewModel, otp, 6))
        if (result is ApiSuccess) {
            val response = result.data
            viewModel.passwordState.trySend(response.result.code)
            val showLocation = viewModel.showLocationState
            // The flag is set only after the id is stored, so code reacting to it can already read
            // passwordState.
            showLocation.value = true
        }
        if (result is ErrorResult) {
            val error = result.error
            AppLogger.d(error, "[SettingsViewModel] updatePhoneOTP failed")
            val transliterator = FormatUtil.transliterator
            viewModel.navigationChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, error))
        }
        // This runs after both branches, so the flag clears on success and on a failure result
        // alike.
        dataSharing.value = false
    }
}

// The names the update reads: the OTP request is ProfileUpdateLambda's (RequestSignedUrlsContinuation), its
// response's otp id is the code that the set step sends back with the code the user types.
private val Any?.result: UpdatePhoneOTPResponse.Result get() = (this as UpdatePhoneOTPResponse).result
private val UpdatePhoneOTPResponse.Result.code: String get() = id
/**
 * Assigning value means a repeated equal id is not emitted again, because MutableStateFlow ignores
 * values equal to its current one.
 */
private fun <T> MutableStateFlow<T>.trySend(value: T) { this.value = value }
