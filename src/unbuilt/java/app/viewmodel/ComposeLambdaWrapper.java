/*
 * Runs one of many composable calls as a two-argument function that takes a Composer and a boxed
 * changed mask, so a single class can stand in for many restart or content lambdas. The
 * constructors store caseIndex, target, argument and flags. invoke switches on caseIndex, casts
 * target and argument to what that call takes, and passes the composer on. Most cases derive the
 * changed mask from flags; the item-content and picker cases instead pass flags as a plain int and
 * use a constant mask. All fields are final, so a wrapper always repeats the same call.
 */
package app.viewmodel;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.ProvidedValue;
import app.callbacks.BackgroundKt;
import app.chat.CommentDetailsScreen;
import app.dispatch2.ActivityEffectLambda;
import app.welrobex.ui.HandDetailsKt;
import app.welrobex.ui.WelroBexComposables;
import app.welrobex.ui.WelroBexViewModel2;
import app.welrobex.ui.WelroBexViewModel4;
import app.lambdas.ImageData;
import app.lambdas2.ItemsProvider;
import app.main.MainViewModel;
import app.main.PublishPostManualSessionData;
import app.main.PublishPostScreenKt;
import app.main.PublishPostViewModel;
import app.main.SessionDurationState;
import app.misc.LazyItemsProvider;
import app.welvaro.SessionTrackerSessionCardSetting;
import app.welvaro.TournamentEventCardSetting;
import app.poker.ui.ImageConfig;
import app.poker.ui.ImageDefaults;
import app.poker.ui.TextKt;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.PokerAIAnalysisViewModel;
import app.poker.ui2.PokerAiContent;
import app.poker.ui2.PokerAiViewModel;
import app.session.model.SessionTrackerSessionDetails;
import app.settings.PrivacySettingsKt;
import app.tournament.ui.TournamentListViewModel;
import app.tournament.ui.TournamentResultsKt;
import app.ui.lambdas.TextFieldState;
import app.ui.lambdas.TextSelection;
import app.ui.profile.ComposeWidgets;

import com.zalnemex.pokerx.data.model.ChatMessageResult;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;
import com.zalnemex.pokerx.data.model.TournamentEventResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invokes one of several composables, selected by {@code caseIndex}, with the
 * stored target, argument and flags.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the switch case in invoke. Values with no matching case run the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver or first argument of the selected call. Its required runtime type depends entirely
     * on caseIndex.
     */
    public final Object target;
    /**
     * Second argument of the selected call, cast per case like target.
     */
    public final Object argument;
    /**
     * In most cases this is the call's own changed mask, with bit 0 set before updateChangedFlags.
     * In cases 5, 6, 10, 14, 15 and 18 it is passed to the call as a plain int argument instead.
     */
    public final int flags;

    /**
     * Always selects case 15, which runs the LazyItemsProvider item content.
     */
    public ComposeLambdaWrapper(int flags, Object argument, LazyItemsProvider target) {
        this.caseIndex = 15;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * arg1 must be a Composer and arg2 an Integer. Every case except 15 touches arg2 only to
     * reject null and ignores its value, building its own mask instead.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case casts target and argument to the types its composable expects, so a wrapper
        // built with a caseIndex that does not match its objects fails with ClassCastException
        // here.
        switch (caseIndex) {
            // Cases 0, 2, 3 and 21 unbox arg2 with intValue, and the others call getClass. Either
            // way a null arg2 throws NullPointerException and the value is discarded.
            case 0:
                ((Integer)arg2).intValue();
                ((ComposeContext)this.target).render(this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer)arg2).intValue();
                ImageDefaults.renderImage((ImageConfig)this.target, (ImageData)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer)arg2).intValue();
                TextKt.ProvideStyle((TextFieldState)this.target, (composables.ComposableLambda)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer)arg2).getClass();
                // Here flags is passed as a plain value argument and the changed mask is the fixed
                // 49, not derived from flags.
                PublishPostScreenKt.NumberPicker(this.flags, ComposeUpdater.updateChangedFlags(49), (Modifier)this.argument, (Function2)this.target, (Composer)arg1);
                return Unit.INSTANCE;
            case 6:
                ((Integer)arg2).getClass();
                // flags is a value argument here, so the changed mask is a constant 1.
                PublishPostScreenKt.DurationPicker(this.flags, (Function1)this.target, (Function0)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer)arg2).getClass();
                PublishPostScreenKt.SessionDurationRow((SessionDurationState)this.target, (Modifier)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer)arg2).getClass();
                PublishPostScreenKt.PublishPostForm((PublishPostViewModel)this.target, (PublishPostManualSessionData)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer)arg2).getClass();
                PublishPostScreenKt.ClickableContainer((Function0)this.target, (composables.ComposableLambda)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer)arg2).getClass();
                ((chipstack.ChipStackEntry)this.target).itemContent(this.flags, this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ((Integer)arg2).getClass();
                ComposeWidgets.SessionItem((SessionTrackerSessionDetails)this.target, (SessionTrackerSessionCardSetting)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer)arg2).getClass();
                ComposeWidgets.SessionElapsedTime((SessionTrackerSessionModel)this.target, (SessionTrackerSessionCardSetting)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer)arg2).getClass();
                ComposeWidgets.TournamentResultCard((TournamentEventResult)this.target, (TournamentEventCardSetting)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer)arg2).getClass();
                ((chipgrid.ChipStackEntry)this.target).itemContent(this.flags, this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Only this case reads arg2's value and decides skipping itself. It then passes 0 as
            // itemContent's mask, while cases 10, 14 and 18 pass updateChangedFlags(1) without any
            // shouldExecute check.
            case 15:
                // Bit 1 set means recomposition is forced; a low two bits of 2 means nothing
                // changed, so the body may be skipped.
                int changed = ((Integer)arg2).intValue();
                // When shouldExecute is false the group is skipped, which keeps the composer's
                // slot table in step with the earlier composition.
                if (((Composer)arg1).shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((LazyItemsProvider)this.target).itemContent(this.flags, this.argument, (Composer)arg1, 0);
                } else {
                    ((Composer)arg1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ((Integer)arg2).getClass();
                ((ItemsProvider)this.target).itemContent(this.flags, this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                ((Integer)arg2).intValue();
                ActivityEffectLambda.SelectionContent((TextSelection)this.target, (List)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer)arg2).getClass();
                WelroBexComposables.CardSlotPair((List)this.target, (WelroBexViewModel4)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer)arg2).getClass();
                HandDetailsKt.handDetailsContent((WelroBexViewModel2)this.target, (Function0)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer)arg2).getClass();
                ((composables.ComposableLambda)this.target).call(this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 25:
                ((Integer)arg2).getClass();
                ActionPanel.observeStateEffect((PokerAIAnalysisViewModel)this.target, (MainViewModel)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer)arg2).getClass();
                ActionPanel.renderBettingRounds((PokerAIAnalysisViewModel)this.target, (lists.LazyListState)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer)arg2).getClass();
                ActionPanel.OptionRow((List)this.target, (PokerAIAnalysisViewModel)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer)arg2).getClass();
                PokerAiContent.HandStreets((PokerAiViewModel)this.target, (lists.LazyListState)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any caseIndex above 28, and any negative one, renders the string list.
            default:
                ((Integer)arg2).getClass();
                // Indices 1, 4, 16, 17, 19 and 20 have no case of their own either, so they also
                // end here and need a List target and a Modifier argument.
                PokerAiContent.renderStringList((List)this.target, (Modifier)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * caseIndex must match the types of target and argument expected by the case in invoke.
     */
    public ComposeLambdaWrapper(int flags, int caseIndex, Object target, Object argument) {
        // Nothing is checked here, so a mismatch shows up only when invoke runs during
        // composition, not where the wrapper was created.
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * The unused int is ignored; only caseIndex selects the behavior.
     */
    public ComposeLambdaWrapper(int flags, flows.ActionFlow target, Object argument, int unused, int caseIndex) {
        // The ActionFlow parameter type only narrows what callers can pass. invoke still casts
        // target to whatever its caseIndex requires, so the object must also be of that type.
        this.caseIndex = caseIndex;
        this.flags = flags;
        this.target = target;
        this.argument = argument;

    }

    /**
     * The unused int is ignored; the field set is the same as the four-argument constructor.
     */
    public ComposeLambdaWrapper(Object target, int flags, Object argument, int unused, int caseIndex) {
        // This gives the same result as the four-argument constructor. Only the parameter order
        // differs.
        this.caseIndex = caseIndex;
        this.target = target;
        this.flags = flags;
        this.argument = argument;

    }


}
