package app.settings

import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import d0.StringUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class PrivacySettingsUpdate(
    private val caseIndex: Int,
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val dataSharing = viewModel.dataSharingState
        // The data-sharing flag stays true for the whole call and is cleared on both success and
        // error.
        dataSharing.value = true
        val result = SafeApiCall.safeApiCall(HandResultLambda(viewModel, enabled, caseIndex))
        if (result is ApiSuccess) {
            val response = result.data
            // caseIndex 0 updates the allow-messages toggle; any other value updates the
            // show-online toggle.
            val toggle = if (caseIndex == 0) viewModel.allowMessagesState else viewModel.showOnlineState
            StringUtils.updateToggleState(enabled, toggle, null)
            viewModel.saveUserResult(response.result)
        }
        if (result is ErrorResult) {
            val error = result.error
            if (caseIndex == 0) {
                // The log tag follows caseIndex in the same way: 0 logs the comments setting,
                // anything else the likes setting.
                AppLogger.d(error, "[SettingsViewModel] setPrivacySettingsShowComments failed")
            } else {
                AppLogger.d(error, "[SettingsViewModel] setPrivacySettingsShowLikes failed")
            }
            val transliterator = FormatUtil.transliterator
            viewModel.navigationChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, error))
        }
        dataSharing.value = false
    }
}

// The privacy page's calls (PrivacySettingsKt), in no file, written from their callers.

/** The response's user, as the update reads it from the call's result. */
private val Any?.result: com.zalnemex.pokerx.data.model.UserResult
    get() = (this as com.zalnemex.pokerx.data.model.UpdatePrivacySettingsResponse).result

/** The request of a privacy switch: case 0 show comments, any other show likes. */
private class HandResultLambda(private val viewModel: SettingsViewModel, private val enabled: Boolean, private val caseIndex: Int) :
    suspend () -> Any {
    override suspend fun invoke(): Any =
        if (caseIndex == 0) viewModel.apiService.setShowComments(enabled) else viewModel.apiService.setShowLikes(enabled)
}

/** The class form of a privacy switch's save the lowered Java launches (SettingsActionHandler 15 and 16): PrivacySettingsUpdate. */
class SettingsToggleCoroutine(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val caseIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PrivacySettingsUpdate(caseIndex, viewModel, enabled)()
}

/** The privacy page's changes (kinds 14 who may chat, 15 show likes, 16 show comments): the first commit's SettingsActionHandler under this name. */
class SettingsUpdateLambda(private val viewModel: SettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        SettingsActionHandler(viewModel, kind).invoke(value)
    }
}
