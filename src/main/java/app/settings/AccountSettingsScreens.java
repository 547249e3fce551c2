/*
 * Builds the date-of-birth settings page as a Compose function that emits its layout nodes by hand
 * through the Composer. DateOfBirthScreen takes a navigator and either keeps the caller's view
 * model or resolves a SettingsViewModel from the current view-model store owner. It then reads the
 * model's finished and dateOfBirth values as state. Three launched effects tie the page to the
 * model and navigator, and the last one restarts whenever finished changes. The body is a
 * full-screen column holding a title bar and a scrolling column with a tappable date row, and a
 * remembered boolean decides whether a date field is shown beneath it. Every group and node start
 * call is matched by an end call in reverse order.
 */
package app.settings;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import app.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalnemex.pokerx.R;

import d0.StringUtils;

import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ColumnArrangement;
import app.layout.ColumnLayout;
import app.layout.LayoutModifiers;
import app.layout.RowWeight;


import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;

import app.callbacks.FoundationModifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import app.media.ff_2;
import app.poker.ui.TextKt;
import app.poker.ui.b4;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.HiltViewModels;
import app.media.TextUnits;

import app.ui.DateFieldComposable;
import app.ui.DateFormatter;
import app.ui.MessageRow;
import app.ui.StringResources;

import app.ui.profile.StateSetterAction;

import app.main.MainViewModel;
import app.main.RouteEffectCollector;

import app.tournament.ui.ScreenContentLambda2;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme.AppColors;
import app.shapes.ColorInterpolator;
import androidx.compose.ui.graphics.Shape;
import app.shapes.ColorFactory;
import app.draw.BackgroundModifiers;
import u2.ComposableLambdas;
import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.checks.ComposePreconditions;

/**
 * Abstract and holding only static members, it acts as a container for the spacing values and the
 * screen function and is not meant to be instantiated.
 */
public abstract class AccountSettingsScreens {
    /**
     * Passed as the second padding value of the scrolling content column; contentPadding below
     * takes the same 40.
     */
    public static final float spacingLarge = 40;
    /**
     * Passed as the first padding value of the scrolling content column.
     */
    public static final float spacingSmall = 15;

    /**
     * Recomposes only when needed: changed carries the caller's flags, and dirty adds this call's
     * own check of whether navigator differs. The view model actually used, whether passed in or
     * resolved here, is what the restart scope receives at the end.
     */
    public static final void DateOfBirthScreen(final MainViewModel navigator, final SettingsViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(387616902);
        // Adds 4 if the navigator instance changed and 2 if not, and always adds 0x10 for the
        // view-model parameter. Example: changed = 0 with the same navigator gives 2 | 0x10 = 18.
        int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2) | 0x10;
        SettingsViewModel settingsViewModel;
        // The mask 0x13 keeps bit 0 plus bits 1 and 4. With dirty = 18, 18 & 0x13 = 18, so the
        // first argument is false and the body may be skipped. A changed navigator gives 4 | 0x10
        // = 20 and 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the caller's viewModel is
            // reused and default evaluation is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                settingsViewModel = viewModel;
            } else {
                // Resolve the view model from the current store owner
                composer.startReplaceableGroup(1890788296);
                // The store owner decides the scope the view model lives in.
                ViewModelStoreOwner owner = x6.a_2.a(composer);
                // Without an owner the message is passed to the call below and the function
                // returns at once, emitting no screen.
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The returned factory is handed to the resolving call together with the owner.
                androidx.lifecycle.ViewModelProvider.Factory koinScope = HiltViewModels.currentScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; other owners fall back
                // to a shared value.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                // Resolved from the class, owner, factory and extras; the result is cast to
                // SettingsViewModel below.
                ViewModel resolved = mk.e_2.c(SettingsViewModel.class, owner, null, koinScope, extras, composer);
                // These two end calls close the replaceable groups opened above, innermost first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                settingsViewModel = (SettingsViewModel) resolved;
            }
            // endDefaults pairs with startDefaults on both branches and comes before any state is
            // read.
            composer.endDefaults();
            // finished and dateOfBirth are read through state objects, so the body recomposes when
            // they change. finished is later read as a Boolean and dateOfBirth as a Date.
            MutableState finishedState = ff_2.a(settingsViewModel.finished, composer);
            State dateOfBirthState = ff_2.a(settingsViewModel.dateOfBirth, composer);
            // A fresh slot returns the Empty marker, so the flag is created once as false and kept
            // across recompositions; the date field therefore starts hidden.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (remembered == empty) {
                remembered = ComposeUpdater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // Whether the date picker below the row is shown
            MutableState mutableState = (MutableState) remembered;
            Unit unit = Unit.INSTANCE;

            // Both effects are keyed on Unit, so they are launched when the screen enters
            // composition. Their remembered lambdas are rebuilt only when the view-model or
            // navigator instance changes, and the two lambdas differ only in their last argument
            // (0 and 1).
            boolean firstEffectChanged = composer.changedInstance(settingsViewModel) | composer.changedInstance(navigator);
            Object firstEffect = composer.rememberedValue();
            if (firstEffectChanged || firstEffect == empty) {
                firstEffect = new DateOfBirthEffect(settingsViewModel, navigator, null, 0);
                composer.updateRememberedValue(firstEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) firstEffect, composer);
            boolean secondEffectChanged = composer.changedInstance(settingsViewModel) | composer.changedInstance(navigator);
            Object secondEffect = composer.rememberedValue();
            if (secondEffectChanged || secondEffect == empty) {
                secondEffect = new DateOfBirthEffect(settingsViewModel, navigator, null, 1);
                composer.updateRememberedValue(secondEffect);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) secondEffect, composer);
            // booleanValue forces unboxing, so a null finished value fails here with a
            // NullPointerException.
            Boolean finished = (Boolean) finishedState.getValue();
            finished.booleanValue();
            // This effect is keyed on finished itself, so it is relaunched each time the value
            // changes. Its lambda is rebuilt when the state object or the navigator changes.
            boolean routeEffectChanged = composer.changed(finishedState) | composer.changedInstance(navigator);
            Object routeEffect = composer.rememberedValue();
            if (routeEffectChanged || routeEffect == empty) {
                routeEffect = new RouteEffectCollector(navigator, finishedState, null, 8);
                composer.updateRememberedValue(routeEffect);
            }
            ComposeUpdater.launchedEffect(finished, (Function2) routeEffect, composer);
            Modifier fillMaxSize = SizeKt.FillWholeMaxSize;
            long background = AppColors.background;
            Shape rectangle = ColorInterpolator.rectangleShape;
            // Paints the whole screen with the background colour in a rectangle shape.
            Modifier modifierB = FoundationModifiers.background(fillMaxSize, background, rectangle);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
            Alignment.Horizontal start = AlignmentCompanion.start;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);

            // The key hash and local map are captured before the node is opened and are then
            // written into it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ModifierComposer.materialize(modifierB, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeCompanion.constructor;
            // When inserting, a new layout node is created; on recomposition the node already at
            // this position is used instead.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash, deferred apply and modifier are written in this
            // order, and the two inner nodes below follow the same order.
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeUpdater.setNodeValue(columnPolicy, setMeasurePolicy, composer);
            ComposeNodeSetter setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
            ComposeUpdater.setNodeValue(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter composeNodeSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, keyHashValue, composeNodeSetter);
            ComposeNodeDefaultSetter composeNodeDefaultSetter = ComposeUiNodeCompanion.applyDeferred;
            ComposeUpdater.applyDeferred(composer, composeNodeDefaultSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposeUiNodeCompanion.setModifier;
            ComposeUpdater.setNodeValue(modifierC, composeNodeSetter2, composer);
            // The title comes from a string resource. Two composable lambdas, one built from the
            // navigator and one from the view model, fill later slots of the call.
            MessageRow.showMessageRow(
                    StringResources.stringResource(R.string.SettingsAccountDateOfBirth_NavTitle, composer), 0L, 0L, null,
                    ComposableLambdas.composableLambda(143441266, new ScreenContentLambda2(navigator, 29), composer),
                    ComposableLambdas.composableLambda(-2032475055, new ChipType(settingsViewModel, 0), composer), composer,
                    221184, 14);

            // Insets padding is applied to the full-size modifier before vertical scrolling, and
            // the scroll state is remembered so the position survives recomposition.
            Modifier modifierT = FoundationModifiers.verticalScroll(
                    LayoutModifiers.insetsPadding(fillMaxSize),
                    FoundationModifiers.rememberScrollState(composer), true
            );

            float vertical = spacingLarge;

            Modifier modifierPadded = LayoutModifiers.padding(modifierT, spacingSmall, vertical);

            // Uses the same top/start column policy as the outer column, obtained again for this
            // node.
            MeasurePolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);

            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();

            Modifier modifierC2 = ModifierComposer.materialize(modifierPadded, composer);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setNodeValue(columnPolicy2, setMeasurePolicy, composer);
            ComposeUpdater.setNodeValue(localMap2, setLocalMap, composer);
            // Performs in one call the key-hash and deferred-apply steps that the outer node did
            // separately, using the same setters.
            StringUtils.updateCompositeKeyHash(keyHash2, composer, composeNodeSetter, composer, composeNodeDefaultSetter);
            ComposeUpdater.setNodeValue(modifierC2, composeNodeSetter2, composer);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The row is full width and 50 tall, with a corner of 25, which is half of 50, so the
            // short ends are fully rounded.
            Modifier modifierG = BackgroundModifiers.clip(SizeKt.height(SizeKt.fillMaxWidth(modifier,
                    1.0F), 50), ColorFactory.roundedCornerShape(25));
            long surface = AppColors.surface;
            Modifier modifierG2 = FoundationModifiers.background(modifierG, surface, rectangle);

            // Tapping the date row toggles the picker
            Object toggle = composer.rememberedValue();
            // The remembered toggle holds the flag object; because the flag is itself remembered,
            // the two stay paired across recompositions.
            MutableState expandedState;
            if (toggle == empty) {
                toggle = new StateSetterAction(expandedState = mutableState, 20);
                composer.updateRememberedValue(toggle);
            } else {
                expandedState = mutableState;
            }
            // The remembered toggle runs each time the row is tapped.
            Modifier modifierM = FoundationModifiers.clickable(modifierG2, false, null, (Function0) toggle, 15);
            float rowPadding = 20;
            // Gives 20 of padding inside the row; the same 20 is used for the spacer height above
            // the date field.
            Modifier modifierD = LayoutModifiers.paddingDefault(modifierM, rowPadding, 0.0F, 2);
            Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);

            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ModifierComposer.materialize(modifierD, composer);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setNodeValue(rowPolicy, setMeasurePolicy, composer);
            ComposeUpdater.setNodeValue(localMap3, setLocalMap, composer);
            StringUtils.updateCompositeKeyHash(keyHash3, composer, composeNodeSetter, composer, composeNodeDefaultSetter);
            ComposeUpdater.setNodeValue(modifierC3, composeNodeSetter2, composer);
            // getClass only forces a null check, so a missing date fails before formatting.
            Date date = (Date) dateOfBirthState.getValue();
            date.getClass();
            // Style 2 is DateFormat.MEDIUM, in the locale DateFormatter reports. Setting a
            // Gregorian calendar makes the formatter take day, month and year from that calendar
            // whatever the locale's default calendar is.
            DateFormat dateInstance = DateFormat.getDateInstance(2, DateFormatter.currentLocale());
            dateInstance.setCalendar(new GregorianCalendar());
            String format = dateInstance.format(date);
            format.getClass();
            State expanded = expandedState;
            long textColor = AppColors.textColor;
            long fontSize = TextUnits.sp(16);
            // Weight 1.0 passes this check, so the text takes all free width in the row and pushes
            // the arrow to the end.
            if (!(1.0F > 0.0)) {
                ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            TextKt.Text(format, new RowWeight(1.0F, true), textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            // The drop-down arrow icon is passed with size 16 and the same text colour.
            b4.b(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), null, SizeKt.size(modifier, 16), textColor, composer, 3504, 0);
            // Closes the row node before the optional date field, so the field sits below the row
            // rather than inside it.
            composer.endNode();
            // Reads the remembered flag. Each branch opens its own replace group, so the composer
            // can tell the shown and hidden layouts apart.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(1635417410);
                LayoutModifiers.spacer(SizeKt.height(modifier, rowPadding), composer);
                Date date2 = (Date) dateOfBirthState.getValue();
                boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                Object onDateChanged = composer.rememberedValue();
                // The change callback is rebuilt only when the view-model instance changes, and
                // picked dates reach the model through it.
                if (viewModelChanged || onDateChanged == empty) {
                    onDateChanged = new DateOfBirthChange(settingsViewModel, 0);
                    composer.updateRememberedValue(onDateChanged);
                }
                // The date field is full width, clipped to corner 15 and painted with the surface
                // colour, like the row above it.
                DateFieldComposable.DateFieldComposable(date2, (Function1) onDateChanged,
                        FoundationModifiers.background(BackgroundModifiers.clip(SizeKt.fillMaxWidth(modifier, 1.0F), ColorFactory.roundedCornerShape(15)), surface, rectangle), composer,
                        0);
            } else {
                composer.startReplaceGroup(1630665296);
            }
            // Closes whichever replace group the branch opened. The two endNode calls then close
            // the scrolling column and the outer column, in reverse order of opening.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            // When the body is skipped, the caller's viewModel is kept so the restart scope still
            // receives it.
            composer.skipToGroupEnd();
            settingsViewModel = viewModel;
        }
        // A non-null scope means this call can be recomposed on its own. The registered lambda
        // receives the navigator, the view model in use and the original changed flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new CardIdData(navigator, settingsViewModel, changed, 0));
        }
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = spacingLarge;
}
