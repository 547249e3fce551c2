/*
 * Zero-argument function object that keeps a kind, a target and an argument. On invoke it casts
 * target and argument to the types that kind expects and runs one action. One constructor fixes
 * kind 18 for a function and holder pair, one fixes kind 11 for an owner and listener, and one
 * takes all three values directly. Depending on kind, the actions pass input events to an
 * AndroidComposeView, post runnables on an executor, open preference storage, walk node chains or
 * update coordinator state.
 */
package app.delegates

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.media.ed_2
import app.media.kg_2
import app.ui.w7_2

class EventDispatchFunction0 : kotlin.jvm.internal.r_2<Any?>, () -> Any? {
    /**
     * Selects the branch in invoke; every value outside 0..17 falls to the else branch, and the
     * first constructor relies on this by storing 18.
     */
    @JvmField val kind: Int
    /**
     * Target and argument are only cast inside invoke, so a wrong type for the kind throws
     * ClassCastException there rather than at construction.
     */
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(function: Function1<Any?, Any?>?, arg: kotlin.jvm.internal.i0_2<Any?>?) : super(0) {
        kind = 18
        target = function
        argument = arg
    }

    constructor(k: Int, t: Any?, a: Any?) : super(0) {
        kind = k
        target = t
        argument = a
    }

    /**
     * The boolean is not stored; only owner and listener are kept.
     */
    constructor(owner: h9.o_2?, listener: h9.l?, value: Boolean) : super(0) {
        kind = 11
        target = owner
        argument = listener
    }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "NAME_SHADOWING")
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 return the result of static AndroidComposeView helpers; the view and event
        // are passed in opposite order to the two helpers.
        0 -> {
            val view = target as AndroidComposeView
            AndroidComposeView.d(view, argument as KeyEvent)
        }
        1 -> {
            val view = target as AndroidComposeView
            AndroidComposeView.c(argument as MotionEvent, view)
        }
        2 -> {
            val event = argument as a4.j0
            val slot = target as a4.z2_2
            val startSrc = slot.w
            val endSrc = slot.X
            val startPrev = slot.i
            val endPrev = slot.v
            // Each delta is the current value read from the source minus the value stored at the
            // previous call, and it counts as 0 when either one is missing. For example, a stored
            // 10f and a current 12.5f give 2.5f.
            val startDelta = if (startSrc != null && startPrev != null) {
                (startSrc.a() as Number).toFloat() - startPrev
            } else 0f
            val endDelta = if (endSrc != null && endPrev != null) {
                (endSrc.a() as Number).toFloat() - endPrev
            } else 0f
            // The bounds updates, invalidate and per-id work below run only when either value
            // changed; the stored values are refreshed afterwards in every case.
            if (startDelta != 0f || endDelta != 0f) {
                val focusedId = event.A(slot.d)
                val kFrom = event.s().b(event.l0) as h4.r_2?
                if (kFrom != null) {
                    // An IllegalStateException while computing or setting these screen bounds is
                    // ignored, so the other node, the invalidate and the rest still run.
                    try {
                        val node = event.n0
                        if (node != null) {
                            val bounds = event.k(kFrom)
                            node.a.setBoundsInScreen(bounds)
                        }
                    } catch (_: IllegalStateException) {
                    }
                }
                val kTo = event.s().b(event.m0) as h4.r_2?
                if (kTo != null) {
                    try {
                        val node = event.o0
                        if (node != null) {
                            val bounds = event.k(kTo)
                            node.a.setBoundsInScreen(bounds)
                        }
                    } catch (_: IllegalStateException) {
                    }
                }
                event.v.invalidate()
                // The per-id updates and event.w run only when the entry for focusedId, its a
                // field and that field's c are all non-null.
                val kRelevant = event.s().b(focusedId) as h4.r_2?
                if (kRelevant != null) {
                    val semantics = kRelevant.a
                    if (semantics != null) {
                        val layoutNode = semantics.c
                        if (layoutNode != null) {
                            if (startSrc != null) event.q0.i(focusedId, startSrc)
                            if (endSrc != null) event.r0.i(focusedId, endSrc)
                            event.w(layoutNode)
                        }
                    }
                }
            }
            // Storing the current values makes the next call measure change from now. The cast
            // here requires a Float, while the delta step above accepts any Number.
            if (startSrc != null) slot.i = startSrc.a() as Float
            if (endSrc != null) slot.v = endSrc.a() as Float
            kotlin.Unit
        }
        // Kinds 3 to 6 each post a runnable built from the manager and the argument to the
        // executor returned by manager.d(), then return Unit without waiting for it to run.
        3 -> {
            val manager = target as a6.e_2
            val executor = manager.d()
            val data = argument as t5.m_2
            executor.execute(a6.b(0, manager, data))
            kotlin.Unit
        }
        4 -> {
            val manager = target as a6.e_2
            val executor = manager.d()
            val ref = argument as kotlin.jvm.internal.i0_2<*>
            executor.execute(a6.b(1, manager, ref))
            kotlin.Unit
        }
        5 -> {
            val manager = target as a6.e_2
            val executor = manager.d()
            val ref = argument as u5.c_2
            executor.execute(a6.a_2(manager, ref, 1))
            kotlin.Unit
        }
        6 -> {
            val manager = target as a6.e_2
            val executor = manager.d()
            val ref = argument as u5.b
            executor.execute(a6.b(2, manager, ref))
            kotlin.Unit
        }
        7 -> {
            val listener = target as e3.b
            listener.q0.invoke(argument as e3.c_2)
            kotlin.Unit
        }
        8 -> {
            // A null supplier, or a null result from it, falls through to the coordinator branch.
            // That branch builds a value from the coordinator's i field only when X0().n0 is true,
            // and otherwise yields null.
            val supplier = target as Function0<*>?
            val supplied = supplier?.invoke() as g3.c_2?
            if (supplied != null) {
                supplied
            } else {
                val coordinator = argument as NodeCoordinator
                (if (coordinator.X0().n0) coordinator else null)?.let { w7_2.a(0L, kg_2.c(it.i)) }
            }
        }
        9 -> {
            val buffer = target as kotlin.jvm.internal.i0_2<Any?>
            buffer.d = (argument as f3.z).Q0()
            kotlin.Unit
        }
        10 -> {
            val context = target as Context
            val name = argument as String
            // Mode 0 is Context.MODE_PRIVATE; the SharedPreferences for that name is the result.
            context.getSharedPreferences(name, 0)
        }
        11 -> {
            val owner = target as h9.o_2
            val listener = argument as h9.l
            owner.d(listener)
            kotlin.Unit
        }
        12 -> {
            val context = target as Context
            val config = argument as i6.a_2
            // Appends the suffix to config.a, so a name of settings becomes
            // settings.preferences_pb, and returns whatever ed_2.a gives for it.
            ed_2.a(context, config.a + ".preferences_pb")
        }
        13 -> {
            val owner = target as i9.p_2
            val listener = argument as h9.l
            owner.e(listener, false)
            kotlin.Unit
        }
        14 -> {
            val listener = target as u3.d_2
            val node = argument as a3.s_2
            listener.d(node)
            kotlin.Unit
        }
        15 -> {
            val owner = target as z3.d0_2
            val holder = owner.G0
            val semantics = argument as kotlin.jvm.internal.i0_2<Any?>
            // The walk runs only when the node in holder.g has bit 8 set in v. It then follows
            // children from holder.f through their w links, and every child with bit 8 set in i
            // starts a chain walk.
            if (((holder.g as a3.s_2).v and 8) != 0) {
                var currentChild: a3.s_2? = holder.f as z3.t1_2
                while (currentChild != null) {
                    if ((currentChild.i and 8) != 0) {
                        var sibling: a3.s_2? = currentChild
                        var accumulator: o2.d_2<a3.s_2>? = null
                        while (sibling != null) {
                            when {
                                // An r1_2 node may get a fresh SemanticsConfiguration in the
                                // holder with v set. When x0() is true, i is marked on the
                                // configuration currently held there, and that configuration is
                                // then passed to w.
                                sibling is z3.r1_2 -> {
                                    if (sibling.C()) {
                                        val config = SemanticsConfiguration()
                                        semantics.d = config
                                        config.v = true
                                    }
                                    if (sibling.x0()) {
                                        (semantics.d as SemanticsConfiguration).i = true
                                    }
                                    sibling.w(semantics.d as h4.y_2)
                                }
                                (sibling.i and 8) != 0 && sibling is z3.k_2 -> {
                                    // Scans the p0 list through the X links for nodes with bit 8
                                    // set. With exactly one match, the walk continues directly at
                                    // it. With several matches, all of them go into an accumulator
                                    // that holds 16 slots and is created on first need. For
                                    // matches A, B and C, A first becomes sibling, at B both A and
                                    // B are added, and then C is added.
                                    var box: a3.s_2? = sibling.p0
                                    var count = 0
                                    var next: a3.s_2?
                                    while (box != null) {
                                        next = box
                                        if ((next.i and 8) != 0) {
                                            count += 1
                                            if (count == 1) {
                                                sibling = next
                                            } else {
                                                if (accumulator == null) accumulator = o2.d_2(arrayOfNulls<a3.s_2>(16))
                                                if (sibling != null) {
                                                    accumulator.b(sibling)
                                                    sibling = null
                                                }
                                                accumulator.b(next)
                                            }
                                        }
                                        box = next.X
                                    }
                                    if (count == 1) continue
                                }
                            }
                            // With zero or several matches, or after an r1_2 node, the next node
                            // comes from z3.l.e(accumulator).
                            sibling = z3.l.e(accumulator)
                        }
                    }
                    currentChild = currentChild.w
                }
            }
            kotlin.Unit
        }
        16 -> {
            val initializer = target as (Any?) -> Unit
            val defaults = NodeCoordinator.M0
            initializer(defaults)
            val coordinator = argument as NodeCoordinator
            // The measure object is compared by identity and the size flag by value against what
            // the initializer left in the shared M0 object.
            val measureChanged = coordinator.D0 !== defaults.m0
            val sizeChanged = coordinator.E0 != defaults.n0
            if (measureChanged || sizeChanged) {
                coordinator.D0 = defaults.m0
                coordinator.E0 = defaults.n0
                // I() needs F0 to be already true and either a size change, or a measure change
                // while n0 is true. F0 is set only afterwards, so the first call on a coordinator
                // never triggers I().
                if (coordinator.F0 && (sizeChanged || (defaults.n0 && measureChanged))) {
                    coordinator.o0.I()
                }
            }
            coordinator.F0 = true
            // s0 is recomputed on every call, changed or not, from m0 with o0, q0 and p0.
            defaults.s0 = defaults.m0.a(defaults.o0, defaults.q0, defaults.p0)
            kotlin.Unit
        }
        17 -> {
            val buffer = target as kotlin.jvm.internal.i0_2<Any?>
            val paragraph = argument as z4.s_2
            buffer.d = z3.l.h(paragraph, x3.f1_2.a)
            kotlin.Unit
        }
        else -> {
            val function = target as (Any?) -> Unit
            // Reached for kind 18 and any other value outside 0..17. The holder's d is read when
            // invoke runs, not when the object is constructed.
            function((argument as kotlin.jvm.internal.i0_2<Any?>).d)
            kotlin.Unit
        }
    }
}
