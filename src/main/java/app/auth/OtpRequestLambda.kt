package app.auth

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.welvaro.LoginMethod
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.OTPSendResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the sign-up OTP over [method] (sms, whatsapp or email) to the phone or email the OTP screen
 * was opened with, then starts the 60-second resend countdown.
 */
class OtpRequestLambda(
    val viewModel: SignupOtpViewModel,
    val method: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val vm = viewModel
        val context = vm.getApplication<Application>()
        // An empty phone number or email stops before any request starts.
        if (vm.signupMethod == LoginMethod.PHONE && vm.phoneNumber.isEmpty()) {
            vm.errorFlow.value = context.getString(R.string.SignupOTP_ErrorInvalidPhoneNumber)
            return
        }
        if (vm.signupMethod == LoginMethod.EMAIL && vm.email.isEmpty()) {
            vm.errorFlow.value = context.getString(R.string.SignupOTP_ErrorInvalidEmail)
            return
        }
        vm.methodFlow.value = method
        vm.errorFlow.value = null
        vm.isSendingFlow.value = true
        val result = if (vm.signupMethod == LoginMethod.PHONE) {
            SafeApiCall.safeApiCall(suspend { SendOtpSuspendFn.sendPhone(vm, method)!! })
        } else {
            SafeApiCall.safeApiCall(suspend { SendOtpSuspendFn.sendEmail(vm, method)!! })
        }
        if (result is ApiSuccess<*>) {
            vm.isSendingFlow.value = false
            // The request id is kept so the check can refer to this send.
            vm.otpId = (result.data as OTPSendResponse).result.id
            vm.otpSent.value = true
            vm.verifyingFlow.value = false
            vm.canResendFlow.value = false
            // A new countdown replaces the previous one, so two never tick the same value.
            vm.countdownFlow.value = 60
            vm.countdownJob?.cancel()
            vm.countdownJob = vm.viewModelScope.launch { OtpVerifyCountdown.countdown(vm) }
        }
        if (result is ErrorResult) {
            vm.isSendingFlow.value = false
            vm.errorFlow.value = FormatUtil.getErrorMessage(context, result.error)
        }
    }
}
