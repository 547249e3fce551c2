/*
 * Runs one of several suspend bodies chosen by label, and each body casts the three captured
 * values to the types it expects. Labels 0 and 2 move a card through a restartable drag block.
 * Label 1 runs a show action under a 1500 ms timeout and may then release an execution lock. Label
 * 7 forwards to a suspend function reference, and the remaining labels build a request object and
 * call a view model's apiService. The object holds no mutable state of its own: all effects go
 * through the captured objects. invoke returns Unit for the drag and lock bodies and the call's
 * result for the others.
 */
package app.coroutine

import androidx.compose.foundation.MutatePriority
import app.viewmodel.ActionContinuation
import app.chat.ReportViewModel
import app.executor.SuspendFunctionRef
import app.functions.DragBlock
import app.gestures.TargetInputs
import app.gestures.restartableDrag
import app.handler.ActivityHandler
import app.welrobex.ui.WelroBexViewModel
import app.lambdas.DragBlockLambda
import app.lambdas.ShowLambda
import app.main.MainViewModel
import app.main.PublishPostViewModel
import app.operation.OperationParams
import app.welvaro.LocationType
import app.poker.ui.ExecutionLock
import app.poker.ui2.PokerAIAnalysisViewModel
import app.preflop.chart.PreflopChartViewModel
import app.session.model.SessionTrackerReportReadStreamResult
import app.sessiontracker2.SessionDetailsViewModel
import app.sessiontracker2.SessionTrackerLocationViewModel
import app.sessiontracker2.SessionTrackerSetupViewModel
import app.sessiontracker2.SessionTrackerTournamentViewModel
import app.sessiontracker2.SessionTrackerViewModel
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.CreateReportRequest
import com.zalnemex.pokerx.data.model.request.CreateSessionTrackerReportReadRequest
import com.zalnemex.pokerx.data.model.request.LookupPreflopChartScenarioRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerAIMetadataRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerLocationRequest
import com.zalnemex.pokerx.data.model.request.SessionTrackerTournamentRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequest
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandRatingRequest
import com.zalnemex.pokerx.data.model.request.UpdatePostRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerReportReadLikedRequest
import com.zalnemex.pokerx.data.model.request.UpdateSessionTrackerSessionRecapLikedRequest
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject

/**
 * Several suspend lambdas merged into one class; [label] selects which body runs.
 * Most bodies call an ApiService method with the captured values.
 */
class ApiCallSuspendLambda(
    val param0: Any?,
    val param1: Any?,
    val param2: Any?,
    val label: Int
) {
    /** Creates the lambda that runs [block] through [ref] with [params]. */
    constructor(ref: SuspendFunctionRef, params: OperationParams, block: Function2<*, *, *>) : this(ref, params, block, 7)

    /**
     * Takes no arguments and reads everything from param0..param2, so invoking the same instance
     * again repeats the same work with the same captured values.
     */
    suspend operator fun invoke(): Any? {
        // Each label expects a fixed type for param0..param2. A mismatched capture fails here with
        // ClassCastException, not at construction.
        return when (label) {
            // param0 is the card state, param1 the target value and param2 the drag block. The
            // target value is also what the card settles to once the change is confirmed.
            0 -> {
                val cardItem = param0 as CardItemData
                // The drag target is written before the drag starts so the drag block can read it
                // while it runs.
                cardItem.dragTarget.value = param1
                // The drag block runs to completion before the confirmation check below.
                restartable(StateInputs(cardItem, 3), DragBlockLambda(param2 as DragBlock, cardItem, null, 6))
                // If confirmValueChange returns false, the card keeps its current value and no
                // dragTo or settle happens.
                if (cardItem.confirmValueChange.invoke(param1) as Boolean) {
                    // The anchor position comes from the target value, and the last recorded
                    // velocity is passed along with it.
                    val position = cardItem.anchors().positionOf(param1)
                    (cardItem.dragScope as DragScope).dragTo(position, cardItem.lastVelocity.floatValue)
                    // currentValue is assigned before settle, so settle already sees the new
                    // value.
                    cardItem.currentValue.value = param1
                    cardItem.settle(param1)
                }
                // The drag and gesture bodies return Unit. The API bodies return whatever the
                // service call returns.
                Unit
            }
            // param0 is the lock, param1 the handler given to ShowLambda, and param2 the mutate
            // priority that decides whether the lock is released.
            1 -> {
                val dispatcherType = param2 as MutatePriority
                val handler = param1 as ActivityHandler
                val executionLock = param0 as ExecutionLock
                // withTimeout throws TimeoutCancellationException once 1500 ms pass. The try keeps
                // that exception from skipping the release below.
                try {
                    // Times out after 1500 ms
                    withTimeout(1500L, ShowLambda(handler, null, 15))
                } finally {
                    // The lock is released in finally, so it runs on normal completion, on timeout
                    // and on any other exception, but only when the priority is not
                    // PreventUserInput. With that priority, this body never releases the lock.
                    if (dispatcherType != MutatePriority.PreventUserInput) {
                        executionLock.release()
                    }
                }
                // Unit is returned even when the lock was kept. A timeout has no catch here, so
                // its exception still reaches the caller once finally has run.
                Unit
            }
            // Uses the same parameter layout as label 0: card state, target value and drag block.
            2 -> {
                val cardItem = param0 as CardItemData
                // updateTarget takes the place of the direct write to dragTarget that label 0
                // performs.
                cardItem.updateTarget(param1)
                // Unlike label 0, this body only updates the target and runs the drag. It performs
                // no confirmation or settle step.
                restartableDrag(TargetInputs(cardItem, 4), DragBlockLambda(param2 as DragBlock, cardItem, null, 22))
                Unit
            }
            // param1 becomes the first request field and param2 the list of entries. The response
            // of getSignedURLs becomes the result of invoke.
            5 -> {
                val vm = param0 as PublishPostViewModel
                val service = vm.apiService
                // The cast to ArrayList<String> is unchecked. A non-String element only fails when
                // it is read.
                val body = SignedURLsRequest(param1 as String, param2 as ArrayList<String>)
                service.getSignedURLs(body)
            }
            6 -> {
                val vm = param0 as ReportViewModel
                val targetType = vm.targetType
                val targetId = vm.targetId
                // The reason id is the key of the ActionContinuation. The report target type and
                // id come from the view model, not from the captured values.
                val reasonId = (param1 as ActionContinuation).key
                val description = param2 as String
                val request = CreateReportRequest(targetType.key, targetId, reasonId, description)
                // The service response is returned unchanged. Nothing here catches errors, so a
                // failing call throws straight to the caller of invoke.
                vm.apiService.createReport(request)
            }
            // Label 7 is the one the secondary constructor builds. It forwards the params and
            // block to execute on the reference.
            7 -> {
                // execute receives the params and block exactly as they were given to the
                // secondary constructor, and its return value becomes the result.
                val sessionDetailsVM = param0 as SuspendFunctionRef
                val callbacksModule = param1 as OperationParams
                val ioDispatcher = param2 as Function2<*, *, *>
                sessionDetailsVM.execute(callbacksModule, ioDispatcher)
            }
            // param1 supplies only the id of the existing location, and param2 supplies the new
            // name sent in the request.
            13 -> {
                val vm = param0 as SessionTrackerLocationViewModel
                val service = vm.apiService
                val locationId = (param1 as SessionTrackerLocationModel).id
                val name = param2 as String
                // The location type is read from the view model at call time, not captured. A null
                // or non-LocationType value throws here.
                val locationType = (vm.selectedLocation.value as LocationType).key
                service.updateSessionTrackerLocation(locationId, SessionTrackerLocationRequest(locationType, name))
            }
            // Sends only the new name for the tournament whose id comes from param1. Unlike label
            // 13, no type is read from the view model.
            15 -> {
                val vm = param0 as SessionTrackerTournamentViewModel
                val service = vm.apiService
                val tournamentId = (param1 as SessionTrackerTournamentModel).id
                val name = param2 as String
                service.updateSessionTrackerTournament(tournamentId, SessionTrackerTournamentRequest(name))
            }
            16 -> {
                val vm = param0 as SessionTrackerViewModel
                val service = vm.apiService
                // Only the id of the stream result is sent, along with the AI metadata.
                val reportId = (param1 as SessionTrackerReportReadStreamResult).id
                service.createSessionTrackerReportRead(CreateSessionTrackerReportReadRequest(reportId, param2 as SessionTrackerAIMetadataRequest))
            }
            else -> {
                val vm = param0 as SessionTrackerViewModel
                val service = vm.apiService
                val reportId = param1 as String
                val liked = param2 as Boolean
                // Here the report id is a raw String, unlike label 16, which takes it from the id
                // of a stream result.
                service.updateSessionTrackerReportReadLiked(reportId, UpdateSessionTrackerReportReadLikedRequest(liked))
            }
        }
    }
}
