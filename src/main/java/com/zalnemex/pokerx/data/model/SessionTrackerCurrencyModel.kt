package com.zalnemex.pokerx.data.model

/**
 * Same fields as SessionTrackerCurrency, but with no generated serializer.
 */
data class SessionTrackerCurrencyModel(
    val code: String,
    val symbol: String,
    val name: String,
    val rate: Double,
)
