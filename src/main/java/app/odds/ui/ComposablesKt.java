/*
 * Draws the odds calculator screen with Jetpack Compose. oddsCalculatorScreen resolves its view
 * model, collects its flows as State and lays out one column: the bar, the variant tabs, then a
 * scrolling area holding the board, the reset and add-player buttons, one row per player and the
 * calculate button, plus the card picker while it is visible. Every user action is a lambda that
 * is remembered per view-model instance and passed down, so the child composables only draw and
 * call back. Each composable opens a restart group with a fixed key and computes change bits for
 * its parameters so the call can be skipped. Nodes are opened with startReusableNode and closed
 * with endNode in strict nesting order, and a restart scope can rerun each method with the same
 * arguments. Card slots and card images are shared by the board and the player rows, and equity
 * numbers go through resultsSummary, resultLine and formatPercent.
 */
package app.odds.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import android.content.Context;
import android.content.res.Resources;

import app.locals.AndroidCompositionLocals_androidKt;

import com.zalnemex.pokerx.R;

import helpers.ComposeHelpers;

import graphics.BaseColors;
import graphics.BasicShapes;
import androidx.compose.ui.graphics.Shape;
import graphics.SolidFill;

import groups.GroupHelpers;

import layout.BoxAligner;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.LayoutModifiers;
import app.layout.RowLayout;
import app.layout.RowWeight;
import app.layout.Spacing;

import material.IconComposables;
import material.IndexedCallback;
import material.PlayerRowCallback;
import material.ProgressComposables;
import material.TextComposables;

import rows.ResultLineLambda;

import io.sentry.j6_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.main.ChartButtonsContent;
import app.main.MainViewModel;

import app.ui.profile.CardPicker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import runtime.ComposeNodes;
import runtime.RememberMarkers;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import media.BackHandlers;
import media.ChipIcons;
import media.HiltViewModels;
import media.IconCache;
import media.LifecycleIconsKt;
import app.media.TextSizes;

import app.vector.VectorIconBuilder;
import app.vector.VectorPaths;

import app.ui.ImageResourceLoader;
import app.ui.MessageRow;
import app.ui.StringResources;

import app.screens.ScreenLambdas;

import app.settings.NavigateAction;

import app.welrobex.ui.ActionCoroutine;
import actions.ClickLambda;
import app.welrobex.ui.MultiLambda;
import app.welrobex.ui.ScreenViewLogger;

import measure.ImageScales;

import platform.LayoutLocals;

import app.graphics.Alignments;
import app.graphics.ModifierMaterializer;
import app.graphics.ModifierRoot;

import app.foundation.FoundationUi;

import app.draw.DrawModifiers;

import shapes.RoundedShapes;

import app.node.NodeFactory;
import app.node.NodeReconciler;
import app.node.NodeSetter;
import app.node.UiNodeSetters;

import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;

import app.theme.AppColors;

import checks.Preconditions;

import fonts.TextWeight;

import textstyle.TextAlignment;

import app.poker.equity.Board;
import app.poker.equity.Card;
import equity.EquityResult;
import equity.EquityResults;
import app.poker.equity.Player;

import app.dispatch3.SwitchFunction;

import bar.ActionLambda;

import errors.Errors;

import owners.ViewModelOwners;

import koin.KoinScope;

import viewmodels.ViewModelResolver;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;


import enumutil.EnumIteration;

import entries.EntryList;

import iterators.EntryIterator;

import app.dispatch2.DispatchLambda;

import app.lambdas2.LambdaDispatcher;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composables of the odds calculator screen: the board, the player rows with their card slots,
 * the action buttons and the equity results.
 */
public abstract class ComposablesKt {
    public static final int STABLE = 0;
    public static final int STABILITY = 0;
    /**
     * Shared by every bottomBar call as the content argument of MessageRow.content. It is created
     * once, when the class loads.
     */
    public static final ComposableLambda contentLambda;

    static {
        ScreenLambdas screenLambdas = new ScreenLambdas(22);
        // The false flag makes the composable lambda untracked, which suits a single static
        // instance that is never replaced; the integer is its group key.
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1584700428, false, screenLambdas);
    }

    /**
     * Row with the reset button at the start and the add-player button at the far end, pushed
     * apart by a weighted spacer. Reset is enabled whenever no calculation runs. Add-player also
     * needs canAddPlayer. Both callbacks are invoked through iconText's click handler, not from
     * here.
     */
    public static final void actionButtons(boolean calculating, boolean canAddPlayer, Function0 onReset, Function0 onAddPlayer,
            Composer composer, int changed) {
        // Each composable here opens a restart group with its own fixed key and closes it with
        // endRestartGroup, on both the run path and the skip path. Keys must stay distinct between
        // composables so the runtime can tell their groups apart.
        composer.startRestartGroup(-137119452);
        // Each parameter owns three bits, starting at bit 1: 2 means unchanged since the last
        // composition and 4 means changed, while bit 0 asks for a forced run. All four parameters
        // are compared unconditionally and ORed onto the caller's bits. Example: when nothing
        // changed the value is 2|16|128|1024 = 1170.
        int dirty = changed | (composer.changed(calculating) ? 4 : 2) | (composer.changed(canAddPlayer) ? 32 : 16)
                | (composer.changedInstance(onReset) ? 256 : 128) | (composer.changedInstance(onAddPlayer) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each slot. The masked value equals 1170 only when
        // all four slots read unchanged and no force bit is set, and only then may shouldExecute
        // let the body be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifier = androidx.compose.foundation.layout.b.e(ModifierRoot.INSTANCE, 1.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            // Opens the row node. On the first composition the composer is inserting and builds a
            // fresh node through the factory. On later passes it reuses the node already at this
            // position, which is why creation stays behind the getInserting check.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node
            // just created or reused. This must happen after startReusableNode and before the
            // first child, because the children are composed into this node.
            ComposeNodes.update(rowPolicy, UiNodeSetters.setMeasurePolicy, composer);
            ComposeNodes.update(locals, UiNodeSetters.setLocals, composer);
            ComposeNodes.updateKeyHash(composer, hashCode, UiNodeSetters.setKeyHash);
            ComposeNodes.reconcile(composer, UiNodeSetters.reconciler);
            ComposeNodes.update(materialized, UiNodeSetters.setModifier, composer);
            // Reset is enabled while no calculation runs, tinted Highlight during a calculation
            // and Subtle otherwise. The flags move onReset's slot from bits 7-9 up six places to
            // bits 13-15, which is iconText's fifth slot, so iconText need not compare onClick
            // again. The other slots stay zero, and iconText checks them itself.
            iconText(ChipIcons.refreshIcon(), StringResources.get(R.string.OddsCalculator_ButtonReset, composer), !calculating,
                    calculating ? AppColors.Highlight : AppColors.Subtle, onReset, composer, dirty << 6 & 0xe000);
            // Guards the weight used below. With the constant 1 the check passes; a non-positive
            // weight would throw here.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes all free width, which pushes the add-player button to the
            // end of the row.
            LayoutModifiers.spacer(new RowWeight(1.0F, true), composer);
            // Add-player is enabled and tinted Primary only when no calculation runs and
            // canAddPlayer is true; otherwise it is Highlight. onAddPlayer sits in slot 3 (bits
            // 10-12), so a shift of three places it in iconText's onClick slot.
            iconText(PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE), StringResources.get(R.string.OddsCalculator_ButtonAddPlayer, composer),
                    !calculating && canAddPlayer, !calculating && canAddPlayer ? AppColors.Primary : AppColors.Highlight,
                    onAddPlayer, composer, dirty << 3 & 0xe000);
            // Closes the row node opened above. Every startReusableNode in this file is matched by
            // one endNode, innermost first.
            composer.endNode();
        } else {
            // Skip path: no input changed, so the composer keeps the previously emitted row as it
            // is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the block
        // stored below reruns this composable with the captured arguments and the caller's
        // original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleAction(calculating, canAddPlayer, onReset, onAddPlayer, changed));
        }
    }

    /**
     * Rounded, full-width panel with a bold board title above a row of five card slots. The row is
     * drawn at half opacity while calculating. Slot taps go straight to onSlotClick, while each
     * slot's clear action is wrapped with its index before it reaches onClearCard.
     */
    public static final void boardSection(Board board, boolean calculating, float cardWidth, float cardHeight, Function0 onSlotClick,
            Function1 onClearCard, Composer composer, int changed) {
        composer.startRestartGroup(459930613);
        // Six slots are compared: board, calculating, width, height, onSlotClick and onClearCard,
        // at bits 1-3 through 16-18. Example: if only calculating changed, the value is
        // 2|32|128|1024|8192|65536 = 74914. Masking with 0x12493 drops bit 5 and leaves 0x12482,
        // which differs from 74898, so the body runs.
        int dirty = changed | (composer.changedInstance(board) ? 4 : 2) | (composer.changed(calculating) ? 32 : 16)
                | (composer.changed(cardWidth) ? 256 : 128) | (composer.changed(cardHeight) ? 2048 : 1024)
                | (composer.changedInstance(onSlotClick) ? 16384 : 8192) | (composer.changedInstance(onClearCard) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier root = ModifierRoot.INSTANCE;
            // The modifiers are applied in this order: full width, clip to 12-unit rounded
            // corners, Subtle fill, then padding. Because the fill follows the clip, it stays
            // inside the rounded outline.
            Modifier modifier = LayoutModifiers.padding(FoundationUi.background(DrawModifiers.clip(
                    androidx.compose.foundation.layout.b.e(root, 1.0F), RoundedShapes.rounded(12)), AppColors.Subtle,
                    BasicShapes.RECTANGLE), 10, 15);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Spacing.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.update(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.update(locals, setLocals, composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.updateKeyHash(composer, keyHash, setKeyHash);
            NodeReconciler reconciler = UiNodeSetters.reconciler;
            ComposeNodes.reconcile(composer, reconciler);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.update(materialized, setModifier, composer);
            String title = StringResources.get(R.string.OddsCalculator_LabelBoard, composer);
            long titleColor = AppColors.Neutral;
            long titleSize = TextSizes.sp(16);
            FontWeight bold = TextWeight.BOLD;
            Modifier titleWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
            // The same 8 serves as the title's bottom padding and as the gap between card slots in
            // the row below.
            float spacing = 8;
            TextComposables.text(title, LayoutModifiers.paddingDefaults(titleWidth, 0.0F, 0.0F, 0.0F, spacing, 7), titleColor,
                    titleSize, null, bold, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597872, 0,
                    261032);
            // The half opacity during a calculation only dims the board; the slots stay composed
            // and in place.
            Modifier rowModifier = DrawModifiers.alpha(androidx.compose.foundation.layout.b.e(root, 1.0F), calculating ? 0.5F : 1.0F);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedByAligned(spacing, Alignments.centerHorizontally),
                    Alignments.top, composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(rowPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(rowLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(rowHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(rowMaterialized, setModifier, composer);
            // The loop sits in its own replace group, so all five slot calls form one unit under
            // this key.
            composer.startReplaceGroup(-1293200604);
            // The loop always draws five slots, one per board position. board.cards must hold at
            // least five entries, with null marking an empty position, or get throws.
            for (int index = 0; index < 5; index++) {
                Card card = board.cards.get(index);
                // Street names sit under the second flop card, the turn and the river
                String streetLabel = index != 1
                        ? index != 3
                        ? index != 4 ? GroupHelpers.groupedString(composer, -1128121140, R.string.OddsCalculator_LabelStreetEmpty, composer, false)
                        : GroupHelpers.groupedString(composer, -1128123348, R.string.OddsCalculator_LabelStreetRiver, composer, false)
                        : GroupHelpers.groupedString(composer, -1128125429, R.string.OddsCalculator_LabelStreetTurn, composer, false)
                        : GroupHelpers.groupedString(composer, -1128127509, R.string.OddsCalculator_LabelStreetFlop, composer, false);
                // Slot 5 (bits 16-18) holding 4, which is 131072, means onClearCard changed since
                // the last pass.
                boolean clearChanged = (dirty & 0x70000) == 131072;
                // The wrapper is rebuilt when the index or onClearCard changed, or on first
                // composition. Otherwise the same IndexedCallback instance is reused, which keeps
                // cardSlot's onClear argument identical so cardSlot's own check can pass.
                boolean indexChanged = composer.changed(index) | clearChanged;
                Object onClear = composer.rememberedValue();
                if (indexChanged || onClear == RememberMarkers.EMPTY) {
                    onClear = new IndexedCallback(onClearCard, index, 5);
                    composer.updateRememberedValue(onClear);
                }
                // The mask 0xff80 forwards slots 2 to 4 (width, height, onSlotClick), which line
                // up with cardSlot's width, height and onClick slots. The card, label and onClear
                // slots stay zero, so cardSlot compares them itself.
                cardSlot(card, streetLabel, cardWidth, cardHeight, onSlotClick, (Function0) onClear, composer, dirty & 0xff80);
            }
            // No other end call follows in this branch, so this call has to close the replace
            // group and the column and row nodes opened above.
            GroupHelpers.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures every argument plus the original changed bits so the panel can be
            // redrawn on its own.
            scope.updateScope(new DrawBoardAction(board, calculating, cardWidth, cardHeight, onSlotClick, onClearCard, changed));
        }
    }

    /**
     * Full-width box, padded from above, holding a pill with rounded corners of 21 and the bold
     * calculate label at 17 sp. While calculating, the pill turns Highlight and takes no taps.
     * Otherwise it is Primary and calls onCalculate.
     */
    public static final void calculateButton(boolean calculating, Function0 onCalculate, Composer composer, int changed) {
        composer.startRestartGroup(-1792308129);
        // Two slots: calculating at bits 1-3 and onCalculate at bits 4-6. When both are unchanged
        // the value is 2|16 = 18, which matches the test below, so the body may be skipped.
        int dirty = changed | (composer.changed(calculating) ? 4 : 2) | (composer.changedInstance(onCalculate) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier root = ModifierRoot.INSTANCE;
            Modifier modifier = LayoutModifiers.paddingDefaults(androidx.compose.foundation.layout.b.e(root, 1.0F), 0.0F, 10, 0.0F,
                    0.0F, 13);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.update(boxPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.update(locals, setLocals, composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.updateKeyHash(composer, keyHash, setKeyHash);
            NodeReconciler reconciler = UiNodeSetters.reconciler;
            ComposeNodes.reconcile(composer, reconciler);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.update(materialized, setModifier, composer);
            Modifier buttonModifier = FoundationUi.background(DrawModifiers.clip(androidx.compose.foundation.layout.b.t(
                    androidx.compose.foundation.layout.b.i(root, 42, 0.0F, 2), 100, 0.0F, 2), RoundedShapes.rounded(21)),
                    calculating ? AppColors.Highlight : AppColors.Primary, BasicShapes.RECTANGLE);
            // The pill accepts taps only when no calculation is running; this flag goes to
            // clickable as its own argument.
            boolean enabled = !calculating;
            // The click wrapper is rebuilt only when onCalculate's slot reads 4 (32 at this
            // position), or on first composition. calculating is not a key, because it reaches
            // clickable separately.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if (clickChanged != 0 || onClick == RememberMarkers.EMPTY) {
                onClick = new ClickLambda(14, onCalculate);
                composer.updateRememberedValue(onClick);
            }
            // The symmetric padding is applied after clickable, so it surrounds the label inside
            // the pill.
            Modifier clickable = LayoutModifiers.paddingSymmetric(FoundationUi.clickable(buttonModifier, enabled, null,
                    (Function0) onClick, 14), 20, 0.0F, 2);
            MeasurePolicy innerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(clickable, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(innerPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(innerLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(innerHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(innerMaterialized, setModifier, composer);
            TextComposables.text(StringResources.get(R.string.OddsCalculator_ButtonCalculate, composer), null, AppColors.Neutral,
                    TextSizes.sp(17), null, TextWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            // The first endNode closes the inner pill box and the second closes the outer box, in
            // reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(calculating, onCalculate, changed, 0));
        }
    }

    /**
     * Draws the face image for a card code at the given size with 8-unit rounded corners, or
     * nothing when no drawable matches. The drawable id is looked up once per code and then
     * remembered.
     */
    public static final void cardImage(String code, float width, float height, Composer composer, int changed) {
        composer.startRestartGroup(528283095);
        int dirty;
        // Each slot is checked only when the caller left it at zero, meaning unknown. A caller
        // that already knows the state, with 2 or 4 in that slot, saves the comparison. Example:
        // cardSlot passes the width and height slots, so only code is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(height) ? 256 : 128;
        }
        int changedValue = 1;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Context comes from the Android composition locals; it supplies the resources and
            // package name for the lookup.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The lookup reruns when code's slot reads 4, or when nothing is remembered yet.
            // Context is not a key, so the remembered id depends only on the code.
            int codeChanged = (dirty & 0xe) != 4 ? 0 : changedValue;
            Object resourceId = composer.rememberedValue();
            if (codeChanged != 0 || resourceId == RememberMarkers.EMPTY) {
                // Card faces are drawables named card_<code>
                Resources resources = context.getResources();
                // Lower-casing with Locale.ROOT makes the resource name independent of the device
                // language. Example: code "As" looks up card_as.
                String lowerCode = code.toLowerCase(Locale.ROOT);
                // getIdentifier returns 0 when no drawable has that name, and the check below
                // treats 0 as no image.
                resourceId = resources.getIdentifier("card_".concat(lowerCode), "drawable", context.getPackageName());
                composer.updateRememberedValue(resourceId);
            }
            // The remembered id is stored as a boxed Integer, hence the cast through Number.
            int drawableId = ((Number) resourceId).intValue();
            // The drawn branch and the empty branch open replace groups with different keys. When
            // a code gains or loses its drawable, the composer replaces that branch's content
            // instead of trying to reuse it.
            if (drawableId != 0) {
                composer.startReplaceGroup(1321821967);
                // code also serves as the image's content description. The flags move code's slot
                // from bits 1-3 to bits 4-6, the slot of the second parameter.
                FoundationUi.image(ImageResourceLoader.load(drawableId, composer, 0), code,
                        DrawModifiers.clip(androidx.compose.foundation.layout.b.p(ModifierRoot.INSTANCE, width, height),
                                RoundedShapes.rounded(8)), null, ImageScales.DEFAULT,
                        0.0F, composer, 0x6008 | dirty << 3 & 0x70, 104);
            } else {
                composer.startReplaceGroup(1301144843);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawHoleAction(code, width, height, changed));
        }
    }

    /**
     * One card slot: a column holding the slot box and, under it, an optional label. An empty slot
     * gets a placeholder drawing and the pick text. A filled slot shows the card image plus a
     * small clear badge at its top end. Tapping the slot calls onClick, and tapping the badge
     * calls onClear.
     */
    public static final void cardSlot(Card card, String label, float width, float height, Function0 onClick, Function0 onClear,
            Composer composer, int changed) {
        composer.startRestartGroup(3187900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // onClear is the sixth slot, at bits 16-18. Like the others, it is compared only when the
        // caller left that slot at zero.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClear) ? 131072 : 65536) : dirty;
        // The masked value equals 74898 (0x12492) only when all six slots read 2 and no force bit
        // is set; only then can the slot be skipped.
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            // Column items are spaced 6 apart and centred, so the label sits centred under the
            // slot.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Spacing.spacedBy(6), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier root = ModifierRoot.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(root, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.update(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.update(locals, setLocals, composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.updateKeyHash(composer, keyHash, setKeyHash);
            NodeReconciler reconciler = UiNodeSetters.reconciler;
            ComposeNodes.reconcile(composer, reconciler);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.update(materialized, setModifier, composer);
            Alignment topStart = Alignments.topStart;
            // The frame box holds both the slot box and the badge, so the badge can be aligned to
            // the frame's top end on top of the card.
            MeasurePolicy frameBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int frameHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap frameLocals = composer.getCurrentCompositionLocalMap();
            Modifier frameMaterialized = ModifierMaterializer.materialize(root, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(frameBoxPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(frameLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(frameHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(frameMaterialized, setModifier, composer);
            // A fixed size taken from width and height, shared by the image and the placeholder.
            Modifier sized = androidx.compose.foundation.layout.b.p(root, width, height);
            Object empty = RememberMarkers.EMPTY;
            Modifier placeholder;
            // Empty slot: the draw block is remembered without keys, so it is built once per slot
            // position and reused on every later pass.
            if (card == null) {
                composer.startReplaceGroup(1333186146);
                Object drawBlock = composer.rememberedValue();
                if (drawBlock == empty) {
                    drawBlock = new SwitchFunction(18);
                    composer.updateRememberedValue(drawBlock);
                }
                placeholder = DrawModifiers.drawWith(root, (Function1) drawBlock);
                composer.endReplaceGroup();
            } else {
                // The filled branch opens and at once closes a group with its own key, so both
                // branches leave a group at this position and the composer can match them across
                // passes.
                composer.startReplaceGroup(1333847562);
                composer.endReplaceGroup();
                placeholder = root;
            }
            // The size comes first, then the optional placeholder drawing, and the click handling
            // is added to this chain below.
            Modifier slotModifier = sized.then(placeholder);
            // onClick's slot (bits 13-15) holding 4, which is 16384, rebuilds the remembered click
            // wrapper.
            int clickChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object onSlotClick = composer.rememberedValue();
            if (clickChanged != 0 || onSlotClick == empty) {
                onSlotClick = new ClickLambda(18, onClick);
                composer.updateRememberedValue(onSlotClick);
            }
            Modifier slotClickable = FoundationUi.clickable(slotModifier, false, null, (Function0) onSlotClick, 15);
            MeasurePolicy slotPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int slotHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slotLocals = composer.getCurrentCompositionLocalMap();
            Modifier slotMaterialized = ModifierMaterializer.materialize(slotClickable, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(slotPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(slotLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(slotHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(slotMaterialized, setModifier, composer);
            // Card present: cardImage receives the slots shifted right by three. That moves width
            // and height from bits 7-12 to bits 4-9, cardImage's second and third slots. Its code
            // slot stays zero, so cardImage compares the code there.
            if (card != null) {
                composer.startReplaceGroup(167357266);
                cardImage(card.code(), width, height, composer, dirtyAll >> 3 & 0x3f0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(167480057);
                // An empty slot shows the pick text in Highlight at 15 sp in place of an image.
                TextComposables.text(StringResources.get(R.string.OddsCalculator_ButtonPick, composer), null, AppColors.Highlight,
                        TextSizes.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.endReplaceGroup();
            }
            // The slot box closes before the badge opens, so the badge is a sibling inside the
            // frame box and is drawn over the slot.
            composer.endNode();
            if (card != null) {
                composer.startReplaceGroup(1334492858);
                Alignment topEnd = Alignments.topEnd;
                // The badge is aligned to the frame's top end and then offset by 2 and -2, so it
                // overlaps the card's corner.
                Modifier badge = LayoutModifiers.offset(BoxAligner.INSTANCE.align(root, topEnd), 2, -2);
                // onClear's slot (bits 16-18) holding 4, which is 131072, rebuilds the badge's
                // click wrapper.
                int clearChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
                Object onClearClick = composer.rememberedValue();
                if (clearChanged != 0 || onClearClick == empty) {
                    onClearClick = new ClickLambda(19, onClear);
                    composer.updateRememberedValue(onClearClick);
                }
                Modifier badgeClickable = FoundationUi.clickable(badge, false, null, (Function0) onClearClick, 15);
                MeasurePolicy badgePolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(badgeClickable, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.update(badgePolicy, setMeasurePolicy, composer);
                ComposeNodes.update(badgeLocals, setLocals, composer);
                ComposeHelpers.updateKeyHash(badgeHash, composer, setKeyHash, composer, reconciler);
                ComposeNodes.update(badgeMaterialized, setModifier, composer);
                ImageVector clearIcon = ChipIcons.chipIcon();
                long iconColor = AppColors.Primary;
                // The clear icon is drawn at size 18 in Primary.
                IconComposables.icon(clearIcon, null, androidx.compose.foundation.layout.b.o(root, 18), iconColor, composer, 3504, 0);
                composer.endNode();
            } else {
                // Without a card the badge is absent, and an empty group with a different key
                // takes its place.
                composer.startReplaceGroup(1314766442);
            }
            composer.endReplaceGroup();
            // Closes the frame box, so the label below becomes the column's second child.
            composer.endNode();
            // The label is optional. The board passes street names; player rows pass null and get
            // no text.
            if (label != null) {
                composer.startReplaceGroup(720041980);
                // The flags move the label's slot from bits 4-6 down to the text's first slot, so
                // the text does not compare the label again.
                TextComposables.text(label, null, AppColors.OnSurface, TextSizes.sp(14), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0xe & dirtyAll >> 3 | 0x6180, 0, 262122);
            } else {
                composer.startReplaceGroup(699766864);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawPlayerAction(card, label, width, height, onClick, onClear, changed));
        }
    }

    /**
     * Compact rounded chip with a medium-weight title and its value side by side, both at 12 sp.
     * The title is in OnSurface and the value in Neutral.
     */
    public static final void resultLine(String title, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1089456457);
        // title sits in bits 1-3 and value in bits 4-6. Both unchanged gives 18, the value that
        // allows a skip.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Shape shape = RoundedShapes.rounded(15);
            Modifier background = FoundationUi.background(DrawModifiers.clip(ModifierRoot.INSTANCE, shape), AppColors.Subtle,
                    BasicShapes.RECTANGLE);
            // The same 6 is the chip's second padding value and the gap between title and value.
            float vertical = 6;
            Modifier modifier = LayoutModifiers.padding(background, 10, vertical);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedBy(vertical), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(rowPolicy, UiNodeSetters.setMeasurePolicy, composer);
            ComposeNodes.update(locals, UiNodeSetters.setLocals, composer);
            ComposeNodes.updateKeyHash(composer, hashCode, UiNodeSetters.setKeyHash);
            ComposeNodes.reconcile(composer, UiNodeSetters.reconciler);
            ComposeNodes.update(materialized, UiNodeSetters.setModifier, composer);
            // The title's slot passes through in place as the text's first slot.
            TextComposables.text(title, null, AppColors.OnSurface, TextSizes.sp(12), null, TextWeight.MEDIUM, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, dirty & 0xe | 0x186180, 0, 262058);
            // The value's slot moves down from bits 4-6 to the text's first slot.
            TextComposables.text(value, null, AppColors.Neutral, TextSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0x6180, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultLineLambda(title, changed, 1, value));
        }
    }

    /**
     * Chip shown in a player row while a calculation runs: a 16-unit progress indicator in Primary
     * followed by the calculating label. Unlike the other composables here, changed comes before
     * composer in the parameter list.
     */
    public static final void calculatingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(-2062224665);
        // With no parameters, the only reason to run is a non-zero changed word, such as the force
        // bit. Zero lets the composer skip the body.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Shape shape = RoundedShapes.rounded(15);
            Modifier root = ModifierRoot.INSTANCE;
            Modifier modifier = LayoutModifiers.padding(FoundationUi.background(DrawModifiers.clip(root, shape), AppColors.Subtle,
                    BasicShapes.RECTANGLE), 10, 6);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedBy(8), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(rowPolicy, UiNodeSetters.setMeasurePolicy, composer);
            ComposeNodes.update(locals, UiNodeSetters.setLocals, composer);
            ComposeNodes.updateKeyHash(composer, hashCode, UiNodeSetters.setKeyHash);
            ComposeNodes.reconcile(composer, UiNodeSetters.reconciler);
            ComposeNodes.update(materialized, UiNodeSetters.setModifier, composer);
            ProgressComposables.progressIndicator(androidx.compose.foundation.layout.b.o(root, 16), AppColors.Primary, 2, 0L, 0,
                    0.0F, composer, 438, 56);
            TextComposables.text(StringResources.get(R.string.OddsCalculator_LabelCalculating, composer), null,
                    AppColors.OnSurface, TextSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                    0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives only the changed bits, since there are no other arguments
            // to capture.
            scope.updateScope((Function2) new ScreenLambdas(changed, 23));
        }
    }

    /**
     * Bar built by MessageRow.content from the shared static content lambda and two composable
     * lambdas that wrap the navigation and action callbacks.
     */
    public static final void bottomBar(Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed) {
        composer.startRestartGroup(981608245);
        // onNavigationClick occupies bits 1-3 and onActionClick bits 4-6; both unchanged gives 18
        // and allows a skip.
        int dirty = (composer.changedInstance(onNavigationClick) ? 4 : 2) | changed
                | (composer.changedInstance(onActionClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Each of the two lambdas is remembered under its own fixed key, built around the
            // callback passed in on this pass.
            ComposableLambda navigationIcon = ComposableLambdas.remember(-832997973, new ActionLambda(25, onNavigationClick), composer);
            ComposableLambda actions = ComposableLambdas.remember(1044270922, new ActionLambda(26, onActionClick), composer);
            MessageRow.content(null, 0L, 0L, contentLambda, navigationIcon, actions, composer, 224256, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartButtonsContent(onNavigationClick, onActionClick, changed, 4));
        }
    }

    /**
     * Entry composable for the screen. It resolves the calculator view model, collects eight
     * flows, starts three effects and installs a back handler for the picker. It then sizes the
     * cards from the available width and composes the whole layout, adding the card picker while
     * pickerVisible is true.
     */
    public static final void oddsCalculatorScreen(MainViewModel mainViewModel, OddsCalculatorViewModel gameState, Composer composer,
            int changed) {
        composer.startRestartGroup(-866376697);
        // Only mainViewModel is compared. The 0x10 marks gameState's slot as unchanged, so that
        // argument never forces a run by itself.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        OddsCalculatorViewModel viewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Defaults block. When bit 0 of changed is set and the defaults are still valid, the
            // previous gameState is kept. Otherwise the view model is fetched from the current
            // store owner and the gameState argument is not used.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = gameState;
            } else {
                composer.startReplaceableGroup(1890788296);
                // The view model store owner comes from the composition locals; without one, the
                // screen cannot obtain its view model.
                androidx.lifecycle.ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope scope = HiltViewModels.hiltViewModel(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide a default view model factory also provide creation extras;
                // any other owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = ViewModelResolver.resolve(OddsCalculatorViewModel.class, owner, null, scope, extras, composer);
                // The first end call closes the inner replaceable group and the second closes the
                // outer one, keeping the nesting balanced.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (OddsCalculatorViewModel) created;
            }
            composer.endDefaults();
            // Context is consumed here because it becomes a key of the third effect below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Each flow is collected into State. getValue is read during composition, and the
            // value read decides what is drawn on this pass.
            State variantState = LifecycleIconsKt.collectFlowAsState(viewModel.variant, composer);
            State boardState = LifecycleIconsKt.collectFlowAsState(viewModel.board, composer);
            State playersState = LifecycleIconsKt.collectFlowAsState(viewModel.getPlayersState(), composer);
            State calculatingState = LifecycleIconsKt.collectFlowAsState(viewModel.calculating, composer);
            State resultsState = LifecycleIconsKt.collectFlowAsState(viewModel.results, composer);
            State pickerVisibleState = LifecycleIconsKt.collectFlowAsState(viewModel.pickerVisible, composer);
            State pickerCardsState = LifecycleIconsKt.collectFlowAsState(viewModel.pickerCards, composer);
            State pickerSelectionState = LifecycleIconsKt.collectFlowAsState(viewModel.pickerSelection, composer);
            Unit unit = Unit.INSTANCE;
            // The screen logging block is remembered with no key, so it is created once and kept
            // for as long as this call site stays composed.
            Object screenEffect = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (screenEffect == empty) {
                screenEffect = new ScreenViewLogger(2, null, 2);
                composer.updateRememberedValue(screenEffect);
            }
            ComposeNodes.launchEffect(unit, (Function2) screenEffect, composer);
            // The binding block is rebuilt when either view-model instance changes. Every
            // launchEffect here receives Unit as its key.
            boolean bindChanged = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel);
            Object bindEffect = composer.rememberedValue();
            if (bindChanged || bindEffect == empty) {
                bindEffect = new ActionCoroutine(viewModel, mainViewModel, null, 9);
                composer.updateRememberedValue(bindEffect);
            }
            ComposeNodes.launchEffect(unit, (Function2) bindEffect, composer);
            // The third block pairs the view model with the current context and is rebuilt when
            // either instance changes.
            boolean contextChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new ActionCoroutine(viewModel, context, null, 10);
                composer.updateRememberedValue(contextEffect);
            }
            ComposeNodes.launchEffect(unit, (Function2) contextEffect, composer);
            boolean pickerVisible = (Boolean) pickerVisibleState.getValue();
            boolean backChanged = composer.changedInstance(viewModel);
            Object onBackPressed = composer.rememberedValue();
            if (backChanged || onBackPressed == empty) {
                onBackPressed = new OddsCalculatorAction(viewModel, 4);
                composer.updateRememberedValue(onBackPressed);
            }
            // The back handler is enabled only while the picker is visible. Its action wraps the
            // view model and is rebuilt only for a new view-model instance.
            BackHandlers.backHandler(pickerVisible, (Function0) onBackPressed, composer, 0, 0);
            composer.startReplaceGroup(635696420);
            // Available width: the value from the constraints local is shifted right by 32 bits,
            // and that int is converted together with the current density by LayoutLocals.toDp.
            float screenWidth = LayoutLocals.toDp(composer.consume(LayoutLocals.density),
                    (int) (LayoutLocals.packed(composer.consume(LayoutLocals.constraints)) >> 32));
            composer.endReplaceGroup();
            // Five card slots share the width left after paddings and spacings
            float cardWidth = (screenWidth - 130) / 5;
            // Example: a width of 390 gives (390 - 130) / 5 = 52 per card, and a height of 52 ×
            // 1.3 = 67.6. A width of 130 or less gives zero or negative sizes.
            float cardHeight = cardWidth * 1.3F;
            // Panel colour behind the whole screen column, which is the outermost node, closed at
            // the very end of this branch.
            Modifier screenModifier = FoundationUi.background(androidx.compose.foundation.layout.b.c, AppColors.Panel,
                    BasicShapes.RECTANGLE);
            Arrangement.Vertical top = Spacing.top;
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(screenModifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.update(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.update(locals, setLocals, composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.updateKeyHash(composer, keyHash, setKeyHash);
            NodeReconciler reconciler = UiNodeSetters.reconciler;
            ComposeNodes.reconcile(composer, reconciler);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.update(materialized, setModifier, composer);
            // The navigation wrapper is keyed on mainViewModel and the action wrapper on the
            // calculator view model. The bar is the first child of the screen column.
            boolean navigateChanged = composer.changedInstance(mainViewModel);
            Object onNavigate = composer.rememberedValue();
            if (navigateChanged || onNavigate == empty) {
                onNavigate = new NavigateAction(mainViewModel, 22);
                composer.updateRememberedValue(onNavigate);
            }
            Function0 navigationAction = (Function0) onNavigate;
            boolean topActionChanged = composer.changedInstance(viewModel);
            Object onTopAction = composer.rememberedValue();
            if (topActionChanged || onTopAction == empty) {
                onTopAction = new OddsCalculatorAction(viewModel, 0);
                composer.updateRememberedValue(onTopAction);
            }
            bottomBar(navigationAction, (Function0) onTopAction, composer, 0);
            // The variant tabs come next. Their selection callback wraps the view model and is
            // rebuilt only for a new instance.
            StatsState variant = (StatsState) variantState.getValue();
            boolean variantChanged = composer.changedInstance(viewModel);
            Object onSelectVariant = composer.rememberedValue();
            if (variantChanged || onSelectVariant == empty) {
                onSelectVariant = new GameStateHandler(viewModel, 0);
                composer.updateRememberedValue(onSelectVariant);
            }
            cardPicker(variant, (Function1) onSelectVariant, composer, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the scrolling content all the height left in the screen column after
            // the bar and the tabs.
            Modifier weight = new RowWeight(1.0F, true);
            boolean pickerShown = (Boolean) pickerVisibleState.getValue();
            Modifier root = ModifierRoot.INSTANCE;
            // The window insets padding is applied only while the picker is hidden; with the
            // picker shown, the plain root is used. The content scrolls vertically with a
            // remembered scroll state and is padded by 12 and 15.
            Modifier contentModifier = LayoutModifiers.padding(FoundationUi.verticalScroll(weight.then(pickerShown ? root
                    : LayoutModifiers.windowInsetsPadding(root)), FoundationUi.rememberScrollState(composer), true), 12, 15);
            // Sections inside the scrolling column are spaced 16 apart.
            MeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(Spacing.spacedBy(16), start, composer, 6);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(contentModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(contentPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(contentLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(contentHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(contentMaterialized, setModifier, composer);
            Board board = (Board) boardState.getValue();
            boolean calculating = (Boolean) calculatingState.getValue();
            boolean pickChanged = composer.changedInstance(viewModel);
            Object onPick = composer.rememberedValue();
            if (pickChanged || onPick == empty) {
                onPick = new OddsCalculatorAction(viewModel, 1);
                composer.updateRememberedValue(onPick);
            }
            Function0 onBoardSlotClick = (Function0) onPick;
            boolean clearBoardChanged = composer.changedInstance(viewModel);
            Object onClearBoardCard = composer.rememberedValue();
            if (clearBoardChanged || onClearBoardCard == empty) {
                onClearBoardCard = new GameStateHandler(viewModel, 1);
                composer.updateRememberedValue(onClearBoardCard);
            }
            // A tap on a board slot calls the view-model action built with 1, and clearing a card
            // goes through the handler built with 1. Both wrappers are rebuilt only for a new view
            // model.
            boardSection(board, calculating, cardWidth, cardHeight, onBoardSlotClick, (Function1) onClearBoardCard, composer, 0);
            boolean calculatingButtons = (Boolean) calculatingState.getValue();
            // At most six players: add-player turns off once the list holds six. Example: five
            // players give 5 < 6, so it stays enabled; six give false.
            boolean canAddPlayer = ((List) playersState.getValue()).size() < 6;
            boolean resetChanged = composer.changedInstance(viewModel);
            Object onResetClick = composer.rememberedValue();
            if (resetChanged || onResetClick == empty) {
                onResetClick = new OddsCalculatorAction(viewModel, 2);
                composer.updateRememberedValue(onResetClick);
            }
            Function0 onReset = (Function0) onResetClick;
            boolean addPlayerChanged = composer.changedInstance(viewModel);
            Object onAddPlayer = composer.rememberedValue();
            if (addPlayerChanged || onAddPlayer == empty) {
                onAddPlayer = new OddsCalculatorAction(viewModel, 3);
                composer.updateRememberedValue(onAddPlayer);
            }
            actionButtons(calculatingButtons, canAddPlayer, onReset, (Function0) onAddPlayer, composer, 0);
            // Player rows stack 10 apart in their own column node, which is closed after the loop.
            MeasurePolicy playersPolicy = ColumnLayout.columnMeasurePolicy(Spacing.spacedBy(10), start, composer, 6);
            int playersHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap playersLocals = composer.getCurrentCompositionLocalMap();
            Modifier playersMaterialized = ModifierMaterializer.materialize(root, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(playersPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(playersLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(playersHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(playersMaterialized, setModifier, composer);
            // The row loop sits in one replace group. Rows are composed by position, with no key
            // per player id.
            composer.startReplaceGroup(1514059851);
            for (Player player : (List<Player>) playersState.getValue()) {
                // holeCards comes from the selected variant's rules and sets how many slots each
                // row draws. It is read for every player but is the same for all of them.
                int holeCards = ((StatsState) variantState.getValue()).rules.holeCards();
                // A player can be deleted when more than two play or when it holds a card, and never while calculating
                boolean removable;
                // Example: with two players, one holding only null cards is never removable. One
                // holding a card in any slot is removable while no calculation runs. With three or
                // more players, every row is removable unless a calculation is running.
                decided: {
                    disabled: {
                        if (((List) playersState.getValue()).size() <= 2) {
                            List cards = player.cards;
                            if (cards.isEmpty()) {
                                break disabled;
                            }
                            Iterator cardIterator = cards.iterator();
                            do {
                                if (!cardIterator.hasNext()) {
                                    break disabled;
                                }
                            } while ((Card) cardIterator.next() == null);
                        }
                        if (!(Boolean) calculatingState.getValue()) {
                            removable = true;
                            break decided;
                        }
                    }
                    removable = false;
                }
                String playerId = player.id;
                // The per-player result comes from lastResults, read directly rather than through
                // a collected State. It is matched by the player's position in
                // viewModel.getPlayers(), not in the collected players list.
                EquityResults lastResults = viewModel.lastResults.getValue();
                EquityResult result;
                found: {
                    if (lastResults != null) {
                        ArrayList results = lastResults.results;
                        // Linear search for playerId. position stops at the first match, or
                        // becomes -1 when no player has that id.
                        Iterator iterator = viewModel.getPlayers().iterator();
                        int position = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (!((Player) iterator.next()).id.equals(playerId)) {
                                    position++;
                                    continue;
                                }
                            } else {
                                position = -1;
                            }
                            // A position outside the results list also gives null. Example: three
                            // players and two results leave the third row without a result.
                            if (position >= 0 && position < results.size()) {
                                result = (EquityResult) results.get(position);
                                break found;
                            }
                            break;
                        }
                    }
                    result = null;
                }
                boolean calculatingRow = (Boolean) calculatingState.getValue();
                // iterations come from the collected results State, not from lastResults. With no
                // results yet they are 0, which resultsSummary shows as 0.0% win and tie.
                EquityResults currentResults = (EquityResults) resultsState.getValue();
                int iterations;
                if (currentResults != null) {
                    iterations = currentResults.iterations;
                } else {
                    iterations = 0;
                }
                // The slot-click and clear wrappers capture both the view model and this player,
                // so they are rebuilt when either instance changes.
                boolean slotChanged = composer.changedInstance(viewModel) | composer.changedInstance(player);
                Object onPlayerSlot = composer.rememberedValue();
                if (slotChanged || onPlayerSlot == empty) {
                    onPlayerSlot = new MultiLambda(3, viewModel, player);
                    composer.updateRememberedValue(onPlayerSlot);
                }
                Function0 onSlotClick = (Function0) onPlayerSlot;
                boolean clearChanged = composer.changedInstance(viewModel) | composer.changedInstance(player);
                Object onClearPlayerCard = composer.rememberedValue();
                if (clearChanged || onClearPlayerCard == empty) {
                    onClearPlayerCard = new DispatchLambda(25, viewModel, player);
                    composer.updateRememberedValue(onClearPlayerCard);
                }
                Function1 onClearCard = (Function1) onClearPlayerCard;
                // The delete wrapper captures playersState as well, so it is also rebuilt when
                // that State object changes.
                boolean deleteChanged = composer.changed(playersState) | composer.changedInstance(viewModel)
                        | composer.changedInstance(player);
                Object onDelete = composer.rememberedValue();
                if (deleteChanged || onDelete == empty) {
                    onDelete = new UiAction(viewModel, player, playersState, 0);
                    composer.updateRememberedValue(onDelete);
                }
                // playerRow receives changed 0, so it compares every argument itself.
                playerRow(player, holeCards, removable, result, calculatingRow, iterations, cardWidth, cardHeight, onSlotClick,
                        onClearCard, (Function0) onDelete, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the player rows column.
            composer.endNode();
            boolean calculatingNow = (Boolean) calculatingState.getValue();
            boolean calculateChanged = composer.changedInstance(viewModel);
            Object onCalculate = composer.rememberedValue();
            if (calculateChanged || onCalculate == empty) {
                onCalculate = new OddsCalculatorAction(viewModel, 5);
                composer.updateRememberedValue(onCalculate);
            }
            // The calculate button is the last item in the scrolling column.
            calculateButton(calculatingNow, (Function0) onCalculate, composer, 0);
            // Closes the scrolling content column.
            composer.endNode();
            // The picker is added to the screen column only while pickerVisible is true. The other
            // branch keeps an empty group with a different key in its place.
            if ((Boolean) pickerVisibleState.getValue()) {
                composer.startReplaceGroup(-360316567);
                List pickerCards = (List) pickerCardsState.getValue();
                Map pickerSelection = (Map) pickerSelectionState.getValue();
                boolean toggleChanged = composer.changedInstance(viewModel);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new GameStateHandler(viewModel, 2);
                    composer.updateRememberedValue(onToggle);
                }
                Function1 onCardToggle = (Function1) onToggle;
                // hasSelection is true once the selection map holds any entry.
                boolean hasSelection = !((Map) pickerSelectionState.getValue()).isEmpty();
                boolean selectChanged = composer.changedInstance(viewModel);
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    onSelect = new GameStateHandler(viewModel, 3);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 onCardSelect = (Function1) onSelect;
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object onConfirmClick = composer.rememberedValue();
                if (confirmChanged || onConfirmClick == empty) {
                    onConfirmClick = new OddsCalculatorAction(viewModel, 6);
                    composer.updateRememberedValue(onConfirmClick);
                }
                Function0 onConfirm = (Function0) onConfirmClick;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new OddsCalculatorAction(viewModel, 7);
                    composer.updateRememberedValue(onDismiss);
                }
                // The picker receives the card list, the selection map and five view-model
                // callbacks, each rebuilt only for a new view-model instance.
                CardPicker.PickerContent(pickerCards, pickerSelection, onCardToggle, hasSelection, onCardSelect, onConfirm,
                        (Function0) onDismiss, null, composer, 0);
            } else {
                composer.startReplaceGroup(-368486555);
            }
            composer.endReplaceGroup();
            // Closes the outermost screen column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On the skip path, the passed gameState serves as the view model so that the restart
            // scope still captures one.
            viewModel = gameState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures both view models and the original changed bits so the whole
            // screen can rerun on its own.
            scope.updateScope(new LambdaDispatcher(changed, 26, mainViewModel, viewModel));
        }
    }

    /**
     * Rounded button with an icon and a label in Neutral on the given background colour. enabled
     * goes straight to clickable, so a disabled button keeps its layout and only stops reacting;
     * callers show the state through the colour they pass.
     */
    public static final void iconText(ImageVector icon, String text, boolean enabled, long background, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1590530200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(background) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int unchanged = 0;
        // Five slots: the masked value equals 9362 (0x2492) only when icon, text, enabled,
        // background and onClick all read 2, which allows a skip.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier root = ModifierRoot.INSTANCE;
            // The clip comes before the background, so the fill follows corner 18.
            Modifier modifier = FoundationUi.background(DrawModifiers.clip(androidx.compose.foundation.layout.b.g(root, 36),
                    RoundedShapes.rounded(18)), background, BasicShapes.RECTANGLE);
            // onClick's slot (bits 13-15) holding 4, which is 16384, rebuilds the click wrapper.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : unchanged;
            Object onButtonClick = composer.rememberedValue();
            if (clickChanged != 0 || onButtonClick == RememberMarkers.EMPTY) {
                onButtonClick = new ClickLambda(17, onClick);
                composer.updateRememberedValue(onButtonClick);
            }
            Modifier clickable = LayoutModifiers.paddingSymmetric(FoundationUi.clickable(modifier, enabled, null,
                    (Function0) onButtonClick, 14), 15, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Icon and text sit 3 apart, centred vertically.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedBy(3), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(clickable, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(rowPolicy, UiNodeSetters.setMeasurePolicy, composer);
            ComposeNodes.update(locals, UiNodeSetters.setLocals, composer);
            ComposeNodes.updateKeyHash(composer, hashCode, UiNodeSetters.setKeyHash);
            ComposeNodes.reconcile(composer, UiNodeSetters.reconciler);
            ComposeNodes.update(materialized, UiNodeSetters.setModifier, composer);
            long contentColor = AppColors.Neutral;
            // Icon and text share contentColor. The icon's slot is forwarded in place, and the
            // text's slot moves down from bits 4-6.
            IconComposables.icon(icon, null, androidx.compose.foundation.layout.b.o(root, 14), contentColor, composer,
                    dirty & 0xe | 0xdb0, 0);
            TextComposables.text(text, null, contentColor, TextSizes.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty >> 3 & 0xe | 0x6180, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawTextAction(icon, text, enabled, background, onClick, changed));
        }
    }

    /**
     * Card-like panel for one player. It has a name header with a delete button at the top end, a
     * row of holeCards slots, and a result area. The result area shows the progress chip while
     * calculating, the summary when a result exists, or nothing. The whole panel is drawn at half
     * opacity during a calculation.
     */
    public static final void playerRow(Player player, int holeCards, boolean removable, EquityResult result, boolean calculating,
            int iterations, float cardWidth, float cardHeight, Function0 onSlotClick, Function1 onClearCard, Function0 onDelete,
            Composer composer, int changed) {
        composer.startRestartGroup(-1607009170);
        // Ten slots fill bits 1-30 of dirty. The eleventh argument, onDelete, therefore gets its
        // own word, dirtyDelete, with its slot at bits 1-3. Every comparison here runs
        // unconditionally.
        int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changed(holeCards) ? 32 : 16)
                | (composer.changed(removable) ? 256 : 128) | (composer.changed(result) ? 2048 : 1024)
                | (composer.changed(calculating) ? 16384 : 8192) | (composer.changed(iterations) ? 131072 : 65536)
                | (composer.changed(cardWidth) ? 1048576 : 524288)
                | (composer.changed(cardHeight) ? 8388608 : 4194304) | (composer.changedInstance(onSlotClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onClearCard) ? 536870912 : 268435456);
        int dirtyDelete;
        if (composer.changedInstance(onDelete)) {
            dirtyDelete = 4;
        } else {
            dirtyDelete = 2;
        }
        // The body can be skipped only when all ten slots in dirty read 2, which masks to
        // 306783378, and dirtyDelete holds 2, the one value for which dirtyDelete & 3 equals 2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyDelete & 3) != 2, dirty & 1)) {
            Modifier root = ModifierRoot.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
            float corner = 12;
            // The modifiers are applied in this order: full width, rounded clip, Surface fill,
            // padding 10 and 15, then an alpha that halves opacity while calculating.
            Modifier rowModifier = DrawModifiers.alpha(LayoutModifiers.padding(FoundationUi.background(DrawModifiers.clip(fullWidth,
                    RoundedShapes.rounded(corner)), AppColors.Surface, BasicShapes.RECTANGLE), 10, 15), calculating ? 0.5F : 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Spacing.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.update(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.update(locals, setLocals, composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.updateKeyHash(composer, keyHash, setKeyHash);
            NodeReconciler reconciler = UiNodeSetters.reconciler;
            ComposeNodes.reconcile(composer, reconciler);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.update(materialized, setModifier, composer);
            Modifier headerModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
            Alignment center = Alignments.center;
            MeasurePolicy headerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(headerPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(headerLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(headerHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(headerMaterialized, setModifier, composer);
            String name = player.name;
            long nameColor = AppColors.Neutral;
            long nameSize = TextSizes.sp(16);
            FontWeight bold = TextWeight.BOLD;
            Modifier nameWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
            Alignment centerStart = Alignments.centerStart;
            BoxAligner aligner = BoxAligner.INSTANCE;
            // The name spans the full width at the header box's centre start, and the delete
            // button is drawn over its top end.
            Modifier nameModifier = aligner.align(nameWidth, centerStart);
            float spacing = 8;
            TextComposables.text(name, LayoutModifiers.paddingDefaults(nameModifier, 0.0F, 0.0F, 0.0F, spacing, 7), nameColor,
                    nameSize, null, bold, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    261032);
            Modifier deleteModifier = aligner.align(root, Alignments.topEnd);
            // The delete click wrapper is rebuilt when dirtyDelete's slot holds 4, or on first
            // composition.
            int deleteChanged = (dirtyDelete & 0xe) == 4 ? 1 : 0;
            Object onDeleteClick = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (deleteChanged != 0 || onDeleteClick == empty) {
                onDeleteClick = new ClickLambda(15, onDelete);
                composer.updateRememberedValue(onDeleteClick);
            }
            // removable goes to clickable, so a row that cannot be removed still shows the icon
            // but does not react to taps.
            Modifier deleteClickable = FoundationUi.clickable(deleteModifier, removable, null, (Function0) onDeleteClick, 14);
            MeasurePolicy deletePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int deleteHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap deleteLocals = composer.getCurrentCompositionLocalMap();
            Modifier deleteMaterialized = ModifierMaterializer.materialize(deleteClickable, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(deletePolicy, setMeasurePolicy, composer);
            ComposeNodes.update(deleteLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(deleteHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(deleteMaterialized, setModifier, composer);
            // IconCache.deleteOutline is a shared static. The first row to compose builds the
            // icon, and every later row and pass reuses it.
            ImageVector deleteIcon = IconCache.deleteOutline;
            if (deleteIcon == null) {
                // Built once and cached
                VectorIconBuilder builder = new VectorIconBuilder("Filled.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                EmptyList emptyPath = VectorPaths.EMPTY;
                SolidFill fill = new SolidFill(BaseColors.BLACK);
                j6_2 path = ComposeHelpers.startPath(6.0F, 19.0F);
                path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.l(8.0F);
                path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.m(18.0F, 7.0F);
                ComposeHelpers.appendLine(path, 6.0F, 7.0F, 12.0F);
                ComposeHelpers.appendShape(path, 8.0F, 9.0F, 8.0F, 10.0F);
                path.m(8.0F, 19.0F);
                path.m(8.0F, 9.0F);
                path.g();
                path.o(15.5F, 4.0F);
                path.n(-1.0F, -1.0F);
                path.l(-5.0F);
                path.n(-1.0F, 1.0F);
                path.m(5.0F, 4.0F);
                path.s(2.0F);
                path.l(14.0F);
                path.m(19.0F, 4.0F);
                path.g();
                // The finished path is added with a solid black fill before the icon is built.
                VectorIconBuilder.addPath(builder, path.a, 0, fill);
                deleteIcon = builder.build();
                IconCache.deleteOutline = deleteIcon;
            }
            // The tint follows removable: Primary when the row can be deleted, Highlight
            // otherwise.
            long iconColor = removable ? AppColors.Primary : AppColors.Highlight;
            IconComposables.icon(deleteIcon, null, androidx.compose.foundation.layout.b.o(root, 18), iconColor, composer, 432, 0);
            // The first endNode closes the delete box and the second closes the header box.
            composer.endNode();
            composer.endNode();
            Modifier cardsModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
            MeasurePolicy cardsPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedByAligned(spacing, Alignments.centerHorizontally),
                    Alignments.top, composer, 6);
            int cardsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardsLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardsMaterialized = ModifierMaterializer.materialize(cardsModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(cardsPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(cardsLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(cardsHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(cardsMaterialized, setModifier, composer);
            composer.startReplaceGroup(718968061);
            // One slot per hole card of the variant. A player holding fewer cards gets null from
            // getOrNull and shows an empty slot. Cards at or beyond holeCards are not shown.
            for (int index = 0; index < holeCards; index++) {
                Card card = CollectionsKt.getOrNull(player.cards, index);
                // onClearCard is slot 9, at bits 28-30, and 536870912 there means changed. The
                // index is compared too, because each wrapper binds its own index.
                boolean clearChanged = (dirty & 0x70000000) == 536870912 | composer.changed(index);
                Object onClear = composer.rememberedValue();
                if (clearChanged || onClear == empty) {
                    onClear = new IndexedCallback(onClearCard, index, 6);
                    composer.updateRememberedValue(onClear);
                }
                Function0 onClearSlot = (Function0) onClear;
                // Shifting right by 12 moves slots 6, 7 and 8 (cardWidth, cardHeight, onSlotClick)
                // to cardSlot's slots 2, 3 and 4. The 0x30 puts 3 in slot 1, so cardSlot never
                // compares the constant null label. Card and onClear stay zero and are checked by
                // cardSlot.
                int shifted = dirty >> 12;
                cardSlot(card, null, cardWidth, cardHeight, onSlotClick, onClearSlot, composer,
                        shifted & 0x380 | 0x30 | shifted & 0x1c00 | shifted & 0xe000);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The result area is padded from above by the same 12 used for the corners.
            Modifier resultsModifier = LayoutModifiers.paddingDefaults(androidx.compose.foundation.layout.b.e(root, 1.0F), 0.0F,
                    corner, 0.0F, 0.0F, 13);
            MeasurePolicy resultsPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int resultsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap resultsLocals = composer.getCurrentCompositionLocalMap();
            Modifier resultsMaterialized = ModifierMaterializer.materialize(resultsModifier, composer);
            NodeFactory resultsConstructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(resultsConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(resultsPolicy, UiNodeSetters.setMeasurePolicy, composer);
            ComposeNodes.update(resultsLocals, UiNodeSetters.setLocals, composer);
            ComposeNodes.updateKeyHash(composer, resultsHash, UiNodeSetters.setKeyHash);
            ComposeNodes.reconcile(composer, UiNodeSetters.reconciler);
            ComposeNodes.update(resultsMaterialized, UiNodeSetters.setModifier, composer);
            // Exactly one of three outcomes, each in its own group: the indicator while
            // calculating, the summary when a result exists, or an empty group.
            if (calculating) {
                composer.startReplaceGroup(894686682);
                calculatingIndicator(0, composer);
                composer.endReplaceGroup();
            } else {
                if (result != null) {
                    composer.startReplaceGroup(894758354);
                    // result moves from slot 3 (bits 10-12) to slot 0 by a shift of 9, and
                    // iterations from slot 5 (bits 16-18) to slot 1 by a shift of 12.
                    resultsSummary(result, iterations, composer, dirty >> 9 & 0xe | dirty >> 12 & 0x70);
                } else {
                    composer.startReplaceGroup(877903623);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerRowCallback(player, holeCards, removable, result, calculating, iterations, cardWidth,
                    cardHeight, onSlotClick, onClearCard, onDelete, changed));
        }
    }

    /**
     * Row of three result chips: win share, tie share and equity, each printed as a percentage
     * with one decimal.
     */
    public static final void resultsSummary(EquityResult result, int iterations, Composer composer, int changed) {
        composer.startRestartGroup(-895874830);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iterations) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedBy(6), Alignments.top, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(ModifierRoot.INSTANCE, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(rowPolicy, UiNodeSetters.setMeasurePolicy, composer);
            ComposeNodes.update(locals, UiNodeSetters.setLocals, composer);
            ComposeNodes.updateKeyHash(composer, hashCode, UiNodeSetters.setKeyHash);
            ComposeNodes.reconcile(composer, UiNodeSetters.reconciler);
            ComposeNodes.update(materialized, UiNodeSetters.setModifier, composer);
            // Wins and ties are divided by iterations. Zero iterations give 0.0 instead of a
            // division by zero. Example: 4321 wins in 10000 iterations show 43.2%.
            resultLine(StringResources.get(R.string.OddsCalculator_LabelResultWin, composer),
                    formatPercent(iterations > 0 ? (double) result.wins / iterations : 0.0), composer, 0);
            resultLine(StringResources.get(R.string.OddsCalculator_LabelResultTie, composer),
                    formatPercent(iterations > 0 ? (double) result.ties / iterations : 0.0), composer, 0);
            // Equity is passed to formatPercent as it is. Because formatPercent multiplies by 100,
            // equity is read as a fraction; 0.5 shows as 50.0%.
            resultLine(StringResources.get(R.string.OddsCalculator_LabelResultEquity, composer), formatPercent(result.equity),
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultsSummaryLambda(result, iterations, changed));
        }
    }

    /**
     * Row of tabs over the StatsState variants. A one-unit line in Divider comes first, then one
     * tab per entry in declaration order. Each tab has a bold label and a 3-unit bar that is
     * Primary for the selected variant and transparent otherwise.
     */
    public static final void cardPicker(StatsState selected, Function1 onSelect, Composer composer, int changed) {
        Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
        composer.startRestartGroup(568790124);
        // selected is compared by its ordinal rather than as an instance.
        int dirty = changed | (composer.changed(selected.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier root = ModifierRoot.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
            long surface = AppColors.Surface;
            Shape rectangle = BasicShapes.RECTANGLE;
            Modifier modifier = FoundationUi.background(fullWidth, surface, rectangle);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Spacing.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.update(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.update(locals, setLocals, composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.updateKeyHash(composer, keyHash, setKeyHash);
            NodeReconciler reconciler = UiNodeSetters.reconciler;
            ComposeNodes.reconcile(composer, reconciler);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.update(materialized, setModifier, composer);
            BoxLayout.box(FoundationUi.background(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(root,
                    1.0F), 1), AppColors.Divider, rectangle), composer, 6);
            Modifier tabsModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
            // Tabs are spaced 30 apart, with the group centred horizontally.
            MeasurePolicy tabsPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedByAligned(30, centerHorizontally), Alignments.top,
                    composer, 6);
            int tabsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = ModifierMaterializer.materialize(tabsModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(tabsPolicy, setMeasurePolicy, composer);
            ComposeNodes.update(tabsLocals, setLocals, composer);
            ComposeHelpers.updateKeyHash(tabsHash, composer, setKeyHash, composer, reconciler);
            ComposeNodes.update(tabsMaterialized, setModifier, composer);
            composer.startReplaceGroup(-934714094);
            EntryList entries = StatsState.ENTRIES;
            EntryIterator iterator = EnumIteration.iterator(entries, entries);
            while (iterator.hasNext()) {
                StatsState variant = (StatsState) iterator.next();
                int isSelected;
                // Exactly one entry matches selected. That tab's label is Neutral and its bar
                // Primary; all others are Highlight with a transparent bar.
                if (variant == selected) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                Modifier tabHeight = androidx.compose.foundation.layout.b.g(root, 50);
                IntrinsicSize minSize = IntrinsicSize.Min;
                Modifier tabWidth = LayoutModifiers.minIntrinsicWidth(tabHeight);
                // The tab click wrapper is keyed on onSelect's slot and on the variant's ordinal.
                // It binds the variant, so a tap reports that tab's variant.
                boolean selectChanged = (dirty & 0x70) == 32 | composer.changed(variant.ordinal());
                Object onTabClick = composer.rememberedValue();
                if (selectChanged || onTabClick == RememberMarkers.EMPTY) {
                    onTabClick = new MultiLambda(4, onSelect, variant);
                    composer.updateRememberedValue(onTabClick);
                }
                Modifier tabClickable = FoundationUi.clickable(tabWidth, false, null, (Function0) onTabClick, 15);
                MeasurePolicy tabPolicy = ColumnLayout.columnMeasurePolicy(Spacing.top, centerHorizontally, composer, 48);
                int tabHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = ModifierMaterializer.materialize(tabClickable, composer);
                NodeFactory tabConstructor = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tabConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter tabSetMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                ComposeNodes.update(tabPolicy, tabSetMeasurePolicy, composer);
                NodeSetter tabSetLocals = UiNodeSetters.setLocals;
                ComposeNodes.update(tabLocals, tabSetLocals, composer);
                Integer tabKeyHash = tabHash;
                NodeSetter tabSetKeyHash = UiNodeSetters.setKeyHash;
                ComposeNodes.updateKeyHash(composer, tabKeyHash, tabSetKeyHash);
                NodeReconciler tabReconciler = UiNodeSetters.reconciler;
                ComposeNodes.reconcile(composer, tabReconciler);
                NodeSetter tabSetModifier = UiNodeSetters.setModifier;
                ComposeNodes.update(tabMaterialized, tabSetModifier, composer);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 goes on the label box; the indicator below it keeps its fixed size.
                RowWeight weight = new RowWeight(1.0F, true);
                MeasurePolicy labelPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ModifierMaterializer.materialize(weight, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tabConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.update(labelPolicy, tabSetMeasurePolicy, composer);
                ComposeNodes.update(labelLocals, tabSetLocals, composer);
                ComposeHelpers.updateKeyHash(labelHash, composer, tabSetKeyHash, composer, tabReconciler);
                ComposeNodes.update(labelMaterialized, tabSetModifier, composer);
                TextComposables.text(StringResources.get(variant.labelRes, composer), null,
                        isSelected != 0 ? AppColors.Neutral : AppColors.Highlight, TextSizes.sp(16), null, TextWeight.BOLD, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endNode();
                Modifier indicatorWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
                float indicatorSize = 3;
                // The indicator gets horizontal padding of 3 and a size of 3. It is coloured only
                // for the selected variant.
                BoxLayout.box(FoundationUi.background(androidx.compose.foundation.layout.b.g(LayoutModifiers.paddingSymmetric(
                        indicatorWidth, indicatorSize, 0.0F, 2), indicatorSize),
                        isSelected != 0 ? AppColors.Primary : BaseColors.TRANSPARENT, rectangle), composer, 0);
                // Closes this tab's column before the next entry starts a new one.
                composer.endNode();
            }
            // No other end call follows in this branch, so this call has to close the replace
            // group and the tab-row and outer column nodes opened above.
            GroupHelpers.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures the selected variant and the callback together with the original
            // changed bits.
            scope.updateScope(new LambdaDispatcher(changed, 25, selected, onSelect));
        }
    }

    /**
     * Scales a fraction by 100 and prints one decimal with a percent sign, using the default
     * locale's number format. Example: 0.4321 gives 43.2%, or 43,2% where the decimal separator is
     * a comma. The one-element array is the varargs argument.
     */
    public static final String formatPercent(double fraction) {
        return String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(fraction * 100)}, 1));
    }

    // The names the restart blocks of the first commit (ToggleAction, DrawBoardAction, ActionDispatcher
    // case 0, DrawHoleAction, DrawPlayerAction, DrawTextAction) call the composables above by.
    public static final void drawToggle(boolean calculating, boolean canAddPlayer, Function0 onReset, Function0 onAddPlayer,
            Composer composer, int changed) {
        // The changed bits pass through unchanged, so the parameter order here must stay identical
        // to actionButtons' for each slot to keep its meaning.
        actionButtons(calculating, canAddPlayer, onReset, onAddPlayer, composer, changed);
    }

    public static final void drawBoard(Board board, boolean calculating, float cardWidth, float cardHeight, Function0 onSlotClick,
            Function1 onClearCard, Composer composer, int changed) {
        // Same forwarding for boardSection; the six parameters keep their slot positions.
        boardSection(board, calculating, cardWidth, cardHeight, onSlotClick, onClearCard, composer, changed);
    }

    public static final void drawButton(boolean calculating, Function0 onCalculate, Composer composer, int changed) {
        // Same forwarding for calculateButton; calculating stays at bits 1-3 and onCalculate at
        // bits 4-6.
        calculateButton(calculating, onCalculate, composer, changed);
    }

    public static final void drawHole(String code, float width, float height, Composer composer, int changed) {
        // Same forwarding for cardImage. Slots the caller leaves at zero are still compared inside
        // cardImage.
        cardImage(code, width, height, composer, changed);
    }

    public static final void drawPlayer(Card card, String label, float width, float height, Function0 onClick, Function0 onClear,
            Composer composer, int changed) {
        // Same forwarding for cardSlot, with card, label, width, height, onClick and onClear in
        // the same six slots.
        cardSlot(card, label, width, height, onClick, onClear, composer, changed);
    }

    public static final void drawText(ImageVector icon, String text, boolean enabled, long background, Function0 onClick,
            Composer composer, int changed) {
        // Same forwarding for iconText; its five slots keep their positions.
        iconText(icon, text, enabled, background, onClick, composer, changed);
    }

    /** ChartButtonsContent variant 4's name for the bar above. */
    public static final void renderButtons(Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed) {
        // Forwards to bottomBar with the same argument order and changed bits.
        bottomBar(onNavigationClick, onActionClick, composer, changed);
    }

    /** The main graph's name for the screen (the OddsCalculator route, provider.ActionLambda case 0). */
    public static final void OddsScreen(MainViewModel mainViewModel, OddsCalculatorViewModel gameState, Composer composer,
            int changed) {
        // Forwards to oddsCalculatorScreen. gameState is used only when that method skips its
        // defaults block.
        oddsCalculatorScreen(mainViewModel, gameState, composer, changed);
    }
}
