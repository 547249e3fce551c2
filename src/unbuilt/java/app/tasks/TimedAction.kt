/*
 * A suspend block run in a CoroutineScope, where caseIndex chooses how timeMillis is used on the
 * target. It can animate to a PackedValue, clear a ToggleState after a delay, resume a FrameWaiter
 * after a delay, or by default advance a TimedHost controller.
 */
package app.tasks

import common.AnimatedValue
import host.TimedHost
import input.ElapsedTime
import input.FrameWaiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import shared.ToggleState
import values.PackedValue

/**
 * Suspend block that waits or animates using [timeMillis] on [target]; [caseIndex] selects which.
 */
class TimedAction(
    private val timeMillis: Long,
    private val target: Any?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val state = target as AnimatedValue
                val spec = PackedValue(timeMillis)
                val visibility = TimedActionDefaults.spec

                state.animateTo(spec, visibility)
            }

            1 -> {
                delay(timeMillis)

                val state = target as ToggleState
                state.setValue(false)
            }

            2 -> {
                // The two delays add up to timeMillis. Below 8, the first value is negative, which
                // delay treats as no wait, so the total becomes 8.
                delay(timeMillis - 8L)
                delay(8L)

                (target as FrameWaiter).continuation?.resumeWith(Result.success(ElapsedTime(timeMillis)))
            }

            else -> {
                // Every index other than 0, 1 and 2 lands here and must carry a TimedHost.
                val controller = (target as TimedHost).controller
                controller.advance(timeMillis)
            }
        }
    }
}
