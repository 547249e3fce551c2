package app.dispatch3;

import app.database.MultiEntityInsertAdapter;

import app.sessiontracker.ConnectionManagerHolder;

import org.jetbrains.annotations.NotNull;

public final class PendingSessionDao {

    public final MultiEntityInsertAdapter cache;

    @NotNull
    public static final PendingSessionDaoCompanion Companion = new PendingSessionDaoCompanion();

    public final ConnectionManagerHolder database;

    public PendingSessionDao(ConnectionManagerHolder database) {
        this.database = database;
        // The adapter is built with argument 5; the sibling DAOs pass 6 and 7, so each DAO gets
        // its own value.
        this.cache = new MultiEntityInsertAdapter(5);
    }

}
