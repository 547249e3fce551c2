/*
 * Round-trips an API reply through AppCacheRepository on an in-memory Room database. A
 * MockWebServer serves one fixed activities page, which a Retrofit ApiService decodes with a
 * lenient Json. The decoded list is saved under a namespace and key, then read back by that key,
 * by a missing key and as the wrong type. Its expiry is checked before and after the namespace is
 * expired.
 */
package app.cache

import androidx.room.Room
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.ActivityResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** An API reply cached in the Room database and read back, fresh and then expired. */
@RunWith(RobolectricTestRunner::class)
class AppCacheRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PokerXDatabase::class.java).build()
    /**
     * ignoreUnknownKeys lets a reply carry fields the models lack. The repository gets the same
     * Json, so saved entries encode and decode alike.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @After fun close() {
        db.close()
        server.shutdown()
    }

    @Test
    fun cachedActivitiesReadBackUntilTheNamespaceExpires() = runBlocking {
        // One page holding a single activity, shaped like the list endpoint's reply, with has_more
        // false.
        server.enqueue(MockResponse().setBody("""{"limit":25,"offset":0,"has_more":false,"count":1,"results":[{"id":"a1",
            "recipient_user_id":"u1","type":"like","target_id":"p1","actor_count":1,"display_user_ids":["u2"],
            "display_pokerx_ids":["ace"],"display_avatars":[""],"read":false,"pushed":true,"created_at":"c","updated_at":"u"}]}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(ApiService::class.java)
        val activities = api.getActivities(25, 0).body()!!.activities
        // The repository wraps the database's cache DAO, so entries go to and come from Room.
        val cache = AppCacheRepository(db.appCacheDao(), json)

        cache.save("activities", "all", activities)
        assertEquals(activities, cache.load<List<ActivityResult>>("activities", "all"))
        assertNull(cache.load<List<ActivityResult>>("activities", "other"))
        // An entry that no longer decodes as the asked type reads as nothing.
        assertNull(cache.load<Int>("activities", "all"))
        // An entry that was just saved is not expired under a 60 000 ms limit.
        assertFalse(cache.isExpired("activities", "all", 60_000L))

        // Expiring a namespace marks its entries expired without deleting them: isExpired now
        // reports true, while load still returns the old data.
        cache.expireNamespace("activities")
        assertTrue(cache.isExpired("activities", "all", 60_000L))
        assertEquals(activities, cache.load<List<ActivityResult>>("activities", "all"))
    }
}
