/*
 * Every tracking function first calls hasNoActiveEvent. It then repeatedly reads a snapshot with
 * owner.a(k_2.Main) and picks the entry whose id matches under r_2.e. When r_2.d holds for that
 * entry, it switches to another entry whose d flag is set. forEachUntilSettled chains calls to
 * nextPendingEvent, feeding each returned entry's id back in as the next start.
 */
package app.coroutine

import u3.i0_2
import u3.j_2
import u3.k_2
import u3.r_2
import u3.s_2

/**
 * Suspend helpers that follow one tracked change, by its id, through the events
 * delivered to an [i0_2] scope.
 */
object SessionEvents {

    /**
     * Used only by scaledValue, and only for index 2.
     */
    const val SCALE = 0.125f / 18f

    @JvmStatic
    suspend fun nextPendingEvent(owner: i0_2, token: Long): s_2? {
        // Returns null when the id is absent from the current snapshot or its entry has d unset.
        if (hasNoActiveEvent(owner.X.t0, token)) {
            return null
        }
        var currentHandleToken = token
        var handle: s_2? = null

        while (true) {
            val snapshot = owner.a(k_2.Main) as j_2
            handle = snapshot.a.firstOrNull { r_2.e(it.a, currentHandleToken) }
            if (handle == null) {
                break
            }
            if (r_2.d(handle)) {
                // The tracked change ended; continue with another change that is still down.
                val next = snapshot.a.firstOrNull { it.d } ?: break
                currentHandleToken = next.a
            } else if (!g3.b.c(r_2.h(handle, true), 0L)) {
                break
            }
        }
        // A found entry is still discarded when its b() is true.
        return if (handle != null && !handle.b()) handle else null
    }

    @JvmStatic
    suspend fun awaitSettledEvent(owner: i0_2, token: Long): s_2? {
        if (hasNoActiveEvent(owner.X.t0, token)) {
            return null
        }
        val handle = owner.X.t0.a.firstOrNull { r_2.e(it.a, token) } ?: return null
        var latest: s_2? = null
        var current = handle
        // This timestamp is passed with the block to owner.m, which runs the snapshot loop below.
        val timestamp = owner.i().b()
        try {
            var settled = false
            owner.m(timestamp) {
                while (!settled) {
                    val snapshot = a(k_2.Main) as j_2
                    // If the followed id disappears from a snapshot, settled stays false and the
                    // function returns null.
                    val next = snapshot.a.firstOrNull { r_2.e(it.a, current.a) } ?: break
                    current = next
                    if (r_2.d(next)) {
                        latest = next
                        settled = true
                    }
                }
            }
            return if (settled) {
                latest ?: handle
            } else {
                null
            }
        } catch (signal: u3.l) {
            return latest ?: handle
        }
    }

    @JvmStatic
    suspend fun drainEvents(owner: i0_2, token: Long, callback: (s_2, g3.b) -> Unit): s_2? {
        if (hasNoActiveEvent(owner.X.t0, token)) {
            return null
        }
        // The threshold is read once and reused by every context.q call below.
        val threshold = owner.i().f()
        var currentHandleToken = token
        // This context persists across iterations. Its e field is reset to 0 after each delivered
        // callback.
        val context = ScaledState(null, 0L, 0)

        while (true) {
            val snapshot = owner.a(k_2.Main) as j_2
            val handle = snapshot.a.firstOrNull { r_2.e(it.a, currentHandleToken) }
            if (handle == null || handle.b()) {
                return null
            }
            if (r_2.d(handle)) {
                val next = snapshot.a.firstOrNull { it.d } ?: return null
                currentHandleToken = next.a
            } else {
                // q combines the entry's c and g with the threshold into one packed Long.
                val remaining = context.q(handle.c, handle.g, threshold)
                // 0x7fc000007fc00000 is the packed (NaN, NaN) pair meaning "no value yet".
                if ((0x7fffffff7fffffffL and remaining) != 0x7fc000007fc00000L) {
                    callback(handle, g3.b(remaining))
                    // An entry whose b() became true during the callback is returned as the
                    // result.
                    if (handle.b()) {
                        return handle
                    }
                    context.e = 0L
                } else {
                    // The snapshot read here is discarded. The loop then rechecks the same entry
                    // object's b() before reading again.
                    owner.a(k_2.Final)
                    if (handle.b()) {
                        return null
                    }
                }
            }
        }
    }

    @JvmStatic
    suspend fun forEachUntilSettled(owner: i0_2, startToken: Long, callback: (s_2) -> Unit): Boolean {
        var currentToken = startToken
        while (true) {
            // Returns false as soon as nextPendingEvent yields null, and true when the returned
            // entry passes r_2.d.
            val handle = nextPendingEvent(owner, currentToken) ?: return false
            if (r_2.d(handle)) {
                return true
            }
            callback(handle)
            currentToken = handle.a
        }
    }

    @JvmStatic
    fun hasNoActiveEvent(snapshot: j_2, token: Long): Boolean {
        // Returns true both when the id is missing and when its entry has d unset.
        val running = snapshot.a.firstOrNull { r_2.e(it.a, token) }
        return running == null || !running.d
    }

    @JvmStatic
    fun scaledValue(source: a4.i3_2, index: Int): Float = if (index == 2) source.f() * SCALE else source.f()
}
