/*
 * Turns each value emitted by a flow into one of twelve numbered behaviours, plus a fallback,
 * picked by the kind given to RunnableAction, with target and context cast to whatever that branch
 * needs. The branches cover snapping or animating an animation value, tracking interactions into
 * boolean state, ripple alpha and counters, labels for tournament filters, matching follow events,
 * skipping, take-while and first-match filtering of flows, a one-time sharing start, an
 * interaction bitmask and hand-result checks. Mutable holders passed in as target or context, such
 * as lists, IntRef, BooleanRef and RingBuffer, keep their contents between emissions, so counts
 * and entries build up over the life of one collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks

import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.MutableState
import app.animation.AnimateAlphaAction
import app.viewmodel.AnimationValue
import app.animation.AnimationValues
import app.animation.DurationSpec
import app.animation.Easings
import app.compose.ComponentLookup
import app.dispatch2.RingBuffer
import app.flow.mapping.Mapper
import app.follow.FollowDefaults
import app.format.FormatUtil
import app.graphics.AnimationResult
import app.welrobex.ui.WelroBexViewModel2
import app.interaction.CancelValue
import app.interaction.CanceledPressValue
import app.interaction.EnterValue
import app.interaction.ExitValue
import app.interaction.PressValue
import app.interaction.PressedValue
import app.interaction.ReleasedValue
import app.interaction.StartValue
import app.interaction.StopValue
import app.interaction.TimedValue
import app.interaction.ValueHolder
import app.interaction.WrappedValue
import app.motion.FadeOutAction
import app.poker.ui.ScrollState
import app.poker.ui2.PokerAiViewModel
import app.welvaro.FollowStateEvent
import app.ripple.LayerSpecs
import app.ripple.LayerState
import app.state.InteractionTracker
import app.tournament.ui.ActivityHandler
import app.tournament.ui.TournamentFilters
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * FlowCollector whose emit behaviour is set by kind; target and context carry no fixed type, and a
 * kind paired with the wrong types fails with a ClassCastException on the first emission.
 */
class RunnableAction(
    private val kind: Int,
    private val target: Any,
    private val context: Any,
) : FlowCollector<Any?> {
    /**
     * Each branch casts args1, target and context as it needs; only the hand-result branches (11
     * and the fallback) accept a null args1.
     */
    override suspend fun emit(args1: Any?) {
        when (kind) {
            0 -> {
                // The incoming AnimationResult is unwrapped to its raw long, and the current value
                // is read back the same way, so both can be compared bit by bit.
                val toValue = (args1 as AnimationResult).value
                val animation = (target as AnimationValue)
                // Animate only when both positions are specified and the vertical coordinate changes.
                if (((animation.value as AnimationResult).value and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (toValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    java.lang.Float.intBitsToFloat(((animation.value as AnimationResult).value and 0xffffffffL).toInt()) !=
                    java.lang.Float.intBitsToFloat((toValue and 0xffffffffL).toInt())
                ) {
                    (context as CoroutineScope).launch(block = AnimateToTargetAction(animation, toValue, null, 0))
                } else {
                    // When the condition fails, the value jumps straight to the target, with no
                    // coroutine launched.
                    animation.snapTo(AnimationResult(toValue))
                }
            }
            1 -> {
                val holder = args1 as ValueHolder
                // The list keeps every TimedValue that has not yet been matched by a WrappedValue.
                // A WrappedValue removes the first entry equal to its wrapped value, and does
                // nothing if there is none.
                val counters = target as ArrayList<ValueHolder>
                if (holder is TimedValue) {
                    counters.add(holder)
                } else if (holder is WrappedValue) {
                    counters.remove(holder.value)
                }
                val state = context as MutableState<Boolean>
                // The state is true while at least one entry is outstanding, so two overlapping
                // entries keep it true until both are removed.
                state.value = counters.isNotEmpty()
            }
            2 -> {
                val value = args1 as ValueHolder
                val node = target as RippleNode
                if (value is PressValue) {
                    // Presses that arrive before the node has a size are queued in pending instead
                    // of being handled.
                    if (node.hasSize) {
                        node.handlePress(value)
                    } else {
                        node.pending.add(value)
                    }
                } else {
                    val scope = context as CoroutineScope
                    var layer = node.layerState
                    var alpha = 0.0f
                    // The layer is created lazily on the first non-press interaction, with alpha 0
                    // and no entries, and is then reused for later emissions.
                    if (layer == null) {
                        val bounded = node.bounded
                        val color = node.colorProducer
                        layer = LayerState()
                        layer.bounded = bounded
                        layer.colorSource = color
                        layer.alpha = AnimationValues.of(0.0f)
                        layer.entries = ArrayList<ValueHolder>()
                        ComponentLookup.redraw(node)
                        node.layerState = layer
                    }
                    val entries = layer.entries
                    // Enter, Timed and Start values are added, and their counterparts remove the
                    // value they wrap. Any other type returns early, leaving the layer as it was.
                    when (value) {
                        is EnterValue -> entries.add(value)
                        is ExitValue -> entries.remove(value.value)
                        is TimedValue -> entries.add(value)
                        is WrappedValue -> entries.remove(value.value)
                        is StartValue -> entries.add(value)
                        is StopValue -> entries.remove(value.value)
                        is CancelValue -> entries.remove(value.value)
                        else -> return
                    }
                    // Only the newest remaining entry decides the target alpha, so a StartValue
                    // added after an EnterValue shows 0.16 until it is removed, after which 0.08
                    // returns.
                    val latest = entries.lastOrNull()
                    // Nothing is animated when the newest entry is unchanged, for example after
                    // removing an entry that was not the latest.
                    if (layer.current != latest) {
                        if (latest != null) {
                            layer.colorSource.invoke()
                            val isEnter = latest is EnterValue
                            if (isEnter) {
                                alpha = 0.08f
                            } else if (latest is TimedValue) {
                                alpha = 0.1f
                            } else if (latest is StartValue) {
                                alpha = 0.16f
                            }
                            // Enter values animate with the default spec, while Timed and Start
                            // values use a 45-unit DurationSpec.
                            var spec = LayerSpecs.defaultSpec
                            if (!isEnter) {
                                if (latest is TimedValue) {
                                    spec = DurationSpec(45, Easings.standard, 2)
                                } else if (latest is StartValue) {
                                    spec = DurationSpec(45, Easings.standard, 2)
                                }
                            }
                            scope.launch(block = AnimateAlphaAction(layer, alpha, spec, null))
                        } else {
                            val previous = layer.current
                            var spec = LayerSpecs.defaultSpec
                            // This condition is true only when the previous entry was a
                            // StartValue; that case gets a 150-unit fade and every other case
                            // keeps the default spec.
                            if (previous !is EnterValue && previous !is TimedValue && previous is StartValue) {
                                spec = DurationSpec(150, Easings.standard, 2)
                            }
                            scope.launch(block = FadeOutAction(layer, spec, null, 2))
                        }
                        // Recording latest after launching lets the next emission detect a change
                        // against it.
                        layer.current = latest
                    }
                }
            }
            3 -> {
                val value = args1 as ValueHolder
                // The counter rises on each press and falls on each release or cancel. Two presses
                // and one release leave 1, so the pressed flag stays true.
                val counters = target as Ref.IntRef
                when (value) {
                    is PressedValue -> { counters.element++ }
                    is ReleasedValue, is CanceledPressValue -> { counters.element-- }
                }
                val shouldShow = counters.element > 0
                val state = context as ScrollState
                // The state is written and updated only when the pressed flag actually flips, not
                // on every emission.
                if (state.pressed != shouldShow) {
                    state.pressed = shouldShow
                    ComponentLookup.update(state)
                }
            }
            4 -> {
                val ctx = (context as ActivityHandler).context
                val flow = target as FlowCollector<Any?>
                val filters = args1 as TournamentFilters
                // Labels are added in a fixed order: primary option, formatted query, tour,
                // secondary option. Each missing option or empty query is skipped, so empty
                // filters emit an empty list.
                val result = buildList<Any?> {
                    filters.primaryOption?.let { add(it.label(ctx)) }
                    if (filters.query.isNotEmpty()) {
                        add(FormatUtil.formatQuery(filters.query))
                    }
                    filters.tour?.let {
                        // If the tour's title is empty, its name is used instead.
                        add(it.title.ifEmpty { it.name })
                    }
                    filters.secondaryOption?.let { add(it.label(ctx)) }
                }
                flow.emit(result)
            }
            5 -> {
                val event = args1 as FollowStateEvent
                // Only events whose key equals target update the state; events for other keys are
                // dropped.
                if (event.key == target as String) {
                    val state = context as MutableState<Boolean?>
                    FollowDefaults.spacing
                    state.value = event.following
                }
            }
            6 -> {
                val counters = target as Ref.IntRef
                // Values are dropped while the counter is below 1, and each dropped value raises
                // it. With a counter starting at 0, the first value is swallowed and every later
                // one is forwarded.
                if (counters.element >= 1) {
                    (context as FlowCollector<Any?>).emit(args1)
                } else {
                    counters.element++
                }
            }
            7 -> {
                val predicate = target as Mapper
                // Values are forwarded while the mapper returns true.
                if (predicate.invoke(args1) as Boolean) {
                    (context as FlowCollector<Any?>).emit(args1)
                } else {
                    // Stops the upstream collection once the predicate fails.
                    throw AbortFlowException(this)
                }
            }
            8 -> {
                // When a value matches, it is stored in the ObjectRef before the abort, so the
                // collector reads it after catching the exception. Values that do not match are
                // ignored.
                val predicate = target as suspend (Any?) -> Any?
                if (predicate.invoke(args1) as Boolean) {
                    (context as Ref.ObjectRef<Any?>).element = args1
                    // Stops the upstream collection after the first match.
                    throw AbortFlowException(this)
                }
            }
            // The count is read as an Int, so a fractional Number is truncated before the positive
            // check.
            9 -> startOnce((args1 as Number).toInt())
            10 -> {
                val value = args1 as ValueHolder
                val tracker = context as InteractionTracker
                val buffer = target as RingBuffer
                // Enter, Timed and Pressed values are added to the buffer. Exit, Wrapped, Released
                // and CanceledPress values remove the value they wrap, and any other type leaves
                // the buffer as it is.
                if (value is EnterValue || value is TimedValue || value is PressedValue) {
                    buffer.add(value)
                } else if (value is ExitValue) {
                    buffer.remove(value.value)
                } else if (value is WrappedValue) {
                    buffer.remove(value.value)
                } else if (value is ReleasedValue) {
                    buffer.remove(value.value)
                } else if (value is CanceledPressValue) {
                    buffer.remove(value.value)
                }
                val items = buffer.items
                val size = buffer.size
                var mask = 0
                // The mask is rebuilt from scratch over the live buffer entries, setting bit 2 for
                // Enter, 1 for Timed and 4 for Pressed. An Enter and a Pressed entry together give
                // 6, and null slots add nothing.
                for (index in 0 until size) {
                    val entry = items[index] as ValueHolder?
                    if (entry is EnterValue) {
                        mask = mask or 2
                    } else if (entry is TimedValue) {
                        mask = mask or 1
                    } else if (entry is PressedValue) {
                        mask = mask or 4
                    }
                }
                tracker.flags.update(mask)
            }
            11 -> {
                val flow = target as FlowCollector<Boolean>
                // Emits true only for a non-null result whose handId equals the id of the view
                // model's current hand; otherwise emits false.
                val result = args1 as WelroBexHandResult?
                flow.emit(result != null && result.handId == (context as WelroBexViewModel2).currentHand.id())
            }
            else -> {
                val flow = target as FlowCollector<Boolean>
                // Works like kind 11, but for the other view model's hand result and current hand.
                val result = args1 as PokerAIHandResult?
                flow.emit(result != null && result.handId == (context as PokerAiViewModel).currentHand.id())
            }
        }
    }

    /**
     * Emits SharingCommand.START the first time a positive count arrives, then sets the flag so
     * later positive counts emit nothing. Zero or negative counts never emit, and no stop command
     * is ever sent.
     */
    suspend fun startOnce(count: Int): Any {
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (context as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
        return Unit
    }
}
