/*
 * Maintains the session_tracker_location table: upsert, bulk insert, delete by id or all, and
 * reads by id list or in full. Each operation is passed to ChipIconProvider.perform with the
 * database. Reads go through SessionEntityQuery with kind 1, which maps rows to location models.
 */
package app.dispatch3;

import app.dispatch2.DispatchLambda;
import java.util.ArrayList;
import app.database.MultiEntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;

import app.media.ChipIconProvider;

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import androidx.room.RoomDatabase;

public final class SessionRecapStore implements sessiontracker.LocationDao {

    public final RoomDatabase database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final RecapStoreCompanion Companion = new RecapStoreCompanion();

    public SessionRecapStore(RoomDatabase database) {
        this.database = database;
        this.queryFactory = new MultiEntityInsertAdapter(3);
    }

    @Override
    public final Object upsert(SessionTrackerLocationModel row, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(8, this, row), continuation, this.database, false, true);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.run((SQLiteConnection) connection, "DELETE FROM session_tracker_location"), continuation, this.database, false, true);
    }

    @Override
    public final Object insertAll(List<SessionTrackerLocationModel> rows, Continuation<? super Unit> continuation) {
        // The rows are copied into a new ArrayList, so changes the caller makes to its list after
        // this call do not reach the insert.
        return ChipIconProvider.perform(new DispatchLambda(9, this, new ArrayList<>(rows)), continuation, this.database, false, true);
    }

    @Override
    public final Object delete(String id, Continuation<? super Integer> continuation) {
        // The id is bound to the single placeholder, and the Integer result comes from
        // DaoSql.write. An id with no row deletes nothing.
        return ChipIconProvider.perform(connection -> DaoSql.write((SQLiteConnection) connection, "DELETE FROM session_tracker_location WHERE id = ?", id), continuation, this.database, false, true);
    }

    @Override
    public final Object getByIds(List<String> ids, Continuation<? super List<SessionTrackerLocationModel>> continuation) {
        // The same ids list builds the IN clause and supplies the bound values, so the placeholder
        // count and the bindings must agree. For ids ["a","b"], the values bind to parameters 1
        // and 2.
        return ChipIconProvider.perform(new SessionEntityQuery(DaoSql.selectIn("session_tracker_location", "id", ids), 1, ids), continuation, this.database, true, false);
    }

    @Override
    public final Object getAll(Continuation<? super List<SessionTrackerLocationModel>> continuation) {
        // An empty argument list fits this query, which has no placeholders. With no ORDER BY,
        // rows come back in whatever order SQLite returns them.
        return ChipIconProvider.perform(new SessionEntityQuery("SELECT * FROM session_tracker_location", 1, Collections.emptyList()), continuation, this.database, true, false);
    }
}
