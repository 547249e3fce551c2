/*
 * Relays each emitted number downstream after comparing it with config.threshold: mode 0 emits
 * whether it reaches the threshold, and other modes emit the remaining gap.
 */
package app.sessiontracker2

import kotlinx.coroutines.flow.FlowCollector

class ThresholdCollector(val next: FlowCollector<Any?>, val config: SessionTrackerViewModel2, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                next.emit((value as Number).toInt() >= config.threshold)
            }
            else -> {
                // The gap is floored at zero: with threshold 10, value 7 emits 3 and value 12
                // emits 0.
                next.emit(maxOf(0, config.threshold - (value as Number).toInt()))
            }
        }
    }
}
