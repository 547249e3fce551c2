/*
 * Acts as a coroutine-context key for ScreenScope elements. Two keys are equal exactly when their
 * ThreadLocal fields are equal, and hashCode and toString derive from that same ThreadLocal.
 */
package app.screens

import kotlin.coroutines.CoroutineContext

class ThreadLocalKey(@JvmField val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ScreenScope> {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThreadLocalKey) {
            return false
        }
        if (threadLocal != other.threadLocal) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return threadLocal.hashCode()
    }

    override fun toString(): String {
        return "ThreadLocalKey(threadLocal=$threadLocal)"
    }
}
