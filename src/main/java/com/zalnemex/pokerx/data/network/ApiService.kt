/*
 * Declares the Retrofit contract for the server API, with one suspend method per HTTP call. It
 * covers authentication, chat, posts and comments, users, activities, stored hands, preflop
 * charts, push and privacy settings, the session tracker, tournaments and subscriptions. Retrofit
 * builds each request at runtime from the annotations, placing every argument in the path, the
 * query string, a JSON body or a multipart part, so the interface holds no state of its own. Each
 * method returns a retrofit2.Response, which gives back non-2xx statuses for the caller to inspect
 * instead of throwing, while transport failures still surface as exceptions from the suspended
 * call. Several methods share one endpoint and differ only in the request or response type.
 */
package com.zalnemex.pokerx.data.network

import okhttp3.MultipartBody.Part as CardItemData
import okhttp3.ResponseBody as HandResultLambda
import com.zalnemex.pokerx.data.model.BlockUserResponse
import com.zalnemex.pokerx.data.model.BookmarkPostResponse
import com.zalnemex.pokerx.data.model.CheckUserBlockResponse
import com.zalnemex.pokerx.data.model.CheckUserFollowResponse
import com.zalnemex.pokerx.data.model.CreateWelroBexHandResponse
import com.zalnemex.pokerx.data.model.CreatePokerAIHandResponse
import com.zalnemex.pokerx.data.model.CreatePostCommentResponse
import com.zalnemex.pokerx.data.model.CreatePostResponse
import com.zalnemex.pokerx.data.model.CreatePushTokenResponse
import com.zalnemex.pokerx.data.model.CreateReportResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerLocationResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerReportReadResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerSessionRecapResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerSessionResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerSettingResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerStakeResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerTournamentResponse
import com.zalnemex.pokerx.data.model.CreateSubscriptionCheckoutResponse
import com.zalnemex.pokerx.data.model.DeleteWelroBexHandResponse
import com.zalnemex.pokerx.data.model.DeletePokerAIHandResponse
import com.zalnemex.pokerx.data.model.DeletePostCommentResponse
import com.zalnemex.pokerx.data.model.DeletePostResponse
import com.zalnemex.pokerx.data.model.DeletePushTokenResponse
import com.zalnemex.pokerx.data.model.DeleteSessionTrackerLocationResponse
import com.zalnemex.pokerx.data.model.DeleteSessionTrackerSessionResponse
import com.zalnemex.pokerx.data.model.DeleteSessionTrackerStakeResponse
import com.zalnemex.pokerx.data.model.DeleteSessionTrackerTournamentResponse
import com.zalnemex.pokerx.data.model.DeleteUserResponse
import com.zalnemex.pokerx.data.model.DisablePushResponse
import com.zalnemex.pokerx.data.model.EligibleResponse
import com.zalnemex.pokerx.data.model.EnablePushResponse
import com.zalnemex.pokerx.data.model.FollowUserResponse
import com.zalnemex.pokerx.data.model.ForgotPasswordResponse
import com.zalnemex.pokerx.data.model.GetActivitiesResponse
import com.zalnemex.pokerx.data.model.GetActivitiesUnreadCountResponse
import com.zalnemex.pokerx.data.model.GetAppleMapKitTokenResponse
import com.zalnemex.pokerx.data.model.GetConversationsResponse
import com.zalnemex.pokerx.data.model.GetConversationsUnreadCountResponse
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import com.zalnemex.pokerx.data.model.GetDiscoverTournamentsResponse
import com.zalnemex.pokerx.data.model.GetFollowersResponse
import com.zalnemex.pokerx.data.model.GetFollowingsResponse
import com.zalnemex.pokerx.data.model.GetWelroBexHandResponse
import com.zalnemex.pokerx.data.model.GetWelroBexHandsResponse
import com.zalnemex.pokerx.data.model.GetMessagesResponse
import com.zalnemex.pokerx.data.model.GetNotificationSettingResponse
import com.zalnemex.pokerx.data.model.GetPokerAIHandResponse
import com.zalnemex.pokerx.data.model.GetPokerAIHandsResponse
import com.zalnemex.pokerx.data.model.GetPostCommentLikesResponse
import com.zalnemex.pokerx.data.model.GetPostCommentRepliesResponse
import com.zalnemex.pokerx.data.model.GetPostCommentResponse
import com.zalnemex.pokerx.data.model.GetPostCommentsResponse
import com.zalnemex.pokerx.data.model.GetPostLikesResponse
import com.zalnemex.pokerx.data.model.GetPostResponse
import com.zalnemex.pokerx.data.model.GetPostsResponse
import com.zalnemex.pokerx.data.model.GetPreflopChartSetupsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerCurrenciesResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerLocationsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerRelevantRecapsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerReportReadsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerSessionsResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerSettingResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerStakesResponse
import com.zalnemex.pokerx.data.model.GetSessionTrackerTournamentsResponse
import com.zalnemex.pokerx.data.model.GetSubscriptionManageURLResponse
import com.zalnemex.pokerx.data.model.GetTourResponse
import com.zalnemex.pokerx.data.model.GetTournamentEventResponse
import com.zalnemex.pokerx.data.model.GetTournamentEventsResponse
import com.zalnemex.pokerx.data.model.GetTournamentResponse
import com.zalnemex.pokerx.data.model.GetTournamentsResponse
import com.zalnemex.pokerx.data.model.GetToursResponse
import com.zalnemex.pokerx.data.model.GetTrendingUsersResponse
import com.zalnemex.pokerx.data.model.GetUserPostBookmarksResponse
import com.zalnemex.pokerx.data.model.GetUserPostCommentsResponse
import com.zalnemex.pokerx.data.model.GetUserPostLikesResponse
import com.zalnemex.pokerx.data.model.GetUserResponse
import com.zalnemex.pokerx.data.model.GetUsersResponse
import com.zalnemex.pokerx.data.model.GoogleAuthResponse
import com.zalnemex.pokerx.data.model.ImportSessionTrackerSessionsDryRunResponse
import com.zalnemex.pokerx.data.model.ImportSessionTrackerSessionsResponse
import com.zalnemex.pokerx.data.model.LikePostCommentResponse
import com.zalnemex.pokerx.data.model.LikePostResponse
import com.zalnemex.pokerx.data.model.LoginResponse
import com.zalnemex.pokerx.data.model.LogoutResponse
import com.zalnemex.pokerx.data.model.LookupPreflopChartScenarioResponse
import com.zalnemex.pokerx.data.model.MarkActivityReadResponse
import com.zalnemex.pokerx.data.model.MarkAllActivitiesReadResponse
import com.zalnemex.pokerx.data.model.MarkConversationReadResponse
import com.zalnemex.pokerx.data.model.OTPCheckResponse
import com.zalnemex.pokerx.data.model.OTPSendResponse
import com.zalnemex.pokerx.data.model.PinPostCommentResponse
import com.zalnemex.pokerx.data.model.ResetPasswordResponse
import com.zalnemex.pokerx.data.model.SearchPostsResponse
import com.zalnemex.pokerx.data.model.SearchUsersResponse
import com.zalnemex.pokerx.data.model.SendMessageResponse
import com.zalnemex.pokerx.data.model.SignedURLResponse
import com.zalnemex.pokerx.data.model.SignupResponse
import com.zalnemex.pokerx.data.model.SyncSubscriptionsResponse
import com.zalnemex.pokerx.data.model.UnblockUserResponse
import com.zalnemex.pokerx.data.model.UnbookmarkPostResponse
import com.zalnemex.pokerx.data.model.UnfollowUserResponse
import com.zalnemex.pokerx.data.model.UnlikePostCommentResponse
import com.zalnemex.pokerx.data.model.UnlikePostResponse
import com.zalnemex.pokerx.data.model.UnpinPostCommentResponse
import com.zalnemex.pokerx.data.model.UpdateAvatarResponse
import com.zalnemex.pokerx.data.model.UpdateCoverResponse
import com.zalnemex.pokerx.data.model.UpdateEmailOTPResponse
import com.zalnemex.pokerx.data.model.UpdateEmailSetResponse
import com.zalnemex.pokerx.data.model.UpdateWelroBexHandNotesResponse
import com.zalnemex.pokerx.data.model.UpdatePasswordCheckResponse
import com.zalnemex.pokerx.data.model.UpdatePasswordSetResponse
import com.zalnemex.pokerx.data.model.UpdatePhoneOTPResponse
import com.zalnemex.pokerx.data.model.UpdatePhoneSetResponse
import com.zalnemex.pokerx.data.model.UpdatePokerAIHandNotesResponse
import com.zalnemex.pokerx.data.model.UpdatePokerAIHandRatingResponse
import com.zalnemex.pokerx.data.model.UpdatePostResponse
import com.zalnemex.pokerx.data.model.UpdatePrivacySettingsResponse
import com.zalnemex.pokerx.data.model.UpdateProfileResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerLiveResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerLocationResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerReportReadLikedResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerSessionRecapLikedResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerSessionResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerSettingResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerStakeResponse
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerTournamentResponse
import com.zalnemex.pokerx.data.model.UpdateUserMetricResponse
import com.zalnemex.pokerx.data.model.request.CreateWelroBexHandRequest
import com.zalnemex.pokerx.data.model.request.CreatePokerAIHandRequest
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.data.model.request.CreatePushTokenRequest
import com.zalnemex.pokerx.data.model.request.CreateReportRequest
import com.zalnemex.pokerx.data.model.request.CreateSessionTrackerReportReadRequest
import com.zalnemex.pokerx.data.model.request.CreateSessionTrackerSessionRecapRequest
import com.zalnemex.pokerx.data.model.request.CreateSubscriptionCheckoutRequest
import com.zalnemex.pokerx.data.model.request.EligibleEmailRequest
import com.zalnemex.pokerx.data.model.request.EligiblePhoneRequest
import com.zalnemex.pokerx.data.model.request.ForgotPasswordEmailRequest
import com.zalnemex.pokerx.data.model.request.ForgotPasswordPhoneRequest
import com.zalnemex.pokerx.data.model.request.GoogleAuthRequest
import com.zalnemex.pokerx.data.model.request.LoginEmailRequest
import com.zalnemex.pokerx.data.model.request.LoginPhoneRequest
import com.zalnemex.pokerx.data.model.request.LoginPokerXIDRequest
import com.zalnemex.pokerx.data.model.request.LogoutRequest
import com.zalnemex.pokerx.data.model.request.LookupPreflopChartScenarioRequest
import com.zalnemex.pokerx.data.model.request.OTPCheckRequest
import com.zalnemex.pokerx.data.model.request.OTPSendEmailRequest
import com.zalnemex.pokerx.data.model.request.OTPSendPhoneRequest
import com.zalnemex.pokerx.data.model.request.ResetPasswordRequest
import com.zalnemex.pokerx.data.model.request.SendMessageRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerLocationRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerSettingRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerStakeRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerTournamentRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequest
import com.zalnemex.pokerx.data.model.request.SignupRequest
import com.zalnemex.pokerx.data.model.request.UpdateAvatarRequest
import com.zalnemex.pokerx.data.model.request.UpdateCoverRequest
import com.zalnemex.pokerx.data.model.request.UpdateEmailOTPRequest
import com.zalnemex.pokerx.data.model.request.UpdateEmailSetRequest
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePasswordCheckRequest
import com.zalnemex.pokerx.data.model.request.UpdatePasswordSetRequest
import com.zalnemex.pokerx.data.model.request.UpdatePhoneOTPRequest
import com.zalnemex.pokerx.data.model.request.UpdatePhoneSetRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandRatingRequest
import com.zalnemex.pokerx.data.model.request.UpdatePostRequest
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerLiveRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerReportReadLikedRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerSessionRecapLikedRequest
import com.zalnemex.pokerx.data.model.request.UpdateUserMetricRequest
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit supplies the implementation as a dynamic proxy. Because every path here starts with
 * "/", it is resolved against the host root of the configured base URL, and any path segment in
 * that base URL is dropped.
 */
interface ApiService {

    // MARK: - Authentication
    @POST("/auth/login")
    suspend fun authLoginEmail(@Body body: LoginEmailRequest): Response<LoginResponse>

    /**
     * Posts to the same endpoint as the email login. The server can tell the variants apart only
     * by the fields that LoginPhoneRequest serializes into the body, so renaming those fields
     * changes which login flow runs.
     */
    @POST("/auth/login")
    suspend fun authLoginPhone(@Body body: LoginPhoneRequest): Response<LoginResponse>

    /**
     * Third variant sharing /auth/login. Only the shape of LoginPokerXIDRequest distinguishes it,
     * and the reply is decoded into the same LoginResponse as the email and phone logins.
     */
    @POST("/auth/login")
    suspend fun authLoginPokerXID(@Body body: LoginPokerXIDRequest): Response<LoginResponse>

    /**
     * Creates an account from SignupRequest. The outcome, including rejection, comes back through
     * the Response status and body rather than as a thrown exception.
     */
    @POST("/auth/signup")
    suspend fun authSignup(@Body body: SignupRequest): Response<SignupResponse>

    /**
     * Exchanges the payload of GoogleAuthRequest with the server and decodes the result into
     * GoogleAuthResponse, separately from the password-based /auth/login calls.
     */
    @POST("/auth/google")
    suspend fun authGoogle(@Body body: GoogleAuthRequest): Response<GoogleAuthResponse>

    /**
     * Logout sends a JSON body, unlike most POST calls in this interface that act on a path id
     * alone.
     */
    @POST("/auth/logout")
    suspend fun authLogout(@Body body: LogoutRequest): Response<LogoutResponse>

    /**
     * Eligibility check for an email. It shares its endpoint with the phone variant below, and
     * only the request type differs.
     */
    @POST("/auth/eligible")
    suspend fun authEligibleEmail(@Body body: EligibleEmailRequest): Response<EligibleResponse>

    /**
     * Same endpoint as authEligibleEmail. The body of EligiblePhoneRequest selects the phone
     * check, and both variants decode into EligibleResponse.
     */
    @POST("/auth/eligible")
    suspend fun authEligiblePhone(@Body body: EligiblePhoneRequest): Response<EligibleResponse>

    /**
     * Starts password recovery by email. The phone variant posts to the same path, and only the
     * serialized body differs.
     */
    @POST("/auth/forgot-password")
    suspend fun authForgotPasswordEmail(@Body body: ForgotPasswordEmailRequest): Response<ForgotPasswordResponse>

    /**
     * Phone counterpart of authForgotPasswordEmail on the same endpoint, returning the same
     * ForgotPasswordResponse type.
     */
    @POST("/auth/forgot-password")
    suspend fun authForgotPasswordPhone(@Body body: ForgotPasswordPhoneRequest): Response<ForgotPasswordResponse>

    /**
     * Completes recovery with ResetPasswordRequest. This interface does not link the call to an
     * earlier forgot-password request; whatever ties them together travels inside the request
     * body.
     */
    @POST("/auth/reset-password")
    suspend fun authResetPassword(@Body body: ResetPasswordRequest): Response<ResetPasswordResponse>

    /**
     * Sends a one-time code to an email. It shares /otp/send with the phone variant, and the body
     * type alone picks the channel.
     */
    @POST("/otp/send")
    suspend fun sendOTPEmail(@Body body: OTPSendEmailRequest): Response<OTPSendResponse>

    /**
     * Phone variant of /otp/send. Its response type is the same as the email variant's.
     */
    @POST("/otp/send")
    suspend fun sendOTPPhone(@Body body: OTPSendPhoneRequest): Response<OTPSendResponse>

    /**
     * Verifies a code through a separate endpoint. Nothing here tracks which send call issued the
     * code, so the caller must carry that context in OTPCheckRequest.
     */
    @POST("/otp/check")
    suspend fun checkOTP(@Body body: OTPCheckRequest): Response<OTPCheckResponse>

    // MARK: - Chat
    @GET("/chat/conversations")
    suspend fun getConversations(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): Response<GetConversationsResponse>

    /**
     * Takes no parameters. The count covers whichever user the request is authenticated as, and
     * that context is applied outside this interface.
     */
    @GET("/chat/conversations/unread/count")
    suspend fun getConversationsUnreadCount(): Response<GetConversationsUnreadCountResponse>

    /**
     * Pages messages with a cursor rather than an offset. A null cursor is left out of the query
     * string, which is how the first page is requested, and the id is URL-encoded into the path.
     */
    @GET("/chat/conversations/{id}/messages")
    suspend fun getMessages(
        @Path("id") id: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): Response<GetMessagesResponse>

    /**
     * Same path as getMessages. The POST method is what makes this call send instead of list.
     */
    @POST("/chat/conversations/{id}/messages")
    suspend fun sendMessage(
        @Path("id") id: String,
        @Body body: SendMessageRequest
    ): Response<SendMessageResponse>

    @POST("/chat/conversations/{id}/read")
    suspend fun markConversationRead(
        @Path("id") id: String
    ): Response<MarkConversationReadResponse>

    // MARK: - Poker AI
    @GET("/poker-ai/hands")
    suspend fun getPokerAIHands(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetPokerAIHandsResponse>

    /**
     * Fetches one stored hand by id. The id is URL-encoded, so a value containing "/" stays inside
     * a single path segment.
     */
    @GET("/poker-ai/hands/{id}")
    suspend fun getPokerAIHand(@Path("id") id: String): Response<GetPokerAIHandResponse>

    /**
     * Creates a hand from CreatePokerAIHandRequest. Its list counterpart getPokerAIHands pages
     * with limit and offset, and either of those is dropped from the URL when null.
     */
    @POST("/poker-ai/hands")
    suspend fun createPokerAIHand(@Body body: CreatePokerAIHandRequest): Response<CreatePokerAIHandResponse>

    /**
     * Rating changes use POST on a sub-resource of the hand rather than PUT on the hand itself.
     */
    @POST("/poker-ai/hands/{id}/rating")
    suspend fun updatePokerAIHandRating(
        @Path("id") id: String,
        @Body body: UpdatePokerAIHandRatingRequest
    ): Response<UpdatePokerAIHandRatingResponse>

    /**
     * Notes are written through their own sub-resource, so this call never resends the rest of the
     * hand.
     */
    @POST("/poker-ai/hands/{id}/notes")
    suspend fun updatePokerAIHandNotes(
        @Path("id") id: String,
        @Body body: UpdatePokerAIHandNotesRequest
    ): Response<UpdatePokerAIHandNotesResponse>

    /**
     * Deletes by id. The outcome is read from the Response status, and a missing id is not turned
     * into an exception here.
     */
    @DELETE("/poker-ai/hands/{id}")
    suspend fun deletePokerAIHand(@Path("id") id: String): Response<DeletePokerAIHandResponse>

    // MARK: - Preflop Chart
    @GET("/preflop-chart/setups")
    suspend fun getPreflopChartSetups(): Response<GetPreflopChartSetupsResponse>

    /**
     * The setup code goes in the path and the scenario details go in the JSON body. Valid codes
     * come from getPreflopChartSetups.
     */
    @POST("/preflop-chart/setups/{code}/scenarios/lookup")
    suspend fun lookupPreflopChartScenario(
        @Path("code") code: String,
        @Body body: LookupPreflopChartScenarioRequest
    ): Response<LookupPreflopChartScenarioResponse>

    // MARK: - Hand Recorder
    @GET("/hand-recorder/hands")
    suspend fun getWelroBexHands(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetWelroBexHandsResponse>

    /**
     * Hand-recorder single fetch. It mirrors getPokerAIHand under the /hand-recorder prefix with
     * its own response type.
     */
    @GET("/hand-recorder/hands/{id}")
    suspend fun getWelroBexHand(@Path("id") id: String): Response<GetWelroBexHandResponse>

    /**
     * Creates a recorded hand. This group has no rating endpoint, unlike the poker-ai group above.
     */
    @POST("/hand-recorder/hands")
    suspend fun createWelroBexHand(@Body body: CreateWelroBexHandRequest): Response<CreateWelroBexHandResponse>

    /**
     * Notes update for recorded hands, shaped like updatePokerAIHandNotes: an id in the path and
     * the notes in the body.
     */
    @POST("/hand-recorder/hands/{id}/notes")
    suspend fun updateWelroBexHandNotes(
        @Path("id") id: String,
        @Body body: UpdateWelroBexHandNotesRequest
    ): Response<UpdateWelroBexHandNotesResponse>

    /**
     * Deletes a recorded hand by id under the /hand-recorder prefix.
     */
    @DELETE("/hand-recorder/hands/{id}")
    suspend fun deleteWelroBexHand(@Path("id") id: String): Response<DeleteWelroBexHandResponse>

    // MARK: - Push Notification
    @POST("/push/tokens")
    suspend fun registerPushToken(@Body body: CreatePushTokenRequest): Response<CreatePushTokenResponse>

    /**
     * DELETE with no body, so the token and platform travel as query parameters. Both are non-null
     * and are therefore always sent.
     */
    @DELETE("/push/tokens")
    suspend fun deletePushToken(
        @Query("token") token: String,
        @Query("platform") platform: String
    ): Response<DeletePushTokenResponse>

    /**
     * Enabling a push type is expressed as removing it from the server's push-disabled set, which
     * is why this is a DELETE.
     */
    @DELETE("/notification-settings/push-disabled/{type}")
    suspend fun enablePushNotification(@Path("type") type: String): Response<EnablePushResponse>

    /**
     * Disabling adds the type to the same push-disabled resource with a POST. Together with the
     * method above it forms a toggle.
     */
    @POST("/notification-settings/push-disabled/{type}")
    suspend fun disablePushNotification(@Path("type") type: String): Response<DisablePushResponse>

    /**
     * Returns the current notification settings, so a screen can show the push-disabled state
     * after the two toggle calls above.
     */
    @GET("/notification-settings")
    suspend fun getNotificationSettings(): Response<GetNotificationSettingResponse>

    /**
     * The chat permission value goes in the path rather than a body. Retrofit URL-encodes the
     * string before inserting it.
     */
    @POST("/privacy-settings/allow-chat/{type}")
    suspend fun setAllowChat(@Path("type") type: String): Response<UpdatePrivacySettingsResponse>

    /**
     * A Boolean path value is inserted through toString, so the request goes to
     * /privacy-settings/show-likes/true or /privacy-settings/show-likes/false.
     */
    @POST("/privacy-settings/show-likes/{enabled}")
    suspend fun setShowLikes(@Path("enabled") enabled: Boolean): Response<UpdatePrivacySettingsResponse>

    /**
     * Same pattern as setShowLikes. All three privacy calls decode into
     * UpdatePrivacySettingsResponse.
     */
    @POST("/privacy-settings/show-comments/{enabled}")
    suspend fun setShowComments(@Path("enabled") enabled: Boolean): Response<UpdatePrivacySettingsResponse>

    // MARK: - Posts & Feed
    @GET("/posts")
    suspend fun getPosts(
        @Query("filter_type") filterType: String,
        @Query("user_ids") userIds: String? = null,
        @Query("kinds") kinds: String? = null,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int? = null,
        @Query("cursor") cursor: String? = null
    ): Response<GetPostsResponse>

    /**
     * The keywords query is non-null and so always sent, with Retrofit URL-encoding spaces and
     * symbols. Limit and offset are dropped when null.
     */
    @GET("/posts/search")
    suspend fun searchPosts(
        @Query("keywords") keywords: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<SearchPostsResponse>

    /**
     * Fetches a single post. The id is path-encoded.
     */
    @GET("/posts/{id}")
    suspend fun getPost(@Path("id") id: String): Response<GetPostResponse>

    /**
     * Creates a post from CreatePostRequest. The server's reply is decoded into
     * CreatePostResponse.
     */
    @POST("/posts")
    suspend fun createPost(@Body body: CreatePostRequest): Response<CreatePostResponse>

    /**
     * Post edits use PUT, while profile, cover and avatar edits further down use POST.
     */
    @PUT("/posts/{id}")
    suspend fun updatePost(
        @Path("id") id: String,
        @Body body: UpdatePostRequest
    ): Response<UpdatePostResponse>

    /**
     * Deletes a post. Comments, likes and bookmarks have their own routes, and nothing here
     * removes them client-side.
     */
    @DELETE("/posts/{id}")
    suspend fun deletePost(@Path("id") id: String): Response<DeletePostResponse>

    // Post Likes
    @POST("/posts/{id}/likes")
    suspend fun likePost(@Path("id") id: String): Response<LikePostResponse>

    /**
     * Same path as likePost. The HTTP method alone decides between like and unlike.
     */
    @DELETE("/posts/{id}/likes")
    suspend fun unlikePost(@Path("id") id: String): Response<UnlikePostResponse>

    /**
     * Pages the users who liked a post with limit and offset, and null values are omitted from the
     * query.
     */
    @GET("/posts/{id}/likes")
    suspend fun getPostLikes(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetPostLikesResponse>

    /**
     * The id here is a user id, not a post id. It lists the posts that user liked under
     * /posts/users.
     */
    @GET("/posts/users/{id}/likes")
    suspend fun getUserPostLikes(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetUserPostLikesResponse>

    // Post Comments
    @GET("/posts/comments/{id}")
    suspend fun getComment(@Path("id") id: String): Response<GetPostCommentResponse>

    /**
     * The id is the post's id. By contrast, the /posts/comments/{id} routes take a comment id.
     */
    @POST("/posts/{id}/comments")
    suspend fun createComment(
        @Path("id") id: String,
        @Body body: CreatePostCommentRequest
    ): Response<CreatePostCommentResponse>

    /**
     * Deletes a single comment by its own id, not by the post id.
     */
    @DELETE("/posts/comments/{id}")
    suspend fun deleteComment(@Path("id") id: String): Response<DeletePostCommentResponse>

    /**
     * Lists top-level comments of a post. Replies are fetched separately through
     * getCommentReplies.
     */
    @GET("/posts/{id}/comments")
    suspend fun getPostComments(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetPostCommentsResponse>

    /**
     * User-scoped listing: the id is a user id and the results are comments that user wrote.
     */
    @GET("/posts/users/{id}/comments")
    suspend fun getUserPostComments(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetUserPostCommentsResponse>

    // Comment Likes
    @POST("/posts/comments/{id}/likes")
    suspend fun likeComment(@Path("id") id: String): Response<LikePostCommentResponse>

    /**
     * Mirrors likeComment on the same path with DELETE.
     */
    @DELETE("/posts/comments/{id}/likes")
    suspend fun unlikeComment(@Path("id") id: String): Response<UnlikePostCommentResponse>

    /**
     * Pages likers of a comment with the same limit/offset convention as getPostLikes.
     */
    @GET("/posts/comments/{id}/likes")
    suspend fun getCommentLikes(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetPostCommentLikesResponse>

    // Comment Pinning
    @POST("/posts/comments/{id}/pin")
    suspend fun pinComment(@Path("id") id: String): Response<PinPostCommentResponse>

    /**
     * Unpinning is a separate POST route rather than a DELETE on the pin route.
     */
    @POST("/posts/comments/{id}/unpin")
    suspend fun unpinComment(@Path("id") id: String): Response<UnpinPostCommentResponse>

    // Comment Replies
    @GET("/posts/comments/{id}/replies")
    suspend fun getCommentReplies(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetPostCommentRepliesResponse>

    // Bookmarks
    @GET("/posts/users/{id}/bookmarks")
    suspend fun getUserPostBookmarks(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetUserPostBookmarksResponse>

    /**
     * Bookmarks a post for the authenticated user. The id is the post id.
     */
    @POST("/posts/{id}/bookmarks")
    suspend fun bookmarkPost(@Path("id") id: String): Response<BookmarkPostResponse>

    /**
     * Same path as bookmarkPost. DELETE removes the bookmark.
     */
    @DELETE("/posts/{id}/bookmarks")
    suspend fun unbookmarkPost(@Path("id") id: String): Response<UnbookmarkPostResponse>

    /**
     * Lists report-read entries with limit/offset paging, and either value is omitted when null.
     */
    @GET("/session-tracker/report-reads")
    suspend fun getSessionTrackerReportReads(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetSessionTrackerReportReadsResponse>

    /**
     * Records a report read from the request body. There is no id in the path.
     */
    @POST("/session-tracker/report-reads")
    suspend fun createSessionTrackerReportRead(
        @Body body: CreateSessionTrackerReportReadRequest
    ): Response<CreateSessionTrackerReportReadResponse>

    /**
     * The liked state goes in the body, so a single POST both sets and clears it instead of using
     * a POST/DELETE pair.
     */
    @POST("/session-tracker/report-reads/{id}/like")
    suspend fun updateSessionTrackerReportReadLiked(
        @Path("id") id: String,
        @Body body: UpdateSessionTrackerReportReadLikedRequest
    ): Response<UpdateSessionTrackerReportReadLikedResponse>

    // MARK: - Activities
    @GET("/activities")
    suspend fun getActivities(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetActivitiesResponse>

    /**
     * Unread total for activities, separate from the chat unread count.
     */
    @GET("/activities/unread/count")
    suspend fun getActivitiesUnreadCount(): Response<GetActivitiesUnreadCountResponse>

    /**
     * Marks one activity read with an empty POST body.
     */
    @POST("/activities/{id}/read")
    suspend fun markActivityRead(
        @Path("id") id: String
    ): Response<MarkActivityReadResponse>

    /**
     * Marks every activity read in a single call with no parameters and an empty body.
     */
    @POST("/activities/read")
    suspend fun markAllActivitiesRead(): Response<MarkAllActivitiesReadResponse>

    // MARK: - User Management
    @GET("/users/recommendations/trending")
    suspend fun getTrendingUsers(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Response<GetTrendingUsersResponse>

    /**
     * Same query shape as searchPosts: required keywords plus optional limit and offset.
     */
    @GET("/users/search")
    suspend fun searchUsers(
        @Query("keywords") keywords: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<SearchUsersResponse>

    /**
     * A List query is expanded into repeated parameters, so ["a","b"] becomes ids=a&ids=b. A null
     * list or null pokerxId is dropped from the URL.
     */
    @GET("/users")
    suspend fun getUsers(
        @Query("ids") ids: List<String>?,
        @Query("pokerx_id") pokerxId: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetUsersResponse>

    // Follow
    @POST("/users/{id}/follow")
    suspend fun followUser(@Path("id") id: String): Response<FollowUserResponse>

    /**
     * Same path as followUser. DELETE reverses the follow.
     */
    @DELETE("/users/{id}/follow")
    suspend fun unfollowUser(@Path("id") id: String): Response<UnfollowUserResponse>

    /**
     * Read-only check of the follow relation, with no body.
     */
    @GET("/users/{id}/follow/check")
    suspend fun checkFollow(@Path("id") id: String): Response<CheckUserFollowResponse>

    /**
     * Lists accounts the given user follows, paged by limit and offset.
     */
    @GET("/users/{id}/followings")
    suspend fun getFollowings(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetFollowingsResponse>

    /**
     * Lists accounts following the given user, with the same paging as getFollowings.
     */
    @GET("/users/{id}/followers")
    suspend fun getFollowers(
        @Path("id") id: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetFollowersResponse>

    // Profile & Media
    @GET("/users/{id}")
    suspend fun getUser(@Path("id") id: String): Response<GetUserResponse>

    /**
     * Profile edits POST to a per-user path with the full UpdateProfileRequest body.
     */
    @POST("/users/{id}/profile")
    suspend fun updateProfile(
        @Path("id") id: String,
        @Body body: UpdateProfileRequest
    ): Response<UpdateProfileResponse>

    /**
     * The cover image is set through the request body, not a multipart upload.
     */
    @POST("/users/{id}/cover")
    suspend fun updateCover(
        @Path("id") id: String,
        @Body body: UpdateCoverRequest
    ): Response<UpdateCoverResponse>

    /**
     * The avatar is also a JSON body. Media is presumably referenced by data in the body rather
     * than uploaded in this call.
     */
    @POST("/users/{id}/avatar")
    suspend fun updateAvatar(
        @Path("id") id: String,
        @Body body: UpdateAvatarRequest
    ): Response<UpdateAvatarResponse>

    /**
     * Requests signed URLs for the items described in SignedURLsRequest, decoded into
     * SignedURLResponse.
     */
    @POST("/media/signed-urls")
    suspend fun getSignedURLs(
        @Body body: SignedURLsRequest
    ): Response<SignedURLResponse>

    /**
     * Writes metrics for the user in the path. The id is path-encoded.
     */
    @POST("/users/{id}/metrics")
    suspend fun updateUserMetrics(
        @Path("id") id: String,
        @Body body: UpdateUserMetricRequest
    ): Response<UpdateUserMetricResponse>

    /**
     * Deletes the user at the given id. The result arrives as DeleteUserResponse or a non-2xx
     * status.
     */
    @DELETE("/users/{id}")
    suspend fun deleteUser(@Path("id") id: String): Response<DeleteUserResponse>

    // Password & Email & Phone
    @POST("/users/{id}/password/check")
    suspend fun updatePasswordCheck(
        @Path("id") id: String,
        @Body body: UpdatePasswordCheckRequest
    ): Response<UpdatePasswordCheckResponse>

    /**
     * Second step of the /password pair. This interface does not enforce that updatePasswordCheck
     * ran first.
     */
    @POST("/users/{id}/password/set")
    suspend fun updatePasswordSet(
        @Path("id") id: String,
        @Body body: UpdatePasswordSetRequest
    ): Response<UpdatePasswordSetResponse>

    /**
     * Requests a code for an email change. updateEmailSet is the matching second step.
     */
    @POST("/users/{id}/email/otp")
    suspend fun updateEmailOTP(
        @Path("id") id: String,
        @Body body: UpdateEmailOTPRequest
    ): Response<UpdateEmailOTPResponse>

    /**
     * Applies the email change. Any code from updateEmailOTP must be carried in
     * UpdateEmailSetRequest.
     */
    @POST("/users/{id}/email/set")
    suspend fun updateEmailSet(
        @Path("id") id: String,
        @Body body: UpdateEmailSetRequest
    ): Response<UpdateEmailSetResponse>

    /**
     * Phone counterpart of updateEmailOTP, on the /phone route.
     */
    @POST("/users/{id}/phone/otp")
    suspend fun updatePhoneOTP(
        @Path("id") id: String,
        @Body body: UpdatePhoneOTPRequest
    ): Response<UpdatePhoneOTPResponse>

    /**
     * Applies the phone change with the same set-after-otp shape as email.
     */
    @POST("/users/{id}/phone/set")
    suspend fun updatePhoneSet(
        @Path("id") id: String,
        @Body body: UpdatePhoneSetRequest
    ): Response<UpdatePhoneSetResponse>

    // Block
    @POST("/users/{id}/block")
    suspend fun blockUser(@Path("id") id: String): Response<BlockUserResponse>

    /**
     * Same path as blockUser. DELETE lifts the block.
     */
    @DELETE("/users/{id}/block")
    suspend fun unblockUser(@Path("id") id: String): Response<UnblockUserResponse>

    /**
     * Reads the block relation for the given user id without changing it.
     */
    @GET("/users/{id}/block/check")
    suspend fun checkBlock(@Path("id") id: String): Response<CheckUserBlockResponse>

    // Report
    @POST("/reports")
    suspend fun createReport(@Body body: CreateReportRequest): Response<CreateReportResponse>

    // MARK: - Session Tracker
    @GET("/session-tracker/sessions")
    suspend fun getSessionTrackerSessions(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetSessionTrackerSessionsResponse>

    /**
     * Takes only a session id and no paging parameters.
     */
    @GET("/session-tracker/sessions/{id}/relevant-recaps")
    suspend fun getSessionTrackerRelevantRecaps(
        @Path("id") id: String
    ): Response<GetSessionTrackerRelevantRecapsResponse>

    /**
     * The body is a raw JsonObject, so field names and types are not checked at compile time. The
     * caller must build keys exactly as the server expects.
     */
    @POST("/session-tracker/sessions")
    suspend fun createSessionTrackerSession(@Body body: JsonObject): Response<CreateSessionTrackerSessionResponse>

    /**
     * PUT with a raw JsonObject. Whether omitted keys are cleared or kept is decided by the
     * server, not by this interface.
     */
    @PUT("/session-tracker/sessions/{id}")
    suspend fun updateSessionTrackerSession(
        @Path("id") id: String,
        @Body body: JsonObject
    ): Response<UpdateSessionTrackerSessionResponse>

    /**
     * Creates a recap for the session in the path, from a typed request.
     */
    @POST("/session-tracker/sessions/{id}/recap")
    suspend fun createSessionTrackerSessionRecap(
        @Path("id") id: String,
        @Body body: CreateSessionTrackerSessionRecapRequest
    ): Response<CreateSessionTrackerSessionRecapResponse>

    /**
     * Toggles the recap's liked flag through the body, like updateSessionTrackerReportReadLiked.
     */
    @POST("/session-tracker/sessions/{id}/recap/like")
    suspend fun updateSessionTrackerSessionRecapLiked(
        @Path("id") id: String,
        @Body body: UpdateSessionTrackerSessionRecapLikedRequest
    ): Response<UpdateSessionTrackerSessionRecapLikedResponse>

    /**
     * Live-state changes go through their own sub-resource instead of the general session PUT.
     */
    @POST("/session-tracker/sessions/{id}/live")
    suspend fun updateSessionTrackerLive(
        @Path("id") id: String,
        @Body body: UpdateSessionTrackerLiveRequest
    ): Response<UpdateSessionTrackerLiveResponse>

    /**
     * Deletes a session by id.
     */
    @DELETE("/session-tracker/sessions/{id}")
    suspend fun deleteSessionTrackerSession(@Path("id") id: String): Response<DeleteSessionTrackerSessionResponse>

    /**
     * Returns every location in one call, with no paging parameters.
     */
    @GET("/session-tracker/locations")
    suspend fun getSessionTrackerLocations(): Response<GetSessionTrackerLocationsResponse>

    /**
     * The same SessionTrackerLocationRequest type serves both create and update.
     */
    @POST("/session-tracker/locations")
    suspend fun createSessionTrackerLocation(@Body body: SessionTrackerLocationRequest): Response<CreateSessionTrackerLocationResponse>

    /**
     * PUT with the full location request for the given id.
     */
    @PUT("/session-tracker/locations/{id}")
    suspend fun updateSessionTrackerLocation(
        @Path("id") id: String,
        @Body body: SessionTrackerLocationRequest
    ): Response<UpdateSessionTrackerLocationResponse>

    /**
     * Deletes a location by id.
     */
    @DELETE("/session-tracker/locations/{id}")
    suspend fun deleteSessionTrackerLocation(@Path("id") id: String): Response<DeleteSessionTrackerLocationResponse>

    /**
     * Unpaged list of tournaments, separate from the public /tournaments catalogue below.
     */
    @GET("/session-tracker/tournaments")
    suspend fun getSessionTrackerTournaments(): Response<GetSessionTrackerTournamentsResponse>

    /**
     * Create and update share SessionTrackerTournamentRequest.
     */
    @POST("/session-tracker/tournaments")
    suspend fun createSessionTrackerTournament(@Body body: SessionTrackerTournamentRequest): Response<CreateSessionTrackerTournamentResponse>

    /**
     * Full replacement via PUT for the tournament id in the path.
     */
    @PUT("/session-tracker/tournaments/{id}")
    suspend fun updateSessionTrackerTournament(
        @Path("id") id: String,
        @Body body: SessionTrackerTournamentRequest
    ): Response<UpdateSessionTrackerTournamentResponse>

    /**
     * Deletes a tracked tournament by id.
     */
    @DELETE("/session-tracker/tournaments/{id}")
    suspend fun deleteSessionTrackerTournament(@Path("id") id: String): Response<DeleteSessionTrackerTournamentResponse>

    /**
     * Unpaged list of stakes.
     */
    @GET("/session-tracker/stakes")
    suspend fun getSessionTrackerStakes(): Response<GetSessionTrackerStakesResponse>

    /**
     * Create and update share SessionTrackerStakeRequest.
     */
    @POST("/session-tracker/stakes")
    suspend fun createSessionTrackerStake(@Body body: SessionTrackerStakeRequest): Response<CreateSessionTrackerStakeResponse>

    /**
     * PUT replaces the stake at the given id.
     */
    @PUT("/session-tracker/stakes/{id}")
    suspend fun updateSessionTrackerStake(
        @Path("id") id: String,
        @Body body: SessionTrackerStakeRequest
    ): Response<UpdateSessionTrackerStakeResponse>

    /**
     * Deletes a stake by id.
     */
    @DELETE("/session-tracker/stakes/{id}")
    suspend fun deleteSessionTrackerStake(@Path("id") id: String): Response<DeleteSessionTrackerStakeResponse>

    /**
     * The setting is a single resource with no id, so GET, POST and PUT all use the same path.
     */
    @GET("/session-tracker/setting")
    suspend fun getSessionTrackerSetting(): Response<GetSessionTrackerSettingResponse>

    /**
     * POST creates the setting. The PUT below updates it, and the caller chooses which one
     * applies.
     */
    @POST("/session-tracker/setting")
    suspend fun createSessionTrackerSetting(@Body body: SessionTrackerSettingRequest): Response<CreateSessionTrackerSettingResponse>

    /**
     * Updates the existing setting with the same request type used for creation.
     */
    @PUT("/session-tracker/setting")
    suspend fun updateSessionTrackerSetting(@Body body: SessionTrackerSettingRequest): Response<UpdateSessionTrackerSettingResponse>

    @GET("/session-tracker/export/cash")
    suspend fun exportCashSessions(): Response<HandResultLambda>

    /**
     * Tournament export with the same raw-body handling as exportCashSessions.
     */
    @GET("/session-tracker/export/tournament")
    suspend fun exportTournamentSessions(): Response<HandResultLambda>

    @Multipart
    @POST("/session-tracker/import/cash")
    suspend fun importCashSessionsDryRun(
        @Part file: CardItemData,
        @Query("dry_run") dryRun: String
    ): Response<ImportSessionTrackerSessionsDryRunResponse>

    /**
     * Same endpoint and arguments as the dry run. Only the response type differs, and the dryRun
     * string the caller passes decides what the server does.
     */
    @Multipart
    @POST("/session-tracker/import/cash")
    suspend fun importCashSessions(
        @Part file: CardItemData,
        @Query("dry_run") dryRun: String
    ): Response<ImportSessionTrackerSessionsResponse>

    /**
     * Tournament counterpart of importCashSessionsDryRun, with the same multipart and query
     * layout.
     */
    @Multipart
    @POST("/session-tracker/import/tournament")
    suspend fun importTournamentSessionsDryRun(
        @Part file: CardItemData,
        @Query("dry_run") dryRun: String
    ): Response<ImportSessionTrackerSessionsDryRunResponse>

    /**
     * Shares its endpoint with importTournamentSessionsDryRun and differs only in the response
     * type it decodes.
     */
    @Multipart
    @POST("/session-tracker/import/tournament")
    suspend fun importTournamentSessions(
        @Part file: CardItemData,
        @Query("dry_run") dryRun: String
    ): Response<ImportSessionTrackerSessionsResponse>

    /**
     * Lists every tour, with no parameters.
     */
    @GET("/tours")
    suspend fun getTours(): Response<GetToursResponse>

    /**
     * Fetches one tour by id.
     */
    @GET("/tours/{id}")
    suspend fun getTour(@Path("id") id: String): Response<GetTourResponse>

    /**
     * Fetches one public tournament by id from /tournaments, not from the session tracker.
     */
    @GET("/tournaments/{id}")
    suspend fun getTournament(@Path("id") id: String): Response<GetTournamentResponse>

    /**
     * Fetches a single tournament event by its own id.
     */
    @GET("/tournament-events/{id}")
    suspend fun getTournamentEvent(@Path("id") id: String): Response<GetTournamentEventResponse>

    /**
     * Each null filter is dropped from the URL. Dates are passed as preformatted strings, and
     * radius goes through Double.toString, so 25.0 is sent as "25.0".
     */
    @GET("/tournaments")
    suspend fun getTournaments(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("country_code") countryCode: String?,
        @Query("tour_id") tourId: String?,
        @Query("min_end_date") minEndDate: String?,
        @Query("max_end_date") maxEndDate: String?,
        @Query("sort") sort: String?,
        @Query("radius") radius: Double?
    ): Response<GetTournamentsResponse>

    /**
     * tournamentId is optional, and a null value leaves the listing unfiltered by tournament.
     */
    @GET("/tournament-events")
    suspend fun getTournamentEvents(
        @Query("tournament_id") tournamentId: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<GetTournamentEventsResponse>

    /**
     * Has no parameters, so any selection of tournaments is made by the server.
     */
    @GET("/tournaments/discover")
    suspend fun getDiscoverTournaments(): Response<GetDiscoverTournamentsResponse>

    /**
     * Served from /settings even though it is named for the session tracker.
     */
    @GET("/settings/currencies")
    suspend fun getSessionTrackerCurrencies(): Response<GetSessionTrackerCurrenciesResponse>

    // MARK: - Settings
    @GET("/settings/countries")
    suspend fun getCountries(): Response<GetCountriesResponse>

    /**
     * The origin argument is required and is sent as a query parameter.
     */
    @GET("/apple-mapkit/token")
    suspend fun getAppleMapKitToken(
        @Query("origin") origin: String
    ): Response<GetAppleMapKitTokenResponse>

    // MARK: - Subscriptions
    @POST("/users/subscriptions/sync")
    suspend fun syncSubscriptions(): Response<SyncSubscriptionsResponse>

    @POST("/users/subscriptions/checkout")
    suspend fun createSubscriptionCheckout(
        @Body request: CreateSubscriptionCheckoutRequest
    ): Response<CreateSubscriptionCheckoutResponse>

    /**
     * Returns a URL in the response body for managing the subscription. The call takes no
     * parameters.
     */
    @GET("/users/subscriptions/manage-url")
    suspend fun getSubscriptionManageURL(): Response<GetSubscriptionManageURLResponse>
}
