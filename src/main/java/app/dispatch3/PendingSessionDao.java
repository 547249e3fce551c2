package app.dispatch3;

import app.dispatch2.DispatchLambda;
import app.database.MultiEntityInsertAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.media.ChipIconProvider;
import app.media.CursorColumns;

import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class PendingSessionDao implements sessiontracker.SettingDao {

    public final MultiEntityInsertAdapter cache;

    @NotNull
    public static final PendingSessionDaoCompanion Companion = new PendingSessionDaoCompanion();

    public final RoomDatabase database;

    public PendingSessionDao(RoomDatabase database) {
        this.database = database;
        // The adapter is built with argument 5; the sibling DAOs pass 6 and 7, so each DAO gets
        // its own value.
        this.cache = new MultiEntityInsertAdapter(5);
    }

    @Override
    public final Object fetchSetting(Continuation<? super SessionTrackerSettingModel> continuation) {
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM session_tracker_setting LIMIT 1");
            try {
                if (!statement.step()) {
                    return null;
                }
                return new SessionTrackerSettingModel(statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "id")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "version")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "currencyCode")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "startingBankroll")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "createdAt")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "updatedAt")));
            } finally {
                statement.close();
            }
        }, continuation, this.database, true, false);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> DaoSql.run((SQLiteConnection) connection, "DELETE FROM session_tracker_setting"), continuation, this.database, false, true);
    }

    @Override
    public final Object upsert(SessionTrackerSettingModel setting, Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(new DispatchLambda(17, this, setting), continuation, this.database, false, true);
    }

}
