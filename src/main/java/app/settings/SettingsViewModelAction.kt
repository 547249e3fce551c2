/*
 * Runs one of the settings view model's suspend operations, chosen by caseIndex, when invoked with
 * a CoroutineScope. Every branch but 1 follows one path: raise dataSharingState, run a request
 * through SafeApiCall (or accountState in case 5), write results to the view model's flows or
 * channels on success, log through AppLogger and publish a formatted message to _errorState on
 * failure, then lower dataSharingState. At the end of the file, an Any.result extension reads the
 * UserResult from an email-set or phone-set response. A MutableStateFlow.trySend extension makes
 * trySend on a state flow a plain value assignment.
 */
package app.settings

import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import app.ui.UiHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * Coroutines of SettingsViewModel, selected by [caseIndex]. Built half, in the form the settings list constructs it
 * (view model, continuation, kind): case 1's settings load, 2 the account's deletion, 3 the phone page's countries, 4 the notification settings' load, 7 and 8 the password's check and change. Its collection of the email / phone verify events and the
 * other cases wait in src/unbuilt (the events, EditProfileEvent, are in no file).
 */
class SettingsViewModelAction(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * with(viewModel) lets every branch reach the view model's flows, channels, context and
     * services without qualifying them.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
        // Any caseIndex not matched below, including 0 or anything above 8, falls into the else
        // branch, which runs the phone-set update.
        when (caseIndex) {
            1 -> {
                // Case 1 leaves dataSharingState untouched and runs the load in the view model
                // itself.
                viewModel.loadSettings()
            }

            2 -> {
                // The flag stays true across the request and whichever callback runs. It is
                // lowered only after success or error handling has finished.
                dataSharingState.value = true
                // Delete user
                SafeApiCall.safeCall { AccountUpdateLambda(viewModel, 0)() }
                    .onSuccess {
                        // Deletion success carries no data; only a Unit signal goes to the dialog
                        // channel.
                        _dialogChannel.trySend(Unit)
                    }
                    .onError { error ->
                        AppLogger.logError(error, "[SettingsViewModel] deleteUser failed")
                        // The error becomes user-facing text through FormatUtil using the view
                        // model's context, not the raw exception.
                        _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                    }
                dataSharingState.value = false
            }

            3 -> {
                dataSharingState.value = true
                // Load countries
                SafeApiCall.safeApiCall { settingsRepository.getCountries() }
                    .onSuccess { result ->
                        _countriesState.trySend(result.results)

                        // Preselect the country matching the device locale
                        Locale.getDefault().country
                            .let { defaultCode ->
                                result.results.firstOrNull { it.countryCode == defaultCode }
                            }
                            ?.let { countries ->
                                _countryId.value = countries.phoneCallingCode
                                // For example, a device locale country of "DE" matching an entry
                                // with countryCode "DE" sets _countryId to that entry's
                                // phoneCallingCode and _regionState to "DE". If no entry matches,
                                // both keep their previous values.
                                _regionState.trySend(countries.countryCode)
                            }

                    }
                    .onError { error ->
                        AppLogger.logError(error, "[SettingsViewModel] loadCountries failed")
                        _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                    }
                dataSharingState.value = false
            }

            4 -> {
                dataSharingState.value = true
                // Load notification settings
                SafeApiCall.safeApiCall(SafeApiCall.httpClient) { apiService.getNotificationSettings() }
                    .onSuccess { result ->
                        val disabledTypes = result.result?.pushDisabled?.toSet() ?: emptySet()
                        // Each flag is true unless its type string appears in pushDisabled. A null
                        // result or null list gives an empty set, so all seven become true. With
                        // pushDisabled = ["post_like"], only _likePushEnabled is false.
                        _chatPushEnabled.value = "chat_message" !in disabledTypes
                        _followPushEnabled.value = "user_follow" !in disabledTypes
                        _likePushEnabled.value = "post_like" !in disabledTypes
                        _commentPushEnabled.value = "post_comment" !in disabledTypes
                        _commentLikePushEnabled.value = "comment_like" !in disabledTypes
                        _replyPushEnabled.value = "comment_reply" !in disabledTypes
                        _dailyPushEnabled.value = "daily_following" !in disabledTypes
                    }
                    .onError { error ->
                        AppLogger.logError(error, "[SettingsViewModel] loadNotificationSettings failed")
                        _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                    }
                dataSharingState.value = false
            }

            5 -> {
                dataSharingState.value = true
                // Open manage subscriptions
                val result = accountState.fetchManageUrl()

                // The fetched URL comes back as a value handled with onSuccess/onFailure rather
                // than SafeApiCall's onError. On success it is opened through UiHelpers with the
                // view model's context.
                result.onSuccess { url ->
                    UiHelpers.openUrl(context, url)
                }.onFailure { error ->
                    AppLogger.logError(error, "[SettingsViewModel] openManageSubscriptions failed")
                    _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                }
                dataSharingState.value = false
            }
            6 -> {
                dataSharingState.value = true
                // AccountUpdateLambda index 3 performs the email-set update. Its response's user
                // is saved before success is signalled.
                SafeApiCall.safeCall {
                    AccountUpdateLambda(viewModel, 3)()
                }
                    .onSuccess { result ->
                        saveUserResult(result.result)
                        // Cases 6, 8 and else all report success by sending Unit on _errorChannel.
                        // Failures go only to _errorState.
                        _errorChannel.trySend(Unit) // Success
                    }
                    .onError { error ->
                        AppLogger.logError(error, "[SettingsViewModel] updateEmailSet failed")
                        _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                    }
                dataSharingState.value = false
            }

            7 -> {
                dataSharingState.value = true
                // Update password check
                SafeApiCall.safeCall {
                    // Index 4 is the password check. Success sets _couplesState to true, and a
                    // later successful case 8 sets it back to false.
                    AccountUpdateLambda(viewModel, 4)()
                }.onSuccess {
                    _couplesState.value = true
                }.onError { error ->
                    AppLogger.logError(error, "[SettingsViewModel] updatePasswordCheck failed")
                    _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                }
                dataSharingState.value = false
            }

            8 -> {
                dataSharingState.value = true
                // Update password set
                SafeApiCall.safeCall {
                    AccountUpdateLambda(viewModel, 5)()
                }.onSuccess { result ->
                    _couplesState.value = false
                    // After the new password is accepted, the stored user is re-saved with
                    // hasPassword = true.
                    _iapState.value = true
                    // If currentUser() is null, nothing is re-saved, but success is still sent on
                    // _errorChannel.
                    currentUser()?.let { user ->
                        saveUserResult(user.copy(
                            hasPassword = true
                        ))
                    }
                    _errorChannel.trySend(Unit) // Success
                }.onError { error ->
                    AppLogger.logError(error, "[SettingsViewModel] updatePasswordSet failed")
                    _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                }
                dataSharingState.value = false
            }

            else -> {
                dataSharingState.value = true
                SafeApiCall.safeCall {
                    // Index 6 is the phone-set update. Like case 6, it saves the returned user
                    // before signalling success.
                    AccountUpdateLambda(viewModel, 6)()
                }
                    .onSuccess { result ->
                        saveUserResult(result.result)
                        _errorChannel.trySend(Unit) // Success
                    }
                    .onError { error ->
                        AppLogger.logError(error, "[SettingsViewModel] updatePhoneSet failed")
                        _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                    }
                dataSharingState.value = false
            }
        }
    }
}

/** The updated user of an email or phone set response (SettingsViewModelAction 6 and else). */
private val Any.result: com.zalnemex.pokerx.data.model.UserResult
    get() = if (this is com.zalnemex.pokerx.data.model.UpdateEmailSetResponse) result
        else (this as com.zalnemex.pokerx.data.model.UpdatePhoneSetResponse).result

// The countries load (case 3) hands its list and region to the view model's state under the channel's name.
private fun <T> MutableStateFlow<T>.trySend(value: T) { this.value = value }
