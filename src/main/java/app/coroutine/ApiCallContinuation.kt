/*
 * Gives a save coroutine a suspend call that returns the API result for the kind it was built
 * with. Kind 16 casts owner to SessionEntryViewModel and argument to JsonObject, then calls
 * createSessionTrackerSession through the view model's apiService.
 */
package app.coroutine

import app.sessiontracker2.SessionEntryViewModel
import kotlinx.serialization.json.JsonObject

/**
 * The API call a save coroutine hands to SafeApiCall, one merged suspend lambda selected by [kind]; its owner and
 * argument are cast to the kind's types. Of the kinds the code names, the session tracker's create-session call (16,
 * the add-session view model and the session's JSON body) is the one whose caller builds; the others' callers wait
 * in src/unbuilt.
 */
class ApiCallContinuation(
    private val owner: Any?,
    private val argument: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Any {
    /**
     * Any other kind throws IllegalStateException when invoked, not when constructed. A wrong kind
     * therefore surfaces only at the moment the call would run.
     */
    override suspend fun invoke(): Any = when (kind) {
        16 -> (owner as SessionEntryViewModel).apiService.createSessionTrackerSession(argument as JsonObject)
        else -> throw IllegalStateException("ApiCallContinuation kind $kind has no built call")
    }
}
