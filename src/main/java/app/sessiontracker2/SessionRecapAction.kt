/*
 * Acts as a no-argument callback that sets the owner's live value from the model's isLive: kind 0
 * chooses false and any other kind chooses true.
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerSessionRecapModel

class SessionRecapAction(
    private val owner: SessionDetailsViewModel,
    private val model: SessionTrackerSessionRecapModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Choosing the value that is already set clears it.
        when (kind) {
            // A null isLive is not false, so it leads to false.
            0 -> owner.setSessionLive(if (model.isLive == false) null else false)
            else -> owner.setSessionLive(if (model.isLive == true) null else true)
        }
    }
}
