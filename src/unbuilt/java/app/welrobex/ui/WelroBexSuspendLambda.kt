/*
 * Runs one of three suspending bodies for a WelroBexViewModel, chosen by kind. Kind 0 reads the
 * cache and then forces a hand load. Every other kind collects EventStreams.onLogin through a
 * WelroBexEventHandler.
 */
package app.welrobex.ui

import app.flow.mapping.FlowTransformCollector
import app.welvaro.EventStreams

class WelroBexSuspendLambda(private val owner: WelroBexViewModel, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                owner.loadFromCache()
                owner.loadHands(force = true)
            }
            1 -> EventStreams.onLogin.collect(FlowTransformCollector(WelroBexEventHandler(owner, 0), 23))
            else -> EventStreams.onLogin.collect(FlowTransformCollector(WelroBexEventHandler(owner, 1), 24))
        }
    }
}
