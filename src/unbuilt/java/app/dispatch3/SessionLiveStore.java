package app.dispatch3;

import app.database.MultiEntityInsertAdapter;

import org.jetbrains.annotations.NotNull;

import app.sessiontracker.ConnectionManagerHolder;

/**
 * Holds the database with an insert adapter of kind 4.
 */
public final class SessionLiveStore {

    public final ConnectionManagerHolder database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final LiveStoreCompanion Companion = new LiveStoreCompanion();

    public SessionLiveStore(ConnectionManagerHolder database) {
        this.database = database;
        // Kind 4 selects the adapter's behaviour for this store; the others use 1, 2 and 3.
        this.queryFactory = new MultiEntityInsertAdapter(4);
    }
}
