/*
 * Exposes a preferences store saved under fileName, built by a delegate that takes a corruption
 * handler and a migration list from StoreInitializer and runs on an IO dispatcher with a
 * supervisor job.
 */
package app.datastore

import android.content.Context
import app.version.HandlerAdapter
import i6.PreferenceStoreDelegate
import kl.CoroutineScopes
import rl.IoDispatcher

class AppDataStore(context: Context, val fileName: String) {
    val localState = ThreadLocal<Any?>()

    private val Context.dataStore by PreferenceStoreDelegate(
        fileName,
        HandlerAdapter(StoreInitializer(this, 0), 18),
        StoreInitializer(this, 1),
        CoroutineScopes.scopeOf(IoDispatcher.INSTANCE + CoroutineScopes.newSupervisorJob()),
    )

    /**
     * Must stay below the delegate: Kotlin initializes properties in declaration order, so reading
     * dataStore earlier would find the delegate not yet created.
     */
    val store = context.dataStore
}
