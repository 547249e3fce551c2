package app.main

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel

/**
 * Defaults give an empty form: no currency, zero minutes, blank text fields.
 */
data class PublishPostManualSessionData(
    val currency: SessionTrackerCurrencyModel? = null,
    val durationInMin: Int = 0,
    val buyInText: String = "",
    val cashOutText: String = "",
    val location: String = "",
)
