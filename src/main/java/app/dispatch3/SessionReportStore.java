/*
 * Maintains the session_tracker_currency table: clear, bulk insert, and reads by code list or in
 * full, each run through ChipIconProvider.perform with the database. Reads use SessionEntityQuery
 * with kind 0, which maps each row to a currency model.
 */
package app.dispatch3;

import app.dispatch2.DispatchLambda;
import java.util.ArrayList;
import app.database.MultiEntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;

import app.media.ChipIconProvider;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import androidx.room.RoomDatabase;

public final class SessionReportStore implements sessiontracker.CurrencyDao {

    public final RoomDatabase database;
    public final MultiEntityInsertAdapter queryFactory;

    @NotNull
    public static final ReportStoreCompanion Companion = new ReportStoreCompanion();

    public SessionReportStore(RoomDatabase database) {
        this.database = database;
        this.queryFactory = new MultiEntityInsertAdapter(2);
    }

    @Override
    public final Object clearAll(Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.run((SQLiteConnection) connection, "DELETE FROM session_tracker_currency"), continuation, this.database, false, true);
    }

    @Override
    public final Object insertAll(List<SessionTrackerCurrencyModel> rows, Continuation<? super Unit> continuation) {
        // Copied into a new ArrayList so later edits to the caller's list do not reach the insert.
        return ChipIconProvider.perform(new DispatchLambda(7, this, new ArrayList<>(rows)), continuation, this.database, false, true);
    }

    @Override
    public final Object fetchByCodes(List<String> ids, Continuation<? super List<SessionTrackerCurrencyModel>> continuation) {
        // The ids are matched against the code column and reused as the bound values, so their
        // count equals the placeholders SessionEntityQuery fills.
        return ChipIconProvider.perform(new SessionEntityQuery(DaoSql.selectIn("session_tracker_currency", "code", ids), 0, ids), continuation, this.database, true, false);
    }

    @Override
    public final Object fetchAll(Continuation<? super List<SessionTrackerCurrencyModel>> continuation) {
        // Sorted by code ascending, unlike the location getAll, so callers get a stable order.
        return ChipIconProvider.perform(new SessionEntityQuery("SELECT * FROM session_tracker_currency ORDER BY code ASC", 0, Collections.emptyList()), continuation, this.database, true, false);
    }
}
