package app.main

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlinx.coroutines.delay

/**
 * Endless clock-tick loop: every second clockState is set to the current Date.
 */
internal class ClockTickCoroutine(
    private val clockState: MutableState<java.util.Date>,
    private val variant: Int,
) {
    suspend fun run() {
        // This never returns on its own; it ends only when the coroutine is cancelled at delay.
        while (true) {
            // The first update comes one second in, not at start.
            delay(1000)
            clockState.value = java.util.Date()
        }
    }
}
