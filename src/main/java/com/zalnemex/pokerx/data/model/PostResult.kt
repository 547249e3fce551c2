package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization: fields with a default may be absent from the JSON, but
 * the likes, bookmarks and comments flags and counts, timestamps, ids and text have none, so a
 * payload missing any of them fails to decode. Timestamps stay raw strings, unparsed.
 */
@Serializable
data class PostResult(
    @JvmField val id: String,
    val user: UserItem,
    val kind: String,
    val title: String,
    val content: String,

    @SerialName("original_language")
    val originalLanguage: String? = null,

    @SerialName("translated_title")
    val translatedTitle: String? = null,

    @SerialName("translated_content")
    val translatedContent: String? = null,

    @SerialName("media_items")
    val mediaItems: List<String>? = null,

    val extra: Map<String, String>? = null,
    val session: PostSessionResult? = null,

    @SerialName("is_liked")
    @JvmField
    val isLiked: Boolean,

    @SerialName("is_bookmarked")
    @JvmField
    val isBookmarked: Boolean,

    @SerialName("is_commented")
    val isCommented: Boolean,

    @SerialName("likes_count")
    @JvmField
    val likesCount: Long,

    @SerialName("bookmarks_count")
    @JvmField
    val bookmarksCount: Long,

    @SerialName("comments_count")
    val commentsCount: Long,

    @SerialName("created_at")
    val createdAt: String,

    @SerialName("updated_at")
    val updatedAt: String,

    @SerialName("edited_at")
    val editedAt: String? = null,

    @SerialName("deleted_at")
    val deletedAt: String? = null,
) {
    companion object {
        /**
         * The post with its like, bookmark and comment flags and counts replaced, as the optimistic toggles
         * (PostLikeToggle) call it: a field keeps the post's value where its bit of [mask] is set (bits 11 to 16,
         * the data class's order of these six fields), and takes the given value where the bit is clear.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyCounts(post: PostResult, isLiked: Boolean, isBookmarked: Boolean, isCommented: Boolean, likesCount: Long,
                       bookmarksCount: Long, commentsCount: Long, mask: Int): PostResult {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return post.copy(
                isLiked = if (keep(11)) post.isLiked else isLiked,
                isBookmarked = if (keep(12)) post.isBookmarked else isBookmarked,
                isCommented = if (keep(13)) post.isCommented else isCommented,
                likesCount = if (keep(14)) post.likesCount else likesCount,
                bookmarksCount = if (keep(15)) post.bookmarksCount else bookmarksCount,
                commentsCount = if (keep(16)) post.commentsCount else commentsCount,
            )
        }
    }
}
