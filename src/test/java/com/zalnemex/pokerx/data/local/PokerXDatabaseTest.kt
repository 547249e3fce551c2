/*
 * Builds an in-memory Room database and exercises each DAO with suspend calls inside runBlocking,
 * checking what reads return after writes, upserts and deletes. Stakes and settings check plain
 * round trips. Sessions and report reads check list and object columns, plus raw SimpleSQLiteQuery
 * reads with bound arguments. Charts and the app cache check pruning by last use and by cache
 * time.
 */
package com.zalnemex.pokerx.data.local

import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zalnemex.pokerx.data.model.SessionTrackerAIMetadataModel
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DAO round trips through the database's _Impl, its schema delegate and the DAO implementations. */
@RunWith(RobolectricTestRunner::class)
class PokerXDatabaseTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own empty database, closed
     * in close.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PokerXDatabase::class.java).build()

    @After fun close() = db.close()

    /**
     * The stake fixtures differ only by id and straddle, so equality checks show which row a write
     * left behind.
     */
    private fun stake(id: String, straddle: String?) = SessionTrackerStakeModel(id, "u1", "1", "2", straddle, null, "c", "u")

    /**
     * Session fixture with a one-item live-event list and two event tags, both of which must come
     * back as lists. start is passed to two fields, and the raw query below orders by startTime.
     */
    private fun session(id: String, start: String, live: Boolean) = SessionTrackerSessionModel(
        id, "u1", live, listOf(SessionTrackerSessionLiveEventModel(5, "rebuy", "100", "t")), "cash", "nlh", "USD", "loc1",
        null, null, null, null, listOf("a", "b"), start, start, null, 30, null, null, null, 120, 100, 250, null, null, null,
        150, null, true, null, null, "", "c", "u",
    )

    @Test
    fun entityDaosWriteReadAndDelete() = runBlocking {
        assertTrue(db is PokerXDatabase_Impl)
        val stakes = db.stakeDao()
        stakes.insertAll(listOf(stake("s1", "4"), stake("s2", null)))
        // Upsert replaces s2 whole, turning its null straddle into 8 instead of adding a row.
        stakes.upsert(stake("s2", "8"))
        assertEquals(listOf(stake("s1", "4"), stake("s2", "8")), stakes.getAll())
        // Unknown ids are skipped rather than returned as nulls.
        assertEquals(listOf(stake("s2", "8")), stakes.getByIds(listOf("s2", "missing")))
        // delete returns the number of rows removed: 1, then 0 once s1 is gone.
        assertEquals(1, stakes.delete("s1"))
        assertEquals(0, stakes.delete("s1"))

        val settings = db.settingDao()
        // An empty settings table reads as null.
        assertNull(settings.fetchSetting())
        settings.upsert(SessionTrackerSettingModel("set", "1", "EUR", 5000, "c", "u"))
        assertEquals(5000L, settings.fetchSetting()!!.startingBankroll)
    }

    @Test
    fun sessionsKeepTheirJsonColumnsAndAnswerRawQueries() = runBlocking {
        val sessions = db.sessionDao()
        sessions.insertAll(listOf(session("a", "2024-01-01", false), session("b", "2024-02-01", true)))
        val read = sessions.findById("a")!!
        assertEquals(listOf("a", "b"), read.eventTags)
        assertEquals("rebuy", read.liveEvents!!.single().eventType)
        assertEquals(true, read.isItm)
        assertEquals("b", sessions.fetchLive()!!.id)
        // The bound argument 1 matches isLive only for session b.
        assertEquals(1, sessions.count(SimpleSQLiteQuery("SELECT COUNT(*) FROM session_tracker_session WHERE isLive = ?", arrayOf(1))))
        // Ordering by startTime descending with LIMIT 1 returns b, whose start string sorts later.
        val newest = sessions.readSession(SimpleSQLiteQuery("SELECT * FROM session_tracker_session ORDER BY startTime DESC LIMIT ?", arrayOf(1)))
        assertEquals(listOf("b"), newest.map { it.id })
        assertEquals(1, sessions.deleteById("a"))
        sessions.clear()
        assertNull(sessions.findById("b"))

        val reads = db.reportReadDao()
        val metadata = SessionTrackerAIMetadataModel(1, 10, 20, null, 3, 1.5)
        reads.upsert(SessionTrackerReportReadModel("r1", "u1", "text", null, metadata, "2024-01-01", "u"))
        // The metadata object must read back equal, and the liked column stays null.
        val back = reads.getRecent(SimpleSQLiteQuery("SELECT * FROM session_tracker_report_read ORDER BY createdAt DESC LIMIT ?", arrayOf(5))).single()
        assertEquals(metadata, back.metadata)
        assertNull(back.liked)
    }

    @Test
    fun chartsAndCacheArePrunedByLastUse() = runBlocking {
        val charts = db.chartDao()
        // Three charts, k1 to k3, each built with i in its numeric fields.
        for (i in 1..3) charts.insertChart(SessionTrackerChartModel("k$i", "v", "USD", i.toLong(), "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", "[]", i, 0, 0, 0))
        charts.touchLastUsedAt("k1", 10)
        // pruneLRU(2) removes one of the three rows, and it is k2 rather than k1, since touching
        // k1 with 10 gave it the latest use.
        assertEquals(1, charts.pruneLRU(2))
        assertNull(charts.selectChartOnce("k2"))
        assertEquals(10L, charts.selectChartOnce("k1")!!.lastUsedAt)

        val cache = db.appCacheDao()
        cache.insert(AppCacheItem("ns:key", "ns", "key", byteArrayOf(1, 2), 42))
        val item = cache.get("ns:key")!!
        assertEquals(listOf<Byte>(1, 2), item.data.toList())
        assertEquals(42L, item.cachedAt)
        cache.insert(AppCacheItem("ns:new", "ns", "new", byteArrayOf(), 50))
        cache.insert(AppCacheItem("other:old", "other", "old", byteArrayOf(), 1))
        // Keeps one ns row: ns:key, cached at 42, goes before ns:new at 50. other:old is older but
        // sits in another namespace, so it stays.
        cache.pruneNamespace("ns", 1)
        assertNull(cache.get("ns:key"))
        assertEquals(1L, cache.get("other:old")!!.cachedAt)
        // Expiring keeps the row but sets its cachedAt to 0.
        cache.expireNamespace("ns")
        assertEquals(0L, cache.get("ns:new")!!.cachedAt)
        cache.deleteByKey("ns:new")
        assertNull(cache.get("ns:new"))
    }
}
