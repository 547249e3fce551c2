/*
 * Builds a settings screen from composable pieces: an outer column holding a row rendered from the
 * title string and a scrolling column of three labeled cards. SettingsScreen resolves the settings
 * view model from the local store owner unless earlier defaults are still valid, starts three
 * effects, then emits the nested column nodes. SettingsItem, SettingsCard and SettingsSectionLabel
 * each follow the same protocol. They open a restart group, compute per-parameter change bits and
 * skip when nothing changed. Otherwise they emit nodes in a fixed setter order, then register a
 * lambda that reruns the function with the same arguments.
 */
package app.settings;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import android.content.Context;

import app.layout.SizeKt;
import app.locals.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;

import app.auth.NavigationLambda;

import app.callbacks.BackgroundKt;

import app.chat.MultiBodyCoroutine;

import app.delegates.SettingsDefaults;

import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;

import app.welrobex.ui.LabeledContentLambda;

import app.main.MainViewModel;

import app.media.HiltViewModels;
import app.media.LoadingPainter;
import app.media.TextUnitKt;

import app.poker.ui.IconKt;
import app.poker.ui.TextKt;

import app.ui.MessageRow;
import app.ui.StringResources;

import checks.ComposePreconditions;

import com.zalnemex.pokerx.R;

import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;

import content.ContentInvoker;

import koin.KoinScope;

import app.draw.BackgroundModifiers;

import app.colors.ShapeDefaults;

import errors.StateChecks;

import d0.StringUtils;

import lifecycle.ViewModelProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnArrangement;
import app.layout.ColumnKt;
import layout.ComposableListItem;
import app.layout.LayoutModifiers;
import app.layout.RowKt;
import app.layout.RowWeight;

import androidx.compose.ui.layout.MeasurePolicy;

import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNodeSetters;

import viewmodel.LocalViewModelStoreOwner;

import app.shapes.ColorFactory;

import app.fonts.FontWeight;

import app.theme.AppColors;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class SettingsScreenKt {

    /**
     * MediumPadding and LargePadding are the two symmetric padding values of the scrolling list in
     * SettingsScreen. ButtonSpacing and SmallPadding are the two inner padding values of each
     * card.
     */
    public static final float LargePadding = 20;
    public static final float MediumPadding = 15;
    /**
     * Aliases MediumPadding, so changing MediumPadding also changes the inner padding of every
     * card.
     */
    public static final float ButtonSpacing = MediumPadding;
    public static final float SmallPadding = 5;

    /**
     * Emits one full-width tappable row of a boxed icon, the title, an optional subtitle and a
     * trailing icon, all light gray. Bit 4 of defaults replaces subtitle with null, and bit 8
     * replaces enabled with false.
     */
    public static final void SettingsItem(final ImageVector icon, final String title, final String subtitle, boolean enabled, final Function0 action, Composer composer, final int changed, final int defaults) {
        // The key identifies this group in the slot table, and the restart lambda registered at
        // the end reruns exactly this group.
        composer.startRestartGroup(-473959600);
        // Each parameter owns a pair of flag values: icon 2 and 4, title 16 and 32, subtitle 128
        // and 256, enabled 1024 and 2048, action 8192 and 16384. In each pair the larger value
        // means changed and the smaller means the same as the last pass. Icon and title are always
        // compared by the composer.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int dirtyFlags;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // A defaulted subtitle is not compared. 0x180 sets both 128 and 256, and the skip test
            // below reads only 128, so it counts as unchanged.
            dirtyFlags = dirty | 0x180;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirtyFlags = dirty | (composer.changed(subtitle) ? 256 : 128);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirtyFlags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyFlags |= composer.changed(enabled) ? 2048 : 1024;
        }
        int allDirty = dirtyFlags | (composer.changedInstance(action) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the smaller bit of each of the five pairs, and the result equals
        // 9362 only when all five report unchanged and nothing forces a run. For example, 2 + 16 +
        // 128 + 1024 + 8192 = 9362 allows a skip. A changed title gives 32 instead of 16, the
        // masked value becomes 9346, and the row recomposes.
        if (composer.shouldExecute((allDirty & 0x2493) != 9362, allDirty & 1)) {
            // Defaults are applied only on the executing path. When the group skips, subtitleValue
            // keeps the argument as passed, and that value reaches the restart lambda.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            // clickable comes before the padding in the chain, so the vertical padding of 12 lies
            // inside the tap area.
            Modifier clickableRow = BackgroundKt.clickable(SizeKt.fillMaxWidth(companion, 1.0F), false, null, action, 15);
            float rowPadding = 12;
            Modifier rowModifier = LayoutModifiers.paddingSymmetricWithDefaults(clickableRow, 0.0F, rowPadding, 1);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ModifierComposer.materialize(rowModifier, composer);
            ComposeNodeFactory constructor = ComposeUiNodeSetters.Constructor;
            // The row node: it is created on the first insertion and reused afterwards, then its
            // setters run in the fixed order. Its children are the icon box, the title, the
            // optional subtitle and the trailing icon, and it is closed by the last endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeUpdater.set(rowLocals, setLocals, composer);
            Integer boxedKeyHash = rowKeyHash;
            ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            ComposeNodeDefaultSetter initBlock = ComposeUiNodeSetters.InitBlock;
            ComposeUpdater.applyDefault(composer, initBlock);
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeUpdater.set(materializedRow, setModifier, composer);
            // A fixed box of 20 around the icon of 16 gives the title the same start position
            // whatever the icon's own bounds.
            Modifier modifierO = SizeKt.size(companion, 20);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedIconBox = ModifierComposer.materialize(modifierO, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(iconBoxPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(iconLocals, setLocals, composer);
            // Takes the same key hash, setter and init block that the row node passed to two
            // separate calls.
            StringUtils.applyKeyHash(iconKeyHash, composer, setKeyHash, composer, initBlock);
            ComposeUpdater.set(materializedIconBox, setModifier, composer);
            long lightGray = AppColors.LightGray;
            float iconSize = 16;
            // Mirrored horizontally when enabled
            IconKt.Icon(icon, null, SizeKt.size(companion, iconSize).then(enabled ? BackgroundModifiers.scale(companion, -1.0F, 1.0F) : companion), lightGray, composer, allDirty & 0xe | 0xc30, 0);
            // Closes the icon box so that the following text is a sibling in the row, not a child
            // of the box.
            composer.endNode();
            long titleSize = TextUnitKt.getSp(17);
            if (!(1.0F > 0.0)) {
                ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Shifting right by 3 moves the title's pair (16 and 32) down to 2 and 4, the position
            // of Text's first parameter. The title gets weight 1 with fill true, so it takes the
            // row width left after the fixed-size icons, which pushes the trailing icon to the
            // end.
            TextKt.Text(title, LayoutModifiers.paddingWithDefaults(new RowWeight(1.0F, true), rowPadding, 0.0F, 0.0F, 0.0F, 14), lightGray, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, allDirty >> 3 & 0xe | 0x6180, 0, 262120);
            // Each branch opens a replace group with its own key, so switching between having and
            // not having a subtitle replaces the group instead of matching old slots against new
            // content. Both branches share the endReplaceGroup below.
            if (subtitleValue != null) {
                composer.startReplaceGroup(-1326079738);
                long subtitleSize = TextUnitKt.getSp(14);
                // Shifting right by 6 brings the subtitle's pair (128 and 256) down to the
                // position of Text's first parameter.
                TextKt.Text(subtitleValue, LayoutModifiers.paddingWithDefaults(companion, 0.0F, 0.0F, 8, 0.0F, 11), lightGray, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, allDirty >> 6 & 0xe | 0x61b0, 0, 262120);
            } else {
                composer.startReplaceGroup(-1334996082);
            }
            composer.endReplaceGroup();
            IconKt.Icon(LoadingPainter.getIcon(), null, SizeKt.size(companion, iconSize), lightGray, composer, 3504, 0);
            // Closes the row node. The icon box was closed earlier, so the two endNode calls match
            // the two startReusableNode calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the lambda gets the original changed
        // and defaults, so a rerun redoes the same default handling.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LabeledContentLambda(icon, title, subtitleValue, enabled, action, changed, defaults));
        }
    }

    /**
     * Wraps content in a full-width card column with a rounded Layer2 background, and invokes the
     * content lambda after the column's setters.
     */
    public static final void SettingsCard(final ComposableLambda content, Composer composer, final int changed) {
        composer.startRestartGroup(1848351124);
        // Only bit 0 and the content's pair are tested. Callers here pass 6, and 6 & 3 = 2 reports
        // the content unchanged, so the card may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Modifier order decides placement: the padding applied before clip and background
            // lies outside the colored card, while the final paddingSymmetric lies inside it.
            Modifier modifierC = LayoutModifiers.paddingSymmetric(BackgroundKt.background(BackgroundModifiers.clip(LayoutModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 0.0F, 0.0F, 15, 7), ColorFactory.roundedCornerShape(10)), AppColors.Layer2, ShapeDefaults.RectangleShape), ButtonSpacing, SmallPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ModifierComposer.materialize(modifierC, composer);
            ComposeNodeFactory constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, ComposeUiNodeSetters.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            ComposeUpdater.applyDefault(composer, ComposeUiNodeSetters.InitBlock);
            ComposeUpdater.set(modifierC2, ComposeUiNodeSetters.SetModifier, composer);
            ContentInvoker.invokeContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableListItem(content, changed, 9));
        }
    }

    /**
     * Emits one section heading: size 18 light gray text with the section font weight and a
     * padding of 10.
     */
    public static final void SettingsSectionLabel(final String str, Composer composer, final int changed) {
        composer.startRestartGroup(451800249);
        // There is only one parameter, so its pair is 2 (same) or 4 (changed). For example,
        // changed 0 with an equal string gives 0 | 2 = 2, dirty & 3 equals 2, and the label may
        // skip.
        int dirty = changed | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long lightGray = AppColors.LightGray;
            long textSize = TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight weight = FontWeight.SectionWeight;
            // dirty & 0xe forwards the string's change bits to the first parameter slot of Text.
            TextKt.Text(str, LayoutModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 10, 7), lightGray, textSize, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x1861b0, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new NavigationLambda(str, changed, 11));
        }
    }

    /**
     * Full settings screen. The viewModel argument acts as a default value and is replaced on a
     * fresh pass by a model resolved from the local view-model store owner.
     */
    public static final void SettingsScreen(MainViewModel mainViewModel, SettingsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(719719136);
        // 0x10 marks the viewModel slot as unchanged without comparing it, so the skip test
        // depends only on bit 0 and mainViewModel's pair. An unchanged mainViewModel contributes
        // 2, and 2 + 16 = 18 allows a skip.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        SettingsViewModel resolvedViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults stored earlier are still valid,
            // resolution is skipped and the passed viewModel is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // Resolution needs a store owner from the composition locals, and a missing owner
                // goes to throwIllegalState with the given message.
                ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.current(composer);
                if (localViewModelStoreOwner == null) {
                    StateChecks.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope koinScope = HiltViewModels.rememberScope(localViewModelStoreOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them on, and any other owner
                // gets the empty extras.
                CreationExtras defaultViewModelCreationExtras = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The model is looked up by class with the owner, the remembered scope and the
                // extras; the null argument leaves it without a key.
                ViewModel resolved = ViewModelProviderKt.resolveViewModel(SettingsViewModel.class, localViewModelStoreOwner, null, koinScope, defaultViewModelCreationExtras, composer);
                // The two endReplaceGroup calls close the two replaceable groups opened above,
                // innermost first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resolvedViewModel = (SettingsViewModel) resolved;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Unit unit = Unit.INSTANCE;
            Object initialEffect = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // This effect object has no inputs, so it is created on the first pass only and reused
            // afterwards.
            if (initialEffect == empty) {
                initialEffect = new SettingsDefaults(2, null, 27);
                composer.updateRememberedValue(initialEffect);
            }
            // All three effects use the constant Unit as their key, which never changes between
            // passes.
            ComposeUpdater.launchedEffect(unit, (Function2) initialEffect, composer);
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object viewModelEffect = composer.rememberedValue();
            if (viewModelChanged || viewModelEffect == empty) {
                viewModelEffect = new SettingsViewModelAction(resolvedViewModel, null, 1);
                composer.updateRememberedValue(viewModelEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) viewModelEffect, composer);
            // The non-short-circuit | makes both changedInstance calls run on every pass. Each
            // call occupies its own slot, and skipping the second would misalign the slots read
            // after it.
            boolean contextChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new MultiBodyCoroutine(resolvedViewModel, context, null, 25);
                composer.updateRememberedValue(contextEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) contextEffect, composer);
            // One full-size modifier serves as the base of both the outer column's background and
            // the scrolling list.
            Modifier fillMaxSize = SizeKt.FillWholeMaxSize;
            Modifier modifierG = BackgroundKt.background(fillMaxSize, AppColors.OffBlack, ShapeDefaults.RectangleShape);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
            Alignment.Horizontal start = AlignmentCompanion.Start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ModifierComposer.materialize(modifierG, composer);
            // The outer column node, emitted with the same setter order as the other nodes. It
            // holds the title row and the scrolling column and is closed by the second endNode at
            // the end.
            ComposeNodeFactory constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeUpdater.set(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            ComposeNodeDefaultSetter initBlock = ComposeUiNodeSetters.InitBlock;
            ComposeUpdater.applyDefault(composer, initBlock);
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeUpdater.set(modifierC, setModifier, composer);
            // The title row gets its slot content through a remembered lambda, and each remembered
            // lambda in this method has its own integer key.
            MessageRow.render(StringResources.stringResource(R.string.Settings_NavTitle, composer), 0L, 0L, null, ComposableLambdas.rememberComposableLambda(2085764556, new SettingsSectionContent(mainViewModel, 8, (byte) 0), composer), null, composer, 24576, 46);
            // verticalScroll comes before the padding in the chain, so the padding scrolls with
            // the content, and rememberScrollState keeps the position across recompositions.
            Modifier modifierF = BackgroundKt.verticalScroll(LayoutModifiers.layoutModifier(fillMaxSize), BackgroundKt.rememberScrollState(composer), true);
            float verticalPadding = LargePadding;
            Modifier modifierC2 = LayoutModifiers.paddingSymmetric(modifierF, MediumPadding, verticalPadding);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ModifierComposer.materialize(modifierC2, composer);
            // The inner column node, nested in the outer one. It holds the three section labels
            // and cards in order: account, app, about.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(contentPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(contentLocals, setLocals, composer);
            StringUtils.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, initBlock);
            ComposeUpdater.set(modifierC3, setModifier, composer);
            SettingsSectionLabel(StringResources.stringResource(R.string.Settings_LabelAccount, composer), composer, 0);
            // Cards get changed 6, whose low bits 2 tell SettingsCard the content is unchanged.
            // The account and about cards use SettingsSectionContent with 9 and 10, and the app
            // card uses SettingsScreenContent with both models.
            SettingsCard(ComposableLambdas.rememberComposableLambda(-181349498, new SettingsSectionContent(mainViewModel, 9, (byte) 0), composer), composer, 6);
            SettingsSectionLabel(StringResources.stringResource(R.string.Settings_LabelApp, composer), composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-536793219, new SettingsScreenContent(mainViewModel, resolvedViewModel), composer), composer, 6);
            SettingsSectionLabel(StringResources.stringResource(R.string.Settings_LabelAbout, composer), composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(729277566, new SettingsSectionContent(mainViewModel, 10, (byte) 0), composer), composer, 6);
            // Closes the inner scrolling column first, then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the argument is kept, so the restart lambda below gets whatever model the
            // caller passed.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda receives the resolved model rather than the original argument, so
            // a rerun passes that model in as viewModel.
            scopeUpdateScope.updateScope(new SettingsScreenContent(mainViewModel, resolvedViewModel, changed, 11));
        }
    }
}
