/*
 * Models one comment on a post as decoded from JSON with kotlinx.serialization under snake_case
 * keys, with its author nested as a UserItem and an optional parent comment id. The companion copy
 * lets Java callers rebuild a comment with new priority, flags, counters or deletion time,
 * choosing per field through a bit mask whether the old value survives.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the nullable fields have defaults, so JSON missing any other key fails to decode;
 * likesCount is exposed to Java as a plain field rather than a getter.
 */
@Serializable
data class PostCommentResult(
    @SerialName("id")
    val id: String,
    @SerialName("post_id")
    val postId: String,
    @SerialName("user")
    val user: UserItem,
    @SerialName("parent_comment_id")
    val parentCommentId: String? = null,
    @SerialName("priority")
    val priority: Int,
    @SerialName("content")
    val content: String,
    @SerialName("original_language")
    val originalLanguage: String? = null,
    @SerialName("translated_content")
    val translatedContent: String? = null,
    @SerialName("is_replied")
    val isReplied: Boolean,
    @SerialName("is_liked")
    val isLiked: Boolean,
    @SerialName("reply_count")
    val replyCount: Long,
    @SerialName("likes_count")
    @JvmField
    val likesCount: Long,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
    @SerialName("deleted_at")
    val deletedAt: String? = null
) {
    /**
     * Returns the same value as id on every read.
     */
    val commentId get() = id

    /**
     * Each of the six fields takes the argument when its bit is clear: mask 512 (bit 9) keeps
     * isLiked and takes the other five from the arguments, while mask 0 replaces all six.
     */
    companion object {
        /**
         * The Java callers' copy with a keep mask (bit set = keep the comment's field), bits in field
         * order: priority 4, isReplied 8, isLiked 9, replyCount 10, likesCount 11, deletedAt 14; the
         * other fields are always kept.
         */
        @JvmStatic
        fun copy(
            result: PostCommentResult, priority: Int, isReplied: Boolean, isLiked: Boolean,
            replyCount: Long, likesCount: Long, deletedAt: String?, mask: Int
        ): PostCommentResult = result.copy(
            priority = if (mask and (1 shl 4) != 0) result.priority else priority,
            isReplied = if (mask and (1 shl 8) != 0) result.isReplied else isReplied,
            isLiked = if (mask and (1 shl 9) != 0) result.isLiked else isLiked,
            replyCount = if (mask and (1 shl 10) != 0) result.replyCount else replyCount,
            likesCount = if (mask and (1 shl 11) != 0) result.likesCount else likesCount,
            deletedAt = if (mask and (1 shl 14) != 0) result.deletedAt else deletedAt
        )
    }
}
