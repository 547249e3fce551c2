/*
 * Carries an entitlement string and an integer remaining count, each serialized under its own
 * property name.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserFeatureTrialResult(
    val entitlement: String,
    val remaining: Int,
)
