/*
 * Turns the session tracker screen's clicks into no-argument functions: each instance keeps a view
 * model and an integer id, and invoke maps that id to flag changes on the view model or to a task
 * launched in its viewModelScope. Most ids just open or close one dialog. The rest start AI
 * analysis, save changed currency settings, import a chosen file, share a message or run fetch
 * tasks behind the loading dialog. Several ids share an action, for example 2, 18 and 28 all open
 * the options dialog, and any id outside 0 to 28 opens the quick actions dialog.
 */
package app.sessiontracker2

import aianalysis.AiAnalysisState
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import kotlinx.coroutines.launch
import app.welvaro.AiProduct
import settingsimport.ImportSettingsTask
import shared.SettingUpdateTask

/** Click handlers of the session tracker screen, selected by [id]. */
class SessionTrackerActions2(
    val viewModel: SessionTrackerViewModel2,
    val id: Int,
) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        when (id) {
            // Ignored while an analysis is loading or after one failed; without access to the AI
            // product only the upgrade dialog opens. Otherwise the dialog, a fresh state and the
            // loading flag are all set before the new job starts.
            0 -> {
                if (!vm.aiAnalysisLoading.value && !vm.aiAnalysisFailed.value) {
                    if (!vm.featureAccess.hasAccess(AiProduct.SESSION_TRACKER_AI)) {
                        vm.showUpgradeDialog.value = true
                    } else {
                        vm.showAiAnalysisDialog.value = true
                        vm.aiAnalysisState.value = AiAnalysisState()
                        vm.aiAnalysisLoading.value = true
                        vm.aiAnalysisFailed.value = false
                        // Only one analysis runs at a time
                        vm.aiAnalysisJob?.cancel()
                        vm.aiAnalysisJob = vm.viewModelScope.launch(block = SessionTrackerTask(vm, null, 1))
                    }
                }
            }
            1 -> vm.showQuickActionsDialog(false)
            2 -> vm.showOptionsDialog.value = true
            3 -> vm.showOptionsDialog.value = false
            4 -> vm.showInfoDialog.value = false
            5 -> vm.showSettingsDialog.value = false
            6 -> vm.showQuickActionsDialog(false)
            7 -> vm.showImportDialog.value = true
            8 -> vm.showExportDialog.value = false
            9 -> {
                vm.viewModelScope.launch(block = SessionTrackerTask(vm, null, 6))
            }
            10 -> vm.showSettingsDialog.value = true
            11 -> vm.showExportDialog.value = true
            12 -> vm.showDeleteDialog.value = true
            13 -> vm.showResetDialog.value = true
            14 -> vm.showCurrencyDialog.value = true
            15 -> vm.showFilterDialog.value = true
            16 -> {
                // Saves only when both a setting and a selected currency exist and something
                // differs; text that is not a whole number counts as 0. For example, with a stored
                // amount of 100 in the selected currency, input "100" sends nothing, but input
                // "abc" becomes 0 and is saved.
                val setting = vm.settings.value
                val currency = vm.selectedCurrency.value
                if (setting != null && currency != null) {
                    val amount = vm.amountInput.value.toLongOrNull() ?: 0L
                    val noChange = currency.code == setting.currencyCode && amount == setting.amount
                    if (!noChange) {
                        // The loading dialog goes up before the launch, so it is already showing
                        // while the update runs.
                        SessionTrackerViewModel2.showLoadingDialog(vm)
                        vm.viewModelScope.launch(block = SettingUpdateTask(vm, currency, amount, null))
                    }
                }
            }
            17 -> {
                // Ids 17, 22, 23 and 26 all close their dialog and then call reload.
                vm.showCurrencyDialog.value = false
                vm.reload()
            }
            18 -> vm.showOptionsDialog.value = true
            19 -> vm.shareEvents.trySend(ShareMessage(vm.context.getString(R.string.Share_ShareSessionTrackerMsg)))
            20 -> {
                // With no chosen file, the error message is sent through errorMessages and no
                // import starts.
                val file = vm.importFileUri.value
                if (file == null) {
                    vm.errorMessages.trySend(vm.context.getString(R.string.SessionTracker_SettingsImportErrorFileMissing))
                } else {
                    SessionTrackerViewModel2.showLoadingDialog(vm)
                    vm.viewModelScope.launch(block = ImportSettingsTask(vm, file, false, null))
                }
            }
            21 -> vm.showImportDialog.value = false
            22 -> {
                vm.showImportDialog.value = false
                vm.reload()
            }
            23 -> {
                vm.showDeleteDialog.value = false
                vm.reload()
            }
            24 -> {
                // Ids 24 and 27 differ only in the fetch task's last argument, 0 or 1; both show
                // the loading dialog, then launch the fetch wrapped in RunWithLoadingTask.
                val callback = SessionTrackerFetchTask(vm, null, 0)
                SessionTrackerViewModel2.showLoadingDialog(vm)
                vm.viewModelScope.launch(block = RunWithLoadingTask(callback, vm, null))
            }
            25 -> vm.showUpgradeDialog.value = false
            26 -> {
                vm.showResetDialog.value = false
                vm.reload()
            }
            27 -> {
                val callback = SessionTrackerFetchTask(vm, null, 1)
                SessionTrackerViewModel2.showLoadingDialog(vm)
                vm.viewModelScope.launch(block = RunWithLoadingTask(callback, vm, null))
            }
            28 -> vm.showOptionsDialog.value = true
            else -> vm.showQuickActionsDialog(true)
        }
    }
}
