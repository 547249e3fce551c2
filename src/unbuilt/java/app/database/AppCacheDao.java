package app.database;

import app.dispatch2.DispatchLambda;
import app.media.ChipIconProvider;
import app.sessiontracker.ConnectionManagerHolder;

import com.zalnemex.pokerx.data.local.AppCacheItem;

import coroutines.ContinuationStep;
import coroutines.SuspendStep;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import queries.StringArgBlock;

import suspension.SuspendMarker;

/**
 * Writes and deletes app_cache rows through the shared database connection.
 */
public final class AppCacheDao {
    public final ConnectionManagerHolder database;
    public final MultiEntityInsertAdapter insertAdapter;
    
    @NotNull
    public static final CacheCompanion Companion = new CacheCompanion();
    
    public AppCacheDao(@NotNull ConnectionManagerHolder database) {
        this.database = database;
        // Kind 0 binds AppCacheItem rows into app_cache.
        this.insertAdapter = new MultiEntityInsertAdapter(0);
    }

    @Nullable
    public final Object insert(@NotNull AppCacheItem item, @NotNull SuspendStep suspendLambda) {
        // The result is either the suspend marker, which goes back to the caller unchanged, or a
        // completion that becomes Unit.
        Object result = ChipIconProvider.perform(new DispatchLambda(5, this, item), suspendLambda, this.database, false, true);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @Nullable
    public final Object deleteByKey(@NotNull String fullKey, @NotNull ContinuationStep continuation) {
        // The result of perform is returned as is, without the Unit conversion that insert
        // applies.
        return ChipIconProvider.perform(new StringArgBlock(fullKey, 18), continuation, this.database, true, false);
    }
}
