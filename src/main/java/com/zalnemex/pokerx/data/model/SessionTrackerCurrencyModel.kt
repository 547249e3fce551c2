package com.zalnemex.pokerx.data.model

/**
 * Same fields as SessionTrackerCurrency, but with no generated serializer.
 */
data class SessionTrackerCurrencyModel(
    @JvmField val code: String,
    @JvmField val symbol: String,
    @JvmField val name: String,
    @JvmField val rate: Double,
) {
    /** The currency's id as the filters' handlers read it (FilterSelectionHandler): its code. */
    @JvmField val id: String = code
    /** The currency's code under the name FlowTransform 10 keys the currencies by. */
    val currencyCode: String get() = code
}
