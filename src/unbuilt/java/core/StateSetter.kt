/*
 * Deferred setter: when invoked, it writes the captured value into the target's enabled field and
 * then calls the target's change callback, if one is set.
 */
package core

import kotlin.jvm.internal.Lambda

class StateSetter(val `$this_apply`: StateCallback, val `$value`: Boolean) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val newState = `$value`
        `$this_apply`.enabled = newState
        val callback = `$this_apply`.enabledChangedCallback
        if (callback != null) {
            (callback as Function0<*>).invoke()
        }
    }
}
