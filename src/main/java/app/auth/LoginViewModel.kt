/*
 * Holds the login screen's state as MutableStateFlows and exposes it under several alias names, so
 * screens and action classes (StateResetAction, FieldUpdater, LoginSubmitAction, LoginFlow) all
 * share the same flow objects. Construction starts the country-list load, showing progress until
 * it resolves and preselecting the device's country. Errors reach the UI through message and
 * messageVisible. Signup navigation goes through eventChannel, whose ToSignupOTP events
 * handleNavigation passes to an AuthNavigator. beginRequest and endRequest bracket network calls
 * by toggling isProgressVisible.
 */
package app.auth

import app.navigation.SocialSignInHandler
import app.navigation.AuthNavigator
import androidx.compose.runtime.mutableStateOf
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.core.AuthenticationManager
import app.format.FormatUtil
import app.welvaro.LoginMethod

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import com.zalnemex.pokerx.data.network.ApiService

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    application: Application,
    val api: ApiService,
    val userPreferences: AuthenticationManager,
) : AndroidViewModel(application) {

    // Whether Google Play services are available on this device.
    val playServicesAvailable: Boolean = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS

    val loading = MutableStateFlow(false)

    // -- State --
    val authMethod = MutableStateFlow(LoginMethod.EMAIL)
    /**
     * US with calling code 1 stays selected unless the country load finds a device match or the
     * user picks a country; LoginFlow sends these values with phone requests.
     */
    val countryCode = MutableStateFlow(1)
    val countryIso  = MutableStateFlow("US")
    val phone       = MutableStateFlow("")
    val email       = MutableStateFlow("")
    val pokerXId    = MutableStateFlow("")
    val password    = MutableStateFlow("")
    val agreedToTerms = MutableStateFlow(false)

    val isEligible    = MutableStateFlow(false)
    val isSubmitting  = MutableStateFlow(false)
    val isRegistering = MutableStateFlow(false)

    val countries = MutableStateFlow<List<CountryResult>>(emptyList())

    // -- UI state --
    // Progress spinner, set by beginRequest/endRequest.
    val isProgressVisible = MutableStateFlow(false)
    val errorMessage      = MutableStateFlow<String?>(null)
    val messageVisible    = MutableStateFlow(false)
    val message           = MutableStateFlow("")

    // -- Events --
    internal val eventChannel = Channel<ToSignupOTP>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and a ToSignupOTP sent while nobody
     * collects waits in the buffer until handleNavigation starts.
     */
    val events = eventChannel.receiveAsFlow()

    // The names the login screen's actions use for the same state.
    @JvmField val context: Context = application
    /**
     * Each alias points at the same flow object as its original, so a write through either name is
     * seen through both.
     */
    @JvmField val authMethodBacking = authMethod
    @JvmField val phoneMutable = phone
    @JvmField val emailMutable = email
    @JvmField val pokerXIdMutable = pokerXId
    @JvmField val passwordMutable = password
    @JvmField val agreedToTermsBacking = agreedToTerms
    @JvmField val isEligibleBacking = isEligible
    @JvmField val isSubmittingBacking = isSubmitting
    @JvmField val isRegisteringBacking = isRegistering
    @JvmField val messageVisibleMutable = messageVisible
    @JvmField val countryCodeBacking = countryCode
    @JvmField val countryIsoBacking = countryIso

    /**
     * LoginFlow and the country load both route their formatted API errors through here.
     */
    fun showMessage(text: String) {
        message.value = text
        messageVisible.value = true
    }

    init {
        // Keep the spinner up until the country list load resolves (success or error).
        beginRequest()

        // Load country list for default-country detection
        viewModelScope.launch {
            val context = getApplication<Application>()

            // Runs in viewModelScope, so the request is cancelled if the view model is cleared
            // first.
            when (val result = SafeApiCall.safeApiCall(AuthApiCall(this@LoginViewModel, 2)::invoke)) {
                is ApiSuccess<*> -> {
                    (result.data as GetCountriesResponse).let { response ->
                        countries.value = response.results

                        // Preselect the country that matches the device's country code.
                        val deviceCode = FormatUtil.getDeviceCountryCode(context)
                        // The match compares ISO-style codes: a device code "DE" selects the entry
                        // whose countryCode is "DE" and copies its calling code. With no match,
                        // the defaults stay.
                        response.results.find { it.countryCode == deviceCode }?.let { country ->
                            countryCode.value = country.phoneCallingCode
                            countryIso.value = country.countryCode
                        }
                    }
                    // Called only after countries and the preselection are written, so the spinner
                    // drops once the list is ready.
                    endRequest()
                }
                is ErrorResult -> {
                    val error = result.error
                    endRequest()
                    showMessage(FormatUtil.getErrorMessage(context, error))
                }
            }
        }
    }

    /**
     * Both this and endRequest clear errorMessage, but neither touches message or messageVisible,
     * so a shown message stays up across requests.
     */
    fun beginRequest() {
        errorMessage.value = null
        isProgressVisible.value = true
    }

    fun endRequest() {
        isProgressVisible.value = false
        errorMessage.value = null
    }

    // -- The names the auth screen uses for the same state and actions --
    val isLogin = MutableStateFlow(true)
    val passwordVisible = MutableStateFlow(false)
    val showCountryPicker = MutableStateFlow(false)
    // The confirm dialog shows while isRegistering is set (StateResetAction 0 and the else clear it).
    val showConfirmDialog get() = isRegistering
    val loadingMessage = MutableStateFlow<String?>(null)
    val countryId get() = countryIso
    val isLoading get() = isProgressVisible
    val showError get() = messageVisible
    fun isSocialLoginEnabled() = playServicesAvailable
    /**
     * The three method selectors delegate to StateResetAction with kinds 3, 4 and 5 respectively.
     */
    fun selectEmail() { StateResetAction(this, 3).invoke() }
    fun selectPhone() { StateResetAction(this, 4).invoke() }
    fun selectPokerXId() { StateResetAction(this, 5).invoke() }
    fun setEmail(value: String) { email.value = value }
    fun setPhone(value: String) { phone.value = value }
    fun setPokerXId(value: String) { pokerXId.value = value }
    fun setPassword(value: String) { password.value = value }
    fun setPasswordVisible(value: Boolean) { passwordVisible.value = value }
    fun showCountryPicker() { showCountryPicker.value = true }
    fun hideCountryPicker() { showCountryPicker.value = false }
    /**
     * FieldUpdater kind 1 receives the calling code and country id; the picker closes only after
     * that update.
     */
    fun selectCountry(code: Int, id: String) {
        FieldUpdater(this, 1).invoke(code, id)
        hideCountryPicker()
    }
    /**
     * isLogin is wrapped in a new Compose state holder for LoginSubmitAction kind 1; the view
     * model's own isLogin flow is not what gets passed.
     */
    fun submit(isLogin: Boolean) { LoginSubmitAction(this, mutableStateOf(isLogin), 1).invoke() }
    // LoginSubmitAction's default case writes the inverse of its toggle state.
    fun setAgreedToTerms(agreed: Boolean) { LoginSubmitAction(this, mutableStateOf(!agreed), 2).invoke() }
    /**
     * Flips the value passed in rather than the stored one; method is not used.
     */
    fun toggleMode(isLogin: Boolean, method: LoginMethod) { this.isLogin.value = !isLogin }
    fun dismissConfirmDialog() { StateResetAction(this, 0).invoke() }
    fun confirmDialog(context: Context) { dismissConfirmDialog() }
    fun dismissError() { StateResetAction(this, 2).invoke() }
    /**
     * Does not return while the channel stays open; each ToSignupOTP is unpacked into the
     * navigator's five arguments in order.
     */
    suspend fun handleNavigation(navigator: AuthNavigator) {
        events.collect { navigator(it.signupMethod, it.selectedCountryCode, it.selectedCallingCode, it.phoneNumber, it.email) }
    }
    fun signInWithSocial(context: Context, handler: SocialSignInHandler) {}
    // The names FunctionAdapter and LambdaDispatch use for the same state
    val acceptTerms get() = agreedToTerms
    val phoneNumber get() = phone
    val pokerxId get() = pokerXId
    val appContext get() = context
    val loginMethod get() = authMethod
}
