package app.dispatch3;

import app.dispatch2.DispatchLambda;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionRecapModel;

import java.util.List;

import app.media.CursorColumns;

import androidx.room.RoomDatabase;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.media.ChipIconProvider;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.logging.AppLogger;

import androidx.sqlite.SQLiteStatement;

public final class SessionDao implements sessiontracker.SessionDao {

    public final SessionJsonParser converters = new SessionJsonParser();

    public final SessionTrackerInsertAdapter insertAdapter;

    @NotNull
    public static final SessionDaoCompanion Companion = new SessionDaoCompanion();

    public final RoomDatabase database;

    /**
     * Kind 1 makes the shared adapter bind session rows to session_tracker_session.
     */
    public SessionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SessionTrackerInsertAdapter(this, 1);
    }

    /**
     * Reads the cursor's current row into a session model. A missing required text column logs and
     * returns null. A missing nullable column becomes null, and missing durationMinutes, buyIn,
     * cashOut or net become 0, so a narrow projection can quietly yield zero amounts.
     */
    public final SessionTrackerSessionModel readSession(SQLiteStatement cursor) {
        List<SessionTrackerSessionLiveEventModel> liveEvents = null;
        List<String> eventTags = null;
        SessionTrackerSessionRecapModel recap = null;
        int idIndex = CursorColumns.getColumnIndex(cursor, "id");
        int userIdIndex = CursorColumns.getColumnIndex(cursor, "userId");
        int isLiveIndex = CursorColumns.getColumnIndex(cursor, "isLive");
        int liveEventsIndex = CursorColumns.getColumnIndex(cursor, "liveEvents");
        int gameFormatIndex = CursorColumns.getColumnIndex(cursor, "gameFormat");
        int variantIndex = CursorColumns.getColumnIndex(cursor, "variant");
        int currencyCodeIndex = CursorColumns.getColumnIndex(cursor, "currencyCode");
        int locationIdIndex = CursorColumns.getColumnIndex(cursor, "locationId");
        int stakeIdIndex = CursorColumns.getColumnIndex(cursor, "stakeId");
        int tournamentIdIndex = CursorColumns.getColumnIndex(cursor, "tournamentId");
        int eventNameIndex = CursorColumns.getColumnIndex(cursor, "eventName");
        int eventFormatIndex = CursorColumns.getColumnIndex(cursor, "eventFormat");
        int eventTagsIndex = CursorColumns.getColumnIndex(cursor, "eventTags");
        int startTimeIndex = CursorColumns.getColumnIndex(cursor, "startTime");
        int endTimeIndex = CursorColumns.getColumnIndex(cursor, "endTime");
        int breakMinutesIndex = CursorColumns.getColumnIndex(cursor, "breakMinutes");
        int handsPerHourIndex = CursorColumns.getColumnIndex(cursor, "handsPerHour");
        int totalHandsIndex = CursorColumns.getColumnIndex(cursor, "totalHands");
        int isSingleDayEventIndex = CursorColumns.getColumnIndex(cursor, "isSingleDayEvent");
        int tournamentHoursIndex = CursorColumns.getColumnIndex(cursor, "tournamentHours");
        int durationMinutesIndex = CursorColumns.getColumnIndex(cursor, "durationMinutes");
        int buyInIndex = CursorColumns.getColumnIndex(cursor, "buyIn");
        int cashOutIndex = CursorColumns.getColumnIndex(cursor, "cashOut");
        int receivedFromStakerIndex = CursorColumns.getColumnIndex(cursor, "receivedFromStaker");
        int paidToStakerIndex = CursorColumns.getColumnIndex(cursor, "paidToStaker");
        int additionalCostIndex = CursorColumns.getColumnIndex(cursor, "additionalCost");
        int netIndex = CursorColumns.getColumnIndex(cursor, "net");
        int rebuysIndex = CursorColumns.getColumnIndex(cursor, "rebuys");
        int isItmIndex = CursorColumns.getColumnIndex(cursor, "isItm");
        int rankIndex = CursorColumns.getColumnIndex(cursor, "rank");
        int recapIndex = CursorColumns.getColumnIndex(cursor, "recap");
        int notesIndex = CursorColumns.getColumnIndex(cursor, "notes");
        int createdAtIndex = CursorColumns.getColumnIndex(cursor, "createdAt");
        int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updatedAt");
        if (idIndex != -1) {
            String id = cursor.getText(idIndex);
            if (userIdIndex != -1) {
                String userId = cursor.getText(userIdIndex);
                // A missing isLive column reads as false rather than failing.
                boolean isLive = isLiveIndex != -1 && ((int) cursor.getLong(isLiveIndex)) != 0;
                if (liveEventsIndex == -1) {
                    liveEvents = null;
                } else {
                    String json = cursor.isNull(liveEventsIndex) ? null : cursor.getText(liveEventsIndex);
                    this.converters.getClass();
                    // The NULL case is passed on as a null string, and what comes back for null or
                    // bad JSON is up to parseLiveEvents.
                    liveEvents = SessionJsonParser.parseLiveEvents(json);
                }
                if (gameFormatIndex != -1) {
                    String gameFormat = cursor.getText(gameFormatIndex);
                    if (variantIndex != -1) {
                        String variant = cursor.getText(variantIndex);
                        if (currencyCodeIndex != -1) {
                            String currencyCode = cursor.getText(currencyCodeIndex);
                            if (locationIdIndex != -1) {
                                String locationId = cursor.getText(locationIdIndex);
                                // For these nullable columns, both an absent column and a NULL
                                // value give null.
                                String stakeId = (stakeIdIndex == -1 || cursor.isNull(stakeIdIndex)) ? null : cursor.getText(stakeIdIndex);
                                String tournamentId = (tournamentIdIndex == -1 || cursor.isNull(tournamentIdIndex)) ? null : cursor.getText(tournamentIdIndex);
                                String eventName = (eventNameIndex == -1 || cursor.isNull(eventNameIndex)) ? null : cursor.getText(eventNameIndex);
                                String eventFormat = (eventFormatIndex == -1 || cursor.isNull(eventFormatIndex)) ? null : cursor.getText(eventFormatIndex);
                                if (eventTagsIndex == -1) {
                                    eventTags = null;
                                } else {
                                    String json2 = cursor.isNull(eventTagsIndex) ? null : cursor.getText(eventTagsIndex);
                                    this.converters.getClass();
                                    // Tags are decoded by parseStringList with the same null handling as
                                    // liveEvents.
                                    eventTags = SessionJsonParser.parseStringList(json2);
                                }
                                if (startTimeIndex != -1) {
                                    String startTime = cursor.getText(startTimeIndex);
                                    if (endTimeIndex != -1) {
                                        String endTime = cursor.getText(endTimeIndex);
                                        // These integer columns are read as long and cast to int,
                                        // so values beyond the int range wrap; 2147483648 becomes
                                        // -2147483648.
                                        Integer breakMinutes = (breakMinutesIndex == -1 || cursor.isNull(breakMinutesIndex)) ? null : Integer.valueOf((int) cursor.getLong(breakMinutesIndex));
                                        Integer handsPerHour = (handsPerHourIndex == -1 || cursor.isNull(handsPerHourIndex)) ? null : Integer.valueOf((int) cursor.getLong(handsPerHourIndex));
                                        Integer totalHands = (totalHandsIndex == -1 || cursor.isNull(totalHandsIndex)) ? null : Integer.valueOf((int) cursor.getLong(totalHandsIndex));
                                        Boolean isSingleDayEvent = null;
                                        if (isSingleDayEventIndex == -1) {
                                            isSingleDayEvent = null;
                                        } else {
                                            Integer singleDayInt = null;
                                            if (!cursor.isNull(isSingleDayEventIndex)) {
                                                singleDayInt = Integer.valueOf((int) cursor.getLong(isSingleDayEventIndex));
                                            }
                                            // The isNull check keeps NULL apart from false; any
                                            // non-zero stored value reads as true.
                                            isSingleDayEvent = singleDayInt != null ? Boolean.valueOf(singleDayInt.intValue() != 0) : null;
                                        }
                                        Integer tournamentHours = (tournamentHoursIndex == -1 || cursor.isNull(tournamentHoursIndex)) ? null : Integer.valueOf((int) cursor.getLong(tournamentHoursIndex));
                                        // Read without an isNull check, so a NULL here comes
                                        // through as whatever getLong returns for NULL rather than
                                        // as null.
                                        int durationMinutes = durationMinutesIndex == -1 ? 0 : (int) cursor.getLong(durationMinutesIndex);
                                        // Money fields stay long with no int cast, matching the
                                        // bindLong calls that wrote them.
                                        long buyIn = buyInIndex == -1 ? 0L : cursor.getLong(buyInIndex);
                                        long cashOut = cashOutIndex == -1 ? 0L : cursor.getLong(cashOutIndex);
                                        Long receivedFromStaker = (receivedFromStakerIndex == -1 || cursor.isNull(receivedFromStakerIndex)) ? null : Long.valueOf(cursor.getLong(receivedFromStakerIndex));
                                        Long paidToStaker = (paidToStakerIndex == -1 || cursor.isNull(paidToStakerIndex)) ? null : Long.valueOf(cursor.getLong(paidToStakerIndex));
                                        Long additionalCost = (additionalCostIndex == -1 || cursor.isNull(additionalCostIndex)) ? null : Long.valueOf(cursor.getLong(additionalCostIndex));
                                        long net = netIndex == -1 ? 0L : cursor.getLong(netIndex);
                                        Integer rebuys = (rebuysIndex == -1 || cursor.isNull(rebuysIndex)) ? null : Integer.valueOf((int) cursor.getLong(rebuysIndex));
                                        Boolean isItm = null;
                                        if (isItmIndex == -1) {
                                            isItm = null;
                                        } else {
                                            Integer itmInt = null;
                                            if (!cursor.isNull(isItmIndex)) {
                                                itmInt = Integer.valueOf((int) cursor.getLong(isItmIndex));
                                            }
                                            // isItm uses the same three-state decoding as
                                            // isSingleDayEvent: NULL gives null, 0 gives false,
                                            // anything else gives true.
                                            isItm = itmInt != null ? Boolean.valueOf(itmInt.intValue() != 0) : null;
                                        }
                                        Integer rank = (rankIndex == -1 || cursor.isNull(rankIndex)) ? null : Integer.valueOf((int) cursor.getLong(rankIndex));
                                        if (recapIndex == -1) {
                                            recap = null;
                                        } else {
                                            String json3 = cursor.isNull(recapIndex) ? null : cursor.getText(recapIndex);
                                            this.converters.getClass();
                                            // Recap decoding, including NULL and bad JSON, is left
                                            // to parseRecap.
                                            recap = SessionJsonParser.parseRecap(json3);
                                        }
                                        if (notesIndex != -1) {
                                            // notes is read without an isNull check even though
                                            // the adapter binds it with bindString.
                                            String notes = cursor.getText(notesIndex);
                                            if (createdAtIndex != -1) {
                                                String createdAt = cursor.getText(createdAtIndex);
                                                if (updatedAtIndex != -1) {
                                                    String updatedAt = cursor.getText(updatedAtIndex);
                                                    // The argument order must follow the model
                                                    // constructor exactly; many neighbouring parameters
                                                    // share a type, so a swap would still compile.
                                                    SessionTrackerSessionModel entity = new SessionTrackerSessionModel(id, userId, isLive, liveEvents, gameFormat, variant,
                                                            currencyCode, locationId, stakeId, tournamentId, eventName, eventFormat, eventTags, startTime, endTime, breakMinutes,
                                                            handsPerHour, totalHands, isSingleDayEvent, tournamentHours, durationMinutes, buyIn, cashOut, receivedFromStaker, paidToStaker, additionalCost,
                                                            net, rebuys, isItm, rank, recap, notes, createdAt, updatedAt);
                                                    return entity;
                                                }
                                                AppLogger.error("Missing column 'updatedAt' for a NON-NULL value, column not found in result.");
                                                return null;
                                            }
                                            AppLogger.error("Missing column 'createdAt' for a NON-NULL value, column not found in result.");
                                            return null;
                                        }
                                        AppLogger.error("Missing column 'notes' for a NON-NULL value, column not found in result.");
                                        return null;
                                    }
                                    AppLogger.error("Missing column 'endTime' for a NON-NULL value, column not found in result.");
                                    return null;
                                }
                                AppLogger.error("Missing column 'startTime' for a NON-NULL value, column not found in result.");
                                return null;
                            }
                            AppLogger.error("Missing column 'locationId' for a NON-NULL value, column not found in result.");
                            return null;
                        }
                        AppLogger.error("Missing column 'currencyCode' for a NON-NULL value, column not found in result.");
                        return null;
                    }
                    AppLogger.error("Missing column 'variant' for a NON-NULL value, column not found in result.");
                    return null;
                }
                AppLogger.error("Missing column 'gameFormat' for a NON-NULL value, column not found in result.");
                return null;
            }
            AppLogger.error("Missing column 'userId' for a NON-NULL value, column not found in result.");
            return null;
        }
        AppLogger.error("Missing column 'id' for a NON-NULL value, column not found in result.");
        return null;
    }

    /**
     * Runs sql with the arguments bind sets and reads each row with readSession; with first set
     * only the first row is read, and null comes back when there is none.
     */
    private Object sessions(String sql, Function1<SQLiteStatement, Unit> bind, boolean first, Continuation continuation) {
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                bind.invoke(statement);
                if (first) {
                    return statement.step() ? readSession(statement) : null;
                }
                ArrayList<SessionTrackerSessionModel> rows = new ArrayList<>();
                while (statement.step()) {
                    rows.add(readSession(statement));
                }
                return rows;
            } finally {
                statement.close();
            }
        }, continuation, this.database, true, false);
    }

    /** One column of the 50 most recently started sessions, newest first; NULL stays null. */
    private Object recent(String column, Continuation continuation) {
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT " + column + " FROM session_tracker_session ORDER BY startTime DESC LIMIT 50");
            try {
                ArrayList<String> values = new ArrayList<>();
                while (statement.step()) {
                    values.add(statement.isNull(0) ? null : statement.getText(0));
                }
                return values;
            } finally {
                statement.close();
            }
        }, continuation, this.database, true, false);
    }

    @Override
    public final Object count(SupportSQLiteQuery query, Continuation<? super Integer> continuation) {
        RoomRawQuery raw = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(raw.getSql());
            try {
                raw.getBindingFunction().invoke(statement);
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        }, continuation, this.database, true, false);
    }

    @Override
    public final Object readSession(SupportSQLiteQuery query, Continuation<? super List<SessionTrackerSessionModel>> continuation) {
        RoomRawQuery raw = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        return sessions(raw.getSql(), raw.getBindingFunction(), false, continuation);
    }

    @Override
    public final Object findById(String id, Continuation<? super SessionTrackerSessionModel> continuation) {
        return sessions("SELECT * FROM session_tracker_session WHERE id = ? LIMIT 1", statement -> {
            statement.bindText(1, id);
            return Unit.INSTANCE;
        }, true, continuation);
    }

    @Override
    public final Object fetchLive(Continuation<? super SessionTrackerSessionModel> continuation) {
        return sessions("SELECT * FROM session_tracker_session WHERE isLive = 1 ORDER BY startTime DESC LIMIT 1", statement -> Unit.INSTANCE, true, continuation);
    }

    @Override
    public final Object recentValues(Continuation<? super List<String>> continuation) {
        return recent("currencyCode", continuation);
    }

    @Override
    public final Object recentSessionValues(Continuation<? super List<String>> continuation) {
        return recent("locationId", continuation);
    }

    @Override
    public final Object recentEndTimes(Continuation<? super List<String>> continuation) {
        return recent("stakeId", continuation);
    }

    @Override
    public final Object recentHandValues(Continuation<? super List<String>> continuation) {
        return recent("tournamentId", continuation);
    }

    @Override
    public final Object deleteById(String id, Continuation<? super Integer> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.write((SQLiteConnection) connection, "DELETE FROM session_tracker_session WHERE id = ?", id), continuation, this.database, false, true);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.run((SQLiteConnection) connection, "DELETE FROM session_tracker_session"), continuation, this.database, false, true);
    }

    @Override
    public final Object insertAll(List<SessionTrackerSessionModel> sessions, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(16, this, new ArrayList<>(sessions)), continuation, this.database, false, true);
    }

    @Override
    public final Object upsert(SessionTrackerSessionModel session, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(15, this, session), continuation, this.database, false, true);
    }
}
