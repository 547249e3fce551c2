/*
 * Lets calling code name the built DAO classes by other names and reach each one's adapter field
 * as adapter, whatever that field is called. insertAll casts any EntityInsertAdapter so that it
 * accepts Any?, which lets a list of rows be passed without naming its entity type. The cast is
 * unchecked, so the cast itself does not catch a row of the wrong type.
 */
package tracker

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import app.database.AppCacheDao
import app.dispatch3.PendingSessionDao
import app.dispatch3.ReplayQueueDao
import app.dispatch3.ReportReadDao
import app.dispatch3.SessionChartStore
import app.dispatch3.SessionDao
import app.dispatch3.SessionLiveStore
import app.dispatch3.SessionRecapStore
import app.dispatch3.SessionReportStore
import app.dispatch3.SyncStateDao

// The first commit's DispatchLambda (cases 5-12 and 15-21, each DAO's insert block) names the session tracker's Room
// DAO classes under older names, and each DAO's insert adapter `adapter`: they are the built DAO classes of
// app/dispatch3 (each implements the sessiontracker DAO interface of its table) and the adapter fields they hold.
typealias ChartDao = SessionChartStore
/**
 * An alias names the same class and makes no new type. These aliases share simple names with the
 * sessiontracker interfaces but live in package tracker, so which one a file means depends on its
 * imports.
 */
typealias BatchDao = SessionReportStore
typealias LocationDao = SessionRecapStore
typealias ReportDao = SessionLiveStore
typealias SettingDao = PendingSessionDao
typealias StakeDao = ReplayQueueDao
typealias TournamentDao = SyncStateDao

/**
 * Extension properties are resolved from the receiver's static type and read the field on every
 * access. Each DAO's adapter therefore has the type of the field it returns (insertAdapter,
 * queryFactory or cache); there is no common type.
 */
val AppCacheDao.adapter get() = insertAdapter
val SessionChartStore.adapter get() = queryFactory
val SessionReportStore.adapter get() = queryFactory
val SessionRecapStore.adapter get() = queryFactory
val SessionLiveStore.adapter get() = queryFactory
val ReportReadDao.adapter get() = insertAdapter
val SessionDao.adapter get() = insertAdapter
val PendingSessionDao.adapter get() = cache
val ReplayQueueDao.adapter get() = cache
val SyncStateDao.adapter get() = cache

/** Room's insert of a list of rows (EntityInsertAdapter.insert(connection, Iterable)), as the DAO cases call it. */
@Suppress("UNCHECKED_CAST")
fun EntityInsertAdapter<*>.insertAll(connection: SQLiteConnection, rows: Iterable<*>) =
    (this as EntityInsertAdapter<Any?>).insert(connection, rows as Iterable<Any?>)
