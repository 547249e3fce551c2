/*
 * Handles three actions for the hand analysis screen, chosen by mode and run against a shared
 * PokerAIAnalysisViewModel. Mode 0 folds the active seat: it updates the players flow, records a
 * FOLD action, marks the seat as acted and advances the turn, in that order. Mode 1 fills the bet
 * input with a suggested raise kept between the view model's minimum and maximum, then opens bet
 * entry. Any other mode first checks the required data and the entitlement, then gathers the hand
 * state from the view model's flows into a PokerAIAnalyzeHandScenarioRequest and launches the
 * analysis coroutine.
 */
package app.poker.ui2;

import com.zalnemex.pokerx.data.model.request.PokerAIAnalyzeHandScenarioRequest;
import com.zalnemex.pokerx.data.model.request.PokerAIVillainTendencyRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.stream.StreamParseState;
import app.welvaro.ActionType2;
import app.welvaro.AiProduct;
import app.welvaro.GameType2;
import app.welvaro.HandModifier;
import app.welvaro.HandStrength;
import app.welvaro.PreflopChartPosition;
import app.welvaro.Street;
import app.welvaro.PreflopChartPlayersCount;
import app.welvaro.TournamentStage;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;
import app.session.model.PokerAIStreamResult;
import app.ui.NumberUtils;

import app.logging.AppLogger;

public final class AnalyzeHandScenarioAction
implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value runs the
     * analysis request.
     */
    public final int mode;
    public final PokerAIAnalysisViewModel viewModel;

    public AnalyzeHandScenarioAction(PokerAIAnalysisViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PokerAIAnalysisViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow players = viewModel.getPlayersFlow();
                Integer value = viewModel.getActiveSeatFlow().getValue();
                // getOrNull returns null both for an index outside the list and for a null entry.
                // So a missing or stale active seat turns the whole fold into a no-op.
                if (value != null && CollectionsKt.getOrNull((List) players.getValue(), value) != null) {
                    int seat = value;
                    // The change goes into a new list rather than the current one, so setting it
                    // on the state flow is seen as a new value.
                    ArrayList list = new ArrayList((Collection) players.getValue());
                    // A seat outside the player list (e.g. after the table shrank) was turned away above.
                    if (seat >= 0 && seat < list.size()) {
                        PokerAIPlayer player = (PokerAIPlayer) list.get(seat);
                        // The copy keeps every field of the player and changes only the seventh
                        // argument, to true.
                        list.set(seat, player.copy(player.getId(), player.getPosition(), player.isHero(), player.getCards(), player.getStackSize(), player.getBetSize(), true, player.getTightness(), player.getAggression()));
                        players.setValue(list);
                    }
                    // The position is read back from the flow after the update. The action carries
                    // amount 0.0 and the current street.
                    viewModel.addAction(new PokerAIAction(seat, ((PokerAIPlayer) ((List) players.getValue()).get(seat)).getPosition(),
                            ActionType2.FOLD, 0.0, viewModel.getStreetFlow().getValue(), false, new ArrayList()));
                    // These two calls run only after the fold has been written to both the players
                    // flow and the actions, so both see the updated state.
                    viewModel.markSeatActed(seat);
                    viewModel.advanceTurn();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Without an active player nothing happens, and the bet input is left as it was.
                if (viewModel.getActivePlayer().getValue() != null) {
                    kotlinx.coroutines.flow.StateFlow upper = viewModel.getMaxRaiseAmount();
                    kotlinx.coroutines.flow.StateFlow lower = viewModel.getMinRaiseAmount();
                    double highestBet = PokerAIAnalysisViewModel.maxBet((List) viewModel.getPlayersFlow().getValue());
                    double max;
                    // With no bet yet, the suggestion is half of getStackTotal; otherwise it is
                    // 2.5 times the highest bet. Either way it is capped at the maximum and then
                    // raised to at least the minimum, so the minimum wins if it exceeds the
                    // maximum. For example, a highest bet of 4 with min 2 and max 100 gives max(2,
                    // min(10, 100)) = 10. With no bet and a total of 30, it gives min(15, 100) =
                    // 15.
                    if (highestBet == 0.0) {
                        double halfPot = ((Number) viewModel.getStackTotal().getValue()).doubleValue() / 2;
                        max = Math.max(((Number) lower.getValue()).doubleValue(),
                                Math.min(halfPot, ((Number) upper.getValue()).doubleValue()));
                    } else {
                        max = Math.max(((Number) lower.getValue()).doubleValue(),
                                Math.min(highestBet * 2.5, ((Number) upper.getValue()).doubleValue()));
                    }
                    // The text is set before bet entry is opened, so entry opens with the
                    // suggested amount already in place.
                    viewModel.getBetInput().setValue(NumberUtils.formatOneDecimal(max));
                    viewModel.isBetEntryOpen().setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default: {
                kotlinx.coroutines.flow.MutableStateFlow actions = viewModel.getActionsFlow();
                String handId = (String) viewModel.getHandIdFlow().getValue();
                PreflopChartPlayersCount tableSize = (PreflopChartPlayersCount) viewModel.getTableSizeFlow().getValue();
                PreflopChartPosition heroPosition = (PreflopChartPosition) viewModel.getHeroPositionFlow().getValue();
                // All three values are required. If any is null, no request is built and a
                // localized invalid-data error is shown instead.
                if (handId != null && tableSize != null && heroPosition != null) {
                    // Without the POKERX_AI entitlement, only the subscription-required flag is
                    // raised and no request is sent.
                    if (!viewModel.getFirebaseHandler().hasEntitlement(AiProduct.POKERX_AI)) {
                        kotlinx.coroutines.flow.MutableStateFlow aiUnavailable = viewModel.getSubscriptionRequired();
                        Boolean b = Boolean.TRUE;
                        aiUnavailable.setValue(b);
                    } else {
                        kotlinx.coroutines.flow.MutableStateFlow analysisStarted = viewModel.isAnalyzing();
                        Boolean b = Boolean.TRUE;
                        analysisStarted.setValue(b);
                        // Records how many actions existed when the analysis started.
                        viewModel.setPendingHandIndex(((List) actions.getValue()).size());
                        // The stream parser is cleared of buffered text and of its earlier result
                        // before the new stream begins, so output from a previous analysis cannot
                        // mix into this one.
                        StreamParseState parser = viewModel.getStreamParser();
                        AppLogger.INSTANCE.debug("[PokerAIStreamParser] reset");
                        parser.setBuffer("");
                        parser.setResult(new PokerAIStreamResult());
                        // Clears the published result and sets the loading flags:
                        // isAwaitingContent and isScenarioLoading become true, and isStreaming
                        // becomes false.
                        viewModel.getStreamResult().setValue(null);
                        kotlinx.coroutines.flow.MutableStateFlow streaming = viewModel.isAwaitingContent();
                        streaming.setValue(b);
                        kotlinx.coroutines.flow.MutableStateFlow streamError = viewModel.isStreaming();
                        Boolean notFailed = Boolean.FALSE;
                        streamError.setValue(notFailed);
                        kotlinx.coroutines.flow.MutableStateFlow resultReady = viewModel.isScenarioLoading();
                        resultReady.setValue(b);
                        kotlinx.coroutines.flow.StateFlow gameType = viewModel.getGameFormat();
                        kotlinx.coroutines.flow.MutableStateFlow players = viewModel.getPlayersFlow();
                        Iterable actionValues = (Iterable) actions.getValue();
                        ArrayList actionKeys = new ArrayList<>(kotlin.collections.y_2.o(actionValues, 10));
                        // Each recorded action becomes the string from formatAction, keeping the
                        // order of the actions.
                        for (PokerAIAction action : (Iterable<PokerAIAction>) actionValues) {
                            actionKeys.add(PokerAIAnalysisViewModel.formatAction(action));
                        }
                        Iterable boardValues = (Iterable) viewModel.getBoardCardsFlow().getValue();
                        ArrayList boardCards = new ArrayList<>(kotlin.collections.y_2.o(boardValues, 10));
                        // Null board slots become empty strings, so the board list keeps its
                        // length and positions. The hero cards below drop nulls instead.
                        for (String s : (Iterable<String>) boardValues) {
                            if (s == null) {
                                s = "";
                            }
                            boardCards.add(s);
                        }
                        List heroCards = CollectionsKt.filterNotNull((Iterable) viewModel.getHeroCardsFlow().getValue());
                        Iterable positionValues = (Iterable) players.getValue();
                        ArrayList positions = new ArrayList<>(kotlin.collections.y_2.o(positionValues, 10));
                        // Positions and stacks are both built in player order, so index i in each
                        // list refers to the same player.
                        for (PokerAIPlayer player : (Iterable<PokerAIPlayer>) positionValues) {
                            positions.add(player.getPosition().getCode());
                        }
                        Iterable stackValues = (Iterable) players.getValue();
                        ArrayList stacks = new ArrayList<>(kotlin.collections.y_2.o(stackValues, 10));
                        for (PokerAIPlayer player : (Iterable<PokerAIPlayer>) stackValues) {
                            stacks.add(Double.valueOf(player.getStackSize()));
                        }
                        Iterable playerValues = (Iterable) players.getValue();
                        // villains whose tendencies differ from the default profile
                        ArrayList villains = new ArrayList<>();
                        for (Object o : playerValues) {
                            PokerAIPlayer player = (PokerAIPlayer) o;
                            // A player is kept when either tightness or aggression is not NORMAL.
                            // The hero is never included.
                            if (!player.isHero() && (player.getTightness() != HandStrength.NORMAL || player.getAggression() != HandModifier.NORMAL)) {
                                villains.add(o);
                            }
                        }
                        ArrayList tendencies = new ArrayList<>(kotlin.collections.y_2.o(villains, 10));
                        for (PokerAIPlayer player : (ArrayList<PokerAIPlayer>) villains) {
                            tendencies.add(new PokerAIVillainTendencyRequest(player.getPosition().getCode(), player.getTightness().key, player.getAggression().key));
                        }
                        String gameTypeValue = ((GameType2) gameType.getValue()).getCode();
                        String tableSizeValue = tableSize.getCode();
                        TournamentStage stage;
                        String stageValue;
                        // A stage is sent only for tournament games that have a stage set. Other
                        // game types, and tournaments with no stage, send null.
                        if (gameType.getValue() == GameType2.TOURNAMENT && (stage = (TournamentStage) viewModel.getTournamentStage().getValue()) != null) {
                            stageValue = stage.code;
                        } else {
                            stageValue = null;
                        }
                        boolean straddlePosted = (Boolean) viewModel.getStraddlePostedFlow().getValue();
                        String heroPositionValue = heroPosition.getCode();
                        // The value of getInitialStacks is passed through unchanged, cast to a
                        // List.
                        Object antes = viewModel.getInitialStacks();
                        // An empty tendency list is sent as null rather than as an empty list.
                        ArrayList villainTendencies = tendencies.isEmpty() ? null : tendencies;
                        String streetValue = ((Street) viewModel.getStreetFlow().getValue()).key;
                        double potSize = ((Number) viewModel.getPotFlow().getValue()).doubleValue();
                        PokerAIAnalyzeHandScenarioRequest request = new PokerAIAnalyzeHandScenarioRequest(handId, gameTypeValue,
                                tableSizeValue, stageValue, straddlePosted, heroPositionValue, heroCards, positions, (List) antes, stacks,
                                villainTendencies, streetValue, boardCards, actionKeys, potSize);
                        // Any earlier analysis job is cancelled before the new one is launched,
                        // and the stored reference is then replaced with the new job.
                        kotlinx.coroutines.Job previousJob = viewModel.getAnalysisJob();
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        // The job is launched in viewModelScope, so it is also cancelled when the
                        // view model is cleared. The coroutine runs analyzeHandScenario with the
                        // request built above.
                        viewModel.setAnalysisJob(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> AnalyzeHandScenarioCollectorKt.analyzeHandScenario(viewModel, request, continuation)));
                    }
                } else {
                    String string = viewModel.getContext().getString(com.zalnemex.pokerx.R.string.PokerAIAnalyzeHand_ErrorInvalidData);
                    viewModel.showError(string);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
