package app.poker.ui2

import app.welvaro.EventStreams

// Work run for the hands view model; caseIndex selects which job runs.
class LoaderCollectJob(val loader: PokerAiHandsViewModel, val caseIndex: Int) {

    suspend operator fun invoke() = when (caseIndex) {
        // Cached hands load before refresh so the refresh runs after them.
        0 -> { PokerAiHandsViewModel.loadCachedHands(loader); loader.refresh(true) }
        // Branches 1 and 2 keep different event types apart by filtering with cases 5 and 6.
        1 -> EventStreams.sharedEventFlowView.collect(
            FlowTransform(ResultCollector(loader, 0), 5))
        else -> EventStreams.sharedEventFlowView.collect(
            FlowTransform(ResultCollector(loader, 1), 6))
    }
}
