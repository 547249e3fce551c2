package app.dispatch3;

import app.dispatch2.DispatchLambda;
import java.util.ArrayList;
import app.database.MultiEntityInsertAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;

import app.media.ChipIconProvider;

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class ReplayQueueDao implements sessiontracker.StakeDao {

    public final MultiEntityInsertAdapter cache;

    @NotNull
    public static final ReplayQueueDaoCompanion Companion = new ReplayQueueDaoCompanion();

    public final RoomDatabase database;

    public ReplayQueueDao(RoomDatabase database) {
        this.database = database;
        // Built with 6, which is different from the values PendingSessionDao and SyncStateDao
        // pass.
        this.cache = new MultiEntityInsertAdapter(6);
    }

    @Override
    public final Object upsert(SessionTrackerStakeModel row, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(18, this, row), continuation, this.database, false, true);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.run((SQLiteConnection) connection, "DELETE FROM session_tracker_stake"), continuation, this.database, false, true);
    }

    @Override
    public final Object insertAll(List<SessionTrackerStakeModel> rows, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(19, this, new ArrayList<>(rows)), continuation, this.database, false, true);
    }

    @Override
    public final Object delete(String id, Continuation<? super Integer> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.write((SQLiteConnection) connection, "DELETE FROM session_tracker_stake WHERE id = ?", id), continuation, this.database, false, true);
    }

    @Override
    public final Object getByIds(List<String> ids, Continuation<? super List<SessionTrackerStakeModel>> continuation) {
        return ChipIconProvider.perform(new SessionEntityQuery(DaoSql.selectIn("session_tracker_stake", "id", ids), 2, ids), continuation, this.database, true, false);
    }

    @Override
    public final Object getAll(Continuation<? super List<SessionTrackerStakeModel>> continuation) {
        return ChipIconProvider.perform(new SessionEntityQuery("SELECT * FROM session_tracker_stake", 2, Collections.emptyList()), continuation, this.database, true, false);
    }
}
