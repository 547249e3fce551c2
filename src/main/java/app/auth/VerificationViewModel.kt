/*
 * Backs a sign-up and verification form. It reads the OTP id, Google user id, Google email and
 * starting country from saved navigation state, and loads the country list when created. Each form
 * field is a MutableStateFlow with a read-only view, and a second set of names exposes the same
 * flows to the form. Date confirmation, gender choice, error dismissal and submit all go through
 * StateUpdateAction, with a numeric case picking the branch.
 */
package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import com.zalnemex.pokerx.data.network.ApiService
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.core.AuthenticationManager
import app.format.FormatUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date

@HiltViewModel
class VerificationViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val apiService: ApiService,
    val sessionStore: AuthenticationManager
) : AndroidViewModel(application) {

    /**
     * Missing keys fall back to empty strings. These three values are read once at construction
     * and are plain values, not flows.
     */
    val otpId = savedStateHandle.get<String>("otpId") ?: ""
    val googleUserId = savedStateHandle.get<String>("googleUserID") ?: ""
    val googleEmail = savedStateHandle.get<String>("googleEmail") ?: ""
    /**
     * Starts from the saved "selectedCountryCode", else "US". Later changes are not written back
     * to the SavedStateHandle.
     */
    val selectedCountryCode =
        MutableStateFlow<String>(savedStateHandle.get<String>("selectedCountryCode") ?: "US")
    val selectedCountryCodeView: StateFlow<String> = selectedCountryCode
    val phone = MutableStateFlow("")
    val phoneView: StateFlow<String> = phone
    val code = MutableStateFlow("")
    val codeView: StateFlow<String> = code
    @JvmField
    val dateValue = MutableStateFlow(Date())
    val dateValueView: StateFlow<Date> = dateValue
    val email = MutableStateFlow("")
    val emailView: StateFlow<String> = email
    val password = MutableStateFlow("")
    val passwordView: StateFlow<String> = password
    val countries = MutableStateFlow(emptyList<CountryResult>())
    val countriesView: StateFlow<List<CountryResult>> = countries
    val verified = MutableStateFlow(false)
    val verifiedView: StateFlow<Boolean> = verified
    val resendEnabled = MutableStateFlow(false)
    val resendEnabledView: StateFlow<Boolean> = resendEnabled
    val submitting = MutableStateFlow(false)
    val submittingView: StateFlow<Boolean> = submitting
    @JvmField
    val loading = MutableStateFlow(false)
    val loadingView: StateFlow<Boolean> = loading
    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageView: StateFlow<String?> = errorMessage
    @JvmField
    val errorVisible = MutableStateFlow(false)
    val errorVisibleView: StateFlow<Boolean> = errorVisible
    val notice = MutableStateFlow("")
    val noticeView: StateFlow<String> = notice

    /**
     * Sets loading by hand before fetching the countries; both outcomes later turn it off through
     * hideLoading.
     */
    init {
        errorMessage.value = null
        loading.value = true
        viewModelScope.launch {
            when (val result = SafeApiCall.safeApiCall { apiService.getCountries() }) {
                is ApiSuccess<*> -> {
                    // Replaces the list wholesale and does not preselect any country.
                    countries.value = (result.data as GetCountriesResponse).results
                    hideLoading()
                }

                is ErrorResult -> {
                    val error = result.error
                    hideLoading()
                    // The error text goes into notice, and errorVisible shows it.
                    notice.value = FormatUtil.getErrorMessage(getApplication<Application>(), error)
                    errorVisible.value = true
                }
            }
        }
    }

    /**
     * Also clears errorMessage, which is never set to a non-null value in this class.
     */
    fun hideLoading() {
        loading.value = false
        errorMessage.value = null
    }

    // -- The names the sign-up form uses for the same state and actions --
    val pokerXId = MutableStateFlow("")
    @JvmField val gender = MutableStateFlow("")
    val bio = MutableStateFlow("")
    val passwordVisible = MutableStateFlow(false)
    val showCountryPicker = MutableStateFlow(false)
    @JvmField val dateDialogVisible = MutableStateFlow(false)
    /** Whether the gender dialog shows: StateUpdateAction case 5 closes it, its else opens it. */
    @JvmField val genderDialogVisible = MutableStateFlow(false)
    /**
     * The same flow as dateDialogVisible, so both names open and close one dialog.
     */
    val showDatePicker get() = dateDialogVisible
    val loadingMessage = MutableStateFlow<String?>(null)
    val countryId get() = selectedCountryCode
    val birthDate get() = dateValue
    /**
     * Returns the fixed googleUserId string taken from saved state, not a flow.
     */
    val externalAuthId get() = googleUserId
    val isLoading get() = loading
    val showError get() = errorVisible
    fun setPokerXId(value: String) { pokerXId.value = value }
    fun setPassword(value: String) { password.value = value }
    fun setPasswordVisible(value: Boolean) { passwordVisible.value = value }
    fun setBio(value: String) { bio.value = value }
    fun setBirthDate(value: Date) { dateValue.value = value }
    fun setShowDatePicker(value: Boolean) { dateDialogVisible.value = value }
    /**
     * Cases 0, 1 and 2 select branches in StateUpdateAction.
     */
    fun confirmBirthDate() { StateUpdateAction(this, 0).invoke() }
    fun selectMale() { StateUpdateAction(this, 1).invoke() }
    fun selectFemale() { StateUpdateAction(this, 2).invoke() }
    fun showCountryPicker() { showCountryPicker.value = true }
    fun hideCountryPicker() { showCountryPicker.value = false }
    /**
     * Keeps only the country code of the chosen country; its calling code is not stored here.
     */
    fun selectCountry(country: CountryResult) {
        selectedCountryCode.value = country.countryCode
        hideCountryPicker()
    }
    /**
     * Dismissal goes through StateUpdateAction case 4 rather than clearing errorVisible directly.
     */
    fun dismissError() { StateUpdateAction(this, 4).invoke() }

    /** The sign-up form's submit: StateUpdateAction case 3, which launches ViewModelCoroutine kind 10. */
    fun submit() { StateUpdateAction(this, 3).invoke() }
}
