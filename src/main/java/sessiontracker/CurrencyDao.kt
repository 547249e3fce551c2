/*
 * Suspend calls that replace, list or filter the stored currencies. clearAll and then insertAll
 * let a caller swap the whole set, and fetchByCodes takes a list of code strings.
 */
package sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel

/**
 * Room DAO for session_tracker_currency; app.dispatch3.SessionReportStore implements it.
 */
interface CurrencyDao {
    suspend fun clearAll()
    suspend fun insertAll(currencies: List<SessionTrackerCurrencyModel>)
    suspend fun fetchAll(): List<SessionTrackerCurrencyModel>
    suspend fun fetchByCodes(codes: List<String>): List<SessionTrackerCurrencyModel>
}
