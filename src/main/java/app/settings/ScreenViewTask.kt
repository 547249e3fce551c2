package app.settings

import app.media.AnalyticsHolder
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Type 0 logs nothing and loads the phone page's countries. Type 1 logs the notifications screen view. Any other value logs the
 * subscription screen view and refreshes the subscription state.
 */
class ScreenViewTask(private val type: Int, private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    // The form the notifications page constructs it in (view model, continuation, type), as its LaunchedEffect block.
    constructor(viewModel: SettingsViewModel, continuation: Continuation<*>?, type: Int) : this(type, viewModel)
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        when (type) {
            0 -> viewModel.viewModelScope.launch {
                // The phone page's view: the countries its calling-code picker lists.
                SettingsViewModelAction(viewModel, null, 3)(this)
            }
            1 -> {
                AnalyticsHolder.analytics.logEvent(
                    "screen_view",
                    bundleOf(
                        "screen_name" to "settings_notifications",
                        "screen_class" to "settings_notifications"
                    )
                )
                viewModel.viewModelScope.launch {
                    SettingsViewModelAction(viewModel, null, 4)(this)
                }
            }
            else -> {
                AnalyticsHolder.analytics.logEvent(
                    "screen_view",
                    bundleOf(
                        "screen_name" to "settings_subscription",
                        "screen_class" to "settings_subscription"
                    )
                )
                // This runs on every subscription screen view, with false passed to refresh.
                viewModel.settingsState.refresh(false)
            }
        }
    }
}
