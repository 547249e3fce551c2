/*
 * Routes one two-argument callback to one of several bodies chosen by kind, with payload and extra
 * holding the captured values that each body casts to its own types. Kinds 8 to 11, 14 and 16 take
 * p0 as a Compose Composer, ignore p1, and call a composable from TournamentResultViews or
 * TournamentResultsKt with changed flags built from 1. Kind 15 instead emits its own clickable
 * node holding a toggle icon and reads p1 as its changed flags, and kind 18 sets up an Android
 * NumberPicker. Any other kind stores one coroutine context element into a shared array. A kind
 * must arrive with the payload and extra types its branch casts to, or the cast throws
 * ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.tasks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import android.content.Context
import android.widget.NumberPicker
import androidx.compose.runtime.MutableState
import filters.MinutePickerListener
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.vector.ImageVector as VectorImage
import app.callbacks.BackgroundKt as Clickables
import app.graphics.Alignments
import app.graphics.ModifierCompanion as EmptyModifier
import app.graphics.ModifierMaterializer
import app.layout.BoxPolicies
import app.main.MainViewModel
import app.node.NodeSetters
import app.theme.AppColors
import app.tournament.ui.ResultViewMode as ViewMode
import app.tournament.ui.ToggleStateLambda as ViewModeToggle
import app.tournament.ui.TournamentListViewModel as TournamentListModel
import app.tournament.ui.TournamentResultsKt
import app.tournament.ui.TournamentResultViews
import app.tournament.ui.TournamentDetailsViewModel as ResultsModel
import app.main.MainViewModel as FilterModel
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import com.zalnemex.pokerx.data.model.TournamentResult
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import common.ListIconCache
import graphics.Colors
import graphics.FlatColor
import io.sentry.j6_2
import material.IconComposables as IconViews
import outlined.MapIconCache
import paths.PathCommands
import runtime.ComposeUtils

// A Compose State under the name the merged cases read it by (DispatchingLambda; CoroutineTask case 2).
typealias ValueHolder = State<*>

/**
 * Built half of DispatchingLambda: the kinds whose callee builds (8 to 11, the tournament details' header, info card,
 * attachment row and hero restarts; 14 to 16, the tournament list's labels, header
 * action and restart; 18, a minute wheel's update); the others, and the else, wait in src/unbuilt/java/app/tasks/DispatchingLambda.kt.
 */
class DispatchingLambda(val kind: Int, val payload: Any?, val extra: Any?) : Function2<Any?, Any?, Unit> {

    // Drops its first argument and forwards the rest to the primary constructor, so both forms
    // build the same object.
    constructor(unused: Int, kind: Int, payload: Any?, extra: Any?) : this(kind, payload, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?) {
        // Generic casts such as List<*>, Function0<Unit> or MutableState<Any?> check only the raw
        // class, so a wrong element or function type surfaces later, where the value is used.
        return when (kind) {
            8 -> {
                val mapping = payload as TournamentResult
                val onSubmit = extra as Function0<Unit>
                // Flags come from ComposeUtils.updateChangedFlags(1) rather than from p1, so the
                // callee gets the same flags whatever the caller passed.
                TournamentResultViews.resultRow(mapping, onSubmit, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            9 -> {
                val flags = payload as ResultsModel
                val hand = extra as TournamentResult
                // Same restart shape as kind 8, with the view model first and the result second.
                TournamentResultViews.resultDetails(flags, hand, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            10 -> {
                val attachment = payload as TournamentAttachmentResult
                val onBack = extra as Function0<Unit>
                // Same restart shape, with an attachment result and a Function0 callback.
                TournamentResultViews.attachmentRow(attachment, onBack, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            11 -> {
                val onClose = payload as FilterModel
                val detail = extra as TournamentResult
                TournamentResultViews.resultFilters(onClose, detail, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            14 -> {
                val onAddNewPlayer = payload as List<*>
                val selectedPlayers = extra as Function0<Unit>
                TournamentResultsKt.ResultLabelList(onAddNewPlayer, selectedPlayers, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            15 -> {
                val viewModel = payload as TournamentListModel
                val isMapView = extra as ValueHolder
                val composer = p0 as Composer
                // Only this Composer branch reads p1, as the changed bitmask.
                val flags = p1 as Int
                // In Compose's changed-flag encoding, low bits equal to 2 mean the arguments are
                // known to be unchanged. Bit 1 forces execution. For example, flags 3 or 0 run the
                // body, while flags 2 lets a skipping composer jump to the else branch.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    val onViewModeChange = composer.changedInstance(viewModel)
                    var viewModeChange = composer.rememberedValue()
                    // Composer.Empty marks a slot never written, which means first composition.
                    // Otherwise the stored ViewModeToggle is reused, so the click handler keeps
                    // one identity across recompositions.
                    if (onViewModeChange || viewModeChange === Composer.Empty) {
                        viewModeChange = ViewModeToggle(viewModel, 0)
                        composer.updateRememberedValue(viewModeChange)
                    }
                    val onViewModeChange1 = viewModeChange as Function0<Unit>
                    val modifier = EmptyModifier.instance
                    // The toggle becomes the click handler on the box's modifier, so a tap
                    // anywhere in the box calls it.
                    val iconButtonModifier = Clickables.clickable(modifier, false, null, onViewModeChange1, 15)
                    // This measure policy places children at the top start, and the first
                    // updateNode below installs it on the node.
                    val composableList = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    // Long.hashCode folds the 64-bit composite key hash into an Int by XORing its
                    // high and low halves, as the key hash setter expects.
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val currentCompositionLocalScope = composer.currentCompositionLocalMap
                    // The modifier chain is resolved against the composer before the node is
                    // started.
                    val onGloballyPositioned = ModifierMaterializer.materialize(iconButtonModifier, composer)
                    val konstructor = NodeSetters.nodeFactory
                    // startReusableNode must be matched by the endNode at the end of this branch,
                    // and exactly one of createNode or useNode runs between them.
                    composer.startReusableNode()
                    // inserting is true when this slot is composed for the first time, so a new
                    // node from nodeFactory is needed. On recomposition the existing node is taken
                    // instead.
                    if (composer.inserting) {
                        composer.createNode(konstructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in this order: measure policy, composition locals, key hash,
                    // deferred hook, then the resolved modifier.
                    ComposeUtils.updateNode(composableList, NodeSetters.measurePolicySetter, composer)
                    ComposeUtils.updateNode(currentCompositionLocalScope, NodeSetters.localsSetter, composer)
                    ComposeUtils.setCompositeKeyHash(composer, hashCode, NodeSetters.keyHashSetter)
                    ComposeUtils.applyOnDeferred(composer, NodeSetters.deferredSetter)
                    ComposeUtils.updateNode(onGloballyPositioned, NodeSetters.modifierSetter, composer)
                    val imageVector: VectorImage
                    // The map icon is shown while the mode is LIST, and the list icon in every
                    // other mode.
                    if (isMapView.value == ViewMode.LIST) {
                        // The icon is built only while the shared field is null. After that, every
                        // instance and every recomposition reuses the stored vector.
                        var cached = MapIconCache.cached
                        if (cached == null) {
                            // Width, height and both viewport sides are all 24, so path
                            // coordinates are in a 24-unit square.
                            val builder = VectorBuilder("Outlined.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultStrokeLineWidth = VectorDefaults.emptyPath
                            val solidColor = FlatColor(Colors.black)
                            val pathBuilder = PathCommands.beginPath(20.5f, 3.0f, -0.16f, 0.03f)
                            pathBuilder.m(15.0f, 5.1f)
                            pathBuilder.m(9.0f, 3.0f)
                            pathBuilder.m(3.36f, 4.9f)
                            pathBuilder.i(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
                            pathBuilder.m(3.0f, 20.5f)
                            pathBuilder.i(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                            pathBuilder.n(0.16f, -0.03f)
                            pathBuilder.m(9.0f, 18.9f)
                            pathBuilder.n(6.0f, 2.1f)
                            pathBuilder.n(5.64f, -1.9f)
                            pathBuilder.i(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
                            pathBuilder.m(21.0f, 3.5f)
                            pathBuilder.i(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
                            pathBuilder.g()
                            pathBuilder.o(10.0f, 5.47f)
                            pathBuilder.n(4.0f, 1.4f)
                            pathBuilder.s(11.66f)
                            PathCommands.closeWithLine(pathBuilder, -4.0f, -1.4f, 10.0f, 5.47f)
                            pathBuilder.o(5.0f, 6.46f)
                            pathBuilder.n(3.0f, -1.01f)
                            pathBuilder.s(11.7f)
                            PathCommands.closeWithLine(pathBuilder, -3.0f, 1.16f, 5.0f, 6.46f)
                            pathBuilder.o(19.0f, 17.54f)
                            pathBuilder.n(-3.0f, 1.01f)
                            pathBuilder.m(16.0f, 6.86f)
                            pathBuilder.n(3.0f, -1.16f)
                            pathBuilder.s(11.84f)
                            pathBuilder.g()
                            // Every command goes into a single path filled with solid black. The
                            // icon call below passes its own tint from AppColors.
                            VectorBuilder.addPath(builder, pathBuilder.a, 0, solidColor)
                            cached = builder.build()
                            MapIconCache.cached = cached
                        }
                        imageVector = cached
                    } else {
                        // Same lazy caching as the map icon, kept in ListIconCache instead. Unlike
                        // the map icon, this builder's boolean argument is true.
                        var cached = ListIconCache.cached
                        if (cached == null) {
                            val builder = VectorBuilder("AutoMirrored.Outlined.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                            val defaultStrokeLineWidth = VectorDefaults.emptyPath
                            val solidColor = FlatColor(Colors.black)
                            val pathBuilder = j6_2(2)
                            pathBuilder.o(3.0f, 13.0f)
                            pathBuilder.l(2.0f)
                            pathBuilder.s(-2.0f)
                            PathCommands.finishBar(pathBuilder, 3.0f, 11.0f, 2.0f)
                            PathCommands.startBar(pathBuilder, 3.0f, 17.0f, 2.0f, -2.0f)
                            PathCommands.finishBar(pathBuilder, 3.0f, 15.0f, 2.0f)
                            pathBuilder.o(3.0f, 9.0f)
                            pathBuilder.l(2.0f)
                            pathBuilder.m(5.0f, 7.0f)
                            PathCommands.finishBar(pathBuilder, 3.0f, 7.0f, 2.0f)
                            PathCommands.startBar(pathBuilder, 7.0f, 13.0f, 14.0f, -2.0f)
                            PathCommands.finishBar(pathBuilder, 7.0f, 11.0f, 2.0f)
                            PathCommands.startBar(pathBuilder, 7.0f, 17.0f, 14.0f, -2.0f)
                            PathCommands.finishBar(pathBuilder, 7.0f, 15.0f, 2.0f)
                            pathBuilder.o(7.0f, 7.0f)
                            pathBuilder.s(2.0f)
                            pathBuilder.l(14.0f)
                            pathBuilder.m(21.0f, 7.0f)
                            pathBuilder.m(7.0f, 7.0f)
                            pathBuilder.g()
                            PathCommands.startBar(pathBuilder, 3.0f, 13.0f, 2.0f, -2.0f)
                            PathCommands.finishBar(pathBuilder, 3.0f, 11.0f, 2.0f)
                            PathCommands.startBar(pathBuilder, 3.0f, 17.0f, 2.0f, -2.0f)
                            PathCommands.finishBar(pathBuilder, 3.0f, 15.0f, 2.0f)
                            pathBuilder.o(3.0f, 9.0f)
                            pathBuilder.l(2.0f)
                            pathBuilder.m(5.0f, 7.0f)
                            PathCommands.finishBar(pathBuilder, 3.0f, 7.0f, 2.0f)
                            PathCommands.startBar(pathBuilder, 7.0f, 13.0f, 14.0f, -2.0f)
                            PathCommands.finishBar(pathBuilder, 7.0f, 11.0f, 2.0f)
                            PathCommands.startBar(pathBuilder, 7.0f, 17.0f, 14.0f, -2.0f)
                            PathCommands.finishBar(pathBuilder, 7.0f, 15.0f, 2.0f)
                            pathBuilder.o(7.0f, 7.0f)
                            pathBuilder.s(2.0f)
                            pathBuilder.l(14.0f)
                            pathBuilder.m(21.0f, 7.0f)
                            pathBuilder.m(7.0f, 7.0f)
                            pathBuilder.g()
                            // The whole command sequence is added as one path, then the built
                            // vector is stored for later calls.
                            VectorBuilder.addPath(builder, pathBuilder.a, 0, solidColor)
                            cached = builder.build()
                            ListIconCache.cached = cached
                        }
                        imageVector = cached
                    }
                    // The icon is drawn inside the box node, with a null content description, a
                    // size given as 22f, and AppColors.iconTint converted to Long.
                    IconViews.icon(imageVector, null, androidx.compose.foundation.layout.b.o(modifier, 22f), AppColors.iconTint.value.toLong(), composer, 3504, 0)
                    // Closes the node opened by startReusableNode, so the icon stays its child.
                    composer.endNode()
                } else {
                    // Skipping leaves the node and icon emitted earlier untouched.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val onDelete = payload as MainViewModel
                val onAddPlayer = extra as TournamentListModel
                // Same restart shape as kind 8, with a MainViewModel and a TournamentListModel.
                TournamentResultsKt.TournamentScreen(onDelete, onAddPlayer, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            18 -> {
                val minutes = payload as List<*>
                // The list and this state are handed together to MinutePickerListener, which is
                // registered for the picker's value changes.
                val setForecast = extra as MutableState<Any?>
                val context = p0 as Context

                val numberPicker = p1 as NumberPicker

                // The range 0 to size minus 1 gives each picker position one list element; for
                // example, four entries give maxValue 3. An empty list gives maxValue -1, which
                // Android's NumberPicker rejects with IllegalArgumentException.
                numberPicker.minValue = 0
                numberPicker.maxValue = minutes.size - 1
                // The DateTime_Minutes string resource formats one label per element from the
                // element's Int value, and a non-Number element throws ClassCastException. The
                // labels are set after the range so that their count matches it.
                numberPicker.displayedValues = minutes.map {
                    context.getString(com.zalnemex.pokerx.R.string.DateTime_Minutes, (it as Number).toInt())
                }.toTypedArray()

                numberPicker.setOnValueChangedListener(MinutePickerListener(minutes, setForecast))
                Unit
            }

            else -> {
                // Every kind not listed above lands here and acts as a fold step over a coroutine
                // context. The accumulator p0 must be Unit, and each element p1 fills the next
                // slot of the shared array.
                val context = payload as Array<CoroutineContext>
                val count = extra as Ref.IntRef
                val value = p0 as Unit
                val element = p1 as CoroutineContext.Element
                // Post-increment writes at the current index and then advances the shared counter,
                // so count 0 fills slot 0 and leaves 1. More elements than slots throws
                // ArrayIndexOutOfBoundsException.
                context[count.element++] = element
                Unit
            }
        }
    }
}
