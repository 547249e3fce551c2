package app.dispatch3;

import app.database.MultiEntityInsertAdapter;

import app.sessiontracker.ConnectionManagerHolder;

import org.jetbrains.annotations.NotNull;

public final class SyncStateDao {

    public final MultiEntityInsertAdapter cache;

    @NotNull
    public static final SyncStateDaoCompanion Companion = new SyncStateDaoCompanion();

    public final ConnectionManagerHolder database;

    public SyncStateDao(ConnectionManagerHolder database) {
        this.database = database;
        // Built with 7, which is different from the values used by the other two DAOs.
        this.cache = new MultiEntityInsertAdapter(7);
    }

}
