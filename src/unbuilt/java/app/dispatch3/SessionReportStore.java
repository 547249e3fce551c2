package app.dispatch3;

import app.database.MultiEntityInsertAdapter;

import org.jetbrains.annotations.NotNull;

import app.sessiontracker.ConnectionManagerHolder;

/**
 * Holds the database with an insert adapter of kind 2.
 */
public final class SessionReportStore {

    public final ConnectionManagerHolder database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final ReportStoreCompanion Companion = new ReportStoreCompanion();

    public SessionReportStore(ConnectionManagerHolder database) {
        this.database = database;
        // Kind 2 selects the adapter's behaviour for this store; the others use 1, 3 and 4.
        this.queryFactory = new MultiEntityInsertAdapter(2);
    }
}
