/*
 * Serializable record of one activity entry for a recipient, decoded from snake_case JSON keys.
 * The preview text, preview photo and read and pushed timestamps default to null when absent. The
 * flags, the counts and the three display lists must be present. Timestamps stay strings, so any
 * parsing falls to callers.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivityResult(
    val id: String,
    @SerialName("recipient_user_id") val recipientUserId: String,
    val type: String,
    @SerialName("target_id") val targetId: String,
    @SerialName("actor_count") val actorCount: Int,
    @SerialName("display_user_ids") val displayUserIds: List<String>,
    @SerialName("display_pokerx_ids") val displayPokerXIds: List<String>,
    @SerialName("display_avatars") val displayAvatars: List<String>,
    val preview: String? = null,
    @SerialName("preview_photo_url") val previewPhotoUrl: String? = null,
    val read: Boolean,
    val pushed: Boolean,
    @SerialName("read_at") val readAt: String? = null,
    @SerialName("pushed_at") val pushedAt: String? = null,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
)
