/*
 * Stands in for many different composable content lambdas with one class: a constructor stores
 * five captured objects and a case number, and invoke(composer, changed) switches on that number.
 * Cases 0 to 5, 8 and 10 cast the captured objects and hand them to another composable. Cases 6, 7
 * and 9 and the default branch build UI themselves: a clickable icon box, a box that stacks
 * captured content under a rule display, a currency picker with remembered handlers, and a session
 * report list with an expand/collapse toggle. The fields are written only in constructors and read
 * only in invoke. Every node is emitted with a balanced start/create-or-reuse/set/end sequence, so
 * the composer's groups and nodes stay matched.
 */
package app.ui.composables;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import java.lang.Object;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.content.Context;

import app.actions.ComposeUpdater;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.brush.ColorFilterRef;

import app.callbacks.SurfaceModifiers;

import app.chat.CommentDetailsScreen;
import app.chat.SearchScreensKt;

import app.checks.ComposePreconditions;

import app.content.ContentModifier;

import app.coroutine.MutableStateFunction;

import app.draw.BackgroundModifiers;

import app.flow.ActionFlow;

import app.shapes.ColorInterpolator;

import app.graphics.AlignmentCompanion;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;

import app.helpers.ComposeHelpers;

import app.input.Modifier3;

import app.layout.BoxKt2;
import app.layout.BoxLayout;
import app.layout.FillWidthModifier;
import app.layout.LayoutModifiers;
import app.layout.RowPolicies;
import app.layout.RowWeight;
import app.layout.Spacing;

import app.main.MainViewModel;

import app.measure.ModifierBuilder;

import app.media.ChangeCounter;
import app.media.TextUnits;

import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode2;

import app.poker.ui.CommentPageTask;
import app.poker.ui.IconComposable;
import app.poker.ui.TextComposable;

import app.poker.ui2.PokerAIAnalysisViewModel;

import app.welvaro.PayoutType;
import app.welvaro.PostCommentCardSetting;

import app.preflop.chart.HandGridModel;
import app.preflop.chart.PreflopChartComposablesKt2;

import app.rules.RuleRecordHolder;

import app.runtime.ComposableContent;
import app.runtime.LocalValues;

import app.sessiontracker2.FlagSetter;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.SessionTrackerSetupViewModel;
import app.sessiontracker2.StateToggleAction;
import app.sessiontracker2.StateUpdateHandler;

import app.settings.InfoScreensKt;

import app.shapes.ColorFactory;

import app.stream.StreamCallbackState;

import fonts.TextWeight;

import app.theme.AppColors;

import app.ui.NumberUtils;
import app.ui.SearchBarComposable;
import app.ui.StringResources;

import app.ui.lambdas.TextFieldState;

import app.ui.profile.WelroBexComposables;

import d0.StringUtils;


import app.layout.SizeKt;

import com.zalnemex.pokerx.data.model.ChatMessageResult;
import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerReportGroupRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code caseId} selects which content is emitted.
 */
public final class ContentLambda implements Function2 {
    /**
     * Cases 0 to 10 are listed explicitly; any other value, including the 11 set by the list
     * constructor, runs the default branch.
     */
    public final int caseId;

    /**
     * These five slots have no fixed type. Each case casts them differently: text is the search
     * query String in case 0, a List in case 3 and a MainViewModel in case 9.
     */
    public final Object callback;
    public final Object context;
    public final Object items;
    public final Object state;
    public final Object text;

    /**
     * This constructor always selects case 11, which falls to the default branch: the session
     * report group list with its expand/collapse toggle.
     */
    public ContentLambda(List items, MutableState state, Context context, Function1 callback, String text) {
        // There is no case 11 in invoke, so this value routes to the default branch; the
        // parameters are stored under the same names that branch reads them from.
        this.caseId = 11;
        this.items = items;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.text = text;
    }

    /**
     * The second argument is the changed bitmask for the calling group; cases that forward to
     * another composable pass updateChangedFlags(1) instead of reading it, while cases 6, 7, 9 and
     * default read it to decide whether to skip.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The fields are copied to locals once, so every branch below works from the same snapshot
        // of the captured objects.
        Composer $composer = (Composer) composer;
        int caseId = this.caseId;
        // The base Modifier that the size, fill-width and materialize chains below start from
        // whenever a node needs no captured modifier.
        Modifier modifier = ModifierCompanion.INSTANCE;
        // The marker a slot returns from rememberedValue before anything is stored there; each
        // remember step below compares against it to detect first composition.
        Object empty = ComposerCompanion.EMPTY;
        Object context = this.context;
        Object text = this.text;
        Object callback = this.callback;
        Object state = this.state;
        Object items = this.items;
        // Each case casts the five captured fields to different types, so a caseId must only ever
        // be paired with the constructor that stores matching objects in matching slots; a
        // mismatch fails with a ClassCastException at composition time, not at construction.
        switch (caseId) {
            // This cast order matches the generic constructors, which store text, items, state,
            // context and callback exactly as passed. A caller must therefore put the query String
            // first and the StreamCallbackState last.
            case 0: {
                SearchBarComposable.SearchBarComposable(
                        (String) text,
                        (ContentModifier) items,
                        (Modifier) state,
                        (TextFieldState) context,
                        (StreamCallbackState) callback,
                        $composer,
                        ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // The post comment result comes from text and the post from items; the two
                // function slots are cast to Function1 and Function2 and passed on unchanged.
                WelroBexComposables.renderPostComment(
                        (PostCommentResult) text,
                        (PostResult) items,
                        (PostCommentCardSetting) state,
                        (Function1) context,
                        (Function2) callback,
                        $composer,
                        ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Here items carries the chat message and text, state and context are all cast to
                // String. Swapping two of the String arguments would not fail a cast; it would
                // only show the wrong values.
                CommentDetailsScreen.showChatMessage(
                        (ChatMessageResult) items,
                        (String) text,
                        (String) state,
                        (String) context,
                        (Function0) callback,
                        $composer,
                        ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Text holds the user list, and three slots are cast to Function2, so the position
                // of each callback decides which role it fills in TrendingUsers.
                CommentDetailsScreen.TrendingUsers(
                        (List) text,
                        (Function2) items,
                        (Function2) state,
                        (Function2) context,
                        (Function1) callback,
                        $composer,
                        ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // This call forwards a fixed mask of its own rather than 1, taken unchanged from
                // the code.
                SearchScreensKt.showSearchBar(
                        (String) text,
                        (Function1) items,
                        (Modifier3) state,
                        (Function0) context,
                        (Function0) callback,
                        $composer,
                        ComposeUpdater.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 5: {
                // Items is the FAQ list and two slots carry Function1 callbacks; like case 4, it
                // passes its own fixed changed mask.
                InfoScreensKt.showFaqList(
                        (List) items,
                        (String) text,
                        (Function1) state,
                        (String) context,
                        (Function1) callback,
                        $composer,
                        ComposeUpdater.updateChangedFlags(24961));
                return Unit.INSTANCE;
            }
            case 6: {
                // Three of the five slots hold State objects. They are read only inside the
                // remembered click task, not during composition.
                State listState = (State) text;
                State listState2 = (State) items;
                PokerAIAnalysisViewModel pokerAIAnalysisViewModel = (PokerAIAnalysisViewModel) state;
                Function0 function0 = (Function0) context;
                State listState3 = (State) callback;
                // The incoming changed value is a boxed Integer; only its low bits are tested
                // below.
                int intValue = (Integer) changed;
                // Bit 0 of the changed mask forces execution, and a low-two-bit value of 2 means
                // nothing changed; in that case the body is skipped and the previous output stays
                // in place.
                if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The clickable area is sized here, before clickable is applied, so the tap
                    // target matches this 35-unit box.
                    Modifier iconBoxModifier = SizeKt.size(modifier, 35);
                    // All five inputs are compared and the results combined with a
                    // non-short-circuit OR, so every changed() call runs on every pass; the
                    // composer's slot reads must stay in the same order each time, so these calls
                    // must not be short-circuited or reordered.
                    boolean anyChanged = $composer.changed(listState) | $composer.changed(listState2)
                            | $composer.changedInstance(pokerAIAnalysisViewModel) | $composer.changed(function0)
                            | $composer.changed(listState3);
                    // Reads the slot that follows the five changed() reads; its position depends
                    // on those reads being made in the same order every pass.
                    Object remembered = $composer.rememberedValue();
                    // The click task is rebuilt only when an input changed or the slot is still
                    // empty, so the clickable modifier keeps the same lambda instance across
                    // recompositions that change nothing.
                    if (anyChanged || remembered == empty) {
                        CommentPageTask task = new CommentPageTask(pokerAIAnalysisViewModel, function0, listState,
                                listState2, listState3, 5);
                        $composer.updateRememberedValue(task);
                        remembered = task;
                    }
                    // The remembered task becomes the click handler. Because the task instance is
                    // reused when nothing changed, the clickable modifier receives an equal
                    // handler across passes.
                    Modifier clickableModifier = SurfaceModifiers.clickable(iconBoxModifier, false, null,
                            (Function0) remembered, 15);
                    // The centre alignment places the single icon child in the middle of the box.
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.CENTER, false);
                    // The key hash and the local map are read before the node is opened, so they
                    // describe this call site rather than the node's children.
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    LocalValues locals = $composer.getCurrentCompositionLocalMap();
                    // Materializing resolves any composed parts of the clickable modifier against
                    // the current composer before the result is stored on the node.
                    Modifier materialized = ModifierComposer.materialize(clickableModifier, $composer);
                    ComposeNodeFactory factory = ComposeUiNode2.CONSTRUCTOR;
                    // Node emission order is fixed: start the reusable node, create or reuse it,
                    // apply measure policy, locals, key hash and init, then the modifier, emit
                    // children, and close with end(true). Every box, column and row below repeats
                    // this pattern.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeUpdater.set(boxPolicy, ComposeUiNode2.SET_MEASURE_POLICY, $composer);
                    ComposeUpdater.set(locals, ComposeUiNode2.SET_LOCALS, $composer);
                    ComposeUpdater.setCompositeKeyHash($composer, keyHash, ComposeUiNode2.SET_COMPOSITE_KEY_HASH);
                    ComposeUpdater.initNode($composer, ComposeUiNode2.APPLY_ON_INIT);
                    ComposeUpdater.set(materialized, ComposeUiNode2.SET_MODIFIER, $composer);
                    // The tint is the primary text colour, so the icon matches the surrounding
                    // text.
                    ImageVector icon = ChangeCounter.icon();
                    long tint = AppColors.TEXT_PRIMARY;
                    // The 20-unit icon sits centred in the 35-unit clickable box, so the tap
                    // target is larger than the drawn glyph.
                    IconComposable.icon(icon, null, SizeKt.size(modifier, 20), tint, $composer, 3504, 0);
                    // Closes the box opened above; the icon is its only child.
                    $composer.endNode();
                } else {
                    // Nothing is emitted on a skip; the composer jumps over this group and keeps
                    // the nodes from the last pass.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Matches the dedicated case 7 constructor, which stores each argument in the slot
                // of the same name.
                final Modifier modifier2 = (Modifier) state;
                MutableState mutableState = (MutableState) text;
                ComposableContent content = (ComposableContent) items;
                RuleRecordHolder ruleRecordHolder = (RuleRecordHolder) context;
                Function0 function03 = (Function0) callback;
                int intValue = (Integer) changed;
                if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // There is no key here, so a later change to the MutableState passed in does
                    // not rebuild the observer.
                    Object obj = $composer.rememberedValue();
                    // Remembered with no keys, so the observer is built once per slot and keeps
                    // the first MutableStateHolder even if a later composition passes a different
                    // one.
                    if (obj == empty) {
                        obj = new MutableStateFunction(mutableState, 22);
                        $composer.updateRememberedValue(obj);
                    }
                    // The remembered function is attached to the captured modifier before it
                    // becomes the box's modifier, so the box node carries both.
                    Modifier modifier3 = ModifierBuilder.observe(modifier2, (Function1) obj);
                    // The box uses top-start alignment; the true flag is passed unchanged to the
                    // measure policy.
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_START, true);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    LocalValues locals = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierComposer.materialize(modifier3, $composer);
                    ComposeNodeFactory factory = ComposeUiNode2.CONSTRUCTOR;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeUpdater.set(boxPolicy, ComposeUiNode2.SET_MEASURE_POLICY, $composer);
                    ComposeUpdater.set(locals, ComposeUiNode2.SET_LOCALS, $composer);
                    ComposeUpdater.setCompositeKeyHash($composer, keyHash, ComposeUiNode2.SET_COMPOSITE_KEY_HASH);
                    ComposeUpdater.initNode($composer, ComposeUiNode2.APPLY_ON_INIT);
                    ComposeUpdater.set(materialized2, ComposeUiNode2.SET_MODIFIER, $composer);
                    // The captured content is drawn first and the rule record holder afterwards,
                    // inside the same top-start box, so the second child is drawn over the first.
                    content.invoke($composer, Integer.valueOf(0));
                    // The rule display receives the captured Function0 and is emitted after the
                    // content, so it is the box's last child.
                    ruleRecordHolder.show(function03, $composer, 6);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Matches the case 8 constructor, which stores the grid model in items, the payout
                // type in context and the modifier in state.
                PreflopChartComposablesKt2.showHandGrid(
                        (HandGridModel) items,
                        (PayoutType) context,
                        (String) text,
                        (Function1) callback,
                        (Modifier) state,
                        $composer,
                        ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Text holds the main view model and items holds the setup view model; only the
                // latter keys the two remembered handlers.
                MainViewModel mainViewModel = (MainViewModel) text;
                SessionTrackerSetupViewModel sessionTrackerSetupViewModel = (SessionTrackerSetupViewModel) items;
                // The declared type is ListState while the cast is to MutableStateHolder; this
                // only compiles if MutableStateHolder is a ListState.
                State listStateK = (MutableState) state;
                State listState4 = (State) context;
                State listState5 = (State) callback;
                int intValue = (Integer) changed;
                if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The three state values are read during composition, so a change to any of
                    // them recomposes this scope with fresh picker inputs.
                    SessionTrackerCurrencyModel sessionTrackerCurrencyModelK = (SessionTrackerCurrencyModel) listStateK.getValue();
                    List list2 = (List) listState4.getValue();
                    String str = (String) listState5.getValue();
                    // The update handler and the flag setter each take their own remembered slot
                    // keyed on the view model instance, so the same changedInstance check is made
                    // twice, once for each slot.
                    boolean viewModelChanged = $composer.changedInstance(sessionTrackerSetupViewModel);
                    Object updateHandler = $composer.rememberedValue();
                    // If a different setup view model instance arrives, the handler is rebuilt so
                    // it never calls the old one.
                    if (viewModelChanged || updateHandler == empty) {
                        updateHandler = new StateUpdateHandler(sessionTrackerSetupViewModel, 2);
                        $composer.updateRememberedValue(updateHandler);
                    }
                    Function1 function1 = (Function1) updateHandler;
                    boolean viewModelChanged2 = $composer.changedInstance(sessionTrackerSetupViewModel);
                    Object flagSetter = $composer.rememberedValue();
                    if (viewModelChanged2 || flagSetter == empty) {
                        flagSetter = new FlagSetter(sessionTrackerSetupViewModel, 2);
                        $composer.updateRememberedValue(flagSetter);
                    }
                    // The two remembered objects are passed as the picker's update and flag
                    // callbacks; the other literal arguments are forwarded as written.
                    SessionTrackerScreens.CurrencyPicker(
                            mainViewModel,
                            sessionTrackerCurrencyModelK,
                            list2,
                            str,
                            false,
                            function1,
                            (Function0) flagSetter,
                            null,
                            $composer,
                            0,
                            144);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Computed before the call, so the force bit is set however the outer mask
                // arrived.
                int flags = ComposeUpdater.updateChangedFlags(1);
                // The context slot is passed through as a raw Object with no cast, unlike every
                // other argument here.
                SessionTrackerScreens.ExpandableSection(
                        (String) text,
                        (String) items,
                        (ArrayList) state,
                        this.context,
                        (Function1) callback,
                        $composer,
                        flags);
                return Unit.INSTANCE;
            }
            default: {
                // These casts match the list constructor: a report row list, the expanded flag, an
                // Android Context, a key-to-label function and a String used by the amount
                // formatter.
                List list3 = (List) items;
                MutableState mutableState2 = (MutableState) state;
                Context cxt = (Context) context;
                Function1 function12 = (Function1) callback;
                String str2 = (String) text;
                int intValue3 = (Integer) changed;
                // This start alignment is shared by the outer column and by each row's left
                // column.
                Alignment.Horizontal startAlignment = AlignmentCompanion.START;
                if ($composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // An empty list shows only the no-data text and emits no column or toggle; the
                    // replace-group keys keep the empty and non-empty branches as separate groups.
                    if (list3.isEmpty()) {
                        // The two branches use different replace-group keys, so moving between an
                        // empty and a non-empty list swaps whole groups instead of matching stale
                        // slots.
                        $composer.startReplaceGroup(141684978);
                        // The no-data message is loaded from a string resource and drawn in the
                        // secondary colour at 14 sp.
                        String strA = StringResources.getString(com.zalnemex.pokerx.R.string.SessionTrackerReport_NoData, $composer);
                        long jE = TextUnits.sp(14);
                        TextComposable.text(strA, null, AppColors.TEXT_SECONDARY, jE, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, $composer, 24960, 0, 262122);
                        $composer.endReplaceGroup();
                    } else {
                        // Opens the group for the non-empty branch; the final endReplaceGroup of
                        // this branch closes it.
                        $composer.startReplaceGroup(141922097);
                        // Collapsed view shows only the first three groups.
                        List listA0 = ((Boolean) mutableState2.getValue()).booleanValue() ? list3 : CollectionsKt.take(list3, 3);
                        // The spacing of 8 between rows is also reused as one of the toggle's
                        // padding values below.
                        float columnSpacing = 8;
                        MeasurePolicy rowMeasurePolicyA = BoxKt2.columnMeasurePolicy(Spacing.spacedBy(columnSpacing),
                                startAlignment, $composer, 6);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        LocalValues locals = $composer.getCurrentCompositionLocalMap();
                        // The outer column gets the plain base modifier, so its width comes from
                        // its parent.
                        Modifier materialized3 = ModifierComposer.materialize(modifier, $composer);
                        ComposeNodeFactory factory = ComposeUiNode2.CONSTRUCTOR;
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeUpdater.set(rowMeasurePolicyA, ComposeUiNode2.SET_MEASURE_POLICY, $composer);
                        ComposeUpdater.set(locals, ComposeUiNode2.SET_LOCALS, $composer);
                        ComposeUpdater.setCompositeKeyHash($composer, keyHash, ComposeUiNode2.SET_COMPOSITE_KEY_HASH);
                        ComposeUpdater.initNode($composer, ComposeUiNode2.APPLY_ON_INIT);
                        // This helper also applies the column modifier and opens the group for the
                        // loop; the end(false) after the loop closes that group.
                        Iterator it = ComposeHelpers.startItemGroup($composer, materialized3, ComposeUiNode2.SET_MODIFIER,
                                -428943157, listA0);
                        while (it.hasNext()) {
                            // Each element is cast to a report group row; any other element type
                            // fails here during composition.
                            SessionTrackerReportGroupRow sessionTrackerReportGroupRow = (SessionTrackerReportGroupRow) it.next();
                            // Each row card starts at full width before its shape, background and
                            // padding are applied.
                            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                            float rowPadding = 10;
                            // The chain applies clip, then background, then padding, in that
                            // order. Because the padding is added last, the row content sits 10
                            // units inside the card background.
                            Modifier modifier4 = LayoutModifiers.padding(
                                    SurfaceModifiers.background(
                                            BackgroundModifiers.clip(fullWidth, ColorFactory.create(rowPadding)),
                                            AppColors.CARD_BACKGROUND,
                                            ColorInterpolator.DEFAULT),
                                    rowPadding);
                            Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                            // Children of the card row are spaced by the same 10 units and centred
                            // vertically.
                            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Spacing.spacedBy(rowPadding),
                                    centerVertically, $composer, 54);
                            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                            LocalValues rowLocals = $composer.getCurrentCompositionLocalMap();
                            Modifier materialized4 = ModifierComposer.materialize(modifier4, $composer);
                            ComposeNodeFactory nodeFactory = ComposeUiNode2.CONSTRUCTOR;
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            // The setters are held in locals so the three nested nodes below reuse
                            // the same references.
                            ComposeNodeSetter setMeasurePolicy = ComposeUiNode2.SET_MEASURE_POLICY;
                            ComposeUpdater.set(rowPolicy, setMeasurePolicy, $composer);
                            ComposeNodeSetter setLocals = ComposeUiNode2.SET_LOCALS;
                            ComposeUpdater.set(rowLocals, setLocals, $composer);
                            Integer rowKeyHashBoxed = rowKeyHash;
                            ComposeNodeSetter setKeyHash = ComposeUiNode2.SET_COMPOSITE_KEY_HASH;
                            ComposeUpdater.setCompositeKeyHash($composer, rowKeyHashBoxed, setKeyHash);
                            ComposeNodeDefaultSetter applyOnInit = ComposeUiNode2.APPLY_ON_INIT;
                            ComposeUpdater.initNode($composer, applyOnInit);
                            ComposeNodeSetter setModifier = ComposeUiNode2.SET_MODIFIER;
                            ComposeUpdater.set(materialized4, setModifier, $composer);
                            // The left column fills width with fraction 1.0. The amount column
                            // that follows is emitted after it in the same row.
                            Modifier modifierE = FillWidthModifier.apply(modifier, 1.0F);
                            float itemSpacing = 3;
                            // Label row and duration text are stacked 3 units apart; the amount
                            // column uses the same gap.
                            MeasurePolicy rowMeasurePolicyA2 = BoxKt2.columnMeasurePolicy(Spacing.spacedBy(itemSpacing),
                                    startAlignment, $composer, 6);
                            int labelKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                            LocalValues labelLocals = $composer.getCurrentCompositionLocalMap();
                            Modifier materialized5 = ModifierComposer.materialize(modifierE, $composer);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            ComposeUpdater.set(rowMeasurePolicyA2, setMeasurePolicy, $composer);
                            ComposeUpdater.set(labelLocals, setLocals, $composer);
                            // This helper performs the key-hash and init steps of the node pattern
                            // in one call.
                            StringUtils.setKeyHashAndInit(labelKeyHash, $composer, setKeyHash, $composer, applyOnInit);
                            ComposeUpdater.set(materialized5, setModifier, $composer);
                            // The label and its count sit side by side 4 units apart, centred
                            // vertically.
                            MeasurePolicy labelRowPolicy = RowPolicies.rowMeasurePolicy(Spacing.spacedBy(4), centerVertically,
                                    $composer, 54);
                            int labelRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                            LocalValues labelRowLocals = $composer.getCurrentCompositionLocalMap();
                            Modifier materialized6 = ModifierComposer.materialize(modifier, $composer);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            ComposeUpdater.set(labelRowPolicy, setMeasurePolicy, $composer);
                            ComposeUpdater.set(labelRowLocals, setLocals, $composer);
                            StringUtils.setKeyHashAndInit(labelRowKeyHash, $composer, setKeyHash, $composer, applyOnInit);
                            ComposeUpdater.set(materialized6, setModifier, $composer);
                            // Key, minutes and gross are read once per row. Minutes feeds both the
                            // duration text and the rate, and gross feeds both the amount and the
                            // rate.
                            String key = sessionTrackerReportGroupRow.key;
                            int minutes = sessionTrackerReportGroupRow.minutes;
                            long gross = sessionTrackerReportGroupRow.gross;
                            // The captured function turns the group key into the label text; its
                            // result is cast to String.
                            String str3 = (String) function12.invoke(key);
                            long labelSize = TextUnits.sp(15);
                            FontWeight labelWeight = TextWeight.LABEL;
                            long fontColor = AppColors.TEXT_PRIMARY;
                            // This check on a constant weight of 1.0 can never fail; the row
                            // weight below is likewise clamped to Float.MAX_VALUE.
                            if (!(1.0F > 0.0)) {
                                ComposePreconditions.fail("invalid weight; must be greater than zero");
                            }
                            // The row weight of 1.0 lets the label take the row width left after
                            // the count.
                            TextComposable.text(str3,
                                    new RowWeight(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false),
                                    fontColor, labelSize, null, labelWeight, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    $composer, 1597824, 24960, 241576);
                            // The count text is "(" followed by the formatted count and ")".
                            String countText = ComposeHelpers.concat("(",
                                    SessionTrackerReportUi.formatInteger(sessionTrackerReportGroupRow.count), ")");
                            long countSize = TextUnits.sp(14);
                            long secondaryColor = AppColors.TEXT_SECONDARY;
                            TextComposable.text(countText, null, secondaryColor, countSize, null, null, 0L, null, null, 0L, 0,
                                    false, 1, 0, null, $composer, 24960, 24576, 245738);
                            // The first end(true) closes the label row (name and count); the
                            // duration text that follows therefore sits under it, inside the left
                            // column.
                            $composer.endNode();
                            // The duration is formatted from minutes using the captured Context
                            // and drawn at 12.5 sp under the label row.
                            TextComposable.text(SessionTrackerReportUi.formatDuration(cxt, minutes), null, secondaryColor,
                                    TextUnits.spDecimal(12.5), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    $composer, 24960, 0, 262122);
                            // Closes the left column, so the amount column that follows becomes
                            // the second child of the row.
                            $composer.endNode();
                            Alignment.Horizontal endAlignment = AlignmentCompanion.END;
                            // This column is aligned to the end, so the amount and rate lines line
                            // up on their right edges.
                            MeasurePolicy rowMeasurePolicyA3 = BoxKt2.columnMeasurePolicy(Spacing.spacedBy(itemSpacing),
                                    endAlignment, $composer, 54);
                            int amountKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                            LocalValues amountLocals = $composer.getCurrentCompositionLocalMap();
                            Modifier materialized7 = ModifierComposer.materialize(modifier, $composer);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            ComposeUpdater.set(rowMeasurePolicyA3, setMeasurePolicy, $composer);
                            ComposeUpdater.set(amountLocals, setLocals, $composer);
                            StringUtils.setKeyHashAndInit(amountKeyHash, $composer, setKeyHash, $composer, applyOnInit);
                            ComposeUpdater.set(materialized7, setModifier, $composer);
                            // The captured String is passed with gross to the signed-amount
                            // formatter; the same String is used for the per-hour rate below.
                            String strFormatSignedAmount = SessionTrackerReportUi.formatSignedAmount(gross, str2);
                            long jE2 = TextUnits.sp(15);
                            FontWeight emphasisWeight = TextWeight.EMPHASIS;
                            // The amount colour comes from gross itself, so the sign of the result
                            // picks the colour.
                            TextComposable.text(strFormatSignedAmount, null, SessionTrackerReportUi.amountColor(gross), jE2,
                                    null, emphasisWeight, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 1597440,
                                    24576, 245674);
                            String perHour;
                            // A zero or negative duration shows "-" in place of a rate, so the
                            // division below never divides by zero.
                            if (minutes <= 0) {
                                perHour = cxt.getString(com.zalnemex.pokerx.R.string.SessionTrackerReport_MoneyPerHour, "-");
                            } else {
                                // Dividing by 60.0 keeps the hours fractional. For gross 300 over
                                // 90 minutes: 90 / 60.0 = 1.5 hours, 300 / 1.5 = 200.0, which
                                // rounds to 200 before formatting.
                                perHour = cxt.getString(com.zalnemex.pokerx.R.string.SessionTrackerReport_MoneyPerHour,
                                        SessionTrackerReportUi.formatSignedAmount(
                                                NumberUtils.roundToLong(gross / (minutes / 60.0)), str2));
                            }
                            // The rate line uses the same label weight as the group name, but in
                            // the secondary colour.
                            TextComposable.text(perHour, null, secondaryColor, TextUnits.spDecimal(12.5), null, labelWeight, 0L,
                                    null, null, 0L, 0, false, 1, 0, null, $composer, 1597824, 24576, 245674);
                            $composer.endNode();
                            // These two ends close the amount column and then the row card, in
                            // that order.
                            $composer.endNode();
                        }
                        // Closes the group opened for the item loop, after every row's nodes have
                        // been closed.
                        $composer.endReplaceGroup();
                        // The toggle appears only when there are more than three rows, the same
                        // count that collapsing hides, so a list that fits in the collapsed view
                        // has no button.
                        if (list3.size() > 3) {
                            $composer.startReplaceGroup(-409905918);
                            // The label follows the same flag that chose between take and the full
                            // list, so it shows Collapse while expanded and Expand while
                            // collapsed.
                            String strA2 = StringResources.getString(((Boolean) mutableState2.getValue()).booleanValue()
                                    ? com.zalnemex.pokerx.R.string.SessionTrackerReport_ButtonCollapse
                                    : com.zalnemex.pokerx.R.string.SessionTrackerReport_ButtonExpand, $composer);
                            long jE3 = TextUnits.sp(14);
                            FontWeight emphasisWeight = TextWeight.EMPHASIS;
                            long color3 = AppColors.ACCENT;
                            // The whole full-width line is clickable, not just the glyphs of the
                            // label.
                            Modifier modifierE2 = SizeKt.fillMaxWidth(modifier, 1.0F);
                            Object obj2 = $composer.rememberedValue();
                            // The toggle action is remembered without keys, so it always flips the
                            // MutableStateHolder captured on the first composition.
                            if (obj2 == empty) {
                                obj2 = new StateToggleAction(mutableState2, 1);
                                $composer.updateRememberedValue(obj2);
                            }
                            // Clickable is applied before the padding, so the padding is added
                            // outside the clickable area.
                            TextComposable.text(strA2,
                                    LayoutModifiers.paddingPartial(
                                            SurfaceModifiers.clickable(modifierE2, false, null, (Function0) obj2, 15),
                                            0.0F, columnSpacing, 0.0F, 5, 5),
                                    color3, jE3, null, emphasisWeight, 0L, null, new ColorFilterRef(3), 0L, 0, false, 0, 0,
                                    null, $composer, 1597824, 0, 261032);
                        } else {
                            // The empty replace group gives the no-toggle branch its own group
                            // key, so switching between the branches replaces the group cleanly.
                            $composer.startReplaceGroup(-432977637);
                        }
                        // The closing order must match what was opened: the toggle group, the node
                        // opened by startItemGroup, then the non-empty branch group.
                        $composer.endReplaceGroup();
                        $composer.endNode();
                        // Closes the non-empty branch group opened with key 141922097.
                        $composer.endReplaceGroup();
                    }
                } else {
                    // When skipped, none of the branch groups is entered, and the previous list
                    // and toggle stay as they were.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The unused int argument only separates this overload from the others; the fields are stored
     * exactly as named.
     */
    public ContentLambda(Object text, Object items, Object state, Object context, Object callback, int unusedFlag,
            int caseId) {
        // Stores each argument in the slot of the same name without checking it; whether the
        // caseId matches is left to invoke's casts.
        this.caseId = caseId;
        this.text = text;
        this.items = items;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The MutableState ends up in the callback slot, so only a case that casts callback to a
     * compatible type can be paired with this constructor.
     */
    public ContentLambda(Object text, Object items, Object state, Object context, MutableState callback,
            int caseId) {
        this.caseId = caseId;
        this.text = text;
        this.items = items;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Here items comes first and callback holds an ActionFlow; only cases whose casts match this
     * layout may be paired with this constructor.
     */
    public ContentLambda(Object items, String text, Object state, String context, ActionFlow callback, int unusedFlag,
            int caseId) {
        // The arguments are stored by name, not by position: the first parameter goes to items and
        // the second to text.
        this.caseId = caseId;
        this.items = items;
        this.text = text;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    public ContentLambda(Modifier state, MutableState text, ComposableContent items, RuleRecordHolder context,
            Function0 callback) {
        // The case is fixed at 7; every argument lands in the slot that case 7 casts from.
        this.caseId = 7;
        this.state = state;
        this.text = text;
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    public ContentLambda(HandGridModel items, PayoutType context, String text, Function1 callback, Modifier state,
            int unusedFlag) {
        // The case is fixed at 8 and the trailing int is not stored anywhere.
        this.caseId = 8;
        this.items = items;
        this.context = context;
        this.text = text;
        this.callback = callback;
        this.state = state;
    }
}
