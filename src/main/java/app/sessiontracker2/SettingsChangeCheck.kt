package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel

/**
 * Checks if the settings form currency or starting bankroll amount differs from the stored settings.
 * Reports no change when there are no stored settings or [isEnabled] is false.
 */
internal class SettingsChangeCheck(
    private val setting: SessionTrackerSettingModel?,
    private val currency: SessionTrackerCurrencyModel?,
    private val startingBankrollText: String,
    private val isEnabled: Boolean,
) {
    suspend operator fun invoke(): Boolean {
        setting?.let { savedSetting ->
            if (isEnabled) {
                // A null form currency never matches a stored code, so it counts as a change.
                val sameCurrency = currency?.code == savedSetting.currencyCode
                // Empty or non-numeric bankroll text counts as 0, so blank text differs from a
                // nonzero stored bankroll.
                val bankroll = startingBankrollText.toLongOrNull() ?: 0L
                val startingBankroll = savedSetting.startingBankroll
                return !sameCurrency || bankroll != startingBankroll
            }
        }
        return false
    }
}
