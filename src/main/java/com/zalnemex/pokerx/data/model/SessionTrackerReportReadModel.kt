/*
 * Holds a report as plain fields exposed through @JvmField, with metadata allowed to be null.
 */
package com.zalnemex.pokerx.data.model

/**
 * read returns liked unchanged, so null carries through as null.
 */
data class SessionTrackerReportReadModel(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val content: String,
    @JvmField val liked: Boolean?,
    @JvmField val metadata: SessionTrackerAIMetadataModel?,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String
) {
    /** The like as the read-flag callers name it. */
    val read: Boolean? get() = liked

}
