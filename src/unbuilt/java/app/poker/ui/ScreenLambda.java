/*
 * Packs four captured objects and an id into one Function2 so a single class can stand in for many
 * composable bodies. invoke treats its first argument as the Composer and switches on lambdaId:
 * ids 0 to 28 have their own branch, and any other id takes the default branch. Simple cases cast
 * the captures and forward them to one composable with a fixed flag word. The rest use the second
 * argument as a changed word to decide whether to skip, remember callbacks keyed on some captures,
 * and then emit buttons, rows, menu items or a box node. Captures are cast only when invoke runs,
 * so a wrong type for the id fails then.
 */
package app.poker.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.ChatConversationResult;
import com.zalnemex.pokerx.data.model.ChatParticipantInfoResult;
import com.zalnemex.pokerx.data.model.WelroBexStake;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerImportDryRunResult;
import com.zalnemex.pokerx.data.model.TourResult;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.TextUnits;
import app.media.ActivityIconKt;
import app.media.ConversationIconKt;
import app.graphics.ModifierCompanion;
import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;
import app.actions.MutableValue;
import app.actions.ComposerEmptyMarker;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.Composer;
import app.actions.ObservableValue;
import app.actions.ComposeUpdater;
import app.callbacks.ClickHandlers;
import app.composables.ContentLambda;
import u2.ComposableLambdas;
import app.composables.LocalValueMap;
import app.content.ScreenBodyLambda;
import app.coroutine.ScopeHolder;
import app.viewmodel.ActionDispatcher;
import app.layout.BoxPolicies;
import app.layout.ScreenContentLambdaHolder;
import app.main.MainTab;
import app.main.MainViewModel;
import app.main.PublishPostScreenKt;
import app.main.ScreenContentLambda;
import app.theme.AppColors;
import app.ui.profile.RouteNavigationAction;
import app.ui.profile.StateContentLambda;
import app.ui.profile.ComposeWidgets;
import app.ui.StringResources;
import app.chat.CommentDetailsScreen;
import app.chat.CommentWidgetHolder;
import app.chat.ConversationScreensKt;
import app.image.ImageSource;
import app.lists.ListScrollState;
import app.units.DensityScope;
import app.profile.ProfileScreenKt;
import app.profile.ProfileComposablesKt;
import app.profile.ProfileViewModel;
import app.settings.AccountSettingsContent;
import app.settings.SettingsSetter;
import app.welrobex.ui.WelroBexComposables;
import app.welrobex.ui.MultiLambda;
import app.welrobex.ui.WelroBexViewModel3;
import app.welvaro.BlindLevel;
import app.tournament.TournamentState;
import app.tournament.TournamentStats;
import app.poker.ui2.ActionPanel;
import app.sessiontracker2.SessionTrackerSetupViewModel;
import app.sessiontracker2.SessionTrackerSetupViewModelHolder;
import app.sessiontracker2.TrackerSetupViewModel;
import app.sessiontracker2.SessionTrackerViewModel;
import app.sessiontracker2.SessionTrackerViewModel2;
import app.sessiontracker2.StateSetter;
import app.sessiontracker2.SessionTrackerComposables;
import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.StateToggleAction;
import app.sessiontracker2.SessionTrackerActions2;
import app.sessiontracker2.SessionDetailsViewModel;
import app.sessiontracker2.FlagSetter2;
import app.util.ModelCallback;
import app.measure.ModifierBuilder;
import app.node.ComposeNodeFactory;
import app.node.UiNodeSetters;
import fonts.TextWeight;
import app.rules.RuleRecordHolder;

/**
 * A two-argument composable callback whose body is picked by lambdaId; each case unpacks four
 * captured values and the composer, and every case returns Unit.INSTANCE.
 */
public final class ScreenLambda implements Function2 {
    /**
     * The switch reads this once per invoke call. It is final, so an instance always renders the
     * same branch.
     */
    public final int lambdaId;
    /**
     * Captures are stored as plain Object and each case casts them to the types it needs, so a
     * mismatch surfaces as a ClassCastException during invoke, not at construction.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    // The fifth argument is not used; only the last one selects the lambda.
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int ignored, int i) {
        lambdaId = i;
        firstCapture = obj;
        secondCapture = obj2;
        // The third constructor argument goes into fourthCapture and the fourth into thirdCapture;
        // every case below reads them with that swap in mind.
        fourthCapture = obj3;
        thirdCapture = obj4;
    }
    /**
     * Same storage as the six-argument form, with the same swap of the third and fourth arguments.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        lambdaId = i;
        firstCapture = obj;
        secondCapture = obj2;
        fourthCapture = obj3;
        thirdCapture = obj4;
    }
    /**
     * Fixed to id 29, which no case matches, so it runs the default branch; this constructor does
     * not swap, and the default branch reads thirdCapture as the ContentLambda and fourthCapture
     * as the RuleRecordHolder.
     */
    public ScreenLambda(Modifier modifier2, MutableValue mutableState, ContentLambda composableLambda, RuleRecordHolder ruleRecordHolder) {
        this.lambdaId = 29;
        this.firstCapture = modifier2;
        this.secondCapture = mutableState;
        this.thirdCapture = composableLambda;
        this.fourthCapture = ruleRecordHolder;
    }

    /**
     * obj is cast to Composer in every case. obj2 is unboxed only by the cases that test for
     * skipping, so the forwarding cases work with any second argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns when nothing is stored yet in the current slot;
        // every cache check below compares against it.
        Object empty = ComposerCompanion.empty;

        // Forwarding cases pass first, second, fourth, third in that order, which undoes the
        // constructor swap, so the callee receives the constructor's arguments in their original
        // order. Every case returns from inside its block, so no case falls through.
        switch (this.lambdaId) {

            case 0:
            {
                WelroBexState param = (WelroBexState) this.firstCapture;
                WelroBexDeps thirdParam = (WelroBexDeps) this.secondCapture;
                WelroBexCallbacks controlSlot = (WelroBexCallbacks) this.fourthCapture;
                ContentLambda fadeParam = (ContentLambda) this.thirdCapture;
                Composer frame = (Composer) obj;

                // Cases that forward straight to a composable ignore the second argument and pass
                // a fixed key from ComposeUpdater.key instead.
                WelroBexScreens.recorderContent(param, thirdParam, controlSlot, fadeParam, frame, ComposeUpdater.key(3463));
                return Unit.INSTANCE;
            }
            case 1:
            {
                MainViewModel fadeHandler = (MainViewModel) this.firstCapture;
                ObservableValue navController = (ObservableValue) this.secondCapture;
                ScopeHolder menuDrawerActionRequest = (ScopeHolder) this.fourthCapture;
                ThemeHolder drawerViewEvent = (ThemeHolder) this.thirdCapture;
                Composer frame2 = (Composer) obj;
                // The cast and unboxing throw if the second argument is null or not an Integer,
                // here and in every case that reads it. Worked values: modLen 2 gives (2 & 3) != 2
                // false and bit 0 clear, so the composer may skip; modLen 3 sets bit 0 and forces
                // the body to run.
                int modLen = (Integer) obj2;

                // Bit 0 of the second argument is passed through, and bits 0 and 1 together equal
                // 2 exactly when nothing changed; in that case, and only if the composer agrees,
                // the body is skipped.
                if (frame2.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // This is read from the static AppColors.containerColor on each execution of
                    // the body.
                    long metricIndex = AppColors.containerColor;
                    // A new holder is built on each execution and is not remembered. The two
                    // content lambdas get fixed keys: the first captures fadeHandler and
                    // navController, the second captures all four with navController moved to the
                    // end.
                    ScreenContentLambdaHolder scoreEntry = new ScreenContentLambdaHolder(0);
                    // The last argument is a flag word passed unchanged to ScreenFrame.render.
                    ScreenFrame.render(null, null, ComposableLambdas.composableLambda(-1283689136, new ScreenContentLambda(fadeHandler, navController, 1), frame2), null, null, 0, metricIndex, 0L, scoreEntry, ComposableLambdas.composableLambda(-877277882, new ScreenBodyLambda(fadeHandler, menuDrawerActionRequest, drawerViewEvent, navController, 1), frame2), frame2, 806879616);
                } else {
                    // When skipping, skipToGroupEnd leaves the previously emitted content in
                    // place. The same pattern closes every case that tests the changed word.
                    frame2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Forwards to SessionPreviewCard with key 3073, the same key case 27 uses.
                MainTab tab = (MainTab) this.firstCapture;
                Function0 toggleLambda = (Function0) this.secondCapture;
                Function0 onActionCallback = (Function0) this.fourthCapture;
                Modifier parameterCard = (Modifier) this.thirdCapture;
                Composer tagMarker = (Composer) obj;

                PublishPostScreenKt.SessionPreviewCard(tab, toggleLambda, onActionCallback, parameterCard, tagMarker, ComposeUpdater.key(3073));
                return Unit.INSTANCE;
            }
            case 3:
            {
                String metricPart = (String) this.firstCapture;
                String tag = (String) this.secondCapture;
                Function0 col = (Function0) this.fourthCapture;
                Modifier dataHolder = (Modifier) this.thirdCapture;
                Composer focused2 = (Composer) obj;

                // Key 1 is what most forwarding cases pass; cases 0, 2, 8 and 27 use other fixed
                // values.
                PublishPostScreenKt.LabeledInputField(metricPart, tag, col, dataHolder, focused2, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 4:
            {
                Function0 text2 = (Function0) this.firstCapture;
                MainViewModel index2 = (MainViewModel) this.secondCapture;
                ObservableValue lambdaHolder = (ObservableValue) this.fourthCapture;
                ObservableValue parentChatId = (ObservableValue) this.thirdCapture;
                Composer frame3 = (Composer) obj;
                int modLen = (Integer) obj2;

                if (frame3.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // Two menu items are emitted in a fixed order, Activities then Conversations,
                    // each with its own icon, label, remembered callback and content lambda.
                    ImageVector composeCard = ActivityIconKt.getIcon();
                    String message2 = StringResources.get(R.string.SideMenu_Activities, frame3);
                    // The callback is rebuilt only when text2 or index2 changes, so the menu item
                    // gets the same instance across recompositions.
                    boolean contentContainerNode = frame3.changed(text2) | frame3.changedInstance(index2);
                    Object closeButton2 = frame3.rememberedValue();
                    if (contentContainerNode || closeButton2 == empty) {
                        // The trailing 6 here and 7 below pick which route RouteNavigationAction
                        // opens.
                        closeButton2 = new RouteNavigationAction(text2, index2, 6);
                        // updateRememberedValue writes to the slot that rememberedValue just read,
                        // so the next execution finds this instance unless text2 or index2
                        // changes.
                        frame3.updateRememberedValue(closeButton2);
                    }
                    // The content lambda shows lambdaHolder through StateContentLambda variant 0.
                    // The values 3072 and 0 are flag words passed unchanged.
                    ComposeWidgets.menuItem(composeCard, message2, (Function0) closeButton2, ComposableLambdas.composableLambda(1768776842, new StateContentLambda(lambdaHolder, 0), frame3), frame3, 3072, 0);
                    ImageVector cardContainer2 = ConversationIconKt.getIcon();
                    String childNode = StringResources.get(R.string.SideMenu_Conversations, frame3);
                    // Each remembered callback takes the next slot in order, so the two checks in
                    // this case must stay in this order.
                    boolean authForm2 = frame3.changed(text2) | frame3.changedInstance(index2);
                    Object conversationScreen2 = frame3.rememberedValue();
                    if (authForm2 || conversationScreen2 == empty) {
                        conversationScreen2 = new RouteNavigationAction(text2, index2, 7);
                        frame3.updateRememberedValue(conversationScreen2);
                    }
                    // Same call shape as the first item, with parentChatId shown through
                    // StateContentLambda variant 1 and a different composableLambda key.
                    ComposeWidgets.menuItem(cardContainer2, childNode, (Function0) conversationScreen2, ComposableLambdas.composableLambda(1256261683, new StateContentLambda(parentChatId, 1), frame3), frame3, 3072, 0);
                } else {
                    frame3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                List trackerEditHandler = (List) this.firstCapture;
                TourResult text3 = (TourResult) this.secondCapture;
                Function1 showDetails = (Function1) this.fourthCapture;
                Function0 res = (Function0) this.thirdCapture;
                Composer frame4 = (Composer) obj;

                // Forwards the list, the result and both callbacks to tourResultList with key 1.
                ComposeWidgets.tourResultList(trackerEditHandler, text3, showDetails, res, frame4, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 6:
            {
                ChatConversationResult titleResId = (ChatConversationResult) this.firstCapture;
                ChatParticipantInfoResult error = (ChatParticipantInfoResult) this.secondCapture;
                String handler = (String) this.fourthCapture;
                Function0 call = (Function0) this.thirdCapture;
                Composer captured = (Composer) obj;

                ConversationScreensKt.conversationHeader(titleResId, error, handler, call, captured, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 7:
            {
                ImageSource text4 = (ImageSource) this.firstCapture;
                String conversationViewModelProvider = (String) this.secondCapture;
                String error2 = (String) this.fourthCapture;
                Function0 res2 = (Function0) this.thirdCapture;
                Composer isBlank = (Composer) obj;

                // commentTitle gets the image source, both strings and the callback, with key 1.
                CommentDetailsScreen.commentTitle(text4, conversationViewModelProvider, error2, res2, isBlank, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 8:
            {
                CommentWidgetHolder action4 = (CommentWidgetHolder) this.firstCapture;
                ListScrollState viewModel2 = (ListScrollState) this.secondCapture;
                Function1 fullPostAPI = (Function1) this.fourthCapture;
                DensityScope toastProvider = (DensityScope) this.thirdCapture;
                Composer lambda6 = (Composer) obj;

                // Key 49 is passed here instead of the usual 1; no other forwarding case uses that
                // value.
                CommentDetailsScreen.commentList(action4, viewModel2, fullPostAPI, toastProvider, lambda6, ComposeUpdater.key(49));
                return Unit.INSTANCE;
            }
            case 9:
            {
                CommentWidgetHolder navigationApi = (CommentWidgetHolder) this.firstCapture;
                String toastLambda = (String) this.secondCapture;
                Function1 sheetState = (Function1) this.fourthCapture;
                Function0 isSubscribed2 = (Function0) this.thirdCapture;
                Composer heartbeat = (Composer) obj;

                // commentInput gets the holder, the string, the Function1 and the Function0 in
                // constructor order.
                CommentDetailsScreen.commentInput(navigationApi, toastLambda, sheetState, isSubscribed2, heartbeat, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 10:
            {
                MainViewModel scope = (MainViewModel) this.firstCapture;
                ProfileViewModel dbProvider = (ProfileViewModel) this.secondCapture;
                ProfileScreenKt actions5 = (ProfileScreenKt) this.fourthCapture;
                List throttleKey = (List) this.thirdCapture;
                Composer captured2 = (Composer) obj;

                // actions5 is cast to ProfileScreenKt and passed through as is; this case calls
                // nothing on it.
                ProfileComposablesKt.profileContent(scope, dbProvider, actions5, throttleKey, captured2, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 11:
            {
                MainViewModel publicSheetScreenKt = (MainViewModel) this.firstCapture;
                ObservableValue myArmorSetViewModel = (ObservableValue) this.secondCapture;
                ProfileViewModel currentBonus2 = (ProfileViewModel) this.fourthCapture;
                MutableValue currentLifeState = (MutableValue) this.thirdCapture;
                Composer frame5 = (Composer) obj;
                int modLen = (Integer) obj2;

                if (frame5.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // Any of the three inputs changing rebuilds the dispatcher; the MutableValue
                    // is not checked, so a new instance of it keeps the cached callback.
                    boolean authClient2 = frame5.changedInstance(publicSheetScreenKt) | frame5.changed(myArmorSetViewModel) | frame5.changedInstance(currentBonus2);
                    Object state7 = frame5.rememberedValue();
                    if (authClient2 || state7 == empty) {
                        // ActionDispatcher takes the MutableValue first, then the three keyed
                        // inputs, and variant 9 selects its action.
                        ActionDispatcher actionDispatcher3 = new ActionDispatcher(currentLifeState, publicSheetScreenKt, myArmorSetViewModel, currentBonus2, 9);
                        frame5.updateRememberedValue(actionDispatcher3);
                        state7 = actionDispatcher3;
                    }
                    // Only the onClick callback and ProfileScreenKt.buttonContent vary. The nulls,
                    // the false, and the trailing 805306368 and 510 are passed unchanged, as in
                    // cases 17 and 18.
                    ButtonComposable.textButton((Function0) state7, null, false, null, null, null, ProfileScreenKt.buttonContent, frame5, 805306368, 510);
                } else {
                    frame5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
            {
                String mapLambda = (String) this.firstCapture;
                String it2 = (String) this.secondCapture;
                String firstString = (String) this.fourthCapture;
                Function0 body = (Function0) this.thirdCapture;
                Composer selectedCurrency2 = (Composer) obj;

                // Case 13 calls the same accountRow itself, with flag word 0 and a remembered
                // setter instead of a captured callback.
                AccountSettingsContent.accountRow(mapLambda, it2, firstString, body, selectedCurrency2, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 13:
            {
                String error3 = (String) this.firstCapture;
                String firstLetter = (String) this.secondCapture;
                MainViewModel list6 = (MainViewModel) this.fourthCapture;
                String matches = (String) this.thirdCapture;
                Composer composeUI2 = (Composer) obj;
                int modLen = (Integer) obj2;

                if (composeUI2.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // The phone-number row passes error3 as its second argument and the e-mail row
                    // passes matches; both rows pass firstLetter third.
                    String clockTest = StringResources.get(R.string.SettingsAccount_TitlePhoneNumber, composeUI2);
                    // Both rows key on list6 alone; the strings shown are passed straight to
                    // accountRow and are not part of the cache check.
                    boolean isFirstTabForEach = composeUI2.changedInstance(list6);
                    Object resultCompat2 = composeUI2.rememberedValue();
                    if (isFirstTabForEach || resultCompat2 == empty) {
                        // SettingsSetter variant 0 is the phone row's action; variant 1 below
                        // serves the e-mail row.
                        resultCompat2 = new SettingsSetter(list6, 0);
                        composeUI2.updateRememberedValue(resultCompat2);
                    }
                    AccountSettingsContent.accountRow(clockTest, error3, firstLetter, (Function0) resultCompat2, composeUI2, 0);
                    // The divider sits between the rows, so the remembered values are read in a
                    // fixed order: phone setter, then e-mail setter.
                    AccountSettingsContent.rowDivider(0, composeUI2);
                    String text5 = StringResources.get(R.string.SettingsAccount_TitleEmail, composeUI2);
                    boolean invoke = composeUI2.changedInstance(list6);
                    Object value3 = composeUI2.rememberedValue();
                    if (invoke || value3 == empty) {
                        value3 = new SettingsSetter(list6, 1);
                        composeUI2.updateRememberedValue(value3);
                    }
                    AccountSettingsContent.accountRow(text5, matches, firstLetter, (Function0) value3, composeUI2, 0);
                } else {
                    composeUI2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                WelroBexStake matcherChecked = (WelroBexStake) this.firstCapture;
                Function1 duplicateKeyInfo2 = (Function1) this.secondCapture;
                Function0 script2 = (Function0) this.fourthCapture;
                WelroBexViewModel3 selectedWorldName = (WelroBexViewModel3) this.thirdCapture;
                Composer deserializationTypeInfo = (Composer) obj;

                // Forwards the stake, both callbacks and the view model to stakeEditor with key 1.
                WelroBexComposables.stakeEditor(matcherChecked, duplicateKeyInfo2, script2, selectedWorldName, deserializationTypeInfo, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 15:
            {
                TournamentState text6 = (TournamentState) this.firstCapture;
                BlindLevel description = (BlindLevel) this.secondCapture;
                Function1 conditionAmount = (Function1) this.fourthCapture;
                Modifier dialogTitle2 = (Modifier) this.thirdCapture;
                Composer button2 = (Composer) obj;

                // blindLevelEditor gets the state, the level, the Function1 and the Modifier with
                // key 1.
                ActionPanel.blindLevelEditor(text6, description, conditionAmount, dialogTitle2, button2, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 16:
            {
                TournamentStats dismissButton2 = (TournamentStats) this.firstCapture;
                Double drawerState = (Double) this.secondCapture;
                Double doubleText = (Double) this.fourthCapture;
                Double productView = (Double) this.thirdCapture;
                Composer composeTestRule = (Composer) obj;

                // The three Double captures stay boxed, so this case never unboxes them and a null
                // is passed on as is.
                ActionPanel.statsSummary(dismissButton2, drawerState, doubleText, productView, composeTestRule, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 17:
            {
                CardHolder deck2 = (CardHolder) this.firstCapture;
                Function1 selectedAction2 = (Function1) this.secondCapture;
                // The Date comes from fourthCapture, so it is the constructor's third argument.
                Date lastActionText2 = (Date) this.fourthCapture;
                Function1 range2 = (Function1) this.thirdCapture;
                Composer focusRequester = (Composer) obj;
                int modLen = (Integer) obj2;

                if (focusRequester.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // deck2, selectedAction2 and range2 are compared with changed, and the Date
                    // with changedInstance; the dispatcher is rebuilt if any of them differs.
                    boolean showsScoreCard3 = focusRequester.changed(deck2) | focusRequester.changed(selectedAction2) | focusRequester.changedInstance(lastActionText2) | focusRequester.changed(range2);
                    Object state6 = focusRequester.rememberedValue();
                    if (showsScoreCard3 || state6 == empty) {
                        // The constructor order is deck2, range2, selectedAction2, the Date, then
                        // variant 14, which differs from the order in which the keys are compared.
                        ActionDispatcher composableLambda2 = new ActionDispatcher(deck2, range2, selectedAction2, lastActionText2, 14);
                        focusRequester.updateRememberedValue(composableLambda2);
                        state6 = composableLambda2;
                    }
                    // Case 18 repeats this pattern with ActionDispatcher variant 13 and
                    // SessionTrackerScreens.applyContent as the content.
                    ButtonComposable.textButton((Function0) state6, null, false, null, null, null, SessionTrackerScreens.confirmContent, focusRequester, 805306368, 510);
                } else {
                    focusRequester.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
            {
                Function1 drawerConfigState = (Function1) this.firstCapture;
                Date tableState = (Date) this.secondCapture;
                PickerState buttonColors = (PickerState) this.fourthCapture;
                Function1 player = (Function1) this.thirdCapture;
                Composer matcher2 = (Composer) obj;
                int modLen = (Integer) obj2;

                if (matcher2.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // The Date and the PickerState are compared by instance and the two Function1
                    // captures with changed; any difference rebuilds the dispatcher.
                    boolean bounds5 = matcher2.changed(drawerConfigState) | matcher2.changedInstance(tableState) | matcher2.changedInstance(buttonColors) | matcher2.changed(player);
                    Object bounds6 = matcher2.rememberedValue();
                    if (bounds5 || bounds6 == empty) {
                        ActionDispatcher settingsEntries3 = new ActionDispatcher(drawerConfigState, tableState, buttonColors, player, 13);
                        matcher2.updateRememberedValue(settingsEntries3);
                        bounds6 = settingsEntries3;
                    }
                    ButtonComposable.textButton((Function0) bounds6, null, false, null, null, null, SessionTrackerScreens.applyContent, matcher2, 805306368, 510);
                } else {
                    matcher2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
            {
                SessionTrackerSetupViewModel session = (SessionTrackerSetupViewModel) this.firstCapture;
                Function1 formHandler2 = (Function1) this.secondCapture;
                // The cast requires a MutableValue even though only getValue is used. Cases 26 and
                // 28 have the same requirement for their fourth capture.
                ObservableValue submitLabel2 = (MutableValue) this.fourthCapture;
                ObservableValue isEditing2 = (ObservableValue) this.thirdCapture;
                Composer subject2 = (Composer) obj;
                int modLen = (Integer) obj2;

                if (subject2.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // Label choice: the fourthCapture flag wins with "Start"; otherwise the
                    // thirdCapture flag gives "End"; if both are false it shows "Save". Both
                    // values must hold Booleans.
                    String text7 = StringResources.get(((Boolean) submitLabel2.getValue()).booleanValue()
                            ? R.string.SessionTrackerAddSession_ButtonStart
                            : ((Boolean) isEditing2.getValue()).booleanValue()
                            ? R.string.SessionTrackerAddSession_ButtonEnd
                            : R.string.SessionTrackerAddSession_ButtonSave, subject2);
                    // Color, size and weight are the same for all three labels; only the string
                    // resource changes.
                    long active = AppColors.textColor;
                    // 16 text units; the flag words that follow are passed unchanged to the text
                    // composable.
                    long metricData = TextUnits.size(16);
                    FontWeight metricSegment2 = TextWeight.emphasis;
                    // The click action is keyed on session and formHandler2 only, so switching
                    // between Start, End and Save keeps the same callback.
                    boolean stack = subject2.changedInstance(session) | subject2.changed(formHandler2);
                    Object cellId = subject2.rememberedValue();
                    if (stack || cellId == empty) {
                        // MultiLambda variant 17 carries session and formHandler2 into the click
                        // action.
                        cellId = new MultiLambda(17, session, formHandler2);
                        subject2.updateRememberedValue(cellId);
                    }
                    Function0 keys2 = (Function0) cellId;
                    // The label itself is made clickable through ClickHandlers.clickable on a
                    // fresh ModifierCompanion chain. The remaining nulls, zeros and flag words are
                    // passed unchanged.
                    TextComposable.text(text7, ClickHandlers.clickable(ModifierCompanion.instance, false, null, keys2, 15), active, metricData, null, metricSegment2, 0L, null, null, 0L, 0, false, 0, 0, null, subject2, 1597824, 0, 262056);
                } else {
                    subject2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
            {
                String snapshotId2 = (String) this.firstCapture;
                String peerInfoRepository2 = (String) this.secondCapture;
                ImageVector imageVector2 = (ImageVector) this.fourthCapture;
                Modifier snapshot2 = (Modifier) this.thirdCapture;
                Composer sessionFactory4 = (Composer) obj;

                // Forwards both strings, the icon and the modifier to iconTitleRow with key 1.
                SessionTrackerScreens.iconTitleRow(snapshotId2, peerInfoRepository2, imageVector2, snapshot2, sessionFactory4, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 21:
            {
                SessionTrackerCurrencyModel engineFactory4 = (SessionTrackerCurrencyModel) this.firstCapture;
                SessionTrackerCurrencyModel applyActionProcessing2 = (SessionTrackerCurrencyModel) this.secondCapture;
                SessionTrackerCurrencyModel engine7 = (SessionTrackerCurrencyModel) this.fourthCapture;
                Function0 snackbarHost2 = (Function0) this.thirdCapture;
                Composer gameId2 = (Composer) obj;

                // The three currency models go through in constructor order, with the callback
                // last.
                SessionTrackerScreens.currencyComparison(engineFactory4, applyActionProcessing2, engine7, snackbarHost2, gameId2, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 22:
            {
                String gameId3 = (String) this.firstCapture;
                Date player2 = (Date) this.secondCapture;
                Function1 jobKey2 = (Function1) this.fourthCapture;
                Modifier data7 = (Modifier) this.thirdCapture;
                Composer loadGameState = (Composer) obj;

                // Forwards the label, the Date, the Function1 and the Modifier to dateRow.
                SessionTrackerScreens.dateRow(gameId3, player2, jobKey2, data7, loadGameState, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 23:
            {
                MainViewModel timer = (MainViewModel) this.firstCapture;
                Function0 ruleViewModelFactory = (Function0) this.secondCapture;
                Function0 description7 = (Function0) this.fourthCapture;
                SessionTrackerViewModel stats = (SessionTrackerViewModel) this.thirdCapture;
                Composer saltedMod25 = (Composer) obj;

                // sessionMenu receives the view model, both callbacks and the
                // SessionTrackerViewModel in constructor order.
                SessionTrackerScreens.sessionMenu(timer, ruleViewModelFactory, description7, stats, saltedMod25, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 24:
            {
                String button5 = (String) this.firstCapture;
                String message3 = (String) this.secondCapture;
                Function1 errorMessage3 = (Function1) this.fourthCapture;
                ImageVector thenContent2 = (ImageVector) this.thirdCapture;
                Composer trackerComponent = (Composer) obj;

                // iconTextField receives both strings, the Function1 and the icon in constructor
                // order.
                SessionTrackerScreens.iconTextField(button5, message3, errorMessage3, thenContent2, trackerComponent, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 25:
            {
                MainViewModel trackerStackFactory2 = (MainViewModel) this.firstCapture;
                String transactionAdapter2 = (String) this.secondCapture;
                Function0 handPotController2 = (Function0) this.fourthCapture;
                SessionDetailsViewModel rule2 = (SessionDetailsViewModel) this.thirdCapture;
                Composer component10 = (Composer) obj;

                // Forwards to sessionHeader with key 1, as cases 20 to 24 do.
                SessionTrackerScreens.sessionHeader(trackerStackFactory2, transactionAdapter2, handPotController2, rule2, component10, ComposeUpdater.key(1));
                return Unit.INSTANCE;
            }
            case 26:
            {
                MainViewModel callback4 = (MainViewModel) this.firstCapture;
                TrackerSetupViewModel pointRecord3 = (TrackerSetupViewModel) this.secondCapture;
                ObservableValue pointRecordFactory4 = (MutableValue) this.fourthCapture;
                ObservableValue gameIndex3 = (ObservableValue) this.thirdCapture;
                Composer deckBuilder = (Composer) obj;
                int modLen = (Integer) obj2;

                if (deckBuilder.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // Reading both state values here ties this block to them, so it recomposes
                    // when either one changes.
                    SessionTrackerCurrencyModel namePrefix = (SessionTrackerCurrencyModel) pointRecordFactory4.getValue();
                    // The casts require the states to hold a SessionTrackerCurrencyModel and a
                    // List; anything else throws here, before currencySelector runs.
                    List notificationLabel = (List) gameIndex3.getValue();
                    // Both callbacks are keyed on pointRecord3 by instance only; callback4 and the
                    // state values never rebuild them.
                    boolean onUpdatedNoop = deckBuilder.changedInstance(pointRecord3);
                    Object isRequested2 = deckBuilder.rememberedValue();
                    if (onUpdatedNoop || isRequested2 == empty) {
                        // ModelCallback variant 6 becomes currencySelector's Function1 argument
                        // and FlagSetter2 variant 0 its Function0 argument.
                        isRequested2 = new ModelCallback(pointRecord3, 6);
                        deckBuilder.updateRememberedValue(isRequested2);
                    }
                    Function1 dvdSvc2 = (Function1) isRequested2;
                    boolean trimMargin3 = deckBuilder.changedInstance(pointRecord3);
                    Object requestQueueState3 = deckBuilder.rememberedValue();
                    if (trimMargin3 || requestQueueState3 == empty) {
                        requestQueueState3 = new FlagSetter2(pointRecord3, 0);
                        deckBuilder.updateRememberedValue(requestQueueState3);
                    }
                    // The two remembered callbacks use separate slots but the same key, so both
                    // are rebuilt together when pointRecord3 changes.
                    SessionTrackerScreens.currencySelector(callback4, namePrefix, notificationLabel, null, false, dvdSvc2, (Function0) requestQueueState3, null, deckBuilder, 3072, 144);
                } else {
                    deckBuilder.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27:
            {
                SessionTrackerImportDryRunResult gameHost2 = (SessionTrackerImportDryRunResult) this.firstCapture;
                List hostGameId = (List) this.secondCapture;
                Function0 hostPlayerId = (Function0) this.fourthCapture;
                Modifier hostPlayerScore = (Modifier) this.thirdCapture;
                Composer viewModelStoreOwner4 = (Composer) obj;

                // Forwards to dryRunSummary with key 3073, as case 2 does.
                SessionTrackerComposables.dryRunSummary(gameHost2, hostGameId, hostPlayerId, hostPlayerScore, viewModelStoreOwner4, ComposeUpdater.key(3073));
                return Unit.INSTANCE;
            }
            case 28:
            {
                MainViewModel reportProvider = (MainViewModel) this.firstCapture;
                SessionTrackerViewModel2 text8 = (SessionTrackerViewModel2) this.secondCapture;
                ObservableValue material = (MutableValue) this.fourthCapture;
                ObservableValue refreshView = (ObservableValue) this.thirdCapture;
                Composer frame6 = (Composer) obj;
                int modLen = (Integer) obj2;

                if (frame6.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // Same layout as case 26, built on SessionTrackerViewModel2 with its own
                    // callback holders.
                    SessionTrackerCurrencyModel isVisible3 = (SessionTrackerCurrencyModel) material.getValue();
                    List lifecycleAware2 = (List) refreshView.getValue();
                    boolean graph2 = frame6.changedInstance(text8);
                    Object viewModelFactory = frame6.rememberedValue();
                    if (graph2 || viewModelFactory == empty) {
                        // SessionTrackerSetupViewModelHolder variant 2 fills the Function1 slot
                        // and SessionTrackerActions2 variant 5 fills the Function0 slot, where
                        // case 26 uses ModelCallback and FlagSetter2.
                        viewModelFactory = new SessionTrackerSetupViewModelHolder(text8, 2);
                        frame6.updateRememberedValue(viewModelFactory);
                    }
                    Function1 title7 = (Function1) viewModelFactory;
                    boolean isLoading2 = frame6.changedInstance(text8);
                    Object metrics5 = frame6.rememberedValue();
                    if (isLoading2 || metrics5 == empty) {
                        metrics5 = new SessionTrackerActions2(text8, 5);
                        frame6.updateRememberedValue(metrics5);
                    }
                    // Same flag words, 3072 and 144, and the same null and false arguments as case
                    // 26.
                    SessionTrackerScreens.currencySelector(reportProvider, isVisible3, lifecycleAware2, null, false, title7, (Function0) metrics5, null, frame6, 3072, 144);
                } else {
                    frame6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Modifier input = (Modifier) this.firstCapture;
                MutableValue isCaptured = (MutableValue) this.secondCapture;
                ContentLambda move5 = (ContentLambda) this.thirdCapture;
                RuleRecordHolder result2 = (RuleRecordHolder) this.fourthCapture;
                Composer observation = (Composer) obj;
                int modLen = (Integer) obj2;

                if (observation.shouldExecute((modLen & 3) != 2, modLen & 1)) {
                    // Remembered with no keys, so the setter is created once per composition slot
                    // and is never replaced even if isCaptured changes.
                    Object generatedId4 = observation.rememberedValue();
                    if (generatedId4 == empty) {
                        generatedId4 = new StateSetter(isCaptured, 7);
                        observation.updateRememberedValue(generatedId4);
                    }
                    // The setter is attached to the input modifier before the modifier is
                    // composed, so it applies to the box node emitted below.
                    Modifier metric = ModifierBuilder.withCallback(input, (Function1) generatedId4);
                    // The true argument is passed as the second value to BoxPolicies.measurePolicy
                    // together with the box alignment.
                    MeasurePolicy value5 = BoxPolicies.measurePolicy(AlignmentCompanion.boxAlignment, true);
                    // The key hash is folded to an int because the node setter below takes an int.
                    int compositionLocalMap = Long.hashCode(observation.getCompositeKeyHashCode());
                    // The composition locals and the key hash are read before startNode and
                    // written into the node by the setters below.
                    LocalValueMap compositionLocalMap2 = observation.getCurrentCompositionLocalMap();
                    // ModifierComposer.compose resolves the chain with this composer before it is
                    // handed to the node's modifier setter.
                    Modifier group2 = ModifierComposer.compose(metric, observation);
                    ComposeNodeFactory coordinator2 = UiNodeSetters.factory;
                    // Emits the box node: creates it on first composition, reuses it afterwards.
                    observation.startNode();
                    if (observation.getInserting()) {
                        observation.createNode(coordinator2);
                    } else {
                        observation.useNode();
                    }
                    // The setters write to the node that was just created or reused, so they must
                    // stay between startNode and the content call.
                    ComposeUpdater.set(value5, UiNodeSetters.setMeasurePolicy, observation);
                    ComposeUpdater.set(compositionLocalMap2, UiNodeSetters.setLocalMap, observation);
                    // The key hash goes through setInt with the folded int, while the object
                    // values go through set.
                    ComposeUpdater.setInt(observation, compositionLocalMap, UiNodeSetters.setKeyHash);
                    ComposeUpdater.setFunction(observation, UiNodeSetters.afterUpdate);
                    ComposeUpdater.set(group2, UiNodeSetters.setModifier, observation);
                    // The content runs inside the node, so anything it emits becomes a child of
                    // the box.
                    move5.invoke(observation, Integer.valueOf(0));
                    Object trackerRepository3 = observation.rememberedValue();
                    if (trackerRepository3 == empty) {
                        // Like the first setter, built once with no keys and bound to isCaptured.
                        trackerRepository3 = new StateToggleAction(isCaptured, 4);
                        observation.updateRememberedValue(trackerRepository3);
                    }
                    // show receives the toggle action and flag word 6 after the content has run,
                    // inside the same node.
                    result2.show((Function0) trackerRepository3, observation, 6);
                    // Closes the node group opened by startNode above; the content and the show
                    // call must both stay before this line.
                    observation.endNode();
                } else {
                    observation.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
