/*
 * Converts currency objects into stored models and serves them back from a report store. A full
 * replace clears all rows and then inserts the new list. Reads return either every row or only the
 * rows whose codes were asked for, and each path logs its count.
 */
package app.repository

import com.zalnemex.pokerx.data.model.SessionTrackerCurrency
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import app.dispatch3.SessionReportStore
import app.logging.AppLogger

class SessionTrackerCurrencyRepository(private val currencyDao: SessionReportStore) {

    suspend fun replaceAllCurrencies(currencies: List<SessionTrackerCurrency>): Int {
        val models = currencies.map {
            SessionTrackerCurrencyModel(it.code, it.symbol, it.name, it.rate)
        }
        AppLogger.logger.info("[SessionTrackerCurrencyRepository] replaceAll: clearing then inserting %d currencies", models.size)
        // Clearing runs even for an empty input, so an empty list removes all currencies and
        // insertAll is skipped.
        currencyDao.clearAll()
        if (models.isNotEmpty()) {
            currencyDao.insertAll(models)
        }
        // The count is taken from the input, not from the store; for example, three currencies
        // passed in gives 3.
        return models.size
    }

    suspend fun fetchAllCurrencies(): List<SessionTrackerCurrencyModel> {
        val entities = currencyDao.fetchAll()
        AppLogger.logger.info("[SessionTrackerCurrencyRepository] fetched %d currencies (all)", entities.size)
        return entities
    }

    suspend fun fetchByCodes(codes: List<String>): List<SessionTrackerCurrencyModel> {
        // Empty codes return early, so the store is never queried with an empty list.
        if (codes.isEmpty()) {
            AppLogger.logger.info("[SessionTrackerCurrencyRepository] fetch(codes) called with empty codes, returning []")
            return emptyList()
        }
        val entities = currencyDao.fetchByCodes(codes)
        AppLogger.logger.info("[SessionTrackerCurrencyRepository] fetched %d currencies by codes", entities.size)
        return entities
    }
}
