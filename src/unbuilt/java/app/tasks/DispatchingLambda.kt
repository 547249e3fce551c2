/*
 * Gathers many two-argument callbacks into one class: each instance stores a kind number and two
 * captured values, and invoke uses the kind to pick a branch that treats the captured values and
 * both call arguments as fixed types. Most branches are composable bodies, where the first
 * argument is a Composer and the second a changed-flags int. These either call a composable
 * straight away or rebuild remembered lambdas only when their inputs change. The other branches
 * fill a text selection menu, forward scroll deltas, measure subcomposed or lazy-list content, and
 * clear composition slots. Branch 5 creates a kind 6 instance to wrap its own content.
 */
package app.tasks

import androidx.compose.ui.layout.MeasurePolicy
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.widget.NumberPicker
import async.TaskScope
import buffers.CallbackList
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import com.zalnemex.pokerx.data.model.TournamentResult
import common.ContainerViews
import common.ListIconCache
import drawing.ContentRenderer
import drawing.RenderScope
import filters.ApplyFilterLambda
import filters.FilterModel
import filters.FilterViews
import filters.MinutePickerListener
import gestures.Clickables
import graphics.Colors
import graphics.FlatColor
import handdata.HandDetails
import handdata.HandEditor
import handdata.HandSummary
import welrobex.GuestPrompt
import welrobex.WelroBexViews
import welrobex.LabelState
import welrobex.PreviewViews
import welrobex.RecorderState
import io.sentry.j6_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import labels.LabelContent
import lambdas.ContentLambda
import lambdas.ContentLambdas
import app.layout.BoxPolicies
import layout.ConstraintsScope
import lazyeffects.DisposeItemLambda
import lazylayout.CachedItem
import lazylayout.ItemContentFactory
import lazylayout.ItemContents
import lazylayout.ItemMeasurePolicy
import lazylayout.ItemMeasureScope
import lazylayout.ItemProvider
import lazylayout.ItemScope
import material.IconButtons
import material.IconViews
import material.SlotContent
import material.StateSetterLambda
import measure.SlotMeasureScope
import menu.MenuScope
import menuitems.ClassificationMenuItem
import app.graphics.Alignments
import modifiers.EmptyModifier
import app.graphics.ModifierMaterializer
import modifiers.UiModifier
import app.node.NodeSetters
import outlined.MapIconCache
import paths.PathCommands
import preview.PreviewData
import runtime.ComposeUtils
import runtime.ComposerDefaults
import androidx.compose.runtime.MutableState
import app.node.NodeCallback
import runtime.RecomposeHandle
import runtime.RememberedHolder
import runtime.SkippedSlot
import runtime.SlotEditor
import androidx.compose.runtime.Composer
import runtime.ValueHolder
import scrolling.Scroller
import text.Span
import text.Spans
import textmenu.StandardMenuItems
import app.theme.AppColors
import tournamentlist.TournamentItem
import tournamentlist.TournamentItemViews
import tournaments.HandForms
import tournaments.ResultsModel
import tournaments.TournamentListModel
import tournaments.TournamentResultViews
import tournaments.TournamentScreens
import tournaments.ViewMode
import tournaments.ViewModeToggle
import units.PackedConstraints
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import vector.VectorImage
import widgets.ActionLambda
import widgets.ContentScope

/**
 * 按 kind 分派执行的合并 Lambda 实现。
 */
class DispatchingLambda(val kind: Int, val payload: Any?, val extra: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this overload builds exactly the same lambda as the
     * primary constructor.
     */
    constructor(unused: Int, kind: Int, payload: Any?, extra: Any?) : this(kind, payload, extra)

    /**
     * The argument order differs from the primary constructor: content becomes extra and the third
     * argument becomes kind, as branch 5 relies on when it passes kind 6 last.
     */
    constructor(content: ContentLambda, payload: Any?, kind: Int) : this(kind, payload, content)

    /**
     * Only branches 5 and 26 return something other than Unit; each returns the result of the
     * measure call it makes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // kind selects which branch runs, and each branch casts payload, extra, p0 and p1 to its
        // own fixed types; a mismatched pairing throws ClassCastException at the first cast rather
        // than being ignored.
        return when (kind) {
            1 -> {
                // In branch 1, p0 is the menu being filled and p1 the context. Payload supplies
                // the text, selection, classifier and offset mapping, and extra is the scope used
                // by the default items.
                val recorder = payload as TextSelectionController
                val defaultCtx = extra as TaskScope
                val textView = p0 as MenuScope
                val context = p1 as Context

                // The editable flag is read once here and is only passed on to the standard menu
                // items.
                val viewBlockId = recorder.isEditable()
                val viewState = recorder.currentText()
                val textCommand = viewState?.text
                // selectedRange packs the start in the high 32 bits and the end in the low 32
                // bits. For a packed value with start 3 and end 7, offsets 3 and 7 are each mapped
                // separately, and the two results are packed again in the same layout.
                val lastText = recorder.selectedRange
                // 将原始选区的两端偏移映射为显示文本中的偏移
                val lastSelection = lastText?.let { Span(Spans.pack(recorder.offsetMapping.mapOffset((it.packedValue shr 32).toInt()), recorder.offsetMapping.mapOffset((it.packedValue and 0xffffffffL).toInt()))) }
                val currentContextId = recorder.classifier

                // This default-items builder is invoked exactly once on each path below, so the
                // default items are never added twice.
                val updateBlock = DefaultMenuItems(recorder, defaultCtx, context, 1)
                val menuLocal = MenuLocals.classifier

                // The classification menu items are only built from API 28, with both text and
                // selection known and a classification session as the classifier; otherwise the
                // default items are added alone.
                if (Build.VERSION.SDK_INT >= 28 && textCommand != null && lastSelection != null && currentContextId != null && currentContextId is ClassificationSession) {
                    val contextId = currentContextId
                    val selection = lastSelection.packedValue
                    val sessionId = contextId.host
                    val lastClassificationParams = contextId.lock

                    var requestClassification: TextClassification? = null
                    // The cached result is read only if the lock is free at that moment; if it is
                    // held, no waiting happens and the menu falls back to the default items.
                    if (lastClassificationParams.tryAcquire()) {
                        // A cached result counts only when its range equals the current selection
                        // and its text equals the current text; a result produced for an earlier
                        // selection or before an edit is ignored.
                        val result = contextId.lastResult.value as ClassificationResult?
                        requestClassification = if (result != null && Span.equalsPacked(selection, result.range) && textCommand == result.text) result.classification else null
                        // Release happens inside the acquire branch, so only a caller that
                        // actually took the lock releases it.
                        lastClassificationParams.release(null)
                    }

                    if (requestClassification == null) {
                        updateBlock.invoke(textView)
                    } else {
                        // With actions, the first one (index 0) is placed before the default items
                        // and the rest are appended after them, so the primary action leads the
                        // menu.
                        if (!requestClassification.actions.isEmpty()) {
                            textView.items.add(ClassificationMenuItem(sessionId, requestClassification, 0))
                        } else if ((requestClassification.icon != null || !TextUtils.isEmpty(requestClassification.label)) &&
                            (requestClassification.intent != null || requestClassification.onClickListener != null)) {
                            // Index -1 builds an item from the classification's own icon or label
                            // plus its intent or click listener. It is used only when there are no
                            // actions, and only when there is both something to show and something
                            // to run.
                            textView.items.add(ClassificationMenuItem(sessionId, requestClassification, -1))
                        }
                        updateBlock.invoke(textView)
                        // Index 0 is skipped here because that action was already added ahead of
                        // the default items.
                        requestClassification.actions.forEachIndexed { index, remoteAction ->
                            if (index > 0) {
                                textView.items.add(ClassificationMenuItem(sessionId, requestClassification, index))
                            }
                        }
                    }
                    // The standard items are appended on both paths, always after any
                    // classification entries.
                    StandardMenuItems.addStandardItems(textView, context, viewBlockId, textCommand, lastSelection.packedValue)
                } else {
                    updateBlock.invoke(textView)
                    // Without text or a selection there is nothing for the standard items to act
                    // on, so only the default items are added.
                    if (textCommand != null && lastSelection != null) {
                        StandardMenuItems.addStandardItems(textView, context, viewBlockId, textCommand, lastSelection.packedValue)
                    }
                }
                Unit
            }

            2 -> {
                // Branches 2, 7, 12, 13, 19 to 23 and 0 call their composable straight away,
                // without a skip check. They pass the composer on, together with a fixed
                // changed-flags value in place of the incoming one.
                val def = payload as ContentRenderer
                val config = extra as RenderScope
                val layers = p0 as Composer
                def.render(config, layers, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            3 -> {
                // Example: with an accumulated 10 and a new value of 25, the scroller is asked for
                // 15; if it consumes only 8, the accumulated value becomes 18 and the next call
                // asks again for the remaining gap.
                val axis = payload as Ref.FloatRef
                val mapping = extra as Scroller
                val newTick = p0 as Float
                val roundTick = p1 as Float
                // The scroller receives only the change since the last call, and the accumulated
                // value then grows by the amount actually consumed, which can be less than
                // requested near the edges.
                axis.element = mapping.scrollBy(newTick - axis.element) + axis.element
                Unit
            }

            4 -> {
                val item = payload as TournamentItem
                val componentStack = extra as Context
                val composer = p0 as Composer
                // Branches 4, 6, 17, 24, 25 and 27 are composable bodies: p0 is the composer and
                // p1 the changed flags that decide whether the body runs.
                val flags = p1 as Int
                // The body runs only when the composer says so; otherwise the group is skipped and
                // the remembered click lambda is kept as it is.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // The two checks are joined with a non-short-circuit or, so the composer
                    // records both even when the first already reports a change.
                    val actionKey = composer.changedInstance(item) or composer.changedInstance(componentStack)
                    var actionBlock = composer.rememberedValue()
                    // The click lambda is rebuilt only when the item or context instance changed
                    // or nothing was remembered yet, so recomposition keeps the same instance
                    // otherwise.
                    if (actionKey || actionBlock === ComposerDefaults.empty) {
                        // The new click lambda captures the current item and context, and kind 6
                        // selects its action.
                        actionBlock = ActionLambda(6, item, componentStack)
                        composer.updateRememberedValue(actionBlock)
                    }
                    IconButtons.iconButton(actionBlock as Function0<Unit>, null, false, null, null, null, TournamentItemViews.actionContent, composer, 805306368, 510)
                } else composer.skipToGroupEnd()
                Unit
            }

            5 -> {
                // Branch 5 acts as a measure callback: p0 is the subcompose scope and p1 the
                // packed constraints.
                val block = payload as MeasurePolicy
                val hash = extra as ContentLambda
                val density = p0 as SlotMeasureScope
                val constraints = p1 as PackedConstraints
                // The same constraints value feeds both the scope handed to the content and the
                // measure policy, so the content and the layout work to matching limits.
                val lambdaBlock = ConstraintsScope(density, constraints.value)
                // The content is subcomposed with a fresh constraints scope on each measure pass,
                // and the measure policy then lays out whatever that subcomposition produced.
                val transform = density.subcompose(Unit, ContentLambda(DispatchingLambda(hash, lambdaBlock, 6), true, -431986394))
                // The measure result is returned as this branch's value.
                block.measure(density, transform, constraints.value)
            }

            6 -> {
                // Kind 6 is the wrapper that branch 5 builds. The content captured as extra runs
                // with the ConstraintsScope as its receiver, but only when the composer does not
                // skip.
                val block = extra as ContentLambda
                val context = payload as ConstraintsScope
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    block.invoke(context, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }

            7 -> {
                val block = payload as SlotContent
                val ref = extra as ContentScope
                val composer = p0 as Composer
                val flags = p1 as Int
                block.render(ref, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            12 -> {
                val handleId = payload as HandSummary
                val function0 = extra as Function1<Any?, Unit>
                HandForms.summaryForm(handleId, function0, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            13 -> {
                val photoIndex = payload as HandDetails
                val photos = extra as Function1<Any?, Unit>
                HandForms.detailsForm(photoIndex, photos, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            17 -> {
                val filter = payload as Function1<Any?, Unit>
                val onApply = extra as MutableState<Any?>
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Only the filter callback is compared; the state object passed as extra is
                    // not part of the key.
                    val filterKey = composer.changed(filter)
                    var filterBlock = composer.rememberedValue()
                    // The apply lambda is rebuilt when the filter callback changes, so a click
                    // never calls an outdated callback.
                    if (filterKey || filterBlock === ComposerDefaults.empty) {
                        // The new lambda captures both the state and the filter callback that is
                        // current at rebuild time.
                        filterBlock = ApplyFilterLambda(onApply, filter)
                        composer.updateRememberedValue(filterBlock)
                    }
                    IconButtons.iconButton(filterBlock as Function0<Unit>, null, false, null, null, null, FilterViews.applyContent, composer, 805306368, 510)
                } else composer.skipToGroupEnd()
                Unit
            }

            19 -> {
                val code = payload as String
                val hand = extra as RecorderState
                WelroBexViews.cardSlot(code, hand, p0 as Composer, ComposeUtils.updateChangedFlags(49))
                Unit
            }

            20 -> {
                val onDelete = payload as WelroBexHandResult
                val onUpdate = extra as HandEditor
                WelroBexViews.handRow(onDelete, onUpdate, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            21 -> {
                val label = payload as String
                val flags = extra as LabelState
                WelroBexViews.labelRow(label, flags, p0 as Composer, ComposeUtils.updateChangedFlags(49))
                Unit
            }

            22 -> {
                val onCreate = payload as Function0<Unit>
                val onGuest = extra as Function1<Any?, Unit>
                GuestPrompt.content(onCreate, onGuest, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            23 -> {
                val previewData = payload as PreviewData
                val data = extra as Function1<Any?, Unit>
                PreviewViews.preview(previewData, data, p0 as Composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            24 -> {
                val hand = payload as MutableState<Any?>
                val index = extra as String
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    var hashCode = composer.rememberedValue()
                    // This setter is remembered only once; it is never rebuilt, even if the state
                    // object passed in changes later.
                    if (hashCode === ComposerDefaults.empty) {
                        // StateSetterLambda with kind 28 captures this state, and the remembered
                        // instance is reused on every later recomposition.
                        hashCode = StateSetterLambda(hand, 28)
                        composer.updateRememberedValue(hashCode)
                    }
                    // The button content is remembered under a fixed key and wraps the string
                    // passed as extra in a LabelContent.
                    IconButtons.iconButton(
                        hashCode as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ContentLambdas.remember(90413959, LabelContent(index, 1), composer),
                        composer, 805306374,
                        510
                    )
                } else composer.skipToGroupEnd()
                Unit
            }

            25 -> {
                val hashCode = payload as ItemContentFactory
                val onDelete = extra as CachedItem
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // The provider is fetched through a function on each pass, so the item count
                    // and keys come from the current provider rather than one held over.
                    val invoke = hashCode.itemProvider.invoke() as ItemProvider
                    var index = onDelete.lastIndex
                    val key = onDelete.key
                    // The cached index is trusted only while it is in range and still holds the
                    // same key; otherwise the key is searched for, and a found index is saved for
                    // the next pass.
                    if (index >= invoke.itemCount() || invoke.keyAt(index) != key) {
                        // Example: with lastIndex 4 and only 3 items, a search is forced. A key
                        // found at position 1 saves 1 as lastIndex; a key not found leaves
                        // lastIndex at 4, and no item content is composed.
                        index = invoke.indexOf(key)
                        if (index != -1) {
                            onDelete.lastIndex = index
                        }
                    }
                    // A key that is gone (-1) yields an empty replace group, so the item vanishes
                    // without the group structure changing shape.
                    if (index != -1) {
                        // The two branches use different group keys, so the present and absent
                        // cases are kept as separate groups.
                        composer.startReplaceGroup(-1664741271)
                        ItemContents.skippableItem(invoke, hashCode.saveableHolder, index, onDelete.key, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1668376610)
                    }
                    composer.endReplaceGroup()
                    val onDeleteKey = composer.changedInstance(onDelete)
                    var deleteBlock = composer.rememberedValue()
                    // The dispose lambda is rebuilt only when a different CachedItem instance
                    // arrives.
                    if (onDeleteKey || deleteBlock === ComposerDefaults.empty) {
                        deleteBlock = DisposeItemLambda(onDelete, 2)
                        composer.updateRememberedValue(deleteBlock)
                    }
                    // The dispose effect is keyed on the item key, so it is set up again when the
                    // key changes and cleaned up when the item leaves composition.
                    ComposeUtils.disposableEffect(key, deleteBlock as Function1<Any?, Unit>, composer)
                } else composer.skipToGroupEnd()
                Unit
            }

            26 -> {
                // Here payload and extra swap their usual roles: the measure policy comes from
                // extra and the factory from payload. The factory is combined with the scope into
                // the scope passed to the policy, whose result is returned.
                val hashCode = extra as ItemMeasurePolicy
                val flags = payload as ItemContentFactory
                val context = p0 as SlotMeasureScope
                val composer = p1 as PackedConstraints
                hashCode.measure(ItemMeasureScope(flags, context), composer.value)
            }

            27 -> {
                val containerSize = extra as ContentLambda
                // The content lambda captured as extra runs with the item scope as its receiver
                // and 0 as its flags.
                val content = payload as ItemScope
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    containerSize.invoke(content, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }

            28 -> {
                val originInfo = payload as io.sentry.android.replay.screenshot.d_2
                val tilePath = extra as SlotEditor
                // p0 is the index of the slot and p1 the value held there. A value that matches
                // none of the checks below, null included, is left untouched.
                val drawable = p0 as Int
                // Node callbacks are collected for later, skipped slots are left alone, and
                // remembered holders or recompose handles are cleared from the slot before being
                // released.
                if (p1 is NodeCallback) {
                    val path = p1 as NodeCallback
                    (originInfo.f as CallbackList).add(path)
                } else if (p1 !is SkippedSlot) {
                    if (p1 is RememberedHolder) {
                        ComposeUtils.clearSlot(tilePath, drawable, p1)
                        originInfo.h(p1 as RememberedHolder)
                    } else if (p1 is RecomposeHandle) {
                        ComposeUtils.clearSlot(tilePath, drawable, p1)
                        (p1 as RecomposeHandle).release()
                    }
                }
                Unit
            }

            0 -> {
                // Kind 0 is matched by value, so its place at the end of the when has no effect.
                // It passes the modifier and content on to the container composable.
                val size = payload as UiModifier
                val cellSize = extra as ContentLambda
                val layout = p0 as Composer
                val updateTrigger = p1 as Int
                ContainerViews.container(size, cellSize, layout, ComposeUtils.updateChangedFlags(49))
                Unit
            }
        }
    }
}
