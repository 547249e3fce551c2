/*
 * Renders one lazy-list row per call, choosing among eight row layouts by `kind`: feed posts,
 * tournament cards, discover-tournament items, two session-tracker variants, two country pickers
 * and a tour picker. Each call unpacks the generic arguments into an item scope, an index, a
 * `Composer` and change flags, works out dirty bits, and then either skips the group or reads
 * `items[index]` and emits layout nodes and child composables. The meaning of `config` and `extra`
 * depends on `kind`: a card setting, a view model, a click callback, a handler, or the currently
 * selected value. Click callbacks are kept in composer slots and rebuilt only when the instances
 * they capture change.
 */
package app.tournament.ui

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.actions.SessionActionLambda
import app.cards.FeedCards
import app.cards.TrackerCards
import app.check.Preconditions
import app.clicks.ClickLambda
import app.theme.AppColors
import app.dates.DateFormats
import app.draw.ClipModifiers
import app.font.FontWeights
import app.format.FormatUtils
import app.callbacks.SurfaceModifiers
import app.functions.ItemContentFunction
import app.shapes.Shapes
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnLayouts
import app.layout.LayoutModifiers
import app.layout.RowLayouts
import app.layout.WeightModifier
import app.lazy.ItemScope
import app.material.Dividers
import app.material.IconViews
import app.material.Texts
import app.measure.ImageScales
import app.media.IconVectors
import app.media.RemoteImages
import app.media.TextUnits
import app.node.UiNodeSetters
import app.helpers.NodeHelpers
import app.welvaro.DiscoverTournamentCardSetting
import app.welvaro.NewsCardSetting
import app.welvaro.SessionTrackerSessionCardSetting
import app.welvaro.TournamentCardSetting
import app.runtime.ComposerMarkers
import app.runtime.NodeUpdater
import app.runtime.StateValue
import androidx.compose.runtime.Composer
import app.session.model.SessionTrackerSessionDetails
import app.sessiontracker.SessionItemLambda
import app.sessiontracker.SessionTrackerHeaders
import app.sessiontracker.SessionTrackerViewModel
import app.sessiontracker2.SessionSelectHandler
import app.sessiontracker2.SessionTrackerViewModel2
import app.shapes.CornerShapes
import d0.StringUtils
import app.graphics.Alignments
import app.graphics.ModifierMaterializer
import app.graphics.ModifierRoot
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentResult
import java.util.Locale

/**
 * Item content for lazy lists; [kind] selects which row type is emitted for each element of [items].
 */
class TournamentContentLambda(
    @JvmField val items: List<*>,
    @JvmField val config: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : ItemContentFunction {

    /**
     * Arguments arrive untyped and are cast per branch: `item` must be an `ItemScope`, `position`
     * a `Number` index, `composerArg` a `Composer` and `flags` a `Number` holding change bits. A
     * mismatch between `kind` and the runtime types of `config`, `extra` or the list elements
     * throws `ClassCastException`. Every path returns `Unit`.
     */
    override fun invoke(item: Any?, position: Any?, composerArg: Any?, flags: Any?): Any? {
        val rectangle = Shapes.rectangle
        // `empty` is compared by identity with `rememberedValue()` results to tell a never-written
        // slot from a stored callback.
        val empty = ComposerMarkers.empty
        val modifier = ModifierRoot.instance
        val extraValue = extra
        val list = items
        val configValue = config
        // Kinds 0 to 6 each have their own branch. Any other value falls through to the
        // session-tracker layout with date headers at the bottom.
        when (kind) {
            0 -> {
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                // Bits masked by 6 carry the scope's change state. When the caller left them
                // unset, the composer is asked: 2 marks the scope unchanged and 4 marks it
                // changed.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                // Bits masked by 0x30 do the same for the index: 16 means unchanged and 32 means
                // changed, unless the caller already supplied them.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. For example, flags
                // 0 with both inputs unchanged give dirty 18. Since 18 and 0x93 is 18, not 146,
                // the first argument is true. With flags 128 the same inputs give 146, so the
                // first argument becomes false.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // `index` must be inside `items`, and the element there must be a
                    // `PostResult`.
                    val result = list[index] as PostResult
                    // The outer replace group wraps the whole row, so it must be closed on every
                    // path through the body.
                    composer.startReplaceGroup(1761825976)
                    // Posts with non-null `hiddenInfo` produce only an empty group. They take no
                    // space in the list but keep the group structure balanced.
                    if (result.hiddenInfo == null) {
                        composer.startReplaceGroup(1761852883)
                        // Every visible post gets the shared horizontal list spacing and a fixed
                        // 12f top gap, independent of its position.
                        val padded = LayoutModifiers.paddingDefault(
                            LayoutModifiers.symmetricPaddingDefault(modifier.fillMaxWidth(1.0f), ListSpacing.horizontal, 0.0f, 2),
                            0.0f, 12f, 0.0f, 0.0f, 13
                        )
                        val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                        // The key hash, composition locals and materialized modifier are read
                        // before the node is started, because the setters below apply them to that
                        // node.
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(padded, composer)
                        val factory = UiNodeSetters.nodeFactory
                        // When the composer is inserting, a new layout node is created from the
                        // factory. Otherwise the node already in the slot table is reused, and the
                        // setters below update it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Measure policy, locals, key hash, deferred apply and modifier are
                        // written in this order on each pass. The card composed next becomes this
                        // box's only child.
                        NodeUpdater.set(policy, UiNodeSetters.setMeasurePolicy, composer)
                        NodeUpdater.set(locals, UiNodeSetters.setLocals, composer)
                        NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash)
                        NodeUpdater.applyCallback(composer, UiNodeSetters.applyDeferred)
                        NodeUpdater.set(materialized, UiNodeSetters.setModifier, composer)
                        // The post card is composed inside the box, so it must come after the node
                        // setters and before `endNode`.
                        FeedCards.postCard(result, configValue as NewsCardSetting, extraValue as ItemActions, composer, 0)
                        // Closes the box node. Any content emitted after this line would belong to
                        // the box's parent instead.
                        composer.endNode()
                    } else {
                        // A distinct key for the hidden branch lets the slot table tell which
                        // branch ran last time, so switching between hidden and visible replaces
                        // the old content rather than misreading it.
                        composer.startReplaceGroup(1747362708)
                    }
                    // The first end closes whichever inner branch group was opened, and the second
                    // closes the outer row group.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    // When skipping is allowed, the previously emitted row is kept untouched.
                    composer.skipToGroupEnd()
                }
            }
            // Tournament cards get no hidden check, so every element yields a card.
            1 -> {
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composer.changed(index)) 16 else 32)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // This branch needs `items` to be an `ArrayList` at runtime, not just any
                    // `List`. Any other list type fails the cast.
                    val result = (list as ArrayList<*>)[index] as TournamentResult
                    composer.startReplaceGroup(-686497875)
                    // The first card sits flush at the top. For example, index 0 gets a top gap of
                    // 0 and index 3 gets 16.
                    val padded = LayoutModifiers.paddingDefault(
                        LayoutModifiers.symmetricPaddingDefault(modifier.fillMaxWidth(1.0f), ListSpacing.horizontal, 0.0f, 2),
                        0.0f, if (index == 0) 0f else 16f, 0.0f, 0.0f, 13
                    )
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topCenter, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(policy, UiNodeSetters.setMeasurePolicy, composer)
                    NodeUpdater.set(locals, UiNodeSetters.setLocals, composer)
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.applyCallback(composer, UiNodeSetters.applyDeferred)
                    NodeUpdater.set(materialized, UiNodeSetters.setModifier, composer)
                    // The `true` flag and the 48 change mask are passed as fixed values. The card
                    // receives the `TournamentCardSetting` from `config` and the `ItemActions`
                    // from `extra`.
                    FeedCards.tournamentCard(result, true, configValue as TournamentCardSetting, extraValue as ItemActions, composer, 48)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                // The handler is cast before the skip check, so a wrong `extra` type throws even
                // when the row would be skipped.
                val handler = extraValue as SessionSelectHandler
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val result = list[index] as TournamentResult
                    composer.startReplaceGroup(1942553190)
                    // As with posts, a non-null `hiddenInfo` makes the item render nothing but an
                    // empty group.
                    if (result.hiddenInfo == null) {
                        composer.startReplaceGroup(1942585863)
                        // There is no horizontal list spacing here, only a top gap: 0 for the
                        // first item and 15 for each later one.
                        val padded = LayoutModifiers.paddingDefault(
                            modifier.fillMaxWidth(1.0f), 0.0f,
                            if (index == 0) 0f else 15f, 0.0f, 0.0f, 13
                        )
                        val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(padded, composer)
                        val factory = UiNodeSetters.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(policy, UiNodeSetters.setMeasurePolicy, composer)
                        NodeUpdater.set(locals, UiNodeSetters.setLocals, composer)
                        NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash)
                        NodeUpdater.applyCallback(composer, UiNodeSetters.applyDeferred)
                        NodeUpdater.set(materialized, UiNodeSetters.setModifier, composer)
                        val setting = configValue as DiscoverTournamentCardSetting
                        // The select callback is read from the next slot. It is rebuilt only when
                        // the handler instance changed or the slot is still empty, so the card
                        // gets the same lambda across recompositions.
                        val handlerChanged = composer.changedInstance(handler)
                        var onSelect = composer.rememberedValue()
                        if (handlerChanged || onSelect === empty) {
                            onSelect = TournamentItemLambda(handler, 0)
                            composer.updateRememberedValue(onSelect)
                        }
                        // Variant 0 of `TournamentItemLambda` is the callback for
                        // discover-tournament items.
                        TrackerCards.tournamentItem(result, setting, onSelect as (Any?) -> Unit, composer, 0)
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(1931784533)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                val handler = extraValue as SessionSelectHandler
                // `config` must be a `SessionTrackerViewModel2`, whose lookup maps resolve the ids
                // held by each session.
                val viewModel = configValue as SessionTrackerViewModel2
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val session = list[index] as SessionTrackerSessionModel
                    composer.startReplaceGroup(1416795270)
                    // Currency and location are looked up unconditionally. A missing key yields
                    // null rather than an error.
                    val currency = (viewModel.currencies as Map<*, *>)[session.currencyId] as SessionTrackerCurrencyModel?
                    val location = (viewModel.locations as Map<*, *>)[session.locationId] as SessionTrackerLocationModel?
                    val tournamentId = session.tournamentId
                    // Tournament and stake ids are optional. A null id skips the map lookup and
                    // leaves that detail null.
                    val tournament = if (tournamentId != null) {
                        (viewModel.tournaments as Map<*, *>)[tournamentId] as SessionTrackerTournamentModel?
                    } else {
                        null
                    }
                    val stakeId = session.stakeId
                    val stake = if (stakeId != null) {
                        (viewModel.stakes as Map<*, *>)[stakeId] as SessionTrackerStakeModel?
                    } else {
                        null
                    }
                    // A new details object is built on each pass. Because of this, the
                    // `changedInstance(details)` check below can also see a change when the
                    // underlying data is the same.
                    val details = SessionTrackerSessionDetails(session, currency, location, tournament, stake)
                    // The card setting is rebuilt with constant arguments on each pass.
                    val setting = SessionTrackerSessionCardSetting(0.0f, 4095, 0L, 0L)
                    // The open callback captures both the view model and the details, so a change
                    // in either instance recreates it.
                    val openChanged = composer.changedInstance(viewModel) or composer.changedInstance(details)
                    var onOpen = composer.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = SessionActionLambda(6, viewModel, details)
                        composer.updateRememberedValue(onOpen)
                    }
                    val openAction = onOpen as (Any?) -> Unit
                    // The two `rememberedValue` calls read consecutive slots. Swapping, removing
                    // or making one of them conditional would make each block read the other's
                    // stored lambda.
                    val handlerChanged = composer.changedInstance(handler)
                    var onSelect = composer.rememberedValue()
                    if (handlerChanged || onSelect === empty) {
                        onSelect = TournamentItemLambda(handler, 1)
                        composer.updateRememberedValue(onSelect)
                    }
                    // The open action is variant 6 of `SessionActionLambda`, and selection uses
                    // variant 1 of `TournamentItemLambda` with the same handler type as kind 2.
                    TrackerCards.sessionItem(details, setting, null, openAction, onSelect as (Any?) -> Unit, composer, 0, 4)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                // For this country picker, `config` is a two-argument callback and `extra` is the
                // selected country code.
                val onPick = configValue as Function2<*, *, *>
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composer.changed(index)) 16 else 32)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Each element must be a `CountryResult`. Its `code` drives both the flag and
                    // the selection check.
                    val result = list[index] as CountryResult
                    composer.startReplaceGroup(-618835766)
                    // The background comes first and the click and padding wrap it. As a result,
                    // the card brush fills the full width including the padding, and the whole
                    // padded row is clickable.
                    val background = SurfaceModifiers.background(modifier.fillMaxWidth(1.0f), AppColors.cardBrush, rectangle)
                    // The click lambda captures both the pick callback and the country. A change
                    // in either, by equality here, rebuilds it.
                    val clickChanged = composer.changed(onPick) or composer.changed(result)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ClickLambda(1, onPick, result)
                        composer.updateRememberedValue(onClick)
                    }
                    // Padding is applied after `clickable`, so it pads the content inside the
                    // clickable area, 16 horizontal and 12 vertical.
                    val rowModifier = LayoutModifiers.symmetricPadding(
                        SurfaceModifiers.clickableDefault(background, false, null, onClick as () -> Unit, 15), 16f, 12f
                    )
                    val verticalAlign = Alignments.centerVertical
                    // The row lays out children from the start edge and centres them vertically.
                    val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, verticalAlign, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, UiNodeSetters.setMeasurePolicy, composer)
                    NodeUpdater.set(locals, UiNodeSetters.setLocals, composer)
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.applyCallback(composer, UiNodeSetters.applyDeferred)
                    NodeUpdater.set(materialized, UiNodeSetters.setModifier, composer)
                    // The flag text comes from the country code and uses a fixed 16sp size.
                    Texts.text(
                        FormatUtils.flagEmoji(result.code), null, 0L, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262126
                    )
                    val spacing = 10f
                    // The 10dp gap here is reused before the check icon below, so both gaps stay
                    // equal.
                    LayoutModifiers.spacer(modifier.width(spacing.dp), composer)
                    val name = result.name
                    val nameSize = TextUnits.sp(16)
                    val textColor = AppColors.primaryText
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 lets the name take all width left over by the other children,
                    // pushing the dial code and any check icon to the end of the row.
                    Texts.text(
                        name, WeightModifier(1.0f, true), textColor, nameSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24960, 0, 262120
                    )
                    // The dial code is shown with a leading plus sign. For example, dial code `44`
                    // displays as `+44`.
                    Texts.text(
                        StringUtils.concat("+", result.dialCode), null, textColor, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 24960, 0, 262122
                    )
                    // Selection compares codes ignoring case, so a selected "us" marks the row
                    // with code "US". A null selection matches only a null code, so normally no
                    // row shows the check.
                    if ((extraValue as String?).equals(result.code, ignoreCase = true)) {
                        composer.startReplaceGroup(-479534258)
                        LayoutModifiers.spacer(modifier.width(spacing.dp), composer)
                        IconViews.icon(IconVectors.check(), null, null, AppColors.accent, composer, 3120, 4)
                    } else {
                        composer.startReplaceGroup(-484758843)
                    }
                    composer.endReplaceGroup()
                    // This closes the row node. The divider below therefore follows the row as a
                    // sibling instead of being laid out inside it.
                    composer.endNode()
                    // Every country row, including the last, ends with a divider.
                    Dividers.divider(0.5f, 432, 1, AppColors.divider, null, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same country row as kind 4, but the pick callback takes one argument and no dial
            // code is shown.
            5 -> {
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                // `config` must be a one-argument callback. It is wrapped by `ClickLambda` variant
                // 2, not variant 1 as in kind 4.
                val onPick = configValue as Function1<*, *>
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composer.changed(index)) 16 else 32)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val result = list[index] as CountryResult
                    composer.startReplaceGroup(-662787737)
                    val background = SurfaceModifiers.background(modifier.fillMaxWidth(1.0f), AppColors.cardBrush, rectangle)
                    val clickChanged = composer.changed(onPick) or composer.changed(result)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ClickLambda(2, onPick, result)
                        composer.updateRememberedValue(onClick)
                    }
                    val rowModifier = LayoutModifiers.symmetricPadding(
                        SurfaceModifiers.clickableDefault(background, false, null, onClick as () -> Unit, 15), 16f, 12f
                    )
                    val verticalAlign = Alignments.centerVertical
                    val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, verticalAlign, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, UiNodeSetters.setMeasurePolicy, composer)
                    NodeUpdater.set(locals, UiNodeSetters.setLocals, composer)
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.applyCallback(composer, UiNodeSetters.applyDeferred)
                    NodeUpdater.set(materialized, UiNodeSetters.setModifier, composer)
                    Texts.text(
                        FormatUtils.flagEmoji(result.code), null, 0L, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262126
                    )
                    val spacing = 10f
                    LayoutModifiers.spacer(modifier.width(spacing.dp), composer)
                    val name = result.name
                    val nameSize = TextUnits.sp(16)
                    val textColor = AppColors.primaryText
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    Texts.text(
                        name, WeightModifier(1.0f, true), textColor, nameSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24960, 0, 262120
                    )
                    // The check icon follows the same case-insensitive code match against the
                    // selected code in `extra`.
                    if ((extraValue as String?).equals(result.code, ignoreCase = true)) {
                        composer.startReplaceGroup(1910580620)
                        LayoutModifiers.spacer(modifier.width(spacing.dp), composer)
                        IconViews.icon(IconVectors.check(), null, null, AppColors.accent, composer, 3120, 4)
                    } else {
                        composer.startReplaceGroup(1905705219)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    Dividers.divider(0.5f, 432, 1, AppColors.divider, null, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Tour picker rows: an image, a text column with title and tag, and a check when this
            // tour is selected.
            6 -> {
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                val onPick = configValue as Function1<*, *>
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composer.changed(index)) 16 else 32)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val result = list[index] as TourResult
                    composer.startReplaceGroup(1543846008)
                    val background = SurfaceModifiers.background(modifier.fillMaxWidth(1.0f), AppColors.cardBrush, rectangle)
                    // Here the tour is compared by instance rather than equality, so a new but
                    // equal `TourResult` also rebuilds the click lambda.
                    val clickChanged = composer.changed(onPick) or composer.changedInstance(result)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ClickLambda(3, onPick, result)
                        composer.updateRememberedValue(onClick)
                    }
                    // As in the country rows, the background is drawn under the clickable area,
                    // which is then padded inside.
                    val clickable = SurfaceModifiers.clickableDefault(background, false, null, onClick as () -> Unit, 15)
                    val rowSpacing = 12f
                    // The same 12f value serves as the vertical padding and as the gap between
                    // image and text column.
                    val rowModifier = LayoutModifiers.symmetricPadding(clickable, 16f, rowSpacing)
                    val verticalAlign = Alignments.centerVertical
                    val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, verticalAlign, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = UiNodeSetters.setMeasurePolicy
                    NodeUpdater.set(rowPolicy, setPolicy, composer)
                    val setLocals = UiNodeSetters.setLocals
                    NodeUpdater.set(locals, setLocals, composer)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
                    val applyDeferred = UiNodeSetters.applyDeferred
                    NodeUpdater.applyCallback(composer, applyDeferred)
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(materialized, setModifier, composer)
                    val imageUrl = result.imageUrl
                    val tag = result.tag
                    // The image is drawn in a 50dp box clipped to rounded corners, with a
                    // background colour painted inside the clip.
                    RemoteImages.image(
                        imageUrl,
                        SurfaceModifiers.background(
                            ClipModifiers.clip(modifier.size(50.dp), CornerShapes.rounded(4)),
                            AppColors.imageBackground, rectangle
                        ), ImageScales.avatarScale, composer, 1572912, 1976
                    )
                    LayoutModifiers.spacer(modifier.width(rowSpacing.dp), composer)
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // The weighted column fills the space between the image and the optional check
                    // icon.
                    val weight = WeightModifier(1.0f, true)
                    val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.columnStart, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(weight, composer)
                    // A second node is started while the row node is still open, which makes the
                    // column a child of the row. The same factory is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, setPolicy, composer)
                    NodeUpdater.set(columnLocals, setLocals, composer)
                    // One helper call sets the key hash and runs the deferred apply, covering the
                    // two separate calls used for the outer row.
                    NodeHelpers.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
                    NodeUpdater.set(columnModifier, setModifier, composer)
                    val shortName = result.shortName
                    // The short name is preferred, and the full name is used only when no short
                    // name is set.
                    val title = if (shortName == null) result.name else shortName
                    val titleSize = TextUnits.sp(16)
                    val titleWeight = FontWeights.emphasis
                    // The title is limited by the `1` passed among its arguments, while the tag
                    // line below passes 0 there.
                    Texts.text(
                        title, null, AppColors.primaryText, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824,
                        24576, 245674
                    )
                    // An empty tag adds no second line, only an empty group, so the column shrinks
                    // to the title alone.
                    if (tag.length > 0) {
                        composer.startReplaceGroup(-1082209865)
                        // `Locale.ROOT` keeps upper-casing independent of the device language. For
                        // example, it avoids the Turkish dotted and dotless `i` mapping.
                        val upperTag = tag.uppercase(Locale.ROOT)
                        val tagSize = TextUnits.sp(12)
                        Texts.text(
                            upperTag, null, AppColors.secondaryText, tagSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24960, 0, 262122
                        )
                    } else {
                        composer.startReplaceGroup(-1087689611)
                    }
                    composer.endReplaceGroup()
                    // The first `endNode` closes the column, and the check icon that follows is
                    // placed in the outer row.
                    composer.endNode()
                    // `extra` is the selected tour or null. With null, the safe call gives null,
                    // which matches only a tour whose id is also null.
                    val selectedTour = extraValue as TourResult?
                    if (selectedTour?.id == result.id) {
                        composer.startReplaceGroup(-1271582264)
                        LayoutModifiers.spacer(modifier.width(10.dp), composer)
                        IconViews.icon(IconVectors.check(), null, null, AppColors.accent, composer, 3120, 4)
                    } else {
                        composer.startReplaceGroup(-1277391137)
                    }
                    composer.endReplaceGroup()
                    // This closes the row node, so the divider below follows the row rather than
                    // sitting inside it.
                    composer.endNode()
                    Dividers.divider(0.5f, 432, 1, AppColors.divider, null, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch handles every `kind` outside 0 to 6: session-tracker rows grouped
                // under date headers.
                val scope = item as ItemScope
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                // Unlike kind 3, `config` here must be a `SessionTrackerViewModel`, and `extra`
                // must hold the session list used for the header check.
                val viewModel = configValue as SessionTrackerViewModel
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composer.changed(index)) 16 else 32)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val session = list[index] as SessionTrackerSessionModel
                    composer.startReplaceGroup(1716282226)
                    // A start date that cannot be parsed gives a null `dateText`, and such a
                    // session never gets a header.
                    val date = FormatUtils.parseDate(session.startDate)
                    val dateText: String? = if (date != null) DateFormats.format(date) else null
                    // The date header is shown only when the day differs from the previous session's day.
                    val previousDate = if (index > 0) {
                        // The previous session is read from the list held in `extra`, not from
                        // `items`. The two lists are expected to share order and indices, or the
                        // header test compares the wrong sessions.
                        FormatUtils.parseDate(
                            ((extraValue as StateValue).value as List<*>)[index - 1].let { it as SessionTrackerSessionModel }.startDate
                        )
                    } else {
                        null
                    }
                    val previousText: String? = if (previousDate != null) DateFormats.format(previousDate) else null
                    // `&&` binds tighter than `||`, so the header is skipped when the date is
                    // missing, or when this is not the first item and its day matches the previous
                    // one. For example, index 0 dated Monday shows a header, index 1 on Monday
                    // shows none, and index 2 on Tuesday shows one.
                    if (index != 0 && dateText == previousText || dateText == null) {
                        composer.startReplaceGroup(1691139179)
                    } else {
                        composer.startReplaceGroup(1716620373)
                        // The header and its 12dp spacer are emitted inside the replace group,
                        // ahead of the session card.
                        SessionTrackerHeaders.dateHeader(dateText, composer, 0)
                        LayoutModifiers.spacer(modifier.height(12.dp), composer)
                    }
                    composer.endReplaceGroup()
                    // Lookups match kind 3: currency and location always, tournament and stake
                    // only when their ids are non-null.
                    val currency = (viewModel.currencies as Map<*, *>)[session.currencyId] as SessionTrackerCurrencyModel?
                    val location = (viewModel.locations as Map<*, *>)[session.locationId] as SessionTrackerLocationModel?
                    val tournamentId = session.tournamentId
                    val tournament = if (tournamentId != null) {
                        (viewModel.tournaments as Map<*, *>)[tournamentId] as SessionTrackerTournamentModel?
                    } else {
                        null
                    }
                    val stakeId = session.stakeId
                    val stake = if (stakeId != null) {
                        (viewModel.stakes as Map<*, *>)[stakeId] as SessionTrackerStakeModel?
                    } else {
                        null
                    }
                    val details = SessionTrackerSessionDetails(session, currency, location, tournament, stake)
                    // The card setting is built with constant arguments on each pass, using a
                    // different constant from kind 3.
                    val setting = SessionTrackerSessionCardSetting(0.0f, 2047, 0L, 0L)
                    // Here the open lambda depends on the session instance rather than on the
                    // rebuilt details, so rebuilding the details each pass does not replace the
                    // lambda.
                    val openChanged = composer.changedInstance(viewModel) or composer.changedInstance(session)
                    var onOpen = composer.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = SessionItemLambda(viewModel, session, 0)
                        composer.updateRememberedValue(onOpen)
                    }
                    val openAction = onOpen as (Any?) -> Unit
                    // Open and select are variants 0 and 1 of `SessionItemLambda` and are stored
                    // in consecutive slots, so the order of these two remember blocks must stay
                    // fixed.
                    val selectChanged = composer.changedInstance(viewModel) or composer.changedInstance(session)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = SessionItemLambda(viewModel, session, 1)
                        composer.updateRememberedValue(onSelect)
                    }
                    // The same card composable as kind 3, fed with this view model's callbacks and
                    // the constant setting.
                    TrackerCards.sessionItem(details, setting, null, openAction, onSelect as (Any?) -> Unit, composer, 0, 4)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The function returns `Unit` whether the row was composed or skipped.
        return Unit
    }
}
