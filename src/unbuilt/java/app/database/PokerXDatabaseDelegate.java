package app.database;

import com.zalnemex.pokerx.data.local.PokerXDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import builders.GrowableList;
import builders.GrowableListIterator;

import common.StringResource;

import dbutil.Closeables;
import dbutil.SchemaReader;

import k6.e_2;

import kotlin.collections.w_2;
import kotlin.text.u_2;

import schema.ColumnSchema;
import schema.TableSchema;

import sqlite.Cursor2;
import sqlite.Database;

import app.ui.SqlUtils;

import app.sessiontracker.DatabaseConnection;
import app.sessiontracker.DatabaseSyncer;
import app.sessiontracker.SyncState;

/**
 * Keeps the table set created, dropped and checked below in step. The hash passed to the
 * constructor must stay equal to the hash written into room_master_table, or the two will
 * disagree.
 */
public final class PokerXDatabaseDelegate extends e_2 {
    public final PokerXDatabase_Impl database;

    public PokerXDatabaseDelegate(PokerXDatabase_Impl database) {
        this.database = database;
        // The second argument is the same string that the creation method stores in
        // room_master_table under id 42. Change both together.
        super(2, "3740d04de13948867b8999806a538df0", "e2c1c6c0bc46ac205b9e1092ac9b1741");
    }

    /**
     * Creates all ten tables, then records the schema hash. Every statement uses IF NOT EXISTS, so
     * running this on a database that already holds some of the tables leaves those tables
     * untouched.
     */
    @Override
    public final void a(Database db) {
        // Fails fast with a NullPointerException when db is null, before any SQL runs.
        db.getClass();

        // The column list and nullability here must match the expected schema built for app_cache
        // in the check method. Any difference makes that check fail.
        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `app_cache` (`full_key` TEXT NOT NULL, `namespace` TEXT NOT NULL, `key` TEXT NOT NULL, `data` BLOB NOT NULL, `cached_at` INTEGER NOT NULL, PRIMARY KEY(`full_key`))"
        );

        // Columns marked NOT NULL here are the ones whose expected ColumnSchema passes true as the
        // last argument. Editing one side without the other breaks the check.
        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_session` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `isLive` INTEGER NOT NULL, `liveEvents` TEXT, `gameFormat` TEXT NOT NULL, `variant` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `locationId` TEXT NOT NULL, `stakeId` TEXT, `tournamentId` TEXT, `eventName` TEXT, `eventFormat` TEXT, `eventTags` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `breakMinutes` INTEGER, `handsPerHour` INTEGER, `totalHands` INTEGER, `isSingleDayEvent` INTEGER, `tournamentHours` INTEGER, `durationMinutes` INTEGER NOT NULL, `buyIn` INTEGER NOT NULL, `cashOut` INTEGER NOT NULL, `receivedFromStaker` INTEGER, `paidToStaker` INTEGER, `additionalCost` INTEGER, `net` INTEGER NOT NULL, `rebuys` INTEGER, `isItm` INTEGER, `rank` INTEGER, `recap` TEXT, `notes` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_currency` (`code` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`code`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_location` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_stake` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `smallBlind` TEXT NOT NULL, `bigBlind` TEXT NOT NULL, `straddle` TEXT, `ante` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_tournament` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_setting` (`id` TEXT NOT NULL, `version` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `startingBankroll` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_chart` (`key` TEXT NOT NULL, `version` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `profitSeriesJSON` TEXT NOT NULL, `cashBBPerHourSeriesJSON` TEXT NOT NULL, `cashBBPer100HandsSeriesJSON` TEXT NOT NULL, `tRollingITM10SeriesJSON` TEXT NOT NULL, `tRollingROI10SeriesJSON` TEXT NOT NULL, `byVariantBarsJSON` TEXT NOT NULL, `byLocationBarsJSON` TEXT NOT NULL, `byStakeBarsJSON` TEXT NOT NULL, `byWeekdayBarsJSON` TEXT NOT NULL, `byMonthBarsJSON` TEXT NOT NULL, `byYearBarsJSON` TEXT NOT NULL, `totalSessions` INTEGER NOT NULL, `totalCashSessions` INTEGER NOT NULL, `totalTournamentSessions` INTEGER NOT NULL, `totalHandsCash` INTEGER NOT NULL, PRIMARY KEY(`key`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_report` (`key` TEXT NOT NULL, `version` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `currentBankroll` INTEGER NOT NULL, `totalSessions` INTEGER NOT NULL, `totalMinutes` INTEGER NOT NULL, `totalGross` INTEGER NOT NULL, `totalNet` INTEGER NOT NULL, `cashTotalSessions` INTEGER NOT NULL, `cashWinningSessions` INTEGER NOT NULL, `cashTotalMinutes` INTEGER NOT NULL, `cashTotalGross` INTEGER NOT NULL, `cashTotalNet` INTEGER NOT NULL, `cashTotalHands` INTEGER NOT NULL, `cashProfitPerHour` INTEGER NOT NULL, `cashProfitPerSession` INTEGER NOT NULL, `cashProfitPer100Hands` INTEGER NOT NULL, `cashBBPerHour` REAL NOT NULL, `cashBBPer100Hands` REAL NOT NULL, `cashProfitPerHourStdDev` REAL NOT NULL, `cashBBPerHourStdDev` REAL NOT NULL, `cashBBPer100HandsStdDev` REAL NOT NULL, `tTotalSessions` INTEGER NOT NULL, `tITMSessions` INTEGER NOT NULL, `tTotalMinutes` INTEGER NOT NULL, `tTotalBuyIn` INTEGER NOT NULL, `tTotalCashOut` INTEGER NOT NULL, `tTotalGross` INTEGER NOT NULL, `tTotalNet` INTEGER NOT NULL, `tROI` REAL NOT NULL, `tProfitPerHour` INTEGER NOT NULL, `tProfitPerSession` INTEGER NOT NULL, `byVariantJSON` TEXT NOT NULL, `byLocationJSON` TEXT NOT NULL, `byStakeJSON` TEXT NOT NULL, `byTournamentJSON` TEXT NOT NULL, `byWeekdayJSON` TEXT NOT NULL, `byMonthJSON` TEXT NOT NULL, `byYearJSON` TEXT NOT NULL, `byMonthYearJSON` TEXT NOT NULL, `stakingReceived` INTEGER NOT NULL, `stakingPaid` INTEGER NOT NULL, `stakingNet` INTEGER NOT NULL, PRIMARY KEY(`key`))"
        );

        SqlUtils.executeStatement(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_report_read` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `content` TEXT NOT NULL, `liked` INTEGER, `metadata` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        // The table is created first so the following INSERT OR REPLACE has a target. The fixed id
        // 42 means there is only ever one hash row, and rerunning replaces it instead of adding a
        // duplicate.
        SqlUtils.executeStatement(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the constructor's second argument.
        SqlUtils.executeStatement(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3740d04de13948867b8999806a538df0')");
    }

    /**
     * Drops each table created above. room_master_table is not dropped, so its stored hash
     * survives this call.
     */
    @Override
    public final void c(Database db) {
        db.getClass();

        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `app_cache`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_session`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_currency`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_location`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_stake`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_tournament`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_setting`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_chart`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_report`");
        SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS `session_tracker_report_read`");
    }

    @Override
    public final void r(Database db) {
        db.getClass();
    }

    @Override
    public final void s(Database db) {
        db.getClass();

        PokerXDatabase_Impl database = this.database;

        // The syncer is taken from the live connection so that the temp table setup and the
        // needsSync flag act on the same tracker.
        DatabaseConnection sessionDatabase = database.getDatabaseConnection();
        DatabaseSyncer sessionDatabaseSyncer = sessionDatabase.syncer;

        sessionDatabaseSyncer.getClass();

        boolean query_only;
        Cursor2 pragmaResult = db.prepare("PRAGMA query_only");
        try {
            pragmaResult.step();
            query_only = pragmaResult.getBoolean();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(pragmaResult, e);
            }
        }
        // Reached only when the read succeeded, so the cursor is closed exactly once on either
        // path.
        Closeables.closeFinally(pragmaResult, null);

        if (!query_only) {

            SqlUtils.executeStatement(db, "PRAGMA temp_store = MEMORY");
            SqlUtils.executeStatement(db, "PRAGMA recursive_triggers = 1");
            // The log table is dropped before it is recreated, so a table left by an earlier run
            // never carries stale rows into this connection.
            SqlUtils.executeStatement(db, "DROP TABLE IF EXISTS room_table_modification_log");

            // Both branches create the same log table. They differ only in whether the statement
            // text first goes through u_2.n.
            if (!sessionDatabaseSyncer.useTempTable) {

                SqlUtils.executeStatement(
                        db,
                        u_2.n(
                                "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                                "TEMP",
                                ""
                        )
                );

            } else {

                SqlUtils.executeStatement(
                        db,
                        "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
                );
            }

            SyncState sharedSyncState = sessionDatabaseSyncer.syncState;
            ReentrantLock lock = sharedSyncState.lock;

            // needsSync is written only while holding the shared lock, so readers holding the same
            // lock see a consistent value.
            lock.lock();
            try {
                // Set after the log table exists, so a sync triggered by this flag finds its table
                // in place.
                sharedSyncState.needsSync = true;
            } finally {
                lock.unlock();
            }
        }

        // Briefly takes the tracker's monitor; nothing runs inside it.
        synchronized (sessionDatabase.monitor) {
        }
    }

    @Override
    public final void t(Database db) {
        db.getClass();
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_. Other triggers are kept.
     */
    @Override
    public final void u(Database db) {
        db.getClass();

        // Names are gathered first and dropped only after the cursor is closed, so no statement
        // stays open on sqlite_master while the schema changes.
        GrowableList triggersToDrop = w_2.b();
        Cursor2 triggersCursor = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (triggersCursor.step()) {
                String triggerName = triggersCursor.getText(0);
                triggersToDrop.add(triggerName);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(triggersCursor, e);
            }
        }
        // Closes the cursor on success. A failed read already closed it before rethrowing.
        Closeables.closeFinally(triggersCursor, null);

        // An empty list means no trigger exists, and the loop below ends without running any
        // statement.
        List<String> triggersToDropList = w_2.a(triggersToDrop);
        String prefix = "room_fts_content_sync_";

        ListIterator iterator = triggersToDropList.listIterator(0);
        while (true) {
            GrowableListIterator iter = (GrowableListIterator) iterator;
            if (iter.hasNext()) {

                String triggerName = (String) iter.next();

                if (u_2.p(triggerName, prefix, false)) {

                    // IF EXISTS makes this a no-op if the trigger is already gone.
                    SqlUtils.executeStatement(db, "DROP TRIGGER IF EXISTS ".concat(triggerName));
                }

            } else {
                break;
            }
        }
    }

    /**
     * Compares each table's expected shape with what is actually in db. It returns at the first
     * mismatch, so at most one table is reported per call, with expected and found schemas in the
     * message. It returns true only when all ten tables match.
     */
    @Override
    public final StringResource v(Database db) {
        db.getClass();

        Map columnsApp = new LinkedHashMap();
        // The first argument is 1 only for the column that is the PRIMARY KEY in the matching
        // CREATE statement, and 0 elsewhere. The final true or false follows NOT NULL there.
        columnsApp.put("full_key", new ColumnSchema(1, 1, "full_key", "TEXT", null, true));
        columnsApp.put("namespace", new ColumnSchema(0, 1, "namespace", "TEXT", null, true));
        columnsApp.put("key", new ColumnSchema(0, 1, "key", "TEXT", null, true));
        columnsApp.put("data", new ColumnSchema(0, 1, "data", "BLOB", null, true));
        columnsApp.put("cached_at", new ColumnSchema(0, 1, "cached_at", "INTEGER", null, true));

        // Empty because the CREATE statement declares no foreign keys or indices. Adding one in
        // SQL requires adding it here too.
        LinkedHashSet foreignKeysApp = new LinkedHashSet();
        LinkedHashSet indicesApp = new LinkedHashSet();

        TableSchema expectedAppCache = new TableSchema("app_cache", columnsApp, foreignKeysApp, indicesApp);

        // Reads the schema as it exists on disk. A table that is missing or altered makes the
        // equals check below fail.
        TableSchema existingAppCache = SchemaReader.readTable(db, "app_cache");

        // Any difference in column name, type, nullability or key position fails the check, even
        // one that SQLite itself would accept.
        if (!expectedAppCache.equals(existingAppCache)) {
            return new StringResource(
                    false,
                    "app_cache(com.zalnemex.pokerx.data.local.AppCacheItem).\n Expected:\n" + expectedAppCache + "\n Found:\n" + existingAppCache,
                    2
            );
        }
        // Must mirror the session_tracker_session CREATE statement column for column. Nullable
        // columns such as liveEvents and stakeId pass false.
        Map columnsSession = new LinkedHashMap();
        columnsSession.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        columnsSession.put("userId", new ColumnSchema(0, 1, "userId", "TEXT", null, true));
        columnsSession.put("isLive", new ColumnSchema(0, 1, "isLive", "INTEGER", null, true));
        columnsSession.put("liveEvents", new ColumnSchema(0, 1, "liveEvents", "TEXT", null, false));
        columnsSession.put("gameFormat", new ColumnSchema(0, 1, "gameFormat", "TEXT", null, true));
        columnsSession.put("variant", new ColumnSchema(0, 1, "variant", "TEXT", null, true));
        columnsSession.put("currencyCode", new ColumnSchema(0, 1, "currencyCode", "TEXT", null, true));
        columnsSession.put("locationId", new ColumnSchema(0, 1, "locationId", "TEXT", null, true));
        columnsSession.put("stakeId", new ColumnSchema(0, 1, "stakeId", "TEXT", null, false));
        columnsSession.put("tournamentId", new ColumnSchema(0, 1, "tournamentId", "TEXT", null, false));
        columnsSession.put("eventName", new ColumnSchema(0, 1, "eventName", "TEXT", null, false));
        columnsSession.put("eventFormat", new ColumnSchema(0, 1, "eventFormat", "TEXT", null, false));
        columnsSession.put("eventTags", new ColumnSchema(0, 1, "eventTags", "TEXT", null, false));
        columnsSession.put("startTime", new ColumnSchema(0, 1, "startTime", "TEXT", null, true));
        columnsSession.put("endTime", new ColumnSchema(0, 1, "endTime", "TEXT", null, true));
        columnsSession.put("breakMinutes", new ColumnSchema(0, 1, "breakMinutes", "INTEGER", null, false));
        columnsSession.put("handsPerHour", new ColumnSchema(0, 1, "handsPerHour", "INTEGER", null, false));
        columnsSession.put("totalHands", new ColumnSchema(0, 1, "totalHands", "INTEGER", null, false));
        columnsSession.put("isSingleDayEvent", new ColumnSchema(0, 1, "isSingleDayEvent", "INTEGER", null, false));
        columnsSession.put("tournamentHours", new ColumnSchema(0, 1, "tournamentHours", "INTEGER", null, false));
        columnsSession.put("durationMinutes", new ColumnSchema(0, 1, "durationMinutes", "INTEGER", null, true));
        columnsSession.put("buyIn", new ColumnSchema(0, 1, "buyIn", "INTEGER", null, true));
        columnsSession.put("cashOut", new ColumnSchema(0, 1, "cashOut", "INTEGER", null, true));
        columnsSession.put("receivedFromStaker", new ColumnSchema(0, 1, "receivedFromStaker", "INTEGER", null, false));
        columnsSession.put("paidToStaker", new ColumnSchema(0, 1, "paidToStaker", "INTEGER", null, false));
        columnsSession.put("additionalCost", new ColumnSchema(0, 1, "additionalCost", "INTEGER", null, false));
        columnsSession.put("net", new ColumnSchema(0, 1, "net", "INTEGER", null, true));
        columnsSession.put("rebuys", new ColumnSchema(0, 1, "rebuys", "INTEGER", null, false));
        columnsSession.put("isItm", new ColumnSchema(0, 1, "isItm", "INTEGER", null, false));
        columnsSession.put("rank", new ColumnSchema(0, 1, "rank", "INTEGER", null, false));
        columnsSession.put("recap", new ColumnSchema(0, 1, "recap", "TEXT", null, false));
        columnsSession.put("notes", new ColumnSchema(0, 1, "notes", "TEXT", null, true));
        columnsSession.put("createdAt", new ColumnSchema(0, 1, "createdAt", "TEXT", null, true));
        columnsSession.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "TEXT", null, true));

        LinkedHashSet foreignKeysSession = new LinkedHashSet();
        LinkedHashSet indicesSession = new LinkedHashSet();

        TableSchema expectedSession = new TableSchema("session_tracker_session", columnsSession, foreignKeysSession, indicesSession);

        TableSchema existingSession = SchemaReader.readTable(db, "session_tracker_session");

        if (!expectedSession.equals(existingSession)) {
            return new StringResource(
                    false,
                    "session_tracker_session(com.zalnemex.pokerx.data.model.SessionTrackerSessionModel).\n Expected:\n" + expectedSession + "\n Found:\n" + existingSession,
                    2
            );
        }
        // rate is the only REAL column in this table. A type change in SQL must be matched here.
        Map columnsCurrency = new LinkedHashMap();
        columnsCurrency.put("code", new ColumnSchema(1, 1, "code", "TEXT", null, true));
        columnsCurrency.put("symbol", new ColumnSchema(0, 1, "symbol", "TEXT", null, true));
        columnsCurrency.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, true));
        columnsCurrency.put("rate", new ColumnSchema(0, 1, "rate", "REAL", null, true));

        LinkedHashSet foreignKeysCurrency = new LinkedHashSet();
        LinkedHashSet indicesCurrency = new LinkedHashSet();

        TableSchema expectedCurrency = new TableSchema("session_tracker_currency", columnsCurrency, foreignKeysCurrency, indicesCurrency);

        TableSchema existingCurrency = SchemaReader.readTable(db, "session_tracker_currency");

        if (!expectedCurrency.equals(existingCurrency)) {
            return new StringResource(
                    false,
                    "session_tracker_currency(com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel).\n Expected:\n" + expectedCurrency + "\n Found:\n" + existingCurrency,
                    2
            );
        }
        Map columnsLocation = new LinkedHashMap();
        columnsLocation.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        columnsLocation.put("userId", new ColumnSchema(0, 1, "userId", "TEXT", null, true));
        columnsLocation.put("type", new ColumnSchema(0, 1, "type", "TEXT", null, true));
        columnsLocation.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, true));
        columnsLocation.put("createdAt", new ColumnSchema(0, 1, "createdAt", "TEXT", null, true));
        columnsLocation.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "TEXT", null, true));

        LinkedHashSet foreignKeysLocation = new LinkedHashSet();
        LinkedHashSet indicesLocation = new LinkedHashSet();

        TableSchema expectedLocation = new TableSchema("session_tracker_location", columnsLocation, foreignKeysLocation, indicesLocation);

        TableSchema existingLocation = SchemaReader.readTable(db, "session_tracker_location");

        if (!expectedLocation.equals(existingLocation)) {
            return new StringResource(
                    false,
                    "session_tracker_location(com.zalnemex.pokerx.data.model.SessionTrackerLocationModel).\n Expected:\n" + expectedLocation + "\n Found:\n" + existingLocation,
                    2
            );
        }
        Map columnsStake = new LinkedHashMap();
        columnsStake.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        columnsStake.put("userId", new ColumnSchema(0, 1, "userId", "TEXT", null, true));
        columnsStake.put("smallBlind", new ColumnSchema(0, 1, "smallBlind", "TEXT", null, true));
        columnsStake.put("bigBlind", new ColumnSchema(0, 1, "bigBlind", "TEXT", null, true));
        columnsStake.put("straddle", new ColumnSchema(0, 1, "straddle", "TEXT", null, false));
        columnsStake.put("ante", new ColumnSchema(0, 1, "ante", "TEXT", null, false));
        columnsStake.put("createdAt", new ColumnSchema(0, 1, "createdAt", "TEXT", null, true));
        columnsStake.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "TEXT", null, true));

        LinkedHashSet foreignKeysStake = new LinkedHashSet();
        LinkedHashSet indicesStake = new LinkedHashSet();

        TableSchema expectedStake = new TableSchema("session_tracker_stake", columnsStake, foreignKeysStake, indicesStake);

        TableSchema existingStake = SchemaReader.readTable(db, "session_tracker_stake");

        if (!expectedStake.equals(existingStake)) {
            return new StringResource(
                    false,
                    "session_tracker_stake(com.zalnemex.pokerx.data.model.SessionTrackerStakeModel).\n Expected:\n" + expectedStake + "\n Found:\n" + existingStake,
                    2
            );
        }
        Map columnsTournament = new LinkedHashMap();
        columnsTournament.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        columnsTournament.put("userId", new ColumnSchema(0, 1, "userId", "TEXT", null, true));
        columnsTournament.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, true));
        columnsTournament.put("createdAt", new ColumnSchema(0, 1, "createdAt", "TEXT", null, true));
        columnsTournament.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "TEXT", null, true));

        LinkedHashSet foreignKeysTournament = new LinkedHashSet();
        LinkedHashSet indicesTournament = new LinkedHashSet();

        TableSchema expectedTournament = new TableSchema("session_tracker_tournament", columnsTournament, foreignKeysTournament, indicesTournament);

        TableSchema existingTournament = SchemaReader.readTable(db, "session_tracker_tournament");

        if (!expectedTournament.equals(existingTournament)) {
            return new StringResource(
                    false,
                    "session_tracker_tournament(com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel).\n Expected:\n" + expectedTournament + "\n Found:\n" + existingTournament,
                    2
            );
        }
        Map columnsSetting = new LinkedHashMap();
        columnsSetting.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        columnsSetting.put("version", new ColumnSchema(0, 1, "version", "TEXT", null, true));
        columnsSetting.put("currencyCode", new ColumnSchema(0, 1, "currencyCode", "TEXT", null, true));
        columnsSetting.put("startingBankroll", new ColumnSchema(0, 1, "startingBankroll", "INTEGER", null, true));
        columnsSetting.put("createdAt", new ColumnSchema(0, 1, "createdAt", "TEXT", null, true));
        columnsSetting.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "TEXT", null, true));

        LinkedHashSet foreignKeysSetting = new LinkedHashSet();
        LinkedHashSet indicesSetting = new LinkedHashSet();

        TableSchema expectedSetting = new TableSchema("session_tracker_setting", columnsSetting, foreignKeysSetting, indicesSetting);

        TableSchema existingSetting = SchemaReader.readTable(db, "session_tracker_setting");

        if (!expectedSetting.equals(existingSetting)) {
            return new StringResource(
                    false,
                    "session_tracker_setting(com.zalnemex.pokerx.data.model.SessionTrackerSettingModel).\n Expected:\n" + expectedSetting + "\n Found:\n" + existingSetting,
                    2
            );
        }
        // Every chart column is NOT NULL, so each entry passes true.
        Map columnsChart = new LinkedHashMap();
        columnsChart.put("key", new ColumnSchema(1, 1, "key", "TEXT", null, true));
        columnsChart.put("version", new ColumnSchema(0, 1, "version", "TEXT", null, true));
        columnsChart.put("currencyCode", new ColumnSchema(0, 1, "currencyCode", "TEXT", null, true));
        columnsChart.put("lastUsedAt", new ColumnSchema(0, 1, "lastUsedAt", "INTEGER", null, true));
        columnsChart.put("profitSeriesJSON", new ColumnSchema(0, 1, "profitSeriesJSON", "TEXT", null, true));
        columnsChart.put("cashBBPerHourSeriesJSON", new ColumnSchema(0, 1, "cashBBPerHourSeriesJSON", "TEXT", null, true));
        columnsChart.put("cashBBPer100HandsSeriesJSON", new ColumnSchema(0, 1, "cashBBPer100HandsSeriesJSON", "TEXT", null, true));
        columnsChart.put("tRollingITM10SeriesJSON", new ColumnSchema(0, 1, "tRollingITM10SeriesJSON", "TEXT", null, true));
        columnsChart.put("tRollingROI10SeriesJSON", new ColumnSchema(0, 1, "tRollingROI10SeriesJSON", "TEXT", null, true));
        columnsChart.put("byVariantBarsJSON", new ColumnSchema(0, 1, "byVariantBarsJSON", "TEXT", null, true));
        columnsChart.put("byLocationBarsJSON", new ColumnSchema(0, 1, "byLocationBarsJSON", "TEXT", null, true));
        columnsChart.put("byStakeBarsJSON", new ColumnSchema(0, 1, "byStakeBarsJSON", "TEXT", null, true));
        columnsChart.put("byWeekdayBarsJSON", new ColumnSchema(0, 1, "byWeekdayBarsJSON", "TEXT", null, true));
        columnsChart.put("byMonthBarsJSON", new ColumnSchema(0, 1, "byMonthBarsJSON", "TEXT", null, true));
        columnsChart.put("byYearBarsJSON", new ColumnSchema(0, 1, "byYearBarsJSON", "TEXT", null, true));
        columnsChart.put("totalSessions", new ColumnSchema(0, 1, "totalSessions", "INTEGER", null, true));
        columnsChart.put("totalCashSessions", new ColumnSchema(0, 1, "totalCashSessions", "INTEGER", null, true));
        columnsChart.put("totalTournamentSessions", new ColumnSchema(0, 1, "totalTournamentSessions", "INTEGER", null, true));
        columnsChart.put("totalHandsCash", new ColumnSchema(0, 1, "totalHandsCash", "INTEGER", null, true));

        LinkedHashSet foreignKeysChart = new LinkedHashSet();
        LinkedHashSet indicesChart = new LinkedHashSet();

        TableSchema expectedChart = new TableSchema("session_tracker_chart", columnsChart, foreignKeysChart, indicesChart);

        TableSchema existingChart = SchemaReader.readTable(db, "session_tracker_chart");

        if (!expectedChart.equals(existingChart)) {
            return new StringResource(
                    false,
                    "session_tracker_chart(com.zalnemex.pokerx.data.model.SessionTrackerChartModel).\n Expected:\n" + expectedChart + "\n Found:\n" + existingChart,
                    2
            );
        }
        // The REAL columns here (cashBBPerHour, the three StdDev values and tROI) must stay REAL
        // in the CREATE statement as well.
        Map columnsReport = new LinkedHashMap();
        columnsReport.put("key", new ColumnSchema(1, 1, "key", "TEXT", null, true));
        columnsReport.put("version", new ColumnSchema(0, 1, "version", "TEXT", null, true));
        columnsReport.put("currencyCode", new ColumnSchema(0, 1, "currencyCode", "TEXT", null, true));
        columnsReport.put("lastUsedAt", new ColumnSchema(0, 1, "lastUsedAt", "INTEGER", null, true));
        columnsReport.put("currentBankroll", new ColumnSchema(0, 1, "currentBankroll", "INTEGER", null, true));
        columnsReport.put("totalSessions", new ColumnSchema(0, 1, "totalSessions", "INTEGER", null, true));
        columnsReport.put("totalMinutes", new ColumnSchema(0, 1, "totalMinutes", "INTEGER", null, true));
        columnsReport.put("totalGross", new ColumnSchema(0, 1, "totalGross", "INTEGER", null, true));
        columnsReport.put("totalNet", new ColumnSchema(0, 1, "totalNet", "INTEGER", null, true));
        columnsReport.put("cashTotalSessions", new ColumnSchema(0, 1, "cashTotalSessions", "INTEGER", null, true));
        columnsReport.put("cashWinningSessions", new ColumnSchema(0, 1, "cashWinningSessions", "INTEGER", null, true));
        columnsReport.put("cashTotalMinutes", new ColumnSchema(0, 1, "cashTotalMinutes", "INTEGER", null, true));
        columnsReport.put("cashTotalGross", new ColumnSchema(0, 1, "cashTotalGross", "INTEGER", null, true));
        columnsReport.put("cashTotalNet", new ColumnSchema(0, 1, "cashTotalNet", "INTEGER", null, true));
        columnsReport.put("cashTotalHands", new ColumnSchema(0, 1, "cashTotalHands", "INTEGER", null, true));
        columnsReport.put("cashProfitPerHour", new ColumnSchema(0, 1, "cashProfitPerHour", "INTEGER", null, true));
        columnsReport.put("cashProfitPerSession", new ColumnSchema(0, 1, "cashProfitPerSession", "INTEGER", null, true));
        columnsReport.put("cashProfitPer100Hands", new ColumnSchema(0, 1, "cashProfitPer100Hands", "INTEGER", null, true));
        columnsReport.put("cashBBPerHour", new ColumnSchema(0, 1, "cashBBPerHour", "REAL", null, true));
        columnsReport.put("cashBBPer100Hands", new ColumnSchema(0, 1, "cashBBPer100Hands", "REAL", null, true));
        columnsReport.put("cashProfitPerHourStdDev", new ColumnSchema(0, 1, "cashProfitPerHourStdDev", "REAL", null, true));
        columnsReport.put("cashBBPerHourStdDev", new ColumnSchema(0, 1, "cashBBPerHourStdDev", "REAL", null, true));
        columnsReport.put("cashBBPer100HandsStdDev", new ColumnSchema(0, 1, "cashBBPer100HandsStdDev", "REAL", null, true));
        columnsReport.put("tTotalSessions", new ColumnSchema(0, 1, "tTotalSessions", "INTEGER", null, true));
        columnsReport.put("tITMSessions", new ColumnSchema(0, 1, "tITMSessions", "INTEGER", null, true));
        columnsReport.put("tTotalMinutes", new ColumnSchema(0, 1, "tTotalMinutes", "INTEGER", null, true));
        columnsReport.put("tTotalBuyIn", new ColumnSchema(0, 1, "tTotalBuyIn", "INTEGER", null, true));
        columnsReport.put("tTotalCashOut", new ColumnSchema(0, 1, "tTotalCashOut", "INTEGER", null, true));
        columnsReport.put("tTotalGross", new ColumnSchema(0, 1, "tTotalGross", "INTEGER", null, true));
        columnsReport.put("tTotalNet", new ColumnSchema(0, 1, "tTotalNet", "INTEGER", null, true));
        columnsReport.put("tROI", new ColumnSchema(0, 1, "tROI", "REAL", null, true));
        columnsReport.put("tProfitPerHour", new ColumnSchema(0, 1, "tProfitPerHour", "INTEGER", null, true));
        columnsReport.put("tProfitPerSession", new ColumnSchema(0, 1, "tProfitPerSession", "INTEGER", null, true));
        columnsReport.put("byVariantJSON", new ColumnSchema(0, 1, "byVariantJSON", "TEXT", null, true));
        columnsReport.put("byLocationJSON", new ColumnSchema(0, 1, "byLocationJSON", "TEXT", null, true));
        columnsReport.put("byStakeJSON", new ColumnSchema(0, 1, "byStakeJSON", "TEXT", null, true));
        columnsReport.put("byTournamentJSON", new ColumnSchema(0, 1, "byTournamentJSON", "TEXT", null, true));
        columnsReport.put("byWeekdayJSON", new ColumnSchema(0, 1, "byWeekdayJSON", "TEXT", null, true));
        columnsReport.put("byMonthJSON", new ColumnSchema(0, 1, "byMonthJSON", "TEXT", null, true));
        columnsReport.put("byYearJSON", new ColumnSchema(0, 1, "byYearJSON", "TEXT", null, true));
        columnsReport.put("byMonthYearJSON", new ColumnSchema(0, 1, "byMonthYearJSON", "TEXT", null, true));
        columnsReport.put("stakingReceived", new ColumnSchema(0, 1, "stakingReceived", "INTEGER", null, true));
        columnsReport.put("stakingPaid", new ColumnSchema(0, 1, "stakingPaid", "INTEGER", null, true));
        columnsReport.put("stakingNet", new ColumnSchema(0, 1, "stakingNet", "INTEGER", null, true));

        LinkedHashSet foreignKeysReport = new LinkedHashSet();
        LinkedHashSet indicesReport = new LinkedHashSet();

        TableSchema expectedReport = new TableSchema("session_tracker_report", columnsReport, foreignKeysReport, indicesReport);

        TableSchema existingReport = SchemaReader.readTable(db, "session_tracker_report");

        if (!expectedReport.equals(existingReport)) {
            return new StringResource(
                    false,
                    "session_tracker_report(com.zalnemex.pokerx.data.model.SessionTrackerReportModel).\n Expected:\n" + expectedReport + "\n Found:\n" + existingReport,
                    2
            );
        }
        // liked and metadata are the only nullable columns in this table.
        Map columnsReportRead = new LinkedHashMap();
        columnsReportRead.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
        columnsReportRead.put("userId", new ColumnSchema(0, 1, "userId", "TEXT", null, true));
        columnsReportRead.put("content", new ColumnSchema(0, 1, "content", "TEXT", null, true));
        columnsReportRead.put("liked", new ColumnSchema(0, 1, "liked", "INTEGER", null, false));
        columnsReportRead.put("metadata", new ColumnSchema(0, 1, "metadata", "TEXT", null, false));
        columnsReportRead.put("createdAt", new ColumnSchema(0, 1, "createdAt", "TEXT", null, true));
        columnsReportRead.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "TEXT", null, true));

        LinkedHashSet foreignKeysReportRead = new LinkedHashSet();
        LinkedHashSet indicesReportRead = new LinkedHashSet();

        TableSchema expectedReportRead = new TableSchema("session_tracker_report_read", columnsReportRead, foreignKeysReportRead, indicesReportRead);

        TableSchema existingReportRead = SchemaReader.readTable(db, "session_tracker_report_read");

        if (!expectedReportRead.equals(existingReportRead)) {
            return new StringResource(
                    false,
                    "session_tracker_report_read(com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel).\n Expected:\n" + expectedReportRead + "\n Found:\n" + existingReportRead,
                    2
            );
        }
        // Reached only after all ten tables have matched.
        return new StringResource(true, null, 2);
    }

}
