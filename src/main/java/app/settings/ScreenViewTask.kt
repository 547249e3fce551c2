package app.settings

import app.media.AnalyticsHolder
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Type 0 logs nothing. Type 1 logs the notifications screen view. Any other value logs the
 * subscription screen view and refreshes the subscription state.
 */
class ScreenViewTask(private val type: Int, private val viewModel: SettingsViewModel) {
    fun run() {
        when (type) {
            0 -> viewModel.viewModelScope.launch {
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
