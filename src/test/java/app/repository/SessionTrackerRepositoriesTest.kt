/*
 * Builds each session-tracker repository on a DAO from one in-memory Room database and checks the
 * repository's results rather than the DAO's. The checks cover currencies, tournaments, charts and
 * sessions in turn: mapping of stored rows, a replace-all that can empty the table, lookups by
 * key, and the true or false that delete returns. The chart check reads the row back through the
 * DAO, which shows that the timestamp the repository returns is the one it stored.
 */
package app.repository

import androidx.room.Room
import app.sessionstats.SessionTrackerSessionPredicate
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerCurrency
import com.zalnemex.pokerx.data.model.SessionTrackerTournament
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repositories' own rules on top of the DAOs. */
@RunWith(RobolectricTestRunner::class)
class SessionTrackerRepositoriesTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets a fresh, empty database,
     * and close() releases it afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PokerXDatabase::class.java).build()

    @After fun close() = db.close()

    @Test
    fun repositoriesMapStoreAndLookUp() = runBlocking {
        // The DAOs are cast with as to the app.dispatch3 types that the repository constructors
        // take; the cast throws at runtime if a DAO does not implement them.
        val currencies = SessionTrackerCurrencyRepository(db.currencyDao() as app.dispatch3.SessionReportStore)
        currencies.replaceAllCurrencies(listOf(SessionTrackerCurrency("EUR", "€", "Euro", 1.1), SessionTrackerCurrency("USD", "$", "Dollar", 1.0)))
        val eur = currencies.fetchByCodes(listOf("EUR")).single()
        assertEquals("€" to "Euro", eur.symbol to eur.name)
        // Replacing with an empty list returns 0 rows, and the fetch below shows the earlier EUR
        // and USD rows are gone.
        assertEquals(0, currencies.replaceAllCurrencies(emptyList()))
        assertTrue(currencies.fetchAllCurrencies().isEmpty())

        val tournaments = SessionTrackerTournamentRepository(db.tournamentDao() as app.dispatch3.SyncStateDao)
        tournaments.replaceAll(listOf("t1", "t2", "t3").map { SessionTrackerTournament(it, "u", it.uppercase(), "c", "u") })
        // Names are the upper-cased ids, so asking for t1 and t3 gives T1 and T3 in that order,
        // and t2 is left out.
        assertEquals(listOf("T1", "T3"), tournaments.fetchByIds(listOf("t1", "t3")).map { it.name })
        // Delete reports true when a row was removed and false once it is already gone.
        assertTrue(tournaments.delete("t2"))
        assertEquals(false, tournaments.delete("t2"))

        val charts = SessionTrackerChartRepository(db.chartDao() as app.dispatch3.SessionChartStore)
        assertNull(charts.fetchChart("none"))
        val stored = charts.upsertChart(SessionTrackerChartModel("k", "v", "USD", 0, "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", 1, 1, 0, 0))
        // The returned model carries a lastUsedAt above zero, and the DAO read of key "k" shows
        // that the same value was written.
        assertTrue(stored.lastUsedAt > 0)
        assertEquals(stored.lastUsedAt, db.chartDao().selectChartOnce("k")!!.lastUsedAt)

        val sessions = SessionTrackerSessionRepository(db.sessionDao())
        // The predicate pairs a SQL fragment with its bound arguments; an empty table counts 0.
        assertEquals(0, sessions.countSessions(SessionTrackerSessionPredicate("isLive = ?", listOf(1))))
        assertEquals(false, sessions.deleteSession("missing"))
    }
}
