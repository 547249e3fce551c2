/*
 * Wire form of a session recap, read and written by kotlinx.serialization and turned into the app
 * model by toModel.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key created_at maps to createdAt. liked may be missing from the input and is then null,
 * while content, created_at and metadata are required.
 */
@Serializable
class SessionTrackerSessionRecap(
    val content: String,
    val liked: Boolean? = null,

    @SerialName("created_at")
    val createdAt: String,

    val metadata: SessionTrackerAIMetadata,
) {
    /**
     * Copies the fields across and converts metadata through its own toModel.
     */
    fun toModel() = SessionTrackerSessionRecapModel(content, liked, createdAt, metadata.toModel())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SessionTrackerSessionRecap) return false

        if (content != other.content) return false
        if (liked != other.liked) return false
        if (createdAt != other.createdAt) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        // liked is Boolean?, so this call uses Kotlin's nullable hashCode, which gives 0 for null.
        result = 31 * result + liked.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionTrackerSessionRecap(content=$content, liked=$liked, createdAt=$createdAt, metadata=$metadata)"
    }
}
