/*
 * Builds the OTP send request for phone or email from the view model's saved sign-up values and
 * the caller's delivery method, then returns the API's raw response untyped; failures from the API
 * call are not caught here.
 */
package app.auth

import com.zalnemex.pokerx.data.model.request.OTPSendEmailRequest
import com.zalnemex.pokerx.data.model.request.OTPSendPhoneRequest

object SendOtpSuspendFn {
    suspend fun sendPhone(vm: SignupOtpViewModel, method: String): Any? {
        // the comparison result is not used
        method == "sms"
        val dto = OTPSendPhoneRequest(
            method,
            phoneCallingCode = vm.selectedCallingCode,
            phoneNumber = vm.phoneNumber,
        )
        return vm.apiService.sendOTPPhone(dto)
    }

    suspend fun sendEmail(vm: SignupOtpViewModel, method: String): Any? {
        val dto = OTPSendEmailRequest(
            method,
            email = vm.email,
        )
        return vm.apiService.sendOTPEmail(dto)
    }
}
