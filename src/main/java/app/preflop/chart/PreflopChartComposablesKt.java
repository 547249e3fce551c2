package app.preflop.chart;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.callbacks.BackgroundKt;
import androidx.compose.foundation.ScrollState;

import preconditions.ComposePreconditions;

import d0.StringUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.platform.CompositionLocalsKt;

import koin.KoinScope;

import app.dispatch.UiLambda;

import app.dispatch2.TextStyleParams;

import app.draw.BackgroundModifiers;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.fonts.FontWeight;

import app.format.FormatUtil;

import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;
import app.graphics.ModifierCompanion;

import app.welrobex.ui.ActionCoroutine;
import app.welrobex.ui.ScreenViewLogger;
import app.welrobex.ui.SessionListContentLambda;
import app.welrobex.ui.SessionTrackerLambda;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout;
import app.layout.LayoutModifiers;
import app.layout.RowLayout;
import app.layout.RowWeight;
import app.layout.RowWeights;

import timber.log.Timber;

import app.main.ChartActionLambda;
import app.main.ChartButtonsContent;
import app.main.MainViewModel;
import app.main.ToggleEffectCollector;

import app.media.ChevronIcon;
import app.media.DoubleArrowIconCache;
import media.HiltViewModels;
import media.LifecycleIconsKt;
import app.media.MediaIcons;
import app.media.TaskAwaitAndIcons;
import app.media.TextUnitKt;

import app.auth.NavigationLambda;

import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import node.ComposeUiNode;
import app.node.ComposeUiNode2;

import owners.ViewModelOwners;

import graphics.Colors;
import androidx.compose.ui.graphics.Shape;
import app.shapes.Shapes;
import app.graphics.SolidColor;

import app.poker.ui.ButtonKt;
import app.poker.ui.Checkbox;
import app.poker.ui.IconKt;
import app.poker.ui.IndexedRunnable;
import app.poker.ui.IndexedStepCallback;
import androidx.compose.material3.SheetState;
import app.poker.ui.TextKt;

import app.poker.ui2.ComposeDialogLambda;
import app.poker.ui2.IndexedCallback;
import app.poker.ui2.IndexedComposeLambda;
import app.poker.ui2.IndexedThunk;

import app.welvaro.PreflopChartActionKind;
import app.welvaro.PreflopChartGameFormat;
import app.welvaro.PreflopChartPayoutType;
import app.welvaro.PreflopChartPosition;

import app.provider.AppNavKt;

import app.sessionstats.KindComparator;

import app.settings.MutableStateLambda;
import app.settings.NavigateAction;

import app.shapes.ColorFactory;





import app.tasks.ComposeLambda;
import app.tasks.DensityStateLambda;

import app.text.AutoSizeRange;
import app.dispatch2.TextUtils2;

import app.theme.AppColors;

import app.ui.InfoIcon;
import app.ui.LockIcon;
import app.ui.RadioIconCache;
import app.ui.StringResources;
import ui.ScreenHeaderKt;

import app.ui.profile.ComposeContentLambda;

import androidx.compose.ui.unit.Density;
import units.DpValue;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

import viewmodels.ViewModelResolver;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult;
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;

import io.sentry.j6_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreflopChartComposablesKt {

    public static final int UNSET_FLAG = 0;

    /**
     * Composable lambda created once when the class loads and passed to ScreenHeader on every
     * PreflopChartSheet call, so that slot receives the same instance on each composition instead
     * of a fresh lambda each time.
     */
    public static final ComposableLambda cachedContent;

    public static final int NO_OFFSET = 0;

    static {
        // ComposeDialogLambda variant 15 supplies the body; the fixed key passed alongside it lets
        // the runtime match this lambda to the same group wherever it is used.
        ComposeDialogLambda composeDialog = new ComposeDialogLambda(15);
        cachedContent = ComposableLambdaKt.composableLambdaInstance(402686646, false, composeDialog);
    }

    /**
     * Shows the betting path as a row: a leading clickable chip with a radio-style icon, then for
     * each step a chevron followed by a chip holding the actor's display name and an action label.
     * onStepClick reaches the leading chip through a wrapper that captures only the callback, and
     * each step chip through a wrapper that also captures that step's zero-based index, so each
     * chip hands the callback its own position.
     */
    public static final void PathStepsList(List list, Function1 onStepClick, Composer composer, int changed) {
        Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
        composer.startRestartGroup(-1580360710);
        // Each parameter owns a three-bit slot in which 4 means the value changed since the last
        // pass and 2 means it did not; list occupies bits 1–3 and onStepClick bits 4–6, and both
        // are ORed onto whatever bits the caller already supplied.
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(onStepClick) ? 32 : 16);
        // The body is skipped only when masking with 0x13 gives 18, meaning both slots read
        // unchanged and the force bit 0 is clear. Example: both unchanged gives 2 | 16 = 18, so
        // the composer skips; a new list instance gives 4 | 16 = 20, and 20 & 0x13 = 16, which is
        // not 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            ScrollState transform = BackgroundKt.rememberTransform(composer);
            // The step count is the effect's key, while the coroutine block is an ActionCoroutine
            // holding the list and the ScrollState, rebuilt whenever either of those instances
            // changes.
            Integer size = list.size();
            boolean invalidate = composer.changedInstance(list) | composer.changed(transform);
            Object value = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalidate || value == empty) {
                value = new ActionCoroutine(list, transform, null, 19);
                composer.updateRememberedValue(value);
            }
            ComposeUpdater.launchedEffect(size, (Function2) value, composer);
            Modifier base = ModifierCompanion.Instance;
            // The row's modifier chain receives the same remembered ScrollState that the effect
            // above gets, with false as the last flag, so both work on one state object.
            Modifier fillModifier = BackgroundKt.ContentScopeFactory(androidx.compose.foundation.layout.b.e(base, 1.0F), transform, false);
            float spacing = 6;
            // Chips are spaced 6 apart and centered vertically; the same 6 is reused below as the
            // second padding value of every chip, and 8 as the first.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 54);
            // Node emission pattern used throughout: take the composite key hash and current
            // composition locals, materialize the modifier, then start a node that is created
            // while inserting (first composition) and reused otherwise; the setter calls that
            // follow copy the measure policy, locals, hash, defaults and modifier onto that node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierComposer.materialize(fillModifier, composer);
            ComposeUiNode2.Instance.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(rowPolicy, setModifier, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(compositionContext, setDensity, composer);
            ComposeNodeSetter setMeasure = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.update(composer, hashCode, setMeasure);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.apply(composer, setDefaults);
            ComposeNodeSetter setLayout = ComposeUiNode.SetLayoutDirection;
            ComposeUpdater.set(rowModifier, setLayout, composer);
            float gap = 8;
            // Leading chip: clipped to an 8 rounded shape, filled with the surface color, then
            // made clickable and padded, so the padding lies inside the tap target.
            Modifier rootClip = BackgroundModifiers.clip(base, ColorFactory.roundedCornerShape(gap));
            long surface = AppColors.surface;
            Shape rectangle = Shapes.Rectangle;
            Modifier rootBackground = BackgroundKt.background(rootClip, surface, rectangle);
            // clickBits isolates onStepClick's slot; 32 means the caller passed a different
            // callback instance, which forces the cached click wrapper to be replaced, while 16
            // (unchanged) lets the wrapper stored on an earlier pass be reused.
            int clickBits = dirty & 0x70;
            int callbackChanged = clickBits == 32 ? 1 : 0;
            Object rootClick = composer.rememberedValue();
            if (callbackChanged != 0 || rootClick == empty) {
                rootClick = new IndexedRunnable(7, onStepClick);
                composer.updateRememberedValue(rootClick);
            }
            Modifier rootModifier = LayoutModifiers.padding(BackgroundKt.clickable(rootBackground, false, null, (Function0) rootClick, 15), gap, spacing);
            MeasurePolicy rootBox = BoxKt.box(AlignmentCompanion.TopStart, false);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootContext = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierComposer.materialize(rootModifier, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rootBox, setModifier, composer);
            ComposeUpdater.set(rootContext, setDensity, composer);
            StringUtils.applyNodeHash(rootHash, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(rootMaterialized, setLayout, composer);
            // Built once and cached for later compositions
            ImageVector radioIcon = RadioIconCache.icon;
            // Only the first call finds the cache empty; every later call and composition goes
            // straight past this block and reads the stored vector.
            if (radioIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RadioButtonChecked", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                kotlin.collections.EmptyList defaults = ImageVectorDefaults.Default;
                SolidColor fill = new SolidColor(Colors.Black);
                j6_2 path = StringUtils.pathStartingAt(12.0F, 7.0F);
                path.i(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                path.q(2.24F, 5.0F, 5.0F, 5.0F);
                path.q(5.0F, -2.24F, 5.0F, -5.0F);
                path.q(-2.24F, -5.0F, -5.0F, -5.0F);
                path.g();
                path.o(12.0F, 2.0F);
                path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.q(4.48F, 10.0F, 10.0F, 10.0F);
                path.q(10.0F, -4.48F, 10.0F, -10.0F);
                path.p(17.52F, 2.0F, 12.0F, 2.0F);
                path.g();
                path.o(12.0F, 20.0F);
                path.i(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.q(3.58F, -8.0F, 8.0F, -8.0F);
                path.q(8.0F, 3.58F, 8.0F, 8.0F);
                path.q(-3.58F, 8.0F, -8.0F, 8.0F);
                path.g();
                // All three sub-paths are added as one path with a single black fill; the color
                // actually passed to Icon below is the accent color.
                ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                radioIcon = builder.build();
                RadioIconCache.icon = radioIcon;
            }
            long accent = AppColors.accent;
            // The leading chip carries only this accent-colored icon and no text.
            IconKt.Icon(radioIcon, null, androidx.compose.foundation.layout.b.o(base, 12), accent, composer, 3504, 0);
            composer.endNode();
            // The step loop sits in its own replace group so that a change in step count regroups
            // only the chips inside it, not the surrounding row or leading chip.
            composer.startReplaceGroup(1721548284);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after the counter wraps past Int.MAX_VALUE, and in that
                // case the Kotlin helper throws instead of letting a wrapped index reach the
                // callback.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PreflopChartPathStepResult step = (PreflopChartPathStepResult) item;
                ImageVector chevron = ChevronIcon.get();
                long secondary = AppColors.textSecondary;
                IconKt.Icon(chevron, null, androidx.compose.foundation.layout.b.o(base, 13), secondary, composer, 3504, 0);
                Modifier stepBackground = BackgroundKt.background(BackgroundModifiers.clip(base, ColorFactory.roundedCornerShape(gap)), AppColors.surface, rectangle);
                // The step's click wrapper captures both the callback and this chip's index, so it
                // is rebuilt when the callback instance changes or the index differs from the
                // stored one; otherwise the remembered wrapper is reused.
                boolean stepChanged = clickBits == 32 | composer.changed(index);
                Object stepClick = composer.rememberedValue();
                if (stepChanged || stepClick == empty) {
                    stepClick = new IndexedStepCallback(onStepClick, index, 7);
                    composer.updateRememberedValue(stepClick);
                }
                Modifier stepModifier = LayoutModifiers.padding(BackgroundKt.clickable(stepBackground, false, null, (Function0) stepClick, 15), gap, spacing);
                // The two texts inside a step chip are spaced 4 apart, tighter than the 6 between
                // chips.
                MeasurePolicy stepPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(4), centerVertically, composer, 54);
                int stepHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap stepContext = composer.getCurrentCompositionLocalMap();
                Modifier stepMaterialized = ModifierComposer.materialize(stepModifier, composer);
                ComposeUiNode2.Instance.getClass();
                ComposeNodeFactory stepConstructor = ComposeUiNode.Constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(stepConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(stepPolicy, ComposeUiNode.SetModifier, composer);
                ComposeUpdater.set(stepContext, ComposeUiNode.SetDensity, composer);
                ComposeUpdater.update(composer, stepHash, ComposeUiNode.SetMeasurePolicy);
                ComposeUpdater.apply(composer, ComposeUiNode.SetDefaults);
                ComposeUpdater.set(stepMaterialized, ComposeUiNode.SetLayoutDirection, composer);
                // First text of a step chip: the acting position's display name at 12 sp,
                // semi-bold, in the primary text color.
                String actorName = step.getActor().getDisplayName();
                long labelSize = TextUnitKt.sp(12);
                androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.SemiBold;
                long textColor = AppColors.textPrimary;
                TextKt.Text(actorName, null, textColor, labelSize, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                // A missing size is treated as 0.0, which sends the step to the plain-label branch
                // below.
                Double amountValue = step.getSizeBB();
                PreflopChartActionKind action = step.getKind();
                double amount;
                if (amountValue != null) {
                    amount = amountValue;
                } else {
                    amount = 0.0;
                }
                String actionLabel;
                // Only aggressive actions with a positive size show an amount; a passive action,
                // or an aggressive one whose size is null or zero, shows just its localized label.
                if (action.isAggressive() && amount > 0.0) {
                    String label = action.label(context);
                    // Whole amounts are shown without a decimal place
                    String pattern = amount % 1.0 == 0.0 ? "%.0f" : "%.1f";
                    // Locale.US keeps a dot as the decimal separator whatever the device locale.
                    // Example: 3.0 formats as "3" and 2.5 as "2.5"; " BB" is appended and
                    // StringUtils.join combines the label, a space and that text.
                    actionLabel = StringUtils.join(label, " ",
                            String.format(Locale.US, pattern, Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1))
                            .concat(" BB"));
                } else {
                    actionLabel = action.label(context);
                }
                TextKt.Text(actionLabel, null, textColor, TextUnitKt.sp(12), null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                        262058);
                // Closes this step's chip; each startNode inside the loop is paired with this
                // endNode before the next iteration.
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the outer row opened at the top, after the leading chip and all step chips
            // have been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer hands back a scope, it gets a lambda holding the same list, callback
        // and the original changed bits, so the runtime can re-run only this function when state
        // it read is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposeLambda(changed, 6, list, onStepClick));
        }
    }

    /**
     * Draws one clickable action tile: the caller's modifier clipped to a 12 rounded shape and
     * filled with color, holding an icon and a StyledText label. selected chooses the layout, a
     * row (icon beside text, 10 and 14 sp) when true or a column (icon over text, 10.5 and 15 sp)
     * when false. enabled chooses the icon, the lock icon when true and the double-arrow vector
     * otherwise. onClick fires on tap.
     */
    public static final void ActionRow(String label, boolean selected, boolean enabled, long color, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1437069420);
        int dirty;
        // A slot is compared only when the caller left it zero; a caller that already knows a
        // value's status passes nonzero bits and the comparison here is skipped, which
        // ScenarioPanel uses for color.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // onClick's slot (bits 16–18) is compared by instance, so a newly allocated lambda counts
        // as changed even if it does the same thing.
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 74898 is the all-unchanged pattern, 2 in each of the six slots: 2 + 16 + 128 + 1024 +
        // 8192 + 65536. Any slot reading 4, or the force bit, makes the masked value differ and
        // the body runs.
        if (composer.shouldExecute((dirty2 & 0x12493) != 74898, dirty2 & 1)) {
            ImageVector icon;
            if (enabled) {
                icon = LockIcon.get();
            } else {
                // Built once and cached for later compositions
                icon = DoubleArrowIconCache.icon;
                // Two paths with identical relative steps, each starting from its own MoveTo, are
                // added to one builder and share the black fill color.
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardDoubleArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    kotlin.collections.EmptyList defaults = ImageVectorDefaults.Default;
                    long fillColor;
                    SolidColor fill = new SolidColor(fillColor = Colors.Black);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(6.41F, 6.0F));
                    list.add(new PathNode.RelativeLineTo(-1.41F, 1.41F));
                    list.add(new PathNode.RelativeLineTo(4.58F, 4.59F));
                    list.add(new PathNode.RelativeLineTo(-4.58F, 4.59F));
                    list.add(new PathNode.RelativeLineTo(1.41F, 1.41F));
                    list.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    list.add(close);
                    ImageVectorBuilder.addPath(builder, list, 0, fill);
                    SolidColor fill2 = new SolidColor(fillColor);
                    ArrayList list1 = new ArrayList<>(32);
                    list1.add(new PathNode.MoveTo(13.0F, 6.0F));
                    list1.add(new PathNode.RelativeLineTo(-1.41F, 1.41F));
                    list1.add(new PathNode.RelativeLineTo(4.58F, 4.59F));
                    list1.add(new PathNode.RelativeLineTo(-4.58F, 4.59F));
                    list1.add(new PathNode.RelativeLineTo(1.41F, 1.41F));
                    list1.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                    list1.add(close);
                    ImageVectorBuilder.addPath(builder, list1, 0, fill2);
                    // The built vector is stored in DoubleArrowIconCache before use, so the next
                    // tile that needs it skips the whole builder.
                    icon = DoubleArrowIconCache.icon = builder.build();
                }
            }
            // Clip comes before background, so the fill follows the rounded outline; the caller's
            // modifier is the start of the chain.
            Modifier t1 = BackgroundKt.background(BackgroundModifiers.clip(modifier, ColorFactory.roundedCornerShape(12)), color, Shapes.Rectangle);
            // The tap wrapper is rebuilt only when onClick's slot reads 131072 (changed); with
            // 65536 (unchanged) the remembered wrapper is reused.
            int i7 = (dirty2 & 0x70000) == 131072 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (i7 != 0 || value == ComposerCompanion.Empty) {
                value = new IndexedThunk(20, onClick);
                composer.updateRememberedValue(value);
            }
            Modifier t3 = BackgroundKt.clickable(t1, false, null, (Function0) value, 15);
            // The box holds a single child, the row or the column built below depending on
            // selected.
            MeasurePolicy box = BoxKt.box(AlignmentCompanion.TopStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier t4 = ModifierComposer.materialize(t3, composer);
            ComposeUiNode2.Instance.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter f1 = ComposeUiNode.SetModifier;
            ComposeUpdater.set(box, f1, composer);
            ComposeNodeSetter e1 = ComposeUiNode.SetDensity;
            ComposeUpdater.set(context, e1, composer);
            ComposeNodeSetter g1 = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.update(composer, hashCode, g1);
            ComposeNodeDefaultSetter h1 = ComposeUiNode.SetDefaults;
            ComposeUpdater.apply(composer, h1);
            ComposeNodeSetter d1 = ComposeUiNode.SetLayoutDirection;
            ComposeUpdater.set(t4, d1, composer);
            Modifier b3 = ModifierCompanion.Instance;
            // The two branches use different replace-group keys, so toggling selected discards the
            // whole inner layout instead of trying to reuse a row node as a column node.
            if (selected) {
                composer.startReplaceGroup(746549293);
                MeasurePolicy rowLayout = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(6), AlignmentCompanion.CenterVertically, composer, 54);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
                Modifier t5 = ModifierComposer.materialize(b3, composer);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(rowLayout, f1, composer);
                ComposeUpdater.set(context1, e1, composer);
                StringUtils.applyNodeHash(hashCode1, composer, g1, composer, h1);
                ComposeUpdater.set(t5, d1, composer);
                long d2 = AppColors.textPrimary;
                IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(b3, 14), d2, composer, 3504, 0);
                // dirty2 & 0xe forwards label's change bits into StyledText's text slot, and 0x1b0
                // fills its two size slots with fixed bits, so StyledText compares only the text.
                // The two sp values arrive as StyledText's color and color2 arguments.
                StyledText(dirty2 & 0xe | 0x1b0, TextUnitKt.sp(10), TextUnitKt.sp(14), label, composer);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(747046502);
                Alignment.Horizontal n0 = AlignmentCompanion.CenterHorizontally;
                MeasurePolicy columnLayout = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(6), n0, composer, 54);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
                Modifier t5 = ModifierComposer.materialize(b3, composer);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(columnLayout, f1, composer);
                ComposeUpdater.set(context1, e1, composer);
                StringUtils.applyNodeHash(hashCode1, composer, g1, composer, h1);
                ComposeUpdater.set(t5, d1, composer);
                long d2 = AppColors.textPrimary;
                IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(b3, 14), d2, composer, 3504, 0);
                // The column variant passes 10.5 and 15 sp where the row variant passes 10 and 14.
                StyledText(dirty2 & 0xe | 0x1b0, TextUnitKt.spDecimal(10.5), TextUnitKt.sp(15), label, composer);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed bits rather than dirty2, so a re-run
            // recomputes every comparison this function makes itself.
            scope.updateScope(new ChartHeaderContent(label, selected, enabled, color, modifier, onClick, changed));
        }
    }

    /**
     * Renders text in the primary text color through TextUtils2.TextWithStyle, with an
     * AutoSizeRange built from color, color2 and a 0.5 sp value. The signature lists changed
     * first, but the slots follow the other order: text is slot 0 (bits 1–3), color slot 1 and
     * color2 slot 2.
     */
    public static final void StyledText(int changed, long color, long color2, String text, Composer composer) {
        String text2 = text;
        composer.startRestartGroup(-2139838240);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color2) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, all three slots unchanged; anything else, or the force bit, runs
        // the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A null text becomes a single space, so the text call below never receives null.
            String safeText = text == null ? " " : text2;
            TextStyleParams style = new TextStyleParams(AppColors.textPrimary, 0L, null, 0L, 3, 0L, null, null, 16744446);
            long spacing = TextUnitKt.spDecimal(0.5);
            TextUtils2.TextWithStyle(safeText, null, style, 0, false, 1, 0, null, new AutoSizeRange(color, color2, spacing), composer, 1769472, 410);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is built from the original text argument, null included, and the
            // substitution above repeats on each run.
            scope.updateScope(new ActionButtonsContent(text, color, color2, changed));
        }
    }

    /**
     * Notice row: an accent info icon next to text at 13 sp in the same accent color, on a surface
     * card clipped to a 10 rounded shape and padded 12 and 10. PreflopChartScreen uses it for the
     * depth-cap, multiway-cap and rare-branch notices.
     */
    public static final void InfoMessage(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1185014372);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // With one parameter, (dirty & 3) != 2 skips the body only when text reads unchanged (2)
        // and the force bit is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier base = ModifierCompanion.Instance;
            Modifier fill = androidx.compose.foundation.layout.b.e(base, 1.0F);
            float radius = 10;
            Modifier inner = LayoutModifiers.padding(BackgroundKt.background(BackgroundModifiers.clip(fill, ColorFactory.roundedCornerShape(radius)), AppColors.surface, Shapes.Rectangle), 12, radius);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), AlignmentCompanion.CenterVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierComposer.materialize(inner, composer);
            ComposeUiNode2.Instance.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, ComposeUiNode.SetModifier, composer);
            ComposeUpdater.set(context, ComposeUiNode.SetDensity, composer);
            ComposeUpdater.update(composer, hashCode, ComposeUiNode.SetMeasurePolicy);
            ComposeUpdater.apply(composer, ComposeUiNode.SetDefaults);
            ComposeUpdater.set(rowModifier, ComposeUiNode.SetLayoutDirection, composer);
            ImageVector icon = InfoIcon.getInfoIcon();
            long f2 = AppColors.accent;
            IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(base, 13), f2, composer, 3504, 0);
            // dirty & 0xe passes text's change status straight to Text, and 0x6180 fills two other
            // slots with fixed bits so Text does not compare those values again.
            TextKt.Text(text, null, f2, TextUnitKt.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6180,
                    0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the text and the original changed bits, so a re-run
            // compares text afresh.
            scope.updateScope(new NavigationLambda(text, changed, 20));
        }
    }

    /**
     * Card drawn over the hand grid when the setup is locked. Inside is a row with the lock icon
     * and the locked text, and below it a button box whose tap calls onUnlock. The card background
     * is the surface color passed through Colors.withAlpha with 0.9, and its content is centered
     * horizontally with 12 between the row and the button.
     */
    public static final void LockedSetupNotice(Function0 onUnlock, Composer composer, int changed) {
        composer.startRestartGroup(-2067753454);
        int dirty = changed | (composer.changedInstance(onUnlock) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Shape shape = ColorFactory.roundedCornerShape(10);
            Modifier base = ModifierCompanion.Instance;
            Modifier shaped = BackgroundModifiers.clip(base, shape);
            // The tint for the card comes from Colors.withAlpha applied to the surface color with
            // 0.9, rather than the plain surface color used by the other cards.
            long bgColor = Colors.withAlpha(0.9F, AppColors.surface);
            Shape rectangle = Shapes.Rectangle;
            Modifier bgPadded = LayoutModifiers.padding(BackgroundKt.background(shaped, bgColor, rectangle), 16, 14);
            MeasurePolicy col = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(12), AlignmentCompanion.CenterHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier colModifier = ModifierComposer.materialize(bgPadded, composer);
            ComposeUiNode2.Instance.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(col, setModifier, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(context, setDensity, composer);
            ComposeNodeSetter setMeasure = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.update(composer, hashCode, setMeasure);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.apply(composer, setDefaults);
            ComposeNodeSetter setLayout = ComposeUiNode.SetLayoutDirection;
            ComposeUpdater.set(colModifier, setLayout, composer);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(6), AlignmentCompanion.CenterVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierComposer.materialize(base, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(rowPolicy, setModifier, composer);
            ComposeUpdater.set(context1, setDensity, composer);
            StringUtils.applyNodeHash(hashCode1, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(rowModifier, setLayout, composer);
            ImageVector lock = LockIcon.get();
            long b6 = AppColors.lockTint;
            IconKt.Icon(lock, null, androidx.compose.foundation.layout.b.o(base, 15), b6, composer, 3504, 0);
            // Label text comes from the PreflopChart_TextSetupLocked string resource, at 14 sp
            // semi-bold in the primary text color.
            String s = StringResources.stringResource(R.string.PreflopChart_TextSetupLocked, composer);
            long e4 = TextUnitKt.sp(14);
            androidx.compose.ui.text.font.FontWeight v1 = FontWeight.SemiBold;
            long d2 = AppColors.textPrimary;
            TextKt.Text(s, null, d2, e4, null, v1, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
            // Button background: an 18 rounded shape filled with the button background color.
            Modifier btnMod = BackgroundKt.background(BackgroundModifiers.clip(androidx.compose.foundation.layout.b.g(base, 36), ColorFactory.roundedCornerShape(18)), AppColors.buttonBackground, rectangle);
            // (dirty & 0xe) == 4 means onUnlock arrived as a new instance, so the cached tap
            // wrapper is replaced; otherwise the stored one is reused.
            int i6 = (dirty & 0xe) == 4 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (i6 != 0 || value == ComposerCompanion.Empty) {
                value = new IndexedThunk(17, onUnlock);
                composer.updateRememberedValue(value);
            }
            // Padding is added after clickable, so the padded area still counts as part of the tap
            // target.
            Modifier btnClick = LayoutModifiers.paddingDefault(BackgroundKt.clickable(btnMod, false, null, (Function0) value, 15), 24, 0.0F, 2);
            MeasurePolicy box = BoxKt.box(AlignmentCompanion.TopStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierComposer.materialize(btnClick, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(box, setModifier, composer);
            ComposeUpdater.set(context2, setDensity, composer);
            StringUtils.applyNodeHash(hashCode2, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(boxModifier, setLayout, composer);
            // Button text comes from the PreflopChart_ButtonUnlock resource, bold at 14 sp, using
            // the same primary text color as the label above.
            TextKt.Text(StringResources.stringResource(R.string.PreflopChart_ButtonUnlock, composer), null, d2, TextUnitKt.sp(14), null, FontWeight.Bold, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
            // The first endNode closes the button box and the second closes the card's outer
            // column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedCallback(onUnlock, changed, 3));
        }
    }

    /**
     * Top bar. ScreenHeader receives the class-level cachedContent plus two composable lambdas
     * built here, one capturing onClose and one capturing onBack and onForward. The lambdas are
     * created with fixed keys, so each keeps its place across recompositions while its captured
     * callbacks follow the latest arguments.
     */
    public static final void PreflopChartSheet(Function0 onClose, Function0 onBack, Function0 onForward, Composer composer, int changed) {
        composer.startRestartGroup(-829271713);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onForward) ? 256 : 128);
        // 0x93 against 146: all three callback slots must read unchanged (2, 16, 128) for the call
        // to be skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableLambda composableLambdaTitle = ComposableLambdas.composableLambda(-258902827, new IndexedCallback(2, onClose), composer);
            ComposableLambda content = ComposableLambdas.composableLambda(-920492300, new ChartButtonsContent(onBack, onForward), composer);
            ScreenHeaderKt.ScreenHeader(null, 0L, 0L, cachedContent, composableLambdaTitle, content, composer, 224256, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps all three callbacks and the original changed bits.
            scope.updateScope(new SessionTrackerLambda(onClose, onBack, onForward, changed, 7));
        }
    }

    /**
     * Entry composable for the screen. viewModel acts as a default parameter: normally it is
     * resolved from the current ViewModelStoreOwner, and the passed instance is taken only when
     * the force bit is set and defaults are still valid. The body collects every view-model flow
     * as State and starts three effects keyed on Unit plus one keyed on the expanded and hidden
     * values. It then builds a column holding the header, a weighted body and the hand grid, and
     * after that column emits the optional action button and overlay.
     */
    public static final void PreflopChartScreen(MainViewModel mainViewModel, PreflopChartViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-158584533);
        // 0x10 fills viewModel's slot with unchanged bits without comparing it, so whether the
        // body runs depends only on mainViewModel's slot and the force bit.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        PreflopChartViewModel viewModelResult;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            PreflopChartViewModel vm;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                vm = viewModel;
            } else {
                // Resolution path: find the owner, get a KoinScope from
                // HiltViewModels.hiltViewModel, choose creation extras, and let ViewModelResolver
                // return the PreflopChartViewModel tied to that owner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Timber.e("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope koinScope = HiltViewModels.hiltViewModel(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own
                // CreationExtras; any other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel vmInstance = ViewModelResolver.resolve(PreflopChartViewModel.class, owner, null, koinScope, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                vm = (PreflopChartViewModel) vmInstance;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Each flow becomes a State that is read during composition, so a new emission re-runs
            // the parts of this function that read it; expanded and hidden are typed MutableState
            // because the toggle effect below receives the state objects themselves.
            State setupOptionsState = LifecycleIconsKt.collectFlowAsState(vm.getSetupsFlow(), composer);
            State setupState = LifecycleIconsKt.collectFlowAsState(vm.setup, composer);
            State showOptionsState = LifecycleIconsKt.collectFlowAsState(vm.showOptions, composer);
            MutableState expanded = LifecycleIconsKt.collectFlowAsState(vm.expanded, composer);
            MutableState hidden = LifecycleIconsKt.collectFlowAsState(vm.hidden, composer);
            State pathStepsState = LifecycleIconsKt.collectFlowAsState(vm.pathStepsList, composer);
            State scenarioState = LifecycleIconsKt.collectFlowAsState(vm.scenario, composer);
            State gridTitleState = LifecycleIconsKt.collectFlowAsState(vm.gridTitle, composer);
            State showActionsState = LifecycleIconsKt.collectFlowAsState(vm.showActions, composer);
            State sourceState = LifecycleIconsKt.collectFlowAsState(vm.source, composer);
            State sourceTitleState = LifecycleIconsKt.collectFlowAsState(vm.sourceTitle, composer);
            State scenarioRowsState = LifecycleIconsKt.collectFlowAsState(vm.scenarioRows, composer);
            State handGridState = LifecycleIconsKt.collectFlowAsState(vm.handGrid, composer);
            State allowBackState = LifecycleIconsKt.collectFlowAsState(vm.allowBack, composer);
            State allowForwardState = LifecycleIconsKt.collectFlowAsState(vm.allowForward, composer);
            State noteState = LifecycleIconsKt.collectFlowAsState(vm.note, composer);
            State hintState = LifecycleIconsKt.collectFlowAsState(vm.hint, composer);
            State depthCappedState = LifecycleIconsKt.collectFlowAsState(vm.depthCapped, composer);
            State multiwayCappedState = LifecycleIconsKt.collectFlowAsState(vm.multiwayCapped, composer);
            State rareBranchState = LifecycleIconsKt.collectFlowAsState(vm.rareBranch, composer);
            State showSetupLockState = LifecycleIconsKt.collectFlowAsState(vm.showSetupLock, composer);
            State scenarioFlagState = LifecycleIconsKt.collectFlowAsState(vm.scenarioFlag, composer);
            State showOverlayState = LifecycleIconsKt.collectFlowAsState(vm.showOverlay, composer);
            Unit unit = Unit.INSTANCE;
            Object value = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // No key is checked here, so the logging coroutine is created only when the slot is
            // empty, on the first pass.
            if (value == empty) {
                value = new ScreenViewLogger(2, null, 7);
                composer.updateRememberedValue(value);
            }
            // All three effects are keyed on Unit, a constant, so their keys do not change while
            // this screen stays composed.
            ComposeUpdater.launchedEffect(unit, (Function2) value, composer);
            boolean invalid = composer.changedInstance(vm) | composer.changedInstance(mainViewModel);
            Object value1 = composer.rememberedValue();
            if (invalid || value1 == empty) {
                // The block receives both the chart view model and mainViewModel and is rebuilt if
                // either instance changes.
                value1 = new ActionCoroutine(vm, mainViewModel, null, 20);
                composer.updateRememberedValue(value1);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) value1, composer);
            boolean invalid2 = composer.changedInstance(vm) | composer.changedInstance(context);
            Object value2 = composer.rememberedValue();
            if (invalid2 || value2 == empty) {
                // The block receives vm and the Context read from the composition; a new Context
                // instance also rebuilds it.
                value2 = new ActionCoroutine(vm, context, null, 21);
                composer.updateRememberedValue(value2);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) value2, composer);
            // getClass() dereferences the value, so a null in expanded or hidden throws here,
            // before the effect is set up; the values read become the effect's keys.
            Boolean expandedValue = (Boolean) expanded.getValue();
            expandedValue.getClass();
            Boolean hiddenValue = (Boolean) hidden.getValue();
            hiddenValue.getClass();
            // ToggleEffectCollector gets mainViewModel and both MutableState objects, and is
            // rebuilt when either state object or mainViewModel changes; the current Boolean
            // values are passed separately as keys.
            boolean invalid3 = composer.changed(expanded) | composer.changed(hidden) | composer.changedInstance(mainViewModel);
            Object value3 = composer.rememberedValue();
            if (invalid3 || value3 == empty) {
                ToggleEffectCollector collector = new ToggleEffectCollector(mainViewModel, expanded, hidden, null, 1);
                composer.updateRememberedValue(collector);
                value3 = collector;
            }
            ComposeUpdater.launchedEffect(expandedValue, hiddenValue, (Function2) value3, composer);
            Modifier fillMax = androidx.compose.foundation.layout.b.c;
            long backgroundColor = AppColors.background;
            // Root column: screen background color, children stacked from the top and aligned to
            // the start.
            Modifier bg = BackgroundKt.background(fillMax, backgroundColor, Shapes.Rectangle);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
            Alignment.Horizontal startAlign = AlignmentCompanion.Start;
            MeasurePolicy column = ColumnLayout.columnMeasurePolicy(top, startAlign, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
            Modifier colModifier = ModifierComposer.materialize(bg, composer);
            ComposeUiNode2.Instance.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(column, setModifier, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(context1, setDensity, composer);
            ComposeNodeSetter setMeasure = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.update(composer, hashCode, setMeasure);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.apply(composer, setDefaults);
            ComposeNodeSetter setLayout = ComposeUiNode.SetLayoutDirection;
            ComposeUpdater.set(colModifier, setLayout, composer);
            // The sheet's first argument, its onClose slot, is a NavigateAction on mainViewModel,
            // rebuilt only when mainViewModel changes. bgState is set to the expanded state on
            // both paths and is read later as SetupHeader's third argument.
            boolean isHidden = composer.changedInstance(mainViewModel);
            Object value4 = composer.rememberedValue();
            State bgState;
            if (!isHidden && value4 != empty) {
                bgState = expanded;
            } else {
                bgState = expanded;
                value4 = new NavigateAction(mainViewModel, 24);
                composer.updateRememberedValue(value4);
            }
            Function0 onBack = (Function0) value4;
            boolean invalid4 = composer.changedInstance(vm);
            Object value5 = composer.rememberedValue();
            if (invalid4 || value5 == empty) {
                value5 = new ChartStateUpdater(vm, 6);
                composer.updateRememberedValue(value5);
            }
            // The sheet's second and third arguments are ChartStateUpdater variants 6 and 7 on the
            // chart view model, each rebuilt only when vm changes.
            Function0 onForward = (Function0) value5;
            boolean invalid5 = composer.changedInstance(vm);
            Object value6 = composer.rememberedValue();
            if (invalid5 || value6 == empty) {
                value6 = new ChartStateUpdater(vm, 7);
                composer.updateRememberedValue(value6);
            }
            PreflopChartComposablesKt.PreflopChartSheet(onBack, onForward, (Function0) value6, composer, 0);
            // The weight is the literal 1.0, so this check passes on every run.
            if (!(1.0F > 0.0)) {
                ComposePreconditions.require("invalid weight; must be greater than zero");
            }
            // The body takes the height left after the header (weight 1 with fill true) and gets
            // its own remembered ScrollState with true as the last flag, where PathStepsList
            // passes false.
            Modifier weighted = BackgroundKt.ContentScopeFactory(LayoutModifiers.weight(new RowWeight(1.0F, true)), BackgroundKt.rememberTransform(composer), true);
            float padding = 15;
            Modifier weightedPadded = LayoutModifiers.padding(weighted, 12, padding);
            // Body children are spaced 15 apart, the same value used as the body's second padding
            // value.
            MeasurePolicy column2 = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(padding), startAlign, composer, 6);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
            Modifier colModifier2 = ModifierComposer.materialize(weightedPadded, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(column2, setModifier, composer);
            ComposeUpdater.set(context2, setDensity, composer);
            StringUtils.applyNodeHash(hashCode1, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(colModifier2, setLayout, composer);
            List setupOptions = (List) setupOptionsState.getValue();
            PreflopChartSetupResult setup = (PreflopChartSetupResult) setupState.getValue();
            // SetupHeader's third argument comes from vm.expanded through bgState; SetupHeader
            // uses it to choose between the loading and empty labels when no setup is selected.
            boolean showOptions = (Boolean) bgState.getValue();
            boolean invalid6 = composer.changedInstance(vm);
            Object value7 = composer.rememberedValue();
            if (invalid6 || value7 == empty) {
                value7 = new ChartTableContent(vm, 4);
                composer.updateRememberedValue(value7);
            }
            Function1 onSetupChanged = (Function1) value7;
            boolean invalid7 = composer.changedInstance(vm);
            Object value8 = composer.rememberedValue();
            if (invalid7 || value8 == empty) {
                value8 = new ChartTableContent(vm, 0);
                composer.updateRememberedValue(value8);
            }
            // ChartTableContent variants 4 and 0 serve as the setup header's two callbacks, each
            // rebuilt only when vm changes.
            PreflopChartComposablesKt.SetupHeader(setupOptions, setup, showOptions, onSetupChanged, (Function1) value8, composer, 0);
            // Everything in this block depends on showOptions; each absent section instead opens
            // an empty group under one shared key, so the slot table keeps a group at that
            // position whether or not the section is shown.
            if ((Boolean) showOptionsState.getValue()) {
                composer.startReplaceGroup(1670648757);
                // The path row is emitted only when there is at least one step; an empty list
                // shows nothing, not even the leading chip.
                if (!((List) pathStepsState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(1670635582);
                    List pathSteps = (List) pathStepsState.getValue();
                    boolean invalid8 = composer.changedInstance(vm);
                    Object value9 = composer.rememberedValue();
                    if (invalid8 || value9 == empty) {
                        value9 = new ChartTableContent(vm, 1);
                        composer.updateRememberedValue(value9);
                    }
                    PreflopChartComposablesKt.PathStepsList(pathSteps, (Function1) value9, composer, 0);
                } else {
                    composer.startReplaceGroup(1662112907);
                }
                composer.endReplaceGroup();
                // The scenario panel needs a source position; its title, rows, navigation flags,
                // note and hint are read only when a source exists.
                if ((PreflopChartPosition) sourceState.getValue() != null) {
                    composer.startReplaceGroup(1670808810);
                    String scenarioTitle = (String) sourceTitleState.getValue();
                    PreflopChartPosition source = (PreflopChartPosition) sourceState.getValue();
                    List scenarioRows = (List) scenarioRowsState.getValue();
                    boolean allowBack = (Boolean) allowBackState.getValue();
                    boolean allowForward = (Boolean) allowForwardState.getValue();
                    // The panel's showOverlay argument comes from vm.scenarioFlag; vm.showOverlay
                    // is a separate flow that controls the overlay at the end of this function.
                    boolean showOverlay = (Boolean) scenarioFlagState.getValue();
                    String note = (String) noteState.getValue();
                    String hint = (String) hintState.getValue();
                    boolean invalid9 = composer.changedInstance(vm);
                    Object value10 = composer.rememberedValue();
                    if (invalid9 || value10 == empty) {
                        value10 = new ChartTableContent(vm, 2);
                        composer.updateRememberedValue(value10);
                    }
                    Function1 onScenarioSel = (Function1) value10;
                    boolean invalid10 = composer.changedInstance(vm);
                    Object value11 = composer.rememberedValue();
                    if (invalid10 || value11 == empty) {
                        value11 = new ChartStateUpdater(vm, 0);
                        composer.updateRememberedValue(value11);
                    }
                    Function0 onFirst = (Function0) value11;
                    boolean invalid11 = composer.changedInstance(vm);
                    Object value12 = composer.rememberedValue();
                    if (invalid11 || value12 == empty) {
                        value12 = new ChartStateUpdater(vm, 1);
                        composer.updateRememberedValue(value12);
                    }
                    // ChartTableContent variant 2 handles menu selection, and ChartStateUpdater
                    // variants 0 and 1 become the panel's onFirst and onLast.
                    PreflopChartComposablesKt.ScenarioPanel(scenarioTitle, source, scenarioRows, allowBack, allowForward, showOverlay, note, hint, onScenarioSel,
                            onFirst, (Function0) value12, composer, 0);
                } else {
                    composer.startReplaceGroup(1662112907);
                }
                composer.endReplaceGroup();
                // Chips appear only for a non-null scenario with at least one action; a null
                // scenario and an empty action list both leave the group empty.
                PreflopChartScenarioResult scenarioValue = (PreflopChartScenarioResult) scenarioState.getValue();
                List scenarioFactors;
                if (scenarioValue != null) {
                    scenarioFactors = scenarioValue.getActions();
                } else {
                    scenarioFactors = null;
                }
                if (scenarioFactors != null && !scenarioFactors.isEmpty()) {
                    composer.startReplaceGroup(1671699161);
                    PreflopChartComposablesKt.SortedChipRow(scenarioFactors, composer, 0);
                } else {
                    composer.startReplaceGroup(1662112907);
                }
                composer.endReplaceGroup();
                if ((Boolean) depthCappedState.getValue()) {
                    composer.startReplaceGroup(1671821332);
                    PreflopChartComposablesKt.InfoMessage(StringResources.stringResource(R.string.PreflopChart_TextDepthCapReached, composer), composer, 0);
                } else {
                    composer.startReplaceGroup(1662112907);
                }
                composer.endReplaceGroup();
                if ((Boolean) multiwayCappedState.getValue()) {
                    composer.startReplaceGroup(1855050253);
                    // The multiway notice formats the setup's player cap into its string, so it is
                    // left out when no setup is loaded even if the cap flag is set.
                    PreflopChartSetupResult setupValue = (PreflopChartSetupResult) setupState.getValue();
                    if (setupValue == null) {
                        composer.startReplaceGroup(1672017995);
                    } else {
                        composer.startReplaceGroup(1672017996);
                        PreflopChartComposablesKt.InfoMessage(StringResources.stringResourceWithArgs(R.string.PreflopChart_TextMultiwayCapReached, new Object[]{setupValue.getMultiwayPlayerCap()}, composer), composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1662112907);
                }
                composer.endReplaceGroup();
                if ((Boolean) rareBranchState.getValue()) {
                    composer.startReplaceGroup(1672299321);
                    PreflopChartComposablesKt.InfoMessage(StringResources.stringResource(R.string.PreflopChart_TextRareBranch, composer), composer, 0);
                } else {
                    composer.startReplaceGroup(1662112907);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1662112907);
            }
            composer.endReplaceGroup();
            // The box stacks the hand grid and, when the setup is locked, the notice emitted after
            // it, which is drawn on top.
            MeasurePolicy boxAlign = BoxKt.box(AlignmentCompanion.TopStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context3 = composer.getCurrentCompositionLocalMap();
            Modifier boxMod = ModifierComposer.materialize(ModifierCompanion.Instance, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxAlign, setModifier, composer);
            ComposeUpdater.set(context3, setDensity, composer);
            StringUtils.applyNodeHash(hashCode2, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(boxMod, setLayout, composer);
            ChartState handGrid = (ChartState) handGridState.getValue();
            PreflopChartSetupResult setupValue2 = (PreflopChartSetupResult) setupState.getValue();
            PreflopChartPayoutType payout;
            // Payout falls back to CHIP_EV when there is no setup or the setup has no payout type.
            if (setupValue2 == null || (payout = setupValue2.getPayoutType()) == null) {
                payout = PreflopChartPayoutType.CHIP_EV;
            }
            String gridTitle = (String) gridTitleState.getValue();
            boolean invalid12 = composer.changedInstance(vm);
            Object value13 = composer.rememberedValue();
            if (invalid12 || value13 == empty) {
                value13 = new ChartTableContent(vm, 3);
                composer.updateRememberedValue(value13);
            }
            // The trailing 0 is HandGrid's changed bits; 16 sets bit 4, matching the null passed
            // as its fifth argument, which HandGrid then fills with its own default.
            PreflopChartComposablesKt2.HandGrid(handGrid, payout, gridTitle, (Function1) value13, null, composer, 0, 16);
            if ((Boolean) showSetupLockState.getValue()) {
                composer.startReplaceGroup(-339454970);
                boolean invalid13 = composer.changedInstance(vm);
                Object value14 = composer.rememberedValue();
                if (invalid13 || value14 == empty) {
                    value14 = new ChartStateUpdater(vm, 4);
                    composer.updateRememberedValue(value14);
                }
                // The lock notice's onUnlock is ChartStateUpdater variant 4, rebuilt only when vm
                // changes.
                PreflopChartComposablesKt.LockedSetupNotice((Function0) value14, composer, 0);
            } else {
                composer.startReplaceGroup(-350181435);
            }
            composer.endReplaceGroup();
            // Three endNode calls close the box, the body column and the root column, so the
            // button and overlay below are emitted after the root column, at the caller's level.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if ((Boolean) showActionsState.getValue()) {
                composer.startReplaceGroup(78353461);
                // The button's press state is remembered here; the button uses the screen
                // background color, its tap goes to ChartStateUpdater variant 5, and its content
                // lambda captures vm through UiLambda.
                SheetState pressState = ButtonKt.rememberPressState(6, 2, composer, true);
                boolean invalid14 = composer.changedInstance(vm);
                Object value15 = composer.rememberedValue();
                if (invalid14 || value15 == empty) {
                    value15 = new ChartStateUpdater(vm, 5);
                    composer.updateRememberedValue(value15);
                }
                ButtonKt.Button((Function0) value15, null, pressState, 0.0F, false, null, backgroundColor, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.composableLambda(-85875868, new UiLambda(vm, 18), composer), composer, 1572864, 3078, 7098);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(67464215);
                composer.endReplaceGroup();
            }
            if ((Boolean) showOverlayState.getValue()) {
                composer.startReplaceGroup(78760057);
                // The overlay is composed inside AppNavKt.ProvideStoreOwner with a lambda
                // capturing mainViewModel and vm; viewModelResult is set on both branches so the
                // restart scope keeps the resolved instance rather than the original argument.
                AppNavKt.ProvideStoreOwner(ComposableLambdas.composableLambda(521633064, new ChartScreenContent(mainViewModel, viewModelResult = vm), composer), composer, 6);
            } else {
                viewModelResult = vm;
                composer.startReplaceGroup(67464215);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // On a skip no resolution happens, so the argument itself is what the restart scope
            // keeps.
            viewModelResult = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartScreenContent(mainViewModel, viewModelResult, changed));
        }
    }

    /**
     * Setup selector. A rounded surfaceVariant header shows the current setup's format icon and
     * name, or a loading or empty label, followed by a chevron. A menu rendered by Checkbox.render
     * is sized from the header's measured width. list holds the options and the header can be
     * tapped only when list is non-empty; the menu content lambda gets list, onChange, the
     * expanded state, onSelect and the current result.
     */
    public static final void SetupHeader(List list, PreflopChartSetupResult result, boolean selected, Function1 onSelect,
            Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(464811409);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(result) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024) | (composer.changedInstance(onChange) ? 16384 : 8192);
        // 0x2493 against 9362 (2 + 16 + 128 + 1024 + 8192): all five slots must read unchanged for
        // the body to be skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object value = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (value == empty) {
                // Menu-open flag that starts false and lives only in this composable's remembered
                // slot, not in the view model.
                value = ComposeUpdater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState expanded = (MutableState) value;
            Object value1 = composer.rememberedValue();
            if (value1 == empty) {
                // Header width in dp, 0 until the first size report arrives; the menu below builds
                // its modifier from this value.
                value1 = ComposeUpdater.mutableStateOf(new DpValue(0));
                composer.updateRememberedValue(value1);
            }
            MutableState dpState = (MutableState) value1;
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            MeasurePolicy boxAlign = BoxKt.box(AlignmentCompanion.Center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier base = ModifierCompanion.Instance;
            Modifier boxMod = ModifierComposer.materialize(base, composer);
            ComposeUiNode2.Instance.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(boxAlign, setModifier, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(context, setDensity, composer);
            ComposeNodeSetter setMeasure = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.update(composer, hashCode, setMeasure);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.apply(composer, setDefaults);
            ComposeNodeSetter setLayout = ComposeUiNode.SetLayoutDirection;
            ComposeUpdater.set(boxMod, setLayout, composer);
            Modifier sized = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(base, 1.0F), 50);
            // The size callback holds the density it converts with, so it is rebuilt when density
            // changes; keeping an old one would size the menu from a stale density.
            boolean invalid = composer.changed(density);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == empty) {
                value2 = new DensityStateLambda(density, dpState, 2);
                composer.updateRememberedValue(value2);
            }
            // onSizeChanged sits before clip and background in the chain, and its callback
            // receives density and dpState so it can store the header's measured width.
            Modifier padded = BackgroundModifiers.clip(OnRemeasuredModifierKt.onSizeChanged(sized, (Function1) value2), ColorFactory.roundedCornerShape(12));
            State widthState = dpState;
            Modifier bgMod = BackgroundKt.background(padded, AppColors.surfaceVariant, Shapes.Rectangle);
            Modifier stepsMod;
            // An empty option list leaves the header without a click handler, so nothing opens the
            // menu from it; both branches still open a group under their own key so the structure
            // stays aligned.
            if (list.isEmpty()) {
                composer.startReplaceGroup(853593055);
                composer.endReplaceGroup();
                stepsMod = base;
            } else {
                composer.startReplaceGroup(853593812);
                Object value3 = composer.rememberedValue();
                if (value3 == empty) {
                    value3 = new MutableStateLambda(expanded, 22);
                    composer.updateRememberedValue(value3);
                }
                stepsMod = BackgroundKt.clickable(base, false, null, (Function0) value3, 15);
                composer.endReplaceGroup();
            }
            Modifier headerMod = LayoutModifiers.paddingDefault(bgMod.then(stepsMod), 15, 0.0F, 2);
            Alignment.Vertical headerAlign = AlignmentCompanion.CenterVertically;
            MeasurePolicy headerRow = RowLayout.rowMeasurePolicy(Arrangement.Start, headerAlign, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierComposer.materialize(headerMod, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(headerRow, setModifier, composer);
            ComposeUpdater.set(context1, setDensity, composer);
            StringUtils.applyNodeHash(hashCode1, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(headerModifier, setLayout, composer);
            // With a setup, the game format's ordinal picks the icon: ordinal 0 uses
            // MediaIcons.getIcon() and ordinal 1 the emoji-events icon.
            if (result != null) {
                composer.startReplaceGroup(1621749951);
                PreflopChartGameFormat gameFormat = result.getGameFormat();
                // getClass() throws if the setup has no game format, before the ordinal is read.
                gameFormat.getClass();
                int ordinal = gameFormat.ordinal();
                ImageVector icon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                        return;
                    }
                    icon = TaskAwaitAndIcons.getEmojiEventsIcon();
                } else {
                    icon = MediaIcons.getIcon();
                }
                long f2 = AppColors.accent;
                IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(base, 14), f2, composer, 3504, 0);
                LayoutModifiers.spacer(androidx.compose.foundation.layout.b.s(base, 8), composer);
                String d2 = result.getTranslatedName();
                // The translated name is used when present; a null translation falls back to the
                // plain name.
                String s = d2 == null ? result.getName() : d2;
                long d3 = AppColors.textPrimary;
                long e4 = TextUnitKt.sp(16);
                androidx.compose.ui.text.font.FontWeight v1 = FontWeight.SemiBold;
                // The name gets weight 1 so it takes the row's remaining width and the chevron
                // stays at the end; it is 16 sp semi-bold in the primary text color.
                TextKt.Text(s, RowWeights.rowWeight(base, 1.0F), d3, e4, null, v1, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824,
                        24960, 241576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1622455449);
                // No setup: the loading label is shown when selected is true and the empty label
                // otherwise, in the accent color.
                String s = StringResources.stringResource(selected ? R.string.PreflopChart_LabelSetupLoading : R.string.PreflopChart_LabelSetupEmpty,
                        composer);
                long f2 = AppColors.accent;
                long e4 = TextUnitKt.sp(16);
                androidx.compose.ui.text.font.FontWeight v1 = FontWeight.SemiBold;
                TextKt.Text(s, RowWeights.rowWeight(base, 1.0F), f2, e4, null, v1, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824,
                        24576, 245672);
                composer.endReplaceGroup();
            }
            ImageVector divider = ChevronIcon.get();
            long k1 = AppColors.textSecondary;
            IconKt.Icon(divider, null, androidx.compose.foundation.layout.b.o(base, 18), k1, composer, 3504, 0);
            composer.endNode();
            boolean expandedValue = (Boolean) expanded.getValue();
            Object value4 = composer.rememberedValue();
            if (value4 == empty) {
                value4 = new MutableStateLambda(expanded, 23);
                composer.updateRememberedValue(value4);
            }
            // The menu gets the current expanded value, a remembered handler bound to the same
            // expanded state, and a modifier built from the dpState value, which is 0 before the
            // first measurement.
            Checkbox.render(expandedValue, (Function0) value4,
                    androidx.compose.foundation.layout.b.s(base, ((DpValue) widthState.getValue()).value), 0L, null, null, null, 0L,
                    0.0F, 0.0F, ComposableLambdas.composableLambda(-2028400708, new ComposeContentLambda(list, onChange, expanded, onSelect, result), composer), composer, 48,
                    2040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all five arguments and the original changed bits.
            scope.updateScope(new ChartActionLambda(list, result, selected, onSelect, onChange, changed, 4));
        }
    }

    /**
     * Two-part panel. On the left (weight 0.6) is a rounded card with the title, the source's
     * display name and a chevron; tapping it opens a menu of the list entries. On the right
     * (weight 0.4) is a column of up to two ActionRows: allowBack adds the note tile wired to
     * onFirst, and allowForward adds the hint tile wired to onLast. Two tiles use the row layout
     * and a single tile uses the column layout. showOverlay is passed as each tile's enabled flag,
     * which picks the lock or double-arrow icon.
     */
    public static final void ScenarioPanel(String title, PreflopChartPosition source, List list, boolean allowBack, boolean allowForward, boolean showOverlay, String note, String hint,
            Function1 onSelect, Function0 onFirst, Function0 onLast, Composer composer, int changed) {
        composer.startRestartGroup(-803330571);
        boolean titleChanged = composer.changed(title);
        int dirtyA = 4;
        // title is slot 0 and onFirst slot 9 (bits 28–30); source is compared by ordinal, with -1
        // standing for null, so two different objects with the same position count as unchanged.
        int dirty = changed | (titleChanged ? 4 : 2) | (composer.changed(source == null ? -1 : source.ordinal()) ? 32 : 16) | (composer.changedInstance(list) ? 256 : 128)
                | (composer.changed(allowBack) ? 2048 : 1024) | (composer.changed(allowForward) ? 16384 : 8192) | (composer.changed(showOverlay) ? 131072 : 65536)
                | (composer.changed(note) ? 1048576 : 524288) | (composer.changed(hint) ? 8388608 : 4194304)
                | (composer.changedInstance(onSelect) ? 67108864 : 33554432) | (composer.changedInstance(onFirst) ? 536870912 : 268435456);
        // onLast does not fit in the first bit set and is tracked separately
        if (!composer.changedInstance(onLast)) {
            dirtyA = 2;
        }
        // 306783378 is 0x12492492, the unchanged pattern 2 in all ten slots; the body also runs
        // when onLast's separate bits are not 2.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyA & 3) != 2, dirty & 1)) {
            // both is true only when both tiles are present, and it is passed as each tile's
            // selected flag.
            boolean both = allowBack && allowForward;
            Object value = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (value == empty) {
                value = ComposeUpdater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            // Menu-open flag for the scenario card, local to this composable and starting false.
            MutableState expanded = (MutableState) value;
            Modifier base = ModifierCompanion.Instance;
            Modifier sized = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(base, 1.0F), 72);
            MeasurePolicy row = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), AlignmentCompanion.Top, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier rowMod = ModifierComposer.materialize(sized, composer);
            ComposeUiNode2.Instance.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(row, setModifier, composer);
            ComposeNodeSetter setDensity = ComposeUiNode.SetDensity;
            ComposeUpdater.set(context, setDensity, composer);
            ComposeNodeSetter setMeasure = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.update(composer, hashCode, setMeasure);
            ComposeNodeDefaultSetter setDefaults = ComposeUiNode.SetDefaults;
            ComposeUpdater.apply(composer, setDefaults);
            ComposeNodeSetter setLayout = ComposeUiNode.SetLayoutDirection;
            ComposeUpdater.set(rowMod, setLayout, composer);
            Modifier leftMod = androidx.compose.foundation.layout.b.c(RowWeights.rowWeight(base, 0.6F), 1.0F);
            MeasurePolicy boxAlign = BoxKt.box(AlignmentCompanion.Center, false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
            Modifier boxMod = ModifierComposer.materialize(leftMod, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(boxAlign, setModifier, composer);
            ComposeUpdater.set(context1, setDensity, composer);
            StringUtils.applyNodeHash(hashCode1, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(boxMod, setLayout, composer);
            Modifier cardMod = BackgroundKt.background(BackgroundModifiers.clip(androidx.compose.foundation.layout.b.c, ColorFactory.roundedCornerShape(12)), AppColors.surfaceVariant, Shapes.Rectangle);
            Modifier clickMod;
            // As in SetupHeader, an empty list leaves the card without a click handler, and each
            // branch opens its own group to keep the structure stable.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-1393180633);
                composer.endReplaceGroup();
                clickMod = base;
            } else {
                composer.startReplaceGroup(-1393179876);
                Object value1 = composer.rememberedValue();
                if (value1 == empty) {
                    value1 = new MutableStateLambda(expanded, 20);
                    composer.updateRememberedValue(value1);
                }
                clickMod = BackgroundKt.clickable(base, false, null, (Function0) value1, 15);
                composer.endReplaceGroup();
            }
            Modifier cardPadded = LayoutModifiers.padding(cardMod.then(clickMod), 15, 11);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            MeasurePolicy cardRow = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = ModifierComposer.materialize(cardPadded, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(cardRow, setModifier, composer);
            ComposeUpdater.set(context2, setDensity, composer);
            StringUtils.applyNodeHash(hashCode2, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(cardModifier, setLayout, composer);
            Modifier textColumnMod = RowWeights.rowWeight(base, 1.0F);
            float spacing = 6;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced = Arrangement.spacedBy(spacing);
            Alignment.Horizontal startAlign = AlignmentCompanion.Start;
            MeasurePolicy textColumn = ColumnLayout.columnMeasurePolicy(spaced, startAlign, composer, 6);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context3 = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ModifierComposer.materialize(textColumnMod, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(textColumn, setModifier, composer);
            ComposeUpdater.set(context3, setDensity, composer);
            StringUtils.applyNodeHash(hashCode3, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(textColumnModifier, setLayout, composer);
            long titleSize = TextUnitKt.sp(13);
            androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.SemiBold;
            long secondary = AppColors.textSecondary;
            float iconSize = 18;
            // The title is drawn at 13 sp semi-bold in the secondary text color; dirty & 0xe
            // forwards title's change bits so Text can skip its own comparison.
            TextKt.Text(title, androidx.compose.foundation.layout.b.u(androidx.compose.foundation.layout.b.g(base, iconSize), 2), secondary, titleSize,
                    null, semiBold, 0L, null, null, 0L, 2, false, 1, 0, null, composer, dirty & 0xe | 0x1861b0, 24960, 241576);
            // A null source shows an empty string instead of a display name.
            String s3 = source != null ? source.getDisplayName() : "";
            long e5 = TextUnitKt.sp(15);
            long d2 = AppColors.textPrimary;
            TextKt.Text(s3, androidx.compose.foundation.layout.b.u(androidx.compose.foundation.layout.b.g(base, 26), 2), d2,
                    e5, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 25008, 24576, 245736);
            composer.endNode();
            IconKt.Icon(ChevronIcon.get(), null, androidx.compose.foundation.layout.b.o(base, iconSize), secondary, composer, 3504, 0);
            composer.endNode();
            boolean booleanValue = (Boolean) expanded.getValue();
            Object value1 = composer.rememberedValue();
            MutableState expandedState;
            if (value1 == empty) {
                value1 = new MutableStateLambda(expandedState = expanded, 21);
                composer.updateRememberedValue(value1);
            } else {
                expandedState = expanded;
            }
            // The menu content lambda gets the list, onSelect and the same expanded state that the
            // card's tap handler uses.
            Checkbox.render(booleanValue, (Function0) value1, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdas.composableLambda(213738436, new ScenarioMenuContent(list, onSelect, expandedState, 0), composer), composer, 48, 2044);
            composer.endNode();
            // Right column, weight 0.4, with the same 6 spacing and start alignment as the text
            // column on the left.
            Modifier endMod = androidx.compose.foundation.layout.b.c(RowWeights.rowWeight(base, 0.4F), 1.0F);
            MeasurePolicy col2 = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(spacing), startAlign, composer, 6);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context5 = composer.getCurrentCompositionLocalMap();
            Modifier endModifier = ModifierComposer.materialize(endMod, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(col2, setModifier, composer);
            ComposeUpdater.set(context5, setDensity, composer);
            StringUtils.applyNodeHash(hashCode4, composer, setMeasure, composer, setDefaults);
            ComposeUpdater.set(endModifier, setLayout, composer);
            if (allowBack) {
                composer.startReplaceGroup(-1489836522);
                long l = AppColors.actionFirst;
                Modifier t13 = androidx.compose.foundation.layout.b.e(base, 1.0F);
                if (!(1.0F > 0.0)) {
                    ComposePreconditions.require("invalid weight; must be greater than zero");
                }
                // ActionRow's changed bits are rebuilt from this dirty mask. note (bits 19–21)
                // shifts down 18 into label's slot, and showOverlay (bits 16–18) shifts down 9
                // into enabled's slot (bits 7–9). onFirst (bits 28–30) shifts down 12 into
                // onClick's slot (bits 16–18), and 0xc00 pre-fills color's slot so the AppColors
                // constant is not compared. The selected and modifier slots stay zero, so
                // ActionRow compares those itself.
                ActionRow(note, both, showOverlay, l, t13.then(new RowWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), onFirst, composer,
                        dirty >> 18 & 0xe | 0xc00 | dirty >> 9 & 0x380 | dirty >> 12 & 0x70000);
            } else {
                composer.startReplaceGroup(-1513275405);
            }
            composer.endReplaceGroup();
            if (allowForward) {
                composer.startReplaceGroup(-1489391207);
                long l = AppColors.actionSecond;
                float f4 = 1.0F;
                Modifier t13 = androidx.compose.foundation.layout.b.e(base, 1.0F);
                if (!(1.0F > 0.0)) {
                    ComposePreconditions.require("invalid weight; must be greater than zero");
                }
                // The same remap for the hint tile: hint (bits 22–24) shifts down 21 into label's
                // slot, and onLast comes from dirtyA shifted up 15. For example, dirtyA 4 becomes
                // 131072, which ActionRow reads as a changed onClick.
                ActionRow(hint, both, showOverlay, l, t13.then(new RowWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f4, true)), onLast, composer,
                        dirty >> 21 & 0xe | 0xc00 | dirty >> 9 & 0x380 | dirtyA << 15 & 0x70000);
            } else {
                composer.startReplaceGroup(-1513275405);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all eleven arguments and the original changed bits;
            // dirtyA is recomputed on each run.
            scope.updateScope(new ChartTableContent(title, source, list, allowBack, allowForward, showOverlay, note, hint, onSelect, onFirst, onLast, changed));
        }
    }

    /**
     * Sorts the scenario's actions with KindComparator variant 18 and lays them out in a flow row
     * with 8 passed as both spacing arguments. The chip content lambda gets the sorted list and
     * the Context read from the composition.
     */
    public static final void SortedChipRow(List list, Composer composer, int changed) {
        composer.startRestartGroup(-699379816);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            KindComparator comparator = new KindComparator(18);
            // sortedWith returns a new list, so the caller's list keeps its order; sorting happens
            // only when the body runs, and the body is skipped while the same list instance
            // arrives unchanged.
            List sorted = CollectionsKt.sortedWith(list, comparator);
            Modifier fill = androidx.compose.foundation.layout.b.e(ModifierCompanion.Instance, 1.0F);
            float gap = 8;
            LayoutModifiers.flowRow(fill, Arrangement.spacedBy(gap), Arrangement.spacedBy(gap), null, 0, 0, ComposableLambdas.composableLambda(553837053, new ComposeLambda(15, sorted, context), composer),
                    composer, 1573302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original unsorted list and changed bits, so a re-run
            // sorts again.
            scope.updateScope(new SessionListContentLambda(changed, 6, list));
        }
    }


    /**
     * LoadingStateLambda's else (beside the recorder's icon button, of the same parameters): the chart's icon and label
     * button, which hands on to that button; in no file.
     */
    public static final void actionButton(androidx.compose.ui.graphics.vector.ImageVector icon, String label, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        // Hands every argument, including changed, straight to HandDetailsKt.drawLabeledIcon; no
        // group is opened here, so that function's own change tracking decides skipping.
        app.welrobex.ui.HandDetailsKt.drawLabeledIcon(icon, label, modifier, onClick, composer, changed);
    }

    /**
     * ComposableLambdaWithValues' else (the poker AI's table beside the recorder's): the poker AI's table of
     * HandDetailsKt, of the same parameters, which it hands on to; in no file.
     */
    public static final void PokerTable(float width, float height, List players, List boardCards, app.session.model.PokerAIPlayer heroPlayer,
            app.session.model.PokerAIAction lastAction, boolean isSelected, boolean isActive, int heroSeat, int seatCount, Composer composer, int changed) {
        // Pure pass-through to app.poker.ui2.HandDetailsKt.PokerTable with the same arguments and
        // changed bits; this method opens no group of its own.
        app.poker.ui2.HandDetailsKt.PokerTable(width, height, players, boardCards, heroPlayer, lastAction, isSelected, isActive, heroSeat, seatCount,
                composer, changed);
    }
}
