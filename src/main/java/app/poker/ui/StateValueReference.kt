/*
 * Builds a bound, no-argument property reference whose get reads the receiver's value as a Compose
 * State.
 */
package app.poker.ui

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {
    /**
     * Kinds 0 through 4 all read the same State value; any other kind returns the receiver's
     * runtime simple class name instead of a value.
     */
    override fun get(): Any? =
        when (kind) {
            0 -> (receiver as State<Any?>).value
            1 -> (receiver as State<Any?>).value
            2 -> (receiver as State<Any?>).value
            3 -> (receiver as State<Any?>).value
            4 -> (receiver as State<Any?>).value
            else -> receiver.javaClass.simpleName
        }
}
