/*
 * Reads and changes rows of the app_cache table, each holding a data blob with its full key,
 * namespace, key and cached_at time. Every method passes a callback and this.database to
 * ChipIconProvider.perform and returns what that call returns. Inside each callback one statement
 * is prepared, bound, stepped and then closed in a finally block. Only get hands a row back; the
 * other four methods complete with Unit.
 */
package app.database;

import app.dispatch2.DispatchLambda;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.media.ChipIconProvider;
import app.media.CursorColumns;

import com.zalnemex.pokerx.data.local.AppCacheItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppCacheDao implements database.AppCacheDao {
    public final RoomDatabase database;
    /**
     * Built with kind 0, which makes it bind AppCacheItem fields into an INSERT OR REPLACE on
     * app_cache.
     */
    public final MultiEntityInsertAdapter insertAdapter;
    
    @NotNull
    public static final CacheCompanion Companion = new CacheCompanion();
    
    public AppCacheDao(@NotNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(0);
    }

    /**
     * Completes with Unit once the row is written; while the work is suspended it returns the
     * COROUTINE_SUSPENDED marker unchanged so the coroutine machinery can resume it later.
     */
    @Nullable
    public final Object insert(@NotNull AppCacheItem item, @NotNull Continuation<? super Unit> suspendLambda) {
        Object result = ChipIconProvider.perform(new DispatchLambda(5, this, item), suspendLambda, this.database, false, true);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * The row stored under fullKey, or null.
     */
    @Nullable
    public final Object get(@NotNull String fullKey, @NotNull Continuation<? super AppCacheItem> continuation) {
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM app_cache WHERE full_key = ? LIMIT 1");
            try {
                statement.bindText(1, fullKey);
                // When step() finds no row the result is null; otherwise each column index is
                // looked up by name, so the result does not depend on the column order that SELECT
                // * yields.
                return statement.step() ? new AppCacheItem(statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "full_key")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "namespace")),
                        statement.getText(CursorColumns.getColumnIndexOrThrow(statement, "key")),
                        statement.getBlob(CursorColumns.getColumnIndexOrThrow(statement, "data")),
                        statement.getLong(CursorColumns.getColumnIndexOrThrow(statement, "cached_at"))) : null;
            } finally {
                // Closing in finally releases the statement even when binding or reading a column
                // throws.
                statement.close();
            }
        }, continuation, this.database, true, false);
    }

    /**
     * Sets cached_at to 0 on every row of the namespace, so each one reads as expired; the rows
     * are kept.
     */
    @Nullable
    public final Object expireNamespace(@NotNull String namespace, @NotNull Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE app_cache SET cached_at = ? WHERE namespace = ?");
            try {
                // Binding 0 also puts these rows last in cached_at DESC order, so a later
                // pruneNamespace deletes them before any row with a real time.
                statement.bindLong(1, 0L);
                statement.bindText(2, namespace);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation, this.database, false, true);
    }

    @Nullable
    public final Object deleteByKey(@NotNull String fullKey, @NotNull Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM app_cache WHERE full_key = ?");
            try {
                statement.bindText(1, fullKey);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation, this.database, false, true);
    }

    /**
     * Keeps the keep most recently cached rows of the namespace and deletes its other rows; other
     * namespaces are left alone.
     */
    @Nullable
    public final Object pruneNamespace(@NotNull String namespace, int keep, @NotNull Continuation<? super Unit> continuation) {
        return ChipIconProvider.perform(connection -> {
            // The namespace is bound twice because the outer DELETE and the inner SELECT each
            // filter on it. Example: rows cached at 10, 20, 30 and 40 with keep 2 leave the 40 and
            // 30 rows and delete the 10 and 20 ones. keep 0 deletes every row of the namespace,
            // while a negative keep means no limit in SQLite and deletes nothing.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM app_cache WHERE namespace = ? AND full_key NOT IN (SELECT full_key FROM app_cache WHERE namespace = ? ORDER BY cached_at DESC LIMIT ?)");
            try {
                statement.bindText(1, namespace);
                statement.bindText(2, namespace);
                statement.bindLong(3, keep);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation, this.database, false, true);
    }
}
