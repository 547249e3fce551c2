package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * A file or link attached to a tournament (its schedule, structure, guide, poster, results): what the details' info
 * card lists (TournamentDetailsKt.AttachmentItem) and opens (LambdaDispatch 5). Written from those callers, as no
 * file holds it.
 */
@Serializable
data class TournamentAttachmentResult(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val url: String,
    @JvmField val description: String? = null,
)
