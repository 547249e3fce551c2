/*
 * Zero-argument suppliers chosen by kind: kind 0 returns a new random UUID string on every call,
 * and every other kind returns null.
 */
package core

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            else -> null
        }
    }

    companion object {
        @JvmField
        val UUID_FACTORY = UuidSupplier(0, 0)

        @JvmField
        val NULL_FACTORY_A = UuidSupplier(0, 1)

        @JvmField
        val NULL_FACTORY_B = UuidSupplier(0, 2)
    }
}
