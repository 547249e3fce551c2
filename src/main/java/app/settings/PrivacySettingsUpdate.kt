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

/**
 * The privacy page's changes: kind 14 who may chat (the choice saved, then shown), 15 show likes and 16 show
 * comments (PrivacySettingsUpdate cases 1 and 0).
 */
class SettingsUpdateLambda(private val viewModel: SettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.viewModelScope.launch {
            when (kind) {
                14 -> {
                    viewModel.dataSharingState.value = true
                    when (val r = SafeApiCall.safeApiCall { viewModel.apiService.setAllowChat(value as String) }) {
                        is ApiSuccess -> viewModel.saveUserResult(r.data.result).also { viewModel.loadSettings() }
                        is ErrorResult -> viewModel.navigationChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, r.error))
                    }
                    viewModel.dataSharingState.value = false
                }
                15 -> PrivacySettingsUpdate(1, viewModel, value as Boolean)()
                else -> PrivacySettingsUpdate(0, viewModel, value as Boolean)()
            }
        }
    }
}
