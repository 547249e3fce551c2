/*
 * Nine companions, one per DAO or store, each with a single method returning an empty list. Room
 * gathers these lists to find which type converters it must be given. A DAO that starts needing a
 * converter has to list that converter's class in its companion.
 */
package app.dispatch3

import kotlin.reflect.KClass

// The companions of the DAO implementations in this package (their Companion fields). Each lists
// the type converters its DAO needs, as Room's generated companions do; none needs one.

class SessionDaoCompanion {
    /**
     * emptyList returns a shared read-only empty list, so a caller cannot add to it.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class ReportReadDaoCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class PendingSessionDaoCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class ReplayQueueDaoCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class SyncStateDaoCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class ChartStoreCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class LiveStoreCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class RecapStoreCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

class ReportStoreCompanion {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
}

/** The companion of SessionJsonParser; it has no members. */
class JsonCompanion
