/*
 * Zero-argument function objects that return a constant: kind 0 yields null, any other kind yields
 * false, and the two shared instances cover both cases.
 */
package app.delegates

import kotlin.jvm.internal.Lambda

class ConstantFunction0(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), () -> Any? {

    companion object {
        @JvmField
        val NULL_INSTANCE: ConstantFunction0 = ConstantFunction0(0, 0)

        @JvmField
        val FALSE_INSTANCE: ConstantFunction0 = ConstantFunction0(0, 1)
    }

    override fun invoke(): Any? {
        if (kind != 0) return false
        return null
    }
}
