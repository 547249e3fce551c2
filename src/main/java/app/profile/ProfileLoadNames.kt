/*
 * Supplies the names the profile load code calls: an alias for the view model, a SafeApiCall
 * wrapper that runs a UserLookupRequest, and getters for response fields.
 */
package app.profile

import app.api.SafeApiCall
import com.zalnemex.pokerx.data.model.CheckUserBlockResponse

/** The view model UserLookupRequest names is the profile's (ProfileLoadCoroutine hands it in). */
typealias UserProfileViewModel = ProfileViewModel

/** ProfileLoadCoroutine's call of a UserLookupRequest, and its names for the block check's two sides. */
internal suspend fun SafeApiCall.Companion.call(request: UserLookupRequest) = safeCall { request.run() }
/**
 * The names cross over: blockedByMe reads isBlocking, and blockingMe reads isBlocked.
 */
val CheckUserBlockResponse.blockedByMe get() = isBlocking
val CheckUserBlockResponse.blockingMe get() = isBlocked
val com.zalnemex.pokerx.data.model.GetUserResponse.user get() = result
