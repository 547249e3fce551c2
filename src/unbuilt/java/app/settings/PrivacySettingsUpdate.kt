package app.settings

import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import d0.StringUtils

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
