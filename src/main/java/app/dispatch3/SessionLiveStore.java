/*
 * Reads, touches, inserts and prunes rows of the session_tracker_report table, passing each
 * operation as a callback to ChipIconProvider.perform with the database. It mirrors the chart
 * store: rows are keyed by text and lastUsedAt records recent use. touchSessionLastUsed refreshes
 * that value, and deleteStaleSessionEntities keeps only the most recently used rows. Reads pass
 * the flags true,false and writes pass false,true.
 */
package app.dispatch3;

import app.dispatch2.DispatchLambda;
import app.database.MultiEntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.media.ChipIconProvider;
import app.media.CursorColumns;

import com.zalnemex.pokerx.data.model.SessionTrackerReportModel;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.media.ChangeCounter;

import org.jetbrains.annotations.NotNull;

import androidx.room.RoomDatabase;

public final class SessionLiveStore implements sessiontracker.ReportDao {

    public final RoomDatabase database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final LiveStoreCompanion Companion = new LiveStoreCompanion();

    public SessionLiveStore(RoomDatabase database) {
        this.database = database;
        this.queryFactory = new MultiEntityInsertAdapter(4);
    }

    /** The row with this key, or null. */
    @Override
    public final Object fetchReportByKey(String key, Continuation<? super SessionTrackerReportModel> continuation) {
        // step() runs once under LIMIT 1, so at most one row is mapped.
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM session_tracker_report WHERE `key` = ? LIMIT 1");
            try {
                statement.bindText(1, key);
                // The model takes 44 positional arguments, and their order here must match its
                // parameter list. Each index is resolved by column name, so table column order
                // does not matter, but a renamed column breaks this read. Counts and minute totals
                // are read as long and narrowed to int. Ratios, ROI and standard deviations are
                // read as double. The JSON breakdown columns stay raw text for later decoding.
                return statement.step() ? new SessionTrackerReportModel(
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "key")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "version")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "currencyCode")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "lastUsedAt")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "currentBankroll")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalMinutes")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalGross")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "totalNet")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashTotalSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashWinningSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashTotalMinutes")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashTotalGross")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashTotalNet")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashTotalHands")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashProfitPerHour")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashProfitPerSession")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cashProfitPer100Hands")),
                        statement.getDouble(CursorColumns.getColumnIndexOrThrow(statement, "cashBBPerHour")),
                        statement.getDouble(CursorColumns.getColumnIndexOrThrow(statement, "cashBBPer100Hands")),
                        statement.getDouble(CursorColumns.getColumnIndexOrThrow(statement, "cashProfitPerHourStdDev")),
                        statement.getDouble(CursorColumns.getColumnIndexOrThrow(statement, "cashBBPerHourStdDev")),
                        statement.getDouble(CursorColumns.getColumnIndexOrThrow(statement, "cashBBPer100HandsStdDev")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tTotalSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tITMSessions")),
                        (int) statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tTotalMinutes")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tTotalBuyIn")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tTotalCashOut")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tTotalGross")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tTotalNet")),
                        statement.getDouble(CursorColumns.getColumnIndexOrThrow(statement, "tROI")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tProfitPerHour")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "tProfitPerSession")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byVariantJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byLocationJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byStakeJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byTournamentJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byWeekdayJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byMonthJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byYearJSON")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "byMonthYearJSON")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "stakingReceived")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "stakingPaid")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "stakingNet"))) : null;
            } finally {
                // Closed in finally, so a failed column lookup or model construction still
                // releases the statement.
                statement.close();
            }
        }, continuation, this.database, true, false);
    }

    @Override
    public final Object touchSessionLastUsed(long lastUsedAt, String key, Continuation<? super Unit> continuation) {
        // The arguments arrive as (lastUsedAt, key), the reverse of the chart store's touch. Kind
        // 1 sends SessionTouchUpdater to its default branch, which updates session_tracker_report.
        // A missing key matches no row and is not an error.
        return ChipIconProvider.perform(new SessionTouchUpdater(lastUsedAt, key, 1), continuation, this.database, false, true);
    }

    @Override
    public final Object insertSessionEntity(SessionTrackerReportModel row, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(10, this, row), continuation, this.database, false, true);
    }

    /** Keeps the keep most recently used rows and returns how many were deleted. */
    @Override
    public final Object deleteStaleSessionEntities(int keep, Continuation<? super Integer> continuation) {
        return ChipIconProvider.perform(connection -> {
            // This applies the same pruning rule as the chart store, on the report table: rows
            // outside the keep newest by lastUsedAt are deleted. For example, keep 10 with 12 rows
            // deletes 2. Keep 0 deletes all rows, and a negative keep removes none, since SQLite
            // treats a negative LIMIT as unbounded.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM session_tracker_report WHERE `key` NOT IN (SELECT `key` FROM session_tracker_report ORDER BY lastUsedAt DESC LIMIT ?)");
            try {
                statement.bindLong(1, keep);
                statement.step();
                // Read from the same connection straight after the step, before the statement
                // closes.
                return ChangeCounter.countChanges((SQLiteConnection) connection);
            } finally {
                statement.close();
            }
        }, continuation, this.database, false, true);
    }
}
