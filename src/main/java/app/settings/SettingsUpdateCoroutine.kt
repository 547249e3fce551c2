/*
 * Sends one settings change to the server and applies the result to the view model's state;
 * caseIndex picks the kind of change and value carries the new setting. Each branch raises
 * dataSharingState and runs ProfileUpdateLambda through SafeApiCall.safeApiCall. On ApiSuccess it
 * updates local state, and on ErrorResult it logs the error and sends a readable message on
 * navigationChannel. It then lowers dataSharingState again. The class at the end wraps the same
 * call as a suspend lambda over a CoroutineScope, so it can be handed to a coroutine launcher.
 */
package app.settings

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import app.media.LocaleProvider
import com.zalnemex.pokerx.data.model.DisablePushResponse
import com.zalnemex.pokerx.data.model.EnablePushResponse
import com.zalnemex.pokerx.data.model.UpdatePrivacySettingsResponse
import com.zalnemex.pokerx.data.model.UpdateProfileResponse
import retrofit2.Response

/**
 * Generic types are erased, so the casts to each branch's Response type are not checked when they
 * run; a mismatch would only show up when the body is read.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun SettingsViewModel.SettingsUpdateCoroutine(value: String, caseIndex: Int) {
    // Cases 0 to 3 pass caseIndex through to ProfileUpdateLambda unchanged, while any other index,
    // such as 4 or -1, takes the language branch.
    when (caseIndex) {
                    0 -> {
                        // Disable push notifications
                        dataSharingState.value = true

                        // The when matches the call's result against ApiSuccess or ErrorResult,
                        // and dataSharingState stays true for as long as the call is suspended.
                        when (val r = SafeApiCall.safeApiCall(SafeApiCall.httpClient) {
                            ProfileUpdateLambda(this, value, caseIndex)() as Response<DisablePushResponse>
                        }) {
                            is ApiSuccess -> {
                                // The stored push setting changes only after the server accepts
                                // the request, so a failed call leaves it as it was.
                                updatePushSetting(value, false)
                            }
                            is ErrorResult -> {
                                AppLogger.d(r.error,"[SettingsViewModel] disablePushNotification failed")
                                // trySend does not suspend; if the channel cannot take the
                                // message, the message is dropped, and the flag reset below is not
                                // held up.
                                navigationChannel.trySend(FormatUtil.getErrorMessage(context, r.error))
                            }
                        }
                        // This line runs after both outcomes, so the busy flag is cleared whether
                        // the call succeeded or failed.
                        dataSharingState.value = false
                    }

                    1 -> {
                        // Enable push notifications
                        dataSharingState.value = true

                        when (val r = SafeApiCall.safeApiCall(SafeApiCall.httpClient) {
                            ProfileUpdateLambda(this, value, caseIndex)() as Response<EnablePushResponse>
                        }) {
                            is ApiSuccess -> {
                                // This is the same flow as case 0, but it passes true, so the
                                // stored setting matches the enabled state.
                                updatePushSetting(value, true)
                            }
                            is ErrorResult -> {
                                AppLogger.d(r.error,"[SettingsViewModel] enablePushNotification failed")
                                navigationChannel.trySend(FormatUtil.getErrorMessage(context, r.error))
                            }
                        }
                        dataSharingState.value = false
                    }

                    2 -> {
                        dataSharingState.value = true

                        when (val r = SafeApiCall.safeApiCall(SafeApiCall.httpClient) {
                            ProfileUpdateLambda(this, value, caseIndex)() as Response<UpdatePrivacySettingsResponse>
                        }) {
                            is ApiSuccess -> {
                                // The visibility state takes value exactly as it was sent, while
                                // saveUserResult stores the user record that the server returned.
                                profileVisibilityState.value = value
                                saveUserResult(r.data.result)
                            }
                            is ErrorResult -> {
                                AppLogger.d(r.error,"[SettingsViewModel] setPrivacySettingsAllowChat failed")
                                navigationChannel.trySend(FormatUtil.getErrorMessage(context, r.error))
                            }
                        }
                        dataSharingState.value = false
                    }

                    3 -> {
                        dataSharingState.value = true

                        when (val r = SafeApiCall.safeApiCall(SafeApiCall.httpClient) {
                            ProfileUpdateLambda(this, value, caseIndex)() as Response<UpdateProfileResponse>
                        }) {
                            is ApiSuccess -> {
                                saveUserResult(r.data.result)
                                // This Unit is sent only on success and carries no data, just the
                                // fact that the save finished.
                                _errorChannel.trySend(Unit)
                            }
                            is ErrorResult -> {
                                AppLogger.d(r.error,"[SettingsViewModel] updateDateOfBirth failed")
                                navigationChannel.trySend(FormatUtil.getErrorMessage(context, r.error))
                            }
                        }
                        dataSharingState.value = false
                    }

                    else -> {
                        dataSharingState.value = true

                        // Persist the selected language
                        when (val r = SafeApiCall.safeApiCall(SafeApiCall.httpClient) {
                            // Index 5 is passed whatever caseIndex holds, so every index outside 0
                            // to 3 makes the same request.
                            ProfileUpdateLambda(this, value, 5)() as Response<UpdateProfileResponse>
                        }) {
                            is ApiSuccess -> {
                                saveUserResult(r.data.result)

                                // Apply the locale only after the server confirms the save.
                                LocaleProvider.setLanguage(value)

                                _errorChannel.trySend(Unit)
                            }
                            is ErrorResult -> {
                                AppLogger.d(r.error,"[SettingsViewModel] updateLanguage failed")
                                navigationChannel.trySend(FormatUtil.getErrorMessage(context, r.error))
                            }
                        }
                        dataSharingState.value = false
                    }
                }
}

/**
 * The class form the lowered Java launches (AccountActionHandler 0 and 10, SettingsActionHandler 14): the update of
 * [caseIndex] with [value].
 */
class SettingsUpdateCoroutine(
    private val viewModel: SettingsViewModel,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val caseIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is never kept, and scope is ignored; invoke just runs the
     * extension function with the value and caseIndex held by the object.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.SettingsUpdateCoroutine(value, caseIndex)
}
