/*
 * Answers the app's REST endpoints from memory over the JDK's built-in HTTP server, so the app and
 * its tests can run against a local backend. Each request goes through handle, which parses the
 * query, reads the body and turns any thrown exception into a 400. It then goes to route, which
 * answers the auth, upload, media and update endpoints without a token and otherwise finds the
 * bearer token's session and hands the call to withSession. withSession tries the area handlers in
 * a fixed order, each returning null for a route it does not own, and the last one, social,
 * answers anything left with a 404. All state lives in this object's lists and maps, and handle
 * holds the object's lock, as do ban and expireAccessTokens, so requests are answered one at a
 * time.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zalnemex.pokerx.data.model.ActivityResult
import com.zalnemex.pokerx.data.model.AppleMapKitTokenResult
import com.zalnemex.pokerx.data.model.GetActivitiesResponse
import com.zalnemex.pokerx.data.model.UpdatePrivacySettingsResponse
import com.zalnemex.pokerx.data.model.UserPostCommentResult
import com.zalnemex.pokerx.data.model.UserPostLikeResult
import com.zalnemex.pokerx.data.model.GetUserPostCommentsResponse
import com.zalnemex.pokerx.data.model.GetUserPostLikesResponse
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import com.zalnemex.pokerx.data.model.GetActivitiesUnreadCountResponse
import com.zalnemex.pokerx.data.model.GetConversationsUnreadCountResponse
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.ForgotPasswordResult
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import com.zalnemex.pokerx.data.model.GetAppleMapKitTokenResponse
import com.zalnemex.pokerx.data.model.LoginResponse
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.OTPResult
import com.zalnemex.pokerx.data.model.OTPCheckResponse
import com.zalnemex.pokerx.data.model.OTPSendResponse
import com.zalnemex.pokerx.data.model.ForgotPasswordResponse
import com.zalnemex.pokerx.data.model.PrivacySettingsResult
import com.zalnemex.pokerx.data.model.RefreshResponse
import com.zalnemex.pokerx.data.model.ResetPasswordResponse
import com.zalnemex.pokerx.data.model.SignedURLItem
import com.zalnemex.pokerx.data.model.PostSessionResult
import app.session.model.PostSessionKind
import com.zalnemex.pokerx.data.model.SignedURLResponse
import com.zalnemex.pokerx.data.model.SignedURLResult
import com.zalnemex.pokerx.data.model.SignupResponse
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.GetFollowersResponse
import com.zalnemex.pokerx.data.model.GetFollowingsResponse
import com.zalnemex.pokerx.data.model.GetUserResponse
import com.zalnemex.pokerx.data.model.UpdateAvatarResponse
import com.zalnemex.pokerx.data.model.UpdateCoverResponse
import com.zalnemex.pokerx.data.model.UpdateProfileResponse
import com.zalnemex.pokerx.data.model.request.UpdateAvatarRequest
import com.zalnemex.pokerx.data.model.request.UpdateCoverRequest
import com.zalnemex.pokerx.data.model.UnblockUserResponse
import com.zalnemex.pokerx.data.model.BlockUserResponse
import com.zalnemex.pokerx.data.model.CheckUserBlockResponse
import com.zalnemex.pokerx.data.model.CreateSubscriptionCheckoutResponse
import com.zalnemex.pokerx.data.model.SubscriptionCheckoutResult
import com.zalnemex.pokerx.data.model.request.CreateSubscriptionCheckoutRequest
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest
import com.zalnemex.pokerx.data.model.request.UpdatePasswordCheckRequest
import com.zalnemex.pokerx.data.model.GetNotificationSettingResponse
import com.zalnemex.pokerx.data.model.NotificationSettingResult
import com.zalnemex.pokerx.data.model.request.UpdatePasswordSetRequest
import com.zalnemex.pokerx.data.model.request.CreatePushTokenRequest
import com.zalnemex.pokerx.data.model.request.LoginEmailRequest
import com.zalnemex.pokerx.data.model.request.LoginPhoneRequest
import com.zalnemex.pokerx.data.model.request.LoginPokerXIDRequest
import com.zalnemex.pokerx.data.model.request.LogoutRequest
import com.zalnemex.pokerx.data.model.request.OTPCheckRequest
import com.zalnemex.pokerx.data.model.request.ResetPasswordRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequest
import com.zalnemex.pokerx.data.model.request.SignupRequest
import com.zalnemex.pokerx.data.model.request.UpdateUserMetricRequest
import com.zalnemex.pokerx.data.network.model.ApiErrorResponse
import com.zalnemex.pokerx.data.model.GetDiscoverTournamentsResponse
import com.zalnemex.pokerx.data.model.GetTourResponse
import com.zalnemex.pokerx.data.model.GetTournamentEventResponse
import com.zalnemex.pokerx.data.model.GetTournamentEventsResponse
import com.zalnemex.pokerx.data.model.GetTournamentResponse
import com.zalnemex.pokerx.data.model.GetTournamentsResponse
import com.zalnemex.pokerx.data.model.GetToursResponse
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.data.model.CreateWelroBexHandResponse
import com.zalnemex.pokerx.data.model.GetWelroBexHandResponse
import com.zalnemex.pokerx.data.model.GetWelroBexHandsResponse
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.request.CreateWelroBexHandRequest
import com.zalnemex.pokerx.data.model.GetPokerAIHandsResponse
import com.zalnemex.pokerx.data.model.CreatePokerAIHandResponse
import com.zalnemex.pokerx.data.model.GetPokerAIHandResponse
import com.zalnemex.pokerx.data.model.PokerAIPlayerTendencyResult
import com.zalnemex.pokerx.data.model.UpdatePokerAIHandNotesResponse
import com.zalnemex.pokerx.data.model.UpdatePokerAIHandRatingResponse
import com.zalnemex.pokerx.data.model.UpdateWelroBexHandNotesResponse
import com.zalnemex.pokerx.data.model.request.CreatePokerAIHandRequest
import com.zalnemex.pokerx.data.model.request.PokerAIAnalyzeHandScenarioRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandRatingRequest
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
import com.zalnemex.pokerx.data.model.GetPreflopChartSetupsResponse
import com.zalnemex.pokerx.data.model.LookupPreflopChartScenarioResponse
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import com.zalnemex.pokerx.data.model.request.LookupPreflopChartScenarioRequest
import com.zalnemex.pokerx.data.model.CreatePostResponse
import com.zalnemex.pokerx.data.model.BookmarkPostResponse
import com.zalnemex.pokerx.data.model.GetUserPostBookmarksResponse
import com.zalnemex.pokerx.data.model.PostBookmarkResult
import com.zalnemex.pokerx.data.model.UnbookmarkPostResponse
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult
import com.zalnemex.pokerx.data.model.GetPostsResponse
import com.zalnemex.pokerx.data.model.GetTrendingUsersResponse
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.CheckUserFollowResponse
import com.zalnemex.pokerx.data.model.CreatePostCommentResponse
import com.zalnemex.pokerx.data.model.GetPostCommentsResponse
import com.zalnemex.pokerx.data.model.GetPostCommentLikesResponse
import com.zalnemex.pokerx.data.model.GetPostCommentRepliesResponse
import com.zalnemex.pokerx.data.model.GetPostCommentResponse
import com.zalnemex.pokerx.data.model.LikePostCommentResponse
import com.zalnemex.pokerx.data.model.PostCommentLikeResult
import com.zalnemex.pokerx.data.model.UnlikePostCommentResponse
import com.zalnemex.pokerx.data.model.GetPostLikesResponse
import com.zalnemex.pokerx.data.model.GetPostResponse
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostLikeResult
import com.zalnemex.pokerx.data.model.ChatMessagePreviewResult
import com.zalnemex.pokerx.data.model.MarkActivityReadResponse
import com.zalnemex.pokerx.data.model.MarkAllActivitiesReadResponse
import com.zalnemex.pokerx.data.model.LikePostResponse
import com.zalnemex.pokerx.data.model.UnlikePostResponse
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.SearchPostsResponse
import com.zalnemex.pokerx.data.model.ReportResult
import com.zalnemex.pokerx.data.model.CreateReportResponse
import com.zalnemex.pokerx.data.model.request.CreateReportRequest
import com.zalnemex.pokerx.data.model.SearchUsersResponse
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.data.model.CreateSessionTrackerLocationResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerSessionResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerSettingResponse
import com.zalnemex.pokerx.data.model.DeleteSessionTrackerSessionResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerCurrenciesResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerLocationsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerReportReadsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerSessionsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerSettingResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerStakesResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerTournamentsResponse
import com.zalnemex.pokerx.data.model.SessionTrackerCurrency
import com.zalnemex.pokerx.data.model.SessionTrackerLocation
import com.zalnemex.pokerx.data.model.SessionTrackerReportRead
import com.zalnemex.pokerx.data.model.SessionTrackerSession
import com.zalnemex.pokerx.data.model.SessionTrackerSetting
import com.zalnemex.pokerx.data.model.SessionTrackerStake
import com.zalnemex.pokerx.data.model.SessionTrackerTournament
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerSessionResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerLiveResponse
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerLiveRequest
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerReportReadLikedResponse
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerReportReadLikedRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerLocationRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerStakeRequest
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.intOrNull
import com.zalnemex.pokerx.data.model.SessionTrackerAIMetadata
import com.zalnemex.pokerx.data.model.SessionTrackerSessionRecap
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerSessionRecapLikedResponse
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerSessionRecapLikedRequest
import com.zalnemex.pokerx.data.model.CreateSessionTrackerSessionRecapResponse
import com.zalnemex.pokerx.data.model.request.CreateSessionTrackerSessionRecapRequest
import com.zalnemex.pokerx.data.model.CreateSessionTrackerReportReadResponse
import com.zalnemex.pokerx.data.model.request.CreateSessionTrackerReportReadRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerTournamentRequest
import com.zalnemex.pokerx.data.model.CreateSessionTrackerStakeResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerTournamentResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.InetSocketAddress
import java.net.URLDecoder
import com.zalnemex.pokerx.data.model.ChatConversationResult
import com.zalnemex.pokerx.data.model.ChatMessageContentResult
import com.zalnemex.pokerx.data.model.ChatMessageResult
import com.zalnemex.pokerx.data.model.ChatParticipantInfoResult
import com.zalnemex.pokerx.data.model.GetConversationsResponse
import com.zalnemex.pokerx.data.model.GetMessagesResponse
import com.zalnemex.pokerx.data.model.SendMessageResponse
import com.zalnemex.pokerx.data.model.request.SendMessageContent
import com.zalnemex.pokerx.data.model.request.SendMessageRequest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random

/**
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 (a
 * free port) that answers the endpoints of ApiService from in-memory state built from the
 * requests it got. It speaks the app's own request and response models. Point the app at it with
 * the system property "pokerx.backend.url" = [url] (the API base URL and the token refresh host).
 *
 * Answered now: sign-up (eligibility, OTP send / check, signup), log in by email, phone or PokerX
 * ID with the password that signed up, forgot / reset password, token refresh, log out, delete
 * user, push tokens, user metrics, media signed URLs and the uploads to them, subscription sync,
 * the Apple MapKit token; preflop chart setups and scenario lookups, poker AI hands, tournaments with
 * their tours and events (tests fill them), hand recorder hands saved and listed; the session
 * tracker (setting, currencies, locations, stakes, tournaments, sessions, report reads and their
 * likes, CSV export); posts created and listed (latest / following / one user's), one post with its comments,
 * one comment with its replies and likes,
 * follows (counted on both users), followers / followings lists and the follow check, trending users, user and post
 * search; post bookmarks and a user's bookmarked posts; the activity list (another user's follow of the user, comment
 * on or like of their post, reply to or like of their comment); the app update metadata (GET /android/version.json, [appUpdate]) and
 * the unread activity and message counts. Every time is written as the app reads it ([time]). Anything else answers 404. A
 * request that needs a session and carries no live access token gets 403, as the refresh
 * interceptor expects.
 *
 * Beside HTTP it has a small API for tests: [lastOtp] (the code of the last OTP sent, as a phone
 * or mailbox would show it), [expireAccessTokens], [ban], what it received ([pushTokens],
 * [metrics], [uploads], [preflopLookups]) and the lists tests fill (preflop, tournament, poker AI
 * and session tracker data).
 */
class BackendStandIn {
    /**
     * One registered user. user is replaced by a fresh copy on every profile, follow-count,
     * privacy or contact change. password is null for an account that signed up without one. The
     * two flags below are only ever set, never cleared.
     */
    class Account(var user: UserResult, var password: String?) {
        /**
         * A banned account keeps its sessions in the list, but they get 403, and login and refresh
         * answer 401 ACCOUNT_BANNED.
         */
        var banned = false
        /**
         * Set by DELETE /users/{id}. A deleted account's login reads as wrong credentials, its
         * tokens get 403 and refresh answers 401 ACCOUNT_DELETED. findAccount still matches it, so
         * its email and phone stay taken.
         */
        var deleted = false
    }

    /**
     * A code sent by /otp/send, forgot-password or the email and phone pages, kept in otps under
     * its random id. account is null for a sign-up code and the owner for the others. That is how
     * signup refuses a reset code, and reset and email/phone set refuse a sign-up one.
     */
    private class Otp(val email: String?, val phone: Pair<Int, String>?, val code: String, val account: Account?) {
        /**
         * Set only by a matching /otp/check. signup needs it, while reset-password and email/phone
         * set compare the code themselves and do not read it.
         */
        var approved = false
    }

    /**
     * Both tokens are random UUIDs. The expiry times newSession reports are never checked. An
     * access token works until expired is set, until logout or refresh removes the session, or
     * until its account is banned or deleted.
     */
    private class Session(val account: Account, val accessToken: String, val refreshToken: String) {
        var expired = false
    }

    /**
     * ignoreUnknownKeys lets request bodies carry fields the models lack. encodeDefaults writes
     * default-valued fields too, which the session merge in PUT and withRecap need to round-trip a
     * whole session through JSON.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    /**
     * Port 0 lets the system pick a free port, and create binds it at once, so url is valid before
     * start. Backlog 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Every account ever signed up, in sign-up order. None is ever removed, so a lookup that must
     * skip deleted accounts checks the flag itself.
     */
    private val accounts = mutableListOf<Account>()
    /**
     * Pending codes by their id. signup, reset and email/phone set remove the code they use; an
     * unused or merely checked code stays.
     */
    private val otps = mutableMapOf<String, Otp>()
    /**
     * Live sessions in creation order, scanned linearly by access or refresh token.
     */
    private val sessions = mutableListOf<Session>()

    /**
     * Push tokens of all users in one set. A token sent twice is kept once, and a DELETE removes
     * it whoever registered it.
     */
    val pushTokens = mutableSetOf<String>()
    /**
     * Each metrics upload as (user id, request), in arrival order.
     */
    val metrics = mutableListOf<Pair<String, UpdateUserMetricRequest>>()
    /**
     * Uploaded bodies keyed by the object name signedUrls made, folder/uuid-fileName. GET /media/
     * serves the same key back.
     */
    val uploads = mutableMapOf<String, ByteArray>()
    /**
     * The last code made by any send. Each newOtp overwrites it, so a test must read it before the
     * next send.
     */
    var lastOtp: String? = null
        private set
    /** The requests answered, as "METHOD /path", in order (for tests that wait on an answer the app takes in the background). */
    val served = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Built from the bound port. Signed upload and media URLs, the checkout link and the manage
     * link are all made from it.
     */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /**
     * Must run before the app calls in. The single context on / takes every path. served is
     * appended in finally after close, so a test that sees an entry knows that exchange is already
     * closed, even when handle threw.
     */
    fun start(): BackendStandIn = apply {
        server.createContext("/") { exchange ->
            try { handle(exchange) } finally { exchange.close(); served += exchange.requestMethod + " " + exchange.requestURI.path }
        }
        server.start()
    }

    /**
     * Stops at once, without waiting for exchanges in progress.
     */
    fun stop() = server.stop(0)

    /** Every access token given out so far stops working; the refresh tokens stay good. */
    @Synchronized
    fun expireAccessTokens() = sessions.forEach { it.expired = true }

    /**
     * Shares the lock with handle, so a ban never lands in the middle of a request.
     */
    @Synchronized
    fun ban(pokerxId: String) {
        // first throws when no account has that pokerXId, so a test that bans an unknown ID fails
        // instead of passing silently.
        accounts.first { it.user.pokerXId == pokerxId }.banned = true
    }

    /**
     * A response before it is written. headers only adds extra ones; when it has no Content-Type
     * entry, handle sends application/json.
     */
    private class Reply(val code: Int, val body: ByteArray, val headers: Map<String, String> = emptyMap())

    /**
     * A 200 whose body is the value encoded with the shared json settings.
     */
    private fun <T> ok(serializer: KSerializer<T>, value: T) = Reply(200, json.encodeToString(serializer, value).toByteArray())

    /**
     * The error envelope the app parses: ApiErrorResponse with a machine code and a message, under
     * the given status.
     */
    private fun error(code: Int, errorCode: String, message: String) =
        Reply(code, json.encodeToString(ApiErrorResponse.serializer(), ApiErrorResponse(errorCode, message)).toByteArray())

    /**
     * A 200 with the body {"result": text}, used here for plain acknowledgements.
     */
    private fun result(text: String) = Reply(200, buildJsonObject { put("result", JsonPrimitive(text)) }.toString().toByteArray())

    /**
     * With UTC, XXX writes Z as the offset, and SSS always gives three digits. So every stamp has
     * the same width, and text order matches time order. Activities, read marks and sorts compare
     * stamps as strings on that basis.
     */
    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC)

    /** Every time the stand-in writes, [instant] (now) in the form the app's FormatUtil.parseDate reads: milliseconds and an offset. */
    private fun time(instant: Instant = Instant.now()): String = timeFormat.format(instant)

    /**
     * All request handling holds this object's lock, so the lists and maps are changed by one
     * request at a time.
     */
    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        // Only pairs holding = are kept. Values are URL-decoded but keys are not. A missing query
        // gives an empty map, and a repeated key keeps its last value.
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        // The whole body is read up front, even when the route never parses it.
        val bytes = exchange.requestBody.readBytes()
        // Any exception from routing becomes a 400 BAD_REQUEST whose message is the exception
        // text: a body that is not JSON, a missing field, or an offset that is not a number.
        val reply = try { route(exchange, path, query, bytes) } catch (e: Exception) { error(400, "BAD_REQUEST", e.toString()) }
        exchange.responseHeaders.add("Content-Type", reply.headers["Content-Type"] ?: "application/json")
        reply.headers.forEach { (name, value) -> if (name != "Content-Type") exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.code, reply.body.size.toLong())
        exchange.responseBody.write(reply.body)
    }

    /**
     * Routes that need no token are matched first on "METHOD path". Everything else needs a live
     * bearer session.
     */
    private fun route(exchange: HttpExchange, path: String, query: Map<String, String>, bytes: ByteArray): Reply {
        // Parsed only when a handler reads it, so GET routes with an empty body never parse. A
        // parse failure throws into handle's 400.
        val body by lazy { json.parseToJsonElement(bytes.decodeToString()).jsonObject }
        val route = "${exchange.requestMethod} $path"
        return when {
            route == "POST /auth/eligible" -> eligible(body)
            route == "GET /settings/countries" -> countries()
            // The answer carries only the new code's id, with status pending. The code itself
            // stays here for checkOtp.
            route == "POST /otp/send" -> ok(OTPSendResponse.serializer(), OTPSendResponse(OTPResult(newOtp(body, null), "pending")))
            // Decoded into the request model, so a body missing required fields answers 400.
            route == "POST /otp/check" -> checkOtp(decode(OTPCheckRequest.serializer(), body))
            route == "POST /auth/signup" -> signup(decode(SignupRequest.serializer(), body))
            route == "POST /auth/login" -> login(body)
            route == "POST /auth/forgot-password" -> forgotPassword(body)
            route == "POST /auth/reset-password" -> resetPassword(decode(ResetPasswordRequest.serializer(), body))
            // A body without refresh_token passes null, which matches no session and gives 401.
            route == "POST /auth/refresh" -> refresh(body["refresh_token"]?.jsonPrimitive?.content)
            route == "POST /auth/logout" -> logout(decode(LogoutRequest.serializer(), body))
            // Needs no token, so the update check works before login.
            route == "GET /android/version.json" -> appUpdateInfo()
            // Uploads and media need no token, in line with the signed URLs handed out. A PUT to
            // an existing name replaces its bytes.
            route.startsWith("PUT /upload/") -> { uploads[path.removePrefix("/upload/")] = bytes; result("ok") }
            // An unknown name answers 404. A known one returns the raw bytes, with no content type
            // of its own.
            route.startsWith("GET /media/") ->
                uploads[path.removePrefix("/media/")]?.let { Reply(200, it) } ?: error(404, "NOT_FOUND", path)
            else -> {
                // A missing header gives null, which no session's token equals.
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val session = sessions.firstOrNull { it.accessToken == token && !it.expired }
                // Banned or deleted accounts get the same 403 as a missing token, so the app's
                // refresh path runs and then meets refresh's 401.
                if (session == null || session.account.banned || session.account.deleted) {
                    error(403, "INVALID_AUTH_TOKEN", "Access token is missing or expired")
                } else {
                    // The body is wrapped in a Lazy again, so handlers still parse it only if they
                    // read it.
                    withSession(route, session, query, lazy { body })
                }
            }
        }
    }

    /**
     * Exact routes are matched first, then the area handlers in the order below. Each returns null
     * for routes it does not own, so an earlier handler wins where routes overlap. editProfile
     * answers the caller's own GET /users/{id} before profileAndSettings. postScreens refuses a
     * blank comment before social stores one. social, last, answers whatever is left.
     */
    private fun withSession(route: String, session: Session, query: Map<String, String>, body: Lazy<JsonObject>): Reply {
        val userId = session.account.user.id
        return when (route) {
            "POST /push/tokens" -> { pushTokens += decode(CreatePushTokenRequest.serializer(), body.value).token; result("ok") }
            "DELETE /push/tokens" -> { pushTokens -= query["token"].orEmpty(); result("ok") }
            "POST /users/$userId/metrics" -> { metrics += userId to decode(UpdateUserMetricRequest.serializer(), body.value); result("ok") }
            "DELETE /users/$userId" -> { session.account.deleted = true; result("ok") }
            "POST /users/subscriptions/sync" -> result("ok")
            "POST /media/signed-urls" -> signedUrls(decode(SignedURLsRequest.serializer(), body.value))
            "GET /tournaments", "GET /tours" -> tournamentsArea(route, query)
            "GET /apple-mapkit/token" -> ok(
                GetAppleMapKitTokenResponse.serializer(),
                GetAppleMapKitTokenResponse(AppleMapKitTokenResult(UUID.randomUUID().toString(), time(Instant.now().plusSeconds(1800)))),
            )
            else -> pokerTools(route, userId, query, body)
                ?: pokerHands(route, userId, body)
                ?: sessionTracker(route, userId, query, body)
                ?: editProfile(route, session.account, body)
                ?: profileAndSettings(route, session.account, query, body)
                ?: accountPages(route, session.account, body)
                ?: chat(route, userId, body)
                ?: bookmarks(route, session.account.user, query)
                ?: reports(route, session.account.user, body)
                ?: commentDetails(route, session.account.user, query)
                ?: activities(route, session.account.user, query)
                ?: mainScreen(route, session.account.user)
                ?: postScreens(route, session.account.user, query, body)
                ?: social(route, session.account.user, query, body)
        }
    }

    /**
     * Decodes through the shared json, so unknown keys are ignored and a missing required field
     * throws into handle's 400.
     */
    private fun <T> decode(serializer: KSerializer<T>, body: JsonObject) = json.decodeFromJsonElement(serializer, body)

    /**
     * A (calling code, number) pair, or null without phone_number. When the number is present the
     * calling code must be too, or getValue throws and the request gets 400.
     */
    private fun phoneOf(body: JsonObject) =
        body["phone_number"]?.let { body.getValue("phone_calling_code").jsonPrimitive.int to it.jsonPrimitive.content }

    /**
     * Matches by email or by the full phone pair, deleted and banned accounts included. With both
     * arguments null nothing matches.
     */
    private fun findAccount(email: String?, phone: Pair<Int, String>?) = accounts.firstOrNull {
        (email != null && it.user.email == email) ||
            (phone != null && it.user.phoneCallingCode == phone.first && it.user.phoneNumber == phone.second)
    }

    /**
     * Checks only the email and phone, deleted accounts included. pokerxId clashes are found only
     * at signup.
     */
    private fun eligible(body: JsonObject): Reply =
        if (findAccount(body["email"]?.jsonPrimitive?.content, phoneOf(body)) == null) result("eligible")
        else error(409, "ALREADY_REGISTERED", "An account already uses this email or phone")

    /**
     * Used by sign-up, forgot-password and the email and phone pages. Only the id goes back to the
     * app; the body's email or phone and the owning account are stored with the code.
     */
    private fun newOtp(body: JsonObject, account: Account?): String {
        val id = UUID.randomUUID().toString()
        // nextInt's upper bound is exclusive, so codes run from 100000 to 999999 and always have
        // six digits.
        val code = Random.nextInt(100000, 1000000).toString()
        otps[id] = Otp(body["email"]?.jsonPrimitive?.content, phoneOf(body), code, account)
        lastOtp = code
        return id
    }

    private fun checkOtp(request: OTPCheckRequest): Reply {
        val otp = otps[request.id]
        // An unknown id or a wrong code leaves the OTP unapproved. A right code may be checked
        // again and stays approved.
        if (otp == null || otp.code != request.code) return error(400, "INVALID_OTP", "The code is not the one that was sent")
        otp.approved = true
        return ok(OTPCheckResponse.serializer(), OTPCheckResponse(OTPResult(request.id, "approved")))
    }

    /**
     * The email or phone comes from the verified OTP, not from the request, so a new account's
     * contact is one that received a code.
     */
    private fun signup(request: SignupRequest): Reply {
        val otp = otps[request.otpId]
        // A reset or email-change code carries an account and is refused here.
        if (otp == null || !otp.approved || otp.account != null) return error(400, "INVALID_OTP", "The OTP was not verified")
        // A taken email, phone or pokerxId gives 409. The OTP is removed only on success, below,
        // so it is still there after a clash.
        if (findAccount(otp.email, otp.phone) != null || accounts.any { it.user.pokerXId == request.pokerxId }) {
            return error(409, "ALREADY_REGISTERED", "The account already exists")
        }
        // Removed before the account is built, so one code cannot sign up twice.
        otps.remove(request.otpId)
        val now = time()
        // The display name starts as the pokerxId, avatar and cover are empty and counts are zero.
        // signupMethod follows whichever contact the OTP held.
        val user = UserResult(
            id = UUID.randomUUID().toString(), pokerXId = request.pokerxId, accountType = "user",
            countryCode = request.countryCode, languageCode = "en", phoneCallingCode = otp.phone?.first,
            phoneNumber = otp.phone?.second, email = otp.email, signupMethod = if (otp.email != null) "email" else "phone",
            hasPassword = request.password != null, name = request.pokerxId, dateOfBirth = request.dateOfBirth,
            gender = request.gender, bio = request.bio, avatar = "", cover = "", privacySettings = PrivacySettingsResult(),
            isCustomAvatar = false, isCustomCover = false, isFollower = false, isFollowing = false, isBlocking = false,
            isBlocked = false, followersCount = 0, followingsCount = 0, createdAt = now, updatedAt = now,
        )
        val account = Account(user, request.password).also { accounts += it }
        // Sign-up logs in at once: the answer carries a new session.
        return ok(SignupResponse.serializer(), SignupResponse(newSession(account)))
    }

    private fun login(body: JsonObject): Reply {
        // The login kind follows which key the body has: email first, then phone_number, else a
        // pokerxId request. A body with both email and phone_number logs in by email.
        val (account, password) = when {
            "email" in body -> decode(LoginEmailRequest.serializer(), body).let { findAccount(it.email, null) to it.password }
            "phone_number" in body -> decode(LoginPhoneRequest.serializer(), body)
                .let { findAccount(null, it.phoneCallingCode to it.phoneNumber) to it.password }
            else -> decode(LoginPokerXIDRequest.serializer(), body)
                .let { request -> accounts.firstOrNull { it.user.pokerXId == request.pokerxId } to request.password }
        }
        // An account with no password cannot log in this way. Unknown, deleted and wrong-password
        // logins all give the same 401.
        if (account == null || account.deleted || account.password == null || account.password != password) {
            return error(401, "INVALID_CREDENTIALS", "Wrong login or password")
        }
        // Checked after the password, so a banned account with a wrong password still reads as
        // wrong credentials.
        if (account.banned) return error(401, "ACCOUNT_BANNED", "The account is banned")
        return ok(LoginResponse.serializer(), LoginResponse(newSession(account)))
    }

    private fun forgotPassword(body: JsonObject): Reply {
        // An unknown contact answers 400 USER_NOT_FOUND. A known one gets an OTP bound to the
        // account, which signup refuses.
        val account = findAccount(body["email"]?.jsonPrimitive?.content, phoneOf(body))
            ?: return error(400, "USER_NOT_FOUND", "No account uses this email or phone")
        return ok(ForgotPasswordResponse.serializer(), ForgotPasswordResponse(ForgotPasswordResult(newOtp(body, account), "pending")))
    }

    private fun resetPassword(request: ResetPasswordRequest): Reply {
        val otp = otps[request.otpId]
        val account = otp?.account
        // Needs an account-bound OTP and its code, but no earlier /otp/check.
        if (account == null || otp.code != request.code) return error(400, "INVALID_OTP", "The code is not the one that was sent")
        // Removed first, so the same code cannot reset twice.
        otps.remove(request.otpId)
        account.password = request.password
        // Reset logs the user in with a new session. Earlier sessions of the account stay live.
        return ok(ResetPasswordResponse.serializer(), ResetPasswordResponse(newSession(account)))
    }

    /**
     * Rotates the session. The old access and refresh tokens both stop working and the new session
     * carries fresh ones, so each refresh token works once. The expired flag is not read, which
     * lets expired sessions refresh.
     */
    private fun refresh(refreshToken: String?): Reply {
        val session = sessions.firstOrNull { it.refreshToken == refreshToken }
            ?: return error(401, "INVALID_AUTH_TOKEN", "Unknown refresh token")
        if (session.account.banned) return error(401, "ACCOUNT_BANNED", "The account is banned")
        if (session.account.deleted) return error(401, "ACCOUNT_DELETED", "The account is deleted")
        sessions -= session
        return ok(RefreshResponse.serializer(), RefreshResponse(newSession(session.account)))
    }

    private fun logout(request: LogoutRequest): Reply {
        // Removes by access token, which also ends that session's refresh token. An unknown token
        // still answers ok.
        sessions.removeAll { it.accessToken == request.accessToken }
        return result("ok")
    }

    /**
     * Each item gets a unique name, folder/uuid-fileName. Its upload URL and public URL on this
     * server are both keyed by that name in uploads.
     */
    private fun signedUrls(request: SignedURLsRequest): Reply {
        val items = request.items.map {
            val name = "${request.folder}/${UUID.randomUUID()}-${it.fileName}"
            // The content type follows the item type: VIDEO gives video/mp4, GIF gives image/gif,
            // anything else image/jpeg.
            val contentType = when (it.type.name) { "VIDEO" -> "video/mp4"; "GIF" -> "image/gif"; else -> "image/jpeg" }
            SignedURLItem(it.type, contentType, it.fileName, "$url/upload/$name", "$url/media/$name")
        }
        return ok(SignedURLResponse.serializer(), SignedURLResponse(SignedURLResult(items)))
    }

    // ---- vm-auth: the endpoints the login, sign-up, forgot-password, settings and paywall view models call ----

    private fun countries() = ok(
        GetCountriesResponse.serializer(),
        GetCountriesResponse(listOf(CountryResult("US", "United States", "USD", 1, "en"), CountryResult("FR", "France", "EUR", 33, "fr"))),
    )

    // ---- end vm-auth ----

    private fun newSession(account: Account): LoginResult {
        // Each login, sign-up, reset or refresh adds a session. Earlier sessions of the account
        // are kept unless refresh or logout removes them.
        val session = Session(account, UUID.randomUUID().toString(), UUID.randomUUID().toString()).also { sessions += it }
        val now = Instant.now()
        // Access expiry is reported one hour ahead and refresh expiry 30 days ahead, with now as
        // the last stamp. route never reads these times.
        return LoginResult(
            account.user, session.accessToken, session.refreshToken,
            time(now.plusSeconds(3600)), time(now.plusSeconds(30L * 86400)), time(now),
        )
    }

    // ---- Poker tools (preflop charts, poker AI hands): filled by tests, answered from memory ----

    /** Preflop chart setups listed by GET /preflop-chart/setups. */
    val preflopSetups = mutableListOf<PreflopChartSetupResult>()

    /** The scenarios a lookup answers: the one of the setup whose path is the path looked up (none: the root). */
    val preflopScenarios = mutableListOf<PreflopChartScenarioResult>()

    /** The setup codes of the scenario lookups received, in order. */
    val preflopLookups = mutableListOf<String>()

    /** Tournaments (GET /tournaments/{id}, the discover feed), those of them featured, their tours and events by tournament id. */
    val tournaments = mutableListOf<TournamentResult>()
    /**
     * Ids of the tournaments in the discover feed's featured list. An id with no tournament adds
     * nothing.
     */
    val featuredTournamentIds = mutableSetOf<String>()
    /**
     * Tours for GET /tours and GET /tours/{id}.
     */
    val tours = mutableListOf<TourResult>()
    /**
     * Events per tournament id. GET /tournament-events without tournament_id joins all the lists
     * in map order.
     */
    val tournamentEvents = mutableMapOf<String, List<TournamentEventResult>>()

    /** A news post (kind "news", by the first account), which GET /posts lists when news are asked for; tests publish them. */
    fun publishNews(title: String) {
        val now = time()
        // Needs at least one account, since first throws on an empty list. The news goes in front,
        // so GET /posts lists it first.
        posts.add(0, PostResult(UUID.randomUUID().toString(), itemOf(accounts.first().user), "news", title, "", isLiked = false,
            isBookmarked = false, isCommented = false, likesCount = 0, bookmarksCount = 0, commentsCount = 0, createdAt = now, updatedAt = now))
    }

    /** Hand recorder hands, newest first, as POST /hand-recorder/hands saved them. */
    val welroBexHands = mutableListOf<WelroBexHandResult>()

    /** Poker AI hands listed by GET /poker-ai/hands, paged by limit and offset. */
    val pokerAIHands = mutableListOf<PokerAIHandResult>()

    /**
     * Returns null for routes it does not own. It also returns null when a tournament, tour, event
     * or hand id is unknown, so those lookups fall through the chain to social's 404.
     */
    private fun pokerTools(route: String, userId: String, query: Map<String, String>, body: Lazy<JsonObject>): Reply? = when {
        route == "GET /preflop-chart/setups" ->
            ok(GetPreflopChartSetupsResponse.serializer(), GetPreflopChartSetupsResponse(preflopSetups.size, preflopSetups.toList()))
        // The setup code is the path segment between the two fixed parts.
        route.startsWith("POST /preflop-chart/setups/") && route.endsWith("/scenarios/lookup") -> {
            val code = route.removePrefix("POST /preflop-chart/setups/").removeSuffix("/scenarios/lookup")
            // Actions are compared in order as (actor, kind, sizeBB) triples. A scenario with a
            // null path matches an empty lookup path.
            val path = decode(LookupPreflopChartScenarioRequest.serializer(), body.value).path.map { Triple(it.actor, it.kind, it.sizeBB) }
            // Recorded before matching, so a lookup that finds nothing is still logged.
            preflopLookups += code
            val scenario = preflopScenarios.firstOrNull { s ->
                s.setupCode == code && s.path.orEmpty().map { Triple(it.actor, it.kind, it.sizeBB) } == path
            }
            // No match answers 200 with a null scenario, not a 404.
            ok(LookupPreflopChartScenarioResponse.serializer(), LookupPreflopChartScenarioResponse(scenario))
        }
        // The featured list holds the tournaments whose id is in featuredTournamentIds, in
        // tournaments order. The second list holds all of them, and the count is all tournaments.
        route == "GET /tournaments/discover" -> ok(GetDiscoverTournamentsResponse.serializer(), GetDiscoverTournamentsResponse(tournaments.size,
            tournaments.filter { it.id in featuredTournamentIds }.map { json.encodeToJsonElement(TournamentResult.serializer(), it) },
            tournaments.map { json.encodeToJsonElement(TournamentResult.serializer(), it) }))
        // Must stay after the discover route, since this prefix also matches GET
        // /tournaments/discover.
        route.startsWith("GET /tournaments/") -> tournaments.firstOrNull { it.id == route.substringAfterLast('/') }
            ?.let { ok(GetTournamentResponse.serializer(), GetTournamentResponse(it)) }
        route.startsWith("GET /tours/") -> tours.firstOrNull { it.id == route.substringAfterLast('/') }
            ?.let { ok(GetTourResponse.serializer(), GetTourResponse(it)) }
        route == "GET /tournament-events" -> {
            // An unknown tournament_id gives an empty page, not all events.
            val events = query["tournament_id"]?.let { tournamentEvents[it].orEmpty() } ?: tournamentEvents.values.flatten()
            page(query, events).run {
                ok(GetTournamentEventsResponse.serializer(), GetTournamentEventsResponse(limit, from, hasMore, all.size, shown))
            }
        }
        // Looks through every tournament's events for the id.
        route.startsWith("GET /tournament-events/") -> tournamentEvents.values.flatten()
            .firstOrNull { it.id == route.substringAfterLast('/') }?.let { ok(GetTournamentEventResponse.serializer(), GetTournamentEventResponse(it)) }
        route == "POST /hand-recorder/hands" -> {
            val r = decode(CreateWelroBexHandRequest.serializer(), body.value)
            val now = time()
            // The hand gets a new id and the caller as owner, takes the request's fields as given,
            // and has the same stamp for created and updated.
            val hand = WelroBexHandResult(UUID.randomUUID().toString(), userId, r.playersCount, r.smallBlind, r.bigBlind, r.straddle,
                r.stackSize, r.heroPosition, r.heroCards, r.positions, r.initialStacks, r.board, r.actions, r.showdownCards,
                r.potSize, r.notes, now, now)
            // Added in front, so the list stays newest first.
            welroBexHands.add(0, hand)
            ok(CreateWelroBexHandResponse.serializer(), CreateWelroBexHandResponse(hand))
        }
        route == "GET /hand-recorder/hands" -> {
            // Lists only the caller's hands, paged with the default 25.
            page(query, welroBexHands.filter { it.userId == userId }).run {
                ok(GetWelroBexHandsResponse.serializer(), GetWelroBexHandsResponse(limit, from, hasMore, all.size, shown))
            }
        }
        route.startsWith("GET /hand-recorder/hands/") -> welroBexHands.firstOrNull { it.id == route.substringAfterLast('/') }
            ?.let { ok(GetWelroBexHandResponse.serializer(), GetWelroBexHandResponse(it)) }
        // Lists pokerAIHands as stored, front first, paged.
        route == "GET /poker-ai/hands" -> page(query, pokerAIHands.toList()).run {
            ok(GetPokerAIHandsResponse.serializer(), GetPokerAIHandsResponse(limit, from, hasMore, all.size, shown))
        }
        else -> null
    }

    // ── Poker AI hands and recorded hands: create, read, notes, rating, delete ──

    /** A saved poker-AI hand, its notes and rating as the requests left them; a hand is the user's own. */
    private fun pokerHands(route: String, userId: String, body: Lazy<JsonObject>): Reply? {
        // The id is the segment after the first /hands/, and empty for the bare collection routes.
        // Each index is -1 unless the caller owns a hand with that id, so another user's hand
        // reads as not found.
        val id = route.substringAfter("/hands/", "").substringBefore('/')
        val aiIndex = pokerAIHands.indexOfFirst { it.id == id && it.userId == userId }
        val recordedIndex = welroBexHands.indexOfFirst { it.id == id && it.userId == userId }
        val now = time()
        return when {
            route == "POST /poker-ai/hands" -> {
                val r = decode(CreatePokerAIHandRequest.serializer(), body.value)
                // The app supplies the hand id. An id already used by any user answers 409.
                if (pokerAIHands.any { it.id == r.handId }) return error(409, "HAND_EXISTS", r.handId)
                // Slots this request has no value for are passed as null.
                val hand = PokerAIHandResult(r.handId, userId, r.gameFormat, r.tournamentStage, r.playersCount, r.straddlePosted,
                    r.heroPosition, r.heroCards, r.positions, r.initialStacks,
                    r.villainTendencies.map { PokerAIPlayerTendencyResult(it.position, it.tightness, it.aggression) },
                    r.board, r.actions, r.showdownCards, r.potSize, null, r.notes, null, null, r.isIncomplete, now, now)
                pokerAIHands.add(0, hand)
                ok(CreatePokerAIHandResponse.serializer(), CreatePokerAIHandResponse(hand))
            }
            // Answers the analysis stream without saving anything.
            route == "POST /poker-ai/analyze/hand-scenario/stream" -> analysisStream(decode(PokerAIAnalyzeHandScenarioRequest.serializer(), body.value))
            // Every hand route here needs an index of 0 or more, meaning the caller's own hand.
            // Otherwise the catch-all below answers 404.
            route.startsWith("GET /poker-ai/hands/") && aiIndex >= 0 -> ok(GetPokerAIHandResponse.serializer(), GetPokerAIHandResponse(pokerAIHands[aiIndex]))
            route.startsWith("POST /poker-ai/hands/") && route.endsWith("/notes") && aiIndex >= 0 -> {
                // Only the notes and updatedAt change, and the copy replaces the stored hand in
                // place.
                pokerAIHands[aiIndex] = pokerAIHands[aiIndex].copy(notes = decode(UpdatePokerAIHandNotesRequest.serializer(), body.value).notes, updatedAt = now)
                ok(UpdatePokerAIHandNotesResponse.serializer(), UpdatePokerAIHandNotesResponse(pokerAIHands[aiIndex]))
            }
            route.startsWith("POST /poker-ai/hands/") && route.endsWith("/rating") && aiIndex >= 0 -> {
                val r = decode(UpdatePokerAIHandRatingRequest.serializer(), body.value)
                // A rating outside 1 to 5 is refused before anything changes.
                if (r.rating !in 1..5) return error(400, "INVALID_RATING", "rating must be 1 to 5")
                pokerAIHands[aiIndex] = pokerAIHands[aiIndex].copy(rating = r.rating, review = r.notes, updatedAt = now)
                ok(UpdatePokerAIHandRatingResponse.serializer(), UpdatePokerAIHandRatingResponse(pokerAIHands[aiIndex]))
            }
            route.startsWith("DELETE /poker-ai/hands/") && aiIndex >= 0 -> { pokerAIHands.removeAt(aiIndex); result("ok") }
            route.startsWith("POST /hand-recorder/hands/") && route.endsWith("/notes") && recordedIndex >= 0 -> {
                welroBexHands[recordedIndex] = welroBexHands[recordedIndex].copy(notes = decode(UpdateWelroBexHandNotesRequest.serializer(), body.value).notes, updatedAt = now)
                ok(UpdateWelroBexHandNotesResponse.serializer(), UpdateWelroBexHandNotesResponse(welroBexHands[recordedIndex]))
            }
            route.startsWith("DELETE /hand-recorder/hands/") && recordedIndex >= 0 -> { welroBexHands.removeAt(recordedIndex); result("ok") }
            // Any other route under these prefixes, an unknown or foreign id included, answers 404
            // here instead of falling through.
            route.startsWith("GET /poker-ai/hands/") || route.startsWith("POST /poker-ai/hands/") || route.startsWith("DELETE /poker-ai/hands/") ||
                route.startsWith("POST /hand-recorder/hands/") || route.startsWith("DELETE /hand-recorder/hands/") -> error(404, "NOT_FOUND", id)
            else -> null
        }
    }

    /**
     * The analysis of the hero's decision as server-sent events: metadata, the analysis JSON in content chunks, done.
     * Worked out from the request: what the hero must call on this street against the pot, the pot odds and the
     * stack-to-pot ratio, and check / call / fold on them.
     */
    private fun analysisStream(r: PokerAIAnalyzeHandScenarioRequest): Reply {
        // Actions are colon-separated strings of four parts: street first, position second, amount
        // fourth. Only four-part strings on the request's street count.
        val onStreet = r.actions.map { it.split(":") }.filter { it.size == 4 && it[0] == r.street }
        // Amounts are summed per position. An amount that is not a number counts as zero.
        val bets = onStreet.groupBy { it[1] }.mapValues { (_, acts) -> acts.sumOf { it[3].toDoubleOrNull() ?: 0.0 } }
        // To call is the largest total on the street minus the hero's. For example, BTN bets 30
        // and the hero in BB has put in nothing, so toCall is 30.
        val toCall = (bets.values.maxOrNull() ?: 0.0) - (bets[r.heroPosition] ?: 0.0)
        // The stack is read at the hero's index in positions. A hero missing from positions, or a
        // stacks list too short, gives 0.
        val stack = r.currentStacks.getOrNull(r.positions.indexOf(r.heroPosition)) ?: 0.0
        // Pot odds = toCall / (pot + toCall). Pot 60 and toCall 30 give 30/90 = 0.33; nothing to
        // call gives 0.
        val odds = if (toCall > 0) toCall / (r.potSize + toCall) else 0.0
        // Nothing to call checks, with bet as the alternative. Odds up to 0.3 call and higher odds
        // fold. So the 0.33 example folds, while pot 100 and toCall 30 give 0.23 and call.
        val (action, other) = when { toCall <= 0 -> "check" to "bet"; odds <= 0.3 -> "call" to "fold"; else -> "fold" to "call" }
        val analysis = buildJsonObject {
            put("pot_metrics", buildJsonObject {
                // spr is the hero's stack over the pot, or 0 for an empty pot.
                put("spr", JsonPrimitive(if (r.potSize > 0) stack / r.potSize else 0.0)); put("call_amount", JsonPrimitive(toCall))
                // equity_needed is the odds as a percentage, so 0.23 becomes 23.
                put("effective_pot", JsonPrimitive(r.potSize + toCall)); put("pot_odds_ratio", JsonPrimitive(odds)); put("equity_needed", JsonPrimitive(odds * 100))
            })
            put("action_analysis", JsonArray(listOf(buildJsonObject {
                put("action", JsonPrimitive(action)); put("reasoning", JsonPrimitive("${"%.0f".format(odds * 100)}% equity needed against a pot of ${r.potSize}"))
            })))
            // Only a call carries an amount, toCall. Check and fold send 0.0, and the
            // recommendation always has frequency 1.
            put("recommend", buildJsonObject { put("action", JsonPrimitive(action)); put("amount", JsonPrimitive(if (action == "call") toCall else 0.0)); put("frequency", JsonPrimitive(1.0)) })
            put("alternatives", JsonArray(listOf(buildJsonObject { put("action", JsonPrimitive(other)); put("frequency", JsonPrimitive(0.0)) })))
        }.toString()
        val events = buildString {
            // The metadata token counts come from the request: input is the number of actions,
            // output the analysis length in characters.
            append("event: metadata\ndata: {\"provider\":0,\"tokens_input\":${r.actions.size},\"tokens_output\":${analysis.length},\"duration\":0.1}\n\n")
            // The JSON is cut into 40-character pieces, one content event each, so the client must
            // join the data lines before parsing.
            analysis.chunked(40).forEach { append("event: content\ndata: $it\n\n") }
            append("event: done\ndata: {}\n\n")
        }
        // Written as one text/event-stream body once the whole analysis is built.
        return Reply(200, events.toByteArray(), mapOf("Content-Type" to "text/event-stream"))
    }

    // ── Session tracker: setting, lookups, sessions, report reads, CSV export (one user's data) ──

    var trackerSetting: SessionTrackerSetting? = null
    /**
     * Currencies filled by tests and listed by GET /settings/currencies. postSession reads their
     * symbols.
     */
    val trackerCurrencies = mutableListOf<SessionTrackerCurrency>()
    /**
     * Locations added by tests or POST /session-tracker/locations. postSession reads their names.
     */
    val trackerLocations = mutableListOf<SessionTrackerLocation>()
    /**
     * Stakes added by tests or POST /session-tracker/stakes.
     */
    val trackerStakes = mutableListOf<SessionTrackerStake>()
    /**
     * Tournaments added by tests or POST /session-tracker/tournaments.
     */
    val trackerTournaments = mutableListOf<SessionTrackerTournament>()
    /**
     * The last report read streamed, kept until POST report-reads saves it. A second stream
     * replaces one that is not yet saved.
     */
    private var streamedReportRead: String? = null
    /**
     * Sessions of every user, in insertion order. List routes sort them per request.
     */
    val trackerSessions = mutableListOf<SessionTrackerSession>()
    /**
     * Report reads, newest first.
     */
    val trackerReportReads = mutableListOf<SessionTrackerReportRead>()

    /** Every change bumps the setting's version, as the app's sync compares versions. */
    private fun bumpSetting(userId: String): SessionTrackerSetting {
        val now = time()
        // With no setting yet, one is made at version "0" in USD, so the first change answers
        // version "1".
        val old = trackerSetting ?: SessionTrackerSetting(UUID.randomUUID().toString(), "0", "USD", 0, now, now)
        // The version is a numeric string, parsed and raised by one. The result is stored before
        // it is returned, so a caller that copies it must store its copy again.
        return old.copy(version = (old.version.toInt() + 1).toString(), updatedAt = now).also { trackerSetting = it }
    }

    /**
     * Defaults are put first and the body's keys after, so the body overrides any of them, id and
     * user_id included. Every other required field must come from the body, or decoding throws
     * into a 400.
     */
    private fun trackerSession(userId: String, id: String, body: JsonObject): SessionTrackerSession {
        val now = time()
        val fields = buildJsonObject {
            put("id", JsonPrimitive(id)); put("user_id", JsonPrimitive(userId)); put("is_live", JsonPrimitive(false))
            put("notes", JsonPrimitive("")); put("created_at", JsonPrimitive(now)); put("updated_at", JsonPrimitive(now))
            body.forEach { (k, v) -> put(k, v) }
        }
        return json.decodeFromJsonElement(SessionTrackerSession.serializer(), fields)
    }

    private fun sessionTracker(route: String, userId: String, query: Map<String, String>, body: Lazy<JsonObject>): Reply? {
        // Set only for PUT or DELETE on a single session id with nothing after it.
        val sessionId = Regex("(PUT|DELETE) /session-tracker/sessions/([^/]+)").matchEntire(route)?.groupValues?.get(2)
        return when {
            // 404 until the first change creates a setting.
            route == "GET /session-tracker/setting" ->
                trackerSetting?.let { ok(GetSessionTrackerSettingResponse.serializer(), GetSessionTrackerSettingResponse(it)) }
                    ?: error(404, "NOT_FOUND", route)
            route == "POST /session-tracker/setting" -> {
                val request = decode(SessionTrackerSettingRequest.serializer(), body.value)
                // Bumped first, then given the request's currency and bankroll. The next line
                // stores this copy over the bumped one.
                val setting = bumpSetting(userId).copy(currencyCode = request.currencyCode, startingBankroll = request.startingBankroll)
                trackerSetting = setting
                ok(CreateSessionTrackerSettingResponse.serializer(), CreateSessionTrackerSettingResponse(setting))
            }
            route == "GET /settings/currencies" -> ok(GetSessionTrackerCurrenciesResponse.serializer(),
                GetSessionTrackerCurrenciesResponse(trackerCurrencies.toList(), emptyMap(), emptyMap()))
            route == "GET /session-tracker/locations" -> ok(GetSessionTrackerLocationsResponse.serializer(),
                GetSessionTrackerLocationsResponse(trackerLocations.size, trackerLocations.toList()))
            route == "POST /session-tracker/locations" -> {
                val request = decode(SessionTrackerLocationRequest.serializer(), body.value)
                val now = time()
                val location = SessionTrackerLocation(UUID.randomUUID().toString(), userId, request.type, request.name, now, now)
                trackerLocations += location
                ok(CreateSessionTrackerLocationResponse.serializer(), CreateSessionTrackerLocationResponse(location, bumpSetting(userId)))
            }
            // The AI report read: a read worked out from the report envelope's profile, streamed as the AI would, then
            // saved by the app's confirm (POST report-reads) with the stream's usage figures.
            route == "POST /session-tracker-ai/report-read/stream" -> {
                val profile = body.value["user_profile"]?.jsonObject
                // Missing profile fields read as zero or an empty currency. For example, 12
                // sessions, net_profit -250 and USD give "Over 12 sessions you are down USD 250."
                val count = profile?.get("total_sessions_count")?.jsonPrimitive?.intOrNull ?: 0
                val net = profile?.get("net_profit")?.jsonPrimitive?.longOrNull ?: 0
                val currency = profile?.get("currency_code")?.jsonPrimitive?.contentOrNull.orEmpty()
                val read = "Over $count sessions you are ${if (net >= 0) "up" else "down"} $currency ${kotlin.math.abs(net)}."
                // Kept for the confirm route below, which refuses to save without it.
                streamedReportRead = read
                val events = buildString {
                    append("event: metadata\ndata: {\"provider\":0,\"tokens_input\":$count,\"tokens_output\":${read.length},\"duration\":0.1}\n\n")
                    // Cut into 16-character content events.
                    read.chunked(16).forEach { append("event: content\ndata: $it\n\n") }
                    append("event: done\ndata: {}\n\n")
                }
                Reply(200, events.toByteArray(), mapOf("Content-Type" to "text/event-stream"))
            }
            route == "POST /session-tracker/report-reads" -> {
                val request = decode(CreateSessionTrackerReportReadRequest.serializer(), body.value)
                // Without a stream first this answers 404. The read is cleared after saving, so
                // each stream is saved once.
                val content = streamedReportRead ?: return error(404, "NOT_FOUND", route)
                val now = time()
                val m = request.metadata
                // An empty request id gets a random one. The content is the streamed text, not
                // anything the request sends.
                val read = SessionTrackerReportRead(request.id.ifEmpty { UUID.randomUUID().toString() }, userId, content, null,
                    SessionTrackerAIMetadata(m.provider, m.tokensInput, m.tokensOutput, m.tokensCached, m.tokensReasoning, m.duration), now, now)
                streamedReportRead = null
                trackerReportReads.add(0, read)
                ok(CreateSessionTrackerReportReadResponse.serializer(), CreateSessionTrackerReportReadResponse(read, bumpSetting(userId)))
            }
            route == "POST /session-tracker/stakes" -> {
                val request = decode(SessionTrackerStakeRequest.serializer(), body.value)
                val now = time()
                val stake = SessionTrackerStake(UUID.randomUUID().toString(), userId, request.smallBlind, request.bigBlind, request.straddle, request.ante, now, now)
                trackerStakes += stake
                ok(CreateSessionTrackerStakeResponse.serializer(), CreateSessionTrackerStakeResponse(stake, bumpSetting(userId)))
            }
            route == "POST /session-tracker/tournaments" -> {
                val now = time()
                val tournament = SessionTrackerTournament(UUID.randomUUID().toString(), userId, decode(SessionTrackerTournamentRequest.serializer(), body.value).name, now, now)
                trackerTournaments += tournament
                ok(CreateSessionTrackerTournamentResponse.serializer(), CreateSessionTrackerTournamentResponse(tournament, bumpSetting(userId)))
            }
            route == "GET /session-tracker/stakes" -> ok(GetSessionTrackerStakesResponse.serializer(),
                GetSessionTrackerStakesResponse(trackerStakes.size, trackerStakes.toList()))
            route == "GET /session-tracker/tournaments" -> ok(GetSessionTrackerTournamentsResponse.serializer(),
                GetSessionTrackerTournamentsResponse(trackerTournaments.size, trackerTournaments.toList()))
            // Sorted by end time, newest first, with a default page of 50.
            route == "GET /session-tracker/sessions" -> page(query, trackerSessions.sortedByDescending { it.endTime }, 50).run {
                ok(GetSessionTrackerSessionsResponse.serializer(), GetSessionTrackerSessionsResponse(limit, from, hasMore, all.size, shown)) }
            route == "POST /session-tracker/sessions" -> {
                // Gets a new random id, though the body may override it through trackerSession.
                val session = trackerSession(userId, UUID.randomUUID().toString(), body.value)
                trackerSessions += session
                ok(CreateSessionTrackerSessionResponse.serializer(), CreateSessionTrackerSessionResponse(session, bumpSetting(userId)))
            }
            route.startsWith("PUT /session-tracker/sessions/") -> {
                // An unknown id answers 404 before the body is read.
                val old = trackerSessions.firstOrNull { it.id == sessionId } ?: return error(404, "NOT_FOUND", route)
                // The old session is encoded whole and the body's keys replace its values, so a
                // PUT may send only the fields it changes.
                val merged = JsonObject(json.encodeToJsonElement(SessionTrackerSession.serializer(), old).jsonObject + body.value)
                val session = trackerSession(userId, old.id, merged)
                // Replaced at the old one's index, keeping the list order.
                trackerSessions[trackerSessions.indexOf(old)] = session
                ok(UpdateSessionTrackerSessionResponse.serializer(), UpdateSessionTrackerSessionResponse(session, bumpSetting(userId)))
            }
            // Removes every session with that id, and bumps the version only when one was found.
            route.startsWith("DELETE /session-tracker/sessions/") ->
                if (trackerSessions.removeIf { it.id == sessionId })
                    ok(DeleteSessionTrackerSessionResponse.serializer(), DeleteSessionTrackerSessionResponse(bumpSetting(userId)))
                else error(404, "NOT_FOUND", route)
            route.startsWith("POST /session-tracker/report-reads/") && route.endsWith("/like") -> {
                val id = route.removePrefix("POST /session-tracker/report-reads/").removeSuffix("/like")
                val old = trackerReportReads.firstOrNull { it.id == id } ?: return error(404, "NOT_FOUND", route)
                // Only liked changes; the read keeps its place.
                val read = old.copy(liked = decode(UpdateSessionTrackerReportReadLikedRequest.serializer(), body.value).liked)
                trackerReportReads[trackerReportReads.indexOf(old)] = read
                ok(UpdateSessionTrackerReportReadLikedResponse.serializer(), UpdateSessionTrackerReportReadLikedResponse(read, bumpSetting(userId)))
            }
            // Newest first as stored, with a default page of 50.
            route == "GET /session-tracker/report-reads" -> page(query, trackerReportReads.toList(), 50).run {
                ok(GetSessionTrackerReportReadsResponse.serializer(), GetSessionTrackerReportReadsResponse(limit, from, hasMore, all.size, shown)) }
            route == "GET /session-tracker/export/cash" || route == "GET /session-tracker/export/tournament" -> {
                val format = if (route.endsWith("cash")) "cash" else "tournament"
                // Only sessions whose gameFormat matches the path, ordered by start time, one
                // comma-separated line each. Every line, the header included, ends in CRLF.
                val rows = trackerSessions.filter { it.gameFormat == format }.sortedBy { it.startTime }
                    .joinToString("") { "${it.startTime},${it.variant},${it.buyIn},${it.cashOut},${it.net}\r\n" }
                // Served as a download named sessions-cash.csv or sessions-tournament.csv.
                Reply(200, "start_time,variant,buy_in,cash_out,net\r\n$rows".toByteArray(),
                    mapOf("Content-Disposition" to "attachment; filename=\"sessions-$format.csv\"", "Content-Type" to "text/csv"))
            }
            // A live session's update: the notes replace the old ones, an added buy-in adds to the buy-in, the current stack
            // stands as the cash-out so far.
            route.startsWith("POST /session-tracker/sessions/") && route.endsWith("/live") -> {
                val id = route.removePrefix("POST /session-tracker/sessions/").removeSuffix("/live")
                val old = trackerSessions.firstOrNull { it.id == id } ?: return error(404, "NOT_FOUND", route)
                val request = decode(UpdateSessionTrackerLiveRequest.serializer(), body.value)
                // For example, buy-in 200, an added 100 and a current stack of 450 give buy-in
                // 300, cash-out 450 and net 150. With no stack sent, the old cash-out stays.
                val buyIn = old.buyIn + (request.additionalBuyIn ?: 0)
                val cashOut = request.currentStack ?: old.cashOut
                val session = old.copy(notes = request.notes ?: old.notes, buyIn = buyIn, cashOut = cashOut, net = cashOut - buyIn,
                    updatedAt = time())
                trackerSessions[trackerSessions.indexOf(old)] = session
                ok(UpdateSessionTrackerLiveResponse.serializer(), UpdateSessionTrackerLiveResponse(session, bumpSetting(userId)))
            }
            else -> sessionRecap(route, userId, body)
        }
    }

    /**
     * The session's AI recap: the earlier recaps the server deems relevant (the other sessions' recaps, newest
     * first, up to three), a recap worked out from the envelope's session, streamed as the AI would, and its save
     * on the session with the usage figures the app sends.
     */
    private fun withRecap(old: SessionTrackerSession, recap: SessionTrackerSessionRecap) = json.decodeFromJsonElement(SessionTrackerSession.serializer(), JsonObject(
        json.encodeToJsonElement(SessionTrackerSession.serializer(), old).jsonObject + ("recap" to json.encodeToJsonElement(SessionTrackerSessionRecap.serializer(), recap))))
        .also { trackerSessions[trackerSessions.indexOf(old)] = it }

    private fun sessionRecap(route: String, userId: String, body: Lazy<JsonObject>): Reply? {
        // The session id for the relevant-recaps, recap and recap/like routes under any method, or
        // null for other routes.
        val id = Regex("[A-Z]+ /session-tracker/sessions/([^/]+)/(relevant-recaps|recap|recap/like)").matchEntire(route)?.groupValues?.get(1)
        val old = trackerSessions.firstOrNull { it.id == id }
        return when {
            route == "POST /session-tracker-ai/session-recap/stream" -> {
                val session = body.value["session"]?.jsonObject
                // Missing fields read as zero or empty. For example, net 120, EUR and 90 minutes
                // of Omaha give "You won EUR 120 in 90 minutes of Omaha."
                val net = session?.get("net")?.jsonPrimitive?.longOrNull ?: 0
                val recap = "You ${if (net >= 0) "won" else "lost"} ${session?.get("currency_code")?.jsonPrimitive?.contentOrNull.orEmpty()} " +
                    "${kotlin.math.abs(net)} in ${session?.get("duration_minutes")?.jsonPrimitive?.intOrNull ?: 0} minutes of " +
                    "${session?.get("variant")?.jsonPrimitive?.contentOrNull.orEmpty()}."
                val events = buildString {
                    // The input token count is fixed at 1 and the output is the recap's length.
                    // The text goes out in 16-character events.
                    append("event: metadata\ndata: {\"provider\":0,\"tokens_input\":1,\"tokens_output\":${recap.length},\"duration\":0.1}\n\n")
                    recap.chunked(16).forEach { append("event: content\ndata: $it\n\n") }
                    append("event: done\ndata: {}\n\n")
                }
                Reply(200, events.toByteArray(), mapOf("Content-Type" to "text/event-stream"))
            }
            route == "GET /session-tracker/sessions/$id/relevant-recaps" -> {
                // Takes other sessions only, those with a recap, latest start first, at most
                // three.
                val recaps = trackerSessions.filter { it.id != id && it.recap != null }.sortedByDescending { it.startTime }.take(3).map {
                    buildJsonObject { put("recap", buildJsonObject {
                        put("session_id", JsonPrimitive(it.id)); put("start_time", JsonPrimitive(it.startTime)); put("content", JsonPrimitive(it.recap!!.content))
                    }) }
                }
                // Built as raw JSON: count plus results, with each item nested under recap.
                Reply(200, buildJsonObject { put("count", JsonPrimitive(recaps.size)); put("results", JsonArray(recaps)) }.toString().toByteArray())
            }
            route == "POST /session-tracker/sessions/$id/recap" -> {
                // An unknown session answers 404.
                if (old == null) return error(404, "NOT_FOUND", route)
                val request = decode(CreateSessionTrackerSessionRecapRequest.serializer(), body.value)
                val m = request.metadata
                // liked starts null. The content and usage figures are the app's, stamped now.
                val recap = SessionTrackerSessionRecap(request.content, null, time(),
                    SessionTrackerAIMetadata(m.provider, m.tokensInput, m.tokensOutput, m.tokensCached, m.tokensReasoning, m.duration))
                // Stores a copy of the session carrying the recap at the old one's index, made by
                // a JSON round trip.
                val session = withRecap(old, recap)
                ok(CreateSessionTrackerSessionRecapResponse.serializer(), CreateSessionTrackerSessionRecapResponse(session, bumpSetting(userId)))
            }
            route == "POST /session-tracker/sessions/$id/recap/like" -> {
                // A session without a recap cannot be liked: 404.
                val recap = old?.recap ?: return error(404, "NOT_FOUND", route)
                val liked = decode(UpdateSessionTrackerSessionRecapLikedRequest.serializer(), body.value).liked
                // Content, creation stamp and metadata are kept; only liked changes.
                val session = withRecap(old, SessionTrackerSessionRecap(recap.content, liked, recap.createdAt, recap.metadata))
                ok(UpdateSessionTrackerSessionRecapLikedResponse.serializer(), UpdateSessionTrackerSessionRecapLikedResponse(session, bumpSetting(userId)))
            }
            else -> null
        }
    }

    // ── editprofile: the profile save EditProfileViewModel calls ──

    /** The signed-in user's own profile, and its update: the fields the request sets replace the stored ones. */
    private fun editProfile(route: String, account: Account, body: Lazy<JsonObject>): Reply? {
        // The caller's own profile as stored, without the follow flags withFollow adds for other
        // users.
        if (route == "GET /users/${account.user.id}") return ok(GetUserResponse.serializer(), GetUserResponse(account.user))
        // an uploaded image's public URL set as the avatar or the cover
        if (route == "POST /users/${account.user.id}/avatar") {
            account.user = account.user.copy(avatar = decode(UpdateAvatarRequest.serializer(), body.value).avatarUrl)
            return ok(UpdateAvatarResponse.serializer(), UpdateAvatarResponse(account.user))
        }
        if (route == "POST /users/${account.user.id}/cover") {
            account.user = account.user.copy(cover = decode(UpdateCoverRequest.serializer(), body.value).coverUrl)
            return ok(UpdateCoverResponse.serializer(), UpdateCoverResponse(account.user))
        }
        // Any other route belongs to a later handler.
        if (route != "POST /users/${account.user.id}/profile") return null
        val request = decode(UpdateProfileRequest.serializer(), body.value)
        account.user = account.user.run {
            // A null request field keeps the stored value, so a partial save changes only what it
            // sends. A new pokerXId is what pokerxId login then matches.
            copy(name = request.name ?: name, pokerXId = request.pokerXId ?: pokerXId, bio = request.bio ?: bio,
                countryCode = request.countryCode ?: countryCode, gender = request.gender ?: gender,
                languageCode = request.languageCode ?: languageCode, dateOfBirth = request.dateOfBirth ?: dateOfBirth)
        }
        return ok(UpdateProfileResponse.serializer(), UpdateProfileResponse(account.user))
    }

    // ── chat: the conversations and messages ChatViewModel and ConversationsViewModel call ──

    private val conversations = mutableListOf<ChatConversationResult>()
    private val messages = mutableMapOf<String, MutableList<ChatMessageResult>>() // conversation id to messages, newest first

    /** A message sent is listed first in its conversation, and the conversation in each participant's list. */
    private fun chat(route: String, userId: String, body: Lazy<JsonObject>): Reply? {
        // Set only for GET or POST of one conversation's messages. The exact list route and the
        // unread count route leave it null.
        val id = Regex("(GET|POST) /chat/conversations/([^/]+)/messages").matchEntire(route)?.groupValues?.get(2)
        return when {
            // A conversation is listed only for users in its participants, which come from the
            // participantsInfo keys of its first message.
            route == "GET /chat/conversations" -> conversations.filter { userId in it.participants }
                .let { ok(GetConversationsResponse.serializer(), GetConversationsResponse(null, null, it)) }
            // The whole list, newest first and unpaged, with hasMore always false.
            id != null && route.startsWith("GET") -> messages[id].orEmpty()
                .let { ok(GetMessagesResponse.serializer(), GetMessagesResponse(it.size, null, false, it.size, it)) }
            id != null -> {
                val request = decode(SendMessageRequest.serializer(), body.value)
                // The request content becomes the result model by encoding and then decoding JSON,
                // so both models must share their JSON field names.
                val content = json.decodeFromJsonElement(ChatMessageContentResult.serializer(),
                    json.encodeToJsonElement(SendMessageContent.serializer(), request.content))
                val now = time()
                val message = ChatMessageResult(UUID.randomUUID().toString(), id, userId, now, content, now)
                // The message goes in front, so the list stays newest first.
                messages.getOrPut(id) { mutableListOf() }.add(0, message)
                val old = conversations.firstOrNull { it.id == id }
                // Removed and then re-added in front, so conversations run by last message.
                conversations.remove(old)
                // The preview is the text, or the type in brackets for content without text.
                val preview = ChatMessagePreviewResult(content.text ?: "[${content.type}]", userId)
                // A conversation not seen before is created under the path's id from
                // participantsInfo, with empty unread counts.
                conversations.add(0, old?.copy(lastMessageAt = now, lastMessagePreview = preview, updatedAt = now) ?: ChatConversationResult(id,
                    request.participantsInfo.keys.toList(), request.participantsInfo.mapValues { (_, p) -> ChatParticipantInfoResult(p.id, p.pokerXId, p.accountType, p.avatar) },
                    now, preview, emptyMap(), now, now))
                ok(SendMessageResponse.serializer(), SendMessageResponse(message.id))
            }
            else -> null
        }
    }

    // ── end chat ──

    // ── bookmarks: what the bookmarks list (UserListViewModel2) and the post bookmark actions call ──

    private val bookmarks = mutableListOf<PostBookmarkResult>() // newest first

    /** A post bookmarked is listed first among its user's bookmarks, with the post as stored now; unbookmarking drops it. */
    private fun bookmarks(route: String, me: UserResult, query: Map<String, String>): Reply? {
        // Position 1 is the method and position 2 the post id, for bookmark and unbookmark.
        val postId = Regex("(POST|DELETE) /posts/([^/]+)/bookmarks").matchEntire(route)?.groupValues
        val userId = Regex("GET /posts/users/([^/]+)/bookmarks").matchEntire(route)?.groupValues?.get(1)
        return when {
            // An unknown post answers 404 for both methods.
            postId != null && posts.none { it.id == postId[2] } -> error(404, "NOT_FOUND", postId[2])
            postId != null -> {
                // Any earlier bookmark by the caller is dropped first, so bookmarking twice keeps
                // one, moved to the front.
                bookmarks.removeAll { it.postId == postId[2] && it.user.id == me.id }
                if (postId[1] == "POST") bookmarks.add(0, PostBookmarkResult(postId[2], itemOf(me), time()))
                if (postId[1] == "POST") ok(BookmarkPostResponse.serializer(), BookmarkPostResponse("ok"))
                else ok(UnbookmarkPostResponse.serializer(), UnbookmarkPostResponse("ok"))
            }
            // Any user's bookmarks can be listed. Each carries the post as stored now, and
            // isBookmarked means the caller's own bookmark.
            userId != null -> page(query, bookmarks.filter { it.user.id == userId }
                .map { b -> UserPostBookmarkResult(b, posts.first { it.id == b.postId }
                    .copy(isBookmarked = bookmarks.any { it.postId == b.postId && it.user.id == me.id })) })
                .run { ok(GetUserPostBookmarksResponse.serializer(), GetUserPostBookmarksResponse(limit, from, hasMore, shown.size, shown)) }
            else -> null
        }
    }

    // ── end bookmarks ──

    // ── reports: a report of a post, comment or user is stored with its reason ──

    /** The reports taken, oldest first. */
    val reports = mutableListOf<ReportResult>()

    private fun reports(route: String, me: UserResult, body: Lazy<JsonObject>): Reply? {
        if (route != "POST /reports") return null
        val request = decode(CreateReportRequest.serializer(), body.value)
        // A blank reason is refused before anything is stored.
        if (request.reasonId.isBlank()) return error(400, "INVALID_REASON", "A report needs a reason")
        val now = time()
        // Stored as pending, with the caller as reporter; tests read them from reports.
        val report = ReportResult(UUID.randomUUID().toString(), me.id, request.targetType, request.targetId, request.reasonId,
            request.description, "pending", createdAt = now, updatedAt = now)
        reports += report
        return ok(CreateReportResponse.serializer(), CreateReportResponse(report))
    }

    // ── end reports ──

    // ── comment details: one comment, its replies and its likes (chat CommentViewModel) ──

    private val commentLikes = mutableListOf<PostCommentLikeResult>()

    /** The comment with its replies and likes counted from the store, and whether the caller replied to or liked it. */
    private fun counted(me: UserResult, comment: PostCommentResult) = comment.copy(
        replyCount = comments.count { it.parentCommentId == comment.id }.toLong(),
        isReplied = comments.any { it.parentCommentId == comment.id && it.user.id == me.id },
        likesCount = commentLikes.count { it.commentId == comment.id }.toLong(),
        isLiked = commentLikes.any { it.commentId == comment.id && it.user.id == me.id },
    )

    /** Replies oldest first, likes in the order given; a like is counted once per user. */
    private fun commentDetails(route: String, me: UserResult, query: Map<String, String>): Reply? {
        // part is empty when neither /replies nor /likes follows, which makes the key "GET " with
        // a trailing space.
        val (method, id, part) = Regex("(GET|POST|DELETE) /posts/comments/([^/]+)(/replies|/likes)?").matchEntire(route)?.destructured
            ?: return null
        // An unknown comment answers 404 for any method, before any fall-through.
        val comment = comments.firstOrNull { it.id == id } ?: return error(404, "NOT_FOUND", id)
        return when ("$method $part") {
            "GET " -> ok(GetPostCommentResponse.serializer(), GetPostCommentResponse(counted(me, comment)))
            "GET /replies" -> page(query, comments.filter { it.parentCommentId == id }.map { counted(me, it) }).run {
                ok(GetPostCommentRepliesResponse.serializer(), GetPostCommentRepliesResponse(limit, from, hasMore, shown.size, shown))
            }
            "GET /likes" -> page(query, commentLikes.filter { it.commentId == id }).run {
                ok(GetPostCommentLikesResponse.serializer(), GetPostCommentLikesResponse(limit, from, hasMore, shown.size, shown))
            }
            "POST /likes" -> {
                // The none check keeps one like per user. A repeat still answers ok.
                if (commentLikes.none { it.commentId == id && it.user.id == me.id }) commentLikes += PostCommentLikeResult(id, itemOf(me), time())
                ok(LikePostCommentResponse.serializer(), LikePostCommentResponse("ok"))
            }
            "DELETE /likes" -> {
                commentLikes.removeAll { it.commentId == id && it.user.id == me.id }
                ok(UnlikePostCommentResponse.serializer(), UnlikePostCommentResponse("ok"))
            }
            else -> null
        }
    }

    // ── end comment details ──

    // ── post screens (feed, post details): post likes, and a comment must hold text ──

    private val postLikes = mutableListOf<PostLikeResult>() // newest first

    /** The post with its likes and comments counted from the store, and whether the caller liked it. */
    private fun liked(me: UserResult, post: PostResult) = post.copy(
        likesCount = postLikes.count { it.postId == post.id }.toLong(),
        isLiked = postLikes.any { it.postId == post.id && it.user.id == me.id },
        commentsCount = comments.count { it.postId == post.id && it.parentCommentId == null }.toLong(),
        isCommented = comments.any { it.postId == post.id && it.user.id == me.id },
    )

    private fun postScreens(route: String, me: UserResult, query: Map<String, String>, body: Lazy<JsonObject>): Reply? {
        // Only the likes and comments subroutes of one post. Other post routes fall through to
        // social.
        val (method, postId, part) = Regex("(GET|POST|DELETE) /posts/([^/]+)(/likes|/comments)").matchEntire(route)?.destructured
            ?: return null
        if (posts.none { it.id == postId }) return error(404, "NOT_FOUND", postId)
        return when ("$method $part") {
            "POST /likes" -> {
                // New likes go in front, so GET /likes lists newest first.
                if (postLikes.none { it.postId == postId && it.user.id == me.id }) postLikes.add(0, PostLikeResult(postId, itemOf(me), time()))
                ok(LikePostResponse.serializer(), LikePostResponse("ok"))
            }
            "DELETE /likes" -> {
                postLikes.removeAll { it.postId == postId && it.user.id == me.id }
                ok(UnlikePostResponse.serializer(), UnlikePostResponse("ok"))
            }
            "GET /likes" -> page(query, postLikes.filter { it.postId == postId })
                .run { ok(GetPostLikesResponse.serializer(), GetPostLikesResponse(limit, from, hasMore, shown.size, shown)) }
            "POST /comments" -> if (decode(CreatePostCommentRequest.serializer(), body.value).content.isBlank())
                // A blank comment is refused here. Any other returns null, so the chain reaches
                // social, which stores it.
                error(400, "INVALID_CONTENT", "A comment needs text") else null
            else -> null
        }
    }

    // ── end post screens ──

    // ── Activities: what other users did to the signed-in user or to their posts and comments. A follow is an activity of
    // its own ("user_follow", its target the follower); the comments on a post of theirs ("post_comment"), the likes of it
    // ("post_like"), the replies to a comment of theirs ("comment_reply") and the likes of it ("comment_like") make one
    // activity for each post or comment (its target), counting the users who did it, newest first. One's own actions
    // make no activity of one's own. ──

    private val activitiesRead = mutableMapOf<String, String>() // activity id to when it was marked read

    /** One action of [actor] that makes an activity of [type] about [targetId]. */
    private class Act(val type: String, val targetId: String, val actor: UserItem, val preview: String?, val at: String)

    /** The signed-in user's activities, the one last acted on first; one acted on since it was read is unread again. */
    private fun activitiesOf(me: UserResult): List<ActivityResult> {
        // The caller's posts and comments by id, used to tell whether an action landed on
        // something of theirs.
        val myPosts = posts.filter { it.user.id == me.id }.associateBy { it.id }
        val myComments = comments.filter { it.user.id == me.id }.associateBy { it.id }
        // Follows of the caller become user_follow acts whose target is the follower, stamped with
        // followedAt.
        val acts = follows.filter { it.second == me.id }.mapNotNull { pair -> accounts.firstOrNull { it.user.id == pair.first }?.user
            ?.let { Act("user_follow", it.id, itemOf(it), null, followedAt[pair].orEmpty()) } } +
            comments.mapNotNull { c ->
                if (c.parentCommentId == null) myPosts[c.postId]?.let { Act("post_comment", it.id, c.user, c.content, c.createdAt) }
                else myComments[c.parentCommentId]?.let { Act("comment_reply", it.id, c.user, c.content, c.createdAt) }
            } +
            postLikes.mapNotNull { like -> myPosts[like.postId]?.let { Act("post_like", it.id, like.user, it.title.ifEmpty { it.content }, like.createdAt) } } +
            commentLikes.mapNotNull { like -> myComments[like.commentId]?.let { Act("comment_like", it.id, like.user, it.content, like.createdAt) } }
        // The caller's own acts are dropped, then the rest are grouped by (type, target). For
        // example, likes of post P by B and then C give one activity, post_like-P, with actors [C,
        // B] and count 2, updated at C's like and created at B's.
        return acts.filter { it.actor.id != me.id }.groupBy { it.type to it.targetId }.map { (key, group) ->
            val newest = group.sortedByDescending { it.at }
            // A user who acted twice on one target counts once, at their newest act.
            val actors = newest.map { it.actor }.distinctBy { it.id }
            val id = "${key.first}-${key.second}"
            // Read when the stored read stamp is not before the newest act, so a later act makes
            // it unread again. A missing stamp is empty text, which sorts before any time.
            ActivityResult(id, me.id, key.first, key.second, actors.size, actors.map { it.id }, actors.map { it.pokerXId }, actors.map { it.avatar },
                newest.first().preview, read = activitiesRead[id].orEmpty() >= newest.first().at, pushed = false,
                createdAt = newest.last().at, updatedAt = newest.first().at)
        }.sortedByDescending { it.updatedAt }
    }

    /** The list, newest first; read one by one or all at once; the unread count is what is left. */
    private fun activities(route: String, me: UserResult, query: Map<String, String>): Reply? {
        // Built only when a route here reads it.
        val items by lazy { activitiesOf(me) }
        val readOne = Regex("POST /activities/([^/]+)/read").matchEntire(route)?.groupValues?.get(1)
        return when {
            route == "GET /activities" -> page(query, items).run { ok(GetActivitiesResponse.serializer(), GetActivitiesResponse(limit, from, hasMore, shown.size, shown)) }
            // Counts unread over the full list, not a page.
            route == "GET /activities/unread/count" -> ok(GetActivitiesUnreadCountResponse.serializer(), GetActivitiesUnreadCountResponse(items.count { !it.read }))
            // Marks every current activity with its own stamp of now. Acts after that make them
            // unread again.
            route == "POST /activities/read" -> { items.forEach { activitiesRead[it.id] = time() }; ok(MarkAllActivitiesReadResponse.serializer(), MarkAllActivitiesReadResponse("ok")) }
            // An id not in the current list answers 404.
            readOne != null -> if (items.none { it.id == readOne }) error(404, "NOT_FOUND", readOne)
                else { activitiesRead[readOne] = time(); ok(MarkActivityReadResponse.serializer(), MarkActivityReadResponse("ok")) }
            else -> null
        }
    }

    // ── end activities ──

    // ── Main screen: the app update metadata, the unread counts of the drawer and the home tab ──

    /** What GET /android/version.json answers (the app's update check); none, a 404, until a test sets it. */
    var appUpdate: AppUpdateInfo? = null

    private fun appUpdateInfo() = appUpdate?.let { ok(AppUpdateInfo.serializer(), it) } ?: error(404, "NOT_FOUND", "No update metadata")

    /**
     * The sum of the caller's unread counts across conversations; a conversation with no entry for
     * the caller adds zero.
     */
    private fun mainScreen(route: String, me: UserResult): Reply? = when (route) {
        "GET /chat/conversations/unread/count" -> ok(GetConversationsUnreadCountResponse.serializer(),
            GetConversationsUnreadCountResponse(conversations.sumOf { it.unreadCounts[me.id] ?: 0 }))
        else -> null
    }

    /**
     * The session a published post carries: the publish screen sends a tracked session's id
     * under "session_tracker"; the post shows that session's figures as the server holds them.
     */
    private fun postSession(events: Map<String, String>?): PostSessionResult? {
        // No analytics map, no session_tracker key, or an unknown session id gives no session.
        val session = trackerSessions.firstOrNull { it.id == events?.get("session_tracker") } ?: return null
        // The symbol and location name fall back to empty when not found. The figures are copied
        // once, so later edits of the session do not change the post.
        return PostSessionResult(PostSessionKind.SESSION_TRACKER, session.id, session.currencyCode,
            trackerCurrencies.firstOrNull { it.code == session.currencyCode }?.symbol.orEmpty(), session.durationMinutes,
            session.buyIn, session.cashOut, trackerLocations.firstOrNull { it.id == session.locationId }?.name.orEmpty(),
            session.startTime, session.endTime, session.gameFormat == "tournament", session.isLive)
    }

    // ── end main screen ──

    // ── Social (posts feed, follows): what the posts, profile and chat view models call ──

    private val posts = mutableListOf<PostResult>()
    private val follows = mutableSetOf<Pair<String, String>>() // follower id to followed id

    /**
     * Always answers, so it ends the chain: any route left unmatched gets a 404 here.
     */
    private fun social(route: String, me: UserResult, query: Map<String, String>, body: Lazy<JsonObject>): Reply {
        val followTarget = Regex("(POST|DELETE) /users/([^/]+)/follow").matchEntire(route)?.groupValues
        // Matches GET or POST of one post and its comments or likes. /posts/search also matches,
        // so it is excluded below.
        val postPath = Regex("(GET|POST) /posts/([^/]+)(/comments|/likes)?").matchEntire(route)?.groupValues
        val followCheck = Regex("GET /users/([^/]+)/follow/check").matchEntire(route)?.groupValues
        val followList = Regex("GET /users/([^/]+)/(followers|followings)").matchEntire(route)?.groupValues
        return when {
            route == "POST /posts" -> createPost(me, decode(CreatePostRequest.serializer(), body.value))
            route == "GET /posts" -> listPosts(me, query)
            // Every other account, with the caller's follow flags, all in one page.
            route == "GET /users/recommendations/trending" -> accounts.map { it.user }.filter { it.id != me.id }
                .map { TrendingUserResult(withFollow(me, it), "trending", 0) }
                .let { ok(GetTrendingUsersResponse.serializer(), GetTrendingUsersResponse(it.size, it.size, it)) }
            // A case-insensitive match on pokerXId and name joined by a space. No keywords matches
            // every other user.
            route == "GET /users/search" -> page(query, accounts.map { it.user }
                .filter { it.id != me.id && (it.pokerXId + " " + it.name).contains(query["keywords"].orEmpty(), true) })
                .run {
                    ok(SearchUsersResponse.serializer(), SearchUsersResponse(limit, from, all.size, hasMore, shown.size, shown.map { withFollow(me, it) }))
                }
            // The same match on title and content. Posts come back as stored, without the caller's
            // like counts.
            route == "GET /posts/search" -> page(query, posts.filter { (it.title + " " + it.content).contains(query["keywords"].orEmpty(), true) })
                .run {
                    ok(SearchPostsResponse.serializer(), SearchPostsResponse(limit, from, all.size, hasMore, shown.size, shown))
                }
            // Position 1 is the method, 2 the post id, 3 the subroute or empty.
            postPath != null && postPath[2] != "search" -> postRoute(me, postPath[1], postPath[2], postPath[3], query, body)
            // The first flag is whether the target follows the caller; the second, whether the
            // caller follows the target.
            followCheck != null -> ok(CheckUserFollowResponse.serializer(),
                CheckUserFollowResponse((followCheck[1] to me.id) in follows, (me.id to followCheck[1]) in follows))
            // Followers of X are pairs (user, X) and followings are pairs (X, user), listed in
            // account order.
            followList != null -> page(query, accounts.map { it.user }.filter {
                (if (followList[2] == "followers") it.id to followList[1] else followList[1] to it.id) in follows
            }).run {
                val shown = shown.map { withFollow(me, it) }
                if (followList[2] == "followers") ok(GetFollowersResponse.serializer(), GetFollowersResponse(limit, from, hasMore, shown.size, shown))
                else ok(GetFollowingsResponse.serializer(), GetFollowingsResponse(limit, from, hasMore, shown.size, shown))
            }
            followTarget != null -> {
                // Adding an existing pair or removing a missing one changes nothing but still
                // answers ok.
                if (followTarget[1] == "POST") follows += me.id to followTarget[2] else follows -= me.id to followTarget[2]
                // Only a follow stamps the time, which activities read for user_follow.
                if (followTarget[1] == "POST") followedAt[me.id to followTarget[2]] = time()
                // Counts are redone for both users, so both stored profiles show the new totals.
                countFollows(me.id)
                countFollows(followTarget[2])
                result("ok")
            }
            else -> error(404, "NOT_FOUND", route)
        }
    }

    private val followedAt = mutableMapOf<Pair<String, String>, String>() // follower id to followed id: when the follow was made

    /** The user's followers and followings counted again on the account, so every answer carrying the user shows them. */
    private fun countFollows(userId: String) = accounts.filter { it.user.id == userId }.forEach { account ->
        account.user = account.user.copy(followersCount = follows.count { it.second == userId }.toLong(),
            followingsCount = follows.count { it.first == userId }.toLong())
    }

    /**
     * Every comment and reply, oldest first. A reply has parentCommentId set.
     */
    private val comments = mutableListOf<PostCommentResult>()

    /** One post, its comments (oldest first) and its likes. */
    private fun postRoute(me: UserResult, method: String, postId: String, part: String, query: Map<String, String>, body: Lazy<JsonObject>): Reply {
        // An unknown post answers 404.
        val post = posts.firstOrNull { it.id == postId } ?: return error(404, "NOT_FOUND", postId)
        // The GET answer adds bookmark state to the counted post: the caller's flag and the total
        // count.
        return when ("$method $part") {
            "GET " -> ok(GetPostResponse.serializer(), GetPostResponse(liked(me, post).copy(
                isBookmarked = bookmarks.any { it.postId == postId && it.user.id == me.id },
                bookmarksCount = bookmarks.count { it.postId == postId }.toLong())))
            "POST /comments" -> {
                val request = decode(CreatePostCommentRequest.serializer(), body.value)
                val now = time()
                // A parentCommentId in the request makes the comment a reply. Counts start at zero
                // and are worked out when read.
                val comment = PostCommentResult(UUID.randomUUID().toString(), postId, itemOf(me),
                    request.parentCommentId, 0, request.content, isReplied = false, isLiked = false, replyCount = 0, likesCount = 0, createdAt = now, updatedAt = now)
                comments += comment
                ok(CreatePostCommentResponse.serializer(), CreatePostCommentResponse(comment))
            }
            "GET /comments" -> page(query, comments.filter { it.postId == postId && it.parentCommentId == null }.map { counted(me, it) })
                .run { ok(GetPostCommentsResponse.serializer(), GetPostCommentsResponse(limit, from, hasMore, shown.size, shown)) }
            "GET /likes" -> page(query, emptyList<PostLikeResult>())
                .run { ok(GetPostLikesResponse.serializer(), GetPostLikesResponse(limit, from, hasMore, shown.size, shown)) }
            else -> error(404, "NOT_FOUND", "$method $postId$part")
        }
    }

    /** The offset/limit page of [all]; a request without a limit gets [defaultLimit]. */
    private data class Page<T>(val all: List<T>, val from: Int, val limit: Int, val shown: List<T>) {
        /**
         * For example, 60 items with offset 25 and limit 25 show items 25 to 49 with more left,
         * while offset 50 shows 10 with none left.
         */
        val hasMore get() = from + limit < all.size
    }

    private fun <T> page(query: Map<String, String>, all: List<T>, defaultLimit: Int = 25): Page<T> {
        // An offset or limit that is not a number throws into a 400, and a negative one throws in
        // drop or take.
        val from = query["offset"]?.toInt() ?: 0
        val limit = query["limit"]?.toInt() ?: defaultLimit
        return Page(all, from, limit, all.drop(from).take(limit))
    }

    /**
     * isFollowing is the caller following the user; isFollower is the user following the caller.
     */
    private fun withFollow(me: UserResult, user: UserResult) =
        user.copy(isFollowing = (me.id to user.id) in follows, isFollower = (user.id to me.id) in follows)

    /**
     * A snapshot of the user. Posts, comments, likes and bookmarks keep this copy, so a later
     * profile edit does not reach them.
     */
    private fun itemOf(me: UserResult) = UserItem(me.id, me.pokerXId, me.accountType, me.countryCode, me.languageCode, me.name,
        me.gender, me.bio, me.avatar, me.cover)

    private fun createPost(me: UserResult, request: CreatePostRequest): Reply {
        val now = time()
        // Media items become their URLs, and the session comes from the analytics events.
        val post = PostResult(id = UUID.randomUUID().toString(), user = itemOf(me), kind = "post", title = request.title,
            content = request.content, mediaItems = request.mediaItems.map { it.url }, session = postSession(request.analyticsEvents), isLiked = false, isBookmarked = false,
            isCommented = false, likesCount = 0, bookmarksCount = 0, commentsCount = 0, createdAt = now, updatedAt = now)
        // Added in front, so lists run newest first.
        posts.add(0, post)
        return ok(CreatePostResponse.serializer(), CreatePostResponse(post))
    }

    /**
     * Newest first; "following" keeps the posts of users the caller follows, "user_ids" those of the users listed in
     * user_ids (a profile's Posts tab); the cursor is the last id of the page before, else the offset says where to start.
     */
    private fun listPosts(me: UserResult, query: Map<String, String>): Reply {
        // The filters apply together. following keeps followed authors, user_ids keeps the listed
        // authors, and kinds keeps the listed kinds and passes everything when absent.
        val shown = posts.filter { query["filter_type"] != "following" || (me.id to it.user.id) in follows }
            .filter { query["filter_type"] != "user_ids" || it.user.id in query["user_ids"].orEmpty().split(',') }
            .filter { post -> query["kinds"]?.split(',')?.contains(post.kind) ?: true }
        // A cursor starts after that post. An unknown cursor gives -1 + 1 = 0, the first page.
        // Without a cursor, the offset decides.
        val from = query["cursor"]?.let { cursor -> shown.indexOfFirst { it.id == cursor } + 1 } ?: query["offset"]?.toInt() ?: 0
        val limit = query["limit"]?.toInt() ?: 25
        val page = shown.drop(from).take(limit)
        val results = page.map { json.encodeToJsonElement(PostResult.serializer(), liked(me, it)) }
        // The next cursor is the last shown id, or null for an empty page. Posts are counted for
        // the caller.
        return ok(GetPostsResponse.serializer(), GetPostsResponse(limit, from, page.lastOrNull()?.id, from + limit < shown.size, page.size, null, results))
    }

    // ── Profile and settings: another user's profile, block, privacy settings, the subscription checkout ──

    /** The checkouts asked for (product ids); a checkout only opens a page, it pays nothing. */
    val checkouts = mutableListOf<String>()

    private val blocks = mutableSetOf<Pair<String, String>>() // blocker id to blocked id

    private fun profileAndSettings(route: String, account: Account, query: Map<String, String>, body: Lazy<JsonObject>): Reply? {
        val me = account.user
        // Another user's profile, or null when the id is unknown or deleted. The caller's own id
        // never gets here, since editProfile answers it first.
        val user = Regex("GET /users/([^/]+)").matchEntire(route)?.groupValues?.get(1)
            ?.let { id -> accounts.firstOrNull { it.user.id == id && !it.deleted }?.user }
        val block = Regex("(POST|DELETE|GET) /users/([^/]+)/block(/check)?").matchEntire(route)?.groupValues
        // The setting name is in position 1 and its value in position 2.
        val privacy = Regex("POST /privacy-settings/(allow-chat|show-likes|show-comments)/([^/]+)").matchEntire(route)?.groupValues
        val userList = Regex("GET /posts/users/([^/]+)/(likes|comments)").matchEntire(route)?.groupValues
        return when {
            // The profile's likes and comments tabs: the posts the user liked, the comments the user wrote, each with its post.
            userList != null && userList[2] == "likes" -> page(query, postLikes.filter { it.user.id == userList[1] }
                .mapNotNull { like -> posts.firstOrNull { it.id == like.postId }?.let { UserPostLikeResult(like, liked(me, it)) } })
                .run { ok(GetUserPostLikesResponse.serializer(), GetUserPostLikesResponse(limit, from, hasMore, all.size, shown)) }
            // The user's comments, newest first, each with its post. A comment whose post is
            // missing is dropped.
            userList != null -> page(query, comments.filter { it.user.id == userList[1] }.asReversed()
                .mapNotNull { comment -> posts.firstOrNull { it.id == comment.postId }?.let { UserPostCommentResult(counted(me, comment), liked(me, it)) } })
                .run { ok(GetUserPostCommentsResponse.serializer(), GetUserPostCommentsResponse(limit, from, hasMore, all.size, shown)) }
            // A privacy setting saved on the account; the updated user answers.
            privacy != null -> {
                val settings = me.privacySettings
                // allow-chat stores the text as it is. The two show settings parse it, giving true
                // only for "true" in any case.
                account.user = me.copy(privacySettings = when (privacy[1]) {
                    "allow-chat" -> settings.copy(allowChat = privacy[2])
                    "show-likes" -> settings.copy(showLikes = privacy[2].toBoolean())
                    else -> settings.copy(showComments = privacy[2].toBoolean())
                })
                ok(UpdatePrivacySettingsResponse.serializer(), UpdatePrivacySettingsResponse(account.user))
            }
            user != null -> ok(GetUserResponse.serializer(), GetUserResponse(withFollow(me, user)))
            // The check flags: first whether the caller blocks the user, then whether the user
            // blocks the caller.
            block != null && block[3].isNotEmpty() -> ok(CheckUserBlockResponse.serializer(),
                CheckUserBlockResponse((me.id to block[2]) in blocks, (block[2] to me.id) in blocks))
            // Blocking only records the pair; only the check route and blocks read it.
            block != null && block[1] == "POST" -> { blocks += me.id to block[2]; ok(BlockUserResponse.serializer(), BlockUserResponse("ok")) }
            block != null && block[1] == "DELETE" -> { blocks -= me.id to block[2]; ok(UnblockUserResponse.serializer(), UnblockUserResponse("ok")) }
            else -> when (route) {
            "POST /users/subscriptions/checkout" -> {
                val productId = decode(CreateSubscriptionCheckoutRequest.serializer(), body.value).productId
                // Recorded for tests. The answer points at a checkout page on this server.
                checkouts += productId
                ok(CreateSubscriptionCheckoutResponse.serializer(),
                    CreateSubscriptionCheckoutResponse(SubscriptionCheckoutResult("web", "$url/checkout/$productId")))
            }
            else -> null
            }
        }
    }

    /** Whether [blockerId] blocks [blockedId]. */
    fun blocks(blockerId: String, blockedId: String) = (blockerId to blockedId) in blocks

    // ── Account pages (password, notifications, email, phone): the current password checked, a new one set; the
    // push types a user switched off; a new email or phone number verified by its code; the subscriptions' manage page ──

    /** The push notification types each user (by id) switched off. */
    val pushDisabled = mutableMapOf<String, MutableSet<String>>()

    /**
     * POST /users/{id}/password/check answers ok only for the account's password; /password/set also needs it (or no
     * password set yet) and then keeps the new one, which logs in from then on.
     */
    private fun accountPages(route: String, account: Account, body: Lazy<JsonObject>): Reply? {
        // Gets or creates the caller's disabled set, so any route that reaches here leaves an
        // entry for the user.
        val off = pushDisabled.getOrPut(account.user.id) { mutableSetOf() }
        val push = Regex("(POST|DELETE) /notification-settings/push-disabled/([^/]+)").matchEntire(route)?.groupValues
        if (push != null) {
            // The type is the last path segment. Repeats change nothing.
            if (push[1] == "POST") off += push[2] else off -= push[2]
            return result("ok")
        }
        if (route == "GET /notification-settings") return ok(GetNotificationSettingResponse.serializer(),
            GetNotificationSettingResponse(NotificationSettingResult(account.user.id, off.toList(), emptyList(), time())))
        return accountPasswords(route, account, body)
    }

    private fun accountPasswords(route: String, account: Account, body: Lazy<JsonObject>): Reply? = when (route) {
        "POST /users/${account.user.id}/password/check" -> {
            val old = decode(UpdatePasswordCheckRequest.serializer(), body.value).oldPassword
            // With no password set, any old password passes.
            if (account.password != null && old != account.password) error(400, "INVALID_PASSWORD", "The current password is wrong")
            else result("ok")
        }
        "POST /users/${account.user.id}/password/set" -> {
            val request = decode(UpdatePasswordSetRequest.serializer(), body.value)
            when {
                // The same rule as check; after it, an empty new password is refused.
                account.password != null && request.oldPassword != account.password ->
                    error(400, "INVALID_PASSWORD", "The current password is wrong")
                request.newPassword.isEmpty() -> error(400, "INVALID_PASSWORD", "The new password is empty")
                else -> {
                    account.password = request.newPassword
                    // hasPassword turns on, so an account that signed up without a password can
                    // now log in with one.
                    account.user = account.user.copy(hasPassword = true)
                    result("ok")
                }
            }
        }
        else -> emailAndPhone(route, account, body)
    }

    /**
     * The email and phone pages: POST /users/{id}/email/otp and /phone/otp send a code to the new address or number
     * (its id answers; [lastOtp] holds the code), /email/set and /phone/set take that id and the code, refuse a wrong
     * one, and keep the new address or number on the account, which the updated user answers.
     */
    private fun emailAndPhone(route: String, account: Account, body: Lazy<JsonObject>): Reply? {
        val id = account.user.id
        return when (route) {
            "POST /users/$id/email/otp", "POST /users/$id/phone/otp" -> {
                val phone = phoneOf(body.value)
                // Refused with 409 when any account, the caller's own included, already has the
                // email or phone. Otherwise the code is bound to the caller's account.
                if (findAccount(body.value["email"]?.jsonPrimitive?.content, phone) != null) error(409, "ALREADY_REGISTERED", "An account already uses this email or phone")
                else ok(com.zalnemex.pokerx.data.model.UpdateEmailOTPResponse.serializer(),
                    com.zalnemex.pokerx.data.model.UpdateEmailOTPResponse(com.zalnemex.pokerx.data.model.UpdateEmailOTPResponse.Result(newOtp(body.value, account), "pending")))
            }
            // My subscription's Manage: the page where the store's subscriptions are managed (nothing is paid here).
            "GET /users/subscriptions/manage-url" -> ok(com.zalnemex.pokerx.data.model.GetSubscriptionManageURLResponse.serializer(),
                com.zalnemex.pokerx.data.model.GetSubscriptionManageURLResponse(com.zalnemex.pokerx.data.model.SubscriptionManageURLResult("$url/subscriptions/manage")))
            "POST /users/$id/email/set", "POST /users/$id/phone/set" -> {
                val request = decode(com.zalnemex.pokerx.data.model.request.UpdateEmailSetRequest.serializer(), body.value)
                val otp = otps[request.otpId]
                // The OTP must have been made for this same account object, and the code must
                // match.
                if (otp == null || otp.account !== account || otp.code != request.code) return error(400, "INVALID_OTP", "The code is not the one that was sent")
                otps.remove(request.otpId)
                // An email code changes the email; a phone code changes the calling code and
                // number.
                account.user = if (otp.email != null) account.user.copy(email = otp.email)
                    else account.user.copy(phoneCallingCode = otp.phone?.first, phoneNumber = otp.phone?.second)
                ok(com.zalnemex.pokerx.data.model.UpdateEmailSetResponse.serializer(), com.zalnemex.pokerx.data.model.UpdateEmailSetResponse(account.user))
            }
            else -> null
        }
    }

    // ---- Tournaments: the list with its filters and paging, and the tours, from [tournaments] and [tours] ----

    /**
     * GET /tournaments keeps those of the country and tour asked for, ending on or after min_end_date and on or before
     * max_end_date (yyyy-MM-dd), sorted by start date as asked, then pages them; radius is not applied (the stand-in
     * knows no place of the user). GET /tours lists the tours.
     */
    private fun tournamentsArea(route: String, query: Map<String, String>): Reply {
        if (route == "GET /tours") return ok(GetToursResponse.serializer(), GetToursResponse(tours.toList()))
        // Filters on country, tour and the first ten characters of the end date, compared as text,
        // which orders like dates for yyyy-MM-dd. Filters that are not set let every tournament
        // through.
        val kept = tournaments.filter { t ->
            (query["country_code"] == null || t.countryCode == query["country_code"]) &&
                (query["tour_id"] == null || t.tourID == query["tour_id"]) &&
                (query["min_end_date"]?.let { t.endDate.take(10) >= it } ?: true) &&
                (query["max_end_date"]?.let { t.endDate.take(10) <= it } ?: true)
        }
        // A missing or other sort value keeps insertion order.
        val sorted = when (query["sort"]) {
            "start_date_asc" -> kept.sortedBy { it.startDate }
            "start_date_desc" -> kept.sortedByDescending { it.startDate }
            else -> kept
        }
        // Paged with the default 25.
        return page(query, sorted).run { ok(GetTournamentsResponse.serializer(), GetTournamentsResponse(limit, from, hasMore, shown.size, shown)) }
    }
}
