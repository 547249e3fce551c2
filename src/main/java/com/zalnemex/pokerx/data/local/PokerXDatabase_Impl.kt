/*
 * Concrete Room database that builds each DAO on first use and wires up table clearing, change
 * tracking and schema opening. Every DAO field is a lazy bound to this database, so repeated
 * accessor calls share one instance. The same ten table names drive clearAllTables and the
 * InvalidationTracker, and PokerXDatabaseDelegate handles the schema when the file is opened. No
 * auto-migrations are declared, and the converter map tells Room which type converters each DAO
 * needs.
 */
package com.zalnemex.pokerx.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.AppCacheDao
import app.database.AppCacheDao as AppCacheDao_Impl
import app.database.PokerXDatabaseDelegate
import kotlin.reflect.KClass
import sessiontracker.ChartDao
import app.dispatch3.SessionChartStore as ChartDao_Impl
import sessiontracker.CurrencyDao
import app.dispatch3.SessionReportStore as CurrencyDao_Impl
import sessiontracker.LocationDao
import app.dispatch3.SessionRecapStore as LocationDao_Impl
import sessiontracker.ReportDao
import app.dispatch3.SessionLiveStore as ReportDao_Impl
import app.dispatch3.ReportReadDao
import app.dispatch3.ReportReadDao as ReportReadDao_Impl
import app.dispatch3.SessionDao
import app.dispatch3.SessionDao as SessionDao_Impl
import sessiontracker.SettingDao
import app.dispatch3.PendingSessionDao as SettingDao_Impl
import sessiontracker.StakeDao
import app.dispatch3.ReplayQueueDao as StakeDao_Impl
import sessiontracker.TournamentDao
import app.dispatch3.SyncStateDao as TournamentDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PokerXDatabase_Impl : PokerXDatabase() {
    /**
     * lazy uses the default synchronized mode, so concurrent first calls still build one instance;
     * AppCacheDao_Impl is an import alias of AppCacheDao itself.
     */
    private val _appCacheDao: Lazy<AppCacheDao> = lazy {
        AppCacheDao_Impl(this)
    }

    private val _sessionDao: Lazy<SessionDao> = lazy {
        SessionDao_Impl(this)
    }

    /**
     * The import alias maps CurrencyDao_Impl to SessionReportStore; each store built below is
     * likewise reached only through its alias, so check the import before editing a DAO.
     */
    private val _currencyDao: Lazy<CurrencyDao> = lazy {
        CurrencyDao_Impl(this)
    }

    private val _locationDao: Lazy<LocationDao> = lazy {
        LocationDao_Impl(this)
    }

    private val _stakeDao: Lazy<StakeDao> = lazy {
        StakeDao_Impl(this)
    }

    private val _tournamentDao: Lazy<TournamentDao> = lazy {
        TournamentDao_Impl(this)
    }

    private val _settingDao: Lazy<SettingDao> = lazy {
        SettingDao_Impl(this)
    }

    private val _chartDao: Lazy<ChartDao> = lazy {
        ChartDao_Impl(this)
    }

    private val _reportDao: Lazy<ReportDao> = lazy {
        ReportDao_Impl(this)
    }

    private val _reportReadDao: Lazy<ReportReadDao> = lazy {
        ReportReadDao_Impl(this)
    }

    /**
     * Empties every listed table; false tells Room there are no foreign keys to defer. The list
     * must name each entity's table, as app_cache does for AppCacheItem, or that table's rows
     * survive a clear.
     */
    override fun clearAllTables() {
        val collection = arrayOf("app_cache", "session_tracker_session", "session_tracker_currency", "session_tracker_location", "session_tracker_stake", "session_tracker_tournament", "session_tracker_setting", "session_tracker_chart", "session_tracker_report", "session_tracker_report_read")
        super.performClear(false, *collection)
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Both maps are empty, meaning there are no shadow tables and no views. Only writes to the
     * listed tables notify observers, so a table left out here would never refresh queries that
     * watch it.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _configuration: LinkedHashMap<String, String> = LinkedHashMap()
        val _config: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, _configuration, _config, "app_cache", "session_tracker_session", "session_tracker_currency", "session_tracker_location", "session_tracker_stake", "session_tracker_tournament", "session_tracker_setting", "session_tracker_chart", "session_tracker_report", "session_tracker_report_read")
    }

    /**
     * Room calls this delegate when it opens the database file, to create or validate the schema.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = PokerXDatabaseDelegate(this)
        return _openDelegate
    }

    /**
     * Empty because no AutoMigrationSpec classes are referenced.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
        return _autoMigrationSpecs
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports, so Room can
     * check that every converter a DAO needs has been provided. Each DAO accessor has an entry
     * here, and a new DAO needs one too.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _daoClassesMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        _daoClassesMap.put(AppCacheDao::class, AppCacheDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(SessionDao::class, SessionDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(CurrencyDao::class, CurrencyDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(LocationDao::class, LocationDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(StakeDao::class, StakeDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(TournamentDao::class, TournamentDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(SettingDao::class, SettingDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(ChartDao::class, ChartDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(ReportDao::class, ReportDao_Impl.Companion.getRequiredConverters())
        _daoClassesMap.put(ReportReadDao::class, ReportReadDao_Impl.Companion.getRequiredConverters())
        return _daoClassesMap
    }

    /**
     * Reading the lazy's value builds the DAO on the first call and returns that same instance on
     * every later call.
     */
    public override fun appCacheDao(): AppCacheDao = _appCacheDao.value

    override fun sessionDao(): SessionDao = _sessionDao.value

    override fun currencyDao(): CurrencyDao = _currencyDao.value

    override fun locationDao(): LocationDao = _locationDao.value

    public override fun chartDao(): ChartDao = _chartDao.value

    public override fun reportReadDao(): ReportReadDao = _reportReadDao.value

    public override fun stakeDao(): StakeDao = _stakeDao.value

    public override fun tournamentDao(): TournamentDao = _tournamentDao.value

    public override fun settingDao(): SettingDao = _settingDao.value

    public override fun reportDao(): ReportDao = _reportDao.value
}
