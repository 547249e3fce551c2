/*
 * Serializable currency record pairing a code, symbol and name with a Double rate.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerCurrency(
    val code: String,
    val symbol: String,
    val name: String,
    val rate: Double,
)
