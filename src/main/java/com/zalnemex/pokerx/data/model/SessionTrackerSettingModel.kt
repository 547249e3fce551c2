/*
 * Plain counterpart of SessionTrackerSetting with the same six values and no serialization
 * annotations.
 */
package com.zalnemex.pokerx.data.model

data class SessionTrackerSettingModel(
    @JvmField val id: String,
    @JvmField val version: String,
    @JvmField val currencyCode: String,
    @JvmField val startingBankroll: Long,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String,
)
