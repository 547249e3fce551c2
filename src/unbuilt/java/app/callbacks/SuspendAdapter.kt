/*
 * Runs one of six suspending bodies selected by kind, as a coroutine state machine whose resume
 * point is kept in intResult. invoke calls create, which builds a fresh instance of the same kind
 * from label, value and timestamp, then runs invokeSuspend(Unit) on it, so each call starts at
 * state 0. Before each call that may return COROUTINE_SUSPENDED, a body stores the next state,
 * passes the marker up, and on resumption branches on that state. booleanResult carries whatever a
 * later state needs after a suspension. Each kind casts label and timestamp to fixed types, so a
 * constructor given objects of other types fails at the cast.
 */
package app.callbacks

import android.view.textclassifier.TextClassifier
import app.coroutine.m3_2
import app.coroutine.o3_2
import app.coroutine.z2_2
import androidx.compose.runtime.MutableState

class SuspendAdapter : ok.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 on a new instance. Any state a body does not expect reaches p6.a_2.o with the
     * resume-before-invoke message and returns null.
     */
    var intResult: Int = 0
    /**
     * Fixed to 5 by the first constructor and to 2 by the text constructor. The general
     * constructor takes it from the caller. Any value outside 0 to 4 runs the else body.
     */
    val kind: Int
    val label: Any?
    val timestamp: Any?
    val value: Long
    /**
     * Holds values across suspensions: the create input for kinds 2 and 3, press or release for
     * kinds 0, 1 and 4, pressState at kind 4's first step, and for kind 5 the x1.g_2 owner itself.
     */
    var booleanResult: Any? = null

    constructor(
        owner: x1.g_2,
        value: Long,
        dispatcher: y1.e_2,
        event: x1.f_2,
        completion: mk.c_2<Any?>,
    ) : super(2, completion) {
        this.kind = 5
        // Kind 5 keeps its owner here rather than in label, and create's else branch and the else
        // body read it back from this field.
        this.booleanResult = owner
        this.value = value
        this.label = dispatcher
        this.timestamp = event
    }

    /**
     * The input is kept only for kinds 2 and 3, where it becomes the TextClassifier or the m3_2
     * scope read at state 0. The other kinds ignore it.
     */
    public override fun create(input: Any?, completion: mk.c_2<Any?>): mk.c_2<Any?> {
        return when (kind) {
            0 -> {
                val node = label as SessionViewModel
                val source = timestamp as androidx.compose.foundation.interaction.MutableInteractionSource
                SuspendAdapter(node, value, source, completion, 0)
            }
            1 -> {
                val job = label as kl.e1_2
                val source = timestamp as androidx.compose.foundation.interaction.MutableInteractionSource
                SuspendAdapter(job, value, source, completion, 1)
            }
            2 -> {
                val helper = label as c2.q_2
                val text = timestamp as CharSequence
                val adapter = SuspendAdapter(value, helper, text, completion)
                adapter.booleanResult = input
                adapter
            }
            3 -> {
                val scrollState = label as o3_2
                val ref = timestamp as kotlin.jvm.internal.f0_2
                val adapter = SuspendAdapter(scrollState, value, ref, completion, 3)
                adapter.booleanResult = input
                adapter
            }
            4 -> {
                val pressState = label as MutableState<Any?>
                val source = timestamp as androidx.compose.foundation.interaction.MutableInteractionSource?
                SuspendAdapter(pressState, value, source, completion, 4)
            }
            else -> {
                val owner = booleanResult as x1.g_2
                val dispatcher = label as y1.e_2
                val event = timestamp as x1.f_2
                SuspendAdapter(owner, value, dispatcher, event, completion)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, completion: Any?): Any? {
        return (create(input, completion as mk.c_2<Any?>) as SuspendAdapter).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = label as SessionViewModel
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                val state = intResult
                // State 1 resumes after the delay and falls through to create press. State 2
                // resumes after the emission, so the press saved in booleanResult is stored on the
                // node.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val press = booleanResult as g1.k_2
                            km.d_2.f(result)
                            node.pressInteraction = press
                            return Unit
                        }
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    // The wait of TapTimeouts.pressDelay happens only when shouldDelayPress is
                    // true. Otherwise press is created at once.
                    if (node.shouldDelayPress()) {
                        val delay = TapTimeouts.pressDelay
                        intResult = 1
                        if (kl.c0_2.i(delay, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val press = g1.k_2(value)
                val source = timestamp as androidx.compose.foundation.interaction.MutableInteractionSource
                // press is saved before source.a so that a resume at state 2 can still assign it
                // to node.pressInteraction.
                booleanResult = press
                intResult = 2
                if (source.a(press, this) === suspended) {
                    return suspended
                }
                node.pressInteraction = press
                Unit
            }
            1 -> {
                val source = timestamp as androidx.compose.foundation.interaction.MutableInteractionSource
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                val state = intResult
                val release: g1.l
                // State 2 resumes after press was sent and restores the saved release to send
                // next. State 3 comes after the release and only ends the body.
                if (state == 2) {
                    release = booleanResult as g1.l
                    km.d_2.f(result)
                } else {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 3) {
                                km.d_2.f(result)
                                return Unit
                            }
                            p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        km.d_2.f(result)
                    } else {
                        km.d_2.f(result)
                        val job = label as kl.e1_2
                        // job.Q runs first. press and the release built from it are created only
                        // once it has returned, at state 0 or on resuming at state 1.
                        intResult = 1
                        if (job.Q(this) === suspended) {
                            return suspended
                        }
                    }
                    val press = g1.k_2(value)
                    release = g1.l(press)
                    booleanResult = release
                    intResult = 2
                    if (source.a(press, this) === suspended) {
                        return suspended
                    }
                }
                // Nothing needs restoring after the final call, so the saved release is dropped
                // before it.
                booleanResult = null
                intResult = 3
                if (source.a(release, this) === suspended) {
                    return suspended
                }
                Unit
            }
            2 -> {
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                val state = intResult
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    // The classifier is the input that create saved. helper, text, value and
                    // classifier go to c2.q_2.a in a single step, so resuming at state 1 just ends
                    // the body.
                    val classifier = booleanResult as TextClassifier
                    val helper = label as c2.q_2
                    val text = timestamp as CharSequence
                    intResult = 1
                    if (c2.q_2.a(helper, text, value, classifier, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            3 -> {
                val scrollState = label as o3_2
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                val state = intResult
                if (state != 0) {
                    if (state != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val scope = booleanResult as m3_2
                    // target comes from scrollState.g(value). a1.e_2.e receives 0.0f and target
                    // together with a z2_2 block holding ref, scrollState and the saved scope.
                    val target = scrollState.g(value)
                    val ref = timestamp as kotlin.jvm.internal.f0_2
                    val block = z2_2(ref, scrollState, scope, 0)
                    intResult = 1
                    if (a1.e_2.e(0.0f, target, null, block, this, 12) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            4 -> {
                val source = timestamp as androidx.compose.foundation.interaction.MutableInteractionSource?
                val pressState = label as MutableState<Any?>
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                val state = intResult
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val press = booleanResult as g1.k_2
                            km.d_2.f(result)
                            pressState.value = press
                            return Unit
                        }
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // State 1 resumes after cancel was sent. booleanResult held pressState itself,
                    // which is cleared before the new press is created.
                    val holder = booleanResult as MutableState<Any?>
                    km.d_2.f(result)
                    holder.value = null
                } else {
                    km.d_2.f(result)
                    // An existing press is replaced. A g1.j_2 built from it is sent when source
                    // exists, and pressState is cleared whether or not it was sent.
                    val current = pressState.value as g1.k_2?
                    if (current != null) {
                        val cancel = g1.j_2(current)
                        if (source != null) {
                            booleanResult = pressState
                            intResult = 1
                            if (source.a(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        pressState.value = null
                    }
                }
                val press = g1.k_2(value)
                // With a null source the new press is stored at once without suspending. Otherwise
                // it is saved and stored on resumption at state 2.
                if (source != null) {
                    booleanResult = press
                    intResult = 2
                    if (source.a(press, this) === suspended) {
                        return suspended
                    }
                }
                pressState.value = press
                Unit
            }
            else -> {
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                val state = intResult
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            km.d_2.f(result)
                            return Unit
                        }
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    // The owner's q0 is optional. When it is set, a c2.z0_2 built from its i runs
                    // first and the body resumes at state 1. When it is null the body goes
                    // straight to the dispatcher.
                    val pending = (booleanResult as x1.g_2).q0
                    if (pending != null) {
                        intResult = 1
                        if (c2.z0_2(pending.i, this, 0).invokeSuspend(Unit) === suspended) {
                            return suspended
                        }
                    }
                }
                val dispatcher = label as y1.e_2
                val event = timestamp as x1.f_2
                intResult = 2
                // Handing the event to dispatcher.a is the last step, so state 2 only ends the
                // body.
                if (dispatcher.a(event, this) === suspended) {
                    return suspended
                }
                Unit
            }
        }
    }

    /**
     * Used by create for kinds 0, 1, 3 and 4. booleanResult stays null until create or the body
     * fills it.
     */
    constructor(
        label: Any?,
        value: Long,
        timestamp: Any?,
        completion: mk.c_2<Any?>,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.label = label
        this.value = value
        this.timestamp = timestamp
    }

    /**
     * Fixes kind to 2. value comes first here, unlike in the general constructor, and create
     * copies the input into booleanResult afterwards.
     */
    constructor(
        value: Long,
        helper: c2.q_2,
        text: CharSequence,
        completion: mk.c_2<Any?>,
    ) : super(2, completion) {
        this.kind = 2
        this.label = helper
        this.timestamp = text
        this.value = value
    }
}
