/*
 * Picks the analysis result to show for a step index in a hand. One step past the last action it
 * gives the final scenario. For an index inside the list it gives the analysis of that action when
 * the player who acted is the hero, and null otherwise. invoke copies its four arguments onto a
 * fresh instance with the given continuation and runs invokeSuspend at once with Unit.
 */
package app.poker.ui2;

import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;

import com.zalnemex.pokerx.data.model.PokerAIHandResult;
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ScenarioLookupLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public int index;
    /**
     * invokeSuspend casts the elements of scenarios to PokerAIAction and those of stats to
     * PokerAIPlayer; other element types throw ClassCastException.
     */
    public List scenarios;
    public List stats;
    public PokerAIHandResult handResult;
    public final PokerAiViewModel viewModel;

    public ScenarioLookupLambda(PokerAiViewModel pokerAiViewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = pokerAiViewModel;
    }

    @Override
    public final Object invoke(Object indexArg, Object scenariosArg, Object statsArg, Object resultArg, Object continuationArg) {
        int intValue = ((Number) indexArg).intValue();
        List list = (List) scenariosArg;
        List list2 = (List) statsArg;
        PokerAIHandResult pokerAIHandResult = (PokerAIHandResult) resultArg;
        Continuation continuation = (Continuation) continuationArg;
        ScenarioLookupLambda scenarioLookupLambda = new ScenarioLookupLambda(this.viewModel, continuation);
        scenarioLookupLambda.index = intValue;
        scenarioLookupLambda.scenarios = list;
        scenarioLookupLambda.stats = list2;
        scenarioLookupLambda.handResult = pokerAIHandResult;
        return scenarioLookupLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        PokerAIScenarioAnalysisResult analysisResult;
        Object candidate;
        int current = this.index;
        List actionList = this.scenarios;
        List playerList = this.stats;
        PokerAIHandResult pokerAIHandResult = this.handResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(state);
        // findFinalScenario runs on every call, before the bounds check, even when the index
        // points inside the list.
        PokerAIScenarioAnalysisResult finalScenario = PokerAiViewModel.findFinalScenario(pokerAIHandResult, actionList);
        // With 3 actions, index 3 returns the final scenario if one exists. Without one, index 3
        // fails the next check and gives null, as do -1 and 4.
        if (current == actionList.size() && finalScenario != null) {
            return finalScenario;
        }
        if (current < 0 || current >= actionList.size()) {
            analysisResult = null;
            return analysisResult;
        }
        // Find the player who made the action at the current index
        Iterator it = playerList.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            // The first player whose position id equals the acting action's position id wins. The
            // player's id is the receiver of equals, so it must not be null.
            if (((PokerAIPlayer) candidate).getPosition().getId().equals(((PokerAIAction) actionList.get(current)).getPosition().getId())) {
                break;
            }
        }
        PokerAIPlayer player = (PokerAIPlayer) candidate;
        // No matching player, or a match that is not the hero, gives null without calling
        // findAnalysisForAction.
        analysisResult = (player == null || !player.isHero()) ? null : PokerAiViewModel.findAnalysisForAction(pokerAIHandResult, actionList, (PokerAIAction) actionList.get(current));
        return analysisResult;
    }
}
