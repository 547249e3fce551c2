package app.profile

/** Where a profile screen takes its user from: ById, ByUserResult (callers say ByUser) or ByUserItem. */
sealed class ActionLambda

typealias ProfileTarget = ActionLambda
typealias ByUser = ByUserResult

/** The shown user's id, whichever way it was handed over. */
val ActionLambda.userId: String
    get() = when (this) {
        is ById -> userId
        is ByUserResult -> user.id
        is ByUserItem -> item.id
    }
