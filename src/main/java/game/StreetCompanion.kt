/*
 * A linear scan of Street.entries that compares key by equals. The first match wins, and a null
 * key matches only a street whose key is null.
 */
package game

import app.welvaro.Street

/**
 * The street lookup by its API value that StreetAnalysisLambda calls (a saved scenario names its street by key); in no
 * file. An unknown key gives null.
 */
object StreetCompanion {
    @JvmStatic
    fun findByKey(key: String?): Street? = Street.entries.firstOrNull { it.key == key }
}
