/*
 * Sends a setting update carrying the given currency's code and starting bankroll through the view
 * model's api, and returns the call's result unchanged when invoked as a suspend function.
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest

class UpdateCurrencySettingLambda(
    private val viewModel: SessionTrackerViewModel2,
    private val currency: SessionTrackerCurrencyModel,
    private val startingBankroll: Long,
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.api.updateSessionTrackerSetting(
            SessionTrackerSettingRequest(
                currency.code,
                startingBankroll,
            ),
        )
}
