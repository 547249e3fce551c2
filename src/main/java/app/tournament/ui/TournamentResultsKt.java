/*
 * Lays out a tournament results screen by driving the Compose Composer by hand. TournamentScreen
 * resolves or reuses a TournamentListViewModel and collects its flows as state. It shows a header
 * and a strip of text labels, then one of two content variants picked by the view-mode flow, and a
 * floating button while a loading flag is true. The first variant puts its content in a bottom
 * sheet opened by the view model's expanded flag. The second holds a search field, a round
 * location button and a card for one chosen TournamentResult. Each composable computes change
 * flags for its parameters, skips when nothing changed, remembers callbacks keyed on their inputs
 * and registers a restart scope that calls it again.
 */
package app.tournament.ui;

import androidx.compose.foundation.layout.b;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.ForwardingLambda;
import app.auth.NavigationLambda;
import app.auth.ViewModelCoroutineTask;

import app.welvaro.TournamentCardSetting;

import app.draw.BackgroundModifiers;

import app.graphics.ColorAlpha;
import app.shapes.ColorInterpolator;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.material.icons.filled.WifiKt;
import androidx.compose.ui.graphics.Shape;
import app.graphics.SolidColor;

import com.zalnemex.pokerx.data.model.TournamentResult;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.core.SuspendActionContinuation;


import delegates.CompositionLocals;
import app.delegates.SettingsDefaults;


import app.dispatch.MapLambda;

import errors.ComposeErrors;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.fonts.FontWeight;

import app.format.FormatUtil;

import app.callbacks.BackgroundKt;

import androidx.compose.ui.Alignment;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;

import io.sentry.j6_2;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import koin.KoinScope;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxKt2;
import app.layout.BoxLayout;
import androidx.compose.foundation.layout.BoxScope;
import app.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.RowWeight;

import lifecycle.ViewModelProviderKt;

import app.main.MainViewModel;

import app.dispatch.UiLambda;

import app.poker.ui.ButtonComposable;
import material.ButtonElevation;
import material.ClearSelectionLambda;
import app.poker.ui.DispatchFunction;
import material.IconButtonKt;
import app.poker.ui.IconKt;
import app.poker.ui.TextKt;


import app.media.BasicTextKt;
import media.HiltViewModels;
import media.LifecycleIconsKt;
import app.media.TextUnitKt;

import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNode2;

import preconditions.ComposePreconditions;

import u2.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.CoroutineScope;

import app.shapes.ColorFactory;
import androidx.compose.foundation.shape.RoundedCornerShape;

import sheet.SheetKt;
import sheet.SheetState;

import app.support.ObjectUtils;

import app.tasks.CommentCallbackLambda;
import app.tasks.ComposeLambda;
import app.tasks.DispatchingLambda;

import app.theme.AppColors;

import app.ui.DateFormatter;
import ui.ScreenHeaderKt;

import d0.StringUtils;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

import viewmodel.LocalViewModelStoreOwner;

import views.SearchFieldKt;

import app.viewmodel.ComposeLambdaWrapper;

public abstract class TournamentResultsKt {
    /**
     * Used as the inset of the label row and, doubled, subtracted from the window width when the
     * card setting is built. For example, a width of 360 gives 360 - 2 * 12 = 336.
     */
    public static final float ContentPadding;
    public static final float CornerRadius;

    static {
        ContentPadding = 12;
        CornerRadius = 15;
    }

    /**
     * Draws a full-width surface column with an accent divider over a row. The row holds a
     * scrollable strip of chips, one per string, and a small clickable box that calls function0.
     */
    public static final void ResultLabelList(List list, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(-1109734326);
        // Each parameter owns three flag bits starting at bit 1: list uses bits 1-3 (4 changed, 2
        // same) and function0 uses bits 4-6 (32 changed, 16 same). They are ORed onto the caller's
        // flags without checking whether the caller already set them.
        int i2 = i | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16);
        // Mask 19 keeps bit 0 and the same-bits of both parameters, so the body is skipped only
        // when both report same and bit 0 is clear. For example, i = 0 with nothing changed gives
        // i2 = 2 | 16 = 18, and 18 & 19 == 18.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = b.e(modifierCompanion, 1.0f);
            long surface = AppColors.surface;
            Shape rectangleShape = ColorInterpolator.rectangleShape;
            Modifier backgroundModifier = BackgroundKt.background(fillMaxWidth, surface, rectangleShape);
            MeasurePolicy columnMeasure = BoxKt2.columnMeasure(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ModifierComposer.materialize(backgroundModifier, composer);
            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory ctor = ComposeUiNode.Constructor;
            // Each node here is emitted in the same order: start the node, create it on first
            // insertion or reuse the existing one, then set the measure policy, locals, composite
            // key hash, defaults and modifier. Changing this order would put the node tree out of
            // step with the composer's slots.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(columnMeasure, setMeasurePolicy, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(localMap, setDensity, composer);
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.setInt(composer, hash, setCompositeKeyHash);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.setDefaults(composer, setDefaults);
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(materialize, setModifier, composer);
            ButtonComposable.divider(1, 432, 1, AppColors.accent, null, composer);
            // The inner row fills the width, is padded by ContentPadding and 12, and spaces its
            // two children 10 apart.
            Modifier rowModifier = LayoutModifiers.padding(b.e(modifierCompanion, 1.0f), ContentPadding, 12);
            float spacing = 10;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = Arrangement.spacedBy(spacing);
            Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            MeasurePolicy rowMeasure = BoxLayout.rowMeasure(spacedBy, centerVertically, composer, 54);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ModifierComposer.materialize(rowModifier, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowMeasure, setMeasurePolicy, composer);
            ComposeUpdater.set(localMap2, setDensity, composer);
            StringUtils.updateHash(hash2, composer, setCompositeKeyHash, composer, setDefaults);
            ComposeUpdater.set(materialize2, setModifier, composer);
            if (!(1.0f > 0.0)) {
                ComposePreconditions.require("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the label strip take whatever width the clear box leaves.
            // The strip scrolls horizontally when the chips are wider than that.
            Modifier labelsModifier = BackgroundKt.horizontalScroll(new RowWeight(1.0f, true), BackgroundKt.rememberedSpacing(composer), false);
            float labelSpacing = 8;
            MeasurePolicy labelsMeasure = BoxLayout.rowMeasure(Arrangement.spacedBy(labelSpacing), centerVertically, composer, 54);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ModifierComposer.materialize(labelsModifier, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(labelsMeasure, setMeasurePolicy, composer);
            ComposeUpdater.set(localMap3, setDensity, composer);
            StringUtils.updateHash(hash3, composer, setCompositeKeyHash, composer, setDefaults);
            // The iterator setup also applies the strip's modifier. Each element is cast to String
            // and drawn in list order; an empty list gives an empty strip, but the clear box is
            // still drawn.
            Iterator iterator = ObjectUtils.initIterator(composer, materialize3, setModifier, 648400336, list);
            while (iterator.hasNext()) {
                ResultLabel((String) iterator.next(), composer, 0);
            }
            // Closes the group opened with the iterator, then the label strip's node, before the
            // clear box is emitted as the row's second child.
            composer.endReplaceGroup();
            composer.endNode();
            // The clear box is clipped to a rounded shape of radius 10 with the outline colour
            // behind it, and padded 10 by 8 around its icon.
            Modifier clearBackground = BackgroundKt.background(BackgroundModifiers.clip(modifierCompanion, ColorFactory.cornerShape(spacing)), AppColors.outline, rectangleShape);
            // The wrapper around function0 is rebuilt on first composition or when function0's
            // bits equal 32, which means changed. Otherwise the remembered wrapper is reused so
            // the clickable modifier keeps the same callback.
            boolean clearChanged = (i2 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (clearChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ForwardingLambda(19, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clearButton = LayoutModifiers.padding(BackgroundKt.clickable(clearBackground, false, null, (Function0) rememberedValue, 15), spacing, labelSpacing);
            MeasurePolicy boxMeasure = BoxKt.boxMeasure(AlignmentCompanion.TopStart, false);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ModifierComposer.materialize(clearButton, composer);
            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory ctor2 = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor2);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxMeasure, ComposeUiNode.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap4, ComposeUiNode.SetDensity, composer);
            ComposeUpdater.setInt(composer, hash4, ComposeUiNode.SetCompositeKeyHash);
            ComposeUpdater.setDefaults(composer, ComposeUiNode.SetDefaults);
            ComposeUpdater.set(materialize4, ComposeUiNode.SetModifier, composer);
            ImageVector onlineIcon = PublicKt.getPublic(Icons.Filled.INSTANCE);
            long textPrimary = AppColors.textPrimary;
            // A 14-unit icon tinted textPrimary, drawn with no content description.
            IconKt.Icon(onlineIcon, null, b.o(modifierCompanion, 14), textPrimary, composer, 3504, 0);
            // Three nodes are still open here: the clear box, the inner row and the outer column.
            // endNodes is passed one flag for each.
            ObjectUtils.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope calls this composable again with the same list and callback when
            // state it read is invalidated.
            endRestartGroup.updateScope(new DispatchingLambda(i, 14, list, function0));
        }
    }

    /**
     * Draws one string as a bold 15sp chip. The chip is clipped to radius 20 and filled with
     * chipBackground.
     */
    public static final void ResultLabel(String str, Composer composer, int i) {
        composer.startRestartGroup(1741170376);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        // Only one parameter is tracked, so mask 3 (bit 0 plus the same-bit of str) decides
        // skipping: i2 == 2 means unchanged and not forced.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            float cornerRadius = 20;
            RoundedCornerShape cornerShape = ColorFactory.cornerShape(cornerRadius);
            Modifier background = BackgroundKt.background(BackgroundModifiers.clip(ModifierCompanion.INSTANCE, cornerShape), AppColors.chipBackground, ColorInterpolator.rectangleShape);
            // The border uses the same radius as the clip so it follows the rounded edge. Its
            // colour is surfaceVariant at 6% alpha and its width is 1.
            Modifier border = BackgroundKt.border(background, 1, ColorAlpha.withAlpha(0.06f, ColorAlpha.surfaceVariant), ColorFactory.cornerShape(cornerRadius));
            Modifier m = LayoutModifiers.padding(border, 12, 7);
            MeasurePolicy boxMeasure = BoxKt.boxMeasure(AlignmentCompanion.TopStart, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier updated = ModifierComposer.materialize(m, composer);
            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory ctor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxMeasure, ComposeUiNode.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNode.SetDensity, composer);
            ComposeUpdater.setInt(composer, hash, ComposeUiNode.SetCompositeKeyHash);
            ComposeUpdater.setDefaults(composer, ComposeUiNode.SetDefaults);
            ComposeUpdater.set(updated, ComposeUiNode.SetModifier, composer);
            long fontSize = TextUnitKt.sp(15);
            androidx.compose.ui.text.font.FontWeight bold = FontWeight.Bold;
            // (i2 & 14) passes str's three change bits on to Text, so Text can skip when the
            // string is unchanged.
            TextKt.Text(str, null, AppColors.textPrimary, fontSize, null, bold, 0L, null, null, 0L, 0, false, 1, 0, null, composer, (i2 & 14) | 1597824, 24576, 245674);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NavigationLambda(str, i, 3));
        }
    }

    /**
     * Collects the view model's flows and hands them to a bottom sheet. The sheet opens while
     * isExpanded is true and is dismissed through a callback into the view model.
     */
    public static final void ResultsListContent(MainViewModel mainViewModel, TournamentListViewModel filterCallbacks, TournamentCardSetting tournamentCardSetting, Composer composer, int i) {
        composer.startRestartGroup(-377164814);
        int i2;
        // Flags the caller already supplied are kept. Only when a parameter's bits are zero
        // (uncertain) is the composer asked: bits 1-3 for mainViewModel, 4-6 for filterCallbacks,
        // 7-9 for tournamentCardSetting.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(mainViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(filterCallbacks) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(tournamentCardSetting) ? 256 : 128;
        }
        // 147 is bit 0 plus the same-bit of each of the three parameters, and 146 means all three
        // are the same and not forced; only that case skips.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Only showProfileSheet is read in this body. The other states go into the sheet
            // lambdas as State objects, so their values are read there and changes to them
            // invalidate only the scope that reads them.
            MutableState filteredTournaments = LifecycleIconsKt.collectFlowAsState(filterCallbacks.tournaments, composer);
            MutableState selectedTournament = LifecycleIconsKt.collectFlowAsState(filterCallbacks.selection, composer);
            MutableState showLoadingMore = LifecycleIconsKt.collectFlowAsState(filterCallbacks.isLoading, composer);
            State showProfileSheet = LifecycleIconsKt.collectFlowAsState(filterCallbacks.isExpanded, composer);
            MutableState hasMore = LifecycleIconsKt.collectFlowAsState(filterCallbacks.hasError, composer);
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (rememberedValue == empty) {
                // The effect is keyed on Unit, which does not change. It runs each time this call
                // enters composition and is cancelled when it leaves, and its lambda is built only
                // once.
                rememberedValue = new SettingsDefaults(2, null, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeUpdater.effect(unit, (Function2) rememberedValue, composer);
            SheetState sheetState = SheetKt.rememberSheetState(composer);
            boolean booleanValue = (Boolean) showProfileSheet.getValue();
            Modifier fillMaxSize = b.c;
            boolean changed = composer.changedInstance(filterCallbacks);
            Object rememberedValue2 = composer.rememberedValue();
            // The dismiss callback is rebuilt when the view model instance changes, so it points
            // at the view model of the current call.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateLambda(filterCallbacks, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Both content lambdas are wrapped with fixed keys so they keep their identity across
            // recompositions. The first gets the sheet state and the expanded flag; the second
            // gets the collected states, the card setting and both view models.
            SheetKt.Sheet(booleanValue, (Function0) rememberedValue2, fillMaxSize, sheetState, null, ComposableLambdas.composableLambda(1827129081, new ComposeLambda(5, sheetState, showProfileSheet), composer), ComposableLambdas.composableLambda(170122840, new ProfileActionsContent(filteredTournaments, selectedTournament, tournamentCardSetting, mainViewModel, showLoadingMore, filterCallbacks, hasMore), composer), composer, 1769856);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CommentCallbackLambda(mainViewModel, filterCallbacks, tournamentCardSetting, i, 9));
        }
    }

    /**
     * Draws one result as a clickable row: image, a text column (name, venue line, optional date
     * range), then a bell icon. A tap calls function0.
     */
    public static final void TournamentResultCard(TournamentResult tournamentResult, Modifier modifier, Function0 function0, Composer composer, int i) {
        // Read before the restart group opens because it serves as the key for the remembered
        // parsed date below.
        String startDate = tournamentResult.startDate;
        composer.startRestartGroup(-1249964894);
        int i2 = i | (composer.changedInstance(tournamentResult) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            String endDate = tournamentResult.endDate;
            boolean startChanged = composer.changed(startDate);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The parsed date is cached per string and parsed again only when startDate changes;
            // the end date is handled the same way. A null parse result is allowed, and the date
            // line checks for it.
            if (startChanged || rememberedValue == empty) {
                rememberedValue = FormatUtil.parseDate(startDate);
                composer.updateRememberedValue(rememberedValue);
            }
            Date date = (Date) rememberedValue;
            boolean endChanged = composer.changed(endDate);
            Object rememberedValue2 = composer.rememberedValue();
            if (endChanged || rememberedValue2 == empty) {
                rememberedValue2 = FormatUtil.parseDate(endDate);
                composer.updateRememberedValue(rememberedValue2);
            }
            Date date2 = (Date) rememberedValue2;
            Modifier fillMaxWidth = b.e(modifier, 1.0f);
            float f = 12;
            // The card fills the width of the given modifier, is clipped to radius 12 and has the
            // surface colour behind it.
            Modifier background = BackgroundKt.background(BackgroundModifiers.clip(fillMaxWidth, ColorFactory.cornerShape(f)), AppColors.surface, ColorInterpolator.rectangleShape);
            // Mask 896 covers function0's bits 7-9, and 256 means changed. Only then, or on first
            // composition, is the click wrapper rebuilt.
            boolean clickChanged = (i2 & 896) == 256;
            Object rememberedValue3 = composer.rememberedValue();
            if (clickChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ForwardingLambda(20, function0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier clickable = BackgroundKt.clickable(background, false, null, (Function0) rememberedValue3, 15);
            float f2 = 10;
            Modifier paddingAll = LayoutModifiers.paddingAll(clickable, f2);
            Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            MeasurePolicy rowMeasure = BoxLayout.rowMeasure(Arrangement.spacedBy(f2), centerVertically, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ModifierComposer.materialize(paddingAll, composer);
            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory ctor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(rowMeasure, setMeasurePolicy, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(localMap, setDensity, composer);
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.setInt(composer, hash, setCompositeKeyHash);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.setDefaults(composer, setDefaults);
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(materialize, setModifier, composer);
            String cover = tournamentResult.cover;
            // The cover is used when present; when it is null the logo is used instead.
            String imageUrl = cover == null ? tournamentResult.logo : cover;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The image is sized 100 by 60 and clipped to radius 8.
            BasicTextKt.RemoteImage(imageUrl, BackgroundModifiers.clip(b.p(modifierCompanion, 100, 60), ColorFactory.cornerShape(8)), null, composer, 48, 2040);
            if (!(1.0f > 0.0)) {
                ComposePreconditions.require("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the text column take the width left between the image and
            // the bell icon.
            RowWeight weight = new RowWeight(1.0f, true);
            MeasurePolicy columnMeasure = BoxKt2.columnMeasure(Arrangement.spacedBy(3), AlignmentCompanion.Start, composer, 6);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ModifierComposer.materialize(weight, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnMeasure, setMeasurePolicy, composer);
            ComposeUpdater.set(localMap2, setDensity, composer);
            StringUtils.updateHash(hash2, composer, setCompositeKeyHash, composer, setDefaults);
            ComposeUpdater.set(materialize2, setModifier, composer);
            String translatedName = tournamentResult.translatedName;
            // A non-null translated name wins; otherwise the plain name is shown. The venue below
            // uses the same fallback.
            String name = translatedName == null ? tournamentResult.name : translatedName;
            long nameSize = TextUnitKt.sp(15);
            androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.SemiBold;
            TextKt.Text(name, null, AppColors.textPrimary, nameSize, null, semiBold, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241578);
            MeasurePolicy venueMeasure = BoxLayout.rowMeasure(Arrangement.spacedBy(4), centerVertically, composer, 54);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ModifierComposer.materialize(modifierCompanion, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(venueMeasure, setMeasurePolicy, composer);
            ComposeUpdater.set(localMap3, setDensity, composer);
            StringUtils.updateHash(hash3, composer, setCompositeKeyHash, composer, setDefaults);
            ComposeUpdater.set(materialize3, setModifier, composer);
            // Online results get the Wifi icon and the rest get LocationOn. Both are tinted
            // iconTint at size 12 and sit 4 apart from the venue text.
            ImageVector venueIcon = tournamentResult.isOnline ? WifiKt.getWifi(Icons.Filled.INSTANCE) : LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
            long iconTint = AppColors.iconTint;
            IconKt.Icon(venueIcon, null, b.o(modifierCompanion, f), iconTint, composer, 3504, 0);
            String translatedVenue = tournamentResult.translatedVenue;
            TextKt.Text(translatedVenue == null ? tournamentResult.venue : translatedVenue, null, iconTint, TextUnitKt.sp(13), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
            // Closes the venue row; the date line that follows belongs to the text column.
            composer.endNode();
            // The range shows only when both dates parse, as the two formatted dates joined by " -
            // ". If either is null nothing is shown. Each branch has its own group key, so
            // switching branches replaces the slot contents rather than misaligning them.
            if (date != null && date2 != null) {
                composer.startReplaceGroup(1148797551);
                String dateRange = StringUtils.join(DateFormatter.format(date), " - ", DateFormatter.format(date2));
                long dateSize = TextUnitKt.sp(13);
                androidx.compose.ui.text.font.FontWeight bold = FontWeight.Bold;
                TextKt.Text(dateRange, null, AppColors.textSecondary, dateSize, null, bold, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245674);
            } else {
                composer.startReplaceGroup(1128880826);
            }
            composer.endReplaceGroup();
            // Closes the text column, so the bell icon below becomes the row's third child before
            // the row itself is closed.
            composer.endNode();
            IconKt.Icon(NotificationsKt.getNotifications(Icons.Filled.INSTANCE), null, b.o(modifierCompanion, 13), iconTint, composer, 3504, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes i | 1 through updateChangedFlags, which sets bit 0; shouldExecute takes that
            // bit as its second argument when the card is restarted.
            endRestartGroup.updateScope((c, f) -> { TournamentResultCard(tournamentResult, modifier, function0, (Composer) c, ComposeUpdater.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a search field filling a box, a round button at the top end, and a card for a chosen
     * result at the bottom. A launched effect is keyed on a local flag and the tournament list.
     */
    public static final void ResultsGridContent(MainViewModel mainViewModel, TournamentListViewModel filterCallbacks, Composer composer, int i) {
        composer.startRestartGroup(-1122443105);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(mainViewModel) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(filterCallbacks) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            State filteredTournaments = LifecycleIconsKt.collectFlowAsState(filterCallbacks.tournaments, composer);
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new SettingsDefaults(2, null, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeUpdater.effect(unit, (Function2) rememberedValue, composer);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Three local holders are remembered once and keep their values across
                // recompositions. The first starts null and is passed to the button's click
                // action. The second starts false and keys the launched effect. The third starts
                // null and is read below as the chosen TournamentResult.
                rememberedValue2 = ComposeUpdater.mutableState(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeUpdater.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            State mutableState2 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = ComposeUpdater.mutableState(null);
                composer.updateRememberedValue(rememberedValue4);
            }
            State mutableState3 = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // The coroutine scope is created once and handed to the search callback, so work
                // it starts is tied to this call's place in composition.
                rememberedValue5 = ComposeUpdater.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue5);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue5;
            Modifier fillMaxSize = b.c;
            MeasurePolicy boxMeasure = BoxKt.boxMeasure(AlignmentCompanion.TopStart, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ModifierComposer.materialize(fillMaxSize, composer);
            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory ctor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(boxMeasure, setMeasurePolicy, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(localMap, setDensity, composer);
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.setInt(composer, hash, setCompositeKeyHash);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.setDefaults(composer, setDefaults);
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(materialize, setModifier, composer);
            // The search callback is rebuilt when the scope or view model instance changes. The
            // three holders are not keys because the remembered objects stay the same.
            boolean factoryChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(filterCallbacks);
            Object rememberedValue6 = composer.rememberedValue();
            if (factoryChanged || rememberedValue6 == empty) {
                rememberedValue6 = new MapLambda(coroutineScope, filterCallbacks, mutableState2, mutableState3, mutableState, 3);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 function1 = (Function1) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new DispatchFunction(11);
                composer.updateRememberedValue(rememberedValue7);
            }
            // The second callback has no inputs, so it is remembered once.
            SearchFieldKt.SearchField(function1, fillMaxSize, (Function1) rememberedValue7, null, composer, 3120, 20);
            Alignment topEnd = AlignmentCompanion.TopEnd;
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier alignedModifier = boxScope.align(modifierCompanion, topEnd);
            float f = 12;
            // The button is aligned to the box's top end and inset with paddingBy. It is sized 44,
            // clipped to a circle, and has primary at 35% alpha behind it.
            Modifier buttonShape = BackgroundModifiers.clip(b.o(LayoutModifiers.paddingBy(alignedModifier, 0.0f, 10, f, 0.0f, 9), 44), ColorFactory.circleShape);
            long primary = ColorAlpha.primary;
            Modifier backgroundModifier = BackgroundKt.background(buttonShape, ColorAlpha.withAlpha(0.35f, primary), ColorInterpolator.rectangleShape);
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new ClearSelectionLambda(mutableState, 3);
                composer.updateRememberedValue(rememberedValue8);
            }
            // A tap runs the remembered action on the first holder. That action is built once
            // because the holder is created once.
            Modifier locationButtonModifier = BackgroundKt.clickable(backgroundModifier, false, null, (Function0) rememberedValue8, 15);
            MeasurePolicy centerMeasure = BoxKt.boxMeasure(AlignmentCompanion.Center, false);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ModifierComposer.materialize(locationButtonModifier, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(centerMeasure, setMeasurePolicy, composer);
            ComposeUpdater.set(localMap2, setDensity, composer);
            StringUtils.updateHash(hash2, composer, setCompositeKeyHash, composer, setDefaults);
            ComposeUpdater.set(materialize2, setModifier, composer);
            // The icon is built once and cached for later compositions.
            ImageVector myLocationIcon = TextUnitKt.myLocationIcon;
            if (myLocationIcon == null) {
                // Sets the icon's name, a 24 by 24 size and a 24 by 24 viewport; the path below is
                // drawn in that viewport.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.EmptyPath;
                SolidColor fill = new SolidColor(primary);
                // The sequence of path calls defines the icon's geometry. Because the result is
                // cached in a shared static, any edit here changes the icon for every later
                // composition.
                j6_2 path = StringUtils.pathMovedTo(12.0f, 8.0f);
                path.i(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path.q(1.79f, 4.0f, 4.0f, 4.0f);
                path.q(4.0f, -1.79f, 4.0f, -4.0f);
                path.q(-1.79f, -4.0f, -4.0f, -4.0f);
                path.g();
                path.o(20.94f, 11.0f);
                path.i(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                path.m(13.0f, 1.0f);
                path.l(-2.0f);
                path.s(2.06f);
                path.h(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                path.m(1.0f, 11.0f);
                path.s(2.0f);
                path.l(2.06f);
                path.i(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                path.m(11.0f, 23.0f);
                path.l(2.0f);
                path.s(-2.06f);
                path.i(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                path.m(23.0f, 13.0f);
                path.s(-2.0f);
                path.l(-2.06f);
                path.g();
                path.o(12.0f, 19.0f);
                path.i(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                path.q(3.13f, -7.0f, 7.0f, -7.0f);
                path.q(7.0f, 3.13f, 7.0f, 7.0f);
                path.q(-3.13f, 7.0f, -7.0f, 7.0f);
                path.g();
                // The path is filled with a SolidColor of primary.
                ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                myLocationIcon = builder.build();
                TextUnitKt.myLocationIcon = myLocationIcon;
            }
            long textPrimary = AppColors.textPrimary;
            // The icon is drawn at size 22 and tinted textPrimary inside the round button.
            IconKt.Icon(myLocationIcon, null, b.o(modifierCompanion, 22), textPrimary, composer, 3504, 0);
            composer.endNode();
            // The card is drawn only while the third holder contains a result. The two group keys
            // differ so that null and non-null occupy separate slot groups.
            TournamentResult tournamentResult = (TournamentResult) mutableState3.getValue();
            if (tournamentResult == null) {
                composer.startReplaceGroup(-2132229186);
            } else {
                composer.startReplaceGroup(-2132229185);
                Modifier resultModifier = LayoutModifiers.paddingBy(LayoutModifiers.offsetBy(LayoutModifiers.fillWidth(boxScope.align(modifierCompanion, AlignmentCompanion.BottomCenter)), f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 18, 7);
                // The navigate action is rebuilt when mainViewModel or the shown result changes,
                // so a tap opens the result that is on screen.
                boolean resultChanged = composer.changedInstance(mainViewModel) | composer.changedInstance(tournamentResult);
                Object rememberedValue9 = composer.rememberedValue();
                if (resultChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new NavigateToResultAction(mainViewModel, tournamentResult, 2);
                    composer.updateRememberedValue(rememberedValue9);
                }
                TournamentResultCard(tournamentResult, resultModifier, (Function0) rememberedValue9, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer box; the launched effect below emits no node.
            composer.endNode();
            Boolean showing = (Boolean) mutableState2.getValue();
            List list = (List) filteredTournaments.getValue();
            boolean listChanged = composer.changed(filteredTournaments);
            Object rememberedValue10 = composer.rememberedValue();
            if (listChanged || rememberedValue10 == empty) {
                SuspendActionContinuation continuation = new SuspendActionContinuation(mutableState3, mutableState2, mutableState, filteredTournaments, null, 1);
                composer.updateRememberedValue(continuation);
                rememberedValue10 = continuation;
            }
            // Keyed on the flag and the list value: when either changes, the running block is
            // cancelled and started again. The block is rebuilt only when composer.changed reports
            // filteredTournaments as changed.
            ComposeUpdater.launchedEffect(showing, list, (Function2) rememberedValue10, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambdaWrapper(i, 4, mainViewModel, filterCallbacks));
        }
    }

    /**
     * Resolves the list view model unless a restart already supplied one. It then lays out the
     * header, label strip and chosen content variant in a full-size column, followed by the
     * optional loading button.
     */
    public static final void TournamentScreen(MainViewModel mainViewModel, TournamentListViewModel filterCallbacks, Composer composer, int i) {
        composer.startRestartGroup(-704490899);
        // filterCallbacks is not compared. Its bits are set to 16 (same), so only mainViewModel or
        // bit 0 can make the body run.
        int i2 = i | (composer.changedInstance(mainViewModel) ? 4 : 2) | 16;
        TournamentListViewModel filterCallbacks2;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.startDefaults();
            int i3;
            // Bit 0 set with valid defaults marks a restart, so the defaults group is skipped and
            // the given view model kept. Otherwise the view model is resolved from the store owner
            // and replaces the argument.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                filterCallbacks2 = filterCallbacks;
                i3 = i2 & ~112;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Without a store owner no view model can be resolved, so the call below throws
                // an illegal state before any further groups are started.
                if (owner == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope koinScope = HiltViewModels.currentScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras; others get
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel viewModel = ViewModelProviderKt.resolveViewModel(TournamentListViewModel.class, owner, null, koinScope, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                filterCallbacks2 = (TournamentListViewModel) viewModel;
                // Clearing bits 4-6 (mask 112) drops the view model's change flag, so the children
                // compare that instance themselves.
                i3 = i2 & ~112;
            }
            composer.endDefaults();
            State viewModeFlow = LifecycleIconsKt.collectFlowAsState(filterCallbacks2.viewMode, composer);
            State isLoadingMore = LifecycleIconsKt.collectFlowAsState(filterCallbacks2.showLoadingMore, composer);
            State filteredTournaments = LifecycleIconsKt.collectFlowAsState(filterCallbacks2.resultsList, composer);
            Unit unit = Unit.INSTANCE;
            boolean effectChanged = composer.changedInstance(filterCallbacks2) | composer.changedInstance(mainViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (effectChanged || rememberedValue == empty) {
                // Keyed on Unit, so the task runs once each time this call enters composition. The
                // lambda is rebuilt when either view model changes, but the key stays the same.
                rememberedValue = new ViewModelCoroutineTask(filterCallbacks2, mainViewModel, null, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeUpdater.effect(unit, (Function2) rememberedValue, composer);
            composer.startReplaceGroup(1589095658);
            // The window width sits in the upper 32 bits of the packed size.
            float dp = CompositionLocals.windowWidthDp(composer, 0);
            composer.endReplaceGroup();
            // The card setting is rebuilt only when the width changes. For example, a width of 411
            // gives 411 - 24 = 387.
            boolean widthChanged = composer.changed(dp);
            Object rememberedValue2 = composer.rememberedValue();
            if (widthChanged || rememberedValue2 == empty) {
                rememberedValue2 = new TournamentCardSetting(dp - ContentPadding * 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            TournamentCardSetting tournamentCardSetting = (TournamentCardSetting) rememberedValue2;
            Modifier fillMaxSize = b.c;
            long backgroundColor = AppColors.background;
            Modifier backgroundModifier = BackgroundKt.background(fillMaxSize, backgroundColor, ColorInterpolator.rectangleShape);
            MeasurePolicy columnMeasure = BoxKt2.columnMeasure(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ModifierComposer.materialize(backgroundModifier, composer);
            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory ctor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnMeasure, ComposeUiNode.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNode.SetDensity, composer);
            ComposeUpdater.setInt(composer, hash, ComposeUiNode.SetCompositeKeyHash);
            ComposeUpdater.setDefaults(composer, ComposeUiNode.SetDefaults);
            ComposeUpdater.set(materialize, ComposeUiNode.SetModifier, composer);
            // The header gets a title and two slot lambdas with fixed keys. The second slot
            // receives the view-mode state so it can read the current mode.
            ScreenHeaderKt.ScreenHeader(
                    null,
                    0L,
                    0L,
                    ui.TournamentListItemsKt.getTournamentsTitle(),
                    ComposableLambdas.composableLambda(574596185, new ScreenContentLambda2(mainViewModel, 1), composer),
                    ComposableLambdas.composableLambda(-1696871560, new DispatchingLambda(15, filterCallbacks2, viewModeFlow), composer),
                    composer,
                    224256,
                    7
            );
            // The label strip is fed the current results list. Its clear callback is rebuilt when
            // the view model instance changes.
            List list = (List) filteredTournaments.getValue();
            boolean clearChanged = composer.changedInstance(filterCallbacks2);
            Object rememberedValue3 = composer.rememberedValue();
            if (clearChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ToggleStateLambda(filterCallbacks2, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            ResultLabelList(list, (Function0) rememberedValue3, composer, 0);
            // The LIST value selects the sheet variant and any other value selects the search
            // variant. Both get i3 & 126, which keeps bits 1-6 (the first two parameters' flags)
            // and drops bit 0.
            if ((ResultViewMode) viewModeFlow.getValue() == ResultViewMode.LIST) {
                composer.startReplaceGroup(741201199);
                ResultsListContent(mainViewModel, filterCallbacks2, tournamentCardSetting, composer, i3 & 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(741378922);
                ResultsGridContent(mainViewModel, filterCallbacks2, composer, i3 & 126);
                composer.endReplaceGroup();
            }
            // Closes the column, so the loading button below is emitted after it and not inside
            // it.
            composer.endNode();
            // Shown only while the flag is true. The button uses elevations 6 and 2 and has the
            // screen background colour, a tap calls into the view model, and its content is a
            // lambda over the view model.
            if ((Boolean) isLoadingMore.getValue()) {
                composer.startReplaceGroup(2019614215);
                ButtonElevation buttonElevation = IconButtonKt.rememberButtonElevation(6, 2, composer, true);
                boolean dismissChanged = composer.changedInstance(filterCallbacks2);
                Object rememberedValue4 = composer.rememberedValue();
                if (dismissChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new ToggleStateLambda(filterCallbacks2, 4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                IconButtonKt.IconButton((Function0) rememberedValue4, null, buttonElevation, 0.0f, false, null, backgroundColor, 0L, 0.0f, 0L, null, null, null, ComposableLambdas.composableLambda(-1290971482, new UiLambda(filterCallbacks2, 6), composer), composer, 1572864, 3078, 7098);
            } else {
                composer.startReplaceGroup(2012149973);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            filterCallbacks2 = filterCallbacks;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope is given the resolved view model, so a restart receives that same
            // instance as its argument.
            endRestartGroup.updateScope(new DispatchingLambda(i, 16, mainViewModel, filterCallbacks2));
        }
    }

    /** The name the route table (provider.ActionLambda, route Tournaments) calls the list screen by. */
    public static final void TournamentResultsScreen(MainViewModel mainViewModel, TournamentListViewModel viewModel, Composer composer, int i) {
        // Forwards every argument, flags included, unchanged.
        TournamentScreen(mainViewModel, viewModel, composer, i);
    }
}
