package app.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import app.core.MediaUploader2
import app.database.PreferencesManager
import app.format.FormatUtil
import app.welvaro.MediaType as MediaKind
import app.welvaro.EventStreams as UserEventBus
import app.welvaro.UserUpdatedEvent
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.SignedURLResponse
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest
import com.zalnemex.pokerx.data.network.ApiService
import java.io.File
import retrofit2.Response
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// Edit Profile ViewModel
class EditProfileViewModel(
    internal val appContext: Context,
    internal val apiService: ApiService,
    private val userStorage: PreferencesManager,
    internal val mediaUploader: MediaUploader2,
) : ViewModel() {

    // Form fields — prefilled from cache in loadUserResult()
    private val _name = MutableStateFlow("")
    /**
     * Each read-only view exposes the same flow as its private mutable field, so only this class
     * writes the form fields.
     */
    @JvmField val name: StateFlow<String> = _name
    private val _countryCode = MutableStateFlow("")
    val countryCode: StateFlow<String> = _countryCode
    private val _gender = MutableStateFlow("")
    @JvmField val gender: StateFlow<String> = _gender
    private val _bio = MutableStateFlow("")
    @JvmField val bio: StateFlow<String> = _bio
    private val _avatarUrl = MutableStateFlow("")
    @JvmField val avatarUrl: StateFlow<String> = _avatarUrl
    private val _coverUrl = MutableStateFlow("")
    @JvmField val coverUrl: StateFlow<String> = _coverUrl
    private val _languages = MutableStateFlow<List<String>>(emptyList())
    val languages: StateFlow<List<String>> = _languages
    private val _pokerXId = MutableStateFlow("")
    @JvmField val pokerXId: StateFlow<String> = _pokerXId
    /**
     * userId is exposed as mutable, so code outside this class can also write it.
     */
    val userId = MutableStateFlow("")
    /** The name FetchCountriesLambda reads [userId] under. */
    val userIdFlow get() = userId

    @JvmField var avatarFile: File? = null
    @JvmField var coverFile: File? = null

    private val _avatarError = MutableStateFlow<String?>(null)
    val avatarError: StateFlow<String?> = _avatarError
    private val _coverError = MutableStateFlow<String?>(null)
    val coverError: StateFlow<String?> = _coverError
    internal val _isLoading = MutableStateFlow(false)
    @JvmField val isLoading: StateFlow<Boolean> = _isLoading
    /**
     * errorChannel is buffered and consumed through receiveAsFlow, so each message reaches one
     * collector and trySend drops it once the buffer is full.
     */
    internal val errorChannel = Channel<String>(Channel.BUFFERED)
    val errorFlow = errorChannel.receiveAsFlow()

    private val successChannel = Channel<Unit>(Channel.BUFFERED)
    val successFlow = successChannel.receiveAsFlow()

    init {
        // Fields are prefilled from the cached user at construction. With no cached user they stay
        // at their empty defaults.
        loadUserResult()
    }

    internal fun loadUserResult() {
        // When there is no cached user, every field keeps its empty-string default.
        val user = userStorage.getUserResult() ?: return
        _pokerXId.value = user.pokerXId
        userId.value = user.userId
        _countryCode.value = user.countryCode
        _name.value = user.name
        _gender.value = user.gender
        _bio.value = user.bio
        _avatarUrl.value = user.avatarUrl
        _coverUrl.value = user.coverUrl
    }

    fun updateProfile(request: UpdateProfileRequest) {
        // The request is handed to MultiBodyCoroutine on viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch(block = UpdateProfileCoroutine(this, request))
    }

    /**
     * Shared media upload: 1) Get signed URL, 2) Upload to GCS, 3) Return public URL
     */
    internal suspend fun uploadMedia(file: File, errorRes: Int): String? {
        val context = appContext

        // 1. Get signed URL
        val signedUrlResult = SafeApiCall.safeApiCall {
            FetchCountriesLambda(this, 1)() as Response<SignedURLResponse>
        }

        // Only the first signed URL item is used. An empty item list gives null, which is then
        // handled like a failure.
        val signedUrlResponse = when (signedUrlResult) {
            is ApiSuccess -> signedUrlResult.data.data.items.firstOrNull()
            is ErrorResult -> {
                AppLogger.error(signedUrlResult.error, "[EditProfileViewModel] getSignedURLs failed")
                // A failed call can report two errors: the API error here, then the generic
                // errorRes message below, because the null also reaches that check.
                errorChannel.trySend(FormatUtil.errorMessage(context, signedUrlResult.error))
                null
            }
        }

        if (signedUrlResponse == null) {
            errorChannel.trySend(context.getString(errorRes))
            return null
        }

        // 2. Upload to GCS
        try {
            // The file is always uploaded as a photo, whether it is an avatar or a cover. Any
            // exception aborts the upload and returns null, so the profile is not updated.
            mediaUploader.uploadFile(file, signedUrlResponse.uploadUrl, MediaKind.PHOTO, signedUrlResponse.contentType)
        } catch (e: Exception) {
            AppLogger.error(e, "[EditProfileViewModel] uploadMediaToGCS failed")
            errorChannel.trySend(FormatUtil.errorMessage(context, e))
            return null
        }

        // 3. Return public URL
        return signedUrlResponse.publicUrl
    }

    companion object {
        fun saveUserResult(viewModel: EditProfileViewModel, result: UserResult) {
            val storage = viewModel.userStorage
            // The JSON is written under "user_result" in the same prefs that loadUserResult reads
            // through getUserResult.
            val json = storage.json.encodeToString(UserResult.serializer(), result)
            storage.prefs.edit().putString("user_result", json).apply()
            // Other screens are notified before the success signal, and both use non-suspending
            // tryEmit or trySend, which can drop the event when the buffer is full.
            UserEventBus.events.tryEmit(UserUpdatedEvent)
            viewModel.successChannel.trySend(Unit)
        }
    }

    // -- The names the edit country and gender screens use for the same state --
    val selectedCountryCodeFlow get() = countryCode
    val genderFlow get() = gender
    val isLoadingFlow get() = isLoading
    val loadingFlow get() = isLoading

    // -- The names the lowered edit pages (ProfileActions, EditNameScreen, BioSection, ...) use --
    @JvmField val application: Context = appContext
    @JvmField val messages: Channel<String> = errorChannel
    @JvmField val bioInput: StateFlow<String> = _bio
    @JvmField val country: StateFlow<String> = _countryCode
    @JvmField val pokerId: StateFlow<String> = _pokerXId
    @JvmField val loading: StateFlow<Boolean> = _isLoading

    /** The pages' text fields and gender buttons write the form through these. */
    fun setName(value: String) { _name.value = value }
    fun setBio(value: String) { _bio.value = value }
    fun setPokerXId(value: String) { _pokerXId.value = value }
    fun setGender(value: String) { _gender.value = value }
    /** GenderSection.kt's names: a gender chosen, and its save (ProfileActions 6: an empty choice refused). */
    fun selectGender(value: String) = setGender(value)
    fun triggerSaveGender() { ProfileActions(this, 6).invoke() }

    // -- What LoadCountriesLambda (the edit page's start effect) reads and writes --
    val isLoadingCountries = MutableStateFlow(false)
    val countries = MutableStateFlow<List<CountryResult>>(emptyList())
    val countriesFlow get() = countries
    val events get() = errorChannel

    /** A user saved elsewhere (UserUpdatedEvent) refills the form from the stored user. */
    fun applyUiEvent(event: Any?) {
        if (event == UserUpdatedEvent) loadUserResult()
    }

    // -- The picked images' previews (ProcessUriLambda writes them, the avatar and cover pages show them) --
    @JvmField val avatarBitmap = MutableStateFlow<android.graphics.Bitmap?>(null)
    @JvmField val coverBitmap = MutableStateFlow<android.graphics.Bitmap?>(null)
    val avatarPreview get() = avatarBitmap
    val coverPreview get() = coverBitmap
}
