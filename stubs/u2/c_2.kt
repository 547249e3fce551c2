// Stand-in under the shrunk name u2.c_2 (androidx.compose.runtime.internal.ComposableLambdaImpl,
// built by the files as c_2(block, tracked, key)): a ComposableLambda that hands every call on to
// the real one, composableLambdaInstance(key, tracked, block).
package u2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class c_2(val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, block))

    /** invoke(composer, changed). */
    fun a(changed: Int, composer: Composer): Any? = impl.invoke(composer, changed)
}
