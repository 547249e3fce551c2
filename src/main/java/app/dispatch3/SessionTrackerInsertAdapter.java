/*
 * Supplies the INSERT OR REPLACE statement and the argument binding for two tables, chosen by
 * kind: 0 selects session_tracker_report_read and any other value selects session_tracker_session.
 * createQuery and bind switch on the same kind, so bind's numbered parameters line up with the
 * column list in the matching SQL: 7 for report reads and 34 for sessions. Boolean fields are
 * stored as 1 or 0, which the DAOs' nonzero tests turn back into true or false. Null optional
 * fields bind SQL NULL.
 */
package app.dispatch3;

import androidx.room.EntityInsertAdapter;
import com.zalnemex.pokerx.data.model.SessionTrackerAIMetadataModel;
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionRecapModel;

import java.util.List;

import androidx.sqlite.SQLiteStatement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Insert-or-replace adapter shared by two DAOs: kind 0 binds report-read rows
 * (owner is a ReportReadDao), any other kind binds session rows (owner is a SessionDao).
 */
public final class SessionTrackerInsertAdapter extends EntityInsertAdapter<java.lang.Object> {

    /**
     * Selects both the SQL and the binding branch. The constructor stores it unchecked, so any
     * value other than 0 behaves like the session kind.
     */
    public final int kind;
    /**
     * Must be a ReportReadDao for kind 0 and a SessionDao otherwise; bind casts it, and a mismatch
     * throws ClassCastException on the first insert.
     */
    public final Object owner;

    public SessionTrackerInsertAdapter(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // INSERT OR REPLACE makes SQLite delete a row that conflicts on a unique or
                // primary key constraint and insert the new one, instead of failing.
                return "INSERT OR REPLACE INTO `session_tracker_report_read` (`id`,`userId`,`content`,`liked`,`metadata`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            default:
                // 34 columns and 34 placeholders: adding a column means adding a placeholder here
                // and a matching bind call at the next index in bind.
                return "INSERT OR REPLACE INTO `session_tracker_session` (`id`,`userId`,`isLive`,`liveEvents`,`gameFormat`,`variant`,`currencyCode`,`locationId`,`stakeId`,`tournamentId`,`eventName`,`eventFormat`,`eventTags`,`startTime`,`endTime`,`breakMinutes`,`handsPerHour`,`totalHands`,`isSingleDayEvent`,`tournamentHours`,`durationMinutes`,`buyIn`,`cashOut`,`receivedFromStaker`,`paidToStaker`,`additionalCost`,`net`,`rebuys`,`isItm`,`rank`,`recap`,`notes`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Parameter positions start at 1 and follow the column order of createQuery for the same kind.
     */
    @Override
    public final void bind(SQLiteStatement cursor, Object value_) {
        switch (kind) {
            case 0: {
                SessionTrackerReportReadModel value = (SessionTrackerReportReadModel) value_;
                cursor.bindText(1, value.id);
                cursor.bindText(2, value.userId);
                cursor.bindText(3, value.content);
                Boolean bool = value.liked;
                // A null liked binds SQL NULL, true binds 1 and false binds 0, which
                // readReportRead turns back into null, true and false.
                if (bool == null) cursor.bindNull(4); else cursor.bindLong(4, bool.booleanValue() ? 1L : 0L);
                SessionTrackerAIMetadataModel metadata = value.metadata;
                ReportReadDao dao = (ReportReadDao) owner;
                dao.converters.getClass();
                // The owner cast happens before the metadata null check, so even a row with no
                // metadata needs a ReportReadDao owner. Non-null metadata is encoded with the same
                // serializer that readReportRead decodes with.
                String metadataJson = metadata != null ? SessionJsonParser.json.encodeToString(SessionTrackerAIMetadataModel.Companion.serializer(), metadata) : null;
                if (metadataJson == null) cursor.bindNull(5); else cursor.bindText(5, metadataJson);
                cursor.bindText(6, value.createdAt);
                cursor.bindText(7, value.updatedAt);
                break;
            }
            default: {
                SessionTrackerSessionModel value = (SessionTrackerSessionModel) value_;
                cursor.bindText(1, value.id);
                cursor.bindText(2, value.userId);
                cursor.bindLong(3, value.isLive ? 1L : 0L);
                List list = value.liveEvents;
                SessionDao dao = (SessionDao) owner;
                dao.converters.getClass();
                // Non-null live events are written as a JSON array, using a list serializer around
                // the live-event serializer; a null list binds NULL.
                String liveEventsJson = list != null ? SessionJsonParser.json.encodeToString((KSerializer) BuiltinSerializersKt.ListSerializer(SessionTrackerSessionLiveEventModel.Companion.serializer()), list) : null;
                if (liveEventsJson == null) cursor.bindNull(4); else cursor.bindText(4, liveEventsJson);
                cursor.bindText(5, value.gameFormat);
                cursor.bindText(6, value.variant);
                cursor.bindText(7, value.currencyCode);
                cursor.bindText(8, value.locationId);
                String stakeId = value.stakeId;
                // Each nullable text field binds SQL NULL when absent, so the reader's isNull
                // check returns null for it.
                if (stakeId == null) cursor.bindNull(9); else cursor.bindText(9, stakeId);
                String tournId = value.tournamentId;
                if (tournId == null) cursor.bindNull(10); else cursor.bindText(10, tournId);
                String name = value.eventName;
                if (name == null) cursor.bindNull(11); else cursor.bindText(11, name);
                String format = value.eventFormat;
                if (format == null) cursor.bindNull(12); else cursor.bindText(12, format);
                List tags = value.eventTags;
                dao.converters.getClass();
                // Tags are stored as a JSON array of strings, so tags a and b become ["a","b"]; a
                // null list binds NULL.
                String tagsJson = tags != null ? SessionJsonParser.json.encodeToString((KSerializer) BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), tags) : null;
                if (tagsJson == null) cursor.bindNull(13); else cursor.bindText(13, tagsJson);
                cursor.bindText(14, value.startTime);
                cursor.bindText(15, value.endTime);
                Integer bSecs = value.breakMinutes;
                // Nullable Integer fields are unboxed to long, so only null takes the bindNull
                // branch; a value of 0 binds 0, not NULL.
                if (bSecs == null) cursor.bindNull(16); else cursor.bindLong(16, bSecs);
                Integer hph = value.handsPerHour;
                if (hph == null) cursor.bindNull(17); else cursor.bindLong(17, hph);
                Integer totalHands = value.totalHands;
                if (totalHands == null) cursor.bindNull(18); else cursor.bindLong(18, totalHands);
                Boolean isSingle = value.isSingleDayEvent;
                if (isSingle == null) cursor.bindNull(19); else cursor.bindLong(19, isSingle.booleanValue() ? 1L : 0L);
                Integer tHours = value.tournamentHours;
                if (tHours == null) cursor.bindNull(20); else cursor.bindLong(20, tHours);
                // durationMinutes, buyIn, cashOut and net are primitives and bind directly, so
                // they are never bound as NULL.
                cursor.bindLong(21, value.durationMinutes);
                cursor.bindLong(22, value.buyIn);
                cursor.bindLong(23, value.cashOut);
                Long recvd = value.receivedFromStaker;
                if (recvd == null) cursor.bindNull(24); else cursor.bindLong(24, recvd);
                Long paid = value.paidToStaker;
                if (paid == null) cursor.bindNull(25); else cursor.bindLong(25, paid);
                Long addCost = value.additionalCost;
                if (addCost == null) cursor.bindNull(26); else cursor.bindLong(26, addCost);
                cursor.bindLong(27, value.net);
                Integer rebuys = value.rebuys;
                if (rebuys == null) cursor.bindNull(28); else cursor.bindLong(28, rebuys);
                Boolean isItm = value.isItm;
                if (isItm == null) cursor.bindNull(29); else cursor.bindLong(29, isItm.booleanValue() ? 1L : 0L);
                Integer rank = value.rank;
                if (rank == null) cursor.bindNull(30); else cursor.bindLong(30, rank);
                SessionTrackerSessionRecapModel recap = value.recap;
                // A null recap binds NULL, which SessionDao's reader later hands to parseRecap.
                String recapJson = recap != null ? SessionJsonParser.json.encodeToString(SessionTrackerSessionRecapModel.Companion.serializer(), recap) : null;
                if (recapJson == null) cursor.bindNull(31); else cursor.bindText(31, recapJson);
                // notes, createdAt and updatedAt are bound as text with no null branch, matching
                // the reader, which treats these columns as required.
                cursor.bindText(32, value.notes);
                cursor.bindText(33, value.createdAt);
                cursor.bindText(34, value.updatedAt);
                break;
            }
        }
    }
}
