/*
 * Packs many unrelated lambda bodies into one Function3, chosen by caseIndex, and each body casts
 * the single captured value and the three arguments to its own types. Most cases are composable
 * bodies that take the composer second and change flags third; they emit Box, Row or Column nodes
 * by hand and keep click actions in remembered composer slots. Cases 3 and 13 are measure blocks
 * over a scope, a measurable and constraints. Case 0 applies a text selection request, case 2
 * forwards a list position, and cases 14 and 15 release a lock or a permit. Case 12 keeps a
 * ClassificationResult current during composition and wraps a case 13 instance over it, which
 * reads the minimum size at measure time.
 */
package app.dispatch

import androidx.compose.ui.Modifier
import android.content.Context
import app.layout.SizeKt
import androidx.compose.ui.platform.LocalContext
import app.chat.ChatViewModel
import app.chat.LoadEarlierMessagesAction
import app.welrobex.ui.WelroBexActionHandler
import app.welrobex.ui.WelroBexComposables
import app.welrobex.ui.WelroBexViewModel4
import app.welrobex.ui.StateUpdateHandler
import app.poker.ui2.AiInfoScreenKt
import app.poker.ui2.PokerAiHandsViewModel
import app.poker.ui2.ResetStateAction
import app.preflop.chart.ChartStateUpdater
import app.preflop.chart.PreflopChartInfoKt
import app.preflop.chart.PreflopChartViewModel
import app.provider.LambdaDispatcher
import app.sessionstats.KindComparator
import app.settings.FaqContent
import app.settings.FaqItem
import app.settings.LinkContent
import app.settings.SettingsViewModel
import app.settings.TextContent
import app.settings.TextSupport
import app.support.NavHostController
import app.task.ClassificationResult
import app.task.HandleState
import app.task.MinSizes
import app.tournament.ui.ListState
import app.tournament.ui.NavigationActions
import app.tournament.ui.ToggleStateLambda
import app.tournament.ui.TournamentDetailsKt
import app.tournament.ui.TournamentDimens
import app.tournament.ui.TournamentListViewModel
import app.tournament.ui.TournamentScreens
import app.ui.StringResources
import app.ui.TextChecks
import app.viewmodel.ComposeStateHolder
import app.viewmodel.MagnifierModifier
import app.viewmodel.MagnifierSizeUpdater
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import com.zalnemex.pokerx.ui.navigation.AuthScreen
import common.EventBusyIconCache
import common.LeadingIcon
import common.StateCollectors
import app.media.TextUnits
import common.TrailingArrow
import compose.ComposeSupport
import app.draw.ClipModifiers
import font.FontResolver
import font.FontResolverImpl
import font.Weight
import foundation.ClickAction
import foundation.PairAction
import geometry.PointerOffset
import gestures.ScrollOrientation
import graphics.Colors
import app.shapes.Shapes
import graphics.SolidFill
import input.EditValue
import app.layout.Arrangements
import app.layout.Boxes
import app.layout.Columns
import app.layout.Paddings
import app.layout.Rows
import links.OpenLinkAction
import material.AlignmentLines
import material.IconComposable
import material.OrientedState
import material.TextComposable
import me.pushy.sdk.lib.jackson.databind.introspect.WhenBranches
import app.layout.LayoutModifiers
import measure.MeasurableItem
import measure.MeasuringScope
import app.draw.DrawModifiers
import app.node.NodeOps
import placement.PlaceAction
import platform.CompositionLocals
import androidx.compose.runtime.Composer
import runtime.Composables
import androidx.compose.runtime.MutableState
import runtime.Slots
import androidx.compose.runtime.State
import shapes.RoundedShapes
import sync.LockImpl
import sync.LockOwner
import sync.PermitPool
import app.theme.AppColors as Palette
import app.graphics.Alignments
import app.graphics.ModifierCompanion
import ui.ModifierFactory
import unit.DpMath
import unit.LayoutConstraints
import unit.LayoutDirectionValue
import unit.PackedSize
import unit.ScreenDensity
import app.vector.VectorBuilder
import widgets.Widgets
import kotlin.math.max
import kotlin.math.min

/**
 * Lambda body selected by [caseIndex]; each case runs with the value held in [captured].
 */
class UiLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the unlock case (14) around the given lock. The owner argument is not stored.
     */
    constructor(lock: LockImpl, owner: LockOwner?) : this(lock, 14)

    /**
     * Runs the body chosen by caseIndex, casting captured and the three arguments to the types
     * that case expects. A case index that does not match the captured value's type fails with a
     * ClassCastException. Any index above 17 falls through to the preflop chart case.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The shared rectangle shape, empty modifier and empty slot marker are read once, before
        // dispatch. Every rememberedValue result below is compared against the marker by identity
        // to detect a slot being filled for the first time.
        val rectangleShape = Shapes.rectangle
        val emptyModifier = ModifierCompanion.INSTANCE
        val empty = Slots.EMPTY
        // The when is the result of invoke: a Boolean for case 0, a Modifier for 1 and 12, the
        // layout result for 3 and 13, and Unit for the other cases. The FAQ case can also return
        // null early.
        return when (caseIndex) {
            // Applies a selection change to the field held by a TournamentSource. Returns true
            // only when the new selection was written through onValueChange.
            0 -> {
                // The three arguments are the requested start, the requested end and a flag saying
                // whether they are already original offsets.
                val source = captured as TournamentSource
                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean
                // When the offsets are not relative to the original text, they are mapped from
                // transformed (displayed) positions back to original positions. This keeps the
                // selection stored against the underlying text.
                if (!relativeToOriginal) {
                    // Both ends are mapped before the enabled check, so the mapping runs even for
                    // a disabled field, whose result is then false.
                    start = source.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = source.offsetMapping.transformedToOriginal(end)
                }
                val handled: Boolean
                // A disabled field never changes its selection and reports false.
                if (source.enabled) {
                    // The stored selection is read before any change is made, so the comparison
                    // uses the original-offset values the field already holds.
                    val selection = source.value.selection
                    // The selection is packed into one Long, with the start in the high 32 bits
                    // and the end in the low 32. For example, start 3 and end 7 is
                    // 0x0000000300000007. A request equal to the current selection does nothing
                    // and returns false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must fall within 0..text length, in either order. A reversed
                        // range such as (7, 3) is accepted.
                        if (min(start, end) >= 0 && max(start, end) <= source.value.annotatedText.text.length) {
                            // Selection mode is entered only for a non-collapsed range given in
                            // transformed offsets. A caret, or offsets already in original terms,
                            // hides the toolbar and the handles instead.
                            if (!relativeToOriginal && start != end) {
                                source.manager.enterSelectionMode(true)
                            } else {
                                val manager = source.manager
                                manager.setShowFloatingToolbar(false)
                                manager.setHandleState(HandleState.None)
                            }
                            // The callback is read from the state at the moment of the call, so
                            // whichever onValueChange is current receives the new value.
                            val onValueChange = source.state.onValueChange
                            val text = source.value.annotatedText
                            val range = TextSupport.range(start, end)
                            // The text is passed on unchanged; only the range is replaced, and the
                            // composition is cleared (null).
                            onValueChange.invoke(EditValue(text, range, null))
                            // Only this path reports true, and it is also the only path that calls
                            // onValueChange.
                            handled = true
                        } else {
                            // For text of length 5, a request of (2, 9) fails the max check. The
                            // toolbar and handles are still hidden before false is returned.
                            val manager = source.manager
                            manager.setShowFloatingToolbar(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        }
                    } else {
                        // A request equal to the current selection leaves the manager alone, so an
                        // open toolbar or visible handles stay as they are.
                        handled = false
                    }
                } else {
                    // A disabled field touches neither the manager nor the value.
                    handled = false
                }
                handled
            }

            // Builds the magnifier modifier for a ComposeStateHolder. The remembered values are
            // read in a fixed order, so the slot order must not change between compositions.
            1 -> {
                // Case 1 is a modifier factory: p1 is the modifier to extend, p2 is the composer
                // and p3 is not read. The replace group opened next brackets all three remembered
                // slots and is closed just before the result is returned.
                val holder = captured as ComposeStateHolder
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1980580247)
                // The density is read from composition locals on every run. It is compared below
                // to decide whether the size updater is rebuilt.
                val density = composer.consume(CompositionLocals.density) as ScreenDensity
                // The magnifier size is remembered once and starts as a zero packed size. The size
                // updater writes it later.
                var sizeState = composer.rememberedValue()
                if (sizeState === empty) {
                    sizeState = Composables.mutableStateOf(PackedSize(0L))
                    composer.updateRememberedValue(sizeState)
                }
                val magnifierSize = sizeState as MutableState<Any?>
                // changedInstance compares by identity, so a different holder instance rebuilds
                // the center source even when it equals the old one.
                val holderChanged = composer.changedInstance(holder)
                var center = composer.rememberedValue()
                // The center source is rebuilt only when the holder instance changes. The size
                // updater is rebuilt only when the density changes. Otherwise the same lambdas are
                // reused across recompositions.
                if (holderChanged || center === empty) {
                    // The center source and the size updater both capture the same magnifierSize
                    // state object. That state is therefore remembered first and is never
                    // replaced.
                    center = PairAction(5, holder, magnifierSize)
                    composer.updateRememberedValue(center)
                }
                val sourceCenter = center as Function0<*>
                // Unlike the holder, the density is compared with changed, which uses equality, so
                // an equal density held in a new instance keeps the old updater.
                val densityChanged = composer.changed(density)
                var sizeUpdater = composer.rememberedValue()
                if (densityChanged || sizeUpdater === empty) {
                    sizeUpdater = MagnifierSizeUpdater(density, magnifierSize, 0)
                    composer.updateRememberedValue(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as Function1<*, *>
                // The incoming modifier is extended, not replaced, and the magnifier modifier
                // receives the two remembered lambdas.
                val result = ModifierFactory.composed(modifier, MagnifierModifier(0, sourceCenter, onSizeChanged))
                composer.endReplaceGroup()
                // The replace group is closed before returning, which keeps the composer's groups
                // balanced for the caller.
                result
            }

            // Forwards the current list position to the captured callback, wrapped as a
            // PointerOffset. The first and third arguments are ignored.
            2 -> {
                // Case 2 casts only the second argument. The captured callback gets a new
                // PointerOffset on every call, even when the position has not changed.
                val callback = captured as (Any?) -> Any?
                val current = p2 as ListState
                callback(PointerOffset(current.position))
                Unit
            }

            // Measures the child with the given constraints and reports a center alignment line
            // along with the layout.
            3 -> {
                // Case 3 is a measure block: the scope comes first, then the measurable and then
                // its constraints.
                val state = captured as OrientedState
                val scope = p1 as MeasuringScope
                // The incoming constraints are passed through unchanged, so the child picks its
                // own size within them.
                val placeable = (p2 as MeasurableItem).measure((p3 as LayoutConstraints).value)
                // On this branch the line sits at half the cross-axis size: half the width when
                // vertical, half the height otherwise. For example, a width of 40 gives 20.
                val lineOffset = if (DpMath.isEqual(Float.NaN, Float.NaN)) {
                    // The halving is integer division, so an odd size rounds down: a height of 41
                    // puts the line at 20.
                    if (state.orientation == ScrollOrientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else {
                    scope.roundToPx(Float.NaN)
                }
                val width = placeable.width
                val height = placeable.height
                val centerLine = AlignmentLines.centerLine
                // The layout takes the placeable's own size, so this wrapper adds no padding or
                // space of its own.
                scope.layout(width, height, mapOf(Pair(centerLine, lineOffset)), PlaceAction(placeable, 9))
            }

            // Draws the "browse all tournaments" button: a bordered, rounded, clickable box with
            // icon, label, arrow row.
            4 -> {
                // Case 4, like the other composable cases here, ignores p1, takes the composer as
                // p2 and takes change flags as p3. The handler is used only to build the click
                // action.
                val handler = captured as ToggleStateLambda
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs when bit 0 of changed is set, or when the 0x11 bits are not
                // exactly 16. Otherwise skipToGroupEnd keeps the previously emitted UI.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The outer chain is full width, then the horizontal padding from
                    // TournamentDimens, then 16 on top only. The trailing ints are passed as they
                    // stand.
                    val padded = Paddings.paddingDefault(
                        Paddings.paddingSymmetricDefault(
                            SizeKt.fillMaxWidth(emptyModifier, 1.0f),
                            TournamentDimens.horizontalPadding,
                            0.0f,
                            2,
                        ),
                        0.0f, 16f, 0.0f, 0.0f, 13,
                    )
                    // The clip, the background and the border use the same 12 radius, so the
                    // border follows the clipped corners.
                    val cornerRadius = 12f
                    // The background is drawn with a plain rectangle inside the rounded clip. The
                    // 1-wide border uses white at 8 percent alpha.
                    val bordered = DrawModifiers.border(
                        DrawModifiers.background(
                            ClipModifiers.clip(padded, RoundedShapes.rounded(cornerRadius)),
                            Palette.surface,
                            rectangleShape,
                        ),
                        1f,
                        Colors.withAlpha(0.08f, Colors.white),
                        RoundedShapes.rounded(cornerRadius),
                    )
                    // changed compares the handler by equality, so an equal handler keeps the
                    // remembered click action.
                    val handlerChanged = composer.changed(handler)
                    var onClick = composer.rememberedValue()
                    // The click lambda is remembered and is rebuilt only when the handler changes.
                    // This keeps the clickable modifier equal across recompositions.
                    if (handlerChanged || onClick === empty) {
                        onClick = ClickAction(handler, 21)
                        composer.updateRememberedValue(onClick)
                    }
                    // The 14 of padding comes after the clickable and the border in the chain, so
                    // it lies inside the tappable, bordered area.
                    val boxModifier = Paddings.paddingSymmetricDefault(
                        DrawModifiers.clickable(bordered, false, null, onClick as Function0<*>, 15),
                        0.0f,
                        14f,
                        1,
                    )
                    val boxPolicy = Boxes.measurePolicy(Alignments.start, false)
                    // The key hash, the locals and the materialized modifier are taken before
                    // startNode, for the node about to be opened.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(boxModifier, composer)
                    val factory = NodeOps.factory
                    // On first composition the node is created; on recomposition the existing node
                    // is reused. Each startNode must be matched by end(true) in the same order, or
                    // the slot table goes out of step.
                    composer.startNode()
                    if (composer.inserting) {
                        // The same factory creates both the box node and the row node; only the
                        // policy, the locals and the modifier differ.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = NodeOps.measurePolicySetter
                    // The measure policy, locals, key hash, init and modifier are applied in this
                    // order on every pass. Only the values that changed are written to the node.
                    Composables.update(boxPolicy, measurePolicySetter, composer)
                    val localsSetter = NodeOps.localsSetter
                    Composables.update(locals, localsSetter, composer)
                    val keyHashSetter = NodeOps.keyHashSetter
                    Composables.updateKeyHash(composer, keyHash, keyHashSetter)
                    val initializer = NodeOps.initializer
                    Composables.runInit(composer, initializer)
                    val modifierSetter = NodeOps.modifierSetter
                    Composables.update(materialized, modifierSetter, composer)
                    // The inner row spaces the icon, label and arrow 8 apart and centers them
                    // vertically.
                    val rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(8f), Alignments.centerVertically, composer, 54)
                    // The row repeats the box's node sequence and reads the key hash and locals
                    // again once the box node is open.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierFactory.materialize(emptyModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(rowPolicy, measurePolicySetter, composer)
                    Composables.update(rowLocals, localsSetter, composer)
                    // Here the key hash setter and the initializer go to a single applyKeyHash
                    // call, where the box passed them to two separate calls.
                    ComposeSupport.applyKeyHash(rowKeyHash, composer, keyHashSetter, composer, initializer)
                    Composables.update(rowModifier, modifierSetter, composer)
                    // Both icons are 18 square with the accent tint, and the label uses the same
                    // tint.
                    val leadingIcon = LeadingIcon.icon()
                    val tint = Palette.accent
                    val iconSize = 18f
                    IconComposable.icon(leadingIcon, null, SizeKt.size(emptyModifier, iconSize), tint, composer, 3504, 0)
                    // The label is 15 sp with the emphasis weight; the other arguments are passed
                    // as they stand.
                    TextComposable.text(
                        StringResources.get(R.string.Games_ButtonBrowseAllTournaments, composer), null, tint,
                        TextUnits.sp(15), null, Weight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058,
                    )
                    IconComposable.icon(TrailingArrow.icon(), null, SizeKt.size(emptyModifier, iconSize), tint, composer, 3504, 0)
                    // The first end closes the row node and the second closes the box node,
                    // matching the two startNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When the body is skipped, nothing is emitted and the nodes from the last run
                    // stay in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Shows a tournament attachment. A non-blank image URL shows the image; a result
            // without one shows a card; a null result shows the empty state.
            5 -> {
                // Case 5's capture may be null. Which of the three outcomes is shown is decided
                // again on every run that is not skipped.
                val result = captured as TournamentAttachmentResult?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The context is consumed on every run, although only the card branch uses it.
                    val context = composer.consume(LocalContext) as Context
                    // The outer column fills the width on the surface colour.
                    val background = DrawModifiers.background(
                        SizeKt.fillMaxWidth(emptyModifier, 1.0f),
                        Palette.surface,
                        rectangleShape,
                    )
                    val spacing = 10f
                    // The spacing of 10 is used in three places: the column's horizontal padding,
                    // the image corner radius and the gap in the empty state. The 12 is the other
                    // padding.
                    val padded = Paddings.paddingSymmetric(background, spacing, 12f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = Columns.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(padded, composer)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = NodeOps.measurePolicySetter
                    Composables.update(columnPolicy, measurePolicySetter, composer)
                    val localsSetter = NodeOps.localsSetter
                    Composables.update(locals, localsSetter, composer)
                    val keyHashSetter = NodeOps.keyHashSetter
                    Composables.updateKeyHash(composer, keyHash, keyHashSetter)
                    val initializer = NodeOps.initializer
                    Composables.runInit(composer, initializer)
                    val modifierSetter = NodeOps.modifierSetter
                    Composables.update(materialized, modifierSetter, composer)
                    // imageUrl is null when result is null, so the first branch needs a non-null
                    // result as well as a non-blank URL.
                    val imageUrl = result?.imageUrl
                    // A result whose URL is blank or null goes to the card, not to the empty
                    // state.
                    if (result != null && !TextChecks.isBlank(imageUrl)) {
                        // Each branch opens its own group with a distinct key, so switching
                        // branches replaces the content rather than reusing slots from another
                        // branch.
                        composer.startReplaceGroup(-453999493)
                        // The image fills the width at a fixed height of 500, clipped to corners
                        // of 10.
                        Widgets.remoteImage(
                            imageUrl,
                            ClipModifiers.clip(
                                SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 500f),
                                RoundedShapes.rounded(spacing),
                            ),
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else if (result != null) {
                        composer.startReplaceGroup(-453659578)
                        // The open action is rebuilt when either the context instance or the
                        // result changes.
                        val inputsChanged = composer.changedInstance(context) or composer.changed(result)
                        // The two inputs are checked in different ways: changedInstance checks the
                        // context by identity, and changed checks the result by equality.
                        var onOpen = composer.rememberedValue()
                        if (inputsChanged || onOpen === empty) {
                            onOpen = PairAction(14, context, result)
                            composer.updateRememberedValue(onOpen)
                        }
                        // The card receives the result and the remembered open action.
                        TournamentDetailsKt.attachmentCard(result, onOpen as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // The empty state is shown only when the result is null.
                        composer.startReplaceGroup(-453454854)
                        // The empty state is a full-width column with 30 of vertical padding, a 30
                        // icon and a gap of 10 between the icon and the text.
                        val fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f)
                        val emptyStateSize = 30f
                        val emptyPadded = Paddings.paddingSymmetricDefault(fullWidth, 0.0f, emptyStateSize, 1)
                        val emptyPolicy = Columns.measurePolicy(Arrangements.spacedBy(spacing), centerHorizontally, composer, 54)
                        val emptyKeyHash = composer.compositeKeyHashCode.hashCode()
                        val emptyLocals = composer.currentCompositionLocalMap
                        val emptyMaterialized = ModifierFactory.materialize(emptyPadded, composer)
                        // This node opens inside the outer column and uses the same factory and
                        // setters.
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Composables.update(emptyPolicy, measurePolicySetter, composer)
                        Composables.update(emptyLocals, localsSetter, composer)
                        ComposeSupport.applyKeyHash(emptyKeyHash, composer, keyHashSetter, composer, initializer)
                        Composables.update(emptyMaterialized, modifierSetter, composer)
                        // The vector icon is built only the first time and then kept in
                        // EventBusyIconCache. Later compositions, including other screens that
                        // read the cache, reuse the same instance.
                        var icon = EventBusyIconCache.cached
                        if (icon == null) {
                            // Built once and cached for later compositions
                            val builder = VectorBuilder("Filled.EventBusy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            // The path is filled with solid black. The muted colour is passed to
                            // the icon call separately, as its tint argument.
                            val fill = SolidFill(Colors.black)
                            val path = ComposeSupport.pathFrom(9.31f, 17.0f, 2.44f, -2.44f)
                            path.lineTo(14.19f, 17.0f)
                            path.lineToRelative(1.06f, -1.06f)
                            path.lineToRelative(-2.44f, -2.44f)
                            path.lineToRelative(2.44f, -2.44f)
                            path.lineTo(14.19f, 10.0f)
                            path.lineToRelative(-2.44f, 2.44f)
                            path.lineTo(9.31f, 10.0f)
                            path.lineToRelative(-1.06f, 1.06f)
                            path.lineToRelative(2.44f, 2.44f)
                            ComposeSupport.closeWithLines(path, -2.44f, 2.44f, 9.31f, 17.0f)
                            path.moveTo(19.0f, 3.0f)
                            path.horizontalLineToRelative(-1.0f)
                            path.lineTo(18.0f, 1.0f)
                            path.horizontalLineToRelative(-2.0f)
                            path.verticalLineToRelative(2.0f)
                            path.lineTo(8.0f, 3.0f)
                            path.lineTo(8.0f, 1.0f)
                            path.lineTo(6.0f, 1.0f)
                            path.verticalLineToRelative(2.0f)
                            path.lineTo(5.0f, 3.0f)
                            path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            path.lineTo(3.0f, 19.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.lineTo(21.0f, 5.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            ComposeSupport.edgeLines(path, 19.0f, 19.0f, 5.0f, 19.0f)
                            ComposeSupport.innerLines(path, 5.0f, 8.0f, 14.0f, 11.0f)
                            VectorBuilder.addPath(builder, path.nodes, 0, fill)
                            icon = builder.build()
                            // The cache is written only after build returns, so it never holds a
                            // partly built icon.
                            EventBusyIconCache.cached = icon
                        }
                        val iconTint = Palette.muted
                        IconComposable.icon(icon, null, SizeKt.size(emptyModifier, emptyStateSize), iconTint, composer, 3504, 0)
                        // The message is 16 sp in the secondary text colour.
                        TextComposable.text(
                            StringResources.get(R.string.TournamentDetails_DescriptionNoEvents, composer), null,
                            Palette.textSecondary, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24960, 0, 262122,
                        )
                        // The first end closes the empty-state column node and the second closes
                        // this branch's group.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the outer column node opened above, after whichever branch ran.
                    composer.endNode()
                } else {
                    // When skipped, the previously emitted column and its branch stay as they
                    // were.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Shows the tournament list action buttons with two remembered navigation actions.
            // Draws one chip row for each map entry, with each value's strings shown as tags.
            7 -> {
                // Case 7 reads the captured map directly. Each value is cast to an Iterable, and
                // its elements are passed to Widgets.tag as strings.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Entries are sorted by KindComparator before drawing, so the order on screen
                    // does not depend on the map's iteration order. An empty map draws nothing.
                    for (entry in (captured as Map<*, *>).entries.sortedWith(KindComparator(6))) {
                        val spacing = Arrangements.spacedBy(4f)
                        // Each chip is clipped to corners of 6, filled with the surface colour and
                        // padded by 8 and 7.
                        val chipModifier = Paddings.paddingSymmetric(
                            DrawModifiers.background(
                                ClipModifiers.clip(emptyModifier, RoundedShapes.rounded(6f)),
                                Palette.surface,
                                rectangleShape,
                            ),
                            8f,
                            7f,
                        )
                        // The tags in a chip are 4 apart and aligned to the top.
                        val rowPolicy = Rows.measurePolicy(spacing, Alignments.top, composer, 6)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = ModifierFactory.materialize(chipModifier, composer)
                        val factory = NodeOps.factory
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Composables.update(rowPolicy, NodeOps.measurePolicySetter, composer)
                        Composables.update(locals, NodeOps.localsSetter, composer)
                        Composables.updateKeyHash(composer, keyHash, NodeOps.keyHashSetter)
                        Composables.runInit(composer, NodeOps.initializer)
                        Composables.update(materialized, NodeOps.modifierSetter, composer)
                        // The tags sit in their own group so that their number can vary between
                        // compositions. An empty list gives an empty chip.
                        composer.startReplaceGroup(-1497204363)
                        // The value is cast separately for each entry. A value that is not an
                        // Iterable fails only when its entry is reached, after the chips before it
                        // have been emitted.
                        for (tag in entry.value as Iterable<String>) {
                            // Tags are drawn in the value's own iteration order; only the entries
                            // are sorted, not the tags.
                            Widgets.tag(tag, composer, 0)
                        }
                        composer.endReplaceGroup()
                        // Closes the row node for this entry. Every loop pass opens and closes
                        // exactly one node.
                        composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Draws the full-width "load earlier messages" bar. Tapping it runs the remembered
            // action built from the view model.
            10 -> {
                // Case 10 builds the click action from the view model and keys it on the view
                // model's identity.
                val controller = captured as ChatViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f)
                    val controllerChanged = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (controllerChanged || onClick === empty) {
                        onClick = LoadEarlierMessagesAction(controller, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The clickable is applied before the background and padding, so the whole
                    // padded bar responds to taps.
                    val boxModifier = Paddings.paddingSymmetricDefault(
                        DrawModifiers.background(
                            DrawModifiers.clickable(fullWidth, false, null, onClick as Function0<*>, 15),
                            Palette.background,
                            rectangleShape,
                        ),
                        0.0f,
                        15f,
                        1,
                    )
                    // The box holds only the label and aligns it to the start.
                    val boxPolicy = Boxes.measurePolicy(Alignments.start, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(boxModifier, composer)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(boxPolicy, NodeOps.measurePolicySetter, composer)
                    Composables.update(locals, NodeOps.localsSetter, composer)
                    Composables.updateKeyHash(composer, keyHash, NodeOps.keyHashSetter)
                    Composables.runInit(composer, NodeOps.initializer)
                    Composables.update(materialized, NodeOps.modifierSetter, composer)
                    // The label is 16 sp in the primary colour.
                    val label = StringResources.get(R.string.Chat_ButtonLoadEarlierMessages, composer)
                    val fontSize = TextUnits.sp(16)
                    TextComposable.text(
                        label, null, Palette.primary, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24960, 0, 262122,
                    )
                    // One endNode matches the single box node opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Draws a FAQ item's contents in a centered column: text entries as paragraphs and
            // link entries as rounded buttons.
            11 -> {
                // Case 11 never checks change flags and never skips, so the column is emitted on
                // every call; p3 is not read.
                val controller = captured as FaqItem
                val composer = p2 as Composer
                // The column is full width with 10 of top padding, and its items are 5 apart and
                // centered.
                val columnModifier = Paddings.paddingDefault(
                    SizeKt.fillMaxWidth(emptyModifier, 1.0f),
                    0.0f, 10f, 0.0f, 0.0f, 13,
                )
                val columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(5f), Alignments.centerHorizontally, composer, 54)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ModifierFactory.materialize(columnModifier, composer)
                val factory = NodeOps.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Composables.update(columnPolicy, NodeOps.measurePolicySetter, composer)
                Composables.update(locals, NodeOps.localsSetter, composer)
                Composables.updateKeyHash(composer, keyHash, NodeOps.keyHashSetter)
                Composables.runInit(composer, NodeOps.initializer)
                Composables.update(materialized, NodeOps.modifierSetter, composer)
                // The loop sits in its own group, so the number of contents can change between
                // compositions.
                composer.startReplaceGroup(1395128261)
                // Contents are drawn in list order, each one as either text or a link.
                for (content in controller.contents as List<FaqContent>) {
                    if (content is TextContent) {
                        // Text and link entries use distinct group keys, so a change of type at a
                        // position does not reuse the other type's slots.
                        composer.startReplaceGroup(24271352)
                        // Text entries are 15 sp, full width, in the secondary text colour.
                        val text = StringResources.get(content.textRes, composer)
                        val fontSize = TextUnits.sp(15)
                        val color = Palette.textSecondary
                        TextComposable.text(
                            text, SizeKt.fillMaxWidth(emptyModifier, 1.0f), color, fontSize, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120,
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (content !is LinkContent) {
                            // Any other content type opens and closes an empty group under its own
                            // key, calls WhenBranches.unmatched and returns null from invoke. The
                            // rest of the list is then not drawn.
                            composer.startReplaceGroup(-830502482)
                            composer.endReplaceGroup()
                            WhenBranches.unmatched()
                            return null
                        }
                        composer.startReplaceGroup(24678785)
                        // Each link is a clickable box with corners of 20 and the surface colour
                        // behind it.
                        val linkBackground = DrawModifiers.background(
                            ClipModifiers.clip(emptyModifier, RoundedShapes.rounded(20f)),
                            Palette.surface,
                            rectangleShape,
                        )
                        // The open-link action is keyed on the content's identity, so each link
                        // entry keeps its own action slot inside its group.
                        val contentChanged = composer.changedInstance(content)
                        var onClick = composer.rememberedValue()
                        // The open-link action is rebuilt only when the content instance changes.
                        if (contentChanged || onClick === empty) {
                            onClick = OpenLinkAction(content, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        // Link buttons keep a minimum height of 40 and get 24 of horizontal
                        // padding.
                        val linkModifier = Paddings.paddingSymmetricDefault(
                            SizeKt.defaultMinSize(
                                DrawModifiers.clickable(linkBackground, false, null, onClick as Function0<*>, 15),
                                0.0f,
                                40f,
                                1,
                            ),
                            24f,
                            0.0f,
                            2,
                        )
                        val boxPolicy = Boxes.measurePolicy(Alignments.start, false)
                        val linkKeyHash = composer.compositeKeyHashCode.hashCode()
                        val linkLocals = composer.currentCompositionLocalMap
                        val linkMaterialized = ModifierFactory.materialize(linkModifier, composer)
                        val linkFactory = NodeOps.factory
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(linkFactory)
                        } else {
                            composer.useNode()
                        }
                        Composables.update(boxPolicy, NodeOps.measurePolicySetter, composer)
                        Composables.update(linkLocals, NodeOps.localsSetter, composer)
                        Composables.updateKeyHash(composer, linkKeyHash, NodeOps.keyHashSetter)
                        Composables.runInit(composer, NodeOps.initializer)
                        Composables.update(linkMaterialized, NodeOps.modifierSetter, composer)
                        // The link label is 15 sp in the accent colour.
                        val label = StringResources.get(content.labelRes, composer)
                        val fontSize = TextUnits.sp(15)
                        TextComposable.text(
                            label, null, Palette.accent, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24960, 0, 262122,
                        )
                        // endNode closes the link box and endReplaceGroup then closes the link
                        // group, in reverse order of opening.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
                // The first end closes the loop group and the second closes the column node.
                composer.endReplaceGroup()
                composer.endNode()
                Unit
            }

            // Builds a layout modifier that gives text a minimum size worked out from the resolved
            // style, density and font resolver.
            12 -> {
                // Case 12 uses the captured SettingsViewModel as a text style: it is resolved, its
                // span style is read and it is passed to MinSizes.compute. p1 and p3 are not read.
                val driver = captured as SettingsViewModel
                val composer = p2 as Composer
                composer.startReplaceGroup(1582736677)
                // Density, font resolver and layout direction are consumed on every run, since
                // each one feeds the cache comparison below.
                val density = composer.consume(CompositionLocals.density) as ScreenDensity
                val fontResolver = composer.consume(CompositionLocals.fontResolver) as FontResolver
                val direction = composer.consume(CompositionLocals.layoutDirection) as LayoutDirectionValue
                // The style defaults are resolved again only when the style or the layout
                // direction changes. The direction is compared by its ordinal.
                val styleChanged = composer.changed(driver) or composer.changed(direction.ordinal)
                var resolved = composer.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = TextSupport.resolveDefaults(driver, direction)
                    composer.updateRememberedValue(resolved)
                }
                // The resolved style is what resolveDefaults returned. It, not driver, keys the
                // typeface and fills the cache when the cache is updated.
                val resolvedStyle = resolved as SettingsViewModel
                // The typeface is resolved again when the font resolver or the resolved style
                // changes. A missing weight falls back to normal, and a missing style to 0.
                val resolverChanged = composer.changed(fontResolver) or composer.changed(resolvedStyle)
                var typeface = composer.rememberedValue()
                if (resolverChanged || typeface === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val family = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    val effectiveWeight = weight ?: Weight.normal
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    // A missing synthesis passes 65535 to resolve in place of a value.
                    val synthesisValue = if (synthesis != null) synthesis.value else 65535
                    // The resolver must be a FontResolverImpl or this cast fails. The result is
                    // remembered and later read as a State.
                    typeface = (fontResolver as FontResolverImpl).resolve(family, effectiveWeight, styleValue, synthesisValue)
                    composer.updateRememberedValue(typeface)
                }
                val typefaceState = typeface as State<Any?>
                var cache = composer.rememberedValue()
                // The size cache is created once and filled from the current inputs.
                if (cache === empty) {
                    val value = typefaceState.value
                    val newCache = ClassificationResult()
                    cache = newCache
                    newCache.layoutDirection = direction
                    newCache.density = density
                    newCache.fontResolver = fontResolver
                    newCache.style = driver
                    newCache.typeface = value
                    newCache.minSize = MinSizes.compute(driver, density, fontResolver)
                    composer.updateRememberedValue(cache)
                }
                val sizeCache = cache as ClassificationResult
                // Reading the typeface State here ties this composition to it. A typeface that
                // changes later therefore recomposes this code and reaches the update below.
                val currentTypeface = typefaceState.value
                // If any input differs from what the cache holds, the cache is updated in place
                // and its minimum size is computed again. The cache instance stays the same, so
                // the measure block below is not rebuilt.
                if (direction !== sizeCache.layoutDirection || density != sizeCache.density ||
                    fontResolver != sizeCache.fontResolver || resolvedStyle != sizeCache.style ||
                    currentTypeface != sizeCache.typeface
                ) {
                    // The direction is compared by identity and the other inputs by equality. Any
                    // single difference rewrites all five fields together, so the cache always
                    // matches the inputs its minSize came from.
                    sizeCache.layoutDirection = direction
                    sizeCache.density = density
                    sizeCache.fontResolver = fontResolver
                    sizeCache.style = resolvedStyle
                    sizeCache.typeface = currentTypeface
                    sizeCache.minSize = MinSizes.compute(resolvedStyle, density, fontResolver)
                }
                // Since the cache is updated in place, changedInstance sees the same instance, and
                // the measure block made on first composition is kept.
                val cacheChanged = composer.changedInstance(sizeCache)
                var measureBlock = composer.rememberedValue()
                if (cacheChanged || measureBlock === empty) {
                    // The measure block is case 13, bound to this cache. It reads minSize at
                    // measure time, so later updates to the cache take effect without rebuilding
                    // the block.
                    measureBlock = UiLambda(sizeCache, 13)
                    composer.updateRememberedValue(measureBlock)
                }
                // The layout modifier starts from the empty modifier, not from an incoming one,
                // because case 12 does not read p1.
                val result = LayoutModifiers.layout(emptyModifier, measureBlock as Function3<Any?, Any?, Any?, Any?>)
                composer.endReplaceGroup()
                result
            }

            // Measures the child so that it is at least the cached minimum size, within the
            // incoming constraints.
            13 -> {
                // Case 13 is the measure block created by case 12. It reads minSize on every
                // measure, so it sees the latest value written during composition.
                val controller = captured as ClassificationResult
                val scope = p1 as MeasuringScope
                val measurable = p2 as MeasurableItem
                val constraints = p3 as LayoutConstraints
                val minSize = controller.minSize
                val packed = constraints.value
                // packed and bounds hold the same constraints: the minimum width is read from one
                // and the other limits from the other.
                val minWidth = LayoutConstraints.minWidth(packed)
                val bounds = constraints.value
                // minSize packs the width in the high 32 bits and the height in the low 32. Each
                // is clamped into the incoming min..max. For example, a min width of 120 with max
                // width 100 becomes a minimum of 100, and a min height of 10 with minHeight 20
                // becomes 20.
                val placeable = measurable.measure(
                    LayoutConstraints.copy(
                        packed,
                        (minSize shr 32).toInt().coerceIn(minWidth, LayoutConstraints.maxWidth(bounds)),
                        0,
                        (minSize and 0xffffffffL).toInt()
                            .coerceIn(LayoutConstraints.minHeight(bounds), LayoutConstraints.maxHeight(bounds)),
                        0,
                        10,
                    )
                )
                // The layout takes the child's measured size, so the result never goes below the
                // clamped minimum.
                MeasuringScope.layoutDefault(scope, placeable.width, placeable.height, PlaceAction(placeable, 15))
            }

            // Releases the captured lock.
            14 -> {
                // Case 14 ignores all three arguments; the secondary constructor builds this case.
                val lock = captured as LockImpl
                // The owner is cleared before unlocking, so the lock holds no owner once it is
                // free again.
                LockImpl.owner.set(lock, null)
                lock.unlock(null)
                Unit
            }

            // Returns one permit to the pool.
            15 -> {
                // Case 15 ignores its arguments and releases exactly one permit per call.
                val permits = captured as PermitPool
                permits.release()
                Unit
            }

            // Shows the stake selector with the stake collected from the flow, which may be null,
            // and remembered select and dismiss handlers.
            16 -> {
                // Case 16 collects the stake on every run that is not skipped. A null stake is
                // passed to the selector as it is.
                val controller = captured as WelroBexViewModel4
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val stake = StateCollectors.collect(controller.stakeFlow, composer).value as WelroBexStake?
                    val selectChanged = composer.changedInstance(controller)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = WelroBexActionHandler(controller, 7)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onStakeSelected = onSelect as Function1<*, *>
                    // Both handlers are keyed on the same controller identity, so a new view model
                    // rebuilds them together, always in the same slot order.
                    val dismissChanged = composer.changedInstance(controller)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = StateUpdateHandler(controller, 10)
                        composer.updateRememberedValue(onDismiss)
                    }
                    WelroBexComposables.stakeSelector(stake, onStakeSelected, onDismiss as Function0<*>, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Shows the AI info content with a reset action that is remembered for each view model
            // instance.
            17 -> {
                // Case 17 passes only the remembered reset action to infoContent, with null as its
                // second argument.
                val driver = captured as PokerAiHandsViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val driverChanged = composer.changedInstance(driver)
                    var onReset = composer.rememberedValue()
                    if (driverChanged || onReset === empty) {
                        onReset = ResetStateAction(driver, 3)
                        composer.updateRememberedValue(onReset)
                    }
                    AiInfoScreenKt.infoContent(onReset as Function0<*>, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

        }
    }
}
