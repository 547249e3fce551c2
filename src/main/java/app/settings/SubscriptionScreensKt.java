/*
 * Builds the subscription settings screen with Jetpack Compose. SubscriptionScreen gets a
 * SettingsViewModel and collects four of its flows as state. It starts three launched effects and
 * lays out a full-screen column holding a title bar and a scrolling column of PaddedColumn cards.
 * The middle card appears only while some product in subscriptionProducts is inactive, and extra
 * content follows when selectedFeature is non-null. SubscriptionItem and IconRow each draw one
 * row: a 20-unit icon box, a weighted label, and a trailing badge or icon. Every composable
 * computes dirty bits, may skip when nothing changed, and hands its restart scope a lambda built
 * from its arguments.
 */
package app.settings;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import app.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.auth.ButtonRowLambda;
import app.callbacks.FoundationModifiers;
import app.check.StateErrors;
import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ViewModelProviderKt;
import app.coroutine.ScreenLambda;
import app.shapes.ColorFactory;
import androidx.lifecycle.ViewModelProvider;
import app.draw.BackgroundModifiers;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.internal.ComposePreconditions;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.BoxMeasurePolicies;
import app.layout.ColumnLayout;
import layout.ComposableListItem;
import app.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.RowWeight;
import app.main.MainViewModel;
import app.main.RouteEffectCollector;
import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeSetters;
import d0.StringUtils;
import app.poker.ui.IconKt;
import app.poker.ui.TextKt;
import app.welvaro.PokerAiMode;
import app.provider.AppNavKt;
import app.shapes.Shapes;
import app.support.ObjectUtils;
import fonts.TextWeight;
import app.theme.AppColors;
import app.ui.DateFormatter;
import app.ui.MessageRow;
import app.ui.StringResources;
import app.ui.profile.MultiTypeContentLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.viewmodel.LocalViewModelStoreOwner;

import com.zalnemex.pokerx.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.media.HiltViewModels;
import app.media.LifecycleIconsKt;
import app.media.LoadingPainter;
import app.media.TextUnitKt;
import me.pushy.sdk.lib.jackson.databind.introspect.WhenErrors;

public abstract class SubscriptionScreensKt {

    /**
     * Second padding value of SubscriptionScreen's scrolling content column, where it is read
     * through the local verticalPadding.
     */
    public static final float contentPadding = 20;
    /**
     * First padding value of the scrolling content column; it is also the source of rowGap.
     */
    public static final float itemSpacing = 15;

    /**
     * rowGap (15, the same as itemSpacing) and rowSpacing (5) are the two inner padding values of
     * every PaddedColumn card.
     */
    public static final float rowGap = itemSpacing;
    public static final float rowSpacing = 5;

    /**
     * The three PokerAiMode values checked for allPurchased; a product counts as owned when its
     * productId is in the activeProducts set.
     */
    public static final List subscriptionProducts = CollectionsKt.listOf(new PokerAiMode[]{PokerAiMode.POKERX_AI, PokerAiMode.GTO_CHARTS, PokerAiMode.SESSION_TRACKER_AI});

    /**
     * Each parameter owns a three-bit group in dirty: feature bits 1–3, active 4–6, date 7–9,
     * onClick 10–12. Within a group, the low flag (2, 16, 128, 1024) means "same" and the next one
     * (4, 32, 256, 2048) means "changed". changedInstance compares by identity, so a new lambda or
     * Date object always counts as changed.
     */
    public static final void SubscriptionItem(PokerAiMode feature, boolean active, Date date, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1273787488);
        int dirty = changed | (composer.changed(feature.ordinal()) ? 4 : 2) | (composer.changed(active) ? 32 : 16)
                | (composer.changedInstance(date) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // The mask 0x493 (1171) keeps bit 0 and the four "same" flags. With changed 0 and every
        // argument unchanged, dirty is 2|16|128|1024 = 1170, so the first argument is false and
        // the body may be skipped. If only active changed, dirty holds 32 instead of 16, the
        // masked value is 1154, and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // An active subscription row is not clickable.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F)
                    .then(active ? companion : FoundationModifiers.clickable(companion, false, null, onClick, 15));
            float verticalPadding = 12;
            // Vertical padding of 12 around the row; the same value becomes the first padding
            // value of the label column below.
            Modifier paddedRowModifier = LayoutModifiers.paddingSymmetric(rowModifier, 0.0F, verticalPadding, 1);
            Alignment.Vertical verticalAlignment = AlignmentCompanion.CenterVertically;
            // Lays out the row's children from the start edge, centred vertically.
            MeasurePolicy rememberedRow = BoxLayout.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            // This key hash and the current composition locals are captured before the node is
            // started, then written onto it through the setters below.
            int id = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier align = ModifierComposer.materializeModifier(paddedRowModifier, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.Constructor;
            // Creates a new layout node on first composition and reuses the existing one on
            // recomposition. The icon box and the label column repeat the same setup sequence:
            // measure policy, locals, key hash, deferred apply, modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(rememberedRow, setMeasurePolicy, composer);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeUpdater.set(mCompositionContext, setLocals, composer);
            Integer keyHash = id;
            ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, setKeyHash);
            ComposeNodeDefaultSetter applyDeferred = ComposeUiNodeSetters.ApplyDeferred;
            ComposeUpdater.applyDeferred(composer, applyDeferred);
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeUpdater.set(align, setModifier, composer);

            // A fixed 20-unit box with top-start alignment that holds the 16-unit feature icon.
            Modifier iconBoxModifier = SizeKt.size(companion, 20);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int boxId = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierComposer.materializeModifier(iconBoxModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(boxLocals, setLocals, composer);
            StringUtils.setKeyHashAndApply(boxId, composer, setKeyHash, composer, applyDeferred);
            ComposeUpdater.set(boxModifier, setModifier, composer);

            ImageVector featureIcon = feature.getIcon();
            long textColor = AppColors.textPrimary;
            float iconSize = 16;
            IconKt.Icon(featureIcon, null, SizeKt.size(companion, iconSize), textColor, composer, 3504, 0);
            // Closes the icon box node; the next sibling in the row is the label column.
            composer.endNode();
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0F > 0.0)) {
                ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the label column all row width left after the icon box and the
            // trailing badge or icon.
            Modifier weight = LayoutModifiers.paddingEach(new RowWeight(1.0F, true), verticalPadding, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy alignment = ColumnLayout.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
            int columnId = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierComposer.materializeModifier(weight, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(alignment, setMeasurePolicy, composer);
            ComposeUpdater.set(columnLocals, setLocals, composer);
            StringUtils.setKeyHashAndApply(columnId, composer, setKeyHash, composer, applyDeferred);
            ComposeUpdater.set(columnModifier, setModifier, composer);

            String label;
            // Each ordinal reads its label inside its own replace group with a distinct key, so
            // switching feature swaps whole groups. For example, ordinal 1 reads
            // SettingsSubscription_LabelGTOChart. Ordinal 3 is not in subscriptionProducts; it
            // gets an empty group and an empty label. Any other ordinal opens and closes a group,
            // then hands off to throwNoWhenBranch.
            switch (feature.ordinal()) {
                case 0:
                    label = ObjectUtils.replaceGroupString(composer, 583436285, R.string.SettingsSubscription_LabelPokerAI, composer, false);
                    break;
                case 1:
                    label = ObjectUtils.replaceGroupString(composer, 583439422, R.string.SettingsSubscription_LabelGTOChart, composer, false);
                    break;
                case 2:
                    label = ObjectUtils.replaceGroupString(composer, 583442854, R.string.SettingsSubscription_LabelSessionTrackerAI, composer, false);
                    break;
                case 3:
                    composer.startReplaceGroup(906963419);
                    composer.endReplaceGroup();
                    label = "";
                    break;
                default:
                    composer.startReplaceGroup(583434838);
                    composer.endReplaceGroup();
                    WhenErrors.throwNoWhenBranch();
                    return;
            }
            TextKt.Text(label, null, textColor, TextUnitKt.getSp(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);

            // Both branches open a replace group with different keys, and the single
            // endReplaceGroup after them closes whichever one was opened. A null date leaves that
            // group empty, so no "valid until" line is drawn.
            if (date != null) {
                composer.startReplaceGroup(-1518026245);
                Object[] formatArgs = new Object[1];
                // Style 2 is DateFormat.MEDIUM in the locale from DateFormatter.currentLocale().
                // Setting a fresh GregorianCalendar makes the date print in Gregorian fields
                // whatever calendar the locale would choose. The result is the only format
                // argument of the "valid until" string.
                DateFormat dateInstance = DateFormat.getDateInstance(2, DateFormatter.currentLocale());
                dateInstance.setCalendar(new GregorianCalendar());
                formatArgs[0] = dateInstance.format(date);
                String format = StringResources.formattedStringResource(R.string.SettingsSubscription_LabelValidUntil, formatArgs, composer);
                long secondaryColor = AppColors.textSecondary;
                long smallFontSize = TextUnitKt.getSp(12);
                // Secondary colour at 12 sp; its padding call passes 3 as the second value,
                // spacing it from the label above.
                TextKt.Text(format, LayoutModifiers.paddingEach(companion, 0.0F, 3, 0.0F, 0.0F, 13), secondaryColor, smallFontSize, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 25008, 0, 262120);
            } else {
                composer.startReplaceGroup(-1524815896);
            }
            composer.endReplaceGroup();
            // Closes the label column; the trailing badge or icon becomes the row's third child.
            composer.endNode();

            // An active item shows a badge: a pill-clipped badgeBackground with padding 10 and 4,
            // and 12 sp text in EMPHASIS weight. An inactive item shows the LoadingPainter icon
            // instead, which fits with only inactive rows being clickable.
            if (active) {
                composer.startReplaceGroup(-1020824687);
                String format2 = StringResources.stringResource(R.string.SettingsSubscription_BadgeActive, composer);
                long badgeFontSize = TextUnitKt.getSp(12);
                FontWeight badgeWeight = TextWeight.EMPHASIS;
                TextKt.Text(format2, LayoutModifiers.padding(FoundationModifiers.background(BackgroundModifiers.clip(companion, ColorFactory.pillShape()), AppColors.badgeBackground, Shapes.RECTANGLE), 10, 4), textColor, badgeFontSize, null, badgeWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1020368677);
                IconKt.Icon(LoadingPainter.icon(), null, SizeKt.size(companion, iconSize), textColor, composer, 3504, 0);
                composer.endReplaceGroup();
            }
            // Closes the row node opened at the start of the body.
            composer.endNode();
        } else {
            // Nothing relevant changed, so the previously emitted nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be restarted. The scope gets a
        // MultiTypeContentLambda holding the same four arguments and the caller's original changed
        // value, not the computed dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiTypeContentLambda(feature, active, date, onClick, changed, 2));
        }
    }

    /**
     * Draws the same row shape as SubscriptionItem, but the row is always clickable, the icon and
     * label text come from the arguments, and the trailing element is always the LoadingPainter
     * icon. changed comes first and icon last among the parameters, while the dirty groups follow
     * the order icon (bits 1–3), label (4–6), onClick (7–9).
     */
    public static final void IconRow(int changed, String label, Function0 onClick, Composer composer, ImageVector icon) {
        composer.startRestartGroup(1155716126);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 (147) keeps bit 0 and the flags 2, 16 and 128. All three arguments unchanged
        // with changed 0 gives dirty 146, so the body may be skipped. A changed label gives 162
        // and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier clickableRowModifier = FoundationModifiers.clickable(SizeKt.fillMaxWidth(companion, 1.0F), false, null, onClick, 15);
            float verticalPadding = 12;
            Modifier paddedRowModifier = LayoutModifiers.paddingSymmetric(clickableRowModifier, 0.0F, verticalPadding, 1);
            Alignment.Vertical verticalAlignment = AlignmentCompanion.CenterVertically;
            MeasurePolicy rememberedRow = BoxLayout.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            int id = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier align = ModifierComposer.materializeModifier(paddedRowModifier, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(rememberedRow, setMeasurePolicy, composer);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeUpdater.set(mCompositionContext, setLocals, composer);
            Integer keyHash = id;
            ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, setKeyHash);
            ComposeNodeDefaultSetter applyDeferred = ComposeUiNodeSetters.ApplyDeferred;
            ComposeUpdater.applyDeferred(composer, applyDeferred);
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeUpdater.set(align, setModifier, composer);

            Modifier iconBoxModifier = SizeKt.size(companion, 20);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int boxId = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierComposer.materializeModifier(iconBoxModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(boxLocals, setLocals, composer);
            StringUtils.setKeyHashAndApply(boxId, composer, setKeyHash, composer, applyDeferred);
            ComposeUpdater.set(boxModifier, setModifier, composer);

            long textColor = AppColors.textPrimary;
            float iconSize = 16;
            // dirty & 0xe forwards the icon argument's change bits as Icon's first-parameter bits.
            // For example, a changed icon contributes 4, combined with the constant flags 0xdb0.
            IconKt.Icon(icon, null, SizeKt.size(companion, iconSize), textColor, composer, dirty & 0xe | 0xdb0, 0);
            // Closes the icon box. Here the label Text is a direct child of the row, with no
            // column around it.
            composer.endNode();

            long fontSize = TextUnitKt.getSp(17);
            if (!(1.0F > 0.0)) {
                ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // dirty >> 3 & 0xe moves the label's bits (4–6) down to Text's first-parameter group.
            // For example, an unchanged label gives 16 >> 3 = 2.
            TextKt.Text(label, LayoutModifiers.paddingEach(new RowWeight(1.0F, true), verticalPadding, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6180, 0, 262120);

            IconKt.Icon(LoadingPainter.icon(), null, SizeKt.size(companion, iconSize), textColor, composer, 3504, 0);
            // Closes the row node after the trailing icon.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRowLambda(icon, label, onClick, changed, 3));
        }
    }

    /**
     * Wraps the content in a card: full width, a fourth outer padding value of 15, clipped to a
     * shape with corner radius 10, filled with cardBackground, then padded by rowGap and
     * rowSpacing before the column's measure policy is applied.
     */
    public static final void PaddedColumn(ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(133003959);
        // Only bit 0 and the flag 2 are checked. Every caller here passes 6, so 6 & 3 = 2, the
        // first argument is false and bit 0 is clear, which leaves the skip decision to
        // shouldExecute.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier cardModifier = LayoutModifiers.padding(FoundationModifiers.background(BackgroundModifiers.clip(LayoutModifiers.paddingEach(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    0.0F, 0.0F, 0.0F, 15, 7), ColorFactory.roundedShape(10)), AppColors.cardBackground, Shapes.RECTANGLE), rowGap, rowSpacing);
            MeasurePolicy alignment = ColumnLayout.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier align = ModifierComposer.materializeModifier(cardModifier, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(alignment, ComposeUiNodeSetters.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            ComposeUpdater.applyDeferred(composer, ComposeUiNodeSetters.ApplyDeferred);
            ComposeUpdater.set(align, ComposeUiNodeSetters.SetModifier, composer);

            // Runs the card's content lambda after the column node's measure policy, locals, key
            // hash and modifier are set.
            ObjectUtils.invokeAndWrite(6, composableLambda, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableListItem(composableLambda, changed, 8));
        }
    }

    /**
     * The viewModel parameter's bit group is forced to 0x10 ("same"), so only mainViewModel and
     * bit 0 decide skipping. Mask 0x13 (19) against 18: with changed 0 and an unchanged
     * mainViewModel, dirty is 2|16 = 18 and the body may be skipped.
     */
    public static final void SubscriptionScreen(MainViewModel mainViewModel, SettingsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1801852762);
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        SettingsViewModel resultViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            SettingsViewModel screenViewModel;
            // In the defaults block, the passed viewModel is kept only when bit 0 of changed is
            // set and the defaults are still valid. Every other call resolves a SettingsViewModel
            // from the local ViewModelStoreOwner instead.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composer);
                // Without a ViewModelStoreOwner, the screen reports an illegal state with that
                // message and returns before any UI is emitted.
                if (current == null) {
                    StateErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory mKoinScope = HiltViewModels.currentScope(current, composer);
                composer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it provides them, otherwise
                // CreationExtras.Empty. These are passed along with the factory taken from the
                // owner.
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is resolved by class from the owner's store, so composables using
                // the same owner share one SettingsViewModel instance.
                ViewModel mViewModel = ViewModelProviderKt.resolveViewModel(SettingsViewModel.class, current, null, mKoinScope, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                screenViewModel = (SettingsViewModel) mViewModel;
            }
            composer.endDefaults();
            // Each flow becomes Compose state, so reading its value below makes this function
            // recompose when the flow emits. activeProducts is read as a Set of product ids.
            State selectedFeature = LifecycleIconsKt.collectAsState(screenViewModel.selectedFeature, composer);
            State activeProducts = LifecycleIconsKt.collectAsState(screenViewModel.activeProducts, composer);
            MutableState subscriptionState = LifecycleIconsKt.collectAsState(screenViewModel.subscriptionState, composer);
            MutableState closeRequested = LifecycleIconsKt.collectAsState(screenViewModel.closeRequested, composer);

            // True when every subscription product is already active.
            List purchasedProducts = subscriptionProducts;
            // Starts true and turns false at the first product whose productId is missing from
            // activeProducts. For example, if the set holds the ids of the first two products
            // only, the third lookup fails, allPurchased becomes false, and the middle card is
            // shown.
            boolean allPurchased = true;
            if (!purchasedProducts.isEmpty()) {
                Iterator it = purchasedProducts.iterator();
                while (it.hasNext()) {
                    if (!((Set) activeProducts.getValue()).contains(((PokerAiMode) it.next()).productId)) {
                        allPurchased = false;
                        break;
                    }
                }
            }

            Unit unit = Unit.INSTANCE;
            // The ScreenViewTask is rebuilt only when the view model instance changes or nothing
            // is remembered yet (ComposerCompanion.Empty). Otherwise the remembered one is reused
            // for the Unit-keyed effect.
            boolean invalidated = composer.changedInstance(screenViewModel);
            Object remember = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalidated || remember == empty) {
                remember = new ScreenViewTask(screenViewModel, null, 2);
                composer.updateRememberedValue(remember);
            }
            ComposeUpdater.LaunchedEffect(unit, (Function2) remember, composer);
            // A bitwise | is used so both changedInstance calls always run. Each call consumes a
            // slot in the composer, and short-circuiting would misalign the slot reads on later
            // compositions.
            boolean launcherInvalidated = composer.changedInstance(screenViewModel) | composer.changedInstance(mainViewModel);
            Object remember2 = composer.rememberedValue();
            if (launcherInvalidated || remember2 == empty) {
                remember2 = new SettingsLauncher(screenViewModel, mainViewModel, null, 14);
                composer.updateRememberedValue(remember2);
            }
            ComposeUpdater.LaunchedEffect(unit, (Function2) remember2, composer);

            // The third effect is keyed on the current closeRequested value. Its
            // RouteEffectCollector is rebuilt when the closeRequested state object or the
            // mainViewModel instance changes.
            Boolean isClosing = (Boolean) closeRequested.getValue();
            boolean collectorInvalidated = composer.changed(closeRequested) | composer.changedInstance(mainViewModel);
            Object routeCollector = composer.rememberedValue();
            if (collectorInvalidated || routeCollector == empty) {
                routeCollector = new RouteEffectCollector(mainViewModel, closeRequested, null, 16);
                composer.updateRememberedValue(routeCollector);
            }
            ComposeUpdater.LaunchedEffect(isClosing, (Function2) routeCollector, composer);

            Modifier fillMaxSize = SizeKt.FillWholeMaxSize;
            // The outer column fills the screen on screenBackground and holds the title bar and
            // the scrolling content, stacked from the top.
            Modifier screenModifier = FoundationModifiers.background(fillMaxSize, AppColors.screenBackground, Shapes.RECTANGLE);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = Arrangement.Top;
            Alignment.Horizontal horizontalAlignment = AlignmentCompanion.Start;
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(topArrangement, horizontalAlignment, composer, 0);
            int rowId = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ModifierComposer.materializeModifier(screenModifier, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(columnMeasurePolicy, setMeasurePolicy, composer);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeUpdater.set(mCompositionContext, setLocals, composer);
            Integer keyHash = rowId;
            ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, setKeyHash);
            ComposeNodeDefaultSetter applyDeferred = ComposeUiNodeSetters.ApplyDeferred;
            ComposeUpdater.applyDeferred(composer, applyDeferred);
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeUpdater.set(outerModifier, setModifier, composer);
            // Title bar showing the SettingsSubscription_NavTitle string. Its TopBarLambda
            // content, built with mainViewModel, is remembered under a fixed key.
            MessageRow.showMessageRow(StringResources.stringResource(R.string.SettingsSubscription_NavTitle, composer), 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-1382606958, new TopBarLambda(mainViewModel, 7, (byte) 0), composer), null, composer, 24576, 46);

            // The content column applies insets padding, then scrolls vertically with a remembered
            // scroll state, then adds the itemSpacing and contentPadding values.
            Modifier contentModifier = FoundationModifiers.verticalScroll(LayoutModifiers.insetsPadding(fillMaxSize), FoundationModifiers.rememberScrollState(composer), true);
            float verticalPadding = contentPadding;
            Modifier rowContentModifier = LayoutModifiers.padding(contentModifier, itemSpacing, verticalPadding);
            MeasurePolicy columnMeasurePolicy2 = ColumnLayout.columnMeasurePolicy(topArrangement, horizontalAlignment, composer, 0);
            int rowId2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mCompositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier rowInnerModifier = ModifierComposer.materializeModifier(rowContentModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnMeasurePolicy2, setMeasurePolicy, composer);
            ComposeUpdater.set(mCompositionContext2, setLocals, composer);
            StringUtils.setKeyHashAndApply(rowId2, composer, setKeyHash, composer, applyDeferred);
            ComposeUpdater.set(rowInnerModifier, setModifier, composer);
            resultViewModel = screenViewModel;
            // The first card gets the view model plus the activeProducts and subscriptionState
            // states, so the card body can read them.
            PaddedColumn(ComposableLambdas.rememberLambda(341745484, new ScreenLambda(resultViewModel, activeProducts, subscriptionState, 24), composer), composer, 6);
            // The second card sits in its own replace group, and an empty group with a different
            // key takes its place once every product is active. This keeps the third card's slots
            // stable when allPurchased flips.
            if (!allPurchased) {
                composer.startReplaceGroup(1938602566);
                PaddedColumn(ComposableLambdas.rememberLambda(-738996377, new SettingsLambda(resultViewModel, 3), composer), composer, 6);
            } else {
                composer.startReplaceGroup(1934028144);
            }
            composer.endReplaceGroup();
            PaddedColumn(ComposableLambdas.rememberLambda(1160267331, new SettingsLambda(resultViewModel, 4), composer), composer, 6);
            // The first endNode closes the scrolling content column and the second closes the
            // outer full-screen column.
            composer.endNode();
            composer.endNode();
            // The selected-feature content is emitted after both columns close, so it is a sibling
            // of the screen column rather than part of the scroll. It appears only while
            // selectedFeature is non-null and gets mainViewModel, the view model and that state.
            if (selectedFeature.getValue() != null) {
                composer.startReplaceGroup(-491532041);
                AppNavKt.ProvideStoreOwner(ComposableLambdas.rememberLambda(-1832019348, new ScreenLambda(mainViewModel, resultViewModel, selectedFeature, 25), composer), composer, 6);
            } else {
                composer.startReplaceGroup(-497045732);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // On the skip path the passed viewModel is kept, so the restart lambda below still
            // receives a view model.
            resultViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures resultViewModel, which is the resolved one when the body
            // ran, together with the caller's original changed value.
            scope.updateScope(new SettingsScreenContent(mainViewModel, resultViewModel, changed, 9));
        }
    }
}
