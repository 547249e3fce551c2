package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null; snake_case JSON names come from SerialName, while
 * unannotated fields keep their Kotlin names.
 */
@Serializable
data class UpdateProfileRequest(
    val name: String? = null,
    @SerialName("pokerx_id")
    val pokerXId: String? = null,
    val bio: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    val gender: String? = null,
    @SerialName("language_code")
    val languageCode: String? = null,
    @SerialName("date_of_birth")
    val dateOfBirth: String? = null
) {
    /** The form the lowered Java callers (ProfileActions) use: each field given, the last int the Kotlin defaults mask. */
    constructor(name: String?, pokerXId: String?, bio: String?, countryCode: String?, gender: String?, languageCode: String?, dateOfBirth: String?, defaults: Int) :
        this(name, pokerXId, bio, countryCode, gender, languageCode, dateOfBirth)
}
