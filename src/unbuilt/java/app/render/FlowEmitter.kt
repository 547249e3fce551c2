/*
 * Collects several kinds of flow through one FlowCollector. The kind fixed at construction selects
 * a branch in emit, and that branch casts the untyped state, scope and action fields to the types
 * it expects. Most branches write Compose states or call view model methods. Kind 4 drops leading
 * values while a predicate holds, and kind 5 passes each value to runInContext. The constructor
 * must match the kind, because a wrong field type only fails as a ClassCastException when the
 * first value is emitted.
 */
package app.render

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.chat.MultiBodyCoroutine
import app.chat.SubmitAccepted
import app.chat.SubmitCancelled
import app.chat.SubmitFailed
import app.chat.SubmitRejected
import app.chat.SubmitResult
import app.chat.SubmitUnavailable
import app.chat.UserListViewModel
import app.chat.scrollCarousel
import app.contexts.ContextElements
import app.coroutine.FlowCollector
import app.event.ChatBatch
import app.flow.runInContext
import app.input.InputSnapshot
import app.main.MainViewModel
import app.screens.CarouselLambda
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.Pair

// One collector class for several kinds of flows; `kind` picks the behaviour in emit.
class FlowEmitter : FlowCollector<Any?> {

    val kind: Int
    val state: Any?
    val scope: Any?
    val action: Any?

    // scope = p0, action = p1, state = p2
    constructor(p0: Any?, p1: Any?, p2: MutableState<*>, kind: Int) {
        // The first and third constructors store p0 and p2 in opposite fields. Kotlin picks this
        // one whenever the third argument's static type is MutableState, so callers must order
        // their arguments for whichever overload resolves.
        this.kind = kind
        this.scope = p0
        this.action = p1
        this.state = p2
    }
    // kind 4: skips values while p2 holds, then forwards everything to p1
    constructor(p0: Ref.BooleanRef, p1: FlowCollector<Any?>, p2: suspend (Any?) -> Boolean) {
        this.kind = 4
        this.state = p0
        this.scope = p1
        this.action = p2
    }
    // state = p0, scope = p1, action = p2
    constructor(p0: Any?, p1: Any?, p2: Any?, kind: Int) {
        this.kind = kind
        this.state = p0
        this.scope = p1
        this.action = p2
    }
    // kind 5: forwards values to p0 inside the context p1
    constructor(p0: FlowCollector<Any?>, p1: CoroutineContext) {
        this.kind = 5
        this.state = p1
        // The element count of p1 is computed once here and reused for every emitted value.
        this.scope = ContextElements.count(p1)
        val action: Any = MultiBodyCoroutine(p0, null, 16)
        this.action = action
    }

    override suspend fun emit(p0: Any?) {
        val value: Any? = p0
        when (this.kind) {
            0 -> {
                // state: list, scope: flag, action: float state
                val batch = value as ChatBatch
                val list = state as MutableState<List<*>>
                // With zero or one entries in the list the batch is ignored, and neither the flag
                // nor the float state changes.
                if (list.value.size > 1) {
                    (scope as MutableState<Boolean>).value = true
                    val fs = action as MutableFloatState
                    fs.update(batch.progress)
                }
                return
            }
            1 -> {
                // state: carousel, scope and action: boolean states
                val cnt = (value as Number).toInt()
                val ss = state as CarouselLambda
                val visible = (scope as State<Boolean>).value
                val queryActive = (action as State<Boolean>).value
                scrollCarousel(ss, cnt, visible, queryActive)
                return
            }
            2 -> {
                // refreshes once the first value comes within 300 of the second
                val pair = value as Pair<*, *>
                val y = (pair.second as Number).toInt()
                val x = (pair.first as Number).toInt()
                val baseHeight = y
                // Example: with a second value of 1000 the threshold is 700, so a first value of
                // 700 or more triggers refresh(false). This only happens while the action state is
                // true and the state flag is false, and a second value of zero or less never
                // refreshes.
                if (baseHeight > 0 && (action as State<Boolean>).value && !(state as MutableState<Boolean>).value) {
                    val threshold = baseHeight - 300
                    if (x >= threshold) {
                        (scope as UserListViewModel).refresh(false)
                    }
                }
                return
            }
            3 -> {
                // state: view model, scope and action: messages
                val event = value as SubmitResult
                val vm = state as MainViewModel
                // Rejected and Unavailable show the two fixed messages held in scope and action,
                // while SubmitFailed shows the message it carries.
                when (event) {
                    SubmitRejected -> {
                        vm.errorMessage(scope as String)
                        return
                    }
                    SubmitUnavailable -> {
                        vm.errorMessage(action as String)
                        return
                    }
                    SubmitAccepted -> {
                        vm.beginLoading()
                        return
                    }
                    SubmitCancelled -> {
                        vm.clearLoginState()
                        return
                    }
                    is SubmitFailed -> {
                        vm.errorMessage(event.message)
                        return
                    }
                    else -> {
                        // Any SubmitResult outside these five cases throws instead of being
                        // ignored.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            4 -> {
                // state: matched flag, scope: downstream collector, action: predicate
                val matched = state as Ref.BooleanRef
                // Once the flag is set it stays set, so the predicate is no longer called.
                // Example: with a predicate of value < 3, the values 1, 2, 5, 1 emit only 5 and
                // then 1.
                if (matched.element) {
                    (scope as FlowCollector<Any?>).emit(value)
                } else {
                    val predicate = action as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        matched.element = true
                        (scope as FlowCollector<Any?>).emit(value)
                    }
                }
                return
            }
            5 -> {
                // state: target context, scope: its counted elements, action: emitting block
                val cc = state as CoroutineContext
                val next = action as MultiBodyCoroutine
                runInContext(cc, value, scope, next)
                return
            }
            else -> {
                // state: comparison function, scope: result state, action: input snapshot
                val b = value as Boolean
                // When the boolean is false the result state becomes false without calling the
                // comparison function. Otherwise it takes that function's result for the source
                // read and the current value.
                val snapshot = action as InputSnapshot
                (scope as MutableState<Boolean>).value = if (b) {
                    ((state as MutableState<*>).value as Function2<Any?, Any?, Any?>)
                        .invoke(snapshot.source.read(), snapshot.current.value) as Boolean
                } else {
                    false
                }
                return
            }
        }
    }
}
