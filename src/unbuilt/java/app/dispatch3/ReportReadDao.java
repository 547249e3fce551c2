package app.dispatch3;

import com.zalnemex.pokerx.data.model.SessionTrackerAIMetadataModel;
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel;

import app.media.CursorColumns;

import app.sessiontracker.ConnectionManagerHolder;

import org.jetbrains.annotations.NotNull;

import logging.Logger2;

import sqlite.Cursor2;

public final class ReportReadDao {

    public final SessionJsonParser converters = new SessionJsonParser();

    public final SessionTrackerInsertAdapter insertAdapter;

    @NotNull
    public static final ReportReadDaoCompanion Companion = new ReportReadDaoCompanion();

    public final ConnectionManagerHolder database;

    public ReportReadDao(ConnectionManagerHolder database) {
        this.database = database;
        this.insertAdapter = new SessionTrackerInsertAdapter(this, 0);
    }

    /**
     * Builds one model from the cursor's current row. Returns null and logs when a non-null column
     * is absent from the result; absent nullable columns (liked, metadata) just become null.
     */
    public final SessionTrackerReportReadModel readReportRead(Cursor2 cursor) {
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
                        Integer likedInt = null;
                        // Checking isNull first keeps a NULL liked from being read as 0 and turned
                        // into false.
                        if (!cursor.isNull(likedIndex)) {
                            likedInt = Integer.valueOf((int) cursor.getLong(likedIndex));
                        }
                        // Any non-zero value means true, so 1 and 2 both give true.
                        likedVal = likedInt != null ? Boolean.valueOf(likedInt.intValue() != 0) : null;
                    }
                    if (metadataIndex == -1) {
                        metadata = null;
                    } else {
                        String json = cursor.isNull(metadataIndex) ? null : cursor.getText(metadataIndex);
                        this.converters.getClass();
                        // A NULL metadata column skips decoding and leaves metadata null;
                        // malformed JSON fails inside decode.
                        if (json != null) {
                            metadata = (SessionTrackerAIMetadataModel) SessionJsonParser.json.decode(json, SessionTrackerAIMetadataModel.Companion.serializer());
                        }
                    }
                    // Columns are checked in the order id, userId, content, createdAt, updatedAt;
                    // the first one missing decides which error is logged.
                    if (createdAtIndex != -1) {
                        String createdAt = cursor.getText(createdAtIndex);
                        if (updatedAtIndex != -1) {
                            String updatedAt = cursor.getText(updatedAtIndex);
                            return new SessionTrackerReportReadModel(id, userId, content, likedVal, metadata, createdAt, updatedAt);
                        }
                        Logger2.error("Missing column 'updatedAt' for a NON-NULL value, column not found in result.");
                        return null;
                    }
                    Logger2.error("Missing column 'createdAt' for a NON-NULL value, column not found in result.");
                    return null;
                }
                Logger2.error("Missing column 'content' for a NON-NULL value, column not found in result.");
                return null;
            }
            Logger2.error("Missing column 'userId' for a NON-NULL value, column not found in result.");
            return null;
        }
        Logger2.error("Missing column 'id' for a NON-NULL value, column not found in result.");
        return null;
    }

}
