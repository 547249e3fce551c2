package app.dispatch3;

import app.database.MultiEntityInsertAdapter;

import app.sessiontracker.ConnectionManagerHolder;

import org.jetbrains.annotations.NotNull;

public final class ReplayQueueDao {

    public final MultiEntityInsertAdapter cache;

    @NotNull
    public static final ReplayQueueDaoCompanion Companion = new ReplayQueueDaoCompanion();

    public final ConnectionManagerHolder database;

    public ReplayQueueDao(ConnectionManagerHolder database) {
        this.database = database;
        // Built with 6, which is different from the values PendingSessionDao and SyncStateDao
        // pass.
        this.cache = new MultiEntityInsertAdapter(6);
    }

}
