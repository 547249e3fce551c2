package app.dispatch3;

import app.dispatch2.DispatchLambda;
import java.util.ArrayList;
import app.database.MultiEntityInsertAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;

import app.media.ChipIconProvider;

import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class SyncStateDao implements sessiontracker.TournamentDao {

    public final MultiEntityInsertAdapter cache;

    @NotNull
    public static final SyncStateDaoCompanion Companion = new SyncStateDaoCompanion();

    public final RoomDatabase database;

    public SyncStateDao(RoomDatabase database) {
        this.database = database;
        // Built with 7, which is different from the values used by the other two DAOs.
        this.cache = new MultiEntityInsertAdapter(7);
    }

    @Override
    public final Object insertSessionEntity(SessionTrackerTournamentModel row, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(20, this, row), continuation, this.database, false, true);
    }

    @Override
    public final Object clearTournaments(Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.run((SQLiteConnection) connection, "DELETE FROM session_tracker_tournament"), continuation, this.database, false, true);
    }

    @Override
    public final Object insertAllSessionEntities(List<SessionTrackerTournamentModel> rows, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(21, this, new ArrayList<>(rows)), continuation, this.database, false, true);
    }

    @Override
    public final Object deleteSessionEntityById(String id, Continuation<? super Integer> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.write((SQLiteConnection) connection, "DELETE FROM session_tracker_tournament WHERE id = ?", id), continuation, this.database, false, true);
    }

    @Override
    public final Object queryEntities(String sql, List<String> ids, Continuation<? super List<SessionTrackerTournamentModel>> continuation) {
        return ChipIconProvider.perform(new SessionEntityQuery(sql, 3, ids), continuation, this.database, true, false);
    }

    @Override
    public final Object queryAllSessionEntities(Continuation<? super List<SessionTrackerTournamentModel>> continuation) {
        return ChipIconProvider.perform(new SessionEntityQuery("SELECT * FROM session_tracker_tournament", 3, Collections.emptyList()), continuation, this.database, true, false);
    }
}
