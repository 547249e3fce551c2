package app.dispatch3;

import app.database.MultiEntityInsertAdapter;

import org.jetbrains.annotations.NotNull;

import app.sessiontracker.ConnectionManagerHolder;

/**
 * Holds the database with an insert adapter of kind 1.
 */
public final class SessionChartStore {

    public final ConnectionManagerHolder database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final ChartStoreCompanion Companion = new ChartStoreCompanion();

    public SessionChartStore(ConnectionManagerHolder database) {
        this.database = database;
        // The kind selects the adapter's behaviour; the other stores use 2, 3 and 4.
        this.queryFactory = new MultiEntityInsertAdapter(1);
    }
}
