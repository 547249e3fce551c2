/*
 * Defines the schema of a Room database with ten app tables plus Room's own master table, and
 * supplies the hooks the Room runtime calls while opening it. createAllTables builds the tables,
 * dropAllTables removes them, onPreMigrate clears certain triggers before a migration,
 * onValidateSchema compares what is on disk with the expected columns, and onOpen sets up change
 * tracking on the connection. The CREATE statements and the TableInfo descriptions in
 * onValidateSchema describe the same columns, types, nullability and primary keys, so a change to
 * one must be repeated in the other or validation fails. The only state kept is the database
 * reference used by onOpen.
 */
package app.database;

import com.zalnemex.pokerx.data.local.PokerXDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

/**
 * Extends RoomOpenDelegate so the runtime reaches this schema through the overridden hooks. Each
 * hook begins with db.getClass(), which throws NullPointerException for a null connection before
 * any SQL runs.
 */
public final class PokerXDatabaseDelegate extends RoomOpenDelegate {
    /**
     * Read only by onOpen, which reaches the invalidation tracker through it. No other method uses
     * it.
     */
    public final PokerXDatabase_Impl database;

    public PokerXDatabaseDelegate(PokerXDatabase_Impl database) {
        // Passes schema version 2 and two hash strings to the superclass. The first string is the
        // same value createAllTables writes into room_master_table, so changing it here without
        // changing that INSERT, or the reverse, leaves the stored and expected values different.
        super(2, "3740d04de13948867b8999806a538df0", "e2c767bebb280f3a038ffbdcf8715510");
        this.database = database;
    }

    /**
     * Builds every table with CREATE TABLE IF NOT EXISTS, so a table that already exists is left
     * as it is even if its columns differ. Such a difference is only caught later by
     * onValidateSchema. No table declares a foreign key, so the statements could run in any order.
     */
    @Override
    public final void createAllTables(SQLiteConnection db) {
        // Null check on the connection. It throws NullPointerException before any statement runs,
        // instead of failing inside SQLite.execSQL.
        db.getClass();

        // Cache table keyed by full_key alone. namespace and key are separate NOT NULL columns but
        // are not part of the primary key, so two rows may share a namespace and key if their
        // full_key differs. data is a BLOB, the only binary column in the schema.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `app_cache` (`full_key` TEXT NOT NULL, `namespace` TEXT NOT NULL, `key` TEXT NOT NULL, `data` BLOB NOT NULL, `cached_at` INTEGER NOT NULL, PRIMARY KEY(`full_key`))"
        );

        // Columns marked NOT NULL here are the ones whose expected TableInfo.Column passes true as
        // notNull. Editing one side without the other breaks the check.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_session` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `isLive` INTEGER NOT NULL, `liveEvents` TEXT, `gameFormat` TEXT NOT NULL, `variant` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `locationId` TEXT NOT NULL, `stakeId` TEXT, `tournamentId` TEXT, `eventName` TEXT, `eventFormat` TEXT, `eventTags` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `breakMinutes` INTEGER, `handsPerHour` INTEGER, `totalHands` INTEGER, `isSingleDayEvent` INTEGER, `tournamentHours` INTEGER, `durationMinutes` INTEGER NOT NULL, `buyIn` INTEGER NOT NULL, `cashOut` INTEGER NOT NULL, `receivedFromStaker` INTEGER, `paidToStaker` INTEGER, `additionalCost` INTEGER, `net` INTEGER NOT NULL, `rebuys` INTEGER, `isItm` INTEGER, `rank` INTEGER, `recap` TEXT, `notes` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        // Currency table keyed by its code rather than an id. rate is the only REAL column here,
        // and the matching TableInfo.Column must also say REAL.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_currency` (`code` TEXT NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`code`))"
        );

        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_location` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        // straddle and ante are the only nullable stake columns. The blinds are stored as TEXT,
        // not as numbers.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_stake` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `smallBlind` TEXT NOT NULL, `bigBlind` TEXT NOT NULL, `straddle` TEXT, `ante` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_tournament` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_setting` (`id` TEXT NOT NULL, `version` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `startingBankroll` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        // Chart and report rows are keyed by a text key and carry version, currencyCode and
        // lastUsedAt. Every column in both tables is NOT NULL, so each insert must supply all of
        // them.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_chart` (`key` TEXT NOT NULL, `version` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `profitSeriesJSON` TEXT NOT NULL, `cashBBPerHourSeriesJSON` TEXT NOT NULL, `cashBBPer100HandsSeriesJSON` TEXT NOT NULL, `tRollingITM10SeriesJSON` TEXT NOT NULL, `tRollingROI10SeriesJSON` TEXT NOT NULL, `byVariantBarsJSON` TEXT NOT NULL, `byLocationBarsJSON` TEXT NOT NULL, `byStakeBarsJSON` TEXT NOT NULL, `byWeekdayBarsJSON` TEXT NOT NULL, `byMonthBarsJSON` TEXT NOT NULL, `byYearBarsJSON` TEXT NOT NULL, `totalSessions` INTEGER NOT NULL, `totalCashSessions` INTEGER NOT NULL, `totalTournamentSessions` INTEGER NOT NULL, `totalHandsCash` INTEGER NOT NULL, PRIMARY KEY(`key`))"
        );

        // The three StdDev columns, cashBBPerHour, cashBBPer100Hands and tROI are REAL, and all
        // other numeric report columns are INTEGER. The types in onValidateSchema must match
        // column by column.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_report` (`key` TEXT NOT NULL, `version` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `currentBankroll` INTEGER NOT NULL, `totalSessions` INTEGER NOT NULL, `totalMinutes` INTEGER NOT NULL, `totalGross` INTEGER NOT NULL, `totalNet` INTEGER NOT NULL, `cashTotalSessions` INTEGER NOT NULL, `cashWinningSessions` INTEGER NOT NULL, `cashTotalMinutes` INTEGER NOT NULL, `cashTotalGross` INTEGER NOT NULL, `cashTotalNet` INTEGER NOT NULL, `cashTotalHands` INTEGER NOT NULL, `cashProfitPerHour` INTEGER NOT NULL, `cashProfitPerSession` INTEGER NOT NULL, `cashProfitPer100Hands` INTEGER NOT NULL, `cashBBPerHour` REAL NOT NULL, `cashBBPer100Hands` REAL NOT NULL, `cashProfitPerHourStdDev` REAL NOT NULL, `cashBBPerHourStdDev` REAL NOT NULL, `cashBBPer100HandsStdDev` REAL NOT NULL, `tTotalSessions` INTEGER NOT NULL, `tITMSessions` INTEGER NOT NULL, `tTotalMinutes` INTEGER NOT NULL, `tTotalBuyIn` INTEGER NOT NULL, `tTotalCashOut` INTEGER NOT NULL, `tTotalGross` INTEGER NOT NULL, `tTotalNet` INTEGER NOT NULL, `tROI` REAL NOT NULL, `tProfitPerHour` INTEGER NOT NULL, `tProfitPerSession` INTEGER NOT NULL, `byVariantJSON` TEXT NOT NULL, `byLocationJSON` TEXT NOT NULL, `byStakeJSON` TEXT NOT NULL, `byTournamentJSON` TEXT NOT NULL, `byWeekdayJSON` TEXT NOT NULL, `byMonthJSON` TEXT NOT NULL, `byYearJSON` TEXT NOT NULL, `byMonthYearJSON` TEXT NOT NULL, `stakingReceived` INTEGER NOT NULL, `stakingPaid` INTEGER NOT NULL, `stakingNet` INTEGER NOT NULL, PRIMARY KEY(`key`))"
        );

        // liked and metadata are the only nullable columns of this table. Every other column must
        // be supplied on insert.
        SQLite.execSQL(
                db,
                "CREATE TABLE IF NOT EXISTS `session_tracker_report_read` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `content` TEXT NOT NULL, `liked` INTEGER, `metadata` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );

        // Room's bookkeeping table. It is created here but is not dropped by dropAllTables and is
        // not checked by onValidateSchema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. Running createAllTables again
        // overwrites that row's hash instead of adding a second row. The hash must equal the first
        // string given to the constructor.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3740d04de13948867b8999806a538df0')");
    }

    /**
     * Drops the ten app tables with IF EXISTS, so a missing table is skipped rather than raising
     * an error. room_master_table is not in the list and survives. Because no table references
     * another, the drop order does not matter.
     */
    @Override
    public final void dropAllTables(SQLiteConnection db) {
        db.getClass();

        SQLite.execSQL(db, "DROP TABLE IF EXISTS `app_cache`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_session`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_currency`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_location`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_stake`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_tournament`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_setting`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_chart`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_report`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `session_tracker_report_read`");
    }

    /**
     * Only the null check runs after the tables are created. No seed rows are inserted here.
     */
    @Override
    public final void onCreate(SQLiteConnection db) {
        db.getClass();
    }

    /**
     * Depends on the database field set in the constructor. If null was passed there, this call
     * throws when the tracker is requested.
     */
    @Override
    public final void onOpen(SQLiteConnection db) {
        db.getClass();

        // Sets up the invalidation tracker's temp table and triggers on this connection, as
        // RoomDatabase.internalInitInvalidationTracker does.
        this.database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    /**
     * The post-migration hook does only the null check. No trigger or table is recreated after a
     * migration.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection db) {
        db.getClass();
    }

    /**
     * Before a migration, removes every trigger whose name starts with room_fts_content_sync_ and
     * leaves all other triggers in place. It works in two phases. First it reads all trigger names
     * from sqlite_master into a list and closes the statement. Then it issues one DROP TRIGGER per
     * matching name, so no drop runs while the reading statement is still open.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        db.getClass();

        // The builder collects names while the statement steps. CollectionsKt.build turns it into
        // the final list once reading is done.
        List triggersToDrop = CollectionsKt.createListBuilder();
        // Lists every trigger in the schema, whatever table it belongs to. Filtering by prefix
        // happens later in the loop.
        SQLiteStatement triggersCursor = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // step() returns true for each row and false once the rows are exhausted. Column 0 is
            // the name, the only column selected. An empty result leaves the list empty, and
            // nothing is dropped.
            while (triggersCursor.step()) {
                String triggerName = triggersCursor.getText(0);
                triggersToDrop.add(triggerName);
            }
        } catch (Throwable e) {
            // On any failure while stepping, closeFinally closes the statement with the original
            // throwable. An error from close is then added to it as suppressed instead of
            // replacing it, and the original is rethrown.
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(triggersCursor, e);
            }
        }
        // Normal path: closes the statement with no pending exception. It is closed before any of
        // the DROP statements below run.
        AutoCloseableKt.closeFinally(triggersCursor, null);

        List<String> triggersToDropList = CollectionsKt.build(triggersToDrop);
        // Matching is case-sensitive because ignoreCase is false. So
        // room_fts_content_sync_notes_BEFORE_UPDATE is dropped, while ROOM_FTS_CONTENT_SYNC_x and
        // my_trigger are kept.
        String prefix = "room_fts_content_sync_";

        // Walks the list from index 0 until hasNext is false. The loop exits only through the
        // break in the else branch.
        ListIterator iterator = triggersToDropList.listIterator(0);
        while (true) {
            ListIterator iter = iterator;
            if (iter.hasNext()) {

                String triggerName = (String) iter.next();

                if (StringsKt.startsWith(triggerName, prefix, false)) {

                    // The name is concatenated into the statement exactly as read from
                    // sqlite_master. IF EXISTS keeps the drop from failing if the trigger is
                    // already gone.
                    SQLite.execSQL(db, "DROP TRIGGER IF EXISTS ".concat(triggerName));
                }

            } else {
                break;
            }
        }
    }

    /**
     * Checks the ten app tables one after another, in the order they are created. For each table
     * it builds the expected TableInfo from a LinkedHashMap of columns, reads the actual one with
     * TableInfo.read, and compares them with equals. The first mismatch returns a failed result
     * whose message names the table and its mapped class and prints both descriptions, and later
     * tables are not checked. Only when all ten match does it return a valid result.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        db.getClass();

        // Each TableInfo.Column gives the name, declared type, notNull, primary key position and a
        // null default. The null default means the expected column has none, matching the CREATE
        // statements, which declare no DEFAULT clauses.
        Map columnsApp = new LinkedHashMap();
        // The primary key position is 1 only for the column that is the PRIMARY KEY in the
        // matching CREATE statement, and 0 elsewhere. notNull follows NOT NULL there.
        columnsApp.put("full_key", new TableInfo.Column("full_key", "TEXT", true, 1, null, 1));
        columnsApp.put("namespace", new TableInfo.Column("namespace", "TEXT", true, 0, null, 1));
        columnsApp.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        columnsApp.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, 1));
        columnsApp.put("cached_at", new TableInfo.Column("cached_at", "INTEGER", true, 0, null, 1));

        // The empty sets mean no foreign keys or indices are expected, since none are declared for
        // this table. A foreign key added to the CREATE statement would need a matching entry
        // here.
        LinkedHashSet foreignKeysApp = new LinkedHashSet();
        LinkedHashSet indicesApp = new LinkedHashSet();

        // The name given here must be the same string passed to TableInfo.read below and used in
        // the CREATE statement.
        TableInfo expectedAppCache = new TableInfo("app_cache", columnsApp, foreignKeysApp, indicesApp);

        // Reads the on-disk description of app_cache from the open connection. It is compared as
        // read, with no retry or repair.
        TableInfo existingAppCache = TableInfo.read(db, "app_cache");

        if (!expectedAppCache.equals(existingAppCache)) {
            // The message starts with the table name and the mapped class in parentheses, followed
            // by the expected and found descriptions, each after a newline, so the two can be
            // compared line by line.
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "app_cache(com.zalnemex.pokerx.data.local.AppCacheItem).\n Expected:\n" + expectedAppCache + "\n Found:\n" + existingAppCache
            );
        }
        // Same pattern for the session table. All 34 columns must appear here with the same
        // nullability as in the CREATE statement. For example, liveEvents is nullable there, so
        // its notNull argument is false here.
        Map columnsSession = new LinkedHashMap();
        columnsSession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsSession.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsSession.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, 1));
        columnsSession.put("liveEvents", new TableInfo.Column("liveEvents", "TEXT", false, 0, null, 1));
        columnsSession.put("gameFormat", new TableInfo.Column("gameFormat", "TEXT", true, 0, null, 1));
        columnsSession.put("variant", new TableInfo.Column("variant", "TEXT", true, 0, null, 1));
        columnsSession.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        columnsSession.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 0, null, 1));
        columnsSession.put("stakeId", new TableInfo.Column("stakeId", "TEXT", false, 0, null, 1));
        columnsSession.put("tournamentId", new TableInfo.Column("tournamentId", "TEXT", false, 0, null, 1));
        columnsSession.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        columnsSession.put("eventFormat", new TableInfo.Column("eventFormat", "TEXT", false, 0, null, 1));
        columnsSession.put("eventTags", new TableInfo.Column("eventTags", "TEXT", false, 0, null, 1));
        columnsSession.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
        columnsSession.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, 1));
        columnsSession.put("breakMinutes", new TableInfo.Column("breakMinutes", "INTEGER", false, 0, null, 1));
        columnsSession.put("handsPerHour", new TableInfo.Column("handsPerHour", "INTEGER", false, 0, null, 1));
        columnsSession.put("totalHands", new TableInfo.Column("totalHands", "INTEGER", false, 0, null, 1));
        columnsSession.put("isSingleDayEvent", new TableInfo.Column("isSingleDayEvent", "INTEGER", false, 0, null, 1));
        columnsSession.put("tournamentHours", new TableInfo.Column("tournamentHours", "INTEGER", false, 0, null, 1));
        // durationMinutes, buyIn, cashOut and net are NOT NULL, while the staking and cost columns
        // around them are nullable. Flipping any of these flags makes validation fail for a
        // database built by createAllTables.
        columnsSession.put("durationMinutes", new TableInfo.Column("durationMinutes", "INTEGER", true, 0, null, 1));
        columnsSession.put("buyIn", new TableInfo.Column("buyIn", "INTEGER", true, 0, null, 1));
        columnsSession.put("cashOut", new TableInfo.Column("cashOut", "INTEGER", true, 0, null, 1));
        columnsSession.put("receivedFromStaker", new TableInfo.Column("receivedFromStaker", "INTEGER", false, 0, null, 1));
        columnsSession.put("paidToStaker", new TableInfo.Column("paidToStaker", "INTEGER", false, 0, null, 1));
        columnsSession.put("additionalCost", new TableInfo.Column("additionalCost", "INTEGER", false, 0, null, 1));
        columnsSession.put("net", new TableInfo.Column("net", "INTEGER", true, 0, null, 1));
        columnsSession.put("rebuys", new TableInfo.Column("rebuys", "INTEGER", false, 0, null, 1));
        columnsSession.put("isItm", new TableInfo.Column("isItm", "INTEGER", false, 0, null, 1));
        columnsSession.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        columnsSession.put("recap", new TableInfo.Column("recap", "TEXT", false, 0, null, 1));
        columnsSession.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        columnsSession.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        columnsSession.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));

        LinkedHashSet foreignKeysSession = new LinkedHashSet();
        LinkedHashSet indicesSession = new LinkedHashSet();

        TableInfo expectedSession = new TableInfo("session_tracker_session", columnsSession, foreignKeysSession, indicesSession);

        TableInfo existingSession = TableInfo.read(db, "session_tracker_session");

        if (!expectedSession.equals(existingSession)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_session(com.zalnemex.pokerx.data.model.SessionTrackerSessionModel).\n Expected:\n" + expectedSession + "\n Found:\n" + existingSession
            );
        }
        // Currency check: code is the primary key, so it alone carries position 1.
        Map columnsCurrency = new LinkedHashMap();
        columnsCurrency.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        columnsCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // REAL must match the type declared for rate in the CREATE statement.
        columnsCurrency.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, 1));

        LinkedHashSet foreignKeysCurrency = new LinkedHashSet();
        LinkedHashSet indicesCurrency = new LinkedHashSet();

        TableInfo expectedCurrency = new TableInfo("session_tracker_currency", columnsCurrency, foreignKeysCurrency, indicesCurrency);

        TableInfo existingCurrency = TableInfo.read(db, "session_tracker_currency");

        if (!expectedCurrency.equals(existingCurrency)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_currency(com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel).\n Expected:\n" + expectedCurrency + "\n Found:\n" + existingCurrency
            );
        }
        // Location columns are all NOT NULL, so every notNull argument in this block is true.
        Map columnsLocation = new LinkedHashMap();
        columnsLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsLocation.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsLocation.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsLocation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        columnsLocation.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));

        LinkedHashSet foreignKeysLocation = new LinkedHashSet();
        LinkedHashSet indicesLocation = new LinkedHashSet();

        TableInfo expectedLocation = new TableInfo("session_tracker_location", columnsLocation, foreignKeysLocation, indicesLocation);

        TableInfo existingLocation = TableInfo.read(db, "session_tracker_location");

        if (!expectedLocation.equals(existingLocation)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_location(com.zalnemex.pokerx.data.model.SessionTrackerLocationModel).\n Expected:\n" + expectedLocation + "\n Found:\n" + existingLocation
            );
        }
        // Stake check: straddle and ante are the two columns with notNull false, matching the two
        // nullable columns in the CREATE statement.
        Map columnsStake = new LinkedHashMap();
        columnsStake.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsStake.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsStake.put("smallBlind", new TableInfo.Column("smallBlind", "TEXT", true, 0, null, 1));
        columnsStake.put("bigBlind", new TableInfo.Column("bigBlind", "TEXT", true, 0, null, 1));
        columnsStake.put("straddle", new TableInfo.Column("straddle", "TEXT", false, 0, null, 1));
        columnsStake.put("ante", new TableInfo.Column("ante", "TEXT", false, 0, null, 1));
        columnsStake.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        columnsStake.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));

        LinkedHashSet foreignKeysStake = new LinkedHashSet();
        LinkedHashSet indicesStake = new LinkedHashSet();

        TableInfo expectedStake = new TableInfo("session_tracker_stake", columnsStake, foreignKeysStake, indicesStake);

        TableInfo existingStake = TableInfo.read(db, "session_tracker_stake");

        if (!expectedStake.equals(existingStake)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_stake(com.zalnemex.pokerx.data.model.SessionTrackerStakeModel).\n Expected:\n" + expectedStake + "\n Found:\n" + existingStake
            );
        }
        // The tournament and setting tables have only NOT NULL columns, so each of their blocks
        // passes true for every column.
        Map columnsTournament = new LinkedHashMap();
        columnsTournament.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTournament.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTournament.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsTournament.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        columnsTournament.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));

        LinkedHashSet foreignKeysTournament = new LinkedHashSet();
        LinkedHashSet indicesTournament = new LinkedHashSet();

        TableInfo expectedTournament = new TableInfo("session_tracker_tournament", columnsTournament, foreignKeysTournament, indicesTournament);

        TableInfo existingTournament = TableInfo.read(db, "session_tracker_tournament");

        if (!expectedTournament.equals(existingTournament)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_tournament(com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel).\n Expected:\n" + expectedTournament + "\n Found:\n" + existingTournament
            );
        }
        Map columnsSetting = new LinkedHashMap();
        columnsSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsSetting.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        columnsSetting.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        columnsSetting.put("startingBankroll", new TableInfo.Column("startingBankroll", "INTEGER", true, 0, null, 1));
        columnsSetting.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        columnsSetting.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));

        LinkedHashSet foreignKeysSetting = new LinkedHashSet();
        LinkedHashSet indicesSetting = new LinkedHashSet();

        TableInfo expectedSetting = new TableInfo("session_tracker_setting", columnsSetting, foreignKeysSetting, indicesSetting);

        TableInfo existingSetting = TableInfo.read(db, "session_tracker_setting");

        if (!expectedSetting.equals(existingSetting)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_setting(com.zalnemex.pokerx.data.model.SessionTrackerSettingModel).\n Expected:\n" + expectedSetting + "\n Found:\n" + existingSetting
            );
        }
        // Chart check, keyed by key rather than id. All 19 columns pass true for notNull.
        Map columnsChart = new LinkedHashMap();
        columnsChart.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        columnsChart.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        columnsChart.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        columnsChart.put("lastUsedAt", new TableInfo.Column("lastUsedAt", "INTEGER", true, 0, null, 1));
        columnsChart.put("profitSeriesJSON", new TableInfo.Column("profitSeriesJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("cashBBPerHourSeriesJSON", new TableInfo.Column("cashBBPerHourSeriesJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("cashBBPer100HandsSeriesJSON", new TableInfo.Column("cashBBPer100HandsSeriesJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("tRollingITM10SeriesJSON", new TableInfo.Column("tRollingITM10SeriesJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("tRollingROI10SeriesJSON", new TableInfo.Column("tRollingROI10SeriesJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("byVariantBarsJSON", new TableInfo.Column("byVariantBarsJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("byLocationBarsJSON", new TableInfo.Column("byLocationBarsJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("byStakeBarsJSON", new TableInfo.Column("byStakeBarsJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("byWeekdayBarsJSON", new TableInfo.Column("byWeekdayBarsJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("byMonthBarsJSON", new TableInfo.Column("byMonthBarsJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("byYearBarsJSON", new TableInfo.Column("byYearBarsJSON", "TEXT", true, 0, null, 1));
        columnsChart.put("totalSessions", new TableInfo.Column("totalSessions", "INTEGER", true, 0, null, 1));
        columnsChart.put("totalCashSessions", new TableInfo.Column("totalCashSessions", "INTEGER", true, 0, null, 1));
        columnsChart.put("totalTournamentSessions", new TableInfo.Column("totalTournamentSessions", "INTEGER", true, 0, null, 1));
        columnsChart.put("totalHandsCash", new TableInfo.Column("totalHandsCash", "INTEGER", true, 0, null, 1));

        LinkedHashSet foreignKeysChart = new LinkedHashSet();
        LinkedHashSet indicesChart = new LinkedHashSet();

        TableInfo expectedChart = new TableInfo("session_tracker_chart", columnsChart, foreignKeysChart, indicesChart);

        TableInfo existingChart = TableInfo.read(db, "session_tracker_chart");

        if (!expectedChart.equals(existingChart)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_chart(com.zalnemex.pokerx.data.model.SessionTrackerChartModel).\n Expected:\n" + expectedChart + "\n Found:\n" + existingChart
            );
        }
        // Report check, the largest table, with 44 columns, all NOT NULL. The entries follow the
        // order of the CREATE statement, which keeps a side-by-side comparison practical.
        Map columnsReport = new LinkedHashMap();
        columnsReport.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        columnsReport.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        columnsReport.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        columnsReport.put("lastUsedAt", new TableInfo.Column("lastUsedAt", "INTEGER", true, 0, null, 1));
        columnsReport.put("currentBankroll", new TableInfo.Column("currentBankroll", "INTEGER", true, 0, null, 1));
        columnsReport.put("totalSessions", new TableInfo.Column("totalSessions", "INTEGER", true, 0, null, 1));
        columnsReport.put("totalMinutes", new TableInfo.Column("totalMinutes", "INTEGER", true, 0, null, 1));
        columnsReport.put("totalGross", new TableInfo.Column("totalGross", "INTEGER", true, 0, null, 1));
        columnsReport.put("totalNet", new TableInfo.Column("totalNet", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashTotalSessions", new TableInfo.Column("cashTotalSessions", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashWinningSessions", new TableInfo.Column("cashWinningSessions", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashTotalMinutes", new TableInfo.Column("cashTotalMinutes", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashTotalGross", new TableInfo.Column("cashTotalGross", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashTotalNet", new TableInfo.Column("cashTotalNet", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashTotalHands", new TableInfo.Column("cashTotalHands", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashProfitPerHour", new TableInfo.Column("cashProfitPerHour", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashProfitPerSession", new TableInfo.Column("cashProfitPerSession", "INTEGER", true, 0, null, 1));
        columnsReport.put("cashProfitPer100Hands", new TableInfo.Column("cashProfitPer100Hands", "INTEGER", true, 0, null, 1));
        // These five columns and tROI further down are the only REAL entries in this block,
        // matching the CREATE statement.
        columnsReport.put("cashBBPerHour", new TableInfo.Column("cashBBPerHour", "REAL", true, 0, null, 1));
        columnsReport.put("cashBBPer100Hands", new TableInfo.Column("cashBBPer100Hands", "REAL", true, 0, null, 1));
        columnsReport.put("cashProfitPerHourStdDev", new TableInfo.Column("cashProfitPerHourStdDev", "REAL", true, 0, null, 1));
        columnsReport.put("cashBBPerHourStdDev", new TableInfo.Column("cashBBPerHourStdDev", "REAL", true, 0, null, 1));
        columnsReport.put("cashBBPer100HandsStdDev", new TableInfo.Column("cashBBPer100HandsStdDev", "REAL", true, 0, null, 1));
        columnsReport.put("tTotalSessions", new TableInfo.Column("tTotalSessions", "INTEGER", true, 0, null, 1));
        columnsReport.put("tITMSessions", new TableInfo.Column("tITMSessions", "INTEGER", true, 0, null, 1));
        columnsReport.put("tTotalMinutes", new TableInfo.Column("tTotalMinutes", "INTEGER", true, 0, null, 1));
        columnsReport.put("tTotalBuyIn", new TableInfo.Column("tTotalBuyIn", "INTEGER", true, 0, null, 1));
        columnsReport.put("tTotalCashOut", new TableInfo.Column("tTotalCashOut", "INTEGER", true, 0, null, 1));
        columnsReport.put("tTotalGross", new TableInfo.Column("tTotalGross", "INTEGER", true, 0, null, 1));
        columnsReport.put("tTotalNet", new TableInfo.Column("tTotalNet", "INTEGER", true, 0, null, 1));
        columnsReport.put("tROI", new TableInfo.Column("tROI", "REAL", true, 0, null, 1));
        columnsReport.put("tProfitPerHour", new TableInfo.Column("tProfitPerHour", "INTEGER", true, 0, null, 1));
        columnsReport.put("tProfitPerSession", new TableInfo.Column("tProfitPerSession", "INTEGER", true, 0, null, 1));
        columnsReport.put("byVariantJSON", new TableInfo.Column("byVariantJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("byLocationJSON", new TableInfo.Column("byLocationJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("byStakeJSON", new TableInfo.Column("byStakeJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("byTournamentJSON", new TableInfo.Column("byTournamentJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("byWeekdayJSON", new TableInfo.Column("byWeekdayJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("byMonthJSON", new TableInfo.Column("byMonthJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("byYearJSON", new TableInfo.Column("byYearJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("byMonthYearJSON", new TableInfo.Column("byMonthYearJSON", "TEXT", true, 0, null, 1));
        columnsReport.put("stakingReceived", new TableInfo.Column("stakingReceived", "INTEGER", true, 0, null, 1));
        columnsReport.put("stakingPaid", new TableInfo.Column("stakingPaid", "INTEGER", true, 0, null, 1));
        columnsReport.put("stakingNet", new TableInfo.Column("stakingNet", "INTEGER", true, 0, null, 1));

        LinkedHashSet foreignKeysReport = new LinkedHashSet();
        LinkedHashSet indicesReport = new LinkedHashSet();

        TableInfo expectedReport = new TableInfo("session_tracker_report", columnsReport, foreignKeysReport, indicesReport);

        TableInfo existingReport = TableInfo.read(db, "session_tracker_report");

        if (!expectedReport.equals(existingReport)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_report(com.zalnemex.pokerx.data.model.SessionTrackerReportModel).\n Expected:\n" + expectedReport + "\n Found:\n" + existingReport
            );
        }
        // Last table checked. liked and metadata are its only entries with notNull false.
        Map columnsReportRead = new LinkedHashMap();
        columnsReportRead.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsReportRead.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsReportRead.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        columnsReportRead.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
        columnsReportRead.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        columnsReportRead.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        columnsReportRead.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));

        LinkedHashSet foreignKeysReportRead = new LinkedHashSet();
        LinkedHashSet indicesReportRead = new LinkedHashSet();

        TableInfo expectedReportRead = new TableInfo("session_tracker_report_read", columnsReportRead, foreignKeysReportRead, indicesReportRead);

        TableInfo existingReportRead = TableInfo.read(db, "session_tracker_report_read");

        if (!expectedReportRead.equals(existingReportRead)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "session_tracker_report_read(com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel).\n Expected:\n" + expectedReportRead + "\n Found:\n" + existingReportRead
            );
        }
        // Reached only when all ten comparisons succeed, so the true flag goes with a null
        // message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

}
