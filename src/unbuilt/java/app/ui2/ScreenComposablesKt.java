/*
 * Builds the tools screen and its cards in Compose. ToolsScreen resolves a ToolsViewModel and
 * collects badge, item and banner flows from both view models as state. It then splits the item
 * list by orientation into full-width GameCard rows and two-column VerticalCard rows, and lays
 * BannerHost over the bottom. Both cards use ValueBar for the icon circle, RibbonLabel for the
 * optional badge strip and TagChip for the optional tag, and GameCard draws a StatusSection
 * background chosen from the entry's hand model. Every composable follows one protocol: open a
 * restart group, fold parameter changes into $dirty, run or skip the body, then register a restart
 * lambda that replays the call with the original $changed.
 */
package app.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import java.lang.Object;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.BoxScope;
import app.viewmodel.TransitionAnimation;
import app.viewmodel.AnimationUtils;

import app.dispatch.StateUpdateLambda;

import androidx.compose.ui.Alignment;
import app.graphics.ModifierCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;

import app.delegates.SettingsDefaults;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.BackgroundKt;

import app.tasks.ComposeLambda;

import com.zalnemex.pokerx.R;

import d0.StringUtils;

import app.coroutine.ScreenLambda;

import app.shapes.ColorInterpolator;
import graphics.ColorValue;

import app.layout.ColumnArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.FillWidthModifier;
import app.layout.Arrangement;
import app.layout.RowWeight;
import layout.ModifierLambda;
import layout.PointerInputBlock;
import app.layout.BoxKt2;
import app.layout.BoxLayout;
import app.layout.BoxKt;
import app.layout.LayoutModifiers;

import app.poker.ui.IconKt;
import app.poker.ui.TextKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.profile.TextContentLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.State;
import app.actions.ComposerEmptyMarker;

import app.media.LifecycleIconsKt;
import app.media.GameIconKt;
import app.media.TextUnitKt;
import app.media.LoadingPainter;
import app.media.ActivityIconKt;
import app.media.ChipIconKt;
import app.media.HiltViewModels;

import app.ui.ImageResourceLoader;
import app.ui.StringResources;

import app.chat.DelegatingAction;
import app.chat.DialogContentLambda;

import app.settings.SettingsLambda;


import app.dispatch2.SizeChangedLambda;
import app.dispatch2.DispatchLambda;

import transitions.RequestSignedUrlsContinuation;
import transitions.Visibility;
import transitions.EnterAnimation;

import app.main.MainViewModel;

import shapes.ComposableHolder;
import shapes.RoundedCorners;

import app.draw.BackgroundModifiers;

import app.node.NodeSetters;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeInit;

import composition.CompositionContext;
import u2.ComposableLambdas;

import checks.InlineChecks;

import app.theme.AppColors;


import fonts.TextWeight;

import units.PackedOffset;
import units.DpValue;

import style.TextAlignment;

import helpers.ComposeHelpers;

import viewmodels.ViewModelLoader;

import segment.ViewModelFactory;

import owners.LocalOwners;

import errors.Errors;

import extras.Extras;
import extras.EmptyExtras;

import locals.LifecycleLocals;

import brushes.Brushes;

import lambdas.SimpleLambda;

import banner.BannerMessage;

import restart.BadgeIconRestart;
import restart.TopBarRestart;

import sync.LoadItemsLambda;

import recompose.PairRestart;

// The waiting half of ScreenComposablesKt (src/main/java/app/ui2/ScreenComposablesKt.java holds TopBar
// and BadgedIconButton).
public abstract class ScreenComposablesKt {
    /**
     * Used only as the clip shape passed to BackgroundModifiers.clip in TagChip, whatever its name
     * suggests. As a static final field it is built once when the class loads and shared by every
     * chip.
     */
    public static final ComposableHolder DefaultPadding = new ComposableHolder(new DialogContentLambda(23));
    public static final int ZeroIndex = 0;
    public static final int ZeroOffset = 0;

    /**
     * Card for a horizontal entry: a full-width rounded, clickable box with the hand-model
     * background behind an icon, title and subtitle row, plus an optional ribbon and tag.
     * Recomposition is skipped when neither entry nor onClick changed.
     */
    public static final void GameCard(ChipStackEntry entry, Function0 onClick, Composer $composer, int $changed) {
        // The composer matches this call against the previous pass's slot table by this group key,
        // so the key must stay stable and unique to GameCard. startRestartGroup is always paired
        // with the endRestartGroup near the end of the method, on both the execute and the skip
        // branch.
        $composer.startRestartGroup(-1505965197);
        // Each parameter gets a three-bit slot in $dirty: entry in bits 1-3 (4 changed, 2 same),
        // onClick in bits 4-6 (32 changed, 16 same). Bit 0 forces execution.
        int $dirty = $changed | ($composer.changed(entry) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the low "changed/same" bit of both slots. It equals 18 (2 | 16)
        // only when both are reported the same and nothing is forced, which is the only case that
        // may skip.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // The empty starting chain for every child modifier in the card. GameCard takes no
            // caller modifier, so each inner chain starts from here.
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            float cornerRadius = 12;
            // Clip comes before clickable in the chain, so anything clickable draws, such as its
            // press indication, stays inside the 12-radius rounded shape rather than the square
            // bounds.
            Modifier clipped = BackgroundModifiers.clip(fillWidth, RoundedCorners.roundedCorner(cornerRadius));
            // Tests onClick's slot alone. 32 means onClick changed, so the remembered click
            // wrapper must be rebuilt to call the new lambda.
            int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            // Remembered slots are read in call order, so the order of rememberedValue calls in
            // this method must not change between compositions.
            Object clickAction = $composer.rememberedValue();
            if (clickChanged != 0 || clickAction == ComposerCompanion.EMPTY) {
                clickAction = new DelegatingAction(20, onClick);
                $composer.updateRememberedValue(clickAction);
            }
            // Receives the remembered wrapper rather than onClick itself, so the chain sees the
            // same click object on every pass until onClick's slot reports a change.
            Modifier clickable = BackgroundKt.clickable(clipped, false, null, (Function0) clickAction, 15);
            Alignment topStart = AlignmentCompanion.TopStart;
            // A box policy with top-start alignment. It places both the background and the content
            // column, and the tag chip repositions itself through align.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves.
            // For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3. The result is stored on
            // the node through SET_KEY_HASH below.
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            // Captures the composition locals in effect at this position, so the node can read
            // them once they are applied through SET_LOCALS.
            CompositionContext localMap = $composer.getCurrentCompositionLocalMap();
            // Resolves any composed elements in the chain against this composer before the chain
            // is stored on the node through SET_MODIFIER.
            Modifier materialized = ModifierComposer.materialize(clickable, $composer);
            // All layout nodes in the card share one constructor. Box, column and row nodes differ
            // only in the measure policy set after creation.
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Every startReusableNode here is closed by a later end(true). Moving or dropping one
            // shifts the node nesting of everything after it.
            $composer.startReusableNode();
            // On first insertion the layout node is created; on later passes the existing node is
            // reused and only the setters below reapply changed values.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Every node opened in this file gets the same five setters in the same order: measure
            // policy, locals, key hash, init, then modifier. Later nodes do the key hash and init
            // steps together through StringUtils.setKeyHashAndInit.
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, $composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUpdater.set(localMap, setLocals, $composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeUpdater.setKeyHash($composer, keyHash, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            ComposeUpdater.init($composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(materialized, setModifier, $composer);
            // Drawn first and sized with matchParentSize, so the background fills the card behind
            // the content column instead of adding to its size.
            HandModel handModel = entry.handModel;
            // This scope instance supplies matchParentSize and align. Here it is applied only to
            // direct children of the outer box: the background below and the tag chip at the end.
            BoxScope boxScope = PointerInputBlock.INSTANCE;
            // Passing 0 as $changed gives StatusSection no hints, so its own comparisons of
            // handModel and modifier decide whether it re-runs.
            StatusSection(handModel, boxScope.matchParentSize(), $composer, 0);
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
            Alignment.Horizontal start = AlignmentCompanion.Start;
            // A column across the full card width. It holds the content row and, when present, the
            // ribbon under it.
            MeasurePolicy columnPolicy = BoxKt2.columnMeasurePolicy(top, start, $composer, 0);
            int hashCode1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierComposer.materialize(columnModifier, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap1, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode1, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized1, setModifier, $composer);
            Modifier rowWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            float horizontalPadding = 15;
            // The row padding uses horizontalPadding (15) on the sides and 25 on the other axis,
            // which sets the card's height around its tallest child.
            Modifier rowModifier = LayoutModifiers.paddingHV(rowWidth, horizontalPadding, 25);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            // Children are centered vertically, so the 56 icon circle, the text column and the
            // trailing badge share one center line whatever their heights.
            MeasurePolicy rowPolicy = ColumnArrangement.rowMeasurePolicy(Arrangement.Start, centerVertically, $composer, 48);
            int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierComposer.materialize(rowModifier, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap2, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode2, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized2, setModifier, $composer);
            // 0xdb0 marks size, iconSize and modifier as static for ValueBar. Only entry's slot
            // (0xe) is forwarded from this card's dirty bits. Default mask 0 means the padded
            // modifier is used.
            ValueBar(entry, 56, 30, LayoutModifiers.paddingLTRBMask(companion, 0.0F, 0.0F, horizontalPadding, 0.0F, 11),
                    $composer, $dirty & 0xe | 0xdb0, 0);
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            RowWeight rowWeight = new RowWeight(1.0F, true);
            // The text column takes the remaining row width through the weight and stacks title
            // and subtitle 12 apart.
            MeasurePolicy textColumnPolicy = BoxKt2.columnMeasurePolicy(Arrangement.spacedBy(cornerRadius), start,
                    $composer, 6);
            int hashCode3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierComposer.materialize(rowWeight, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(textColumnPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap3, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode3, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized3, setModifier, $composer);
            // Looked up on every run of the body, so a change of locale or resource shows up the
            // next time the card executes.
            String title = StringResources.stringResource(entry.titleRes, $composer);
            long textPrimary = AppColors.TEXT_PRIMARY;
            // The title is 18 sp bold in the primary text color with no modifier. The trailing
            // integers are this call's change and default flags, not layout values.
            TextKt.Text(title, null, textPrimary, TextUnitKt.sp(18), null, TextWeight.BOLD, 0L, null, null, 0L, 0, false,
                    0, 0, null, $composer, 1597824, 0, 262058);
            // The subtitle is 14 sp in the secondary text color with the default weight. Its flag
            // values differ from the title's because fewer arguments are set.
            TextKt.Text(StringResources.stringResource(entry.subtitleRes, $composer), null, AppColors.TEXT_SECONDARY,
                    TextUnitKt.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0,
                    262122);
            // Closes the text column node; the two end(true) calls after the icon box close the
            // icon box and then the row.
            $composer.endNode();
            // Circular badge in the primary text color, inset from the text by 15 on the start
            // side, with 8 of inner padding around an 18-size accent icon.
            Modifier iconBoxModifier = LayoutModifiers.paddingAll(BackgroundKt.background(BackgroundModifiers.clip(
                    LayoutModifiers.paddingLTRBMask(companion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14),
                    RoundedCorners.CIRCLE), textPrimary, ColorInterpolator.RectangleShape), 8);
            MeasurePolicy iconBoxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int hashCode4 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierComposer.materialize(iconBoxModifier, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(iconBoxPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap4, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode4, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized4, setModifier, $composer);
            // Fetched on every run and the same for every card, since nothing from entry is passed
            // in.
            ImageVector trailingIcon = LoadingPainter.getIcon();
            long accent = AppColors.ACCENT;
            // Tinted with the accent color. If the icon measures 18, the 8 of padding on each side
            // makes the badge circle 18 + 2 × 8 = 34 across.
            IconKt.Icon(trailingIcon, null, androidx.compose.foundation.layout.b.o(companion, 18), accent, $composer,
                    3504, 0);
            $composer.endNode();
            $composer.endNode();
            // Each branch opens a replace group with its own key, so switching between a badge and
            // no badge replaces that part of the tree instead of mismatching its slots.
            Number badgeRes = entry.badgeRes;
            // badgeRes is a nullable Number so that a missing badge can be null. intValue is
            // called only on the non-null branch.
            if (badgeRes == null) {
                $composer.startReplaceGroup(1451438840);
            } else {
                $composer.startReplaceGroup(1451438841);
                // Passing $default 2 makes RibbonLabel use its own empty modifier. As the last
                // child of the content column, the ribbon sits under the row, full width.
                RibbonLabel(StringResources.stringResource(badgeRes.intValue(), $composer), null, $composer, 0, 2);
            }
            // Closes the badge group; the end(true) after it closes the outer column.
            $composer.endReplaceGroup();
            $composer.endNode();
            // The tag chip is aligned to the card's top end, 10 below the top edge, and is drawn
            // over the content.
            CardTag tag = entry.tag;
            if (tag == null) {
                $composer.startReplaceGroup(58326270);
            } else {
                $composer.startReplaceGroup(58326271);
                TagChip(tag, LayoutModifiers.paddingLTRBMask(boxScope.align(companion, AlignmentCompanion.TopEnd), 0.0F,
                        10, 0.0F, 0.0F, 13), $composer, 0);
            }
            $composer.endReplaceGroup();
            // Closes the outer clickable box opened at the top of the card.
            $composer.endNode();
        } else {
            // The previous node tree and remembered values stay as they were. Nothing inside this
            // restart group is visited on this pass.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted alone. The restart lambda re-invokes
        // the card with the same entry, click handler and original $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EntryCardRestart(entry, onClick, $changed, 0));
        }
    }

    /**
     * Shows message as a bottom banner that slides and fades in while message is non-null and
     * slides and fades out when it becomes null.
     */
    public static final void BannerHost(BannerMessage message, Function0 onDismiss, Modifier modifier,
            Composer $composer, int $changed) {
        // BannerHost has no default parameters, so every slot of $dirty comes from a comparison or
        // from the caller.
        $composer.startRestartGroup(898438419);
        // message and onDismiss are compared by identity and modifier by equality. For example, a
        // new BannerMessage with the same content as the last one still counts as changed and
        // re-runs the body.
        int $dirty = $changed | ($composer.changedInstance(message) ? 4 : 2)
                | ($composer.changedInstance(onDismiss) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        // 0x93 covers bit 0 and the low bits of all three slots. 146 = 2 | 16 | 128, meaning all
        // three parameters are unchanged.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Holds the message actually drawn by the banner content. It is created once from the
            // first message and is not reset when message changes; the keyed effect below updates
            // it.
            Object lastMessageState = $composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (lastMessageState == empty) {
                // Seeded with the first message, which may be null. In that case the content has
                // nothing to show until the effect writes a later message.
                lastMessageState = ComposeUpdater.mutableStateOf(message);
                $composer.updateRememberedValue(lastMessageState);
            }
            MutableState lastMessage = (MutableState) lastMessageState;
            // The effect lambda captures message, so it is rebuilt when the instance changes.
            // launchedEffect keyed on message restarts it for each new message.
            boolean messageChanged = $composer.changedInstance(message);
            Object updateEffect = $composer.rememberedValue();
            if (messageChanged || updateEffect == empty) {
                // Because lastMessage is itself remembered, each rebuilt lambda captures the same
                // state object. Only the captured message differs between rebuilds.
                updateEffect = new StateUpdateLambda(message, lastMessage, null, 17);
                $composer.updateRememberedValue(updateEffect);
            }
            ComposeUpdater.launchedEffect(message, (Function2) updateEffect, $composer);
            // Visibility follows the live message while the content reads lastMessage, so the
            // content has a value to show during the exit animation after message turns null.
            boolean visible = message != null;
            Object enterOffset = $composer.rememberedValue();
            if (enterOffset == empty) {
                // Remembered without a key because SimpleLambda(9) captures nothing from this
                // call. The exit offset below is a separate instance built with the same argument.
                enterOffset = new SimpleLambda(9);
                $composer.updateRememberedValue(enterOffset);
            }
            Function1 initialOffset = (Function1) enterOffset;
            TransitionAnimation defaultSpec = RequestSignedUrlsContinuation.SPRING;
            // Packs 1 into both 32-bit halves: 0x0000000100000001, a one-unit offset threshold on
            // each axis.
            long one = 1;
            // both halves of the packed offset threshold set to 1
            long visibilityThreshold = one & 0xffffffffL | one << 32;
            // Spring with stiffness 400 and the packed threshold drives the slide, combined with a
            // fade-in. Enter and exit use separately remembered offset lambdas.
            EnterAnimation enter = RequestSignedUrlsContinuation.slideIn(AnimationUtils.spring(0.0F, 400.0F,
                    new PackedOffset(visibilityThreshold), 1), initialOffset)
                    .plus(RequestSignedUrlsContinuation.fadeIn(null, 3));
            Object exitOffset = $composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SimpleLambda(9);
                $composer.updateRememberedValue(exitOffset);
            }
            Function1 targetOffset = (Function1) exitOffset;
            // The enter and exit transitions are rebuilt on every run and only the offset lambdas
            // are remembered. $dirty >> 3 & 0x70 moves modifier's slot from bits 7-9 down to bits
            // 4-6, the slot of animatedVisibility's second parameter. For example, a changed
            // modifier (256) becomes 32. The content lambda is remembered under its own key and
            // captures lastMessage and onDismiss.
            Visibility.animatedVisibility(visible, modifier, enter, RequestSignedUrlsContinuation.slideOut(
                    AnimationUtils.spring(0.0F, 400.0F, new PackedOffset(visibilityThreshold), 1), targetOffset)
                    .plus(RequestSignedUrlsContinuation.fadeOut(null, 3)), null,
                    ComposableLambdas.rememberLambda(-682335253, new ComposeLambda(12, lastMessage, onDismiss, false),
                            $composer),
                    $composer, $dirty >> 3 & 0x70 | 0x30d80, 16);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ToolsScreen uses the same ScreenLambda class with 28 in place of the trailing 27.
            // The arguments are the original parameters and the unmodified $changed.
            scope.updateScope(new ScreenLambda(message, onDismiss, modifier, $changed, 27));
        }
    }

    /**
     * A full-width strip with a faint vertical gradient, a thin top divider line and centered
     * text. Bit 2 of $default means modifier was not supplied.
     */
    public static final void RibbonLabel(String text, Modifier modifier, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(937480187);
        // text is compared by equality, so an equal string from a fresh resource lookup does not
        // force a re-run.
        int $dirtyText = $changed | ($composer.changed(text) ? 4 : 2);
        // Bit 2 of $default belongs to modifier, the second parameter. Bit 1 would belong to text
        // but is never tested, so text has no default.
        int modifierDefault = $default & 2;
        int $dirty;
        Modifier actualModifier;
        // With the default in use the modifier slot is marked static (0x30) and compared by no
        // one. The real default value is only substituted inside the execute branch.
        if (modifierDefault != 0) {
            $dirty = $dirtyText | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            $dirty = $dirtyText | ($composer.changed(modifier) ? 32 : 16);
        }
        // The default case sets 0x30, whose low bit 0x10 counts as "same". So a defaulted call
        // with unchanged text gives 2 | 0x30 = 0x32, masked to 0x12 = 18, and skips.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // Substituting here, not above, keeps the caller's value for the restart lambda when
            // the body is skipped.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // Any width or alignment from the caller's modifier comes first in the chain. The
            // gradient is then painted over the whole resulting bounds.
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(actualModifier, 1.0F);
            ColorValue[] colors = new ColorValue[2];
            long textPrimary = AppColors.TEXT_PRIMARY;
            // Gradient from 10% to 5% alpha of the text color. Example: an opaque color becomes
            // alpha 0.1 at the top and 0.05 at the bottom.
            long startColor = ColorValue.copyWithAlpha(0.1F, textPrimary);
            colors[0] = new ColorValue(startColor);
            long endColor = ColorValue.copyWithAlpha(0.05F, textPrimary);
            colors[1] = new ColorValue(endColor);
            Modifier gradient = BackgroundKt.gradientBackground(fillWidth,
                    Brushes.verticalGradient(kotlin.collections.x_2.i(colors)), null, 6);
            // Top-start alignment is the box default. The divider sets its own top-center
            // placement and the text fills the width, so neither relies on it.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(gradient, $composer);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, NodeSetters.SET_MEASURE_POLICY, $composer);
            ComposeUpdater.set(localMap, NodeSetters.SET_LOCALS, $composer);
            ComposeUpdater.setKeyHash($composer, hashCode, NodeSetters.SET_KEY_HASH);
            ComposeUpdater.init($composer, NodeSetters.INIT);
            ComposeUpdater.set(materialized, NodeSetters.SET_MODIFIER, $composer);
            // Divider is full width and 0.5 high at 8% alpha, aligned to the top center of the
            // strip.
            Modifier divider = BackgroundKt.background(androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.e(companion, 1.0F), (float) 0.5),
                    ColorValue.copyWithAlpha(0.08F, textPrimary), ColorInterpolator.RectangleShape);
            Alignment topCenter = AlignmentCompanion.TopCenter;
            // Emitted before the text, so it is the box's first child. The text's 10 of vertical
            // padding keeps the glyphs clear of the 0.5-high line.
            BoxKt.box(PointerInputBlock.INSTANCE.align(divider, topCenter), $composer, 0);
            // The ribbon text is 14 sp, the same size as the card subtitles, in the primary text
            // color with centered alignment.
            long fontSize = TextUnitKt.sp(14);
            // Padding of 30 horizontally and 10 vertically around the text. Only text's dirty slot
            // (0xe) is forwarded; the other arguments are marked static.
            TextKt.Text(text, LayoutModifiers.paddingHV(androidx.compose.foundation.layout.b.e(companion, 1.0F), 30, 10),
                    textPrimary, fontSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    $composer, 0xe & $dirty | 0x61b0, 0, 261096);
            // RibbonLabel opens exactly one node, the gradient box, and this closes it.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // On the skip path actualModifier is the caller's value. After execution it is the
            // empty modifier when defaulted. Either way $default is passed again, so a restart
            // substitutes the default afresh.
            scope.updateScope(new TextContentLambda(text, actualModifier, $changed, $default, 2));
        }
    }

    /**
     * Draws a fixed graph of six nodes joined by seven edges on a canvas filling modifier.
     */
    public static final void NodeGraphBackground(Modifier modifier, Composer $composer, int $changed) {
        // The boxed coordinates and indices are created before the group starts and reused in the
        // pairs below, so several nodes and edges share the same Float or Integer objects.
        Float pos85 = 0.85F;
        Float pos55 = 0.55F;
        Float pos25 = 0.25F;
        boolean unchanged = false;
        Integer zero = 0;
        Integer three = 3;
        Integer two = 2;
        int changedFlag = 4;
        Integer four = 4;
        $composer.startRestartGroup(968678842);
        Integer one = 1;
        int $dirty;
        // A nonzero value in bits 1-2 of $changed means the caller already settled modifier's
        // slot, so modifier is not compared again. For example, StatusSection forwarding a changed
        // modifier passes 4, which is kept as is. Only 0 triggers the comparison.
        if (($changed & 6) == 0) {
            $dirty = (!$composer.changed(modifier) ? 2 : changedFlag) | $changed;
        } else {
            $dirty = $changed;
        }
        // The unchanged flag is false, so the body runs unless modifier is reported the same (slot
        // value 2) with no forced bit.
        if ($composer.shouldExecute(($dirty & 3) != 2 ? true : unchanged, $dirty & 1)) {
            // relative node positions (x, y) of the drawn graph
            Pair[] nodes = new Pair[6];
            Float pos15 = 0.15F;
            // Node coordinates: 0 (0.15, 0.25), 1 (0.55, 0.08), 2 (0.88, 0.35), 3 (0.25, 0.6), 4
            // (0.65, 0.55), 5 (0.85, 0.85). All lie between 0 and 1, so they fit inside a square
            // of side scale.
            nodes[0] = new Pair<>(pos15, pos25);
            Float pos08 = 0.08F;
            Pair node1 = new Pair<>(pos55, pos08);
            Float pos88 = 0.88F;
            Float pos35 = 0.35F;
            nodes[1] = node1;
            Pair node2 = new Pair<>(pos88, pos35);
            Float pos60 = 0.6F;
            Pair node3 = new Pair<>(pos25, pos60);
            Float pos65 = 0.65F;
            Pair node4 = new Pair<>(pos65, pos55);
            Pair node5 = new Pair<>(pos85, pos85);
            nodes[2] = node2;
            nodes[3] = node3;
            nodes[4] = node4;
            nodes[5] = node5;
            // Array order defines node indices 0-5, which the edge pairs below refer to.
            // Reordering nodes rewires the graph.
            List nodeList = kotlin.collections.x_2.i(nodes);
            // index pairs of connected nodes
            Pair[] edges = new Pair[7];
            // Edges connect 0-1, 0-3, 1-2, 1-4, 2-4, 3-4 and 4-5. Node 4 joins four edges and node
            // 5 is reached only through node 4.
            edges[0] = new Pair<>(zero, one);
            Pair edge1 = new Pair<>(zero, three);
            Pair edge2 = new Pair<>(one, two);
            Pair edge3 = new Pair<>(one, four);
            Pair edge4 = new Pair<>(two, four);
            Pair edge5 = new Pair<>(three, four);
            Integer five = 5;
            Pair edge6 = new Pair<>(four, five);
            edges[1] = edge1;
            edges[2] = edge2;
            edges[3] = edge3;
            edges[4] = edge4;
            edges[5] = edge5;
            edges[6] = edge6;
            List edgeList = kotlin.collections.x_2.i(edges);
            // Remembered once with no key: the lambda keeps the first lists it received. That
            // holds only because both lists are built from the same constants each time.
            Object drawBlock = $composer.rememberedValue();
            if (drawBlock == ComposerCompanion.EMPTY) {
                // The lambda receives the edge list first and the node list second, matching
                // SizeChangedLambda's constructor order.
                drawBlock = new SizeChangedLambda(edgeList, nodeList, 1);
                $composer.updateRememberedValue(drawBlock);
            }
            // Only modifier's slot is forwarded. 0x30 marks the drawing lambda as static, which
            // holds because it is the same remembered object on every pass.
            BackgroundKt.canvas(modifier, (Function1) drawBlock, $composer, $dirty & 0xe | 0x30);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The three pattern backgrounds share ModifierLambda and differ only in the 2, 3 or 4
            // passed with it.
            scope.updateScope(new ModifierLambda(modifier, $changed, 2, (byte) 0));
        }
    }

    /**
     * Maps node index from fractional coordinates to a packed offset. x goes into the high 32 bits
     * and y into the low 32 bits as raw float bits. Example: x 0.5, scale 100, offsetX 10 gives 60
     * in the high half.
     */
    public static final long nodePoint(List nodes, float offsetX, float scale, float offsetY, int index) {
        // Throws when index is outside the list. The same scale is applied to both axes, so the
        // graph keeps its aspect ratio.
        Pair pair = (Pair) nodes.get(index);
        // Each pair must hold Number values; anything else fails the cast with ClassCastException.
        // Worked example: y 0.25, scale 100 and offsetY 5 give 30 in the low half, next to the x
        // half from the method comment.
        float x = ((Number) pair.getFirst()).floatValue();
        float y = ((Number) pair.getSecond()).floatValue();
        // The mask keeps y's sign bit from extending into the high half when a negative value is
        // widened to long.
        return (long) Float.floatToRawIntBits(x * scale + offsetX) << 32
                | Float.floatToRawIntBits(y * scale + offsetY) & 0xffffffffL;
    }

    /**
     * Canvas filling modifier with a drawing lambda that is remembered once and never rebuilt.
     */
    public static final void SecondaryPatternBackground(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1835090217);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // This is the same test NodeGraphBackground spells out with its unchanged flag: the body
        // runs unless modifier's slot reads 2 and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Object drawBlock = $composer.rememberedValue();
            if (drawBlock == ComposerCompanion.EMPTY) {
                // SimpleLambda(10) captures nothing from the call, so remembering it without a key
                // leaves nothing stale when modifier changes.
                drawBlock = new SimpleLambda(10);
                $composer.updateRememberedValue(drawBlock);
            }
            BackgroundKt.canvas(modifier, (Function1) drawBlock, $composer, $dirty & 0xe | 0x30);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierLambda(modifier, $changed, 3, (byte) 0));
        }
    }

    /**
     * Pill-shaped chip 28 high with the tag's background, padded 12 at the start and 8 at the end.
     * It shows the tag's icon, if any, in a row spaced by 4.
     */
    public static final void TagChip(CardTag tag, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1338272598);
        // tag and modifier are compared with changed(), which compares by equality, not identity.
        int $dirty = ($composer.changed(tag) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Chain order: height 28 on the caller's modifier, clip to DefaultPadding, fill with
            // tag.background, then inner padding of 12 at the start and 8 at the end. The padding
            // comes last, so it lies inside the colored area.
            Modifier chipModifier = LayoutModifiers.paddingLTRBMask(BackgroundKt.background(BackgroundModifiers.clip(
                    androidx.compose.foundation.layout.b.g(modifier, 28), DefaultPadding), tag.background,
                    ColorInterpolator.RectangleShape), 12, 0.0F, 8, 0.0F, 10);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            // Row children are spaced 4 apart and centered vertically within the 28 height.
            MeasurePolicy rowPolicy = ColumnArrangement.rowMeasurePolicy(Arrangement.spacedBy(4), centerVertically,
                    $composer, 54);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(chipModifier, $composer);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, NodeSetters.SET_MEASURE_POLICY, $composer);
            ComposeUpdater.set(localMap, NodeSetters.SET_LOCALS, $composer);
            ComposeUpdater.setKeyHash($composer, hashCode, NodeSetters.SET_KEY_HASH);
            ComposeUpdater.init($composer, NodeSetters.INIT);
            ComposeUpdater.set(materialized, NodeSetters.SET_MODIFIER, $composer);
            ImageVector icon = tag.icon;
            if (icon == null) {
                // The with-icon and without-icon branches use adjacent keys. Gaining or losing an
                // icon therefore replaces this group instead of reusing the other branch's slots.
                $composer.startReplaceGroup(-782195603);
            } else {
                $composer.startReplaceGroup(-782195602);
                long tint = tag.tint;
                DpValue iconSize = tag.iconSize;
                // Falls back to an icon size of 13 when the tag gives none.
                float size = iconSize != null ? iconSize.value : 13;
                // The icon has no content description and uses the tag's own tint, not a theme
                // color.
                IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(ModifierCompanion.INSTANCE, size), tint,
                        $composer, 48, 0);
            }
            $composer.endReplaceGroup();
            // An always-empty group sits in this position. Removing it would change the group
            // layout of later passes only if done consistently with its key.
            $composer.startReplaceGroup(-781947634);
            $composer.endReplaceGroup();
            // Closes the chip's row node, the only node TagChip opens.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // PairRestart is shared with StatusSection. Both pass $changed, then 20 or 21, then
            // their two parameters in declaration order.
            scope.updateScope(new PairRestart($changed, 20, tag, modifier));
        }
    }

    /**
     * Same structure as the secondary pattern but with its own remembered drawing lambda.
     */
    public static final void PrimaryPatternBackground(Modifier modifier, Composer $composer, int $changed) {
        // Matches SecondaryPatternBackground step for step. Only the group key, the SimpleLambda
        // argument 11 and the restart argument 4 differ.
        $composer.startRestartGroup(659854519);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Object drawBlock = $composer.rememberedValue();
            if (drawBlock == ComposerCompanion.EMPTY) {
                drawBlock = new SimpleLambda(11);
                $composer.updateRememberedValue(drawBlock);
            }
            BackgroundKt.canvas(modifier, (Function1) drawBlock, $composer, $dirty & 0xe | 0x30);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierLambda(modifier, $changed, 4, (byte) 0));
        }
    }

    /**
     * Picks the card background from handModel's ordinal. 0 gives the node graph, 1 the primary
     * pattern, 2 the secondary pattern, and any other value a plain card-colored box.
     */
    public static final void StatusSection(HandModel handModel, Modifier modifier, Composer $composer, int $changed) {
        // handModel must be non-null: ordinal() is called on it both for the change check and for
        // the branch choice, and a null would throw before any group is balanced.
        $composer.startRestartGroup(-1602121862);
        // Compared by ordinal, so any two values with the same ordinal count as unchanged.
        int $dirty = ($composer.changed(handModel.ordinal()) ? 4 : 2) | $changed
                | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            int ordinal = handModel.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Each branch has its own group key, so switching models replaces the
                        // background subtree.
                        $composer.startReplaceGroup(-2040803987);
                        // The plain fallback box has no children. It paints CARD_BACKGROUND within
                        // modifier, and with $changed 0 the box compares its modifier itself.
                        BoxKt.box(BackgroundKt.background(modifier, AppColors.CARD_BACKGROUND,
                                ColorInterpolator.RectangleShape), $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-2040808070);
                        // $dirty >> 3 & 0xe moves modifier's slot (bits 4-6) into the first slot,
                        // where the child takes its only parameter.
                        SecondaryPatternBackground(modifier, $composer, $dirty >> 3 & 0xe);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.startReplaceGroup(-2040810948);
                    PrimaryPatternBackground(modifier, $composer, $dirty >> 3 & 0xe);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-2040805419);
                NodeGraphBackground(modifier, $composer, $dirty >> 3 & 0xe);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestart($changed, 21, handModel, modifier));
        }
    }

    /**
     * Circle of the given size in entry.iconBackground with entry.icon centered at iconSize. Bit 8
     * of $default means modifier defaults to the empty modifier.
     */
    public static final void ValueBar(ChipStackEntry entry, float size, float iconSize, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-404390951);
        // entry is the only parameter compared here. size and iconSize are never compared, so
        // their slots come only from the caller's $changed, which GameCard fills with 0xdb0 and
        // VerticalCard with 0x1b0.
        int $dirty = ($composer.changed(entry) ? 4 : 2) | $changed;
        int modifierDefault = $default & 8;
        // Mask 8 is bit 3, the fourth parameter, modifier. 0xc00 fills modifier's slot (bits
        // 10-12) with the static marker, since the empty default never changes.
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // Worked skip: VerticalCard with an unchanged entry passes 2 | 0x1b0 and default 8, so
        // $dirty is 0x1b2 | 0xc00 = 0xdb2. Masked with 0x493 that is 0x492 = 1170, and the body is
        // skipped.
        Modifier actualModifier;
        // 0x493 covers bit 0 plus the entry and modifier slots, and also bits of the size slots
        // that callers mark static. 1170 = 2 + 16 + 128 + 1024.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = companion;
            } else {
                actualModifier = modifier;
            }
            // The circle is size across, clipped round and filled with entry.iconBackground.
            // GameCard draws a 56 circle with a 30 icon and VerticalCard a 52 circle with a 26
            // icon.
            Modifier circle = BackgroundKt.background(BackgroundModifiers.clip(
                    androidx.compose.foundation.layout.b.o(actualModifier, size), RoundedCorners.CIRCLE),
                    entry.iconBackground, ColorInterpolator.RectangleShape);
            // Center alignment places the icon in the middle of the circle for any pair of sizes.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.Center, false);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(circle, $composer);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, NodeSetters.SET_MEASURE_POLICY, $composer);
            ComposeUpdater.set(localMap, NodeSetters.SET_LOCALS, $composer);
            ComposeUpdater.setKeyHash($composer, hashCode, NodeSetters.SET_KEY_HASH);
            ComposeUpdater.init($composer, NodeSetters.INIT);
            ComposeUpdater.set(materialized, NodeSetters.SET_MODIFIER, $composer);
            ImageVector icon = entry.icon;
            long textPrimary = AppColors.TEXT_PRIMARY;
            // The icon is always tinted with the primary text color, whatever entry.iconBackground
            // is.
            IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(companion, iconSize), textPrimary, $composer,
                    3120, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // On skip the passed modifier is kept for the restart lambda, so a later restart still
            // sees the default flag and substitutes again.
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueBarRestart(entry, size, iconSize, actualModifier, $changed, $default));
        }
    }

    /**
     * Tools screen: top bar, horizontal cards, vertical cards two to a row, and a bottom banner.
     * viewModel is resolved from the current owner unless a caller-supplied value is still valid.
     */
    public static final void ToolsScreen(MainViewModel mainViewModel, Function0 onMenuClick, ToolsViewModel viewModel,
            Composer $composer, int $changed) {
        Alignment topStart = AlignmentCompanion.TopStart;
        $composer.startRestartGroup(582135332);
        // 0x80 marks viewModel's slot as uncertain, so its value is checked through the defaults
        // block rather than compared directly.
        int $dirty = $changed | ($composer.changedInstance(mainViewModel) ? 4 : 2)
                | ($composer.changedInstance(onMenuClick) ? 32 : 16) | 0x80;
        // viewModel never prevents a skip. Its forced 0x80 is the same bit 146 expects in that
        // position. With both other parameters unchanged, 2 | 16 | 0x80 = 0x92 = 146, and the body
        // skips.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // startDefaults and endDefaults bracket the resolution of viewModel's default value.
            // On a restart, getDefaultsInvalid reports whether that earlier resolution can be
            // reused.
            $composer.startDefaults();
            ToolsViewModel resolvedViewModel;
            int $dirtyResolved;
            // Bit 0 with valid defaults means a restart with defaults already resolved. The
            // previous viewModel is reused and the default group is skipped.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clears viewModel's slot bits so later forwarding does not treat it as changed or
                // static.
                $dirtyResolved = $dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalOwners.current($composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory comes from HiltViewModels for this owner and goes to ViewModelLoader
                // together with the extras chosen below.
                ViewModelFactory factory = HiltViewModels.createFactory(owner, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Owners that expose creation extras pass them to the factory; others get empty
                // extras.
                Extras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).d()
                        : EmptyExtras.INSTANCE;
                // Requested by class ToolsViewModel with a null key. The loaded ViewModel is cast
                // back to ToolsViewModel once both groups are closed.
                ViewModel loaded = ViewModelLoader.get(ToolsViewModel.class, owner, null, factory, extras, $composer);
                // The two ends close the inner group (1729797275), then the outer one
                // (1890788296).
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                resolvedViewModel = (ToolsViewModel) loaded;
                $dirtyResolved = $dirty & ~0x380;
            }
            $composer.endDefaults();
            // Collected as state, so a new badge, item list or banner recomposes the screen.
            State activityBadgeState = LifecycleIconsKt.collectAsState(mainViewModel.activityBadge, $composer);
            State chipBadgeState = LifecycleIconsKt.collectAsState(mainViewModel.chipBadge, $composer);
            State itemsState = LifecycleIconsKt.collectAsState(resolvedViewModel.items, $composer);
            State bannerState = LifecycleIconsKt.collectAsState(resolvedViewModel.banner, $composer);
            Unit unit = Unit.INSTANCE;
            Object startupEffect = $composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // Keyed on Unit and remembered without a key: it runs once while the screen stays in
            // composition.
            if (startupEffect == empty) {
                // SettingsDefaults(2, null, 29) captures nothing from this screen's parameters, so
                // remembering it once cannot leave it out of date.
                startupEffect = new SettingsDefaults(2, null, 29);
                $composer.updateRememberedValue(startupEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) startupEffect, $composer);
            // The load effect captures the view model. Its lambda is rebuilt for a new instance,
            // but the Unit key does not restart a running effect.
            boolean viewModelChanged = $composer.changedInstance(resolvedViewModel);
            Object loadEffect = $composer.rememberedValue();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadItemsLambda(resolvedViewModel, null, 1);
                $composer.updateRememberedValue(loadEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) loadEffect, $composer);
            // Read from the composition local, so the observer attaches to the lifecycle of
            // whatever owner hosts this screen.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            // The observer is rebuilt for a new view model or lifecycle owner. The disposable
            // effect is keyed on the owner, so a new owner disposes the old registration first.
            boolean observerChanged = $composer.changedInstance(resolvedViewModel)
                    | $composer.changedInstance(lifecycleOwner);
            Object observerEffect = $composer.rememberedValue();
            if (observerChanged || observerEffect == empty) {
                // DispatchLambda is also used for the click handler below, with 23 instead of 22
                // and different captured values.
                observerEffect = new DispatchLambda(22, lifecycleOwner, resolvedViewModel);
                $composer.updateRememberedValue(observerEffect);
            }
            ComposeUpdater.disposableEffect(lifecycleOwner, (Function1) observerEffect, $composer);
            // The localized message is resolved on every run and captured by the entry click
            // handler.
            String comingSoon = StringResources.stringResource(R.string.Tools_MsgComingSoon, $composer);
            // Rebuilt when the localized text changes, so clicks always report the message for the
            // current locale.
            boolean clickChanged = $composer.changedInstance(mainViewModel) | $composer.changed(comingSoon);
            Object clickHandler = $composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new DispatchLambda(23, mainViewModel, comingSoon);
                $composer.updateRememberedValue(clickHandler);
            }
            Function1 onEntryClick = (Function1) clickHandler;
            // fillSize is the starting value for the outer box, the column inside it and the
            // scroll chain.
            Modifier fillSize = androidx.compose.foundation.layout.b.c;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            // Saved for the restart lambda after the body, so a restart reuses the resolved
            // instance.
            viewModel = resolvedViewModel;
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(fillSize, $composer);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, $composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUpdater.set(localMap, setLocals, $composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeUpdater.setKeyHash($composer, keyHash, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            ComposeUpdater.init($composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(materialized, setModifier, $composer);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
            Alignment.Horizontal start = AlignmentCompanion.Start;
            // This column stacks the top bar above the scrolling content. The banner is added
            // later as a child of the outer box, not of this column.
            MeasurePolicy columnPolicy = BoxKt2.columnMeasurePolicy(top, start, $composer, 0);
            int hashCode1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierComposer.materialize(fillSize, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap1, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode1, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized1, setModifier, $composer);
            // Badge states must hold Number values; they are narrowed to int before being passed
            // to TopBar.
            int activityCount = ((Number) activityBadgeState.getValue()).intValue();
            int chipCount = ((Number) chipBadgeState.getValue()).intValue();
            boolean activityChanged = $composer.changedInstance(mainViewModel);
            Object activityClick = $composer.rememberedValue();
            if (activityChanged || activityClick == empty) {
                // SettingsLambda 18, 19 and 20 capture only mainViewModel, so each is rebuilt only
                // when that instance changes.
                activityClick = new SettingsLambda(mainViewModel, 18);
                $composer.updateRememberedValue(activityClick);
            }
            Function0 onActivityClick = (Function0) activityClick;
            boolean chipChanged = $composer.changedInstance(mainViewModel);
            Object chipClick = $composer.rememberedValue();
            if (chipChanged || chipClick == empty) {
                chipClick = new SettingsLambda(mainViewModel, 19);
                $composer.updateRememberedValue(chipClick);
            }
            // $dirtyResolved >> 3 & 0xe moves onMenuClick's slot from bits 4-6 into TopBar's first
            // slot. For example, an unchanged handler (16) becomes 2.
            TopBar(onMenuClick, activityCount, chipCount, onActivityClick, (Function0) chipClick, $composer,
                    $dirtyResolved >> 3 & 0xe);
            // Scroll position is kept by the remembered scroll state, so recomposing the list does
            // not jump back to the top.
            Modifier scrolling = BackgroundKt.verticalScroll(fillSize, BackgroundKt.rememberScrollState($composer), true);
            float horizontalPadding = 12;
            float spacing = 15;
            // Scrollable content padded 12 at the sides, 15 at the top and 20 at the bottom, with
            // 15 between cards.
            Modifier contentModifier = LayoutModifiers.paddingLTRB(scrolling, horizontalPadding, spacing,
                    horizontalPadding, 20);
            // Cards and rows are spaced 15 apart vertically and aligned to the start.
            MeasurePolicy contentPolicy = BoxKt2.columnMeasurePolicy(Arrangement.spacedBy(spacing), start, $composer,
                    6);
            int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierComposer.materialize(contentModifier, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(contentPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap2, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode2, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized2, setModifier, $composer);
            // This group wraps the whole horizontal loop, so a change in the number of horizontal
            // cards stays inside it and does not disturb the vertical rows that follow.
            $composer.startReplaceGroup(-542030958);
            // Each horizontal entry gets a full-width card in list order. Click wrappers are
            // remembered per call position and rebuilt when the entry or handler changes.
            Iterable items = (List) itemsState.getValue();
            ArrayList horizontalItems = new ArrayList<>();
            for (Object item : items) {
                // Filtering runs on every execution of the body and keeps the list order. An entry
                // whose orientation is neither value appears in neither pass.
                if (((ChipStackEntry) item).orientation == CardOrientation.HORIZONTAL) {
                    horizontalItems.add(item);
                }
            }
            for (ChipStackEntry entry : (ArrayList<ChipStackEntry>) horizontalItems) {
                // changed compares by equality, so an entry equal to the one previously at this
                // position keeps its remembered click wrapper.
                boolean entryChanged = $composer.changed(onEntryClick) | $composer.changed(entry);
                Object cardClick = $composer.rememberedValue();
                if (entryChanged || cardClick == empty) {
                    // EntryClickAction takes 0 here and 1 in the vertical loop. In both cases it
                    // captures onEntryClick and the entry.
                    cardClick = new EntryClickAction(onEntryClick, entry, 0);
                    $composer.updateRememberedValue(cardClick);
                }
                // Cards are not keyed by entry, so composition matches them by position. Inserting
                // an entry shifts the remembered values of every later card.
                GameCard(entry, (Function0) cardClick, $composer, 0);
            }
            $composer.endReplaceGroup();
            // The state is read again for the vertical pass. Within one execution both reads
            // return the same list.
            Iterable allItems = (List) itemsState.getValue();
            ArrayList verticalItems = new ArrayList<>();
            for (Object item : allItems) {
                if (((ChipStackEntry) item).orientation == CardOrientation.VERTICAL) {
                    verticalItems.add(item);
                }
            }
            $composer.startReplaceGroup(-542021577);
            // Every row list is laid out side by side with spacing 12. Min intrinsic height keeps
            // each row as tall as its content requires.
            Iterator rows = CollectionsKt.B(verticalItems).iterator();
            Modifier companion;
            while (true) {
                boolean hasNext = rows.hasNext();
                // companion is assigned before the exit test, so it is also set after the loop,
                // where the banner's alignment uses it.
                companion = ModifierCompanion.INSTANCE;
                if (!hasNext) {
                    break;
                }
                List rowItems = (List) rows.next();
                Modifier rowModifier = LayoutModifiers.intrinsicHeight(
                        androidx.compose.foundation.layout.b.e(companion, 1.0F), IntrinsicSize.Min);
                MeasurePolicy rowPolicy = ColumnArrangement.rowMeasurePolicy(Arrangement.spacedBy(horizontalPadding),
                        AlignmentCompanion.Top, $composer, 6);
                int hashCode3 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionContext localMap3 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ModifierComposer.materialize(rowModifier, $composer);
                NodeFactory rowConstructor = NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeUpdater.set(rowPolicy, NodeSetters.SET_MEASURE_POLICY, $composer);
                ComposeUpdater.set(localMap3, NodeSetters.SET_LOCALS, $composer);
                ComposeUpdater.setKeyHash($composer, hashCode3, NodeSetters.SET_KEY_HASH);
                ComposeUpdater.init($composer, NodeSetters.INIT);
                // The returned iterator drives the cell loop. The endReplaceGroup after that loop
                // closes the group started under the key passed here.
                Iterator cells = ComposeHelpers.setModifierAndIterate($composer, materialized3,
                        NodeSetters.SET_MODIFIER, 838579172, rowItems);
                while (cells.hasNext()) {
                    ChipStackEntry entry = (ChipStackEntry) cells.next();
                    // Each cell takes an equal weight and fills the row height, so cards in a row
                    // share width and height.
                    Modifier cellModifier = androidx.compose.foundation.layout.b.c(
                            FillWidthModifier.weight(companion, 1.0F), 1.0F);
                    MeasurePolicy cellPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                    int hashCode4 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionContext localMap4 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ModifierComposer.materialize(cellModifier, $composer);
                    NodeFactory cellConstructor = NodeSetters.CONSTRUCTOR;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(cellConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeUpdater.set(cellPolicy, NodeSetters.SET_MEASURE_POLICY, $composer);
                    ComposeUpdater.set(localMap4, NodeSetters.SET_LOCALS, $composer);
                    ComposeUpdater.setKeyHash($composer, hashCode4, NodeSetters.SET_KEY_HASH);
                    ComposeUpdater.init($composer, NodeSetters.INIT);
                    ComposeUpdater.set(materialized4, NodeSetters.SET_MODIFIER, $composer);
                    // Same equality test as the horizontal loop, applied per cell. The wrapper is
                    // remembered at the cell's position in the row.
                    boolean entryChanged = $composer.changed(onEntryClick) | $composer.changed(entry);
                    Object cardClick = $composer.rememberedValue();
                    if (entryChanged || cardClick == empty) {
                        cardClick = new EntryClickAction(onEntryClick, entry, 1);
                        $composer.updateRememberedValue(cardClick);
                    }
                    // VerticalCard fills its cell, whose width comes from the weight and whose
                    // height comes from the row's minimum intrinsic height.
                    VerticalCard(entry, (Function0) cardClick, $composer, 0);
                    // Closes the cell box. Each cell opens one box, and the card inside it manages
                    // its own nodes.
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                // fills the empty second cell of an incomplete row
                if (rowItems.size() < 2) {
                    // The weighted spacer takes the same share as a card, so a lone card keeps
                    // half the row. For example, in a 300-wide row each share is (300 − 12) / 2 =
                    // 144.
                    $composer.startReplaceGroup(838588620);
                    LayoutModifiers.spacer(FillWidthModifier.weight(companion, 1.0F), $composer);
                } else {
                    $composer.startReplaceGroup(219081628);
                }
                $composer.endReplaceGroup();
                // Closes the row node. The replace groups for cells and spacer are already closed.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endNode();
            // Aligned to the bottom center of the outer box, so the banner overlays the scrolling
            // content. Dismissal goes through the main view model.
            BannerMessage banner = (BannerMessage) bannerState.getValue();
            boolean dismissChanged = $composer.changedInstance(mainViewModel);
            Object dismiss = $composer.rememberedValue();
            if (dismissChanged || dismiss == empty) {
                dismiss = new SettingsLambda(mainViewModel, 20);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            Alignment bottomCenter = AlignmentCompanion.BottomCenter;
            // $changed is 0, so BannerHost compares message, onDismiss and modifier itself. The
            // bottom-center alignment comes from the outer box scope.
            BannerHost(banner, onDismiss, PointerInputBlock.INSTANCE.align(companion, bottomCenter), $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // After execution this holds the resolved instance, after a skip the value passed in.
        // Either way the restart carries the latest known view model.
        ToolsViewModel finalViewModel = viewModel;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(mainViewModel, onMenuClick, finalViewModel, $changed, 28));
        }
    }

    /**
     * Card for a vertical entry: a rounded card-colored box with a centered column of icon, title
     * and subtitle, an optional ribbon along the bottom and an optional tag at the top end.
     */
    public static final void VerticalCard(ChipStackEntry entry, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-189403835);
        int $dirty = $changed | ($composer.changed(entry) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // The card fills its cell, is clipped to radius 12 and filled with CARD_BACKGROUND
            // before clickable is added. Press feedback therefore stays inside the rounded shape.
            Modifier fillSize = androidx.compose.foundation.layout.b.c;
            float cornerRadius = 12;
            Modifier cardModifier = BackgroundKt.background(BackgroundModifiers.clip(fillSize,
                    RoundedCorners.roundedCorner(cornerRadius)), AppColors.CARD_BACKGROUND,
                    ColorInterpolator.RectangleShape);
            int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = $composer.rememberedValue();
            if (clickChanged != 0 || clickAction == ComposerCompanion.EMPTY) {
                // The same wrapping as GameCard's, with 21 instead of 20 as the leading argument.
                clickAction = new DelegatingAction(21, onClick);
                $composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = BackgroundKt.clickable(cardModifier, false, null, (Function0) clickAction, 15);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(clickable, $composer);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, $composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUpdater.set(localMap, setLocals, $composer);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeUpdater.setKeyHash($composer, keyHash, setKeyHash);
            NodeInit init = NodeSetters.INIT;
            ComposeUpdater.init($composer, init);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(materialized, setModifier, $composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            float horizontalPadding = 15;
            // Column padding: 15 at the sides, 18 at the top and 12 at the bottom. Items are
            // centered horizontally and spaced 12 apart.
            Modifier columnModifier = LayoutModifiers.paddingLTRB(fillWidth, horizontalPadding, 18, horizontalPadding,
                    cornerRadius);
            Alignment.Horizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
            MeasurePolicy columnPolicy = BoxKt2.columnMeasurePolicy(Arrangement.spacedBy(cornerRadius),
                    centerHorizontally, $composer, 54);
            int hashCode1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionContext localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierComposer.materialize(columnModifier, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, $composer);
            ComposeUpdater.set(localMap1, setLocals, $composer);
            StringUtils.setKeyHashAndInit(hashCode1, $composer, setKeyHash, $composer, init);
            ComposeUpdater.set(materialized1, setModifier, $composer);
            // Default mask 8 selects ValueBar's own empty modifier; 0x1b0 marks size and iconSize
            // as static.
            ValueBar(entry, 52, 26, null, $composer, $dirty & 0xe | 0x1b0, 8);
            String title = StringResources.stringResource(entry.titleRes, $composer);
            long textPrimary = AppColors.TEXT_PRIMARY;
            long titleSize = TextUnitKt.sp(17);
            FontWeight bold = TextWeight.BOLD;
            // Both texts fill the card width so the centered alignment applies across the whole
            // card.
            TextKt.Text(title, androidx.compose.foundation.layout.b.e(companion, 1.0F), textPrimary, titleSize, null,
                    bold, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, $composer, 1597872, 0, 261032);
            String subtitle = StringResources.stringResource(entry.subtitleRes, $composer);
            long textSecondary = AppColors.TEXT_SECONDARY;
            long subtitleSize = TextUnitKt.sp(14);
            // The subtitle is 14 sp in the secondary text color, centered like the title.
            TextKt.Text(subtitle, androidx.compose.foundation.layout.b.e(companion, 1.0F), textSecondary, subtitleSize,
                    null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, $composer, 25008, 0, 261096);
            // Closes the content column. The ribbon and tag that follow are children of the card
            // box.
            $composer.endNode();
            Number badgeRes = entry.badgeRes;
            BoxScope boxScope = PointerInputBlock.INSTANCE;
            if (badgeRes == null) {
                $composer.startReplaceGroup(1553517210);
            } else {
                $composer.startReplaceGroup(1553517211);
                // Aligned to the bottom center of the card box, above the card's content and
                // clipped by its rounded corners.
                RibbonLabel(StringResources.stringResource(badgeRes.intValue(), $composer),
                        boxScope.align(companion, AlignmentCompanion.BottomCenter), $composer, 0, 0);
            }
            $composer.endReplaceGroup();
            CardTag tag = entry.tag;
            if (tag == null) {
                $composer.startReplaceGroup(1553708108);
            } else {
                $composer.startReplaceGroup(1553708109);
                // Same top-end placement as in GameCard, but cornerRadius is reused as the top
                // offset, so the tag sits 12 down instead of 10.
                TagChip(tag, LayoutModifiers.paddingLTRBMask(boxScope.align(companion, AlignmentCompanion.TopEnd), 0.0F,
                        cornerRadius, 0.0F, 0.0F, 13), $composer, 0);
            }
            $composer.endReplaceGroup();
            // Closes the card box, the outermost node VerticalCard opens.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // EntryCardRestart is shared with GameCard. Both pass entry, onClick and $changed,
            // then 0 for GameCard or 1 here.
            scope.updateScope(new EntryCardRestart(entry, onClick, $changed, 1));
        }
    }
}
