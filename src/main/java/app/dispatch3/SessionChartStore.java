/*
 * Reads, touches, inserts and prunes rows of the session_tracker_chart table. Each operation is
 * packaged as a callback and handed to ChipIconProvider.perform together with the database. Reads
 * pass the flag pair true,false and writes pass false,true, the same pattern the other stores in
 * this package use. Rows are addressed by their text key, and lastUsedAt ties the methods
 * together: touchLastUsedAt refreshes it and pruneLRU keeps only the rows with the highest values,
 * so a row touched on each use survives pruning longer than idle ones.
 */
package app.dispatch3;

import app.dispatch2.DispatchLambda;
import app.database.MultiEntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.media.ChipIconProvider;
import app.media.CursorColumns;

import com.zalnemex.pokerx.data.model.SessionTrackerChartModel;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.media.ChangeCounter;

import org.jetbrains.annotations.NotNull;

import androidx.room.RoomDatabase;

public final class SessionChartStore implements sessiontracker.ChartDao {

    public final RoomDatabase database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final ChartStoreCompanion Companion = new ChartStoreCompanion();

    public SessionChartStore(RoomDatabase database) {
        this.database = database;
        this.queryFactory = new MultiEntityInsertAdapter(1);
    }

    /** The row with this key, or null. */
    @Override
    public final Object selectChartOnce(String key, Continuation<? super SessionTrackerChartModel> continuation) {
        // The SELECT has LIMIT 1 and step() is called a single time, so at most one row is ever
        // mapped into a model.
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM session_tracker_chart WHERE `key` = ? LIMIT 1");
            try {
                statement.bindText(1, key);
                // Each column index is looked up by name rather than position, so the read does
                // not depend on the table's column order. The four count columns are read as long
                // and narrowed to int, which keeps only the low 32 bits of larger values.
                return statement.step() ? new SessionTrackerChartModel(
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "key")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "version")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "currencyCode")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "lastUsedAt")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "profitSeriesJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "cashBBPerHourSeriesJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "cashBBPer100HandsSeriesJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "tRollingITM10SeriesJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "tRollingROI10SeriesJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byVariantBarsJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byLocationBarsJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byStakeBarsJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byWeekdayBarsJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byMonthBarsJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byYearBarsJSON")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalCashSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalTournamentSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalHandsCash"))) : null;
            } finally {
                // Closing in finally releases the statement whether the row mapping succeeds or
                // throws.
                statement.close();
            }
        }, continuation, this.database, true, false);
    }

    @Override
    public final Object touchLastUsedAt(String key, long lastUsedAt, Continuation<? super Unit> continuation) {
        // Kind 0 makes SessionTouchUpdater update session_tracker_chart. A key with no row matches
        // nothing and raises no error.
        return ChipIconProvider.perform(new SessionTouchUpdater(lastUsedAt, key, 0), continuation, this.database, false, true);
    }

    @Override
    public final Object insertChart(SessionTrackerChartModel row, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(6, this, row), continuation, this.database, false, true);
    }

    /** Keeps the keep most recently used rows and returns how many were deleted. */
    @Override
    public final Object pruneLRU(int keep, Continuation<? super Integer> continuation) {
        return ChipIconProvider.perform(connection -> {
            // The subquery picks the keep keys with the newest lastUsedAt, and every other row is
            // deleted. With five rows and keep 3, two rows go. Keep 0 empties the subquery and
            // deletes every row, while a negative keep means no limit in SQLite and deletes
            // nothing. Rows tied on lastUsedAt at the cut-off are kept or dropped in no fixed
            // order.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM session_tracker_chart WHERE `key` NOT IN (SELECT `key` FROM session_tracker_chart ORDER BY lastUsedAt DESC LIMIT ?)");
            try {
                statement.bindLong(1, keep);
                statement.step();
                // Counted on the same connection right after the step, before the statement is
                // closed.
                return ChangeCounter.countChanges((SQLiteConnection) connection);
            } finally {
                statement.close();
            }
        }, continuation, this.database, false, true);
    }
}
