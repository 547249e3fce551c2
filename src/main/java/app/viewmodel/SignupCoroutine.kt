package app.viewmodel

import android.app.Application
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.auth.VerificationViewModel
import app.format.FormatUtil
import com.zalnemex.pokerx.data.model.SignupResponse
import com.zalnemex.pokerx.data.model.request.SignupRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The merged view-model coroutine in the form StateUpdateAction's submit (case 3) launches it:
 * (owner, param, continuation, kind). No file holds its body; kind 10, the sign-up of
 * VerificationViewModel with the birth date already formatted, is written from SignupRequest and
 * the login flow: an OTP sign-up sends the otp id and password, a Google one its user id and
 * email, and the result logs the user in. (The waiting app/viewmodel/ViewModelCoroutine.kt is
 * another shape of this name.)
 */
class ViewModelCoroutine(
    private val owner: Any?,
    private val param: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> signup(owner as VerificationViewModel, param as String)
            else -> throw IllegalStateException("ViewModelCoroutine kind $kind is not built")
        }
    }

    private suspend fun signup(viewModel: VerificationViewModel, date: String) {
        val google = viewModel.googleUserId.isNotEmpty()
        val request = SignupRequest(
            viewModel.otpId.takeUnless { google }, viewModel.googleUserId.takeIf { google },
            viewModel.googleEmail.takeIf { google }, viewModel.pokerXId.value,
            viewModel.password.value.takeUnless { google }, viewModel.selectedCountryCode.value, date,
            viewModel.gender.value, viewModel.bio.value,
        )
        when (val result = SafeApiCall.safeApiCall { viewModel.apiService.authSignup(request) }) {
            is ApiSuccess<*> -> {
                viewModel.hideLoading()
                viewModel.sessionStore.onLogin((result.data as SignupResponse).result)
            }

            is ErrorResult -> {
                viewModel.hideLoading()
                viewModel.notice.value =
                    FormatUtil.getErrorMessage(viewModel.getApplication<Application>(), result.error)
                viewModel.errorVisible.value = true
            }
        }
    }
}
