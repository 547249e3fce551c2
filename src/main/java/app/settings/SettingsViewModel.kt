/*
 * Holds the settings pages' state as MutableStateFlows, filled from the stored user record when
 * the view model is built, plus buffered channels for one-shot events exposed as flows: error
 * text, toasts, dialogs, saved signals and share text. Each page reads its own alias names, and
 * these point at the same flow objects, so a write through one name shows under all of them.
 * Helper action classes reach the private flows through internal getters. Server writes go through
 * apiService, then saveUserResult stores the returned record in preferences and emits a no-op UI
 * event.
 */
package app.settings

import android.content.Context
import android.net.Uri
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.media.LocaleProvider
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UserItem as IdolUser
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.network.ApiService
import dates.normalizeDateString
import app.welvaro.EventStreams
import app.welvaro.NoOpUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.database.PreferencesManager
import app.core.SubscriptionManager
import app.core.SubscriptionRepository
import app.welvaro.PokerAiMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import timber.log.Timber

/**
 * The constructor arguments are all held for the view model's lifetime; userStorage is both read
 * by loadSettings and written by saveUserResult.
 */
class SettingsViewModel(
    @JvmField internal val context: Context,
    internal val apiService: ApiService,
    private val userStorage: PreferencesManager,
    val settingsState: SubscriptionManager,
    val accountState: SubscriptionRepository
) : ViewModel() {

    /**
     * loadSettings puts user.userId here, and setLanguage sends this value as the profile id to
     * updateProfile.
     */
    internal val emailState = MutableStateFlow("")
    /**
     * loadSettings puts the user's email here; it is also exposed as usernameFlow.
     */
    private val phoneState = MutableStateFlow<String?>(null)
    val phone: StateFlow<String?> = phoneState
    /**
     * Holds the phone calling code as text; countryCodeFlow parses it back, so "44" gives 44 and
     * null or non-numeric text gives null.
     */
    private val usernameState = MutableStateFlow<String?>(null)
    val username: StateFlow<String?> = usernameState
    /**
     * loadSettings puts the stored phone number here, exposed again as phoneNumberFlow.
     */
    private val avatarUrlState = MutableStateFlow<String?>(null)
    val avatarUrl: StateFlow<String?> = avatarUrlState
    /**
     * Holds the raw dateOfBirth string; birthdayState holds its parsed form.
     */
    private val nameState = MutableStateFlow("")
    val name: StateFlow<String> = nameState
    /**
     * loadSettings stores the user's languageCode in this flow.
     */
    @JvmField internal val bioState = MutableStateFlow("")
    val bio: StateFlow<String> = bioState
    /**
     * The default "everyone" lasts only until loadSettings copies privacySettings.allowChat in;
     * allowChatFlow reads this flow.
     */
    internal val profileVisibilityState = MutableStateFlow("everyone")
    val profileVisibility: StateFlow<String> = profileVisibilityState
    internal val showOnlineState = MutableStateFlow(true)
    val showOnline: StateFlow<Boolean> = showOnlineState
    internal val allowMessagesState = MutableStateFlow(true)
    val allowMessages: StateFlow<Boolean> = allowMessagesState
    internal val showLocationState = MutableStateFlow(false)
    val showLocation: StateFlow<Boolean> = showLocationState
    internal val passwordState = MutableStateFlow("")
    @JvmField internal val newPasswordState = MutableStateFlow("")
    val newPassword: StateFlow<String> = newPasswordState
    /**
     * Holds the country list for the phone page's picker, which the countries load writes through
     * _countriesState.
     */
    private val blockedUsersState = MutableStateFlow<List<CountryResult>>(emptyList())
    val blockedUsers: StateFlow<List<CountryResult>> = blockedUsersState
    @JvmField internal val twoFactorState = MutableStateFlow(false)
    val twoFactor: StateFlow<Boolean> = twoFactorState
    /**
     * Starts at 1; submitPhoneChange treats 0 as no country chosen.
     */
    @JvmField internal val countryIdState = MutableStateFlow(1)
    val countryId: StateFlow<Int> = countryIdState
    @JvmField internal val regionState = MutableStateFlow("US")
    val region: StateFlow<String> = regionState
    internal val newPhoneState = MutableStateFlow("")
    val newPhone: StateFlow<String> = newPhoneState
    internal val deleteRequestedState = MutableStateFlow(false)
    val deleteRequested: StateFlow<Boolean> = deleteRequestedState
    internal val verificationCodeState = MutableStateFlow("")
    @JvmField internal val emailChangeState = MutableStateFlow("")
    val emailChange: StateFlow<String> = emailChangeState
    private val languageState = MutableStateFlow("")
    val language: StateFlow<String> = languageState
    @JvmField internal val timezoneState = MutableStateFlow("")
    val timezone: StateFlow<String> = timezoneState
    @JvmField internal val currencyState = MutableStateFlow("")
    val currency: StateFlow<String> = currencyState
    private val marketingOptInState = MutableStateFlow(false)
    val marketingOptIn: StateFlow<Boolean> = marketingOptInState
    private val pushEnabledState = MutableStateFlow(true)
    val pushEnabled: StateFlow<Boolean> = pushEnabledState
    /**
     * Starts as the moment of construction and changes only when the stored date of birth parses.
     */
    @JvmField internal val birthdayState = MutableStateFlow(Date()) // Used for Date of Birth
    val birthday: StateFlow<Date> = birthdayState

    // Push Setting States
    private val chatPushState = MutableStateFlow(true)
    val chatPush: StateFlow<Boolean> = chatPushState
    private val followPushState = MutableStateFlow(true)
    val followPush: StateFlow<Boolean> = followPushState
    private val likePushState = MutableStateFlow(true)
    val likePush: StateFlow<Boolean> = likePushState

    private val commentPushState = MutableStateFlow(true)
    val commentPush: StateFlow<Boolean> = commentPushState
    private val commentLikePushState = MutableStateFlow(true)
    val commentLikePush: StateFlow<Boolean> = commentLikePushState
    private val replyPushState = MutableStateFlow(true)
    val replyPush: StateFlow<Boolean> = replyPushState
    private val dailyPushState = MutableStateFlow(true)
    val dailyPush: StateFlow<Boolean> = dailyPushState
    /**
     * The busy flag shared by many pages: doneFlow, pendingNavigation, finished, completed and
     * closeRequested are all this same flow, so busy set by one action shows on every page reading
     * any of these names.
     */
    @JvmField internal val dataSharingState = MutableStateFlow(false)
    val dataSharing: StateFlow<Boolean> = dataSharingState

    /**
     * Carries error text, not routes: submitPhoneChange and the _errorState accessor send here,
     * and BUFFERED lets trySend succeed from non-suspending code while the buffer has room.
     */
    @JvmField internal val navigationChannel = Channel<String>(Channel.BUFFERED)
    val navigationFlow = navigationChannel.receiveAsFlow()

    private val errorChannel = Channel<String>(Channel.BUFFERED)
    val errorFlow = errorChannel.receiveAsFlow()

    private val toastChannel = Channel<Int>(Channel.BUFFERED)
    val toastFlow = toastChannel.receiveAsFlow()

    private val dialogChannel = Channel<Unit>(Channel.BUFFERED)
    val dialogFlow = dialogChannel.receiveAsFlow()

    @JvmField internal val selectedPhotoState = MutableStateFlow<PokerAiMode?>(null)
    val selectedPhoto: StateFlow<PokerAiMode?> = selectedPhotoState

    /**
     * Both subscription flows are taken straight from settingsState, so this view model only
     * relays them.
     */
    val subscriptionStatus = settingsState.activeEntitlementsFlow
    val subscriptionDetails = settingsState.expirationsFlow

    init {
        // Runs at construction so every flow holds the stored values before any page collects it.
        loadSettings()
    }

    fun loadSettings() {
        // With no stored user, every flow keeps its default value.
        userStorage.getUserResult()?.let { user ->
            val dob = user.dateOfBirth
            val sett = user.privacySettings

            emailState.value = user.userId
            // hasPassword feeds the pushEnabled flow, and null counts as true.
            pushEnabledState.value = user.hasPassword ?: true
            phoneState.value = user.email
            usernameState.value = user.phoneCallingCode?.toString()
            avatarUrlState.value = user.phoneNumber
            nameState.value = dob
            bioState.value = user.languageCode

            profileVisibilityState.value = sett.allowChat
            showOnlineState.value = sett.showLikes
            allowMessagesState.value = sett.showComments

            // The pattern is fixed to US locale and a Gregorian calendar so parsing does not
            // follow the device's locale; "1990-05-17" parses to midnight of that day in the
            // default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                calendar = GregorianCalendar()
            }
            // runCatching turns a parse failure into null, which leaves birthdayState unchanged.
            runCatching { sdf.parse(dob.normalizeDateString()) }.getOrNull()?.let {
                birthdayState.value = it
            }
        }
    }

    fun togglePushNotification(type: String, isOn: Boolean) {
        Timber.d("[SettingsViewModel] Push notification toggled: type: %s, isOn: %s", type, isOn)
        // Each toggle launches its own coroutine, so quick toggles of one type are not ordered
        // against each other.
        if (isOn) {
            viewModelScope.launch { turnOnPushNotifications(type) }
        } else {
            viewModelScope.launch { turnOffPushNotifications(type) }
        }
    }

    fun submitPhoneChange(type: String) {
        // Rejects the request before any network call: with country 0 or an empty number, the
        // error string goes to navigationChannel and nothing is launched.
        if (countryIdState.value == 0 || newPhoneState.value.isEmpty()) {
            navigationChannel.trySend(context.getString(R.string.SettingsAccount_ErrorNewPhoneNumberRequired))
            return
        }
        viewModelScope.launch {
            // PhoneOtpUpdate is built with this view model and type, then run with the launched
            // coroutine's scope.
            PhoneOtpUpdate(this@SettingsViewModel, type, null)(this)
        }
    }

    private fun turnOnPushNotifications(type: String) {
        // The stored record has one pushNotify flag for all types, so turning any type on sets it
        // true for the whole record.
        val user =
            userStorage.getUserResult()?.copy(pushNotify = true)
                ?: return
        saveUserResult(user)
        updatePushSetting(type, true)
    }

    private fun turnOffPushNotifications(type: String) {
        val user =
            userStorage.getUserResult()?.copy(pushNotify = false)
                ?: return
        saveUserResult(user)
        updatePushSetting(type, false)
    }

    internal fun saveUserResult(userResult: UserResult) {
        // Writes the record under "user_result" with the storage's own json; apply() saves in the
        // background, and the event is emitted right after.
        val serialized = userStorage.json.encodeToString(UserResult.serializer(), userResult)
        userStorage.prefs.edit().putString("user_result", serialized).apply()
        EventStreams.events.tryEmit(NoOpUiEvent)
    }

    internal fun updatePushSetting(type: String, isOn: Boolean) {
        // A type not listed here changes no switch; the stored pushNotify has already been written
        // by then.
        when (type) {
            "chat_message" -> chatPushState.value = isOn
            "user_follow" -> followPushState.value = isOn
            "daily_following" -> dailyPushState.value = isOn
            "post_like" -> likePushState.value = isOn
            "post_comment" -> commentPushState.value = isOn
            "comment_reply" -> replyPushState.value = isOn
            "comment_like" -> commentLikePushState.value = isOn
        }
    }

    // The names the settings screens use for the same state
    @JvmField val blockedUsersFlow = blockedUsers
    @JvmField val countryIdFlow = countryId
    @JvmField val currencyFlow = currency
    @JvmField val dataSharingFlow = dataSharing
    /**
     * A getter instead of a field, but it returns the same language flow each time.
     */
    val languageFlow get() = language
    @JvmField val marketingOptInFlow = marketingOptIn
    @JvmField val nameFlow = name
    @JvmField val newPasswordFlow = newPassword
    @JvmField val newPhoneFlow = newPhone
    @JvmField val pushEnabledFlow = pushEnabled
    @JvmField val regionFlow = region
    @JvmField val showLocationFlow = showLocation
    @JvmField val timezoneFlow = timezone
    @JvmField val twoFactorFlow = twoFactor
    @JvmField val usernameFlow = phone // the email (loadSettings keeps it in phoneState), shown on the account page

    // The language page's names (InfoScreensKt.showLanguageSettings)
    private val languageChangedState = MutableStateFlow(false)
    /**
     * Only setLanguage sets this, and only to true after a successful save; it is never reset in
     * this view model.
     */
    val languageChanged: StateFlow<Boolean> = languageChangedState
    val toastMessages get() = toastFlow
    val errorMessages get() = errorFlow

    /**
     * Saves [languageId] as the user's language (the update SettingsUpdateCoroutine's last case
     * makes), then applies it; dataSharing is the busy flag the page shows.
     */
    fun setLanguage(languageId: String) {
        // Set before launching so the page shows busy at once; it is cleared after either outcome.
        dataSharingState.value = true
        viewModelScope.launch {
            // safeApiCall wraps the call into ApiSuccess or ErrorResult, and the when handles
            // both.
            when (val r = SafeApiCall.safeApiCall { apiService.updateProfile(emailState.value, UpdateProfileRequest(languageCode = languageId)) }) {
                is ApiSuccess -> {
                    // The returned record is stored first, then the app locale is applied, and
                    // only then do the flows the page watches change.
                    saveUserResult(r.data.result)
                    LocaleProvider.setLanguage(languageId)
                    languageState.value = languageId
                    languageChangedState.value = true
                }
                is ErrorResult -> errorChannel.trySend(FormatUtil.getErrorMessage(context, r.error))
            }
            // Runs after both branches, so a failed save still clears the busy flag.
            dataSharingState.value = false
        }
    }

    // The settings list: Share app (AccountActionHandler's default) hands its text to the list's
    // context effects (MultiBodyCoroutine case 25), which open the share chooser.
    fun getContext(): Context = context
    // The account page's phone (AccountSettingsContent): the stored calling code and number.
    @JvmField val countryCodeFlow = usernameState.map { it?.toIntOrNull() }
    @JvmField val phoneNumberFlow = avatarUrl
    // The privacy page (PrivacySettingsKt): the busy flag and the three settings as loadSettings stores them.
    @JvmField val doneFlow = dataSharing
    @JvmField val allowChatFlow = profileVisibility
    @JvmField val showLikesFlow = showOnline
    @JvmField val showCommentsFlow = allowMessages
    /**
     * Share text waits in this buffer until the list's context effects collect contextEvents.
     */
    private val shareChannel = Channel<String>(Channel.BUFFERED)
    val contextEvents = shareChannel.receiveAsFlow()
    fun shareApp(text: String) {
        shareChannel.trySend(text)
    }

    // The account pages (password, date of birth, delete account): the lowered pages' names for the state above.
    // savedFlow carries the Unit a saved change sends (SettingsLauncher 5); its error text goes to navigationChannel.
    private val savedChannel = Channel<Unit>(Channel.BUFFERED)
    val savedFlow = savedChannel.receiveAsFlow()
    /**
     * Despite its name this returns savedChannel, the channel behind savedFlow.
     */
    internal val _errorChannel get() = savedChannel
    /**
     * Returns navigationChannel, the channel that carries error text.
     */
    internal val _errorState get() = navigationChannel
    internal val _dialogChannel get() = dialogChannel
    /**
     * The next two accessors return marketingOptInState and pushEnabledState as they stand.
     */
    internal val _couplesState get() = marketingOptInState
    internal val _iapState get() = pushEnabledState
    /**
     * Reads the stored record fresh on each call, so it reflects the latest saveUserResult.
     */
    internal fun currentUser() = userStorage.getUserResult()
    // The notifications page (NotificationSettingsKt): its busy flag, its switches (loaded by SettingsViewModelAction 4)
    // and a switch's change, saved on the server (SettingsUpdateCoroutine 0 and 1) and then shown.
    @JvmField val pendingNavigation = dataSharing
    @JvmField val pushChatMessage = chatPush
    @JvmField val pushUserFollow = followPush
    @JvmField val pushPostLike = likePush
    @JvmField val pushPostComment = commentPush
    @JvmField val pushCommentLike = commentLikePush
    @JvmField val pushCommentReply = replyPush
    @JvmField val dailyFollowing = dailyPush
    internal val _chatPushEnabled get() = chatPushState
    internal val _followPushEnabled get() = followPushState
    internal val _likePushEnabled get() = likePushState
    internal val _commentPushEnabled get() = commentPushState
    internal val _commentLikePushEnabled get() = commentLikePushState
    internal val _replyPushEnabled get() = replyPushState
    internal val _dailyPushEnabled get() = dailyPushState
    fun updateNotificationPreference(type: String, isOn: Boolean?) {
        // Builds SettingsUpdateCoroutine with the type and 1 for true, 0 for false or null.
        viewModelScope.launch { SettingsUpdateCoroutine(type, if (isOn == true) 1 else 0) }
    }
    // The date-of-birth page (AccountSettingsScreens): its busy flag and the date it shows.
    @JvmField val finished = dataSharing
    @JvmField val dateOfBirth = birthday

    // The email page (AccountEmailScreen): the new address typed (emailChange), whether its code was sent
    // (EmailOtpUpdate sets deleteRequested), the code typed, and the busy flag mirrored into the main view model.
    @JvmField val email: StateFlow<String> = emailChangeState
    @JvmField val otpSent = deleteRequested
    /**
     * A separate flow from verificationCodeState, holding the code typed on the email page.
     */
    @JvmField internal val otpCodeState = MutableStateFlow("")
    @JvmField val otpCode: StateFlow<String> = otpCodeState
    @JvmField val completed = dataSharing
    // The phone page (PhoneSettingsContent): the new number typed is the one the OTP request sends.
    @JvmField internal val phoneNumberState = newPhoneState
    // The subscription page (SubscriptionScreensKt): the tier whose paywall is open (AccountActionHandler 11 and 12,
    // SelectFeatureAction), the active entitlements and their expiry dates, and the busy flag.
    @JvmField val selectedFeature = selectedPhoto
    @JvmField val activeProducts = subscriptionStatus
    @JvmField val subscriptionState = subscriptionDetails
    @JvmField val closeRequested = dataSharing
    // The phone page's countries load (SettingsViewModelAction 3): the picker's list (read as blockedUsersFlow), the
    // calling code and region it preselects, and the API it asks.
    internal val _countriesState get() = blockedUsersState
    internal val _countryId get() = countryIdState
    internal val _regionState get() = regionState
    internal val settingsRepository get() = apiService
}
