/*
 * Wraps one of two API calls as a suspend function object. The first constructor sets mode 0 and
 * keeps a live view model's update arguments; the second sets mode 1 and keeps a stake view
 * model's create arguments. invoke picks the branch by mode, takes that view model's apiService
 * and casts the untyped strategy and currency fields back to the types their constructor accepted,
 * so mode and field types always arrive in matching pairs.
 */
package app.sessiontracker2

import androidx.lifecycle.ViewModel
import com.zalnemex.pokerx.data.model.request.SessionTrackerStakeRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerLiveRequest

/** Suspend call that updates a live session (mode 0) or creates a stake (mode 1). */
class SessionTrackerApiCall : suspend () -> Any? {
    /**
     * Set only by the constructors; invoke treats 0 as the live-update path and every other value
     * as the stake-create path.
     */
    val mode: Int
    val viewModel: ViewModel
    val itemId: String
    val effectiveCurrency: String?
    val strategy: Any?
    val currency: Any?

    constructor(
        viewModel: SessionTrackerLiveViewModel,
        itemId: String,
        strategy: Long?,
        currency: Long?,
        effectiveCurrency: String?,
    ) {
        mode = 0
        this.viewModel = viewModel
        this.itemId = itemId
        this.strategy = strategy
        this.currency = currency
        this.effectiveCurrency = effectiveCurrency
    }

    constructor(
        viewModel: SessionTrackerStakeViewModel,
        itemId: String,
        effectiveCurrency: String,
        strategy: String,
        currency: String,
    ) {
        mode = 1
        this.viewModel = viewModel
        this.itemId = itemId
        this.effectiveCurrency = effectiveCurrency
        this.strategy = strategy
        this.currency = currency
    }

    /**
     * Returns whatever the chosen API call returns; each cast only succeeds because the
     * constructor that set mode also set matching field types.
     */
    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> (viewModel as SessionTrackerLiveViewModel).apiService.updateSessionTrackerLive(
                itemId,
                UpdateSessionTrackerLiveRequest(strategy as Long?, currency as Long?, effectiveCurrency),
            )

            else -> {
                val apiService = (viewModel as SessionTrackerStakeViewModel).apiService
                // In mode 1 the strategy and currency slots carry the buy-in and cash-out strings,
                // so a cash-out of "" goes into the request as null while "250" is sent unchanged.
                val buyIn = strategy as String
                val cashOut = currency as String
                // Empty inputs are sent as null
                apiService.createSessionTrackerStake(
                    SessionTrackerStakeRequest(
                        itemId,
                        effectiveCurrency as String,
                        if (buyIn.isEmpty()) null else buyIn,
                        if (cashOut.isEmpty()) null else cashOut,
                    ),
                )
            }
        }
    }
}
