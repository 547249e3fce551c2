/*
 * Declares the suspend operations on the settings table: read the setting row (null when absent),
 * clear it and upsert it.
 */
package sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel

/**
 * Room DAO for session_tracker_setting; app.dispatch3.PendingSessionDao implements it.
 */
interface SettingDao {
    suspend fun fetchSetting(): SessionTrackerSettingModel?
    suspend fun clear()
    suspend fun upsert(setting: SessionTrackerSettingModel)
}
