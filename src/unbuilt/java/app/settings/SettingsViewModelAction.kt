/*
 * Runs one of two long-lived suspending tasks for a SettingsViewModel, picked by caseIndex, with
 * the view model as receiver so its storage, update calls, channels and context are reached
 * directly. Branch 0 loads settings and then collects the shared edit-profile event stream. It
 * answers set-email and set-phone events by sending an update for the current user, saves the
 * returned user only when the response confirms the update, and reports success or a formatted
 * error through the view model's two channels. Branch 1 collects the same stream and passes
 * verification codes to the view model. Each event type is handled by one branch and ignored by
 * the other.
 */
package app.settings

import app.api.SafeApiCall
import app.flow.mapping.FlowTransformCollector
import app.format.FormatUtil
import app.logging.AppLogger
import app.welvaro.EventStreams
import app.ui.UiHelpers
import com.zalnemex.pokerx.data.model.UpdatePasswordCheckRequest
import com.zalnemex.pokerx.data.model.UpdatePasswordSetRequest
import com.zalnemex.pokerx.data.model.UpdatePhoneSetRequest

/**
 * Корутины SettingsViewModel: подписка на события редактирования профиля,
 * удаление аккаунта, загрузка стран и настроек уведомлений,
 * управление подпиской, смена email, телефона и пароля.
 */
class SettingsViewModelAction(
    private val viewModel: SettingsViewModel,
    private val caseIndex: Int
)
{
    /**
     * caseIndex picks exactly one branch per call, and any value above 8 falls through to the
     * phone update in else.
     */
    suspend operator fun invoke() = with(viewModel) {
        // caseIndex is fixed at construction, so every call on one instance runs the same branch.
        when (caseIndex) {
            0 -> {
                // Settings are loaded once per invoke, before any edit event is handled.
                viewModel.loadSettings()

                // Collecting suspends this coroutine until the stream completes, so nothing after
                // it in this branch runs before then.
                EventStreams.sharedEventFlowView.collect(
                    FlowTransformCollector( onTransform = { event ->
                        when (event) {
                            is EditProfileEvent.SetEmail -> // Set email
                            {
                                // The try wraps the user lookup, the request and the save, so a
                                // failure in any of them reaches the catch below.
                                try {
                                    // The current user is read again for each event, so a user
                                    // saved by an earlier event is the one whose id the next
                                    // request carries.
                                    val user = userStorage.currentUser()

                                    // With no stored user, the request is sent with userId 0L
                                    // rather than being skipped.
                                    val result = updateEmailSet(
                                        userId = user?.id ?: 0L,
                                        email = event.email
                                    )

                                    // The user is saved only when the response reports isUpdate ==
                                    // true; a null result or isUpdate of false or null is silently
                                    // ignored.
                                    result.result
                                        ?.takeIf { it.isUpdate == true }
                                        ?.let { userResult ->
                                            saveUserResult(userResult)
                                            // Unit is sent on this channel after a successful
                                            // save, the same signal the other success branches
                                            // send.
                                            _errorChannel.trySend(Unit)
                                        }


                                } catch (error: Throwable) {
                                    // The tag names the email step, so its failures can be told
                                    // apart from the phone branch's in the log.
                                    AppLogger.logError(error, "[SettingsViewModel] setEmail failed")
                                    // Failures are logged and turned into a user-facing message;
                                    // they do not end the collection.
                                    _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                                }
                            }
                            is EditProfileEvent.SetPhoneNumber -> // Set phone number
                            {
                                // Mirrors the email branch: same user lookup, same
                                // confirm-then-save rule and same error path, differing only in
                                // the request and the log tag.
                                try {
                                    val user = userStorage.currentUser()

                                    // As with email, a missing current user falls back to userId
                                    // 0L.
                                    val result = updatePhoneSet(
                                        userId = user?.id ?: 0L,
                                        phone = event.phone,
                                        phoneCallingCode = event.countryCallingCode
                                    )

                                    // Example: a response whose result has isUpdate true saves the
                                    // user and signals success, while isUpdate false leaves the
                                    // stored user as it was and sends nothing on either channel.
                                    result.result
                                        ?.takeIf { it.isUpdate == true }
                                        ?.let { userResult ->
                                            saveUserResult(userResult)
                                            // Success goes out on _errorChannel as Unit, while
                                            // failures go to _errorState as a message string.
                                            _errorChannel.trySend(Unit)
                                        }


                                } catch (error: Throwable) {
                                    AppLogger.logError(error, "[SettingsViewModel] setPhoneNumber failed")
                                    // The message is built from the view model's context and the
                                    // caught error.
                                    _errorState.trySend(FormatUtil.getErrorMessage(context, error))
                                }
                            }

                            is EditProfileEvent.VerifyEmail -> Unit
                            is EditProfileEvent.VerifyPhoneNumber -> Unit
                        }
                    },
                ))

            }

            // This branch handles only the verify events, leaving the set events to the collector
            // started by branch 0.
            1 -> {
                // (viewModel.loadSettings() stands in the built half, src/main/java/app/settings/SettingsViewModelAction.kt.)
                EventStreams.sharedEventFlowView.collect(
                    FlowTransformCollector( onTransform = { event ->
                        when (event) {

                            is EditProfileEvent.VerifyEmail  ->
                            {
                                // The code from the event is passed on unchanged.
                                verifyEmail(event.code)
                            }
                            is EditProfileEvent.VerifyPhoneNumber  ->
                            {
                                // Unlike the set branches, the verify calls are not wrapped in a
                                // try here, so any exception they throw is not caught inside this
                                // collector.
                                verifyPhoneNumber(event.code)
                            }

                            is EditProfileEvent.SetEmail,
                                is EditProfileEvent.SetPhoneNumber -> Unit
                        }
                    },
                ))
            }

            // (Case 6 and the else, the email and phone set, stand in the built half.)
        }
    }
}
