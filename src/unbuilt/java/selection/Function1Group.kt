/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. Each instance stores
 * three captured values and an integer kind, and invoke switches on kind to cast the captures and
 * the argument to the types that branch expects. The branches cover text field key handling, the
 * selection context menu, scroll and fling steps, outlined-label and text-field drawing, layout
 * placement, lazy list content for several screens, database queries and popup menus. Kind 23
 * hands off to applyKeyAction, which switches again on the ordinal of a KeyAction. The constructor
 * arguments and the kind must agree, because a value stored in the wrong slot fails at the first
 * cast in its branch.
 */
package selection

import actions.RemoteActionLambda
import alignment.HorizontalAligner
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.lifecycle.t_2
import animation.AnimateTask
import async.Launcher
import async.Scope
import async.Task
import binding.BindLambda
import canvas.DrawingScope
import canvas.FillStyle
import clicks.ClickLambda
import com.google.android.gms.internal.measurement.h4_2
import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint
import com.zalnemex.pokerx.data.model.TourResult
import composer.AttachmentTask
import composer.ComposerViewModel
import composer.SharedSelection
import contextmenu.ClassifiedItem
import contextmenu.MenuData
import contextmenu.MenuEntry
import contextmenu.MenuItem
import contextmenu.MenuKeys
import contextmenu.MenuSession
import contextmenu.Separator
import disposal.DisposeAction
import drawcontext.DrawContextImpl
import drawing.ContentScope
import editcommands.EditCommandLambda
import editing.EditProcessor
import errors.Errors
import events.LifecycleEventLambda
import feed.FeedViewModel
import focus.FocusHandle
import geometry.PointBox
import geometry.Rectangle
import geometry.SizeBox
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.ShadowSpec
import java.util.Locale
import java.util.concurrent.CancellationException
import keyboard.DefaultKeyboardControl
import keyboard.KeyboardControl
import kotlin.jvm.internal.Ref
import labels.LabelLambda
import layout.Insets
import lazykeys.IndexedKeyLambda
import lazylist.ListScope
import listitems.ContentTypeLambda
import listitems.ItemContentLambda
import mappers.EntryMapper
import mappers.RecordMapper
import material.ClickableState
import material.CloseDrawerAction
import material.DrawerController
import material.DrawerValue
import material.IconLambda
import material.OutlineDefaults
import material.SheetCallback
import material.SheetState
import math.Rounding
import app.welvaro.MediaKind
import menu.MenuBuilder
import observers.EventObserver
import outline.OffsetNode
import outline.SizeReference
import placement.BoundsUtil
import placement.Coordinates
import placement.MeasureContext
import placement.MeasureContextImpl
import placement.PlacedItem
import placement.Placer
import pointer.PointerChange
import popup.PopupBuilder
import popup.PopupDivider
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import saveable.SaveableEntry
import saveable.SaveableHolder
import scrolling.Axis
import scrolling.BringIntoViewNode
import scrolling.FlingContext
import scrolling.ScrollAnimationState
import scrolling.ScrollConsumer
import scrolling.ScrollSession
import search.SearchController
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyReceiver
import semantics.Semantics
import sessions.KeyedIndexLambda
import sessions.SessionKeyLambda
import sessions.SessionListActions
import shapes.RectFactory
import sizes.SizeMath
import sqlite.Connection
import stack.StackNode
import state.FloatHolder
import state.MutableValue
import state.ReadableValue
import style.Decoration
import style.NoForeground
import textfield.FieldState
import textfield.KeyAction
import textfield.KeyInputHandler
import textfield.MenuEntryType
import textinput.CommitText
import textinput.FieldValue
import textinput.InputSession
import textinput.MaskingTransformation
import textinput.OffsetMap
import textlayout.KeyLambda
import textlayout.PackedRange
import textlayout.ParagraphSet
import textlayout.SpanStyleData
import textlayout.StyledRange
import tracker.LiveTrackerScreen
import tracker.TrackerPeriod
import tracker.TrackerScreen
import tracker.TrackerViewModel
import ui.AnimationHandle
import ui.DisposeLambda
import ui.DrawRestore
import ui.LaunchLambda
import ui.MenuActionLambda
import ui.SelectionAdjustment
import units.PixelSize
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Several single-argument lambdas sharing one class; [kind] selects which body runs
 * and [first], [second] and [third] hold the captured values.
 */
class Function1Group(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 21 instance and reorders the arguments so that first is the range, second the
     * style and third the merge flag, which is the order the kind 21 branch reads them in.
     */
    constructor(mergeFlag: Ref.BooleanRef?, range: StyledRange?, style: SpanStyleData?) :
        this(range, style, mergeFlag, 21)

    /**
     * Builds a kind 2 instance. animationState is accepted but not stored; only the node, the job
     * and the session reach first, second and third.
     */
    constructor(node: BringIntoViewNode?, animationState: ScrollAnimationState?, job: Task?, session: ScrollSession?) :
        this(node, job, session, 2)

    /**
     * Builds a kind 3 instance, keeping the arguments in the order the fling step reads them:
     * previous value, consumer, then velocity.
     */
    constructor(previous: Ref.FloatRef?, consumer: ScrollConsumer?, velocity: Ref.FloatRef?, flingContext: FlingContext?) :
        this(previous, consumer, velocity, 3)

    // Applies a text field key action, chosen by the action's ordinal, to the prepared selection.
    private fun applyKeyAction(value: Any?): Any? {
        // The captures are the action, the handler that owns the field, and a flag the caller
        // reads back afterwards. The argument is the PreparedSelection that the moves mutate.
        val action = first as KeyAction
        val handler = second as KeyInputHandler
        val consumed = third as Ref.BooleanRef
        val prepared = value as PreparedSelection
        var restored: FieldValue? = null
        // Ordinals 0 to 16 move or place the caret (12 does nothing), 17 to 25 use the clipboard
        // or delete, 26 selects all, 27 to 42 repeat the moves and then call selectMovement, 43
        // collapses to the selection end, 44 and 45 insert text, 46 and 47 undo and redo, and 48
        // does nothing.
        when (action.ordinal) {
            0 -> {
                // Horizontal moves clear cachedX first. An empty text skips the move, so its
                // selection is left exactly as it was.
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    // A caret steps one position. A range is only collapsed, to its min end in
                    // left-to-right text and to its max end otherwise. Example: selection 3..8 in
                    // left-to-right text becomes 3..3.
                    if (PackedRange.isCollapsed(prepared.selection)) {
                        prepared.moveLeft()
                    } else {
                        val leftToRight = prepared.isLeftToRight()
                        val range = prepared.selection
                        if (leftToRight) {
                            val min = PackedRange.min(range)
                            prepared.setSelection(min, min)
                        } else {
                            val max = PackedRange.max(range)
                            prepared.setSelection(max, max)
                        }
                    }
                }
            }
            // Mirror of ordinal 0: a range collapses to its max end in left-to-right text, so 3..8
            // becomes 8..8, and to its min end otherwise.
            1 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    if (PackedRange.isCollapsed(prepared.selection)) {
                        prepared.moveRight()
                    } else {
                        val leftToRight = prepared.isLeftToRight()
                        val range = prepared.selection
                        if (leftToRight) {
                            val max = PackedRange.max(range)
                            prepared.setSelection(max, max)
                        } else {
                            val min = PackedRange.min(range)
                            prepared.setSelection(min, min)
                        }
                    }
                }
            }
            // Word step whose target depends on text direction: left-to-right text uses
            // previousWordOffset and other text uses nextWordOffset. A null offset leaves the
            // selection unchanged.
            2 -> {
                val cache = prepared.cache
                cache.cachedX = null
                val styled = prepared.text
                val content = styled.plain
                if (content.length > 0) {
                    if (prepared.isLeftToRight()) {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.previousWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.nextWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    }
                }
            }
            // Opposite of ordinal 2: left-to-right text takes nextWordOffset and other text takes
            // previousWordOffset, and the caret is collapsed at the offset found.
            3 -> {
                val cache = prepared.cache
                cache.cachedX = null
                val styled = prepared.text
                val content = styled.plain
                if (content.length > 0) {
                    if (prepared.isLeftToRight()) {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.nextWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.previousWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    }
                }
            }
            // Ordinals 4 to 7 hand the whole move to PreparedSelection, without the cachedX reset
            // or the empty-text check that the neighbouring cases do here.
            4 -> prepared.moveToPrevParagraph()
            5 -> prepared.moveToNextParagraph()
            6 -> prepared.moveToLineStart()
            7 -> prepared.moveToLineEnd()
            // Moves to the line edge that lies on the left side in reading terms: the line start
            // in left-to-right text and the line end otherwise.
            8 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    if (prepared.isLeftToRight()) {
                        prepared.moveToLineStart()
                    } else {
                        prepared.moveToLineEnd()
                    }
                }
            }
            // Opposite of ordinal 8: the line end in left-to-right text and the line start
            // otherwise.
            9 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    if (prepared.isLeftToRight()) {
                        prepared.moveToLineEnd()
                    } else {
                        prepared.moveToLineStart()
                    }
                }
            }
            // Line moves need a text layout; without one the selection stays. Unlike the
            // horizontal moves, this case leaves cache.cachedX as it is.
            10 -> {
                if (prepared.text.plain.length > 0) {
                    val layout = prepared.layout
                    if (layout != null) {
                        val offset = prepared.offsetByLines(layout, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }
            // Same as ordinal 10 with a step of one line forward.
            11 -> {
                if (prepared.text.plain.length > 0) {
                    val layout = prepared.layout
                    if (layout != null) {
                        val offset = prepared.offsetByLines(layout, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }
            // Ordinals 12 and 48 are accepted and report Unit without changing anything.
            12, 48 -> {
            }
            // Page moves use layoutProxy rather than layout, and stepping one page back collapses
            // the selection to a caret at the offset found.
            13 -> {
                if (prepared.text.plain.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.offsetByPages(proxy, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }
            // Same as ordinal 13 with a step of one page forward.
            14 -> {
                if (prepared.text.plain.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.offsetByPages(proxy, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }
            // Jumps to the very start of the text as a caret at 0..0, but only when the text is
            // not empty.
            15 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    prepared.setSelection(0, 0)
                }
            }
            // Jumps to the end: for a 12-character text the caret becomes 12..12.
            16 -> {
                prepared.cache.cachedX = null
                val styled = prepared.text
                if (styled.plain.length > 0) {
                    val length = styled.plain.length
                    prepared.setSelection(length, length)
                }
            }
            // Clipboard ordinals go through the handler's selectionManager rather than the
            // prepared selection, so they act on the field state the handler owns.
            17 -> handler.selectionManager.copy(false)
            18 -> handler.selectionManager.paste()
            19 -> handler.selectionManager.cut()
            // Ordinals 20 to 25 each pass a different EditCommandLambda variant to deleteCommands.
            // A null result means no edit is made, and otherwise the handler applies the commands.
            20 -> {
                val commands = prepared.deleteCommands(EditCommandLambda(12))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            21 -> {
                val commands = prepared.deleteCommands(EditCommandLambda(13))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            22 -> {
                val commands = prepared.deleteCommands(EditCommandLambda(14))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            23 -> {
                val commands = prepared.deleteCommands(EditCommandLambda(15))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            24 -> {
                val commands = prepared.deleteCommands(EditCommandLambda(16))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            25 -> {
                val commands = prepared.deleteCommands(EditCommandLambda(17))
                if (commands != null) {
                    handler.applyCommands(commands)
                }
            }
            // Selects the whole text, from 0 to its length, for example 0..12 for a 12-character
            // text. Empty text keeps its selection.
            26 -> {
                prepared.cache.cachedX = null
                val styled = prepared.text
                if (styled.plain.length > 0) {
                    prepared.setSelection(0, styled.plain.length)
                }
            }
            // Ordinals 27 to 42 are the moves above followed by selectMovement. Ordinals 27 and 28
            // call moveLeft and moveRight directly, so they do not first collapse a range the way
            // ordinals 0 and 1 do.
            27 -> {
                prepared.moveLeft()
                prepared.selectMovement()
            }
            28 -> {
                prepared.moveRight()
                prepared.selectMovement()
            }
            // Line up plus selectMovement. selectMovement still runs when there is no layout or
            // the text is empty.
            29 -> {
                if (prepared.text.plain.length > 0) {
                    val layout = prepared.layout
                    if (layout != null) {
                        val offset = prepared.offsetByLines(layout, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            // Line down plus selectMovement.
            30 -> {
                if (prepared.text.plain.length > 0) {
                    val layout = prepared.layout
                    if (layout != null) {
                        val offset = prepared.offsetByLines(layout, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            // Page up plus selectMovement, using layoutProxy as ordinal 13 does.
            31 -> {
                if (prepared.text.plain.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.offsetByPages(proxy, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            // Page down plus selectMovement.
            32 -> {
                if (prepared.text.plain.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.offsetByPages(proxy, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            // Caret to the start of the text, then selectMovement.
            33 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    prepared.setSelection(0, 0)
                }
                prepared.selectMovement()
            }
            // Caret to the end of the text, then selectMovement.
            34 -> {
                prepared.cache.cachedX = null
                val styled = prepared.text
                if (styled.plain.length > 0) {
                    val length = styled.plain.length
                    prepared.setSelection(length, length)
                }
                prepared.selectMovement()
            }
            // Ordinal 35 picks word offsets the way ordinal 3 does (nextWordOffset in
            // left-to-right text), then calls selectMovement.
            35 -> {
                val cache = prepared.cache
                cache.cachedX = null
                val styled = prepared.text
                val content = styled.plain
                if (content.length > 0) {
                    if (prepared.isLeftToRight()) {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.nextWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.previousWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    }
                }
                prepared.selectMovement()
            }
            // Ordinal 36 picks word offsets the way ordinal 2 does (previousWordOffset in
            // left-to-right text), then calls selectMovement.
            36 -> {
                val cache = prepared.cache
                cache.cachedX = null
                val styled = prepared.text
                val content = styled.plain
                if (content.length > 0) {
                    if (prepared.isLeftToRight()) {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.previousWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    } else {
                        cache.cachedX = null
                        if (content.length > 0) {
                            val offset: Number? = prepared.nextWordOffset()
                            if (offset != null) {
                                val position = offset.toInt()
                                prepared.setSelection(position, position)
                            }
                        }
                    }
                }
                prepared.selectMovement()
            }
            // Paragraph moves with selectMovement, matching ordinals 4 and 5.
            37 -> {
                prepared.moveToPrevParagraph()
                prepared.selectMovement()
            }
            38 -> {
                prepared.moveToNextParagraph()
                prepared.selectMovement()
            }
            // Line start and end with selectMovement, matching ordinals 6 and 7.
            39 -> {
                prepared.moveToLineStart()
                prepared.selectMovement()
            }
            40 -> {
                prepared.moveToLineEnd()
                prepared.selectMovement()
            }
            // Direction-dependent line edge with selectMovement, matching ordinal 8.
            41 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    if (prepared.isLeftToRight()) {
                        prepared.moveToLineStart()
                    } else {
                        prepared.moveToLineEnd()
                    }
                }
                prepared.selectMovement()
            }
            // Direction-dependent line edge with selectMovement, matching ordinal 9.
            42 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    if (prepared.isLeftToRight()) {
                        prepared.moveToLineEnd()
                    } else {
                        prepared.moveToLineStart()
                    }
                }
                prepared.selectMovement()
            }
            // Collapses the selection onto its end: 2..9 becomes 9..9, and a reversed selection
            // 9..2 becomes 2..2.
            43 -> {
                prepared.cache.cachedX = null
                if (prepared.text.plain.length > 0) {
                    val range = prepared.selection
                    // the selection end sits in the low 32 bits
                    val end = (range and 0xffffffffL).toInt()
                    prepared.setSelection(end, end)
                }
            }
            // Enter inserts a newline only in multi-line fields. A single-line field instead runs
            // the field's IME action and stores whether it was handled in the flag the caller
            // reads.
            44 -> {
                if (!handler.singleLine) {
                    handler.applyCommands(listOf(CommitText("\n", 1)))
                } else {
                    val keyboardActions = handler.fieldState.keyboardActions
                    val imeAction = handler.imeAction
                    consumed.element = keyboardActions.runner.imeHandler.runImeAction(imeAction)
                }
            }
            // Tab inserts a tab character in multi-line fields. In single-line fields it sets the
            // flag to false so the key is reported as not consumed.
            45 -> {
                if (!handler.singleLine) {
                    handler.applyCommands(listOf(CommitText("\t", 1)))
                } else {
                    consumed.element = false
                }
            }
            // Undo records the current value first, so the edit in progress becomes the top of the
            // undo stack before anything is popped.
            46 -> {
                val history = handler.undoHistory
                if (history != null) {
                    history.record(FieldValue.copyOf(prepared.value, prepared.text, prepared.selection, 4))
                }
                val undoHistory = handler.undoHistory
                if (undoHistory != null) {
                    val top = undoHistory.undoStack
                    if (top != null) {
                        // Popping needs at least two nodes: the top goes to the redo stack and the
                        // one below becomes the restored value. With a single node nothing
                        // changes.
                        val below = top.next as StackNode?
                        if (below != null) {
                            undoHistory.undoStack = below
                            // storedChars tracks the total text length held on the undo stack, so
                            // it drops by the popped value's length. Example: popping a
                            // 5-character value from a total of 12 leaves 7.
                            undoHistory.storedChars -= (top.value as FieldValue).styledText.plain.length
                            val undone = top.value as FieldValue
                            val redoTop = undoHistory.redoStack
                            // The popped value becomes the new head of the redo stack, linked in
                            // front of the previous redo head.
                            undoHistory.redoStack = StackNode(redoTop, undone)
                            restored = below.value as FieldValue
                        }
                    }
                    // onValueChange runs only when a value was actually restored, so undo on a
                    // short history reports nothing.
                    if (restored != null) {
                        handler.onValueChange.invoke(restored)
                    }
                }
            }
            // Redo pops the redo head, pushes it back onto the undo stack and adds its length to
            // storedChars. An empty redo stack changes nothing.
            47 -> {
                val history = handler.undoHistory
                if (history != null) {
                    val redoTop = history.redoStack
                    if (redoTop != null) {
                        history.redoStack = redoTop.next as StackNode?
                        val redone = redoTop.value as FieldValue
                        val undoTop = history.undoStack
                        history.undoStack = StackNode(undoTop, redone)
                        val stored = history.storedChars
                        // Example: redoing a 4-character value when storedChars is 7 makes it 11.
                        history.storedChars = redone.styledText.plain.length + stored
                        restored = redoTop.value as FieldValue
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored)
                    }
                }
            }
            else -> {
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
                // Unmatched ordinals return null rather than Unit.
                return null
            }
        }
        // Every handled ordinal ends here and reports Unit.
        return Unit
    }

    /**
     * Most kinds return Unit. Kinds 9, 18 and 27 return disposal objects, 21 returns a range, 24
     * and 25 return row lists, 28 returns a label string, and kind 23 returns whatever
     * applyKeyAction returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // The pointer change is handled only when the controller is enabled, its text is not
            // empty and the field has a current layout.
            0 -> {
                val gesture = first as h4_2
                val adjustment = second as SelectionAdjustment
                val consumed = third as Ref.BooleanRef
                val change = p as PointerChange
                val position = change.position
                val controller = gesture.v as SelectionController
                val handled: Boolean
                if (controller.isEnabled() && controller.currentValue().styledText.plain.length != 0 &&
                    controller.fieldState?.currentLayout() != null
                ) {
                    gesture.v(controller.currentValue(), position, false, adjustment)
                    handled = true
                } else {
                    handled = false
                }
                // Only a handled change is consumed and sets the shared flag, so an ignored
                // pointer event stays available to other handlers.
                if (handled) {
                    change.consume()
                    consumed.element = true
                }
                Unit
            }
            // Fills the text selection context menu. Items are added only when their condition
            // holds, and a Separator goes at both the start and the end of the group.
            1 -> {
                val controller = first as SelectionController
                val scope = second as Scope
                val context = third as Context
                val builder = p as MenuBuilder
                val items = builder.items
                val separator = Separator
                items.add(separator)
                // Cut needs a non-empty selection, an editable field, a transformation that is not
                // a MaskingTransformation, and a clipboard.
                val canCut = !PackedRange.isCollapsed(controller.currentValue().selection) && controller.isEditable() &&
                    controller.transformation !is MaskingTransformation && controller.clipboard != null
                // Each action object is built even when its item is left out. Cut, copy and paste
                // each launch a ClipboardTask variant in the given scope through LaunchLambda.
                val cutTask = ClipboardTask(controller, null, 1)
                val cutLaunch = LaunchLambda(scope, cutTask)
                val cutResources = context.resources
                val cutAction = MenuActionLambda(10, cutLaunch, null)
                if (canCut) {
                    val label = cutResources.getString(android.R.string.cut)
                    items.add(MenuItem(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutAction))
                }
                // Copy has the same conditions as cut except that the field need not be editable.
                val canCopy = !PackedRange.isCollapsed(controller.currentValue().selection) &&
                    controller.transformation !is MaskingTransformation && controller.clipboard != null
                val copyTask = ClipboardTask(controller, null, 2)
                val copyLaunch = LaunchLambda(scope, copyTask)
                val copyResources = context.resources
                val copyAction = MenuActionLambda(10, copyLaunch, null)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.add(MenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyAction))
                }
                // Paste needs an editable field, a true hasClip state and a clipboard. The
                // selection may be collapsed.
                val canPaste = controller.isEditable() && (controller.hasClip.value as Boolean) && controller.clipboard != null
                val pasteTask = ClipboardTask(controller, null, 3)
                val pasteLaunch = LaunchLambda(scope, pasteTask)
                val pasteResources = context.resources
                val pasteAction = MenuActionLambda(10, pasteLaunch, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.add(MenuItem(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteAction))
                }
                // Select all is offered when the selection length differs from the text length.
                // Example: in a 10-character text, a selection of 0..10 hides the item and 2..5
                // shows it.
                val canSelectAll =
                    PackedRange.length(controller.currentValue().selection) != controller.currentValue().styledText.plain.length
                val afterSelectAll = SelectionLambda(controller, 0)
                val selectAll = SelectionLambda(controller, 1)
                val selectAllResources = context.resources
                val selectAllAction = MenuActionLambda(10, selectAll, afterSelectAll)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.add(MenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction))
                }
                val autofillEntry = MenuEntryType.Autofill
                // Autofill is offered only for an editable field with a collapsed selection, which
                // is the opposite selection condition from cut and copy.
                val canAutofill = controller.isEditable() && PackedRange.isCollapsed(controller.currentValue().selection)
                val autofill = SelectionLambda(controller, 2)
                val autofillResources = context.resources
                val autofillAction = MenuActionLambda(10, autofill, null)
                if (canAutofill) {
                    val key = autofillEntry.key
                    val label = autofillResources.getString(autofillEntry.labelRes)
                    val icon = autofillEntry.iconAttr
                    items.add(MenuItem(key, label, icon, autofillAction))
                }
                items.add(separator)
                Unit
            }
            // One animation step of bring-into-view scrolling: the requested amount is scrolled
            // through the session, and the job is cancelled if less was consumed.
            2 -> {
                val node = first as BringIntoViewNode
                val job = second as Task
                val session = third as ScrollSession
                val requested = p as Float
                // The sign flips the requested amount unless the node scrolls in reverse. Example:
                // requested 30 with reverseDirection false gives a delta of -30.
                val direction: Float
                if (node.reverseDirection) {
                    direction = 1.0f
                } else {
                    direction = -1.0f
                }
                val delta = direction * requested
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(delta))
                val sessionLogic = session.logic
                // The consumed amount is converted back to a float and multiplied by the same
                // sign, so it is compared in the same units and direction as the request.
                val consumed =
                    logic.toFloat(logic.reverseIfNeeded(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1))) * direction
                // Example: requested 30 and consumed 18 cancels the job, because 18 is smaller
                // than 30. A full 30 lets the animation continue.
                if (Math.abs(consumed) < Math.abs(requested)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        requested + ")"
                    val cancellation = CancellationException(message)
                    cancellation.initCause(null)
                    job.cancel(cancellation)
                }
                Unit
            }
            // One fling frame: the change in the animated value since the previous frame is given
            // to the consumer, and the animation stops when too much is left over.
            3 -> {
                val previous = first as Ref.FloatRef
                val consumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val handle = p as AnimationHandle
                // Example: the previous value is 10 and the animation now reads 25, so a delta of
                // 15 is offered to the consumer.
                val delta = (handle.valueState.value as Number).toFloat() - previous.element
                val consumedDelta = consumer.consume(delta)
                // previous and velocity are updated before the check, so whoever reads them after
                // a cancellation sees the last frame's values.
                previous.element = (handle.valueState.value as Number).toFloat()
                velocity.element = (handle.velocity() as Number).toFloat()
                // Example: with a delta of 15 and 14.2 consumed, 0.8 is left over, which is more
                // than 0.5, so the animation is cancelled. Leaving 0.3 would let it run on.
                if (Math.abs(delta - consumedDelta) > 0.5f) {
                    handle.cancelAnimation()
                }
                Unit
            }
            // Splits a field value change into separate text and cursor callbacks, comparing the
            // new value against the one stored in lastValue.
            4 -> {
                val onTextChange = first as Function1<Any?, Any?>
                val onCursorChange = second as Function1<Any?, Any?>
                val lastValue = third as MutableValue
                val newValue = p as FieldValue
                val text = newValue.styledText
                val sameText = text.plain == (lastValue.value as FieldValue).styledText.plain
                val selection = newValue.selection
                val sameSelection = PackedRange.sameRange(selection, (lastValue.value as FieldValue).selection)
                // lastValue is updated before either callback runs, so a callback that reads it
                // already sees the new value. Each callback fires only when its part changed.
                lastValue.value = newValue
                if (!sameText) {
                    onTextChange.invoke(text.plain)
                }
                if (!sameSelection) {
                    // Passes the high 32 bits of the packed selection, the half opposite the end
                    // that sits in the low bits.
                    onCursorChange.invoke((selection shr 32).toInt())
                }
                Unit
            }
            // Animates the sheet towards the target in a new launch in scope and attaches
            // SheetCallback to run when it completes, with onFinished passed along.
            5 -> {
                val scope = first as Scope
                val sheet = second as SheetState
                val onFinished = third as Function0<Any?>
                val target = p as Float
                Launcher.launch(scope, null, AnimateTask(sheet, target, null, 1), 3)
                    .onCompletion(SheetCallback(sheet, onFinished, 1))
                Unit
            }
            // Sets the description on the semantics receiver, and adds a dismiss action only while
            // the drawer's current value is Open.
            6 -> {
                val description = first as String
                val drawer = second as DrawerController
                val scope = third as Scope
                val receiver = p as PropertyReceiver
                Semantics.setDescription(receiver, description)
                if (drawer.anchorState.currentValue.value as DrawerValue == DrawerValue.Open) {
                    val close = CloseDrawerAction(drawer, scope)
                    receiver.put(ActionKeys.DISMISS, LabeledAction(null, close))
                }
                Unit
            }
            // Draws outlined content with a clip region around the floating label. When the label
            // has zero width, the content is drawn without any clipping.
            7 -> {
                val labelSize = first as SizeReference
                val padding = second as Insets
                val aligner = third as HorizontalAligner
                val scope = p as ContentScope
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's float bits in the low 32 bits. The canvas size is unpacked the same
                // way.
                val size = (labelSize.get() as SizeBox).packed
                val labelWidth = Float.fromBits((size shr 32).toInt())
                if (labelWidth > 0.0f) {
                    val gap = scope.toPx(OutlineDefaults.labelGap)
                    val canvasScope = scope.canvasScope
                    val start = scope.toPx(padding.startPadding(scope.layoutDirection))
                    val end = scope.toPx(padding.endPadding(scope.layoutDirection))
                    // The aligner places the rounded label width inside the canvas width minus
                    // both paddings, and the start padding is added to move the result into canvas
                    // coordinates.
                    val labelLeft = aligner.align(
                        Rounding.round(labelWidth),
                        Rounding.round(Float.fromBits((canvasScope.size() shr 32).toInt()) - start - end),
                        scope.layoutDirection
                    ) + start
                    // Example: a label 40 wide placed at 16 with a gap of 4 has its center at 36,
                    // giving a clip from 12 to 60, clamped to 0 and the canvas width. A label 20
                    // high gives a top of -10 and a bottom of 10.
                    val two = 2f
                    val halfWidth = labelWidth / two
                    val center = labelLeft + halfWidth
                    val rawLeft = center - halfWidth - gap
                    val clipLeft = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + halfWidth + gap
                    val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val clipRight = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val labelHeight = Float.fromBits((size and 0xffffffffL).toInt())
                    val clipTop = -labelHeight / two
                    val clipBottom = labelHeight / two
                    val drawContext = canvasScope.drawContext
                    // The size snapshot and canvas save are paired with DrawRestore in finally, so
                    // the canvas state is restored even if drawing the content throws.
                    val previousSize = drawContext.sizeSnapshot()
                    drawContext.canvas().save()
                    try {
                        ((drawContext.transform as io.sentry.logger.d_2).e as DrawContextImpl).canvas()
                            .clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                        scope.drawContent()
                    } finally {
                        DrawRestore.restore(drawContext, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }
            // Publishes layout results into three states: the parent size, the bounds in root, and
            // the center of those bounds.
            8 -> {
                val parentSizeState = first as MutableValue
                val boundsState = second as MutableValue
                val centerState = third as MutableValue
                val coordinates = p as Coordinates
                val parent = coordinates.parent()
                // A node with no parent reports a packed size of 0L.
                val parentSize = if (parent != null) SizeMath.toSize(parent.size()) else 0L
                parentSizeState.value = PixelSize(parentSize)
                boundsState.value = BoundsUtil.boundsInRoot(coordinates)
                // The center is read back from the bounds just stored, so all three states
                // describe the same layout pass.
                val center = (boundsState.value as Rectangle).center()
                centerState.value = PointBox(center)
                Unit
            }
            // Registers an EventObserver that forwards to onEvent, then returns a DisposeAction
            // that holds the owner, the observer and onDispose, for later disposal.
            9 -> {
                val owner = first as t_2
                val onEvent = second as Function1<Any?, Any?>
                val onDispose = third as Function0<Any?>
                val observer = EventObserver(onEvent, 1)
                owner.i().a(observer)
                DisposeAction(onDispose, owner, observer, 1)
            }
            // Adds a click action labelled with the given text to the semantics receiver. The
            // action launches in scope with the clickable state.
            10 -> {
                val label = first as String
                val scope = second as Scope
                val state = third as ClickableState
                val receiver = p as PropertyReceiver
                val onClick = LaunchLambda(20, scope, state)
                receiver.put(ActionKeys.CLICK, LabeledAction(label, onClick))
                Unit
            }
            // Places the child at an animated offset along one axis: the horizontal axis uses it
            // for x and the vertical axis for y, and the other coordinate stays 0.
            11 -> {
                val measureContext: MeasureContext = first as MeasureContextImpl
                val node = second as OffsetNode
                val placeable = third as PlacedItem
                val placer = p as Placer
                val lookingAhead = measureContext.isLookingAhead()
                val animation = node.animation
                val offset: Float
                // During lookahead the offset comes from the animation spec applied to the target
                // value, so lookahead measures the final position rather than an in-between frame.
                if (lookingAhead) {
                    offset = animation.spec().valueOf(node.animation.target.value)
                } else {
                    offset = animation.currentValue()
                }
                val orientation = node.orientation
                val x = if (orientation == Axis.Horizontal) offset else 0.0f
                val y = if (orientation != Axis.Vertical) 0.0f else offset
                // directPlacement is true only for this one place call and is reset right after
                // it.
                placer.directPlacement = true
                placer.place(placeable, Rounding.round(x), Rounding.round(y), 0.0f)
                placer.directPlacement = false
                Unit
            }
            // Turns picked URIs into attachments, classifying each one by the MIME type the
            // content resolver reports.
            12 -> {
                val attachments = first as ReadableValue
                val viewModel = second as ComposerViewModel
                val context = third as Context
                val uris = p as List<*>
                if (uris.isEmpty()) {
                    Unit
                } else {
                    // at most nine attachments in total
                    val free = 9 - (attachments.value as List<*>).size
                    // Example: with 7 attachments and 5 URIs picked, free is 2 and only the first
                    // two are added. With 11 attachments, free is -2 and is clamped to 0, so none
                    // are added.
                    for (uri in uris.take(if (free < 0) 0 else free) as List<Uri>) {
                        // A URI with no known type becomes an empty string and so falls through to
                        // the photo case.
                        var type = context.contentResolver.getType(uri)
                        if (type == null) {
                            type = ""
                        }
                        // Any video MIME type goes first, then exactly image/gif, and every other
                        // type, including other images and unknown ones, is added as a photo.
                        if (type.startsWith("video/", false)) {
                            viewModel.addAttachment(MediaKind.VIDEO, AttachmentTask(viewModel, uri, null, 2))
                            continue
                        }
                        if (type == "image/gif") {
                            viewModel.addAttachment(MediaKind.GIF, AttachmentTask(viewModel, uri, null, 0))
                            continue
                        }
                        viewModel.addAttachment(MediaKind.PHOTO, AttachmentTask(viewModel, uri, null, 1))
                    }
                    Unit
                }
            }
            // Emits one lazy list item per entry. Keys, content types and item content are each
            // built from the same entries list, so counts and indexes line up.
            13 -> {
                val entries = first as List<*>
                val onSelect = second as Function2<Any?, Any?, Any?>
                val selected = third as String
                val scope = p as ListScope
                val keyLambda = KeyLambda(3)
                val count = entries.size
                val keys = IndexedKeyLambda(8, keyLambda, entries)
                val contentTypes = ContentTypeLambda(4, entries)
                val content = ItemContentLambda(entries, onSelect, selected, 4)
                scope.items(count, keys, contentTypes, composableLambdaInstance(802480018, true, content))
                Unit
            }
            // Same list building as kind 13 with a one-argument onSelect, and with different
            // lambda variants for keys, content types and item content.
            14 -> {
                val entries = first as List<*>
                val onSelect = second as Function1<Any?, Any?>
                val selected = third as String
                val scope = p as ListScope
                val keyLambda = KeyLambda(4)
                val count = entries.size
                val keys = IndexedKeyLambda(9, keyLambda, entries)
                val contentTypes = ContentTypeLambda(5, entries)
                val content = ItemContentLambda(entries, onSelect, selected, 5)
                scope.items(count, keys, contentTypes, composableLambdaInstance(802480018, true, content))
                Unit
            }
            // Copies the current animated values into the graphics layer. The one scale value
            // drives both X and Y, so scaling is always uniform.
            15 -> {
                val scale = first as FloatHolder
                val alpha = second as FloatHolder
                val translation = third as FloatHolder
                val layer = p as LayerScope
                layer.updateScaleX(scale.current())
                layer.updateScaleY(scale.current())
                layer.updateAlpha(alpha.current())
                layer.updateTranslationY(translation.current())
                Unit
            }
            // Same list building as kind 14, with the selection captured as a TourResult instead
            // of a string.
            16 -> {
                val entries = first as List<*>
                val onSelect = second as Function1<Any?, Any?>
                val result = third as TourResult
                val scope = p as ListScope
                val keyLambda = KeyLambda(9)
                val count = entries.size
                val keys = IndexedKeyLambda(10, keyLambda, entries)
                val contentTypes = ContentTypeLambda(6, entries)
                val content = ItemContentLambda(entries, onSelect, result, 6)
                scope.items(count, keys, contentTypes, composableLambdaInstance(802480018, true, content))
                Unit
            }
            // Search submit: hides the keyboard when there is one, clears focus, stores the query
            // and then calls submit, so submit sees the updated query.
            17 -> {
                val keyboard = first as KeyboardControl?
                val focus = second as FocusHandle
                val controller = third as SearchController
                val query = p as String
                if (keyboard != null) {
                    (keyboard as DefaultKeyboardControl).hide()
                }
                FocusHandle.clear(focus)
                controller.query.update(query)
                controller.submit()
                Unit
            }
            // Registers a LifecycleEventLambda built from the view model and the state, and
            // returns a DisposeLambda that holds the owner and that observer.
            18 -> {
                val owner = first as t_2
                val viewModel = second as FeedViewModel
                val state = third as MutableValue
                val observer = LifecycleEventLambda(1, viewModel, state)
                owner.i().a(observer)
                DisposeLambda(15, owner, observer)
            }
            // Applies a chosen tracker period. The view model refreshes only when the period
            // actually changes.
            19 -> {
                val viewModel = first as TrackerViewModel
                val screen = second as TrackerScreen
                val shared = third as SharedSelection
                val period = p as TrackerPeriod
                val periodState = viewModel.period
                // Uses identity comparison, so passing the same period object again neither
                // updates the state nor refreshes.
                if (periodState.value !== period) {
                    periodState.compareAndSet(periodState.value, period)
                    viewModel.refresh()
                }
                // A LiveTrackerScreen also copies the period into the shared selection, even when
                // the view model's period was already equal.
                if (screen is LiveTrackerScreen) {
                    val sharedPeriod = shared.period
                    sharedPeriod.compareAndSet(sharedPeriod.value, period)
                }
                Unit
            }
            // Draws a text field: a highlight before the text, an optional clip, then the
            // paragraphs with the style's brush or color.
            20 -> {
                val fieldState = first as FieldState
                val value = second as FieldValue
                val offsetMap = third as OffsetMap
                val drawScope = p as DrawingScope
                val proxy = fieldState.currentLayout()
                if (proxy != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val highlight = (fieldState.highlightRange.value as PackedRange).packed
                    val preview = (fieldState.previewRange.value as PackedRange).packed
                    val layout = proxy.result
                    val size = layout.size
                    val input = layout.input
                    val paragraphs = layout.paragraphs
                    val paint = fieldState.selectionPaint
                    val selectionColor = fieldState.selectionColor
                    // Only one range is painted, in this order of priority: highlightRange, then
                    // previewRange, then the value's own selection, and each is used only when it
                    // is not collapsed.
                    if (!PackedRange.isCollapsed(highlight)) {
                        paint.setColor(selectionColor)
                        val start = offsetMap.originalToTransformed(PackedRange.min(highlight))
                        val end = offsetMap.originalToTransformed(PackedRange.max(highlight))
                        // Offsets are mapped into displayed text through offsetMap. If both ends
                        // map to the same place, no path is drawn.
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!PackedRange.isCollapsed(preview)) {
                        val textColor = input.style.color()
                        var color: ColorValue? = ColorValue(textColor)
                        // 16 marks an unspecified color
                        if (textColor == 16L) {
                            color = null
                        }
                        val baseColor: Long
                        if (color != null) {
                            baseColor = color.value
                        } else {
                            baseColor = ColorValue.UNSPECIFIED
                        }
                        // The preview uses the text color at one fifth of its alpha. Example: an
                        // opaque color (alpha 1.0) becomes alpha 0.2.
                        paint.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(baseColor) * 0.2f, baseColor))
                        val start = offsetMap.originalToTransformed(PackedRange.min(preview))
                        val end = offsetMap.originalToTransformed(PackedRange.max(preview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!PackedRange.isCollapsed(value.selection)) {
                        paint.setColor(selectionColor)
                        val selection = value.selection
                        val start = offsetMap.originalToTransformed(PackedRange.min(selection))
                        val end = offsetMap.originalToTransformed(PackedRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // clip when the text overflows its bounds, unless overflow is shown (3)
                    val clip = ((size shr 32).toInt() < paragraphs.width || layout.overflowsHeight()) &&
                        input.overflow != 3
                    // Clipping applies when the layout's integer width is smaller than the
                    // paragraphs' width or the layout overflows in height, and the overflow mode
                    // is not 3.
                    if (clip) {
                        // The clip rectangle starts at offset 0 and uses the layout width and
                        // height converted to float bits, with the width in the high 32 bits and
                        // the height in the low 32 bits.
                        val widthBits = java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong()
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong() and
                                0xffffffffL) or (widthBits shl 32)
                        )
                        // The canvas is saved only when clipping, and the finally block restores
                        // it under the same condition, so save and restore calls stay balanced.
                        canvas.save()
                        DrawCanvas.clipToRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decorationValue = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // Missing decoration, shadow or draw style fall back to Decoration.NONE,
                    // ShadowSpec.NONE and FillStyle before painting.
                    val decoration = decorationValue ?: Decoration.NONE
                    val shadowValue = spanStyle.shadow
                    val shadow = shadowValue ?: ShadowSpec.NONE
                    val drawStyleValue = spanStyle.drawStyle
                    val drawStyle = drawStyleValue ?: FillStyle
                    // A foreground with a brush paints through paintWithBrush with the
                    // foreground's alpha, or 1.0 for NoForeground. Otherwise the color path is
                    // used, with an unspecified color for NoForeground.
                    try {
                        val brush = foreground.brush()
                        val none = NoForeground
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== none) foreground.alpha() else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            ParagraphSet.paintWithColor(
                                paragraphs, canvas,
                                if (foreground !== none) foreground.color() else ColorValue.UNSPECIFIED,
                                shadow, decoration, drawStyle
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            // Mapping step over a sequence of styled ranges that replaces the span style of an
            // element that directly follows one equal to range.
            21 -> {
                val mergeFlag = third as Ref.BooleanRef
                val range = first as StyledRange
                val style = second as SpanStyleData?
                val current = p as StyledRange
                val result: StyledRange
                // When the previous element equalled range, a SpanStyleData element with the same
                // start and end gets style, or a default SpanStyleData when style is null. Other
                // elements pass through unchanged.
                if (mergeFlag.element) {
                    val item = current.item
                    val end = current.end
                    val start = current.start
                    if (item is SpanStyleData && start == range.start && end == range.end) {
                        result = StyledRange(start, end, style ?: SpanStyleData())
                    } else {
                        result = current
                    }
                } else {
                    result = current
                }
                // The flag is recomputed for every element. Example: for [A, B] with A equal to
                // range and B a span over the same bounds, B is replaced, and the flag then
                // reflects whether B equals range.
                mergeFlag.element = range == current
                result
            }
            // Applies edit commands to the processor, pushes the new value to the current input
            // session if there is one, and then reports it through onValueChange.
            22 -> {
                val processor = first as EditProcessor
                val onValueChange = second as Function1<Any?, Any?>
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = p as List<*>
                val session = sessionRef.element as InputSession?
                val newValue = processor.apply(commands)
                // The session is read from the ref on each call, so a session opened or closed
                // later is picked up by the next batch of commands.
                if (session != null) {
                    session.updateState(null, newValue)
                }
                onValueChange.invoke(newValue)
                Unit
            }
            // Key actions are handled in applyKeyAction, which receives the PreparedSelection
            // argument.
            23 -> applyKeyAction(p)
            // Runs a query: prepare the statement, bind it, then map each row until step returns
            // false. No rows gives an empty list.
            24 -> {
                val sql = first as String
                val binder = second as io.sentry.transport.r_2
                val mapper = third as EntryMapper
                val connection = p as Connection
                // close sits in finally, so the statement is closed even when binding or a mapper
                // call throws.
                val statement = connection.prepare(sql)
                val rows = try {
                    (binder.e as BindLambda).invoke(statement)
                    val list = ArrayList<Any?>()
                    while (statement.step()) {
                        list.add(mapper.map(statement))
                    }
                    list
                } finally {
                    statement.close()
                }
                rows
            }
            // Same query loop as kind 24, with a RecordMapper turning each row into a list
            // element.
            25 -> {
                val sql = first as String
                val binder = second as io.sentry.transport.r_2
                val mapper = third as RecordMapper
                val connection = p as Connection
                val statement = connection.prepare(sql)
                val rows = try {
                    (binder.e as BindLambda).invoke(statement)
                    val list = ArrayList<Any?>()
                    while (statement.step()) {
                        list.add(mapper.map(statement))
                    }
                    list
                } finally {
                    statement.close()
                }
                rows
            }
            // Builds popup items from the menu entries in order. Entries of any type other than
            // MenuItem, ClassifiedItem or Separator are skipped.
            26 -> {
                val menu = first as MenuData
                val context = second as Context?
                val session = third as MenuSession
                val popup = p as PopupBuilder
                val entries = menu.entries
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index] as MenuEntry
                    // A plain item gets an icon only when its icon value is non-zero. Clicks go
                    // through ClickLambda together with the menu session.
                    if (entry is MenuItem) {
                        val label = LabelLambda(entry, 7)
                        val icon: ComposableBlock?
                        if (entry.icon == 0) {
                            icon = null
                        } else {
                            val iconContent = IconLambda(entry, 2)
                            icon = composableLambdaInstance(-1930700965, true, iconContent)
                        }
                        PopupBuilder.addItem(popup, label, icon, ClickLambda(15, entry, session), 6)
                    } else if (entry is ClassifiedItem) {
                        // Classified items appear only on SDK level 28 and above and only when a
                        // context is available. Otherwise they are left out.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = entry.actionIndex
                                val classification = entry.classification
                                // A negative actionIndex uses the classification itself, with its
                                // optional drawable as the icon. Otherwise the RemoteAction at
                                // that index is used.
                                if (actionIndex < 0) {
                                    val label = LabelLambda(classification, 8)
                                    val drawable: Drawable? = classification.icon
                                    val icon: ComposableBlock?
                                    if (drawable != null) {
                                        val iconContent = IconLambda(drawable, 3)
                                        icon = composableLambdaInstance(-1123224187, true, iconContent)
                                    } else {
                                        icon = null
                                    }
                                    PopupBuilder.addItem(popup, label, icon, ClickLambda(16, context, classification), 6)
                                } else {
                                    val action = classification.actions.get(actionIndex) as RemoteAction
                                    // The action at index 0 always shows an icon, and later
                                    // actions show one only when shouldShowIcon returns true.
                                    val primary = actionIndex == 0
                                    val label = LabelLambda(action, 9)
                                    val icon: ComposableBlock?
                                    if (!primary && !action.shouldShowIcon()) {
                                        icon = null
                                    } else {
                                        val iconContent = IconLambda(action, 4)
                                        icon = composableLambdaInstance(-1261173016, true, iconContent)
                                    }
                                    PopupBuilder.addItem(popup, label, icon, RemoteActionLambda(action, 20), 6)
                                }
                            }
                        }
                    } else if (entry is Separator) {
                        popup.items.add(PopupDivider)
                    }
                }
                Unit
            }
            // Registers a saveable entry under its key and returns a DisposeAction for it. A key
            // already in the registry goes to Errors.fail, and the result stays null if that call
            // returns.
            27 -> {
                val holder = first as SaveableHolder
                val key = second
                val entry = third as SaveableEntry
                var disposer: DisposeAction? = null
                val registry = holder.registry
                if (!registry.contains(key)) {
                    // A pending restore for the key is dropped before the new entry is put in, so
                    // the entry does not also get the older pending value.
                    holder.pendingRestores.remove(key)
                    registry.put(key, entry)
                    disposer = DisposeAction(holder, key, entry, 2)
                } else {
                    Errors.fail("Key ", key, " was used multiple times ")
                }
                disposer
            }
            // Builds a chart point label: the first format is used when the metric is "bbph" and
            // the second format otherwise.
            28 -> {
                val bbPerHourFormat = first as String
                val defaultFormat = second as String
                val metric: ReadableValue = third as MutableValue
                val point = p as SessionTrackerChartMetricPoint
                // Example: point number 3 with value 1.5 and format "%.2f" yields "#3:" then a
                // newline and "1.50", using the default locale's decimal separator.
                val format = if (metric.value as String != "bbph") defaultFormat else bbPerHourFormat
                "#" + point.number + ":\n" + String.format(Locale.getDefault(), format, point.value)
            }
            else -> {
                // Fallback for every other kind: one list item per session, plus a footer item
                // when showFooter is true.
                val sessions: ReadableValue = first as MutableValue
                val actions = second as SessionListActions
                val showFooter = third as ReadableValue
                val scope = p as ListScope
                val list = sessions.value as List<*>
                val keyLambda = SessionKeyLambda(23)
                val count = list.size
                val keys = KeyedIndexLambda(keyLambda, list, 7)
                val contentTypes = ContentTypeLambda(28, list)
                val content = ItemContentLambda(list, actions, sessions, 7)
                scope.items(count, keys, contentTypes, composableLambdaInstance(2039820996, true, content))
                // The footer is added after the session items, so it sits at the end of the list.
                if (showFooter.value as Boolean) {
                    val footer = FooterLambda(17, actions, sessions)
                    ListScope.item(scope, null, composableLambdaInstance(-608323959, true, footer), 3)
                }
                Unit
            }
        }
    }
}
