/*
 * Serves as both callbacks of the store built in AppDataStore: kind 0 logs a CorruptionException
 * with the store's file name and process id and returns a new PreferencesSnapshot(true), and any
 * other kind builds a single migration that reads the shared preferences file with the same name
 * as the store.
 */
package app.datastore

import app.dispatch.KeyFilterBlock
import android.content.Context
import android.os.Process
import app.flow.mapping.CorruptionException
import h6.PreferencesFileMigration
import h6.SharedPreferencesKeys
import i6.MigrationBlock
import i6.MigrationKeys
import io.sentry.android.core.n0_2
import j6.PreferencesSnapshot

/** [kind] 0 handles a corrupted store, any other value produces the store's migrations. */
class StoreInitializer(
    private val holder: AppDataStore,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            // A param of any other type throws ClassCastException here; the same holds for the
            // Context cast in the migration branch.
            val t = param as CorruptionException
            n0_2.s(
                AppDataStore::class.simpleName,
                "CorruptionException in ${holder.fileName} DataStore running in process ${Process.myPid()}",
                t
            )
            PreferencesSnapshot(true)
        }
        else -> {
            val context = param as Context
            val name = holder.fileName
            val keys = MigrationKeys.all
            val filter = KeyFilterBlock(keys, null, 2)
            val migration = MigrationBlock(3, null, 0)
            val migratedKeys = SharedPreferencesKeys.all
            listOf(PreferencesFileMigration(context, name, migratedKeys, filter, migration))
        }
    }
}
