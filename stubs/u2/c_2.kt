// Stand-in under the shrunk name u2.c_2 (androidx.compose.runtime.internal.ComposableLambdaImpl,
// built by the files as c_2(block, tracked, key)): a ComposableLambda that hands every call on to
// the real one, composableLambdaInstance(key, tracked, block).
package u2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class c_2(val impl: ComposableLambda) : ComposableLambda by impl {
    // A block that is already a composable lambda (a Kotlin one the Compose compiler wrapped) is
    // used as it is: wrapped again, its arity would read as 2 and the real lambda's cast would fail.
    constructor(block: Any, tracked: Boolean, key: Int) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))

    /** invoke(composer, changed). */
    fun a(changed: Int, composer: Composer): Any? = impl.invoke(composer, changed)
}
