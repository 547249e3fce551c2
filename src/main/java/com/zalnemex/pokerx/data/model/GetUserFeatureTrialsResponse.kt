package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

// ─── User Feature Trials ──────────────────────────────────────────────────────

@Serializable
data class GetUserFeatureTrialsResponse(
    val results: List<UserFeatureTrial>,
)
