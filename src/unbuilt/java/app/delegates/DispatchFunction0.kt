/*
 * Runs one of several bodies chosen by the kind fixed at construction, each acting on the receiver
 * passed to the superclass and casting it to the type that body expects. The bodies cover a gated
 * content-capture step on a View, single delegating calls, a pass that assigns Inactive,
 * ActiveParent or the root's own state to nodes held in two sets, and a teardown that cancels a
 * coroutine scope before closing connection parts. The node pass reads both sets from one owner,
 * changes node states, then empties both sets and clears the owner's e flag. Receiver and kind
 * never change after construction, so an instance always runs the same body.
 */
package app.delegates

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.main.MainViewModel
import java.io.Closeable

/**
 * One function object stands in for many callbacks; kind picks the body, so changing a kind number
 * changes which body every existing instance runs.
 */
class DispatchFunction0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    /**
     * Kinds with no branch of their own, such as 5 to 9, fall to the else branch, which casts the
     * receiver to y1.d_2; a receiver of another type fails there with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A receiver that is not a View throws ClassCastException before any API check runs.
            val view = receiver as View
            // Each call is gated on the API level it needs, so older devices skip it instead of
            // failing; below 29 the result is null.
            if (Build.VERSION.SDK_INT >= 30) d4.b.h(view)
            if (Build.VERSION.SDK_INT >= 29) {
                val session: ContentCaptureSession? = d4.a_2.a(view)
                // Returns null when the view has no capture session.
                if (session != null) a2.s_2(session, view) else null
            } else null
        }
        // Unlike kinds 2 and 3, this branch returns the call's own result instead of Unit.
        1 -> f3.z.W0((receiver as c1.s0_2).v0)
        // Kinds 2 and 3 run the same body, so either number gives the same effect.
        2 -> {
            (receiver as e.e0_2).e()
            kotlin.Unit
        }
        3 -> {
            (receiver as e.e0_2).e()
            kotlin.Unit
        }
        4 -> {
            // The same owner supplies both sets, the root and the e flag, so every read and every
            // reset below acts on one shared state.
            val owner = receiver as f3.i_2
            val activated = owner.c
            val deactivated = owner.d
            val root = owner.a
            // The branch is chosen from this single read; the root is read again after the pass
            // instead of reusing this value.
            val rootNode = root.g()
            when {
                rootNode == null -> {
                    // Mark every node still in the deactivated set as inactive
                    val states = deactivated.b
                    val bits = deactivated.a
                    // The array's final word is never scanned, and an array shorter than two words
                    // makes last negative and skips the scan. For example, four words give last =
                    // 2, so words 0 to 2 are read.
                    val last = bits.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var word = bits[i]
                            // True when at least one byte in the word is occupied; words with
                            // every byte empty or deleted are skipped whole.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Evaluates to 8 for every word before the last and 7 for the
                                // last, whose final byte is not read; a word with fewer than 8
                                // readable bytes ends the scan.
                                val limit = ((i - last).inv() ushr 31).let { 8 - it }
                                // Bytes are read from low to high by shifting right 8 each time,
                                // so byte j of word i maps to slot i*8+j; for example, i = 2 and j
                                // = 3 give states[19].
                                for (j in 0 until limit) {
                                    if ((word and 0xFFL) < 128L)
                                        (states[(i shl 3) + j] as f3.g_2).v0(f3.x_2.Inactive)
                                    word = word shr 8
                                }
                                if (limit != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                }
                // Only an attached root walks its ancestors; a root that is neither null nor
                // attached gets no state changes here, though both sets are still cleared below.
                rootNode.n0 -> {
                    if (activated.c(rootNode)) rootNode.U0()
                    // The state is read after the optional U0 call, so nodes given the root's
                    // state get its value as it stands after that call.
                    val state = rootNode.T0()
                    if (!rootNode.d.n0) w3.a_2.b("visitAncestors called on an unattached node")
                    var previous: a3.s_2? = rootNode.d
                    // This count is never reset between ancestors, so it grows along the whole
                    // walk. Once a second 1024-flagged node has been counted, every later matching
                    // node gets ActiveParent.
                    var activeParents = 0
                    var ancestor: z3.d0_2? = z3.l.v(rootNode)
                    while (ancestor != null) {
                        // 5120 is 1024 plus 4096; only ancestors whose aggregate mask has one of
                        // those bits are walked node by node.
                        if (((ancestor.G0.g as a3.s_2).v and 5120) != 0) {
                            var walker = previous
                            while (walker != null) {
                                val flags = walker.i
                                if ((flags and 5120) != 0) {
                                    if ((flags and 1024) != 0) activeParents++
                                    if (walker is f3.g_2) {
                                        if (deactivated.c(walker)) {
                                            // Nodes reached with at most one 1024-flagged node
                                            // counted get the root's own state; past that they
                                            // become ActiveParent, and each is dropped from the
                                            // set so the sweep below leaves it alone.
                                            if (activeParents <= 1) walker.v0(state)
                                            else walker.v0(f3.x_2.ActiveParent)
                                            deactivated.l(walker)
                                        }
                                    }
                                }
                                // The walk follows each node's w link until it reaches null.
                                walker = walker.w
                            }
                            // Walker is always null here, so the next ancestor's walk starts from
                            // the reassignment below.
                            previous = walker
                        }
                        ancestor = ancestor.x()
                        // The next ancestor's G0.f becomes the walk's new start; once there are no
                        // ancestors left, previous becomes null and the outer loop ends.
                        previous = ancestor?.G0?.f as z3.t1_2?
                    }
                    // Mark every node still in the deactivated set as inactive
                    val states = deactivated.b
                    val bits = deactivated.a
                    val last = bits.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var word = bits[i]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val limit = ((i - last).inv() ushr 31).let { 8 - it }
                                for (j in 0 until limit) {
                                    if ((word and 0xFFL) < 128L)
                                        (states[(i shl 3) + j] as f3.g_2).v0(f3.x_2.Inactive)
                                    word = word shr 8
                                }
                                if (limit != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                }
            }
            // This second read follows the state changes, so the reset check sees the root as it
            // is after the pass.
            val rootState = root.g()
            // The root is reset when it has no node or its state ended up Inactive.
            if (rootState == null || root.c.T0() == f3.x_2.Inactive) root.d()
            // Both sets are emptied and the flag cleared only after the pass, so the sets stay
            // stable while it runs.
            activated.b()
            deactivated.b()
            owner.e = false
            kotlin.Unit
        }
        10 -> {
            val holder = receiver as p9.s_2
            val scope = holder.a
                ?: throw UninitializedPropertyAccessException("lateinit property coroutineScope has not been initialized")
            // The scope is cancelled before the connection pieces are closed; a missing scope or
            // manager throws before anything else is closed.
            kl.c0_2.f(scope, null)
            // holder.e() runs after the scope is cancelled and before either connection part is
            // closed.
            holder.e()
            val manager = holder.e
                ?: throw UninitializedPropertyAccessException("lateinit property connectionManager has not been initialized")
            (manager.g as r9.b).close()
            // A null h skips its close, but g is always closed once the manager exists.
            val closeable: Closeable? = manager.h as z9.a_2?
            closeable?.close()
            kotlin.Unit
        }
        else -> (receiver as y1.d_2).L()
    }
}
