/*
 * Backs a first-run setup in which a currency is picked and a starting bankroll is entered;
 * createSetting posts both to the API and hands the created setting to a callback. The picked code
 * also drives selectedCurrency, which shows NoCurrencySelected while nothing is chosen. The saving
 * and error flows report the request's progress and its failure message.
 */
package app.sessiontracker2

import kotlinx.coroutines.launch
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import com.zalnemex.pokerx.data.model.SessionTrackerSetting
import app.format.FormatUtil
import app.api.SafeApiCall
import app.api.ErrorResult
import app.api.ApiSuccess
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.NoCurrencySelected
import app.repository.SessionTrackerCurrencyRepository
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class TrackerSetupViewModel(
    private val context: Context,
    private val api: ApiService,
    private val settings: SessionTrackerCurrencyRepository
) : ViewModel() {
    private val _currencyCode = MutableStateFlow<String?>(null)
    val currencyCode: StateFlow<String?> = _currencyCode
    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready
    private val _step = MutableStateFlow("0")
    val step: StateFlow<String> = _step
    private val _saving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saving
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error
    private val currencies = MutableStateFlow<List<SessionTrackerCurrencyModel>>(emptyList())
    private val events = Channel<TrackerSetupEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * A null code maps to NoCurrencySelected, which is also the value before the first emission
     * because sharing starts eagerly.
     */
    val selectedCurrency: StateFlow<Any?> = currencyCode
        .map { code -> code ?: NoCurrencySelected }
        .stateIn(viewModelScope, SharingStarted.Eagerly, NoCurrencySelected)


    // The first-run setup screen's inputs and its save, written from the setting request.
    val startingBankroll = MutableStateFlow("")

    fun selectCurrency(code: String) {
        // Codes are normalized, so " usd " is stored as "USD".
        _currencyCode.value = code.trim().uppercase()
    }

    fun createSetting(onCreated: (SessionTrackerSetting) -> Unit) {
        // Without a picked currency nothing is sent, the callback is never called and saving stays
        // false.
        val code = _currencyCode.value ?: return
        _saving.value = true
        _error.value = null
        viewModelScope.launch {
            // A bankroll that does not parse as a whole number, such as "12.5" or an empty field,
            // is sent as 0.
            when (val result = SafeApiCall.call { api.createSessionTrackerSetting(SessionTrackerSettingRequest(code, startingBankroll.value.toLongOrNull() ?: 0L)) }) {
                is ApiSuccess -> onCreated(result.data.result)
                is ErrorResult -> _error.value = FormatUtil.getErrorMessage(context, result.error)
            }
            // Cleared after either outcome, so the save can be tried again. The error stays set
            // only after a failure, since it is reset before each attempt.
            _saving.value = false
        }
    }
}
