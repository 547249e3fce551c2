package com.zalnemex.pokerx.data.model

/**
 * Mirrors SessionTrackerSetting field for field but without serialization annotations.
 */
data class SessionTrackerSettingModel(
    val id: String,
    val version: String,
    val currencyCode: String,
    val startingBankroll: Long,
    val createdAt: String,
    val updatedAt: String,
)
