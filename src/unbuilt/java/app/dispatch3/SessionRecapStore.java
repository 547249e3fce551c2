package app.dispatch3;

import app.database.MultiEntityInsertAdapter;

import org.jetbrains.annotations.NotNull;

import app.sessiontracker.ConnectionManagerHolder;

/**
 * Holds the database with an insert adapter of kind 3.
 */
public final class SessionRecapStore {

    public final ConnectionManagerHolder database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final RecapStoreCompanion Companion = new RecapStoreCompanion();

    public SessionRecapStore(ConnectionManagerHolder database) {
        this.database = database;
        // Kind 3 selects the adapter's behaviour for this store; the others use 1, 2 and 4.
        this.queryFactory = new MultiEntityInsertAdapter(3);
    }
}
