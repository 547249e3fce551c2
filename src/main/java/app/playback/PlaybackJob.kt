/*
 * Steps the poker AI view model while isPlaying holds and a next step exists, waiting STEP_MILLIS
 * before each step, then clears isPlaying.
 */
package app.playback

import app.poker.ui2.PokerAiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The replay's play button (MultiLambda 12): kind 4 steps a saved poker-AI hand forward one action every
 * [STEP_MILLIS] until its last step, then stops playing. Its job is the view model's playbackJob, which every replay
 * button cancels (cancelAnalysis).
 */
class PlaybackJob(private val viewModel: Any, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel as PokerAiViewModel
        // Both checks run before each wait, so five remaining steps take about five seconds; a
        // stop during a wait still lets that step run.
        while (vm.isPlaying.value && vm.canStepForward()) {
            delay(STEP_MILLIS)
            vm.stepForward()
        }
        vm.isPlaying.value = false
    }

    companion object {
        const val STEP_MILLIS = 1000L
    }
}
