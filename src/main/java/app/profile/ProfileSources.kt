/*
 * Maps each profile source to the id the profile screen loads, and exposes the profile routes'
 * fields under the names the route table reads them by.
 */
package app.profile

import com.zalnemex.pokerx.ui.navigation.UserProfileByID
import com.zalnemex.pokerx.ui.navigation.UserProfileByUserItem
import com.zalnemex.pokerx.ui.navigation.UserProfileByUserResult

/** Where a profile screen takes its user from: ById, ByUserResult (callers say ByUser) or ByUserItem. */
sealed class ActionLambda

/**
 * These are aliases only, so ProfileTarget and ByUser are the very same types as ActionLambda and
 * ByUserResult.
 */
typealias ProfileTarget = ActionLambda
typealias ByUser = ByUserResult

/** The shown user's id, whichever way it was handed over. */
val ActionLambda.userId: String
    get() = when (this) {
        is ById -> userId
        is ByUserResult -> user.id
        is ByUserItem -> item.id
    }

// The names the route table reads the profile routes' arguments by.
val UserProfileByID.userId get() = userID
val UserProfileByUserResult.userResult get() = user
val UserProfileByUserItem.userItem get() = user
