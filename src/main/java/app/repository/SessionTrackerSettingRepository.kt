/*
 * Reads and writes the stored setting through PendingSessionDao and logs each access.
 * upsertSetting copies a SessionTrackerSetting field by field into a SessionTrackerSettingModel,
 * clears the DAO's data, then upserts the model. fetchSetting and getSetting return the stored
 * model, or null.
 */
package app.repository

import app.logging.AppLogger
import app.dispatch3.PendingSessionDao
import com.zalnemex.pokerx.data.model.SessionTrackerSetting
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel

/** Repository over the local [PendingSessionDao]. */
class SessionTrackerSettingRepository(
  private val database: PendingSessionDao,
) {

  suspend fun fetchSetting(): SessionTrackerSettingModel? {
    val setting = database.fetchSetting()
    // The log shows 1 when a setting was found and 0 when the result is null.
    AppLogger.logger.log("[SessionTrackerSettingRepository] fetched %d setting", if (setting != null) 1 else 0)
    return setting
  }

  /** Clears the stored setting, then writes [setting] in its place. */
  suspend fun getSetting(): SessionTrackerSettingModel? = fetchSetting()

  suspend fun upsertSetting(setting: SessionTrackerSetting): SessionTrackerSettingModel {
    val model = SessionTrackerSettingModel(
      id = setting.id,
      version = setting.version,
      currencyCode = setting.currencyCode,
      startingBankroll = setting.startingBankroll,
      createdAt = setting.createdAt,
      updatedAt = setting.updatedAt,
    )
    AppLogger.logger.log("[SessionTrackerSettingRepository] upsert id=%s version=%s", setting.id, setting.version)
    // Clearing first means the upsert does not only replace a row with the same id.
    database.clear()
    database.upsert(model)
    return model
  }
}
