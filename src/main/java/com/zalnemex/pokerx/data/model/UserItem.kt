/*
 * Serializable user profile record holding identity, locale and display fields, plus optional
 * deletion and ban timestamps.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserItem(
    val id: String,
    @SerialName("pokerx_id")
    val pokerXId: String,
    @SerialName("account_type")
    val accountType: String,
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("language_code")
    val languageCode: String,
    val name: String,
    val gender: String,
    val bio: String,
    @SerialName("avatar")
    val avatar: String,
    @SerialName("cover")
    val cover: String,
    @SerialName("deleted_at")
    val deletedAt: String? = null,
    @SerialName("banned_at")
    val bannedAt: String? = null
)
