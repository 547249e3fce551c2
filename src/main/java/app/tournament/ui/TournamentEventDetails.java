/*
 * Builds the tournament event detail screen with Compose, as plain static functions that each take
 * a Composer and a $changed bitmask. TournamentEventDetailsScreen gets the view model and starts
 * four effects. It lays out a top bar and a scrolling column that holds ResultHeader and
 * EventResultCard, then the EventActions bar below that column, and a bottom sheet while the view
 * model's showSheet flow is true. EventResultCard in turn stacks TournamentHeader,
 * EventStatusHeader, the optional buy-in and guarantee rows, EventDetailsSection and
 * EventDescription, handing each child the slice of its own dirty bits that matches the child's
 * parameters. Every function opens a restart group, works out which arguments changed, skips its
 * body when none did, emits layout nodes and registers a recompose block. Click callbacks and
 * derived values are kept with remember calls keyed on their inputs, and two vector icons are
 * cached in static fields shared by all compositions.
 */
package app.tournament.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccessTimeKt;
import androidx.compose.material.icons.filled.CalendarTodayKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.ReplayKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.filled.TimerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import android.content.Context;

import app.layout.SizeKt;
import app.locals.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.ComposeUpdater;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;
import app.auth.ActionLambda;
import app.auth.ForwardingLambda;
import app.auth.NavigationLambda;
import app.auth.ViewModelCoroutineTask;
import app.brush.Gradients;
import app.callbacks.FoundationModifiers;
import app.checks.Preconditions;
import app.colors.Color;
import androidx.compose.ui.graphics.Shape;
import app.colors.ShapeDefaults;
import app.graphics.SolidColor;
import u2.ComposableLambdas;
import app.draw.ClipKt;
import app.errors.Errors;
import app.events.NavigateLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import factory.ViewModelFactory;
import app.fonts.FontWeight;
import app.format.FormatUtil;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.helpers.ComposeStrings;
import app.layout.Arrangement;
import app.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.layout.ColumnKt;
import app.layout.LayoutWeightElement;
import app.layout.Paddings;
import app.layout.RowKt;
import app.layout.RowScopeWeights;
import app.main.MainViewModel;
import app.poker.ui.IconKt;
import app.material.ModalBottomSheetKt;
import app.poker.ui.ScreenActionCoroutine;
import app.material.SheetState;
import app.poker.ui.TextKt;
import app.material.TournamentHeaderLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media.BackHandlers;
import app.media.EventAvailableIcon;
import app.media.FlowStates;
import app.media.HiltViewModels;
import app.media.LinkIcon;
import app.media.LoginIcon;
import app.media.RemoteImageKt;
import app.media.ShareIcon;
import app.media.TextUnits;
import app.node.ComposeUiNodeCompanion;
import app.node.NodeCallback;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.owners.ViewModelOwners;
import app.shapes.CornerShapes;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.support.ObjectUtils;
import app.tasks.ComposeLambda;
import app.theme.AppColors;
import app.ui.DateFormatter;
import app.ui.DrawableResolver;
import app.ui.InfoIcon;
import app.ui.StringResources;
import app.ui.TopBars;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.viewmodels.ViewModelResolver;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import io.sentry.j6_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members, so no instance is created here. Most parameters own a three-bit slot
 * of $changed starting at bit 1: a compared argument contributes the slot's "different" value (4,
 * 32, 256, 2048, 16384, …) or its "same" value (2, 16, 128, 1024, 8192, …). Bit 0 forces the body
 * to run.
 */
public abstract class TournamentEventDetails {
    /**
     * Set to 12 in the static block and read only by EventResultCard, as the first spacing value
     * of its outer column padding.
     */
    public static final float CONTENT_PADDING;

    static {
        CONTENT_PADDING = 12;
    }

    /* ── Reusable components ──────────────────────────────────────────────── */

    public static final void ActionButton(Modifier modifier, ImageVector icon, String text, long backgroundColor,
            boolean enabled, Function0 onClick, Composer composer, int $changed) {
        // Draws a rounded, tappable row holding an icon and a label. EventActions uses it twice,
        // so a change to its sizes or flags affects both action buttons.
        composer.startRestartGroup(1246762139);
        // Slots follow the parameter order: modifier bits 1–3, icon 4–6, text 7–9, backgroundColor
        // 10–12, enabled 13–15, onClick 16–18. modifier, icon and text are compared on every call
        // whatever the caller passed. backgroundColor is never compared here, so its slot holds
        // only what the caller put in $changed.
        int $dirty = (composer.changed(modifier) ? 4 : 2) | $changed | (composer.changed(icon) ? 32 : 16)
                | (composer.changed(text) ? 256 : 128);
        // enabled is compared only when the caller left bits 0x6000 clear. The share button is
        // called with 27648, which contains 0x6000, so changed(enabled) is never called for it and
        // its enabled slot keeps the caller's bits.
        int $dirty2 = (($changed & 0x6000) == 0 ? $dirty | (composer.changed(enabled) ? 16384 : 8192) : $dirty)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 is the value when
        // every slot reads "same" and nothing forces a run, the only case that skips the body.
        // Example: the calendar button passes 3072, which sets bit 10 for backgroundColor, and
        // when the other five arguments compare equal the masked value is exactly 74898. A caller
        // passing 0 leaves bit 10 clear, so the body would run on every recomposition.
        if (composer.shouldExecute((0x12493 & $dirty2) != 74898, $dirty2 & 1)) {
            // Disabled buttons differ only in the factor passed to Color.b with backgroundColor,
            // 0.3 instead of 1.0. The clip uses a 12-radius rounded shape before the background,
            // so the fill follows the rounded outline.
            Modifier background = FoundationModifiers.background(
                    ClipKt.clip(SizeKt.g(modifier, 44), CornerShapes.rounded(12)),
                    Color.b(enabled ? 1.0F : 0.3F, backgroundColor), ShapeDefaults.Rectangle);
            // The test is true only when onClick's slot reads "different" (0x20000). The
            // ForwardingLambda wrapping onClick is then rebuilt. Otherwise the remembered one is
            // reused, so the clickable modifier sees the same callback instance across
            // recompositions.
            int clickChanged = (0x70000 & $dirty2) == 131072 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ForwardingLambda(11, onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier rowModifier = Paddings.paddingSymmetric(
                    FoundationModifiers.clickable(background, enabled, null, (Function0) rememberedValue, 14), 8, 0.0F, 2);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                    Arrangement.i(5, AlignmentCompanion.CenterHorizontally), AlignmentCompanion.CenterVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            // startReusableNode and endNode must stay paired. createNode runs only while the
            // composer is inserting new content, and useNode reuses the node already in the tree.
            // The setters that follow write the measure policy, the composition locals, the key
            // hash and the modifier into whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            long contentColor = AppColors.textPrimary;
            // $dirty2 >> 3 & 0xe moves icon's slot (bits 4–6) into the first slot of the icon
            // call, so a changed icon (32) arrives as 4 and an equal one (16) as 2. The icon call
            // then skips its own comparison of icon.
            IconKt.b(icon, null, SizeKt.o(ModifierCompanion.INSTANCE, 15), contentColor, composer,
                    $dirty2 >> 3 & 0xe | 0xdb0, 0);
            // text's slot (bits 7–9) is shifted down six bits into the first slot of the text
            // call: 256 becomes 4 and 128 becomes 2. The same 15-sp size and contentColor are used
            // for the icon and the label.
            TextKt.b(text, null, contentColor, TextUnits.sp(15), null, FontWeight.v, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, $dirty2 >> 6 & 0xe | 0x186180, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the group read state that could
        // invalidate it. Otherwise the block set here, built from the same arguments and $changed,
        // is what the runtime reruns to recompose this button on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderStateLambda(modifier, icon, text, backgroundColor, enabled, onClick, $changed));
        }
    }

    /**
     * Vertical card under the header image. It shows, in order, the tournament header, the event
     * name with status, buy-in and guarantee when present, the details card, and the description
     * when present. $changed comes first in the parameter list, but its slots run mainViewModel
     * bits 1–3, viewModel 4–6, tournament 7–9, event 10–12, onBack 13–15.
     */
    public static final void EventResultCard(int $changed, TournamentEventResult event, TournamentResult tournament,
            TournamentEventViewModel viewModel, MainViewModel mainViewModel, Function0 onBack,
            Composer composer) {
        composer.startRestartGroup(-199036773);
        int $dirty;
        // An argument is compared only when the caller left its slot at 0.
        // TournamentEventDetailsScreen forwards its own results for four of these slots, so those
        // comparisons are skipped there, while the view model slot arrives as 0 and is compared
        // here.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(mainViewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(tournament) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(event) ? 2048 : 1024;
        }
        int $dirty2 = ($changed & 0x6000) == 0 ? $dirty | (composer.changedInstance(onBack) ? 16384 : 8192) : $dirty;
        // 0x2493 keeps bit 0 and the low bit of all five slots; 9362 is the value with all five
        // reading "same", the only case in which the whole card is skipped.
        if (composer.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            float verticalSpacing = 15;
            Modifier columnModifier = Paddings.padding(fillWidth, CONTENT_PADDING, verticalSpacing);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.h(verticalSpacing),
                    AlignmentCompanion.Start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            // shifted realigns the slots for TournamentHeader(mainViewModel, tournament, event,
            // onBack). mainViewModel stays in bits 1–3, tournament drops from bits 7–9 to 4–6,
            // event from 10–12 to 7–9, and onBack from 13–15 to 10–12. viewModel's slot falls out
            // because the header does not take it.
            int shifted = $dirty2 >> 3;
            TournamentHeader(mainViewModel, tournament, event, onBack, composer,
                    $dirty2 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            // Builds the flags for a (viewModel, event) call. viewModel's slot moves from bits 4–6
            // to 1–3, and event's from bits 10–12 to 4–6. Example: an event that compared
            // different contributes 2048, and 2048 >> 6 is 32, the "different" value of the second
            // slot. EventStatusHeader and EventDetailsSection take the same two arguments in the
            // same order, so one value serves both.
            int viewModelEventFlags = shifted & 0xe | $dirty2 >> 6 & 0x70;
            EventStatusHeader(viewModel, event, composer, viewModelEventFlags);
            // A null or empty buy-in becomes null so that a single test decides whether the row
            // exists. Each branch opens its own keyed replace group, keeping the group layout
            // after it stable whether or not InfoRow was emitted. InfoRow gets 0 flags and so
            // compares the currency and amount itself.
            String buyIn = event.buyIn;
            String guaranteeValue = null;
            if (buyIn == null || buyIn.length() <= 0) {
                buyIn = null;
            }
            if (buyIn == null) {
                composer.startReplaceGroup(-1554319917);
            } else {
                composer.startReplaceGroup(-1554319916);
                InfoRow(tournament.currency, buyIn, composer, 0);
            }
            composer.endReplaceGroup();
            // Same rule as the buy-in: null or empty hides the row, and only a non-empty value
            // reaches GuaranteeRow.
            String guarantee = event.guarantee;
            if (guarantee != null && guarantee.length() > 0) {
                guaranteeValue = guarantee;
            }
            if (guaranteeValue == null) {
                composer.startReplaceGroup(-1554162065);
            } else {
                composer.startReplaceGroup(-1554162064);
                GuaranteeRow(guaranteeValue, composer, 0);
            }
            composer.endReplaceGroup();
            // EventDetailsSection is called whatever the event contains. Each of its rows decides
            // on its own whether to appear.
            EventDetailsSection(viewModel, event, composer, viewModelEventFlags);
            // description is read without a null check, so it must be non-null at this point. Its
            // length alone decides visibility, so a non-empty localizedDescription is not shown
            // when description is empty. EventDescription receives event's slot moved from bits
            // 10–12 to 1–3 ($dirty2 >> 9 & 0xe).
            if (event.description.length() > 0) {
                composer.startReplaceGroup(-1553977242);
                EventDescription(event, composer, $dirty2 >> 9 & 0xe);
            } else {
                composer.startReplaceGroup(-1563611267);
            }
            composer.endReplaceGroup();
            // Closes the card column opened above. The replace groups between it and
            // startReusableNode are all balanced, so this endNode matches that node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block gets the arguments in the slot order (mainViewModel, viewModel,
            // tournament, event, onBack), not the parameter order of the method.
            scope.updateScope(new TournamentEventLambda(mainViewModel, viewModel, tournament, event, onBack, $changed));
        }
    }

    /**
     * Bottom action bar of the screen, laid out as a Box in the surface colour followed by a row
     * of two equally weighted buttons, add-to-calendar and share. It collects the view model's
     * event and tournament flows, so an emission on either recomposes the bar.
     */
    public static final void EventActions(TournamentEventViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-488107063);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Only one slot exists here: mask 3 keeps bit 0 and the low bit of the view model slot,
        // and 2 means "same" without forcing.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            State eventState = FlowStates.collectAsState(viewModel.event, composer);
            State tournamentState = FlowStates.collectAsState(viewModel.tournament, composer);
            TournamentEventResult event = (TournamentEventResult) eventState.getValue();
            TournamentResult tournament = (TournamentResult) tournamentState.getValue();
            // The non-short-circuit | makes both comparisons run on every pass. Each changed call
            // records its value in the composition, so skipping one would shift the remembered
            // values that follow.
            boolean stateChanged = composer.changed(event) | composer.changed(tournament);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (stateChanged || rememberedValue == empty) {
                // The remembered flag is keyed on the collected event and tournament values rather
                // than on the view model. getStartDate is asked again only when one of them
                // changes.
                rememberedValue = viewModel.getStartDate() != null;
                composer.updateRememberedValue(rememberedValue);
            }
            // hasStartDate becomes the enabled argument of the calendar button, so an event
            // without a start date shows that button with the 0.3 factor.
            boolean hasStartDate = (Boolean) rememberedValue;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            long barColor = AppColors.surfaceElevated;
            Shape rectangle = ShapeDefaults.Rectangle;
            Modifier barModifier = FoundationModifiers.background(fillWidth, barColor, rectangle);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(barModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeCallback reconcile = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, reconcile);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(materialized, setModifier, composer);
            Modifier divider = SizeKt.g(SizeKt.fillMaxWidth(companion, 1.0F), 1);
            long dividerColor = AppColors.surface;
            // Emits a plain Box with the surface colour above the button row. It uses the same
            // Rectangle shape as the bar background.
            BoxKt.Box(FoundationModifiers.background(divider, dividerColor, rectangle), composer, 6);
            Modifier rowBase = Paddings.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 15, 0.0F, 2);
            float spacing = 12;
            Modifier rowModifier = Paddings.navigationBarsPadding(
                    Paddings.paddingEdges(rowBase, 0.0F, spacing, 0.0F, 10, 5));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.h(spacing),
                    AlignmentCompanion.CenterVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(rowLocalMap, setLocals, composer);
            // ObjectUtils.updateKeyHash receives the key hash, the key-hash setter and the
            // reconcile callback that the outer node applied one by one. The nested row therefore
            // goes through the same node setup as its parent.
            ObjectUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(rowMaterialized, setModifier, composer);
            // Both buttons get weight 1.0 from RowScopeWeights.weight, so they share the row width
            // equally.
            Modifier calendarModifier = RowScopeWeights.weight(companion, 1.0F);
            ImageVector calendarIcon = EventAvailableIcon.cached;
            // Builds the icon on first use and caches it.
            if (calendarIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.EventAvailable", 24.0F, 24.0F, 24.0F,
                        24.0F, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(Color.b);
                j6_2 path = ObjectUtils.startPath(16.53F, 11.06F, 15.47F, 10.0F);
                path.n(-4.88F, 4.88F);
                path.n(-2.12F, -2.12F);
                path.n(-1.06F, 1.06F);
                path.m(10.59F, 17.0F);
                path.n(5.94F, -5.94F);
                path.g();
                path.o(19.0F, 3.0F);
                path.l(-1.0F);
                path.m(18.0F, 1.0F);
                path.l(-2.0F);
                path.s(2.0F);
                path.m(8.0F, 3.0F);
                path.m(8.0F, 1.0F);
                path.m(6.0F, 1.0F);
                path.s(2.0F);
                path.m(5.0F, 3.0F);
                path.i(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.m(3.0F, 19.0F);
                path.i(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.l(14.0F);
                path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.m(21.0F, 5.0F);
                path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                ObjectUtils.closeMoveHorizontal(path, 19.0F, 19.0F, 5.0F, 19.0F);
                ObjectUtils.verticalHorizontalVerticalClose(path, 5.0F, 8.0F, 14.0F, 11.0F);
                ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                calendarIcon = builder.build();
                // Storing the vector in the static EventAvailableIcon.cached field makes every
                // later composition, on any screen, reuse it without running the path code again.
                EventAvailableIcon.cached = calendarIcon;
            }
            String calendarLabel = StringResources.get(R.string.TournamentEventDetails_ButtonAddToCalendar, composer);
            long accent = AppColors.accent;
            // TournamentCalendarAction is built with index 2 for the calendar button and index 3
            // for share, and the screen uses index 0 for dismissing the sheet. Each callback is
            // kept per view model instance and rebuilt only when changedInstance reports a
            // different one.
            boolean calendarChanged = composer.changedInstance(viewModel);
            Object onAddToCalendar = composer.rememberedValue();
            if (calendarChanged || onAddToCalendar == empty) {
                onAddToCalendar = new TournamentCalendarAction(viewModel, 2);
                composer.updateRememberedValue(onAddToCalendar);
            }
            // 3072 sets both upper bits of ActionButton's backgroundColor slot (0xC00), including
            // the low bit 0x400 that its skip test checks. The accent colour therefore never
            // blocks skipping.
            ActionButton(calendarModifier, calendarIcon, calendarLabel, accent, hasStartDate,
                    (Function0) onAddToCalendar, composer, 3072);
            Modifier shareModifier = RowScopeWeights.weight(companion, 1.0F);
            ImageVector shareIcon = ShareIcon.get();
            String shareLabel = StringResources.get(R.string.TournamentEventDetails_ButtonShareEvent, composer);
            boolean shareChanged = composer.changedInstance(viewModel);
            Object onShare = composer.rememberedValue();
            if (shareChanged || onShare == empty) {
                onShare = new TournamentCalendarAction(viewModel, 3);
                composer.updateRememberedValue(onShare);
            }
            // The share button is always enabled and uses the surface colour as its background.
            // 27648 is 3072 plus 0x6000, so ActionButton also leaves the enabled argument
            // uncompared.
            ActionButton(shareModifier, shareIcon, shareLabel, dividerColor, true, (Function0) onShare, composer,
                    27648);
            composer.endNode();
            // Two endNode calls close the button row and then the bar column, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewLambda(viewModel, $changed, 1));
        }
    }

    /**
     * Buy-in row. The localized label sits at one end and a nested row at the other, holding a
     * currency badge box and then the amount. Arrangement.SpaceBetween pushes the label and the
     * value group apart. Three nested nodes are opened, so three endNode calls close them in
     * reverse order.
     */
    public static final void InfoRow(String currency, String amount, Composer composer, int $changed) {
        composer.startRestartGroup(-886640748);
        int $dirty = $changed | (composer.changed(currency) ? 4 : 2) | (composer.changed(amount) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of the currency and amount slots; 18 (16 + 2) means
        // both compared equal with no forced run, the only skip case.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), CornerShapes.rounded(21));
            // The same pill styling, a 21-radius clip filled with Color.b(0.1F, Color.d), appears
            // again in GuaranteeRow and TournamentHeader. Changing it here alone makes the rows
            // look different.
            long pillColor = Color.b(0.1F, Color.d);
            Shape rectangle = ShapeDefaults.Rectangle;
            Modifier sized = SizeKt.i(FoundationModifiers.background(clipped, pillColor, rectangle), 42, 0.0F, 2);
            float horizontalPadding = 10;
            Modifier rowModifier = Paddings.paddingSymmetric(sized, horizontalPadding, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangement.SpaceBetween;
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeCallback reconcile = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, reconcile);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(materialized, setModifier, composer);
            String label = StringResources.get(R.string.TournamentEventDetails_LabelBuyIn, composer);
            long fontSize = TextUnits.sp(16);
            androidx.compose.ui.text.font.FontWeight labelWeight = FontWeight.v;
            long textColor = AppColors.textPrimary;
            TextKt.b(label, null, textColor, fontSize, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);
            MeasurePolicy valuePolicy = RowKt.rowMeasurePolicy(Arrangement.h(5), centerVertically, composer, 54);
            int valueKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap valueLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier valueMaterialized = ModifierComposer.materialize(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(valuePolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(valueLocalMap, setLocals, composer);
            ObjectUtils.updateKeyHash(valueKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(valueMaterialized, setModifier, composer);
            // The badge uses the accent colour behind an 8-radius clip and reuses
            // horizontalPadding (10) from the outer row as its first padding value.
            Modifier badgeModifier = Paddings.padding(FoundationModifiers.background(
                    ClipKt.clip(companion, CornerShapes.rounded(8)), AppColors.accent, rectangle), horizontalPadding, 6);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierComposer.materialize(badgeModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(badgePolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(badgeLocalMap, setLocals, composer);
            ObjectUtils.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(badgeMaterialized, setModifier, composer);
            // currency's own slot ($dirty & 0xe) goes to the badge text, so that text call never
            // compares currency again.
            TextKt.b(currency, null, textColor, TextUnits.sp(13), null, FontWeight.X, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, $dirty & 0xe | 0x186180, 0, 262058);
            composer.endNode();
            // amount's slot is shifted from bits 4–6 to 1–3 for the amount text, and the amount
            // uses the same 16-sp size and weight as the label.
            TextKt.b(amount, null, textColor, TextUnits.sp(16), null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, $dirty >> 3 & 0xe | 0x186180, 0, 262058);
            // The first endNode closes the value row and the second closes the outer row. The
            // badge box was already closed after its text.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(currency, $changed, 0, amount));
        }
    }

    /**
     * Header image of the screen. A Box holds the tournament image and, drawn after it, a gradient
     * strip aligned to the bottom centre, so the strip lies over the lower part of the image.
     */
    public static final void ResultHeader(TournamentResult tournament, Composer composer, int $changed) {
        composer.startRestartGroup(1614700620);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(tournament) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(fillWidth, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            String coverImageUrl = tournament.coverImageUrl;
            // coverImageUrl falls back to logoUrl only when it is null. An empty cover URL is
            // passed to RemoteImage unchanged and the logo is not tried.
            RemoteImageKt.RemoteImage(coverImageUrl == null ? tournament.logoUrl : coverImageUrl,
                    SizeKt.fillMaxWidth(companion, 1.0F), null, composer, 432, 2040);
            Alignment bottomCenter = AlignmentCompanion.BottomCenter;
            Modifier gradientArea = SizeKt.g(
                    SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(companion, bottomCenter), 1.0F), 90);
            // Two gradient stops, Color.g first and Color.b with 0.55 second, are handed to
            // Gradients.vertical in that order. Reordering them flips the strip.
            Color[] colors = new Color[2];
            long transparent = Color.g;
            colors[0] = new Color(transparent);
            long shade = Color.b(0.55F, Color.b);
            colors[1] = new Color(shade);
            BoxKt.Box(FoundationModifiers.backgroundBrush(gradientArea,
                    Gradients.vertical(CollectionsKt.listOf(colors)), null, 6), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda($changed, 1, tournament));
        }
    }

    /**
     * Description block: a narrow Box in the muted text colour followed by the text, which carries
     * weight 1.0 and a 20-sp line height. EventResultCard calls it only when event.description is
     * non-empty.
     */
    public static final void EventDescription(TournamentEventResult event, Composer composer, int $changed) {
        composer.startRestartGroup(-1009190913);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changedInstance(event) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Paddings.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 5, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, AlignmentCompanion.Top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            BoxKt.Box(FoundationModifiers.background(ClipKt.clip(SizeKt.i(SizeKt.s(
                    Paddings.paddingEdges(companion, 4, 0.0F, 0.0F, 0.0F, 14), 3), 24, 0.0F, 2),
                    CornerShapes.rounded(1)), AppColors.textMuted, ShapeDefaults.Rectangle), composer, 0);
            String localizedDescription = event.localizedDescription;
            // localizedDescription is preferred and description is used only when it is null. An
            // empty localized value therefore wins over a non-empty base description.
            String description = localizedDescription == null ? event.description : localizedDescription;
            long fontSize = TextUnits.sp(16);
            long textColor = AppColors.textPrimary;
            long lineHeight = TextUnits.sp(20);
            Modifier textModifier = Paddings.paddingEdges(companion, 15, 0.0F, 0.0F, 0.0F, 14);
            // The guard repeats the rule that a weight must be positive. With the constant 1.0 it
            // never throws, and it only matters if the literal is replaced by a computed value.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextKt.b(description, textModifier.then(new LayoutWeightElement(1.0F, true)), textColor, fontSize, null,
                    null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 24960, 48, 260072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenActionLambda($changed, 0, event));
        }
    }

    /**
     * Tappable full-width row made of a link icon, the label and a trailing chevron.
     * EventDetailsSection uses it for the structure and results links.
     */
    public static final void LinkButton(String label, Function0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(967356252);
        int $dirty = $changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // ($dirty & 0x70) == 32 holds only when onClick's slot reads "different". The
            // ForwardingLambda around onClick is then rebuilt, and otherwise the remembered
            // wrapper keeps the clickable modifier stable.
            int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ForwardingLambda(12, onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier rowModifier = Paddings.paddingSymmetric(
                    FoundationModifiers.clickable(fillWidth, false, null, (Function0) rememberedValue, 15), 0.0F, 5, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.h(12), AlignmentCompanion.CenterVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            ImageVector linkIcon = LinkIcon.get();
            long iconColor = AppColors.textPrimary;
            IconKt.b(linkIcon, null, SizeKt.o(SizeKt.s(companion, 22), 16), iconColor, composer, 3504, 0);
            long fontSize = TextUnits.sp(16);
            androidx.compose.ui.text.font.FontWeight labelWeight = FontWeight.v;
            long linkColor = AppColors.textSecondary;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Only the label carries the 1.0 weight element; the two icons do not, so the chevron
            // sits after the label at the row's end.
            TextKt.b(label, new LayoutWeightElement(1.0F, true), linkColor, fontSize, null, labelWeight, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, $dirty & 0xe | 0x186180, 0, 262056);
            ImageVector chevron = ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
            long chevronColor = AppColors.textMuted;
            IconKt.b(chevron, null, SizeKt.o(companion, 15), chevronColor, composer, 3504, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonActionLambda($changed, 0, label, onClick));
        }
    }

    /**
     * Icon-and-text row used for every detail line in EventDetailsSection. Its icon and text slots
     * are handed to the inner calls the same way InfoRow does it: $dirty & 0xe for the icon and
     * $dirty >> 3 & 0xe for the text.
     */
    public static final void IconText(ImageVector icon, String text, Composer composer, int $changed) {
        composer.startRestartGroup(-1354525244);
        int $dirty = $changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Paddings.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 5, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.h(12), AlignmentCompanion.CenterVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            long iconColor = AppColors.textPrimary;
            // The icon goes through SizeKt.s with 22 and SizeKt.o with 16, the same as the link
            // icon in LinkButton, so detail lines and link lines line up.
            IconKt.b(icon, null, SizeKt.o(SizeKt.s(companion, 22), 16), iconColor, composer, $dirty & 0xe | 0xdb0, 0);
            long fontSize = TextUnits.sp(16);
            androidx.compose.ui.text.font.FontWeight textWeight = FontWeight.v;
            long textColor = AppColors.textSecondary;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextKt.b(text, new LayoutWeightElement(1.0F, true), textColor, fontSize, null, textWeight, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, $dirty >> 3 & 0xe | 0x186180, 0, 262056);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WrappedContentLambda(icon, text, $changed, 1));
        }
    }

    /**
     * Event details section: a title row with an info icon, then a rounded card column of optional
     * rows. The rows are date, time, starting stack, level duration, re-entry, late registration,
     * structure link and results link, each shown only when its field is present.
     */
    public static final void EventDetailsSection(TournamentEventViewModel viewModel, TournamentEventResult event,
            Composer composer, int $changed) {
        composer.startRestartGroup(-744027795);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(event) ? 32 : 16;
        }
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // The Android Context is read from the composition locals here because the two link
            // callbacks need it, and it is one of their remember keys.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float spacing = 10;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced = Arrangement.h(spacing);
            Alignment.Horizontal start = AlignmentCompanion.Start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(fillWidth, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeCallback reconcile = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, reconcile);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(materialized, setModifier, composer);
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(Arrangement.h(5),
                    AlignmentCompanion.CenterVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierComposer.materialize(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(titlePolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(titleLocalMap, setLocals, composer);
            ObjectUtils.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(titleMaterialized, setModifier, composer);
            ImageVector infoIcon = InfoIcon.get();
            long textColor = AppColors.textPrimary;
            IconKt.b(infoIcon, null, SizeKt.o(companion, 15), textColor, composer, 3504, 0);
            TextKt.b(StringResources.get(R.string.TournamentEventDetails_TitleEventDetails, composer), null, textColor,
                    TextUnits.sp(17), null, FontWeight.w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824,
                    0, 262058);
            composer.endNode();
            Modifier cardWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float cardPadding = 12;
            // cardPadding (12) serves both as the corner radius and as the first padding value,
            // and spacing (10) as the second padding value and the gap between rows.
            Modifier cardModifier = Paddings.padding(FoundationModifiers.background(
                    ClipKt.clip(cardWidth, CornerShapes.rounded(cardPadding)), AppColors.surfaceElevated,
                    ShapeDefaults.Rectangle), cardPadding, spacing);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.h(spacing), start, composer, 6);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierComposer.materialize(cardModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(cardPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(cardLocalMap, setLocals, composer);
            ObjectUtils.updateKeyHash(cardKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(cardMaterialized, setModifier, composer);
            // The date and time rows depend only on FormatUtil.parseDate. A missing or unparsable
            // startDate gives null, and both rows are then left out together.
            Date startDate = FormatUtil.parseDate(event.startDate);
            if (startDate == null) {
                composer.startReplaceGroup(412865498);
            } else {
                composer.startReplaceGroup(412865499);
                ImageVector calendarIcon = CalendarTodayKt.getCalendarToday(Icons.Filled.INSTANCE);
                Locale locale = DateFormatter.currentLocale();
                // The skeleton "MMM d, yyyy" is passed through DateFormatter.bestPattern with the
                // current locale, so field order and separators follow that locale.
                DateFormat format = new SimpleDateFormat(DateFormatter.bestPattern("MMM d, yyyy", locale), locale);
                format.setCalendar(new GregorianCalendar());
                // The date is formatted in UTC, so the shown day is the UTC calendar day of the
                // start. An event starting at 23:30 UTC shows that day even to a user several
                // hours east of UTC. The time row uses DateFormatter.formatTime instead of this
                // formatter.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String formattedDate = format.format(startDate);
                IconText(calendarIcon, formattedDate, composer, 0);
                IconText(AccessTimeKt.getAccessTime(Icons.Filled.INSTANCE), DateFormatter.formatTime(startDate), composer, 0);
            }
            composer.endReplaceGroup();
            String startingStack = event.startingStack;
            // Null and empty starting stacks both hide the row. A present value is appended
            // directly to the localized label, with no separator inserted here.
            if (startingStack == null || startingStack.length() <= 0) {
                startingStack = null;
            }
            if (startingStack == null) {
                composer.startReplaceGroup(413182969);
            } else {
                composer.startReplaceGroup(413182970);
                IconText(DrawableResolver.vectorResource(R.drawable.ic_chip_stack, composer),
                        StringResources.get(R.string.TournamentEventDetails_LabelStartingStack, composer)
                                + startingStack, composer, 0);
            }
            composer.endReplaceGroup();
            String levelDuration = event.levelDuration;
            // Level duration follows the same rule: null or empty hides the row, and any other
            // value is appended straight after the label.
            if (levelDuration == null || levelDuration.length() <= 0) {
                levelDuration = null;
            }
            if (levelDuration == null) {
                composer.startReplaceGroup(413504501);
            } else {
                composer.startReplaceGroup(413504502);
                IconText(TimerKt.getTimer(Icons.Filled.INSTANCE),
                        StringResources.get(R.string.TournamentEventDetails_LabelLevelDuration, composer)
                                + levelDuration, composer, 0);
            }
            composer.endReplaceGroup();
            Integer reEntries = event.reEntries;
            // A replace group is opened before the branch. The null case closes it at once, and
            // the non-null case closes it after choosing the text, so both paths leave one
            // balanced group.
            composer.startReplaceGroup(1250664690);
            String reEntryText;
            if (reEntries == null) {
                composer.endReplaceGroup();
                reEntryText = null;
            } else {
                // -1 stands for unlimited re-entries, 0 for none.
                if (reEntries.intValue() == -1) {
                    reEntryText = ComposeStrings.stringInGroup(composer, -702071402,
                            R.string.TournamentEventDetails_TextReEntryUnlimited, composer, false);
                } else if (reEntries.intValue() == 0) {
                    reEntryText = ComposeStrings.stringInGroup(composer, -702068785,
                            R.string.TournamentEventDetails_TextReEntryNo, composer, false);
                } else {
                    // Numbers other than -1 and 0 print as-is: 3 gives "3" and -2 gives "-2",
                    // because only -1 is special. The empty group gives this branch the same shape
                    // as the two string branches.
                    composer.startReplaceGroup(-702066148);
                    composer.endReplaceGroup();
                    reEntryText = reEntries.toString();
                }
                composer.endReplaceGroup();
            }
            // reEntryText is null only when reEntries was null, so the row is hidden for a missing
            // count but shown for 0, with the "no re-entry" text.
            if (reEntryText == null) {
                composer.startReplaceGroup(413778107);
            } else {
                composer.startReplaceGroup(413778108);
                IconText(ReplayKt.getReplay(Icons.Filled.INSTANCE),
                        StringResources.get(R.string.TournamentEventDetails_LabelReEntry, composer) + reEntryText,
                        composer, 0);
            }
            composer.endReplaceGroup();
            String lateRegistration = event.lateRegistration;
            // Late registration follows the same null-or-empty rule before the login icon is
            // loaded or built.
            if (lateRegistration == null || lateRegistration.length() <= 0) {
                lateRegistration = null;
            }
            if (lateRegistration == null) {
                composer.startReplaceGroup(414061168);
            } else {
                composer.startReplaceGroup(414061169);
                ImageVector loginIcon = LoginIcon.cached;
                // Builds the icon on first use and caches it.
                if (loginIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Login", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, true, 96);
                    SolidColor fill = new SolidColor(Color.b);
                    j6_2 path = ObjectUtils.startPath(11.0F, 7.0F, 9.6F, 8.4F);
                    path.n(2.6F, 2.6F);
                    path.k(2.0F);
                    path.s(2.0F);
                    path.l(10.2F);
                    path.n(-2.6F, 2.6F);
                    path.m(11.0F, 17.0F);
                    ObjectUtils.lineRelativeLineTo(path, 5.0F, -5.0F, 11.0F, 7.0F);
                    ObjectUtils.moveHorizontalVerticalRelative(path, 20.0F, 19.0F, -8.0F, 2.0F);
                    path.l(8.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.r(5.0F);
                    path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.l(-8.0F);
                    path.s(2.0F);
                    path.l(8.0F);
                    path.r(19.0F);
                    path.g();
                    ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                    loginIcon = builder.build();
                    // Cached in the static LoginIcon.cached field, so the path code runs once per
                    // process however many events are shown.
                    LoginIcon.cached = loginIcon;
                }
                IconText(loginIcon,
                        StringResources.get(R.string.TournamentEventDetails_LabelLateReg, composer) + lateRegistration,
                        composer, 0);
            }
            composer.endReplaceGroup();
            String structureUrl = event.structureUrl;
            if (structureUrl == null || structureUrl.length() <= 0) {
                structureUrl = null;
            }
            Object empty = ComposerCompanion.Empty;
            // In the structure-link branches the group is closed inside each branch, while the
            // results link below closes it after the if. Either layout keeps each replace group
            // balanced.
            if (structureUrl == null) {
                composer.startReplaceGroup(414363294);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(414363295);
                String linkText = StringResources.get(R.string.TournamentEventDetails_LinkStructure, composer);
                // The callback is kept keyed on the URL text, the Context instance and the view
                // model instance; the non-short-circuit | records all three comparisons on every
                // pass.
                boolean linkChanged = composer.changed(structureUrl) | composer.changedInstance(context)
                        | composer.changedInstance(viewModel);
                Object onClick = composer.rememberedValue();
                if (linkChanged || onClick == empty) {
                    // CopyTextLambda is built with index 0 for the structure URL and index 1 for
                    // the results URL, together with the Context and view model.
                    onClick = new CopyTextLambda(structureUrl, context, viewModel, 0);
                    composer.updateRememberedValue(onClick);
                }
                LinkButton(linkText, (Function0) onClick, composer, 0);
                composer.endReplaceGroup();
            }
            String resultsUrl = event.resultsUrl;
            if (resultsUrl == null || resultsUrl.length() <= 0) {
                resultsUrl = null;
            }
            if (resultsUrl == null) {
                composer.startReplaceGroup(414771905);
            } else {
                composer.startReplaceGroup(414771906);
                String linkText = StringResources.get(R.string.TournamentEventDetails_LinkResult, composer);
                boolean linkChanged = composer.changed(resultsUrl) | composer.changedInstance(context)
                        | composer.changedInstance(viewModel);
                Object onClick = composer.rememberedValue();
                if (linkChanged || onClick == empty) {
                    onClick = new CopyTextLambda(resultsUrl, context, viewModel, 1);
                    composer.updateRememberedValue(onClick);
                }
                LinkButton(linkText, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The first endNode closes the card column and the second closes the section column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block is a TournamentResultLambda built with index 1, and
            // EventStatusHeader builds one with index 0. The same class serves both functions.
            scope.updateScope(new TournamentResultLambda(viewModel, event, $changed, 1));
        }
    }

    /**
     * Title row of the card: a star when the event is featured, the event name with weight 1.0,
     * and the status badge from EventStatus at the end. Top alignment keeps the first line of a
     * multi-line name level with the badge.
     */
    public static final void EventStatusHeader(TournamentEventViewModel viewModel, TournamentEventResult event,
            Composer composer, int $changed) {
        composer.startRestartGroup(1894185546);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | (composer.changedInstance(event) ? 32 : 16) : $dirty;
        if (composer.shouldExecute(($dirty2 & 0x13) != 18, $dirty2 & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.h(6), AlignmentCompanion.Top, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(fillWidth, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            // Featured and plain events open replace groups with different keys, so switching
            // featured on or off swaps the star in or out without disturbing the name and badge
            // after it.
            if (event.featured) {
                composer.startReplaceGroup(2137328479);
                ImageVector starIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                long starTint = AppColors.highlight;
                IconKt.b(starIcon, null, Paddings.paddingEdges(SizeKt.o(companion, 17), 0.0F, 4, 0.0F, 0.0F, 13),
                        starTint, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(2124798620);
            }
            composer.endReplaceGroup();
            // The localized name wins whenever it is non-null, even if empty; event.name is used
            // only when localizedName is null.
            String name = event.localizedName;
            if (name == null) {
                name = event.name;
            }
            long fontSize = TextUnits.sp(18);
            androidx.compose.ui.text.font.FontWeight titleWeight = FontWeight.w;
            long textColor = AppColors.textPrimary;
            long lineHeight = TextUnits.sp(21);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextKt.b(name, Paddings.paddingEdges(new LayoutWeightElement(1.0F, true), 0.0F, 4, 0.0F, 0.0F, 13),
                    textColor, fontSize, null, titleWeight, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer,
                    1597824, 48, 260008);
            // Only viewModel's slot ($dirty2 & 0xe) is passed on, because EventStatus takes no
            // event argument and reads the event from the view model's flow.
            EventStatus(viewModel, composer, $dirty2 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TournamentResultLambda(viewModel, event, $changed, 0));
        }
    }

    /**
     * Status badge whose text and colour come from the view model's start date compared with the
     * current time: unknown, upcoming, active or past.
     */
    public static final void EventStatus(TournamentEventViewModel viewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-814650929);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The event and the tournament (its time zone) are read as state, so that their load after the first
            // composition recomputes the date.
            FlowStates.collectAsState(viewModel.event, composer).getValue();
            FlowStates.collectAsState(viewModel.tournament, composer).getValue();
            // The clock is read only when this block runs, so a badge stays as computed until
            // startDate changes or the block runs for the first time again.
            Date startDate = viewModel.getStartDate();
            boolean dateChanged = composer.changed(startDate);
            Object rememberedValue = composer.rememberedValue();
            // composer.changed compares startDate with the previous one by equals. A badge
            // computed as upcoming keeps showing upcoming after the start passes until startDate
            // itself becomes a different value.
            if (dateChanged || rememberedValue == ComposerCompanion.Empty) {
                if (startDate == null) {
                    Integer statusText = R.string.TournamentEventDetails_StatusUnknown;
                    long tint = AppColors.textMuted;
                    Color color = new Color(tint);
                    // The string resource id and the tint are packed into one Pair so a single
                    // remembered value holds both. It is unpacked below through Number.intValue
                    // and Color.value.
                    rememberedValue = new Pair<>(statusText, color);
                } else {
                    Date now = new Date();
                    // Trace with start S: one minute before S, before() is true and the badge is
                    // upcoming. At exactly S, before() is false but now ≤ S + 43200000, so it is
                    // active. At S + 12 h + 1 ms the sum test fails and it is past.
                    if (now.before(startDate)) {
                        Integer statusText = R.string.TournamentEventDetails_StatusUpcoming;
                        long tint = AppColors.highlight;
                        Color color = new Color(tint);
                        rememberedValue = new Pair<>(statusText, color);
                    } else if (now.getTime() <= startDate.getTime() + 43200000L) {
                        // An event counts as active until 12 hours after its start.
                        Integer statusText = R.string.TournamentEventDetails_StatusActive;
                        long tint = AppColors.accent;
                        Color color = new Color(tint);
                        rememberedValue = new Pair<>(statusText, color);
                    } else {
                        Integer statusText = R.string.TournamentEventDetails_StatusPast;
                        long tint = AppColors.textMuted;
                        Color color = new Color(tint);
                        rememberedValue = new Pair<>(statusText, color);
                    }
                }
                composer.updateRememberedValue(rememberedValue);
            }
            Pair pair = (Pair) rememberedValue;
            int statusText = ((Number) pair.getFirst()).intValue();
            long badgeColor = ((Color) pair.getSecond()).value;
            // The badge is a Box with Center alignment inside an 18-radius clip, and its padding
            // values 12 and 6 set its size around the status text.
            RoundedCornerShape shape = CornerShapes.rounded(18);
            Modifier badgeModifier = Paddings.padding(FoundationModifiers.background(
                    ClipKt.clip(ModifierCompanion.INSTANCE, shape), badgeColor, ShapeDefaults.Rectangle), 12, 6);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(badgeModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            String text = StringResources.get(statusText, composer);
            long fontSize = TextUnits.sp(14);
            androidx.compose.ui.text.font.FontWeight textWeight = FontWeight.v;
            TextKt.b(text, null, AppColors.textPrimary, fontSize, null, textWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewLambda(viewModel, $changed, 0));
        }
    }

    /**
     * Guarantee row with the same pill styling as InfoRow: the localized label at one end and the
     * guarantee text at the other, without a currency badge.
     */
    public static final void GuaranteeRow(String guarantee, Composer composer, int $changed) {
        composer.startRestartGroup(304932864);
        int $dirty = $changed | (composer.changed(guarantee) ? 4 : 2);
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier rowModifier = Paddings.paddingSymmetric(SizeKt.i(FoundationModifiers.background(
                    ClipKt.clip(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), CornerShapes.rounded(21)),
                    Color.b(0.1F, Color.d), ShapeDefaults.Rectangle), 42, 0.0F, 2), 10, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween,
                    AlignmentCompanion.CenterVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
            String label = StringResources.get(R.string.TournamentEventDetails_LabelGuarantee, composer);
            long fontSize = TextUnits.sp(16);
            androidx.compose.ui.text.font.FontWeight labelWeight = FontWeight.v;
            long textColor = AppColors.textPrimary;
            TextKt.b(label, null, textColor, fontSize, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);
            // The guarantee value uses FontWeight.w where the label uses FontWeight.v, and
            // guarantee's own slot is passed so the text call skips its comparison.
            TextKt.b(guarantee, null, textColor, TextUnits.sp(16), null, FontWeight.w, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, $dirty & 0xe | 0x186180, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationLambda(guarantee, $changed, 1));
        }
    }

    /**
     * Top row of the card. A weighted Box holds a tappable pill with the tournament logo and name,
     * and a second pill shows the event hashtag when one is set. Tapping the first pill runs a
     * NavigateLambda built from onBack, the main view model and the tournament.
     */
    public static final void TournamentHeader(MainViewModel mainViewModel, TournamentResult tournament,
            TournamentEventResult event, Function0 onBack, Composer composer, int $changed) {
        composer.startRestartGroup(1726798272);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(mainViewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(tournament) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(event) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bits of the four slots; 1170 (1024 + 128 + 16 + 2) means
        // all four compared equal with no forced run.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced = Arrangement.h(8);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaced, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(fillWidth, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeCallback reconcile = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, reconcile);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(materialized, setModifier, composer);
            Modifier weighted = RowScopeWeights.weight(companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.CenterStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierComposer.materialize(weighted, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(boxLocalMap, setLocals, composer);
            ObjectUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(boxMaterialized, setModifier, composer);
            float cornerRadius = 21;
            Modifier clipped = ClipKt.clip(companion, CornerShapes.rounded(cornerRadius));
            long pillColor = Color.b(0.1F, Color.d);
            Shape rectangle = ShapeDefaults.Rectangle;
            Modifier pill = FoundationModifiers.background(clipped, pillColor, rectangle);
            // The tap callback is rebuilt when onBack's slot reads "different" (2048) or when
            // either view model or tournament instance changes. These are the three values it
            // captures, besides the index 6.
            boolean clickChanged = ($dirty & 0x1c00) == 2048 | composer.changedInstance(mainViewModel)
                    | composer.changedInstance(tournament);
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new NavigateLambda(onBack, mainViewModel, tournament, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = FoundationModifiers.clickable(pill, false, null, (Function0) rememberedValue, 15);
            float height = 42;
            Modifier innerModifier = Paddings.paddingSymmetric(SizeKt.g(clickable, height), 12, 0.0F, 2);
            float innerSpacing = 10;
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.h(innerSpacing), centerVertically,
                    composer, 54);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierComposer.materialize(innerModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(innerPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(innerLocalMap, setLocals, composer);
            ObjectUtils.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(innerMaterialized, setModifier, composer);
            RemoteImageKt.RemoteImage(tournament.logoUrl,
                    ClipKt.clip(SizeKt.o(companion, 30), CornerShapes.rounded(6)), null, composer, 48, 2040);
            String localizedName = tournament.localizedName;
            // The localized tournament name is used whenever it is non-null, with tournament.name
            // only as the null fallback, the same rule as the event name.
            String name = localizedName == null ? tournament.name : localizedName;
            long fontSize = TextUnits.sp(14.5);
            androidx.compose.ui.text.font.FontWeight nameWeight = FontWeight.w;
            long textColor = AppColors.textPrimary;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, which leaves 1.0 unchanged.
            TextKt.b(name, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                    textColor, fontSize, null, nameWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824,
                    24960, 241576);
            composer.endNode();
            // These two endNode calls close the inner pill row and the weighted Box, so the
            // hashtag pill below becomes a sibling in the outer row, not part of the tappable
            // pill.
            composer.endNode();
            String hashtag = event.hashtag;
            // The empty check runs on the raw string before trimming, so a hashtag of only spaces
            // passes, trims to "" and is shown as "#".
            if (hashtag == null || hashtag.length() <= 0) {
                hashtag = null;
            }
            if (hashtag == null) {
                composer.startReplaceGroup(1507763114);
            } else {
                composer.startReplaceGroup(1507763115);
                // Normalising example: "  poker " becomes "poker" and then "#poker", while
                // "#poker" stays unchanged because startsWith finds the prefix (case-insensitive
                // flag false).
                String tag = StringsKt.trim(hashtag).toString();
                if (!StringsKt.startsWith(tag, "#", false)) {
                    tag = "#".concat(tag);
                }
                // The hashtag pill reuses cornerRadius 21, height 42 and innerSpacing 10 from the
                // name pill, so the two pills match in height and rounding.
                Modifier tagModifier = Paddings.paddingSymmetric(SizeKt.g(FoundationModifiers.background(
                        ClipKt.clip(companion, CornerShapes.rounded(cornerRadius)), AppColors.accent, rectangle),
                        height), innerSpacing, 0.0F, 2);
                MeasurePolicy tagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false);
                int tagKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tagLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier tagMaterialized = ModifierComposer.materialize(tagModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(tagPolicy, setMeasurePolicy, composer);
                ComposeUpdater.set(tagLocalMap, setLocals, composer);
                ObjectUtils.updateKeyHash(tagKeyHash, composer, setKeyHash, composer, reconcile);
                ComposeUpdater.set(tagMaterialized, setModifier, composer);
                TextKt.b(tag, null, textColor, TextUnits.sp(14.5), null, FontWeight.X, 0L, null, null, 0L, 0, false, 1,
                        0, null, composer, 1597824, 24576, 245674);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer header row after the optional hashtag group has been balanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TournamentHeaderLambda(mainViewModel, tournament, event, onBack, $changed, 2));
        }
    }

    /* ── Main entry points ────────────────────────────────────────────────── */

    public static final void TournamentEventDetailsScreen(int $changed, TournamentEventResult event,
            TournamentResult tournament, TournamentEventViewModel viewModel, MainViewModel mainViewModel,
            Function0 onBack, Composer composer) {
        // Screen entry point. It gets the view model, installs a back handler, starts four
        // effects, then lays out the top bar, a scrolling column holding ResultHeader and
        // EventResultCard, the EventActions bar, and the bottom sheet while showSheet is true.
        // Slots: mainViewModel bits 1–3, tournament 4–6, event 7–9, onBack 10–12, viewModel 13–15.
        composer.startRestartGroup(984380954);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(mainViewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(tournament) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(event) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // When the caller gave no information for the viewModel slot, it is set to 0x2000, its
        // "same" value, so the view model argument never makes the skip test below run the body.
        if (($changed & 0x6000) == 0) {
            $dirty |= 0x2000;
        }
        TournamentEventViewModel resolvedViewModel;
        // 0x2493 keeps bit 0 and the low bit of each of the five slots; 9362 means all read "same"
        // and nothing forces a run.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            composer.startDefaults();
            TournamentEventViewModel currentViewModel;
            int $dirty2;
            // The viewModel argument is kept only when bit 0 of $changed is set and the composer
            // reports its defaults as still valid. In every other case it is ignored, and a
            // TournamentEventViewModel is looked up from the current ViewModelStoreOwner.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the viewModel slot (~0xe000), so later flag arithmetic
                // treats the view model as unknown.
                $dirty2 = $dirty & ~0xe000;
                currentViewModel = viewModel;
            } else {
                // Without an explicit view model, one is obtained from the current owner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    // With no owner, Errors.illegalState is called with the message, and the
                    // method returns before any layout node is emitted.
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = HiltViewModels.createFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // The owner's default creation extras are used when it implements
                // HasDefaultViewModelProviderFactory. Otherwise CreationExtras.Empty is passed to
                // ViewModelResolver along with the Hilt factory.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelResolver.resolve(TournamentEventViewModel.class, owner, null, factory,
                        extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                currentViewModel = (TournamentEventViewModel) created;
                $dirty2 = $dirty & ~0xe000;
            }
            composer.endDefaults();
            // The back callback is a ForwardingLambda around onBack, rebuilt only when onBack's
            // slot reads "different" (2048).
            int backChanged = ($dirty2 & 0x1c00) == 2048 ? 1 : 0;
            Object onBackPressed = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (backChanged != 0 || onBackPressed == empty) {
                onBackPressed = new ForwardingLambda(13, onBack);
                composer.updateRememberedValue(onBackPressed);
            }
            BackHandlers.backHandler(false, (Function0) onBackPressed, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Unit unit = Unit.INSTANCE;
            // The load coroutine captures the view model, tournament and event, and a new one is
            // made when any of those instances changes. resolvedViewModel is assigned on both
            // paths because the recompose block at the end needs it.
            boolean loadChanged = composer.changedInstance(currentViewModel) | composer.changedInstance(tournament)
                    | composer.changedInstance(event);
            Object loadEffect = composer.rememberedValue();
            if (!loadChanged && loadEffect != empty) {
                resolvedViewModel = currentViewModel;
            } else {
                ScreenActionCoroutine coroutine = new ScreenActionCoroutine(resolvedViewModel = currentViewModel,
                        tournament, event, null, 2);
                composer.updateRememberedValue(coroutine);
                loadEffect = coroutine;
            }
            // All four effects pass Unit.INSTANCE as their key, a value that never differs between
            // compositions, and they are launched in the order load, main view model, then the two
            // context coroutines (indexes 0 and 1).
            ComposeUpdater.launchedEffect(unit, (Function2) loadEffect, composer);
            boolean mainChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(mainViewModel);
            Object mainEffect = composer.rememberedValue();
            if (mainChanged || mainEffect == empty) {
                mainEffect = new ViewModelCoroutineTask(resolvedViewModel, mainViewModel, null, 9);
                composer.updateRememberedValue(mainEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) mainEffect, composer);
            boolean firstContextChanged = composer.changedInstance(resolvedViewModel)
                    | composer.changedInstance(context);
            Object firstContextEffect = composer.rememberedValue();
            if (firstContextChanged || firstContextEffect == empty) {
                firstContextEffect = new ContextActionCoroutine(resolvedViewModel, context, null, 0);
                composer.updateRememberedValue(firstContextEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) firstContextEffect, composer);
            boolean secondContextChanged = composer.changedInstance(resolvedViewModel)
                    | composer.changedInstance(context);
            Object secondContextEffect = composer.rememberedValue();
            if (secondContextChanged || secondContextEffect == empty) {
                secondContextEffect = new ContextActionCoroutine(resolvedViewModel, context, null, 1);
                composer.updateRememberedValue(secondContextEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) secondContextEffect, composer);
            // showSheet and sheetData are collected at screen level, so an emission on either
            // recomposes the screen, which decides below whether the sheet is emitted.
            State showSheet = FlowStates.collectAsState(resolvedViewModel.showSheet, composer);
            State sheetData = FlowStates.collectAsState(resolvedViewModel.sheetData, composer);
            Modifier screenModifier = FoundationModifiers.background(SizeKt.FillWholeMaxSize, AppColors.surface,
                    ShapeDefaults.Rectangle);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
            Alignment.Horizontal start = AlignmentCompanion.Start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(screenModifier, composer);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUpdater.set(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeCallback reconcile = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, reconcile);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUpdater.set(materialized, setModifier, composer);
            String localizedName = event.localizedName;
            // The top bar title prefers the event's localized name, falling back to event.name
            // only when that is null. Its navigation content wraps onBack in an ActionLambda
            // inside a remembered composable lambda.
            TopBars.topBar(localizedName == null ? event.name : localizedName, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-4438778, new ActionLambda(6, onBack), composer), null, composer,
                    24576, 46);
            Modifier contentWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The scrolling column takes weight 1.0 of the outer column, so it fills the height
            // left after the top bar and EventActions stays below it. rememberScrollState keeps
            // the scroll position across recompositions.
            Modifier scrollable = FoundationModifiers.verticalScroll(
                    contentWidth.then(new LayoutWeightElement(1.0F, true)),
                    FoundationModifiers.rememberScrollState(composer), true);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierComposer.materialize(scrollable, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(contentPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(contentLocalMap, setLocals, composer);
            ObjectUtils.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, reconcile);
            ComposeUpdater.set(contentMaterialized, setModifier, composer);
            // ResultHeader takes only the tournament, so tournament's slot (bits 4–6) is shifted
            // down to bits 1–3.
            ResultHeader(tournament, composer, $dirty2 >> 3 & 0xe);
            // shifted moves each slot up three bits for EventResultCard's order (mainViewModel,
            // viewModel, tournament, event, onBack). mainViewModel stays in 1–3, tournament moves
            // from 4–6 to 7–9, event from 7–9 to 10–12, onBack from 10–12 to 13–15. The viewModel
            // slot 4–6 stays 0, so the card compares the view model itself.
            int shifted = $dirty2 << 3;
            EventResultCard($dirty2 & 0xe | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, event, tournament,
                    resolvedViewModel, mainViewModel, onBack, composer);
            composer.endNode();
            // EventActions is passed 0 flags and compares the view model on its own. It is emitted
            // after the scrolling column closes, which keeps it out of the scroll.
            EventActions(resolvedViewModel, composer, 0);
            composer.endNode();
            // The sheet is emitted only while the collected showSheet value is true. Each branch
            // opens its own keyed replace group, so opening and closing the sheet leaves the rest
            // of the screen's composition in place.
            if ((Boolean) showSheet.getValue()) {
                composer.startReplaceGroup(-341024613);
                SheetState sheetState = ModalBottomSheetKt.f(6, 2, composer, true);
                boolean dismissChanged = composer.changedInstance(resolvedViewModel);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    // Dismissing the sheet runs TournamentCalendarAction with index 0, kept per
                    // view model instance like the calendar and share callbacks.
                    onDismiss = new TournamentCalendarAction(resolvedViewModel, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // The sheet content gets the view model and the sheetData State object itself, not
                // its current value, so the content reads the data when it composes.
                ModalBottomSheetKt.a((Function0) onDismiss, null, sheetState, 0.0F, false, null,
                        AppColors.surfaceElevated, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.rememberLambda(1827796499,
                                new ComposeLambda(4, resolvedViewModel, sheetData), composer),
                        composer, 1572864, 3072, 8122);
            } else {
                composer.startReplaceGroup(-347807320);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, resolvedViewModel falls back to the argument so the
            // recompose block still has a view model to pass.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block is built with resolvedViewModel rather than the original
            // argument, so a view model looked up in this pass is the one handed to the next run.
            scope.updateScope(new TournamentEventLambda(mainViewModel, tournament, event, onBack, resolvedViewModel,
                    $changed));
        }
    }
}
