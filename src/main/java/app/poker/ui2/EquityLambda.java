/*
 * Answers questions about one player's betting spot as a three-argument suspend function of a hand
 * index and a list of actions. invoke does not run the work on the receiving instance. It builds a
 * fresh EquityLambda of the same variant with the given continuation, stores the index and list on
 * it, and runs its invokeSuspend at once with Unit. Each branch looks up the player with
 * getPlayerAt and compares that player's bet and stack sizes with the value maxBet returns for the
 * list.
 */
package app.poker.ui2;

import app.session.model.PokerAIPlayer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TriFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultHelper;

import java.util.List;

import kotlin.Unit;

public final class EquityLambda extends SuspendLambda implements TriFunction {
    /**
     * handIndex and actions are written on the copy invoke creates, just before invokeSuspend
     * reads them.
     */
    public Integer handIndex;
    public List actions;
    public final int variant;
    public final PokerAIAnalysisViewModel viewModel;

    public EquityLambda(PokerAIAnalysisViewModel pokerAIAnalysisViewModel, Continuation continuation, int variant) {
        // Arity 3 matches invoke's three arguments: index, action list and continuation.
        super(3, continuation);
        this.variant = variant;
        this.viewModel = pokerAIAnalysisViewModel;
    }

    @Override
    public final Object invoke(Object indexArg, Object actionsArg, Object continuationArg) {
        int variant = this.variant;
        Integer num = (Integer) indexArg;
        List list = (List) actionsArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                EquityLambda equityLambda = new EquityLambda(this.viewModel, continuation, 0);
                equityLambda.handIndex = num;
                equityLambda.actions = list;
                return equityLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                EquityLambda equityLambda2 = new EquityLambda(this.viewModel, continuation, 1);
                equityLambda2.handIndex = num;
                equityLambda2.actions = list;
                return equityLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                EquityLambda equityLambda3 = new EquityLambda(this.viewModel, continuation, 2);
                equityLambda3.handIndex = num;
                equityLambda3.actions = list;
                return equityLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                EquityLambda equityLambda4 = new EquityLambda(this.viewModel, continuation, 3);
                equityLambda4.handIndex = num;
                equityLambda4.actions = list;
                return equityLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                EquityLambda equityLambda5 = new EquityLambda(this.viewModel, continuation, 4);
                equityLambda5.handIndex = num;
                equityLambda5.actions = list;
                return equityLambda5.invokeSuspend(Unit.INSTANCE);
            // Any variant other than 0 to 4, such as 9, is copied as variant 5, which still lands
            // in invokeSuspend's default branch.
            default:
                EquityLambda equityLambda6 = new EquityLambda(this.viewModel, continuation, 5);
                equityLambda6.handIndex = num;
                equityLambda6.actions = list;
                return equityLambda6.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int variant = this.variant;
        double amount = 0.0d;
        boolean matches = false;
        switch (variant) {
            case 0: {
                // Amount still needed to call
                Integer index = this.handIndex;
                List actionList = this.actions;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                // With no player found, amount stays 0.0. Otherwise it is maxBet minus the
                // player's bet: 10 - 4 gives 6.0, and a bet above maxBet gives a negative amount.
                PokerAIPlayer player = PokerAIAnalysisViewModel.getPlayerAt(index, actionList);
                if (player != null) {
                    amount = PokerAIAnalysisViewModel.maxBet(actionList) - player.getBetSize();
                }
                return new Double(amount);
            }
            case 1: {
                Integer index = this.handIndex;
                List actionList = this.actions;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                PokerAIPlayer player = PokerAIAnalysisViewModel.getPlayerAt(index, actionList);
                double maxBet = PokerAIAnalysisViewModel.maxBet(actionList);
                if (player != null) {
                    // When maxBet is 0, any stack above 0 makes this true. Otherwise bet plus
                    // stack must exceed maxBet: bet 4 and stack 5 against 10 give 9 > 10, which is
                    // false, while stack 7 gives 11 > 10, which is true. A missing player gives
                    // false.
                    if (maxBet == 0.0d ? player.getStackSize() > 0.0d : player.getBetSize() + player.getStackSize() > maxBet) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            }
            case 2: {
                Integer index = this.handIndex;
                List actionList = this.actions;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                PokerAIPlayer player = PokerAIAnalysisViewModel.getPlayerAt(index, actionList);
                if (player == null) {
                    return Boolean.FALSE;
                }
                // True only when the player owes a positive amount and still has stack. maxBet 10,
                // bet 4 and stack 5 give true, while stack 0 or bet 10 gives false.
                if (PokerAIAnalysisViewModel.maxBet(actionList) - player.getBetSize() > 0.0d && player.getStackSize() > 0.0d) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            case 3: {
                Integer index = this.handIndex;
                List actionList = this.actions;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                PokerAIPlayer player = PokerAIAnalysisViewModel.getPlayerAt(index, actionList);
                if (player == null) {
                    return Boolean.FALSE;
                }
                // Uses exact double comparison: bet 10.0 against maxBet 10.0 gives true, and any
                // difference, however small, gives false.
                if (player.getBetSize() == PokerAIAnalysisViewModel.maxBet(actionList)) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            case 4: {
                Integer index = this.handIndex;
                List actionList = this.actions;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                // Returns the player itself, or null when getPlayerAt finds none, without looking
                // at bets.
                return PokerAIAnalysisViewModel.getPlayerAt(index, actionList);
            }
            default: {
                Integer index = this.handIndex;
                List actionList = this.actions;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                PokerAIPlayer player = PokerAIAnalysisViewModel.getPlayerAt(index, actionList);
                if (player != null) {
                    // Sum of bet and stack: bet 4 plus stack 5 gives 9.0, and a missing player
                    // gives 0.0.
                    amount = player.getBetSize() + player.getStackSize();
                }
                return new Double(amount);
            }
        }
    }
}
