/*
 * Derives navigation facts for a step index in a hand, as a four-argument suspend function of
 * index, action list and hand result. invoke copies the arguments onto a fresh instance of the
 * same variant and runs its invokeSuspend at once with Unit. The last valid index is the list size
 * minus one plus what countFinalScenario returns, so a final scenario adds one step past the
 * actions. Variants 0 and 2 test the index against that bound, and variant 1 picks the Street to
 * show.
 */
package app.poker.ui2;

import app.session.model.PokerAIAction;

import com.zalnemex.pokerx.data.model.PokerAIHandResult;
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import app.welvaro.Street;
import game.StreetCompanion;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultHelper;

import java.util.List;

import kotlin.Unit;

public final class StreetAnalysisLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int actionIndex;
    public List actions;
    public PokerAIHandResult handResult;
    public final int variant;
    public final PokerAiViewModel viewModel;

    public StreetAnalysisLambda(PokerAiViewModel pokerAiViewModel, Continuation continuation, int variant) {
        // Arity 4 matches invoke's index, list, hand result and continuation.
        super(4, continuation);
        this.variant = variant;
        this.viewModel = pokerAiViewModel;
    }

    @Override
    public final Object invoke(Object indexArg, Object actionsArg, Object resultArg, Object continuationArg) {
        int variant = this.variant;
        int intValue = ((Number) indexArg).intValue();
        List list = (List) actionsArg;
        PokerAIHandResult pokerAIHandResult = (PokerAIHandResult) resultArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                StreetAnalysisLambda streetAnalysisLambda = new StreetAnalysisLambda(this.viewModel, continuation, 0);
                streetAnalysisLambda.actionIndex = intValue;
                streetAnalysisLambda.actions = list;
                streetAnalysisLambda.handResult = pokerAIHandResult;
                return streetAnalysisLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                StreetAnalysisLambda streetAnalysisLambda2 = new StreetAnalysisLambda(this.viewModel, continuation, 1);
                streetAnalysisLambda2.actionIndex = intValue;
                streetAnalysisLambda2.actions = list;
                streetAnalysisLambda2.handResult = pokerAIHandResult;
                return streetAnalysisLambda2.invokeSuspend(Unit.INSTANCE);
            // Any variant other than 0 or 1, such as 5, is copied as variant 2.
            default:
                StreetAnalysisLambda streetAnalysisLambda3 = new StreetAnalysisLambda(this.viewModel, continuation, 2);
                streetAnalysisLambda3.actionIndex = intValue;
                streetAnalysisLambda3.actions = list;
                streetAnalysisLambda3.handResult = pokerAIHandResult;
                return streetAnalysisLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int variant = this.variant;
        boolean matches = false;
        switch (variant) {
            case 0: {
                // Whether a further step exists after the current index
                int index = this.actionIndex;
                List actionList = this.actions;
                PokerAIHandResult result = this.handResult;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                // With 5 actions and countFinalScenario giving 1, the bound is 5: index 4 gives
                // true and index 5 gives false. With 0 the bound is 4, so index 4 already gives
                // false.
                if (index < actionList.size() + (-1) + PokerAiViewModel.countFinalScenario(result, actionList)) {
                    matches = true;
                    break;
                }
                break;
            }
            case 1: {
                // Street shown for the current index
                int index = this.actionIndex;
                List actionList = this.actions;
                PokerAIHandResult result = this.handResult;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                PokerAIScenarioAnalysisResult finalScenario = PokerAiViewModel.findFinalScenario(result, actionList);
                // The final scenario's street is used only when the index equals the list size and
                // a final scenario exists. Any other index that is negative or not below the size,
                // such as -1, or the size itself with no final scenario, falls back to PREFLOP.
                if (index != actionList.size() || finalScenario == null) {
                    return (index < 0 || index >= actionList.size()) ? Street.PREFLOP : ((PokerAIAction) actionList.get(index)).getStreet();
                }
                Street street = StreetCompanion.findByKey(finalScenario.getStreet());
                // A street key that findByKey does not resolve also falls back to PREFLOP rather
                // than returning null.
                if (street == null) {
                    return Street.PREFLOP;
                }
                return street;
            }
            default: {
                // Whether the current index is at or past the last step
                int index = this.actionIndex;
                List actionList = this.actions;
                PokerAIHandResult result = this.handResult;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                // Exact complement of variant 0 for the same inputs: with bound 5, index 5 or 6
                // gives true and index 4 gives false.
                if (index >= actionList.size() + (-1) + PokerAiViewModel.countFinalScenario(result, actionList)) {
                    matches = true;
                    break;
                }
                break;
            }
        }
        // Only variants 0 and 2 reach here; variant 1 returns its Street directly.
        return Boolean.valueOf(matches);
    }
}
