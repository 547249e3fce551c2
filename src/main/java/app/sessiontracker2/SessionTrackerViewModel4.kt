/*
 * Holds the input state of two forms as MutableStateFlows that are exposed read-only. One form
 * adds a stake (small blind, big blind, ante, rake) and the other edits a selected session (start
 * and end amounts, hands, notes). Combined flows derive whether each button is enabled, and they
 * stay active for the ViewModel's lifetime. The submit methods trim the inputs, check them with
 * isValidInput, clear the previous error, set submitting, and then launch the work in
 * viewModelScope. One-time messages go through a buffered channel that is read as events, and the
 * reset methods set the fields back to empty strings.
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.model.request.SessionTrackerStakeRequest
import app.format.FormatUtil
import app.api.SafeApiCall
import app.api.ErrorResult
import app.api.ApiSuccess
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.network.ApiService
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SessionTrackerViewModel4(
    val context: Context,
    val apiService: ApiService,
    val stakeRepository: SessionTrackerStakeRepository,
    val settingRepository: SessionTrackerSettingRepository,
    private val sessionRepository: SessionTrackerSessionRepository
) : ViewModel() {

    // --------- StateFlow الموحد لجلب "الستيكات" ----------
    private val _stakes = MutableStateFlow<List<SessionTrackerStakeModel>>(emptyList())
    val stakes: StateFlow<List<SessionTrackerStakeModel>> = _stakes

    // --------- StateFlow لحالة التحميل ----------
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    // --------- Validation لحظي ----------
    private val _validationErrors = MutableStateFlow<List<String>>(emptyList())

    // --------- StateFlow لحالة التحقق من النموذج ----------
    private val _isFormValid = kotlinx.coroutines.flow.combine(
        stakes,
        _validationErrors
    ) { stakes, errors ->
        if (errors.isEmpty()) stakes else emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // --------- حقول "AddStake" ----------
    private val _isSaving = MutableStateFlow(false)

    /**
     * Empties the four stake inputs, which also turns canSubmitStake false, and ends the saving
     * flag; the session form is left untouched.
     */
    fun resetFormFields() {
        _isSaving.value = false
        _smallBlindInput.value = ""
        _bigBlindInput.value = ""
        _anteInput.value = ""
        _rakeInput.value = ""
    }

    val isSaving: StateFlow<Boolean> = _isSaving

    private val _smallBlindInput = MutableStateFlow("")
    val smallBlindInput: StateFlow<String> = _smallBlindInput

    private val _bigBlindInput = MutableStateFlow("")
    val bigBlindInput: StateFlow<String> = _bigBlindInput

    private val _anteInput = MutableStateFlow("")
    val anteInput: StateFlow<String> = _anteInput

    private val _rakeInput = MutableStateFlow("")
    val rakeInput: StateFlow<String> = _rakeInput

    /**
     * True only when all four stake inputs are non-empty. It checks no number format, so "abc" in
     * every field enables it, while submitStake still rejects that input.
     */
    val canSubmitStake: StateFlow<Boolean> =
        combine(
            smallBlindInput,
            bigBlindInput,
            anteInput,
            rakeInput
        ) { sb, bb, ante, rake ->
            sb.isNotEmpty() && bb.isNotEmpty() && ante.isNotEmpty() && rake.isNotEmpty()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // --------- حقول "Session/EditStake" ----------
    private val _extraFieldsVisible = MutableStateFlow(false)
    val extraFieldsVisible: StateFlow<Boolean> = _extraFieldsVisible

    private val _selectedSession = MutableStateFlow<SessionTrackerStakeModel?>(null)

    private val _startAmountInput = MutableStateFlow("")
    val startAmountInput: StateFlow<String> = _startAmountInput

    private val _endAmountInput = MutableStateFlow("")
    val endAmountInput: StateFlow<String> = _endAmountInput

    private val _handsInput = MutableStateFlow("")
    val handsInput: StateFlow<String> = _handsInput

    private val _notesInput = MutableStateFlow("")
    val notesInput: StateFlow<String> = _notesInput

    /**
     * Uses the same isValidInput rule as updateSession, so button state and the submit check
     * agree. With no session selected it stays false whatever is typed.
     */
    val canUpdateSession: StateFlow<Boolean> =
        combine(
            _selectedSession,
            startAmountInput,
            endAmountInput,
            handsInput,
            notesInput
        ) { session, startAmt, endAmt, hands, notes ->
            session != null && isValidInput(startAmt, endAmt, hands, notes)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _submitting = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> = _submitting

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /**
     * BUFFERED capacity lets messages queue while nothing collects. receiveAsFlow hands each
     * message to a single collector, so two collectors split the messages rather than both
     * receiving every one.
     */
    private val eventChannel = Channel<String>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()


    // --------- دوال الـ "AddStake" ----------

    fun submitStake(onSuccess: (String) -> Unit) {
        // With sb "0.5", bb "1", ante "" and rake "2" the check below passes. With rake "x" it
        // fails, and the method returns without touching submitting or calling onSuccess.
        val sb = _smallBlindInput.value.trim()
        val bb = _bigBlindInput.value.trim()
        val ante = _anteInput.value.trim()
        val rake = _rakeInput.value.trim()

        if (!isValidInput(sb, bb, ante, rake)) {
            return
        }

        // Set before launching, so submitting is already true when this call returns.
        setLoadingState()

        viewModelScope.launch {
            commitAddStake(sb, bb, ante, onSuccess)
        }
    }


    // --------- دوال الـ "Session/EditStake" (بتحديث الجلسة المحددة) ----------

    /**
     * يستدعى عند الضغط على "Update Session":
     * - يتحقق من صحة الحقول الأساسية
     * - يبدأ التحديث ويعرض حالة التحميل
     */
    fun updateSession() {
        // With no selected session the call does nothing, before any validation or state change.
        val session = _selectedSession.value ?: return
        val startAmt = _startAmountInput.value.trim()
        val endAmt = _endAmountInput.value.trim()
        val hands = _handsInput.value.trim()
        val notes = _notesInput.value.trim()

        if (!isValidInput(startAmt, endAmt, hands, notes)) {
            return
        }

        setLoadingState()


        viewModelScope.launch {
            try {

            } catch (e: Exception) {
                // send suspends while the buffer is full rather than dropping the message.
                eventChannel.send("حصل خطأ أثناء تحديث الجلسة")
            } finally {
                // finally clears submitting whether the block completes or throws, so the loading
                // state set above does not stick.
                _submitting.value = false

            }
        }
    }

    // يمسح الخطأ السابق ويعلن بدء الإرسال
    private fun setLoadingState() {
        // The error is cleared first so a stale message from an earlier attempt is not shown
        // during the new one.
        _error.value = null
        _submitting.value = true
    }

    // --------- دوال "clearLoading", "sendEvent" ----------
    fun clearLoading() {
        _submitting.value = false
        _error.value = null
    }

    /** يرسل رسالة إلى Channel */
    fun sendEvent(message: String) {
        // trySend never suspends, so this can be called outside a coroutine. If the buffer is
        // full, the message is not delivered and the returned result is ignored.
        eventChannel.trySend(message)
    }

    companion object {
        /** أول قيمتين رقمان موجبان، والأخريان فارغتان أو رقمان صالحان */
        @JvmStatic
        fun isValidInput(
            startAmt: String,
            endAmt: String,
            handsPlayed: String,
            notes: String
        ): Boolean {
            val hands = handsPlayed.trim()
            val trimmedNotes = notes.trim()
            // A blank or unparsable amount maps to signum 0 and fails the > 0 test. Start "100"
            // with end "0" fails. Start "100", end "80", hands "" and notes "12" passes, while
            // notes "good run" fails because it does not parse as a number.
            return (startAmt.trim().toBigDecimalOrNull()?.signum() ?: 0) > 0 &&
                    (endAmt.trim().toBigDecimalOrNull()?.signum() ?: 0) > 0 &&
                    (hands.isEmpty() || hands.toBigDecimalOrNull() != null) &&
                    (trimmedNotes.isEmpty() || trimmedNotes.toBigDecimalOrNull() != null)
        }
    }

    fun resetSessionFields() {
        _extraFieldsVisible.value = false
        // Clearing the selection makes canUpdateSession false and makes updateSession return early
        // until a session is set again.
        _selectedSession.value = null
        _startAmountInput.value = ""
        _endAmountInput.value = ""
        _handsInput.value = ""
        _notesInput.value = ""
    }

    /**
     * Clears both forms and sets isSaving to false, like resetFormFields.
     */
    fun resetAll() {
        resetSessionFields()
        _smallBlindInput.value = ""
        _bigBlindInput.value = ""
        _anteInput.value = ""
        _rakeInput.value = ""
        _isSaving.value = false
    }

    // The stake form's setters and the add-stake commit (AddStakeCommit's work on this class's members).
    fun setSmallBlind(value: String) {
        _smallBlindInput.value = value
    }

    fun setBigBlind(value: String) {
        _bigBlindInput.value = value
    }

    private suspend fun commitAddStake(smallBlind: String, bigBlind: String, ante: String, onSuccess: (String) -> Unit) =
        AddStakeCommit(this, smallBlind, bigBlind, "", ante) { onSuccess(it.id) }()

    // AddStakeCommit's names: the cached stakes, and a failure's message sent as a one-time event.
    val stakesState get() = _stakes

    /**
     * This overload only forwards message to sendEvent; unlike the no-argument version, it leaves
     * submitting and error unchanged.
     */
    fun setLoadingState(message: String) = sendEvent(message)
}
