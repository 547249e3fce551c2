/*
 * Wraps one API request as a parameterless suspend function that returns a Retrofit Response, so
 * the request can be handed to code that runs it later. The integer label picks which request is
 * made. In every branch, param0 is cast to a view model whose service makes the call, param1
 * supplies the call's first argument, and param2 supplies the request body or the value that goes
 * into it. The casts happen only inside invoke, so a mismatched argument fails when the lambda
 * runs, not when it is constructed. A label with no branch throws IllegalStateException.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import retrofit2.Response
import app.welrobex.ui.WelroBexViewModel
import app.main.MainViewModel
import app.main.PublishPostViewModel
import app.poker.ui2.PokerAIAnalysisViewModel
import app.preflop.chart.PreflopChartViewModel
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import com.zalnemex.pokerx.data.model.request.LookupPreflopChartScenarioRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandRatingRequest
import com.zalnemex.pokerx.data.model.request.UpdatePostRequest
import app.sessiontracker2.SessionDetailsViewModel
import app.sessiontracker2.SessionTrackerSetupViewModel
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerSessionRecapLikedRequest
import kotlinx.serialization.json.JsonObject

/**
 * Several suspend lambdas merged into one class; [label] selects which body runs.
 * Most bodies call an ApiService method with the captured values.
 */
// Built half: the labels whose view models build (3, 4, 8-12, 14); the others, the secondary constructor and the else
// wait in src/unbuilt/java/app/coroutine/ApiCallSuspendLambda.kt.
class ApiCallSuspendLambda(
    val param0: Any?,
    val param1: Any?,
    val param2: Any?,
    val label: Int
) : suspend () -> Response<Any> {
    /** The form the first commit's callers create it in, with the continuation slot of the lowered code. */
    constructor(param0: Any?, param1: Any?, param2: Any?, continuation: Continuation<*>?, label: Int) : this(param0, param1, param2, label)

    /**
     * The final cast to Response<Any> cannot check its type argument at runtime because of
     * erasure, so only the Response class itself is verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(): Response<Any> {
        // Each branch reads the service from the view model each time invoke runs, so the lambda
        // holds only the view model and the two arguments.
        return when (label) {
            3 -> {
                val viewModel = param0 as MainViewModel
                val service = viewModel.apiService
                service.createComment(param1 as String, param2 as CreatePostCommentRequest)
            }
            4 -> {
                val vm = param0 as PublishPostViewModel
                val service = vm.apiService
                service.updatePost(param1 as String, param2 as UpdatePostRequest)
            }
            8 -> {
                val vm = param0 as WelroBexViewModel
                val service = vm.apiService
                service.updateWelroBexHandNotes(param1 as String, param2 as UpdateWelroBexHandNotesRequest)
            }
            9 -> {
                val vm = param0 as PokerAIAnalysisViewModel
                val service = vm.apiService
                service.updatePokerAIHandNotes(param1 as String, param2 as UpdatePokerAIHandNotesRequest)
            }
            // Labels 9 and 10 take the same view model type but reach different endpoints, hand
            // notes versus hand rating, with the same id and body layout.
            10 -> {
                val vm = param0 as PokerAIAnalysisViewModel
                val service = vm.apiService
                service.updatePokerAIHandRating(param1 as String, param2 as UpdatePokerAIHandRatingRequest)
            }
            11 -> {
                val vm = param0 as PreflopChartViewModel
                val service = vm.api
                // Here param1 is a setup result, not a string, and its code becomes the first
                // argument.
                val code = (param1 as PreflopChartSetupResult).code
                service.lookupPreflopChartScenario(code, param2 as LookupPreflopChartScenarioRequest)
            }
            12 -> {
                val vm = param0 as SessionTrackerSetupViewModel
                val service = vm.apiService
                service.updateSessionTrackerSession(param1 as String, param2 as JsonObject)
            }
            14 -> {
                val vm = param0 as SessionDetailsViewModel
                val service = vm.apiService
                // Only this branch builds the request object itself, wrapping param2 as the liked
                // flag, so a null or non-Boolean param2 fails the cast before any call is made.
                service.updateSessionTrackerSessionRecapLiked(param1 as String, UpdateSessionTrackerSessionRecapLikedRequest(param2 as Boolean))
            }
            else -> throw IllegalStateException("ApiCallSuspendLambda label $label is not built")
        } as Response<Any>
    }
}
