/*
 * Verifies the typed OTP with the server and runs the resend countdown, reading and writing
 * SignupOtpViewModel's flows. check reports success as a ToSignupForm event on the view model's
 * channel and reports failure as text in errorFlow; countdown ticks countdownFlow down and then
 * reopens resending.
 */
package app.auth

import android.app.Application
import com.zalnemex.pokerx.data.model.request.OTPCheckRequest
import com.zalnemex.pokerx.data.model.OTPCheckResponse
import kotlinx.coroutines.delay
import app.api.SafeApiCall
import app.api.ErrorResult
import app.api.ApiSuccess
import app.format.FormatUtil as ErrorMessages

object OtpVerifyCountdown {
    suspend fun check(vm: SignupOtpViewModel) {
        // The request pairs the stored otpId with the code typed into phoneInputFlow; a result
        // that is neither success nor error changes no state.
        val result = SafeApiCall.safeApiCall { vm.apiService.checkOTP(OTPCheckRequest(vm.otpId, vm.phoneInputFlow.value)) }
        if (result is ApiSuccess<*>) {
            val data = result.data as OTPCheckResponse
            vm.clearError()
            vm.otpId = data.result.id
            vm.eventChannel.trySend(ToSignupForm(vm.otpId, vm.selectedCountryCode,),)
        }
        if (result is ErrorResult) {
            val err = result.error
            vm.clearError()
            // The error text goes to errorFlow, which the screen's error dialog shows (showError).
            vm.errorFlow.value = ErrorMessages.getErrorMessage(vm.getApplication<Application>(), err,)
        }
    }

    suspend fun countdown(vm: SignupOtpViewModel) {
        val countdown = vm.countdownFlow
        while (countdown.value > 0) {
            // A start value of 3 takes about three seconds (3, 2, 1, 0); delay is cancellable, so
            // cancelling the coroutine leaves canResendFlow unchanged.
            delay(1000L)
            countdown.value--
        }
        vm.canResendFlow.value = true
    }
}
