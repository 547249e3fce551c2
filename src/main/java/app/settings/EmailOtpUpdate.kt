/*
 * Requests an email OTP through SafeApiCall while the view model's dataSharingState flag is
 * raised. On success it stores the response's otp id in verificationCodeState and sets
 * deleteRequestedState. On error it logs the error and posts a readable message to
 * navigationChannel. The flag is lowered after either outcome.
 */
package app.settings

import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import com.zalnemex.pokerx.data.model.UpdateEmailOTPResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class EmailOtpUpdate(
    private val viewModel: SettingsViewModel,
    private val otp: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataSharing = viewModel.dataSharingState
        dataSharing.value = true
        // This is case 4 of RequestSignedUrlsContinuation; PhoneOtpUpdate passes case 6 with its
        // otp.
        val result = SafeApiCall.safeCall(RequestSignedUrlsContinuation(viewModel, otp, 4))
        if (result is ApiSuccess) {
            val response = result.data
            viewModel.verificationCodeState.trySend(response.result.code)
            val loading = viewModel.deleteRequestedState
            // The flag is set only after the id is stored, so code reacting to it can already read
            // verificationCodeState.
            loading.value = true
        }
        if (result is ErrorResult) {
            val error = result.error
            AppLogger.d(error, "[SettingsViewModel] updateEmailOTP failed")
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
private val Any?.result: UpdateEmailOTPResponse.Result get() = (this as UpdateEmailOTPResponse).result
private val UpdateEmailOTPResponse.Result.code: String get() = id
/**
 * Assigning value means a repeated equal id is not emitted again, because MutableStateFlow ignores
 * values equal to its current one.
 */
private fun <T> MutableStateFlow<T>.trySend(value: T) { this.value = value }
