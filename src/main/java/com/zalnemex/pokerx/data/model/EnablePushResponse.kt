/*
 * Serializable response type carrying one string field named result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EnablePushResponse(
    val result: String
)
