/*
 * Tests ApiService against a local MockWebServer: each test queues canned replies, makes a
 * blocking call, then checks the sent path and the decoded model. MockWebServer serves queued
 * replies first in, first out, so the SafeApiCall test queues one reply per call, in order. Its
 * last check shuts the server down so the call fails before any reply.
 */
package com.zalnemex.pokerx.data.network

import app.api.ApiError
import app.api.ApiSuccess
import app.api.EmptyBodyError
import app.api.ErrorResult
import app.api.NetworkError
import app.api.NotFoundError
import app.api.SafeApiCall
import app.api.UnexpectedError
import com.zalnemex.pokerx.data.model.Coordinate2D
import com.zalnemex.pokerx.data.model.DeletePostResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** ApiService against a local server, and SafeApiCall's mapping of every outcome. */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    /**
     * The server starts during construction so its URL exists before the Retrofit builder below
     * reads it.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * ignoreUnknownKeys lets replies carry fields the models lack, such as unknown_key in the
     * tournament reply; without it decoding would throw.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(ApiService::class.java)

    @After fun stop() = server.shutdown()

    /**
     * A null body leaves the body unset, which the 204 reply relies on to produce EmptyBodyError.
     */
    private fun reply(code: Int, body: String? = null) =
        server.enqueue(MockResponse().setResponseCode(code).apply { if (body != null) setBody(body) })

    /**
     * Blocks so each assertion sees the result of exactly one queued reply.
     */
    private fun deletePost() = runBlocking { SafeApiCall.safeApiCall { api.deletePost("p1") } }

    @Test
    fun tournamentReplyDecodesIntoModel() {
        reply(200, """{"result":{"id":"t1","name":"Main Event","description":"","start_date":"2025-05-01",
            "end_date":"2025-05-09","is_online":false,"location":{"type":"Point","coordinates":[2.35,48.85]},
            "venue":"Casino","timezone":"Europe/Paris","currency_code":"EUR","currency_symbol":"€","logo":"",
            "created_at":"x","updated_at":"y","unknown_key":1}}""")
        val tournament = runBlocking { api.getTournament("t1") }.body()!!.result
        // takeRequest returns the request the call sent, confirming the path built from the id
        // "t1".
        assertEquals("/tournaments/t1", server.takeRequest().path)
        assertEquals("Main Event", tournament.name)
        // Stored as [longitude, latitude].
        assertEquals(Coordinate2D(latitude = 48.85, longitude = 2.35), tournament.getCoordinate())
    }

    @Test
    fun conversationWithParticipantInfoObjectsDecodes() {
        reply(200, """{"next":null,"results":[{"id":"c1","participants":["u1","u2"],
            "participants_info":{"u2":{"id":"u2","pokerx_id":"bob","account_type":"user","avatar":"b.jpg"}},
            "unread_counts":{"u1":1},"created_at":"x","updated_at":"y"}]}""")
        val conversation = runBlocking { api.getConversations(20, null) }.body()!!.results.single()
        // participants_info decodes as a map keyed by user id, with pokerx_id read into pokerXId.
        assertEquals("c1" to "bob", conversation.id to conversation.participantsInfo.getValue("u2").pokerXId)
    }

    @Test
    fun safeApiCallMapsEachOutcome() {
        reply(200, """{"result":"deleted"}""")
        assertEquals(ApiSuccess(DeletePostResponse("deleted")), deletePost())
        reply(204)
        assertEquals(ErrorResult(EmptyBodyError), deletePost())
        // A 404 becomes NotFoundError even though its body carries an error code and message.
        reply(404, """{"error_code":"gone","error_message":"Post not found"}""")
        assertEquals(ErrorResult(NotFoundError), deletePost())
        // Other error statuses with a JSON error body keep that body's code and message in
        // ApiError.
        reply(403, """{"error_code":"forbidden","error_message":"Not your post"}""")
        assertEquals(ErrorResult(ApiError("forbidden", "Not your post")), deletePost())
        // A body that is not JSON on a 500 gives UnexpectedError.
        reply(500, "<html>oops</html>")
        assertEquals(ErrorResult(UnexpectedError), deletePost())
        // With the server gone the connection itself fails, which maps to NetworkError.
        server.shutdown()
        assertEquals(ErrorResult(NetworkError), deletePost())
    }
}
