/*
 * Decodes the currency list with two lookup maps, country to currency and currency to countries;
 * SerialName binds their snake_case JSON keys to camelCase properties.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetSessionTrackerCurrenciesResponse(
    val results: List<SessionTrackerCurrency>,
    @SerialName("country_to_currency") val countryToCurrency: Map<String, String>,
    @SerialName("currency_to_countries") val currencyToCountries: Map<String, List<String>>,
)
