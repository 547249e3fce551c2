/*
 * Declares the Room database over the app cache and the session-tracker tables, at schema version
 * 24, and exposes one DAO per store. Room's generated subclass supplies each DAO, and callers
 * reach the tables only through these accessors. ByteArrayConverter is registered for the whole
 * database.
 */
package com.zalnemex.pokerx.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.AppCacheDao
import sessiontracker.ChartDao
import sessiontracker.CurrencyDao
import sessiontracker.LocationDao
import sessiontracker.ReportDao
import app.dispatch3.ReportReadDao
import app.dispatch3.SessionDao
import sessiontracker.SettingDao
import sessiontracker.StakeDao
import sessiontracker.TournamentDao
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

/**
 * Each entity here becomes a table Room creates and validates. Adding or changing one means
 * raising version, and an installed database at an older version then needs a migration to open.
 * exportSchema writes each version's schema to the configured schema folder at build time.
 */
@Database(
    entities = [
        AppCacheItem::class,
        SessionTrackerSessionModel::class,
        SessionTrackerCurrencyModel::class,
        SessionTrackerLocationModel::class,
        SessionTrackerStakeModel::class,
        SessionTrackerTournamentModel::class,
        SessionTrackerSettingModel::class,
        SessionTrackerChartModel::class,
        SessionTrackerReportModel::class,
        SessionTrackerReportReadModel::class
    ],
    version = 24,
    exportSchema = true
)
/**
 * Registers the converter database-wide, so it covers every entity and DAO listed here.
 */
@TypeConverters(ByteArrayConverter::class)
abstract class PokerXDatabase : RoomDatabase() {
    /**
     * Each accessor is abstract; the generated subclass returns one lazily built instance per DAO.
     */
    abstract fun appCacheDao(): AppCacheDao
    abstract fun tournamentDao(): TournamentDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun locationDao(): LocationDao
    abstract fun stakeDao(): StakeDao
    abstract fun chartDao(): ChartDao
    abstract fun reportDao(): ReportDao
    abstract fun settingDao(): SettingDao
    abstract fun reportReadDao(): ReportReadDao
    abstract fun sessionDao(): SessionDao
}
