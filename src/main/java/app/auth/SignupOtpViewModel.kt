/*
 * Holds the state of the sign-up OTP screen: navigation values read once from SavedStateHandle,
 * and each mutable flow paired with a read-only StateFlow view of the same object. Actions launch
 * work in viewModelScope, and a successful check travels as a one-off event through a buffered
 * channel that handleVerification drains. The block after the public state gives the screen second
 * names for these same flows, so writing through either name changes one shared value.
 */
package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.welvaro.LoginMethod as SignupMethod

class SignupOtpViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val apiService: ApiService,
) : AndroidViewModel(application) {
    /**
     * valueOf throws if the saved string names no constant; only an absent key falls back to
     * PHONE.
     */
    val signupMethod: SignupMethod = SignupMethod.valueOf(savedStateHandle["signupMethod"] ?: "PHONE",)
    val selectedCountryCode: String = savedStateHandle["selectedCountryCode"] ?: "US"
    val selectedCallingCode: Int = savedStateHandle["selectedCallingCode"] ?: 1
    val phoneNumber: String = savedStateHandle["phoneNumber"] ?: ""
    val email: String = savedStateHandle["email"] ?: ""
    val phoneInputFlow = MutableStateFlow("")
    val phoneInputState: StateFlow<String> = phoneInputFlow
    // The name the OTP field's callback uses: the typed code that the check sends.
    val code = phoneInputFlow
    val isSendingFlow = MutableStateFlow(false)
    val isSendingState: StateFlow<Boolean> = isSendingFlow
    /**
     * Starts empty; the check sends it and replaces it with the id from a successful response.
     */
    var otpId = ""
    @JvmField val verifyingFlow = MutableStateFlow(false)
    val verifyingState: StateFlow<Boolean> = verifyingFlow
    @JvmField val errorFlow = MutableStateFlow<kotlin.String?>(null)
    val errorState: StateFlow<kotlin.String?> = errorFlow
    @JvmField val resendEnabledFlow = MutableStateFlow(false)
    val resendEnabledState: StateFlow<Boolean> = resendEnabledFlow
    val otpInputFlow = MutableStateFlow("")
    val otpInputState: StateFlow<String> = otpInputFlow
    @JvmField val isOtpValidFlow = MutableStateFlow(false)
    val isOtpValidState: StateFlow<Boolean> = isOtpValidFlow
    val methodFlow = MutableStateFlow("sms")
    val methodState: StateFlow<String> = methodFlow
    val countdownFlow = MutableStateFlow(0)
    val countdownState: StateFlow<Int> = countdownFlow
    val canResendFlow = MutableStateFlow(true)
    val canResendState: StateFlow<Boolean> = canResendFlow
    /**
     * receiveAsFlow hands each event to one collector only; events sent while no collector waits
     * stay in the buffer.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    var countdownJob: Job? = null

    override fun onCleared() {
        countdownJob?.cancel(null,)
    }

    fun updateOtpInput(newInput: kotlin.String) {
        otpInputFlow.value = newInput
        // Any input, even an empty string, turns resendEnabledFlow on.
        resendEnabledFlow.value = true
    }

    fun sendOtp(method: kotlin.String) {
        viewModelScope.launch(block = OtpRequestLambda(this, method),)
    }

    fun clearError() {
        // Clearing an error also ends the verifying state, so the check resets both before it
        // reports its outcome.
        verifyingFlow.value = false
        errorFlow.value = null
    }

    // -- The names the sign-up OTP screen uses for the same state and actions --
    val method get() = signupMethod
    /**
     * Returns the numeric calling code, 1 by default, not selectedCountryCode.
     */
    val countryCode get() = selectedCallingCode
    val phone get() = phoneNumber
    val otpSent = MutableStateFlow(false)
    val isLoading get() = isSendingFlow
    val loadingMessage = MutableStateFlow<String?>(null)
    // The error dialog shows while the view model holds an error (errorFlow, which the send and check write).
    val showError: StateFlow<Boolean> = errorFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val errorMessage get() = errorFlow
    val showHelp get() = isOtpValidFlow
    val lastOtpChannel get() = methodFlow
    val resendCountdown get() = countdownFlow
    val canResend get() = canResendFlow
    fun setCode(value: kotlin.String) { code.value = value }
    /**
     * Each of these five actions builds ShareOptionsLambda with a fixed index from 0 to 4 and runs
     * it at once.
     */
    fun verifyCode() { ShareOptionsLambda(this, 0).invoke() }
    fun toggleHelp() { ShareOptionsLambda(this, 1).invoke() }
    fun sendSmsOtp() { ShareOptionsLambda(this, 2).invoke() }
    fun sendWhatsappOtp() { ShareOptionsLambda(this, 3).invoke() }
    fun sendEmailOtp() { ShareOptionsLambda(this, 4).invoke() }
    fun resendOtp(channel: kotlin.String) = sendOtp(channel)
    fun dismissError() = clearError()
    suspend fun handleVerification(onVerified: (kotlin.String, kotlin.String) -> Unit) {
        // Suspends for as long as the caller's coroutine lives; events of other types are taken
        // from the channel and dropped.
        eventFlow.collect { if (it is ToSignupForm) onVerified(it.otpId, it.selectedCountryCode) }
    }
}
