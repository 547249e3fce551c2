/*
 * Chooses, by kind, one of many session tracker, hand detail and preflop chart composables, and
 * casts the three payload slots to whatever that branch expects. Forwarding branches pass the
 * slots straight on with Updater.updateChangedFlags(1) and ignore changedArg. The other branches
 * test the incoming changed bits through composer.shouldExecute and skip the group when it
 * declines. Otherwise they cache callbacks in the composer's remembered-value slots before
 * emitting buttons, icons or layout nodes. Node-emitting branches keep a fixed order: start a
 * reusable node, create or reuse it, run the setters, then emit children.
 */
package app.welrobex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import android.content.Context
import androidx.compose.foundation.layout.b
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionLiveEventModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionRecapModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import app.graphics.ModifierCompanion
import app.graphics.AlignmentCompanion
import app.graphics.ModifierMaterializer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import app.actions.ComposerCompanion
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.runtime.Updater
import app.node.UiNodeSetters
import app.measure.LayoutCallbacks
import app.util.ContentInvoker
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.Paddings
import app.layout.RowPolicies
import app.layout.SpacingArrangement
import app.modifiers.ModifierExtensions
import app.shapes.Shapes
import app.sorting.FunctionComparator
import app.functions.ReflectedFunction
import app.material.ButtonComposables
import app.material.IconComposables
import app.material.PanelState
import app.media.PreflopChartColors
import app.ui.ThumbDownIcon
import app.ui.IconFactory
import app.ui.icons.ThumbDownFilledIcon
import app.ui.icons.ThumbDownOutlinedIcon
import app.ui.icons.ThumbUpFilledIcon
import app.ui.icons.ThumbUpOutlinedIcon
import app.common.DispatchAction
import app.common.DispatchCallback
import app.poker.ui.ClickAction
import app.session.model.WelroBexPlayer
import app.session.model.PokerAIPlayer
import app.welvaro.ActionType
import app.welvaro.TableSize
import app.welvaro.ChartModelHolder
import app.welvaro.ActionType2
import app.main.MainViewModel
import app.sessiontracker2.SessionTrackerSetupViewModel
import app.sessiontracker2.TrackerSetupViewModel
import app.sessiontracker2.SessionTrackerViewModel2
import app.sessiontracker2.SessionRecapAction
import app.sessiontracker2.LiveEventComparator
import app.sessiontracker2.StateUpdateHandler
import app.sessiontracker2.SessionTrackerActions2
import app.sessiontracker2.SessionTrackerAction
import app.sessiontracker2.SessionDetailsViewModel
import app.sessiontracker2.SessionTrackerChartKt
import app.sessiontracker2.TournamentPickerScreenKt
import app.sessiontracker2.SessionTrackerScreens
import app.poker.ui2.ActionPanel
import app.poker.ui2.CardSlotState
import app.poker.ui2.HandDetailsKt
import app.preflop.chart.PreflopChartComposablesKt

/**
 * Composable content lambda shared by several screens; [kind] selects which
 * content is emitted and how [first], [second] and [third] are interpreted.
 */
class SessionTrackerLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke and therefore how first, second and third are cast; a value
     * with no branch of its own falls through to the final else.
     */
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(modifier: Modifier, state: MutableState<Any?>, content: ComposableLambda) {
        kind = 6
        third = modifier
        first = state
        second = content
    }

    /**
     * The caller must supply slot values whose types match what the branch for kind casts them to,
     * or invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same as the four-argument constructor; flags is accepted but never stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Puts the callback in second rather than first, matching branches such as 0, 3, 11 and 12
     * that cast second to Function1.
     */
    constructor(callback: Function1<*, *>, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = callback
        this.first = first
        this.third = third
    }

    /**
     * Casts composerArg to Composer in every branch, and changedArg to Int only where the changed
     * bits are tested; the result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Read once up front; branches 8, 15 and 16 build their modifiers from this instance.
        val modifierCompanion = ModifierCompanion.instance
        // Each rememberedValue result is compared with this value by identity, to detect a slot
        // that still needs its first value.
        val empty = ComposerCompanion.empty
        val third = this.third
        val second = this.second
        val first = this.first
        // Branches 0, 2, 3, 5, 10, 11, 13, 17 and 18 only forward the slots and ignore changedArg;
        // all the others test the changed bits and may skip.
        when (kind) {
            // Passes holder, the player-count callback and modifier to PlayersCountField.
            0 -> {
                val holder = first as ChartModelHolder
                val onPlayerCountChanged = second as Function1<*, *>
                val modifier = third as Modifier
                val composer = composerArg as Composer
                WelroBexComposables.PlayersCountField(holder, onPlayerCountChanged, modifier, composer, Updater.updateChangedFlags(1))
            }

            1 -> {
                val slotState = first as PlayerSlotState
                val onToggleActive = second as Function0<*>
                val state = third as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The first argument is true unless the two low bits of changed are exactly 2; for
                // example changed = 6 gives 6 and 3 = 2, so false. Bit 0 goes along as the second
                // argument. When shouldExecute returns false, skipToGroupEnd skips the whole
                // group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses or rather than ||, so both comparisons always run and each keeps its
                    // own composer slot in step. The cached DispatchAction is rebuilt when
                    // slotState (by instance) or onToggleActive changed, or on first run. state is
                    // not checked, so a new state object alone keeps the old action.
                    val invalid = composer.changedInstance(slotState) or composer.changed(onToggleActive)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        action = DispatchAction(state, slotState, onToggleActive, 27)
                        composer.updateRememberedValue(action)
                    }
                    // The remembered action becomes the button's click handler, and the icon
                    // content comes from WelroBexComposables.playerSlotContent.
                    ButtonComposables.IconButton(action as Function0<*>, null, false, null, null, null, WelroBexComposables.playerSlotContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards a WelroBexPlayer and an ActionType with the modifier to HandSummary.
            2 -> {
                val player = first as WelroBexPlayer
                val action = second as ActionType
                val modifier = third as Modifier
                val composer = composerArg as Composer
                HandSummaryComposables.HandSummary(player, action, modifier, composer, Updater.updateChangedFlags(1))
            }

            // Same slot layout as kind 0, but first is a TableSize and the call goes to
            // ActionPanel.showPlayersCount.
            3 -> {
                val tableSize = first as TableSize
                val onPlayerCountChanged = second as Function1<*, *>
                val modifier = third as Modifier
                val composer = composerArg as Composer
                ActionPanel.showPlayersCount(tableSize, onPlayerCountChanged, modifier, composer, Updater.updateChangedFlags(1))
            }

            // Mirrors kind 1 for a card slot. The click handler is a ClickAction over state,
            // cardSlot and onToggleActive, cached until cardSlot or onToggleActive changes. The
            // icon content is HandDetailsKt.cardSlotContent.
            4 -> {
                val cardSlot = first as CardSlotState
                val onToggleActive = second as Function0<*>
                val state = third as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val invalid = composer.changedInstance(cardSlot) or composer.changed(onToggleActive)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        action = ClickAction(state, cardSlot, onToggleActive)
                        composer.updateRememberedValue(action)
                    }
                    ButtonComposables.IconButton(action as Function0<*>, null, false, null, null, null, HandDetailsKt.cardSlotContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards a PokerAIPlayer and an ActionType2 with the modifier to
            // HandDetailsKt.ActionDetails.
            5 -> {
                val player = first as PokerAIPlayer
                val action = second as ActionType2
                val modifier = third as Modifier
                val composer = composerArg as Composer
                HandDetailsKt.ActionDetails(player, action, modifier, composer, Updater.updateChangedFlags(1))
            }

            // Emits one layout node with a box measure policy around content, after adding an
            // onGloballyPositioned callback built on state to the modifier.
            6 -> {
                val modifier = third as Modifier
                val state = first as MutableState<Any?>
                val content = second as ComposableLambda
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onPositioned = composer.rememberedValue()
                    // Only the empty check guards this slot, so the DispatchCallback is created on
                    // first composition and kept even if a later payload carries a different state
                    // object.
                    if (onPositioned === empty) {
                        onPositioned = DispatchCallback(state, 21)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = LayoutCallbacks.onGloballyPositioned(modifier, onPositioned as Function1<*, *>)
                    val policy = BoxLayout.boxPolicy(AlignmentCompanion.topStart, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(positionedModifier, composer)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Node emission order matters. startReusableNode comes first. Then createNode
                    // runs when the composer is inserting, or useNode adopts the existing node.
                    // Only after that do the setters run, so they apply to that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The same five setter calls, in this order, also appear in branches 8 and 15.
                    Updater.set(policy, UiNodeSetters.setMeasurePolicy, composer)
                    Updater.set(localMap, UiNodeSetters.setLocalMap, composer)
                    Updater.setCompositeKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash)
                    Updater.initialize(composer, UiNodeSetters.applyOnAttach)
                    Updater.set(materialized, UiNodeSetters.setModifier, composer)
                    // Children are emitted into the node just set up, using this composer.
                    ContentInvoker.invokeContent(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }


            // Builds a row of status icons for one chart setup result: one tinted
            // PreflopChartColors.valid when isValid(result) holds, then a ThumbDownIcon tinted
            // selected when result is the selected one.
            8 -> {
                val isValid = second as (PreflopChartSetupResult) -> Boolean
                val result = first as PreflopChartSetupResult
                val selected = third as PreflopChartSetupResult?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Children are spaced by 6 and centered vertically.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(6f), AlignmentCompanion.centerVertically, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifierCompanion, composer)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(rowPolicy, UiNodeSetters.setMeasurePolicy, composer)
                    Updater.set(localMap, UiNodeSetters.setLocalMap, composer)
                    Updater.setCompositeKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash)
                    Updater.initialize(composer, UiNodeSetters.applyOnAttach)
                    Updater.set(materialized, UiNodeSetters.setModifier, composer)
                    // Each branch opens a replace group with its own key, and the shared
                    // endReplaceGroup below closes it, so the group structure stays balanced
                    // whether or not the icon is drawn.
                    if (isValid(result)) {
                        composer.startReplaceGroup(-990041290)
                        val icon = IconFactory.getIcon()
                        val tint = PreflopChartColors.valid
                        IconComposables.Icon(icon, null, b.o(modifierCompanion, 14f), tint, composer, 3504, 0)
                    } else {
                        composer.startReplaceGroup(-1006510195)
                    }
                    composer.endReplaceGroup()
                    // Compares ids, and selected may be null. Then selected?.id is null, so the
                    // test can hold only when result.id is also null. For example, result.id 4
                    // with selected id 4 draws the icon, while a null selected does not.
                    if (result.id == selected?.id) {
                        composer.startReplaceGroup(-989606205)
                        val icon = ThumbDownIcon.getIcon()
                        val tint = PreflopChartColors.selected
                        IconComposables.Icon(icon, null, b.o(modifierCompanion, 15f), tint, composer, 3504, 0)
                    } else {
                        composer.startReplaceGroup(-1006510195)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Shows the location picker button for the value currently held in locationState.
            9 -> {
                val mainViewModel = first as MainViewModel
                val viewModel = second as SessionTrackerSetupViewModel
                val locationState: State<Any?> = third as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading the state value here, during composition, ties this branch to later
                    // changes of locationState; a null value is passed on unchanged.
                    val location = locationState.value as SessionTrackerLocationModel?
                    val invalidModel = composer.changedInstance(viewModel)
                    // The two rememberedValue calls read consecutive slots. Their order must stay
                    // the same across recompositions, or each call would receive the other's
                    // cached callback. Both are keyed only on viewModel.
                    var onModelChanged = composer.rememberedValue()
                    if (invalidModel || onModelChanged === empty) {
                        onModelChanged = StateUpdateHandler(viewModel, 8)
                        composer.updateRememberedValue(onModelChanged)
                    }
                    val onModelChangedCallback = onModelChanged as Function1<*, *>
                    val invalidPicker = composer.changedInstance(viewModel)
                    var onOpenPicker = composer.rememberedValue()
                    if (invalidPicker || onOpenPicker === empty) {
                        onOpenPicker = SessionTrackerActions2(viewModel, 9)
                        composer.updateRememberedValue(onOpenPicker)
                    }
                    // The cached StateUpdateHandler goes in as the model-changed callback and the
                    // SessionTrackerActions2 as the picker opener, with both boolean flags false.
                    SessionTrackerScreens.LocationPickerNavButton(mainViewModel, location, false, false, onModelChangedCallback, onOpenPicker as Function0<*>, null, composer, 0, 76)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards chartData, label and modifier to SessionTrackerChartKt.lineChart.
            10 -> {
                val chartData = first as SessionTrackerChartModel
                val label = second as String
                val modifier = third as Modifier
                val composer = composerArg as Composer
                SessionTrackerChartKt.lineChart(chartData, label, modifier, composer, Updater.updateChangedFlags(1))
            }

            // Forwards the options list with its select and dismiss callbacks to YesNoDropdown.
            11 -> {
                val options = first as List<*>
                val onSelected = second as Function1<*, *>
                val onDismiss = third as Function0<*>
                val composer = composerArg as Composer
                SessionTrackerScreens.YesNoDropdown(options, onSelected, onDismiss, composer, Updater.updateChangedFlags(1))
            }

            // The click handler is a ClickAction built from panelState and both callbacks. It is
            // rebuilt when any of the three changes, each checked with changed rather than
            // changedInstance.
            12 -> {
                val panelState = first as PanelState
                val onSelected = second as Function1<*, *>
                val onChanged = third as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val invalid = composer.changed(panelState) or composer.changed(onSelected) or composer.changed(onChanged)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        action = ClickAction(panelState, onChanged, onSelected, 11)
                        composer.updateRememberedValue(action)
                    }
                    ButtonComposables.IconButton(action as Function0<*>, null, false, null, null, null, SessionTrackerScreens.dropdownButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards a location with its click and delete callbacks to LocationRow.
            13 -> {
                val location = first as SessionTrackerLocationModel
                val onClick = second as Function0<*>
                val onDelete = third as Function0<*>
                val composer = composerArg as Composer
                SessionTrackerScreens.LocationRow(location, onClick, onDelete, composer, Updater.updateChangedFlags(1))
            }

            14 -> {
                val onValueChanged = second as Function1<*, *>
                val viewModel = first as SessionDetailsViewModel
                val onDone = third as Function0<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The ClickAction receives onValueChanged, viewModel and onDone in that order,
                    // and is rebuilt when any of them changes.
                    val invalid = composer.changed(onValueChanged) or composer.changedInstance(viewModel) or composer.changed(onDone)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        action = ClickAction(onValueChanged, viewModel, onDone, 13)
                        composer.updateRememberedValue(action)
                    }
                    ButtonComposables.IconButton(action as Function0<*>, null, false, null, null, null, SessionTrackerScreens.actionButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Emits the recap header and text, an optional rating prompt, and then a row of
            // dislike and like icons whose clicks call back into viewModel.
            15 -> {
                val model = first as SessionTrackerSessionRecapModel
                val countState = second as State<Any?>
                val viewModel = third as SessionDetailsViewModel
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SessionTrackerScreens.RecapHeader(0, composer)
                    val recap = model.recap
                    val isLiked = model.isLiked
                    SessionTrackerScreens.RecapText(recap, composer, 0)
                    // countState.value must be a Number. The prompt shows while it is below 10, so
                    // 9 shows it and 10 hides it.
                    if ((countState.value as Number).toInt() < 10) {
                        composer.startReplaceGroup(278599902)
                        SessionTrackerScreens.RatingPrompt(0, composer)
                    } else {
                        composer.startReplaceGroup(15864244)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = Paddings.padding(b.e(modifierCompanion, 1.0f), 0.0f, 6f, 0.0f, 0.0f, 13)
                    val defaultArrangement: SpacingArrangement = Arrangements.start
                    // The icons are spaced 30 apart with end alignment, and children are aligned
                    // to the top.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedByAligned(30f, AlignmentCompanion.end), AlignmentCompanion.top, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(rowPolicy, UiNodeSetters.setMeasurePolicy, composer)
                    Updater.set(localMap, UiNodeSetters.setLocalMap, composer)
                    Updater.setCompositeKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash)
                    Updater.initialize(composer, UiNodeSetters.applyOnAttach)
                    Updater.set(materialized, UiNodeSetters.setModifier, composer)
                    // isLiked picks the icons. false fills the dislike icon with the selected tint
                    // and true fills the like icon. Any other value leaves both outlined in the
                    // unselected tint.
                    val dislikeIcon = if (isLiked == false) ThumbDownFilledIcon.getIcon() else ThumbDownOutlinedIcon.getIcon()
                    val dislikeTint = if (isLiked == false) PreflopChartColors.selected else PreflopChartColors.unselected
                    val iconSize = 16f
                    val dislikeModifier = b.o(modifierCompanion, iconSize)
                    // Each icon's click callback sits in its own slot and is rebuilt when
                    // viewModel or model changes. The last SessionRecapAction argument is 0 here
                    // and 1 for the like icon.
                    val invalidDislike = composer.changedInstance(viewModel) or composer.changed(model)
                    var onDislike = composer.rememberedValue()
                    if (invalidDislike || onDislike === empty) {
                        onDislike = SessionRecapAction(viewModel, model, 0)
                        composer.updateRememberedValue(onDislike)
                    }
                    // The cached callback reaches the icon through ModifierExtensions.clickable on
                    // its sized modifier.
                    IconComposables.Icon(dislikeIcon, null, ModifierExtensions.clickable(dislikeModifier, false, null, onDislike as Function0<*>, 15), dislikeTint, composer, 48, 0)
                    val likeIcon = if (isLiked == true) ThumbUpFilledIcon.getIcon() else ThumbUpOutlinedIcon.getIcon()
                    val likeTint = if (isLiked == true) PreflopChartColors.selected else PreflopChartColors.unselected
                    val likeModifier = b.o(modifierCompanion, iconSize)
                    val invalidLike = composer.changedInstance(viewModel) or composer.changed(model)
                    var onLike = composer.rememberedValue()
                    if (invalidLike || onLike === empty) {
                        onLike = SessionRecapAction(viewModel, model, 1)
                        composer.updateRememberedValue(onLike)
                    }
                    IconComposables.Icon(likeIcon, null, ModifierExtensions.clickable(likeModifier, false, null, onLike as Function0<*>, 15), likeTint, composer, 48, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Lists live events in sorted order, one LiveEventRow each, with a divider box between
            // rows.
            16 -> {
                val events = first as List<*>
                val context = second as Context
                val viewModel = third as SessionDetailsViewModel
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The comparator object is remembered once. Sorting still runs on every
                    // execution of this branch, and sortedWith returns a new list, leaving events
                    // as it was.
                    var comparison = composer.rememberedValue()
                    if (comparison === empty) {
                        comparison = LiveEventComparator.instance
                        composer.updateRememberedValue(comparison)
                    }
                    val compareEvents = (comparison as ReflectedFunction) as Function2<*, *, *>
                    val sortedEvents = events.sortedWith(FunctionComparator(1, compareEvents))
                    // viewModel.currency() is called once per row, and every row gets changed
                    // flags 0.
                    sortedEvents.forEachIndexed { index, event ->
                        SessionTrackerScreens.LiveEventRow(context, event as SessionTrackerSessionLiveEventModel, viewModel.currency(), composer, 0)
                        // divider between rows, none after the last one
                        if (index < sortedEvents.size - 1) {
                            // With three events, dividers follow index 0 and index 1 only; a
                            // single event gets none.
                            composer.startReplaceGroup(1364999197)
                            BoxLayout.box(ModifierExtensions.background(b.g(b.e(modifierCompanion, 1.0f), 1f), PreflopChartColors.divider, Shapes.rectangle), composer, 6)
                        } else {
                            composer.startReplaceGroup(1343883237)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards context, one event and its currency string to LiveEventRow, the same call
            // that kind 16 makes per event.
            17 -> {
                val context = first as Context
                val event = second as SessionTrackerSessionLiveEventModel
                val currency = third as String
                val composer = composerArg as Composer
                SessionTrackerScreens.LiveEventRow(context, event, currency, composer, Updater.updateChangedFlags(1))
            }

            // Forwards the main view model, a model-changed callback and the setup view model to
            // BankrollSection.
            18 -> {
                val mainViewModel = first as MainViewModel
                val onModelChanged = second as Function1<*, *>
                val setupViewModel = third as TrackerSetupViewModel
                val composer = composerArg as Composer
                SessionTrackerScreens.BankrollSection(mainViewModel, onModelChanged, setupViewModel, composer, Updater.updateChangedFlags(1))
            }

            else -> {
                // Every kind without its own branch lands here, 7 among them. So this branch casts
                // first to MainViewModel, second to String and third to SessionTrackerViewModel2,
                // and a payload of other types fails with ClassCastException.
                val mainViewModel = first as MainViewModel
                val title = second as String
                val viewModel = third as SessionTrackerViewModel2
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val invalid = composer.changedInstance(viewModel)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        // The SessionTrackerAction is cached until viewModel changes by instance,
                        // then passed to SessionTrackerScreen as its action callback.
                        action = SessionTrackerAction(viewModel, 4)
                        composer.updateRememberedValue(action)
                    }
                    SessionTrackerScreens.SessionTrackerScreen(mainViewModel, title, action as Function0<*>, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
