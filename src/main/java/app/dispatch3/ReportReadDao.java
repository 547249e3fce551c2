/*
 * Reads and writes AI report-read rows in session_tracker_report_read. Writes and the table-wide
 * delete go through ChipIconProvider.perform with the flag pair false, true. getRecent passes
 * true, false and maps every result row with readReportRead, which finds columns by name, so a
 * caller's query may select them in any order. The insert adapter is built with kind 0 and this
 * DAO as its owner. Its bind encodes metadata with the same SessionJsonParser.json and serializer
 * that readReportRead decodes with, so stored metadata comes back as the same model.
 */
package app.dispatch3;

import app.dispatch2.DispatchLambda;
import com.zalnemex.pokerx.data.model.SessionTrackerAIMetadataModel;
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel;

import app.media.CursorColumns;

import androidx.room.RoomDatabase;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.media.ChipIconProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.logging.AppLogger;

import androidx.sqlite.SQLiteStatement;

public final class ReportReadDao implements sessiontracker.ReportReadDao {

    public final SessionJsonParser converters = new SessionJsonParser();

    public final SessionTrackerInsertAdapter insertAdapter;

    @NotNull
    public static final ReportReadDaoCompanion Companion = new ReportReadDaoCompanion();

    public final RoomDatabase database;

    public ReportReadDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SessionTrackerInsertAdapter(this, 0);
    }

    /**
     * Builds one model from the statement's current row, and -1 from the lookups means the column
     * is absent. A missing id, userId, content, createdAt or updatedAt is logged and yields null.
     * These are checked in that order, so only the first missing one is reported. A missing liked
     * or metadata column just leaves that field null.
     */
    public final SessionTrackerReportReadModel readReportRead(SQLiteStatement cursor) {
        SessionTrackerAIMetadataModel metadata = null;
        int idIndex = CursorColumns.getColumnIndex(cursor, "id");
        int userIdIndex = CursorColumns.getColumnIndex(cursor, "userId");
        int contentIndex = CursorColumns.getColumnIndex(cursor, "content");
        int likedIndex = CursorColumns.getColumnIndex(cursor, "liked");
        int metadataIndex = CursorColumns.getColumnIndex(cursor, "metadata");
        int createdAtIndex = CursorColumns.getColumnIndex(cursor, "createdAt");
        int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updatedAt");
        if (idIndex != -1) {
            String id = cursor.getText(idIndex);
            if (userIdIndex != -1) {
                String userId = cursor.getText(userIdIndex);
                if (contentIndex != -1) {
                    String content = cursor.getText(contentIndex);
                    Boolean likedVal = null;
                    if (likedIndex == -1) {
                        likedVal = null;
                    } else {
                        // liked is tri-state: SQL NULL stays null, and otherwise any nonzero value
                        // is true, so 0 gives false while 1 or 2 give true.
                        Integer likedInt = null;
                        if (!cursor.isNull(likedIndex)) {
                            likedInt = Integer.valueOf((int) cursor.getLong(likedIndex));
                        }
                        likedVal = likedInt != null ? Boolean.valueOf(likedInt.intValue() != 0) : null;
                    }
                    if (metadataIndex == -1) {
                        metadata = null;
                    } else {
                        // A NULL metadata cell skips decoding and stays null. A text cell is
                        // decoded as JSON with the metadata serializer, and text that does not fit
                        // that serializer throws out of the read rather than returning null.
                        String json = cursor.isNull(metadataIndex) ? null : cursor.getText(metadataIndex);
                        this.converters.getClass();
                        if (json != null) {
                            metadata = SessionJsonParser.json.decodeFromString(SessionTrackerAIMetadataModel.Companion.serializer(), json);
                        }
                    }
                    if (createdAtIndex != -1) {
                        String createdAt = cursor.getText(createdAtIndex);
                        if (updatedAtIndex != -1) {
                            String updatedAt = cursor.getText(updatedAtIndex);
                            return new SessionTrackerReportReadModel(id, userId, content, likedVal, metadata, createdAt, updatedAt);
                        }
                        AppLogger.error("Missing column 'updatedAt' for a NON-NULL value, column not found in result.");
                        return null;
                    }
                    AppLogger.error("Missing column 'createdAt' for a NON-NULL value, column not found in result.");
                    return null;
                }
                AppLogger.error("Missing column 'content' for a NON-NULL value, column not found in result.");
                return null;
            }
            AppLogger.error("Missing column 'userId' for a NON-NULL value, column not found in result.");
            return null;
        }
        AppLogger.error("Missing column 'id' for a NON-NULL value, column not found in result.");
        return null;
    }

    @Override
    public final Object upsert(SessionTrackerReportReadModel read, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(11, this, read), continuation, this.database, false, true);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The SQL has no WHERE clause, so every row of the table is removed.
        return ChipIconProvider.perform(connection -> DaoSql.run((SQLiteConnection) connection, "DELETE FROM session_tracker_report_read"), continuation, this.database, false, true);
    }

    @Override
    public final Object insertAll(List<SessionTrackerReportReadModel> reads, Continuation<? super Unit> continuation) {
        // Copying the list at call time gives the deferred insert a snapshot of the caller's rows.
        return ChipIconProvider.perform(new DispatchLambda(12, this, new ArrayList<>(reads)), continuation, this.database, false, true);
    }

    /** Runs the query's SQL with its bound arguments and reads every row with readReportRead. */
    @Override
    public final Object getRecent(SupportSQLiteQuery query, Continuation<? super List<SessionTrackerReportReadModel>> continuation) {
        // The caller's query is copied into a RoomRawQuery, so its SQL and argument binding can be
        // replayed on the connection the block receives.
        RoomRawQuery raw = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(raw.getSql());
            try {
                raw.getBindingFunction().invoke(statement);
                ArrayList<SessionTrackerReportReadModel> rows = new ArrayList<>();
                while (statement.step()) {
                    // A row that lacks a required column adds a null element; the loop goes on to
                    // the next row.
                    rows.add(readReportRead(statement));
                }
                return rows;
            } finally {
                // Closing in finally releases the statement even when binding, stepping or a JSON
                // decode throws.
                statement.close();
            }
        }, continuation, this.database, true, false);
    }
}
