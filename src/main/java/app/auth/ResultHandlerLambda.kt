package app.auth

import android.app.Application
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.media.AnalyticsHolder.analytics
import com.zalnemex.pokerx.data.model.ResetPasswordResponse
import com.zalnemex.pokerx.data.model.request.ResetPasswordRequest
import kotlinx.coroutines.CoroutineScope

// Sends the password reset and signs the user in when it succeeds.
class ResultHandlerLambda(
    val viewModel: ForgotPasswordViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the reset with the OTP id, code and new password as they stand when invoked. Exactly
     * one of the two branches below runs, as a result is either success or error.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val result = SafeApiCall.safeApiCall {
            viewModel.apiService.authResetPassword(
                ResetPasswordRequest(
                    viewModel.otpId.value,
                    viewModel.code.value,
                    viewModel.newPassword.value
                )
            )
        }
        (result as? ApiSuccess<*>)?.let {
            val resetResponse = it.data as ResetPasswordResponse
            viewModel.hideLoading()
            val authResult = resetResponse.result
            // Passes the reset response's result to the session store as a login, so a successful
            // reset also signs the user in.
            viewModel.sessionStore.onLogin(authResult)
            analytics.logEvent("user_reset_password", null)
        }
        (result as? ErrorResult)?.let {
            val error = it.error
            viewModel.hideLoading()
            // Reads the context through the view model, so the error text uses its application
            // resources.
            val context: Application = viewModel.getApplication()
            viewModel.showError(FormatUtil.getErrorMessage(context, error))
        }
    }
}
