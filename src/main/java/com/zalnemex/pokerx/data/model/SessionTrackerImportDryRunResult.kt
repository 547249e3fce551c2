/*
 * Serializable summary of an import dry run: a row count plus optional first and last rows as
 * maps.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerImportDryRunResult(
    val rows: Int,
    val first: Map<String, String>? = null,
    val last: Map<String, String>? = null
)
