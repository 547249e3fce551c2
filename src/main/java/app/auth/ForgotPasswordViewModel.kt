/*
 * Drives a forgot-password screen in two steps: a reset request that sends a one-time code to the
 * user's email or phone, then the reset itself, which is handed to ForgotPasswordAction. On
 * creation it loads the country list and may preselect the country matching the device.
 * requestReset checks that the chosen field is not empty, sends the request, stores the returned
 * OTP id and sets otpSent and the notice text. All state lives in MutableStateFlows, each with a
 * read-only view; showLoading, hideLoading and showError toggle the loading and error flags around
 * every call.
 */
package app.auth

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import com.zalnemex.pokerx.data.model.ForgotPasswordResponse
import com.zalnemex.pokerx.data.network.ApiService
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.core.AuthenticationManager
import app.format.FormatUtil
import app.media.AnalyticsHolder.analytics
import app.welvaro.LoginMethod
import d0.StringUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    application: Application,
    val apiService: ApiService,
    val sessionStore: AuthenticationManager
) : AndroidViewModel(application) {

    /**
     * Starts at EMAIL, and requestReset treats any method other than PHONE as email, so the email
     * field is the one checked by default.
     */
    @JvmField val loginMethod = MutableStateFlow(LoginMethod.EMAIL)
    val loginMethodView: StateFlow<LoginMethod> = loginMethod
    // The name the screen's actions use for the application context.
    @JvmField val context: Context = application
    /**
     * Stores the phone calling code of the chosen country; it starts at 1 until
     * the country list loads.
     */
    val callingCode = MutableStateFlow(1)
    val callingCodeView: StateFlow<Int> = callingCode
    /**
     * Stays "US" unless the device lookup in init finds a matching country or the user picks one.
     */
    val countryCode = MutableStateFlow("US")
    val countryCodeView: StateFlow<String> = countryCode
    val phone = MutableStateFlow("")
    val phoneView: StateFlow<String> = phone
    val email = MutableStateFlow("")
    val emailView: StateFlow<String> = email
    @JvmField val newPassword = MutableStateFlow("")
    val newPasswordView: StateFlow<String> = newPassword
    val code = MutableStateFlow("")
    val codeView: StateFlow<String> = code
    val passwordVisible = MutableStateFlow(false)
    val passwordVisibleView: StateFlow<Boolean> = passwordVisible
    /**
     * Has no read-only view and stays empty until a reset request succeeds.
     */
    val otpId = MutableStateFlow("")
    val formValid = MutableStateFlow(true)
    val formValidView: StateFlow<Boolean> = formValid
    @JvmField val termsAccepted = MutableStateFlow(false)
    val termsAcceptedView: StateFlow<Boolean> = termsAccepted
    val countries = MutableStateFlow(emptyList<CountryResult>())
    val countriesView: StateFlow<List<CountryResult>> = countries
    val loading = MutableStateFlow(false)
    val loadingView: StateFlow<Boolean> = loading
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageView: StateFlow<String?> = errorMessage
    @JvmField val errorVisible = MutableStateFlow(false)
    val errorVisibleView: StateFlow<Boolean> = errorVisible
    /**
     * Holds the step-two description after a successful request, but showError also writes here,
     * so a later error replaces it.
     */
    val notice = MutableStateFlow("")
    val noticeView: StateFlow<String> = notice

    /**
     * viewModelScope starts this coroutine immediately on the main thread, so every field it
     * touches must be declared above this block.
     */
    init {
        showLoading()
        viewModelScope.launch {
            when (val result = SafeApiCall.safeApiCall { apiService.getCountries() }) {
                is ApiSuccess<*> -> {
                    // The cast assumes the success payload of getCountries is a
                    // GetCountriesResponse; any other type throws here.
                    val countriesList = (result.data as GetCountriesResponse).results
                    countries.value = countriesList
                    // Preselect the country that matches the device's locale
                    val localCode = FormatUtil.getDeviceCountryCode(getApplication<Application>())
                    // The device code is compared with countryCode by exact string match. If there
                    // is no match, the defaults 1 and "US" remain; if there are duplicates, the
                    // first one wins.
                    val local = countriesList.firstOrNull { it.countryCode == localCode }
                    if (local != null) {
                        callingCode.value = local.phoneCallingCode
                        countryCode.value = local.countryCode
                    }
                    hideLoading()
                }

                is ErrorResult -> {
                    val error = result.error
                    hideLoading()
                    showError(FormatUtil.getErrorMessage(getApplication<Application>(), error))
                }
            }
        }
    }

    /**
     * Clears errorMessage but not errorVisible or notice, so a visible error stays until
     * dismissError runs.
     */
    fun showLoading() {
        errorMessage.value = null
        loading.value = true
    }

    /**
     * langCode is passed unchanged to ForgotPasswordCall. The send wrappers supply "sms",
     * "whatsapp" or "email", but only loginMethod decides which field is checked and which kind is
     * sent.
     */
    fun requestReset(langCode: String) {
        when (loginMethod.value) {
            LoginMethod.PHONE -> {
                // Only emptiness is checked here. An empty field shows an error and returns before
                // loading starts.
                if (StringUtils.length(phone.value) == 0) {
                    showError(getApplication<Application>().getString(R.string.ForgotPassword_ErrorPhoneNumberRequired))
                    return
                }
            }

            else -> {
                if (StringUtils.length(email.value) == 0) {
                    showError(getApplication<Application>().getString(R.string.ForgotPassword_ErrorEmailRequired))
                    return
                }
            }
        }
        // Loading is turned on only after validation passes, so a rejected form never leaves the
        // spinner running.
        showLoading()
        viewModelScope.launch {
            // The channel (sms, whatsapp or email) goes with the phone (kind 0) or the email.
            val call = ForgotPasswordCall(this@ForgotPasswordViewModel, langCode, if (loginMethod.value == LoginMethod.PHONE) 0 else 1)
            // The call object's invoke is passed as the suspend block that SafeApiCall runs.
            when (val result = SafeApiCall.safeApiCall(call::invoke)) {
                is ApiSuccess<*> -> {
                    val data = result.data as ForgotPasswordResponse
                    hideLoading()
                    // The reset sends this OTP id back with the code and the new password.
                    otpId.value = data.result.id
                    // otpSent is declared below init; reading it here is fine because this only
                    // runs after construction.
                    otpSent.value = true
                    // The notice gets the phone or email exactly as typed.
                    val masked = when (loginMethod.value) {
                        LoginMethod.PHONE -> phone.value
                        else -> email.value
                    }
                    notice.value = getApplication<Application>().getString(
                        R.string.ForgotPassword_ResetStep2Desc,
                        masked
                    )
                    // The event is logged only when the request succeeds.
                    analytics.logEvent("user_request_reset_password", null)
                }

                is ErrorResult -> {
                    val error = result.error
                    hideLoading()
                    showError(FormatUtil.getErrorMessage(getApplication<Application>(), error))
                }
            }
        }
    }

    /**
     * Writes the text to notice, not errorMessage, and shows it until dismissError clears the
     * flag.
     */
    fun showError(errorMessageText: String) {
        notice.value = errorMessageText
        errorVisible.value = true
    }

    fun hideLoading() {
        loading.value = false
        errorMessage.value = null
    }

    // -- The names the forgot-password screen uses for the same state and actions --
    val otpSent = MutableStateFlow(false)
    val showCountryPicker = MutableStateFlow(false)
    val loadingMessage = MutableStateFlow<String?>(null)
    /**
     * These getters return the same flow objects, so a write through either name changes the same
     * state.
     */
    val countryId get() = countryCode
    val isLoading get() = loading
    val showError get() = errorVisible
    val phoneNumber get() = phone
    fun selectEmail() { loginMethod.value = LoginMethod.EMAIL }
    fun selectPhone() { loginMethod.value = LoginMethod.PHONE }
    fun setEmail(value: String) { email.value = value }
    fun setPhone(value: String) { phone.value = value }
    fun setCode(value: String) { code.value = value }
    fun setNewPassword(value: String) { newPassword.value = value }
    fun setPasswordVisible(value: Boolean) { passwordVisible.value = value }
    fun showCountryPicker() { showCountryPicker.value = true }
    fun hideCountryPicker() { showCountryPicker.value = false }
    /**
     * code is the phone calling code and id is the country code; both change together, then the
     * picker closes.
     */
    fun selectCountry(code: Int, id: String) {
        callingCode.value = code
        countryCode.value = id
        hideCountryPicker()
    }
    fun sendSmsOtp() = requestReset("sms")
    fun sendWhatsappOtp() = requestReset("whatsapp")
    fun sendEmailOtp() = requestReset("email")
    fun dismissError() { errorVisible.value = false }
    /**
     * Delegates to ForgotPasswordAction with kind 0.
     */
    fun resetPassword() { ForgotPasswordAction(this, 0).invoke() }
}
