/*
 * Runs five different suspend lambdas in one resumable state machine, and kind picks the body.
 * Kind 0 counts taps and hands the event to a press, single-tap or multi-tap handler. Kind 1
 * reacts to hover events. Kind 2 emits a job's child jobs into a sequence scope. Kind 3 records
 * the offset of one press-and-release on a PagerState. Any other kind runs a handwriting gesture
 * that waits for touch slop and requests focus. Each call goes invoke, then create, then
 * invokeSuspend. Across each suspension the locals are saved in receiver, state and extra, and
 * label records where to resume.
 */
package app.tasks

import com.google.android.gms.internal.measurement.h4_2
import checks.Preconditions
import config.ViewConfiguration
import continuations.Continuation
import coroutines.SuspendLambda
import focus.FocusTarget
import geometry.AnimationResult
import gestures.PressEvents
import gestures.TapGestures
import handlers.TapHandler
import handwriting.HandwritingNode
import hover.HoverHandler
import hovertasks.HoverEnterTask
import input.CoroutineCallHelper
import app.coroutine.PointerInputScope
import intrinsics.CoroutineSingletons
import jobs.CancellableJob
import jobs.ChildHandleNode
import jobs.CoroutineLauncher
import jobs.CoroutineScope
import jobs.Incomplete
import jobs.NodeList
import lists.LinkedListNode
import logging.Logger2
import modifiers.ModifierNode
import nodes.DelegatableNodes
import nodes.DelegatingNode
import app.lambdas2.PagerState
import pointer.CoroutineScopeOwner
import pointer.Dispatch
import pointer.FilterCallbacks
import pointer.JobHandle
import pointer.PointerChanges
import results.ResultHelper
import sequences.ArrayStore
import taps.TapState
import vectors.NodeVector

/**
 * Function2 lets a caller start it as a two-argument lambda. SuspendLambda supplies the
 * continuation plumbing that calls invokeSuspend again with each resumed result.
 */
class SuspendLambdaTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current body, where 0 means a fresh start. A label that a body does not
     * expect logs an error and returns null instead of running.
     */
    var label = 0
    /**
     * Set by create to the lambda argument. The bodies then reuse it to keep the scope across
     * suspensions, and kind 0 clears it to null before its final handler call.
     */
    var receiver: Any? = null

    // Selects which of the five lambda bodies this instance runs
    val kind: Int
    /**
     * Kind 0 keeps its captured TapState here for the whole run. The other kinds use it to save a
     * local across a suspension: the Dispatch pass, the NodeList being walked, or the first down
     * change.
     */
    var state: Any? = null
    /**
     * Kind 0 keeps the captured h4_2 value here and kind 1 the CoroutineScope used for launching.
     * Kinds 2 to 4 save the current child node, the pending up change or the chosen pass here.
     */
    var extra: Any? = null
    /**
     * The value each kind needs for its whole run: a TapHandler, HoverHandler, CancellableJob,
     * PagerState or HandwritingNode for kinds 0 to 4. It is never reassigned after construction.
     */
    val input: Any?

    constructor(tapState: TapState, h: h4_2, tapHandler: TapHandler, c: Continuation?) : super(2, c) {
        kind = 0; state = tapState; extra = h; input = tapHandler
    }

    /**
     * Used for kinds 2, 3 and 4, which need only the captured input, so state and extra start out
     * null.
     */
    constructor(captured: Any?, c: Continuation?, kind: Int) : super(2, c) {
        this.kind = kind; input = captured
    }

    /**
     * Builds kind 1, keeping the launch scope in extra and the handler in input.
     */
    constructor(scope: CoroutineScope, hoverHandler: HoverHandler, c: Continuation?) : super(2, c) {
        kind = 1; extra = scope; input = hoverHandler
    }

    /**
     * Makes a new instance with the same captured values, so each run has its own label and saved
     * fields. The argument becomes receiver. Any kind other than 0 to 3 falls into else and casts
     * input to HandwritingNode.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (kind) {
            0 -> SuspendLambdaTask(
                state as TapState,
                extra as h4_2,
                input as TapHandler,
                completion
            ).also { it.receiver = value }

            1 -> SuspendLambdaTask(
                extra as CoroutineScope,
                input as HoverHandler,
                completion
            ).also { it.receiver = value }

            2 -> SuspendLambdaTask(input as CancellableJob, completion, 2).also { it.receiver = value }
            3 -> SuspendLambdaTask(input as PagerState, completion, 3).also { it.receiver = value }
            else -> SuspendLambdaTask(input as HandwritingNode, completion, 4).also { it.receiver = value }
        }
    }

    /**
     * Casts value to the receiver type its body expects: ArrayStore for kind 2 and
     * CoroutineScopeOwner for the rest. A mismatch fails the cast before anything runs. It then
     * starts the new instance at label 0 with Unit as the result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(value as CoroutineScopeOwner, completion as Continuation) as SuspendLambdaTask).invokeSuspend(
                Unit
            )

            1 -> {
                (create(
                    value as CoroutineScopeOwner,
                    completion as Continuation
                ) as SuspendLambdaTask).invokeSuspend(Unit)
                // Ignores what invokeSuspend returned. From label 0 the hover body leaves its loop
                // only by suspending or throwing, so returning this constant agrees with every way
                // it can end.
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            2 -> (create(value as ArrayStore, completion as Continuation) as SuspendLambdaTask).invokeSuspend(
                Unit
            )

            3 -> (create(
                value as CoroutineScopeOwner,
                completion as Continuation
            ) as SuspendLambdaTask).invokeSuspend(Unit)

            else -> (create(
                value as CoroutineScopeOwner,
                completion as Continuation
            ) as SuspendLambdaTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Read once here; each branch casts it to the type its kind constructor stored.
        val captured = input
        when (kind) {
            0 -> {
                val tapState: TapState = state as TapState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScopeOwner
                val awaited: Any?
                when (label) {
                    0 -> {
                        // The result carries the outcome of the previous step and goes through
                        // throwOnFailure before it is used.
                        ResultHelper.throwOnFailure(result)
                        scope = receiver as CoroutineScopeOwner
                        // The scope is saved so that a resume at label 1 can restore it after
                        // awaitTapEvent suspends.
                        receiver = scope; label = 1
                        // If awaitTapEvent returns a value without suspending, that value goes
                        // straight into the tap handling below.
                        awaited = TapGestures.awaitTapEvent(scope, this)
                        if (awaited == suspended) return suspended
                    }

                    1 -> {
                        scope = receiver as CoroutineScopeOwner
                        ResultHelper.throwOnFailure(result); awaited = result
                    }

                    // Labels 2 to 4 are resumptions after the last handler call, and no work
                    // follows them.
                    2, 3, 4 -> {
                        ResultHelper.throwOnFailure(result); return Unit
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine"); return null
                    }
                }
                val event = awaited as JobHandle
                val viewConfiguration = tapState.viewConfiguration as ViewConfiguration
                // Null before the first tap, which forces the count back to 1.
                val previous = tapState.lastChange as FilterCallbacks?
                val current = event.changes[0] as FilterCallbacks
                // Counts a repeat tap only when a previous change exists, the gap is shorter than
                // doubleTapTimeoutMillis, and the distance is under the touch slop for the
                // previous pointer's type. Example: a previous tap at 1000 ms, this one at 1200 ms
                // and a 300 ms timeout gives 200 < 300, so a nearby tap moves the count from 1 to
                // 2. A tap at 1400 ms resets it to 1.
                if (previous != null &&
                    current.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis() &&
                    AnimationResult.distance(
                        AnimationResult.minus(
                            previous.position,
                            current.position
                        )
                    ) < PointerInputScope.touchSlop(
                        viewConfiguration,
                        previous.type
                    )
                ) {
                    tapState.tapCount += 1
                } else tapState.tapCount = 1
                // Saved after counting, so the next event is compared against this change.
                tapState.lastChange = current
                // The result decides the branch: a press may go to handlePress, while a non-press
                // goes to a tap handler.
                val pressed = PressEvents.isPressEvent(event)
                // The press path needs a press event, a non-zero result when the buttons are
                // masked with 0x21, and no consumed change. A press that fails either of the last
                // two checks skips both branches and returns Unit without calling any handler.
                if (pressed &&
                    (event.buttons and 0x21) != 0 &&
                    event.changes.none { f -> (f as FilterCallbacks).isConsumed() }
                ) {
                    val h: h4_2 = extra as h4_2
                    // The scope is cleared before the final call because nothing after that
                    // resumption reads it.
                    receiver = null
                    label = 2
                    if (TapGestures.handlePress(scope, h, tapState, event, this) == suspended) return suspended
                    return Unit
                }
                if (!pressed) {
                    val tapCount = tapState.tapCount
                    val tapHandler = captured as TapHandler
                    // A count of 1 goes to the single-tap handler. Any higher count goes to the
                    // multi-tap handler along with the count itself.
                    if (tapCount == 1) {
                        receiver = null
                        label = 3
                        if (TapGestures.handleSingleTap(scope, tapHandler, event, this) == suspended)
                            return suspended
                    } else {
                        receiver = null
                        label = 4
                        if (TapGestures.handleMultiTap(scope, tapHandler, event, tapCount, this) == suspended)
                            return suspended
                    }
                }
                return Unit
            }

            1 -> {
                // The hover body waits for events on the Main pass for as long as it runs, and
                // acts only on some event types.
                val hoverHandler = captured as HoverHandler
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val pass: Dispatch
                val scope: CoroutineScopeOwner
                var awaited: Any?
                when (label) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        scope = receiver as CoroutineScopeOwner
                        pass = Dispatch.Main
                        // The pass is saved in state and the scope in receiver, so label 1 can
                        // pick up the same pass.
                        receiver = scope; state = pass; label = 1
                        awaited = scope.awaitPointerEvent(pass, this)
                        if (awaited === suspended) return suspended
                    }

                    1 -> {
                        pass = state as Dispatch
                        scope = receiver as CoroutineScopeOwner
                        ResultHelper.throwOnFailure(result); awaited = result
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine"); return null
                    }
                }
                while (true) {
                    val event = awaited as JobHandle
                    // Only the type of the first change is checked, and the event type is examined
                    // only when it equals 2.
                    if ((event.changes[0] as FilterCallbacks).type == 2) {
                        when (event.type) {
                            // Event type 4 launches HoverEnterTask in the scope kept in extra, so
                            // this loop goes on waiting without waiting for that task. Type 5
                            // calls onExit directly, and other types do nothing.
                            4 -> {
                                val enterTask = HoverEnterTask(hoverHandler, null, 1)
                                CoroutineLauncher.launch(
                                    extra as CoroutineScope,
                                    null,
                                    enterTask,
                                    3
                                )
                            }

                            5 -> hoverHandler.onExit()
                        }
                    }
                    // The fields are saved again on every pass because each await resumes at label
                    // 1.
                    receiver = scope; state = pass; label = 1
                    awaited = scope.awaitPointerEvent(pass, this)
                    if (awaited === suspended) return suspended
                }
            }

            2 -> {
                // Kind 2 emits child jobs one at a time, suspending after each emit until the
                // consumer asks for the next.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val nodeList: NodeList
                val sequenceScope: ArrayStore
                var node: LinkedListNode
                when (label) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        sequenceScope = receiver as ArrayStore
                        val job = captured as CancellableJob
                        // The job's state is read through the STATE accessor, and its type decides
                        // what gets emitted.
                        val jobState = CancellableJob.STATE.get(job)
                        // A state that is itself a ChildHandleNode has exactly one child. That
                        // child is emitted and the body ends at label 1.
                        if (jobState is ChildHandleNode) {
                            val childJob = jobState.childJob
                            label = 1
                            sequenceScope.emit(childJob, this)
                            // The body suspends after this emit whatever emit returned; label 1
                            // then just returns Unit.
                            return suspended
                        } else if (jobState !is Incomplete) return Unit
                        // A null node list ends the sequence empty.
                        nodeList = jobState.nodeList() ?: return Unit
                        val next = LinkedListNode.NEXT.get(nodeList)
                        // The walk starts at the node after the list head, read through the NEXT
                        // accessor.
                        node = next as LinkedListNode
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return Unit
                    }

                    2 -> {
                        // A resume at label 2 continues from the node after the one most recently
                        // emitted.
                        val previousNode = extra as ChildHandleNode
                        nodeList = state as NodeList
                        sequenceScope = receiver as ArrayStore
                        ResultHelper.throwOnFailure(result)
                        node = previousNode.nextNode()
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine"); return null
                    }
                }
                // The walk stops when it comes back to nodeList, which acts as the list head.
                // Nodes that are not ChildHandleNode are skipped.
                while (node != nodeList) {
                    if (node is ChildHandleNode) {
                        val childJob = node.childJob
                        // The scope, the list and the current node are all saved, because label 2
                        // needs them to go on walking after the emit.
                        receiver = sequenceScope; state = nodeList; extra = node; label = 2
                        sequenceScope.emit(childJob, this)
                        return suspended
                    }
                    node = node.nextNode()
                }
                return Unit
            }

            3 -> {
                // Kind 3 waits for a first down, resets the pager offset, then waits on the
                // Initial pass until an event where every change is up.
                val pagerState = captured as PagerState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val down: FilterCallbacks
                var up: FilterCallbacks?
                val scope: CoroutineScopeOwner
                var awaited: Any?
                if (label == 2) {
                    up = extra as FilterCallbacks?
                    down = state as FilterCallbacks
                    scope = receiver as CoroutineScopeOwner
                    ResultHelper.throwOnFailure(result); awaited = result
                } else {
                    val firstDown: Any?
                    when (label) {
                        0 -> {
                            ResultHelper.throwOnFailure(result)
                            scope = receiver as CoroutineScopeOwner
                            val pass = Dispatch.Initial
                            receiver = scope; label = 1
                            // awaitFirstDown is given false here, while the handwriting body
                            // passes true.
                            firstDown = CoroutineCallHelper.awaitFirstDown(scope, false, pass, this)
                            if (firstDown === suspended) return suspended
                        }

                        1 -> {
                            scope = receiver as CoroutineScopeOwner
                            ResultHelper.throwOnFailure(result); firstDown = result
                        }

                        else -> {
                            Logger2.error("call to 'resume' before 'invoke' with coroutine"); return null
                        }
                    }
                    down = firstDown as FilterCallbacks
                    // The offset is cleared as soon as a down arrives, before any release is seen.
                    pagerState.offset.setValue(AnimationResult(0L))
                    up = null
                    val pass = Dispatch.Initial
                    // up is saved as null, so after a resume up is non-null only if the latest
                    // event set it.
                    receiver = scope; state = down; extra = up; label = 2
                    awaited = scope.awaitPointerEvent(pass, this)
                    if (awaited === suspended) return suspended
                }
                // Wait until every pointer is up, then publish the offset from the first down
                while (true) {
                    val event = awaited as JobHandle
                    // up is taken from the first change, and only when every change in the event
                    // has changed to up. An event with one pointer still down leaves it null.
                    if (event.changes.all { PointerChanges.changedToUp(it as FilterCallbacks) }) {
                        up = event.changes[0] as FilterCallbacks
                    }
                    if (up != null) {
                        // The stored offset is the up position minus the down position, after
                        // which the body ends.
                        pagerState.offset.setValue(
                            AnimationResult(
                                AnimationResult.minus(
                                    up.position,
                                    down.position
                                )
                            )
                        )
                        return Unit
                    }
                    val pass = Dispatch.Initial
                    receiver = scope; state = down; extra = up; label = 2
                    awaited = scope.awaitPointerEvent(pass, this)
                    if (awaited === suspended) return suspended
                }
            }

            else -> {
                val handwritingNode = captured as HandwritingNode
                // Kind 4 has three phases: label 1 waits for the first down, label 2 watches moves
                // until slop is crossed, and label 3 consumes the tracked pointer until it lifts.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val down: FilterCallbacks
                val scope: CoroutineScopeOwner
                var awaited: Any?
                if (label == 3) {
                    down = state as FilterCallbacks
                    scope = receiver as CoroutineScopeOwner
                    ResultHelper.throwOnFailure(result)
                    awaited = result
                } else {
                    val pass: Dispatch
                    var moveResult: Any?
                    if (label == 2) {
                        pass = extra as Dispatch
                        down = state as FilterCallbacks
                        scope = receiver as CoroutineScopeOwner
                        ResultHelper.throwOnFailure(result)
                        moveResult = result
                    } else {
                        val firstDown: Any?
                        when (label) {
                            0 -> {
                                ResultHelper.throwOnFailure(result)
                                scope = receiver as CoroutineScopeOwner
                                val initialPass = Dispatch.Initial
                                receiver = scope; label = 1
                                firstDown = CoroutineCallHelper.awaitFirstDown(scope, true, initialPass, this)
                                if (firstDown === suspended) return suspended
                            }

                            1 -> {
                                scope = receiver as CoroutineScopeOwner
                                ResultHelper.throwOnFailure(result)
                                firstDown = result
                            }

                            else -> {
                                Logger2.error("call to 'resume' before 'invoke' with coroutine"); return null
                            }
                        }
                        down = firstDown as FilterCallbacks
                        val pointerType = down.type
                        val position = down.position
                        // Only pointer types 3 and 4 go on. Any other type ends the gesture at
                        // once without consuming anything.
                        if (pointerType != 3 && pointerType != 4) {
                            return Unit
                        }
                        // The position packs x in the high and y in the low 32 bits
                        val xBits = (position shr 32).toInt()
                        val yBits = (position and 0xffffffffL).toInt()
                        // Float.fromBits reads the raw bits of each half of the position as a
                        // float. The halves of node.size are compared as integers: width in the
                        // high half, height in the low half. Example: a size of 100 by 50 and a
                        // position of (120, 10) fails the x test, so the position is out of
                        // bounds.
                        val inBounds = Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < (scope.node.size shr 32).toInt() &&
                            Float.fromBits(yBits) >= 0.0f &&
                            Float.fromBits(yBits) < (0xffffffffL and scope.node.size).toInt()
                        // The Main pass is used only when the node is unfocused and the down lies
                        // outside it; otherwise the pass is Initial. The choice is saved in extra
                        // for every later await in the move phase.
                        pass = if (!handwritingNode.focused && !inBounds) {
                            Dispatch.Main
                        } else {
                            Dispatch.Initial
                        }
                        receiver = scope; state = down; extra = pass; label = 2
                        moveResult = scope.awaitPointerEvent(pass, this)
                        if (moveResult === suspended) return suspended
                    }
                    var change: FilterCallbacks?
                    while (true) {
                        val event = moveResult as JobHandle
                        // Tracks the first change that is unconsumed, still pressed and has the
                        // same id as the first down.
                        change = event.changes.firstOrNull {
                            val candidate = (it as FilterCallbacks)
                            !candidate.isConsumed() && PointerChanges.idsEqual(candidate.id, down.id) && candidate.pressed
                        } as FilterCallbacks?
                        if (change == null ||
                            change.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration().longPressTimeoutMillis() ||
                            event.classification == 2
                        ) {
                            change = null
                            break
                        }
                        // The loop exits with change set once the distance from the down is
                        // greater than the touch slop. Example: with a slop of 8, a move of 6
                        // keeps waiting and a move of 10 goes on. A distance exactly equal to the
                        // slop keeps waiting.
                        if (AnimationResult.distance(AnimationResult.minus(change.position, down.position)) >
                            scope.viewConfiguration().touchSlop()
                        ) {
                            break
                        }
                        receiver = scope; state = down; extra = pass; label = 2
                        moveResult = scope.awaitPointerEvent(pass, this)
                        if (moveResult === suspended) return suspended
                    }
                    // An abandoned gesture returns without calling the callback or consuming
                    // anything.
                    if (change == null) {
                        return Unit
                    }
                    if (!handwritingNode.focused) {
                        // Request focus on the first focus target among the node, its delegates and its descendants
                        var node: ModifierNode? = handwritingNode.node
                        var stack: NodeVector? = null
                        while (true) {
                            if (node == null) {
                                // Attachment is checked before any children are visited.
                                if (!handwritingNode.node.isAttached) {
                                    Preconditions.illegalState("visitChildren called on an unattached node")
                                }
                                // The vector works as a stack: removing the last element makes the
                                // search depth-first, with the most recently added node first.
                                val children = NodeVector(arrayOfNulls<ModifierNode>(16))
                                val self = handwritingNode.node
                                val child = self.child
                                // With no direct child, the stack is seeded through addChildren on
                                // self; otherwise it is seeded with the child alone.
                                if (child == null) {
                                    DelegatableNodes.addChildren(children, self)
                                } else {
                                    children.add(child)
                                }
                                search@ while (true) {
                                    val size = children.size
                                    if (size == 0) {
                                        break
                                    }
                                    var candidate: ModifierNode? = children.removeAt(size - 1) as ModifierNode
                                    // A candidate whose aggregateChildKindSet lacks the 0x400 bit
                                    // is not scanned. Only its children are pushed.
                                    if ((candidate.aggregateChildKindSet and 0x400) == 0) {
                                        DelegatableNodes.addChildren(children, candidate)
                                        continue
                                    }
                                    // Walks down the child chain to the first node whose kindSet
                                    // has the 0x400 bit, then expands that node through its
                                    // delegates. After the expansion the search pops the next
                                    // stack entry and does not push that node's children.
                                    scan@ while (true) {
                                        if (candidate == null) {
                                            continue@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0) {
                                            var delegates: NodeVector? = null
                                            while (candidate != null) {
                                                // The first FocusTarget found gets focus, and
                                                // break@scan also ends the outer search.
                                                if (candidate is FocusTarget) {
                                                    FocusTarget.requestFocus(candidate)
                                                    break@scan
                                                }
                                                // Exactly one matching delegate replaces the
                                                // candidate directly. With several, the candidate
                                                // and all matching delegates go onto the delegates
                                                // vector and are popped one by one.
                                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                                    var delegate = candidate.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            if (++count == 1) {
                                                                candidate = delegate
                                                            } else {
                                                                if (delegates == null) {
                                                                    delegates = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                }
                                                                if (candidate != null) {
                                                                    delegates.add(candidate)
                                                                    candidate = null
                                                                }
                                                                delegates.add(delegate)
                                                            }
                                                        }
                                                        // Delegates are chained through their child links.
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                // The loop ends once pop returns null, meaning no
                                                // pending delegates remain.
                                                candidate = DelegatableNodes.pop(delegates)
                                            }
                                            continue@search
                                        }
                                        // A node without the 0x400 bit is not a match, so the walk
                                        // moves to its child. It stops at a null child and resumes
                                        // the search loop.
                                        candidate = candidate.child
                                    }
                                    break
                                }
                                break
                            }
                            // Focus goes to the handwriting node itself before any descendant when
                            // it is a FocusTarget.
                            if (node is FocusTarget) {
                                FocusTarget.requestFocus(node)
                                break
                            }
                            // Applies the same delegate expansion as the descendant search, using
                            // stack as its pending list.
                            if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                var delegate = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            node = DelegatableNodes.pop(stack)
                        }
                    }
                    // Called after the focus step whether or not a FocusTarget was found, and only
                    // when the node was unfocused did the search run at all.
                    handwritingNode.onHandwritingSlopExceeded.invoke()
                    // The change that crossed the slop is consumed here, so it counts as handled
                    // for the consuming loop below and for other handlers.
                    change.consume()
                    val initialPass = Dispatch.Initial
                    // down stays saved for id matching, and extra is cleared because the consuming
                    // phase always uses the Initial pass.
                    receiver = scope; state = down; extra = null; label = 3
                    awaited = scope.awaitPointerEvent(initialPass, this)
                    if (awaited === suspended) return suspended
                }
                // Keep consuming the tracked pointer until it is released
                while (true) {
                    // Each event consumes the tracked pointer's unconsumed pressed change. The
                    // body ends when no such change is left, for example after release or once
                    // another handler has consumed it.
                    val remaining = (awaited as JobHandle).changes.firstOrNull {
                        val candidate = (it as FilterCallbacks)
                        !candidate.isConsumed() && PointerChanges.idsEqual(candidate.id, down.id) && candidate.pressed
                    } as FilterCallbacks? ?: return Unit
                    remaining.consume()
                    val initialPass = Dispatch.Initial
                    receiver = scope; state = down; extra = null; label = 3
                    awaited = scope.awaitPointerEvent(initialPass, this)
                    if (awaited === suspended) return suspended
                }
            }
        }
    }
}
