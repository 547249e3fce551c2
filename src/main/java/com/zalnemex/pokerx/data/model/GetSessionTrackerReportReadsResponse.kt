/*
 * Decodes one limit/offset page of SessionTrackerReportRead results, plus its count and a flag
 * read from "has_more".
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerReportReadsResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<SessionTrackerReportRead>,
)
