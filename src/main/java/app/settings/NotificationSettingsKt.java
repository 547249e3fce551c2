/*
 * Builds the notification settings screen through direct Compose runtime calls: a full-screen
 * column holds a top bar with a back icon and a scrolling column whose rounded card lists seven
 * label-and-switch rows. NotificationSettingsScreen uses the SettingsViewModel passed in, or
 * otherwise resolves one from the current ViewModelStoreOwner. It then reads eight of that model's
 * fields as MutableState values and starts three effects, one keyed on the pending-navigation
 * value. Each row is drawn by SettingsToggleRow, whose switch calls a handler remembered per view
 * model. Both methods wrap their work in a restart group, so group, node and end calls must stay
 * paired in the order shown.
 */
package app.settings;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import app.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.main.MainViewModel;
import app.main.RouteEffectCollector;

import com.zalnemex.pokerx.R;

import app.media.TextUnitKt;
import app.media.HiltViewModels;
import app.media.ff_2;
import app.shapes.ColorInterpolator;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui.MessageRow;
import app.ui.StringResources;


import app.draw.BackgroundModifiers;


import app.callbacks.BackgroundKt;

import androidx.compose.ui.graphics.Shape;

import app.support.ObjectUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u2.ComposableLambdas;

import app.layout.Arrangement;
import app.layout.BoxKt2;
import app.layout.BoxLayout;
import app.layout.ColumnArrangement;
import app.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.RowWeight;


import material.SwitchColorDefaults;
import app.poker.ui.SwitchComponent;
import app.poker.ui.TextKt;

import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode2;


import app.checks.ComposePreconditions;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.shapes.ColorFactory;

import app.fonts.FontWeight;

import app.theme.AppColors;

import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;
import app.graphics.ModifierCompanion;

import d0.StringUtils;

/**
 * Holds only static members and constants; being abstract, it is not instantiated directly.
 */
public abstract class NotificationSettingsKt {
    /**
     * Top and bottom padding of the scrolling content column, 20 at each edge.
     */
    public static final float verticalPadding = 20;
    /**
     * Left and right padding of the scrolling content column, 15 at each edge.
     */
    public static final float horizontalPadding = 15;

    /**
     * A row with a label and a switch; the last row of a group gets no bottom padding.
     */
    public static final void SettingsToggleRow(String label, boolean checked, Function1 onCheckedChange, boolean isLast, Composer composer, int changed, int defaults) {
        // Opens the restart group that the endRestartGroup call near the end of the method closes;
        // every path through the method must reach that call.
        composer.startRestartGroup(-511108609);
        // Each parameter owns a group of bits in dirty: for label, 4 means changed and 2 means
        // unchanged; checked uses 32 or 16, and onCheckedChange uses 256 or 128. The caller's own
        // bits are merged in with changed.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // Bit 8 of defaults marks isLast as not supplied; the six earlier rows on the screen pass
        // 8, so isLast falls back to false for them.
        int isLastDefault = defaults & 8;
        if (isLastDefault != 0) {
            // A defaulted isLast is marked 0xc00 so that it never forces the row to run; the last
            // row on the screen passes changed 3072, which is also 0xc00, and so skips the
            // comparison below.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isLast) ? 2048 : 1024;
        }
        // The row is skipped only when every parameter reports unchanged and bit 0 is clear:
        // 2|16|128|1024 is 1170, which matches. If label changed, dirty is 1172, 1172 & 0x493 is
        // 1168, and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (isLastDefault != 0) {
                isLast = false;
            }
            // Fills the width and adds a bottom padding of 4 to every row except the last, so the
            // card's inner padding alone spaces its final row.
            Modifier rowModifier = LayoutModifiers.paddingDefault(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 0.0F, 0.0F,
                    isLast ? (float) 0 : 4, 7);
            Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            MeasurePolicy rowPolicy = BoxKt2.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            // The key hash, local map and materialized modifier are gathered before the node
            // starts, because they are written into the node right after it is created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            ComposeNodeFactory constructor = ComposeUiNode2.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor; on later
            // passes the existing node is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash, callback and modifier are written in a fixed
            // order; ComposeUpdater.set is expected to skip a write whose value matches the
            // previous one.
            ComposeUpdater.set(rowPolicy, ComposeUiNode2.setMeasurePolicy, composer);
            ComposeUpdater.set(localMap, ComposeUiNode2.setCompositionLocalMap, composer);
            ComposeUpdater.setCompositeKeyHash(composer, keyHash, ComposeUiNode2.setCompositeKeyHash);
            ComposeUpdater.applyCallback(composer, ComposeUiNode2.nodeCallback);
            ComposeUpdater.set(materialized, ComposeUiNode2.setModifier, composer);
            long textColor = AppColors.text;
            long textSize = TextUnitKt.sp(16);
            // The label's weight is the constant 1.0, so this check always passes; it keeps the
            // weight rule that applies to any value.
            if (!(1.0F > 0.0)) {
                ComposePreconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // dirty & 0xe hands the label's change bits to Text so the text can skip when the
            // label is unchanged; the other values are passed as they stand.
            TextKt.Text(label, new RowWeight(1.0F, true), textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6180, 0, 262120);
            // dirty >> 3 moves checked's bits from 16–64 down to 2–8 and onCheckedChange's bits
            // from 128–512 down to 16–64; the 0x7e mask keeps just those two slots for Switch. The
            // switch takes the text colour and the accent colour as its first two colours.
            SwitchComponent.Switch(checked, onCheckedChange, null, false, SwitchColorDefaults.colors(textColor, AppColors.accent, 0L, 0L, composer, 65532), composer, dirty >> 3 & 0x7e);
            composer.endNode();
        } else {
            // With nothing changed, the whole row, node included, is left as it was composed last
            // time.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope receives this call's arguments and masks, so the row can be run again on
            // its own when it is invalidated.
            scope.updateScope(new DialogRenderLambda(label, checked, onCheckedChange, isLast, changed, defaults, 0));
        }
    }

    /**
     * The notification settings screen: a top bar and a card of push notification toggles.
     */
    public static final void NotificationSettingsScreen(MainViewModel appViewModel, SettingsViewModel settingsViewModel, Composer composer, int changed) {
        // Opens the screen's restart group; the endRestartGroup call at the bottom must be reached
        // on the normal path.
        composer.startRestartGroup(-2138751166);
        // The 0x10 bit is always set for the settingsViewModel slot, so only a change to
        // appViewModel, or bit 0, can force the body to run.
        int dirty = changed | (composer.changedInstance(appViewModel) ? 4 : 2) | 0x10;
        SettingsViewModel viewModel;
        // 0x13 & dirty equals 18 only when appViewModel reports unchanged (2) and bit 0 is clear;
        // in that case the screen is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the previously resolved
            // view model passed in as settingsViewModel is kept instead of looking one up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = settingsViewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = x6.a_2.a(composer);
                // With no owner in scope, the method returns right after the call below, before
                // any view model or node is created.
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory scope = HiltViewModels.currentScope(owner, composer);
                composer.startReplaceGroup(1729797275);
                // An owner that supplies default creation extras passes them to the lookup; any
                // other owner uses the fixed fallback value.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : w6.a_2.b;
                // The view model is looked up through the owner with the factory gathered above,
                // so repeated compositions with the same owner get the same SettingsViewModel
                // instance.
                ViewModel resolved = mk.e_2.c(SettingsViewModel.class, owner, null, scope, creationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (SettingsViewModel) resolved;
            }
            composer.endDefaults();
            // These eight states are read while the screen composes, so a change in any of them
            // causes the screen to compose again with the new values.
            MutableState navigationState = ff_2.a(viewModel.pendingNavigation, composer);
            MutableState chatMessageState = ff_2.a(viewModel.pushChatMessage, composer);
            MutableState userFollowState = ff_2.a(viewModel.pushUserFollow, composer);
            MutableState postLikeState = ff_2.a(viewModel.pushPostLike, composer);
            MutableState postCommentState = ff_2.a(viewModel.pushPostComment, composer);
            MutableState commentLikeState = ff_2.a(viewModel.pushCommentLike, composer);
            MutableState commentReplyState = ff_2.a(viewModel.pushCommentReply, composer);
            MutableState dailyFollowingState = ff_2.a(viewModel.dailyFollowing, composer);
            Unit unit = Unit.INSTANCE;
            // Reading rememberedValue consumes the next remembered slot in order; each block below
            // must read its slot on every pass, or later slots would line up with the wrong
            // values.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object screenViewTask = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // A new screen-view task is stored when the slot is still Empty on first composition
            // or when the view model instance differs.
            if (viewModelChanged || screenViewTask == empty) {
                screenViewTask = new ScreenViewTask(viewModel, null, 1);
                composer.updateRememberedValue(screenViewTask);
            }
            // Keyed on Unit, whose value never changes, so recomposition alone does not restart
            // this effect.
            ComposeUpdater.launchedEffect(unit, (Function2) screenViewTask, composer);
            // The launcher depends on both view models, so a change to either one replaces the
            // remembered launcher.
            boolean launcherChanged = composer.changedInstance(viewModel) | composer.changedInstance(appViewModel);
            Object settingsLauncher = composer.rememberedValue();
            if (launcherChanged || settingsLauncher == empty) {
                settingsLauncher = new SettingsLauncher(viewModel, appViewModel, null, 12);
                composer.updateRememberedValue(settingsLauncher);
            }
            ComposeUpdater.launchedEffect(unit, (Function2) settingsLauncher, composer);
            // The current navigation value is read here so that it can serve as the key of the
            // third effect.
            Boolean navigationValue = (Boolean) navigationState.getValue();
            boolean navigationChanged = composer.changed(navigationState) | composer.changedInstance(appViewModel);
            Object routeCollector = composer.rememberedValue();
            if (navigationChanged || routeCollector == empty) {
                routeCollector = new RouteEffectCollector(appViewModel, navigationState, null, 14);
                composer.updateRememberedValue(routeCollector);
            }
            // Keyed on the navigation value, so each new value gives the route collector a new key
            // and its effect is started again.
            ComposeUpdater.launchedEffect(navigationValue, (Function2) routeCollector, composer);

            // Outer column: top bar and scrolling content
            Modifier fillMaxSize = SizeKt.FillWholeMaxSize;
            // The outer column fills the whole screen and paints the screen background in a
            // rectangle.
            long screenBackground = AppColors.screenBackground;
            Shape rectangle = ColorInterpolator.rectangleShape;
            Modifier rootModifier = BackgroundKt.background(fillMaxSize, screenBackground, rectangle);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.top;
            Alignment.Horizontal start = AlignmentCompanion.start;
            MeasurePolicy rootPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierComposer.materialize(rootModifier, composer);
            ComposeNodeFactory constructor = ComposeUiNode2.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the nested content and card nodes below reuse
            // the same ones.
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode2.setMeasurePolicy;
            ComposeUpdater.set(rootPolicy, setMeasurePolicy, composer);
            ComposeNodeSetter setLocalMap = ComposeUiNode2.setCompositionLocalMap;
            ComposeUpdater.set(rootLocalMap, setLocalMap, composer);
            Integer rootKeyHashBoxed = rootKeyHash;
            ComposeNodeSetter setKeyHash = ComposeUiNode2.setCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, rootKeyHashBoxed, setKeyHash);
            ComposeNodeDefaultSetter nodeCallback = ComposeUiNode2.nodeCallback;
            ComposeUpdater.applyCallback(composer, nodeCallback);
            ComposeNodeSetter setModifier = ComposeUiNode2.setModifier;
            ComposeUpdater.set(rootMaterialized, setModifier, composer);
            // The top bar gets the localized title; the back icon is a remembered composable
            // lambda built with appViewModel.
            MessageRow.showMessageRow(StringResources.stringResource(R.string.SettingsNotifications_NavTitle, composer), 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(1324507950, new NavigationBackIcon(appViewModel, 5, (byte) 0), composer), null, composer, 24576, 46);

            // Scrolling content column
            Modifier scrollModifier = BackgroundKt.verticalScroll(LayoutModifiers.insetsPadding(fillMaxSize), BackgroundKt.rememberScrollState(composer), true);
            float contentVerticalPadding = verticalPadding;
            // Adds 15 on the left and right and 20 on the top and bottom inside the scrolling
            // area.
            Modifier contentModifier = LayoutModifiers.padding(scrollModifier, NotificationSettingsKt.horizontalPadding, contentVerticalPadding);
            MeasurePolicy contentPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierComposer.materialize(contentModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(contentPolicy, setMeasurePolicy, composer);
            ComposeUpdater.set(contentLocalMap, setLocalMap, composer);
            // Sets the key hash and runs the node callback in one call, the two steps the outer
            // column takes separately.
            StringUtils.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, nodeCallback);
            ComposeUpdater.set(contentMaterialized, setModifier, composer);
            String pushLabel = StringResources.stringResource(R.string.SettingsNotifications_LabelPushNotifications, composer);
            long labelColor = AppColors.text;
            long labelSize = TextUnitKt.sp(18);
            androidx.compose.ui.text.font.FontWeight labelWeight = FontWeight.labelWeight;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The value 15 serves as the space below the section label, the card's corner radius
            // and the card's inner padding.
            float spacing = 15;
            // The section label sits above the card with 15 of space below it, in the label weight
            // at size 18.
            TextKt.Text(pushLabel, LayoutModifiers.paddingDefault(modifierCompanion, 0.0F, 0.0F, 0.0F, spacing, 7), labelColor, labelSize, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597872, 0, 262056);

            // Rounded card holding the toggles
            Modifier cardModifier = LayoutModifiers.padding(BackgroundKt.background(BackgroundModifiers.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorFactory.roundedCornerShape(spacing)),
                    AppColors.cardBackground, rectangle), spacing, spacing);
            MeasurePolicy cardPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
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
            ComposeUpdater.set(cardLocalMap, setLocalMap, composer);
            StringUtils.applyKeyHash(cardKeyHash, composer, setKeyHash, composer, nodeCallback);
            ComposeUpdater.set(cardMaterialized, setModifier, composer);
            String chatMessageLabel = StringResources.stringResource(R.string.SettingsNotifications_TogglePushChatMessage, composer);
            // The switch shows the state's current value; the handler remembered below is what the
            // switch calls when it is flipped.
            boolean chatMessageEnabled = (Boolean) chatMessageState.getValue();
            boolean chatMessageChanged = composer.changedInstance(viewModel);
            Object chatMessageHandler = composer.rememberedValue();
            if (chatMessageChanged || chatMessageHandler == empty) {
                // Each of the seven handlers is built with the view model and a different second
                // argument, from 7 to 13, and is rebuilt only when the view model instance
                // changes.
                chatMessageHandler = new SettingsActionHandler(viewModel, 7);
                composer.updateRememberedValue(chatMessageHandler);
            }
            // The defaults mask of 8 leaves isLast unset, so this row keeps its bottom padding of
            // 4.
            SettingsToggleRow(chatMessageLabel, chatMessageEnabled, (Function1) chatMessageHandler, false, composer, 0, 8);
            String userFollowLabel = StringResources.stringResource(R.string.SettingsNotifications_TogglePushUserFollow, composer);
            boolean userFollowEnabled = (Boolean) userFollowState.getValue();
            boolean userFollowChanged = composer.changedInstance(viewModel);
            Object userFollowHandler = composer.rememberedValue();
            if (userFollowChanged || userFollowHandler == empty) {
                userFollowHandler = new SettingsActionHandler(viewModel, 8);
                composer.updateRememberedValue(userFollowHandler);
            }
            SettingsToggleRow(userFollowLabel, userFollowEnabled, (Function1) userFollowHandler, false, composer, 0, 8);
            String postLikeLabel = StringResources.stringResource(R.string.SettingsNotifications_TogglePushPostLike, composer);
            boolean postLikeEnabled = (Boolean) postLikeState.getValue();
            boolean postLikeChanged = composer.changedInstance(viewModel);
            Object postLikeHandler = composer.rememberedValue();
            if (postLikeChanged || postLikeHandler == empty) {
                postLikeHandler = new SettingsActionHandler(viewModel, 9);
                composer.updateRememberedValue(postLikeHandler);
            }
            SettingsToggleRow(postLikeLabel, postLikeEnabled, (Function1) postLikeHandler, false, composer, 0, 8);
            String postCommentLabel = StringResources.stringResource(R.string.SettingsNotifications_TogglePushPostComment, composer);
            boolean postCommentEnabled = (Boolean) postCommentState.getValue();
            boolean postCommentChanged = composer.changedInstance(viewModel);
            Object postCommentHandler = composer.rememberedValue();
            if (postCommentChanged || postCommentHandler == empty) {
                postCommentHandler = new SettingsActionHandler(viewModel, 10);
                composer.updateRememberedValue(postCommentHandler);
            }
            SettingsToggleRow(postCommentLabel, postCommentEnabled, (Function1) postCommentHandler, false, composer, 0, 8);
            String commentLikeLabel = StringResources.stringResource(R.string.SettingsNotifications_TogglePushCommentLike, composer);
            boolean commentLikeEnabled = (Boolean) commentLikeState.getValue();
            boolean commentLikeChanged = composer.changedInstance(viewModel);
            Object commentLikeHandler = composer.rememberedValue();
            if (commentLikeChanged || commentLikeHandler == empty) {
                commentLikeHandler = new SettingsActionHandler(viewModel, 11);
                composer.updateRememberedValue(commentLikeHandler);
            }
            SettingsToggleRow(commentLikeLabel, commentLikeEnabled, (Function1) commentLikeHandler, false, composer, 0, 8);
            String commentReplyLabel = StringResources.stringResource(R.string.SettingsNotifications_TogglePushCommentReply, composer);
            boolean commentReplyEnabled = (Boolean) commentReplyState.getValue();
            boolean commentReplyChanged = composer.changedInstance(viewModel);
            Object commentReplyHandler = composer.rememberedValue();
            if (commentReplyChanged || commentReplyHandler == empty) {
                commentReplyHandler = new SettingsActionHandler(viewModel, 12);
                composer.updateRememberedValue(commentReplyHandler);
            }
            SettingsToggleRow(commentReplyLabel, commentReplyEnabled, (Function1) commentReplyHandler, false, composer, 0, 8);
            String dailyFollowingLabel = StringResources.stringResource(R.string.SettingsNotifications_ToggleDailyFollowing, composer);
            boolean dailyFollowingEnabled = (Boolean) dailyFollowingState.getValue();
            boolean dailyFollowingChanged = composer.changedInstance(viewModel);
            Object dailyFollowingHandler = composer.rememberedValue();
            if (dailyFollowingChanged || dailyFollowingHandler == empty) {
                dailyFollowingHandler = new SettingsActionHandler(viewModel, 13);
                composer.updateRememberedValue(dailyFollowingHandler);
            }
            // Only this row passes isLast as true and marks it static with 3072, so it is drawn
            // without bottom padding.
            SettingsToggleRow(dailyFollowingLabel, dailyFollowingEnabled, (Function1) dailyFollowingHandler, true, composer, 3072, 0);
            // Closes the card, content and outer columns
            ObjectUtils.endNodes(composer, true, true, true);
        } else {
            // When skipped, the parameter's view model is carried on so the restart scope below
            // still has one to pass.
            composer.skipToGroupEnd();
            viewModel = settingsViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures the resolved view model, so a restart reuses that instance
            // instead of the original parameter.
            scope.updateScope(new SettingsScreenContent(appViewModel, viewModel, changed, 7));
        }
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = verticalPadding;
}
