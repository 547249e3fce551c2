/*
 * Adapts two unrelated callbacks to one Function2. Kind 0 launches a HostLaunchBlock on the
 * SessionHost scope and ignores p2. Any other kind hands a Composer and an integer id to the
 * receiver. Both branches return Unit.
 */
package app.coroutine

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer

class ReferenceBridge(
    private val receiver: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val value = p1 as w4.q_2
            val controller = receiver as SessionHost
            controller.scopeProvider.scope().launch(block = HostLaunchBlock(controller, value.a, null, 1))
            Unit
        }
        else -> {
            val handle = p1 as Composer
            val jobId = (p2 as Number).toInt()
            val dispatch = receiver as u2.c_2
            dispatch.a(jobId, handle)
            Unit
        }
    }
}
