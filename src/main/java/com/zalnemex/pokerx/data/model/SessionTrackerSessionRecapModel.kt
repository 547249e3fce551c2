/*
 * App-side recap value with nullable metadata, compared, hashed and printed over its four stored
 * fields.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, the serialized keys are the property names, so this writes
 * createdAt rather than the created_at key of SessionTrackerSessionRecap. isLive has no backing
 * field, so it is left out of serialization, equals and hashCode.
 */
@Serializable
class SessionTrackerSessionRecapModel(
    val content: String,
    val liked: Boolean?,
    val createdAt: String,
    val metadata: SessionTrackerAIMetadataModel?,
) {
    // The like choice under the name the recap's thumbs (SessionRecapAction) read.
    val isLive get() = liked

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionTrackerSessionRecapModel) return false

        if (content != other.content) return false
        if (liked != other.liked) return false
        if (createdAt != other.createdAt) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * A null liked or metadata adds 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + (liked?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SessionTrackerSessionRecapModel(" +
                "content=$content, " +
                "liked=$liked, " +
                "createdAt=$createdAt, " +
                "metadata=$metadata" +
                ")"
    }
}
