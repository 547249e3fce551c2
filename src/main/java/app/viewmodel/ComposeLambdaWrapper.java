/*
 * Adapts composable calls to a two-argument restart form. Each instance stores a case index, two
 * operands and an int. Given a Composer and a boxed Integer, invoke casts the operands to the
 * callee's parameter types and calls the matching composable with that Composer. The Integer is
 * only cast and touched, so a null or non-Integer second argument fails before any call is made.
 * Every branch returns Unit.INSTANCE, including indices that have no case.
 */
package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.callbacks.BackgroundKt;
import app.actions.ComposeUpdater;
import app.main.MainViewModel;
import app.tournament.ui.TournamentListViewModel;
import app.tournament.ui.TournamentResultsKt;
import app.settings.PrivacySettingsKt;
import app.chat.CommentDetailsScreen;
import com.zalnemex.pokerx.data.model.ChatMessageResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;

/** Built half of ComposeLambdaWrapper: the cases whose callee builds (1, a canvas's restart: BackgroundKt.background in this form is foundation's Canvas; 4, the tournament map; 16 and 17, composition-local providers; 19, a chat message's content; 20, the privacy page's option row); the rest wait in src/unbuilt. */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke; only 1, 4, 16, 17, 19 and 20 call anything.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument;
    /**
     * For most cases this is the caller's changed mask, sent on with bit 0 set; case 20 passes it
     * as the row's int argument instead.
     */
    public final int flags;

    public ComposeLambdaWrapper(int flags, int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    /** The privacy page's option row restart (case 20): the option, its label, the select callback; the changed mask is fixed. */
    public ComposeLambdaWrapper(Object target, int flags, Object argument, int changed, int caseIndex) {
        // Reorders into the four-argument constructor, so invoke sees the same fields whichever
        // constructor built the instance.
        this(flags, caseIndex, target, argument);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseIndex) {
            case 1:
                ((Integer)arg2).intValue();
                // Bit 0 is set before ComposeUpdater.updateChangedFlags: stored flags 6 become 7,
                // while 7 stays 7.
                BackgroundKt.background((Modifier)this.target, (Function1)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer)arg2).getClass();
                TournamentResultsKt.ResultsGridContent((MainViewModel)this.target, (TournamentListViewModel)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer)arg2).intValue();
                ComposeUpdater.provideLocal((ProvidedValue)this.target, (Function2)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer)arg2).getClass();
                ComposeUpdater.provideLocals((ProvidedValue[])this.target, (Function2)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer)arg2).getClass();
                CommentDetailsScreen.ChatMessageContent((ChatMessageResult)this.target, (Function1)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer)arg2).getClass();
                // Here flags is already used as the option, so the mask handed on is the constant
                // 7 whatever flags holds.
                PrivacySettingsKt.PrivacyOptionRow((String)this.target, this.flags, (Function1)this.argument, (Composer)arg1, ComposeUpdater.updateChangedFlags(7));
                return Unit.INSTANCE;
            // Unknown indices do nothing and still return Unit.INSTANCE.
            default:
                return Unit.INSTANCE;
        }
    }
}
