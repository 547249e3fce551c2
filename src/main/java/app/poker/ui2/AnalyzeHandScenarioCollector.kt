/*
 * Streams a hand-scenario analysis for the view model, passing each streamed item to an
 * EventDispatcher. Once the stream completes, it commits the scenario. On failure it clears the
 * loading flags, then either flags that a subscription is required or shows an error message.
 */
package app.poker.ui2

import com.zalnemex.pokerx.data.model.request.PokerAIAnalyzeHandScenarioRequest
import app.dispatch.EventDispatcher

suspend fun PokerAIAnalysisViewModel.analyzeHandScenario(request: PokerAIAnalyzeHandScenarioRequest) {
    try {
        resourceCleaner
            .stream("/poker-ai/analyze/hand-scenario/stream", request, PokerAIAnalyzeHandScenarioRequest.serializer())
            .collect(EventDispatcher(this, 21))
        // This runs only if the stream finished without throwing.
        commitScenario()

    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        // All three flags are reset so the screen leaves its analyzing and loading state whichever
        // error occurred.
        isAnalyzing.value = false
        isStreaming.value = false
        isScenarioLoading.value = false

        // Only an ApiError whose code is SUBSCRIPTION_REQUIRED sets this flag, and it shows no
        // error message.
        if ((e as? app.api.ApiError)?.code == "SUBSCRIPTION_REQUIRED") {
            subscriptionRequired.value = true
        } else {
            showError(app.format.FormatUtil.getErrorMessage(context, e))
        }
    }
}
