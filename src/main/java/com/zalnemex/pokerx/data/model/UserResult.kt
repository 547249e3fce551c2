/*
 * A user record decoded with kotlinx.serialization, where each SerialName maps a snake_case JSON
 * key onto a camelCase property. Properties defaulting to null may be absent from the input. Every
 * other property, including the nested privacy settings, must be present or decoding fails. The
 * getters at the end are read-only aliases over existing fields.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the JSON key comes from SerialName, renaming a Kotlin property leaves the wire format
 * unchanged.
 */
@Serializable
data class UserResult(
    @SerialName("id") val id: String,
    @SerialName("pokerx_id") val pokerXId: String,
    @SerialName("account_type") val accountType: String,
    @SerialName("country_code") val countryCode: String,
    @SerialName("language_code") val languageCode: String,
    @SerialName("phone_calling_code") val phoneCallingCode: Int? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("apple_user_id") val appleUserID: String? = null,
    @SerialName("google_user_id") val googleUserID: String? = null,
    @SerialName("signup_method") val signupMethod: String? = null,
    @SerialName("has_password") val hasPassword: Boolean? = null,
    @SerialName("name") val name: String,
    @SerialName("date_of_birth") val dateOfBirth: String,
    @SerialName("gender") val gender: String,
    @SerialName("bio") val bio: String,
    @SerialName("avatar") val avatar: String,
    @SerialName("cover") val cover: String,
    @SerialName("privacy_settings") val privacySettings: PrivacySettingsResult,
    @SerialName("is_custom_avatar") val isCustomAvatar: Boolean,
    @SerialName("is_custom_cover") val isCustomCover: Boolean,
    @SerialName("is_follower") val isFollower: Boolean,
    @SerialName("is_following") val isFollowing: Boolean,
    @SerialName("is_blocking") val isBlocking: Boolean,
    @SerialName("is_blocked") val isBlocked: Boolean,
    @SerialName("followers_count") val followersCount: Long,
    @SerialName("followings_count") val followingsCount: Long,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("deleted_at") val deletedAt: String? = null,
    @SerialName("banned_at") val bannedAt: String? = null,
    @SerialName("push_notify") val pushNotify: Boolean? = null
) {
    // These aliases have no backing fields, so the serializer neither reads nor writes them. Each
    // access returns the current value of the field it names.
    val userId get() = id
    val avatarUrl get() = avatar
    val coverUrl get() = cover
    val userName get() = name
    val country get() = countryCode
}
