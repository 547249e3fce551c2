/*
 * Decodes one country record, mapping snake_case JSON keys onto camelCase properties.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The calling code must arrive as a JSON number, while languages stays one undivided string.
 */
@Serializable
data class CountryResult(
    @SerialName("country_code") val countryCode: String,
    @SerialName("name") val name: String,
    @SerialName("currency_code") val currencyCode: String,
    @SerialName("phone_calling_code") val phoneCallingCode: Int,
    @SerialName("languages") val languages: String
)
