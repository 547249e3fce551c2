/*
 * Rebuilds a composable call from four untyped slots and one int, then re-runs it with the
 * Composer given to invoke. Each constructor either fixes caseIndex or takes it from the caller,
 * and puts its arguments into the slots that its case reads back. invoke switches on caseIndex,
 * casts each slot to the type the target expects, calls the target, and returns Unit.INSTANCE.
 * Most cases build the change word as updateChangedFlags(changedBits | 1). Cases 1, 5, 14 and the
 * default instead fix it at updateChangedFlags(1) and pass changedBits as a plain argument.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import coil3.compose.AsyncImagePainter;

import com.zalnemex.pokerx.data.model.WelroBexHandResult;
import com.zalnemex.pokerx.data.model.PokerAIHandResult;
import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.chat.CommentDetailsScreen;
import app.chat.PaywallViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import app.graphics.Placement;
import app.welrobex.ui.HandDetailsKt;
import app.welrobex.ui.WelroBexViewModel2;
import app.images.ListItemComposables;
import app.labels.LabelSource;
import app.lambdas.PokerScaffold;
import app.main.MainViewModel;
import app.main.PublishPostScreenKt;
import app.main.PublishPostViewModel;
import app.options.FieldOptions;
import app.panels.ClickStyle;
import app.panels.PanelState;
import app.poker.ui2.PokerAiScreens;
import app.poker.ui2.PokerAiViewModel;
import app.scaling.ScaleMode;
import app.welvaro.PokerAiMode;
import app.welvaro.SessionTrackerSessionCardSetting;
import app.sessions.SessionTrackerSessionModel;
import app.sessiontracker2.SessionDetailsViewModel;
import app.sessiontracker2.SessionTrackerScreens;
import app.text.TextLook;
import app.tournament.ui.TournamentEventDetails;
import app.ui.TextInputComposable;
import app.ui.profile.ComposeWidgets;
import app.ui.profile.WelroBexComposables;
import app.values.CapturedValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of several composables, chosen by caseIndex.
public final class CountryPickerLambda implements Function2 {
    /**
     * Values 0 to 15 have their own case, and anything else reaches DrawTitledDetail. The first
     * constructor uses 16.
     */
    public final int caseIndex;
    /**
     * These slots are untyped. Each constructor stores arguments in the slot its case reads, which
     * is not the parameter order.
     */
    public final Object firstArg;
    /**
     * The slot names do not follow the target's parameter order. For example, case 4 passes
     * firstArg, fourthArg, thirdArg, secondArg to SessionTrackerPicker, in that order.
     */
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;
    /**
     * This is usually the caller's change word. Case 5 uses it as the picked index instead, and
     * cases 1, 14 and the default pass it as a separate mask.
     */
    public final int changedBits;

    /**
     * caseIndex 16 falls through to the default branch, and flags is not stored.
     */
    public CountryPickerLambda(String title, String detail, Modifier modifier, String label, int flags, int changedBits) {
        this.caseIndex = 16;
        this.firstArg = title;
        // The default branch reads firstArg, fourthArg, secondArg, thirdArg. So DrawTitledDetail
        // receives title, detail, modifier and label in that order, and changedBits becomes its
        // trailing argument.
        this.fourthArg = detail;
        this.secondArg = modifier;
        this.thirdArg = label;
        this.changedBits = changedBits;
    }

    /**
     * The generic forms differ in parameter types, which lets these overloads coexist. The caller
     * chooses caseIndex.
     */
    public CountryPickerLambda(Object second, Object first, Object fourth, Object third, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        // Each parameter name matches the slot it fills, so a caller must give the values in the
        // order second, first, fourth, third.
        this.secondArg = second;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changedBits = changedBits;
    }

    /**
     * Arguments arrive in the order first, second, fourth, third. The CapturedValue type of the
     * fourth parameter is what sets this overload apart from the other all-Object forms.
     */
    public CountryPickerLambda(Object first, Object second, Object fourth, CapturedValue third, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changedBits = changedBits;
    }

    /**
     * The Function0 parameter goes straight into firstArg. That fits the cases that cast firstArg
     * to Function0, such as 2, 7, 10, 11 and 13.
     */
    public CountryPickerLambda(Object second, Object fourth, Object third, Function0 first, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.firstArg = first;
        this.changedBits = changedBits;
    }

    /**
     * Same slots as the overload above, except the Function0 comes third in the parameter list and
     * the third slot's value comes fourth.
     */
    public CountryPickerLambda(Object second, Object fourth, Function0 first, Object third, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.firstArg = first;
        this.thirdArg = third;
        this.changedBits = changedBits;
    }

    /**
     * Case 3 reads firstArg, thirdArg, secondArg, fourthArg, so PokerScaffold.show gets these
     * arguments in constructor order. unit is stored as the change word and gets 1 OR-ed in on the
     * rerun.
     */
    public CountryPickerLambda(PanelState formatVersionPaint, ComposableLambda selectedPlayers, ExecutionLock onCardDoubleTap, ComposableLambda onTypedChange, int unit) {
        this.caseIndex = 3;
        this.firstArg = formatVersionPaint;
        this.thirdArg = selectedPlayers;
        this.secondArg = onCardDoubleTap;
        this.fourthArg = onTypedChange;
        this.changedBits = unit;
    }

    /**
     * Case 14: the two strings go to fourthArg and thirdArg, the Function0 to firstArg and the
     * Modifier2 to secondArg. flags is dropped, and formatVersionPaint becomes the change word.
     */
    public CountryPickerLambda(String onFinish, String onToggleMode, Function0 onShowResult, Modifier onToggleErrors, int flags, int formatVersionPaint) {
        this.caseIndex = 14;
        // Case 14 reads fourthArg, thirdArg, firstArg, secondArg, so ActionRow gets onFinish,
        // onToggleMode, onShowResult, onToggleErrors in constructor order.
        this.fourthArg = onFinish;
        this.thirdArg = onToggleMode;
        this.firstArg = onShowResult;
        this.secondArg = onToggleErrors;
        this.changedBits = formatVersionPaint;
    }

    /**
     * Case 1 reads firstArg, secondArg, fourthArg, thirdArg, so TextInput gets text, labelSource,
     * textLook, options in this order. flags is not kept, and changedBits is passed separately
     * from the change word.
     */
    public CountryPickerLambda(String text, LabelSource labelSource, TextLook textLook, FieldOptions options, int flags, int changedBits) {
        this.caseIndex = 1;
        this.firstArg = text;
        this.secondArg = labelSource;
        this.fourthArg = textLook;
        this.thirdArg = options;
        this.changedBits = changedBits;
    }

    /**
     * Case 5: changedBits holds pickedIndex rather than change bits. flags is not stored.
     */
    public CountryPickerLambda(List countryCodeList, int pickedIndex, String fieldTitle, Function2 onPickerValueChange, Function0 modifier, int flags) {
        this.caseIndex = 5;
        this.secondArg = countryCodeList;
        this.changedBits = pickedIndex;
        this.fourthArg = fieldTitle;
        this.thirdArg = onPickerValueChange;
        // The Function0 named modifier is passed last to renderCountryCodePicker, because case 5
        // reads firstArg after the other slots.
        this.firstArg = modifier;
    }

    /**
     * Case 4 hands SessionTrackerPicker mainViewModel, sessionDetailsViewModel, selectedSessionId,
     * modifier in that order. The second parameter is typed PublishPostViewModel, which matches
     * the cast in that case.
     */
    public CountryPickerLambda(MainViewModel mainViewModel, PublishPostViewModel sessionDetailsViewModel, Function1 selectedSessionId, Modifier modifier, int changedBits) {
        this.caseIndex = 4;
        this.firstArg = mainViewModel;
        this.fourthArg = sessionDetailsViewModel;
        this.thirdArg = selectedSessionId;
        this.secondArg = modifier;
        this.changedBits = changedBits;
    }

    /**
     * In case 12 the stored content lambda is itself the target. It is called with periodState,
     * octaveHoverOffset and octaveRange as its three arguments.
     */
    public CountryPickerLambda(ComposableLambda content, Object periodState, Object octaveHoverOffset, Object octaveRange, int changedBits) {
        this.caseIndex = 12;
        this.thirdArg = content;
        this.firstArg = periodState;
        this.secondArg = octaveHoverOffset;
        this.fourthArg = octaveRange;
        this.changedBits = changedBits;
    }

    public CountryPickerLambda(SessionDetailsViewModel detailsViewModel, MainViewModel mainViewModel, Function0 onShowDialog, Modifier modifier, int settingsKey) {
        // Case 15 reads fourthArg, thirdArg, firstArg, secondArg, so SessionDetails gets the
        // arguments in constructor order. settingsKey is stored as the change word and has 1 OR-ed
        // in before updateChangedFlags.
        this.caseIndex = 15;
        this.fourthArg = detailsViewModel;
        this.thirdArg = mainViewModel;
        this.firstArg = onShowDialog;
        this.secondArg = modifier;
        this.changedBits = settingsKey;
    }

    /**
     * The runtime calls this with the Composer as obj. obj2 is never read. If a slot holds a type
     * other than the one its case casts to, the call throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the sixteen values 0 to 15 have their own branch, so any other caseIndex, including
        // 16, runs DrawTitledDetail.
        switch (this.caseIndex) {
            case 0:
                Composer $composer = (Composer) obj;
                // OR-ing in 1 sets the restart bit, so the re-run executes its body and keeps the
                // arguments from the earlier call instead of resetting defaults.
                ClickableContent.render((Function0) this.firstArg, (Modifier) this.secondArg, (ClickStyle) this.fourthArg, (ComposableLambda) this.thirdArg, $composer, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                // Here the change word is just updateChangedFlags(1), and changedBits travels as a
                // separate final argument.
                TextInputComposable.TextInput((String) this.firstArg, (LabelSource) this.secondArg, (TextLook) this.fourthArg, (FieldOptions) this.thirdArg, $composer2, ComposeUpdater.updateChangedFlags(1), this.changedBits);
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                // For example, a stored word of 0x30 reaches updateChangedFlags as 0x31, which
                // marks this call as a forced rerun.
                TournamentEventDetails.PlayerResultRow((MainViewModel) this.secondArg, (TournamentResult) this.fourthArg, (TournamentEventResult) this.thirdArg, (Function0) this.firstArg, $composer3, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj;
                PokerScaffold.show((PanelState) this.firstArg, (ComposableLambda) this.thirdArg, (ExecutionLock) this.secondArg, (ComposableLambda) this.fourthArg, $composer4, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) obj;
                PublishPostScreenKt.SessionTrackerPicker((MainViewModel) this.firstArg, (PublishPostViewModel) this.fourthArg, (Function1) this.thirdArg, (Modifier) this.secondArg, $composer5, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) obj;
                int $changed$iv = ComposeUpdater.updateChangedFlags(1);
                // The picked index is passed as a plain value, and the change word is built from 1
                // alone.
                WelroBexComposables.renderCountryCodePicker((List) this.secondArg, this.changedBits, (String) this.fourthArg, (Function2) this.thirdArg, (Function0) this.firstArg, $composer6, $changed$iv);
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) obj;
                // This case uses the same slot layout as case 5 without the picked index, and
                // unlike case 5 it rebuilds the change word from changedBits.
                WelroBexComposables.CountryPickerSheet((List) this.secondArg, (String) this.fourthArg, (Function1) this.thirdArg, (Function0) this.firstArg, $composer7, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) obj;
                ComposeWidgets.PhotoEntry((String) this.secondArg, (String) this.fourthArg, (Function0) this.firstArg, (Function0) this.thirdArg, $composer8, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) obj;
                ComposeWidgets.SessionItem((SessionTrackerSessionModel) this.firstArg, (SessionTrackerSessionCardSetting) this.secondArg, (Function1) this.fourthArg, (Function1) this.thirdArg, $composer9, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) obj;
                // The Modifier comes from secondArg and goes first, ahead of the painter held in
                // firstArg.
                ListItemComposables.image((Modifier) this.secondArg, (AsyncImagePainter) this.firstArg, (Placement) this.fourthArg, (ScaleMode) this.thirdArg, $composer10, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) obj;
                CommentDetailsScreen.PaywallContent((MainViewModel) this.secondArg, (PokerAiMode) this.fourthArg, (Function0) this.firstArg, (PaywallViewModel) this.thirdArg, $composer11, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) obj;
                HandDetailsKt.welroBexContent((MainViewModel) this.secondArg, (Function0) this.firstArg, (WelroBexHandResult) this.fourthArg, (WelroBexViewModel2) this.thirdArg, $composer12, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) obj;
                // Here the 1 is OR-ed in after updateChangedFlags rather than before it.
                int flags = ComposeUpdater.updateChangedFlags(this.changedBits) | 1;
                ((ComposableLambda) this.thirdArg).call(this.firstArg, this.secondArg, this.fourthArg, $composer13, flags);
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) obj;
                PokerAiScreens.renderHandResult((MainViewModel) this.secondArg, (Function0) this.firstArg, (PokerAIHandResult) this.fourthArg, (PokerAiViewModel) this.thirdArg, $composer14, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) obj;
                // Like case 1, the change word is built from 1 alone, and changedBits is passed as
                // a separate final mask.
                SessionTrackerScreens.ActionRow((String) this.fourthArg, (String) this.thirdArg, (Function0) this.firstArg, (Modifier) this.secondArg, $composer15, ComposeUpdater.updateChangedFlags(1), this.changedBits);
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) obj;
                SessionTrackerScreens.SessionDetails((SessionDetailsViewModel) this.fourthArg, (MainViewModel) this.thirdArg, (Function0) this.firstArg, (Modifier) this.secondArg, $composer16, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Also reached for caseIndex 16 from the first constructor. Here, as in case 14,
            // changedBits travels as a separate final argument, not inside the change word.
            default:
                Composer $composer17 = (Composer) obj;
                SessionTrackerScreens.DrawTitledDetail((String) this.firstArg, (String) this.fourthArg, (Modifier) this.secondArg, (String) this.thirdArg, $composer17, ComposeUpdater.updateChangedFlags(1), this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
