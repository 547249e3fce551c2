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
    val isLiked: Boolean,

    @SerialName("is_bookmarked")
    val isBookmarked: Boolean,

    @SerialName("is_commented")
    val isCommented: Boolean,

    @SerialName("likes_count")
    val likesCount: Long,

    @SerialName("bookmarks_count")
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
)
