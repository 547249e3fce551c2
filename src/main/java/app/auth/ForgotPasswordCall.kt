package app.auth

import com.zalnemex.pokerx.data.model.request.ForgotPasswordEmailRequest
import com.zalnemex.pokerx.data.model.request.ForgotPasswordPhoneRequest

/**
 * Sends the password-reset request over [channel], for the phone number ([kind] 0) or
 * the email address (any other [kind]) held by [viewModel].
 */
internal class ForgotPasswordCall(
    private val viewModel: ForgotPasswordViewModel,
    private val channel: String,
    private val kind: Int,
) {
    /**
     * Kind 0 sends the calling code along with the trimmed phone. Any other kind sends the
     * email trimmed and lowercased, matching the normalization used at login.
     */
    suspend fun invoke(): Any = if (kind == 0)
        viewModel.apiService.authForgotPasswordPhone(ForgotPasswordPhoneRequest(channel, viewModel.callingCode.value, viewModel.phone.value.trim()))
    else viewModel.apiService.authForgotPasswordEmail(ForgotPasswordEmailRequest(channel, email = viewModel.email.value.trim().lowercase()))
}
