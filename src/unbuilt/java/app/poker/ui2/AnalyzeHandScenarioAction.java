package app.poker.ui2;

import com.zalnemex.pokerx.data.model.request.PokerAIAnalyzeHandScenarioRequest;
import com.zalnemex.pokerx.data.model.request.PokerAIVillainTendencyRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.delegates.PokerAIStreamParser;
import app.welvaro.ActionType2;
import app.welvaro.Feature;
import app.welvaro.GameType3;
import app.welvaro.HandModifier;
import app.welvaro.HandStrength;
import app.welvaro.Position;
import app.welvaro.Street;
import app.welvaro.TableSize;
import app.welvaro.TournamentStage;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;
import app.session.model.PokerAIStreamResult;
import app.ui.NumberUtils;

import app.logging.AppLogger;

/**
 * Three view-model actions behind one no-argument callback: mode 0 folds the active seat, mode 1
 * presets a bet amount, any other mode starts an AI hand analysis.
 */
public final class AnalyzeHandScenarioAction
implements Function0 {
    public final int mode;
    public final PokerAnalysisViewModel viewModel;

    public AnalyzeHandScenarioAction(PokerAnalysisViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PokerAnalysisViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                nl.z0_2 players = viewModel.playersFlow;
                Integer value = (Integer) viewModel.activeSeatFlow.getValue();
                if (value != null) {
                    int seat = value;
                    // Works on a copy so the players flow receives a new list value instead of a
                    // mutated one.
                    ArrayList list = CollectionsKt.h0((Collection) players.getValue());
                    // An out-of-range seat skips the player update, yet the get below still runs
                    // with the same index and throws.
                    if (seat >= 0 && seat < list.size()) {
                        PokerAIPlayer player = (PokerAIPlayer) list.get(seat);
                        list.set(seat, PokerAIPlayer.copy$default(player, null, 0.0, 0.0, null, null, 447));
                        players.k(null, list);
                    }
                    // The fold is recorded after the player update, so it reads the position from
                    // the list just written.
                    viewModel.addAction(new PokerAIAction(seat, ((PokerAIPlayer) ((List) players.getValue()).get(seat)).position,
                            ActionType2.FOLD, 0.0, (Street) viewModel.streetFlow.getValue(), false, null));
                    viewModel.markSeatActed(seat);
                    // Order matters: the seat is marked as acted before the turn moves on.
                    viewModel.advanceTurn();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Nothing happens until the analysis holder has a value.
                if (viewModel.analysisHolder.d.getValue() != null) {
                    nl.j0 upper = viewModel.maxBetLimit;
                    nl.j0 lower = viewModel.minBetLimit;
                    double highestBet = PokerAnalysisViewModel.maxBet((List) viewModel.playersFlow.getValue());
                    double max;
                    // With no bet yet the default is half the pot; otherwise 2.5 times the highest
                    // bet. Either is clamped to the minimum and maximum limits, with the minimum
                    // winning if they cross. Example: highest bet 4, limits 2 to 8 gives min(10,
                    // 8) = 8.
                    if (highestBet == 0.0) {
                        double halfPot = ((Number) viewModel.potSizeFlow.getValue()).doubleValue() / 2;
                        max = Math.max(((Number) lower.d.getValue()).doubleValue(),
                                Math.min(halfPot, ((Number) upper.d.getValue()).doubleValue()));
                    } else {
                        max = Math.max(((Number) lower.d.getValue()).doubleValue(),
                                Math.min(highestBet * 2.5, ((Number) upper.d.getValue()).doubleValue()));
                    }
                    nl.z0_2 betInput = viewModel.betInputState;
                    String s = NumberUtils.formatOneDecimal(max);
                    betInput.k(null, s);
                    nl.z0_2 betEnabled = viewModel.betEnabledState;
                    Boolean b = Boolean.TRUE;
                    betEnabled.k(null, b);
                }
                return Unit.INSTANCE;
            default: {
                nl.z0_2 actions = viewModel.actionsFlow;
                String handId = (String) viewModel.handIdFlow.getValue();
                TableSize tableSize = (TableSize) viewModel.tableSizeFlow.getValue();
                Position heroPosition = (Position) viewModel.heroPositionFlow.getValue();
                // All three values are required; if any is null an invalid-data message is sent
                // instead of a request.
                if (handId != null && tableSize != null && heroPosition != null) {
                    // Without the AI feature only the unavailable flag is raised and no request is
                    // built.
                    if (!viewModel.preferences.hasFeature(Feature.POKERX_AI)) {
                        nl.z0_2 aiUnavailable = viewModel.aiUnavailableState;
                        Boolean b = Boolean.TRUE;
                        aiUnavailable.k(null, b);
                    } else {
                        nl.z0_2 analysisStarted = viewModel.analysisStartedState;
                        Boolean b = Boolean.TRUE;
                        analysisStarted.k(null, b);
                        // Remembers how many actions existed when analysis began.
                        viewModel.pendingHandIndex = ((List) actions.getValue()).size();
                        PokerAIStreamParser parser = viewModel.streamParser;
                        AppLogger.INSTANCE.debug("[PokerAIStreamParser] reset");
                        // The parser is cleared before the new job starts so text from an earlier
                        // stream cannot mix into this one.
                        parser.buffer = "";
                        parser.result = new PokerAIStreamResult();
                        viewModel.streamFlow.j(null);
                        nl.z0_2 streaming = viewModel.streamingState;
                        streaming.k(null, b);
                        nl.z0_2 streamError = viewModel.streamErrorState;
                        Boolean notFailed = Boolean.FALSE;
                        streamError.k(null, notFailed);
                        nl.z0_2 resultReady = viewModel.resultReady;
                        resultReady.k(null, b);
                        nl.z0_2 gameType = viewModel.gameTypeState;
                        nl.z0_2 players = viewModel.playersFlow;
                        Iterable actionValues = (Iterable) actions.getValue();
                        ArrayList actionKeys = new ArrayList<>(kotlin.collections.y_2.o(actionValues, 10));
                        for (PokerAIAction action : (Iterable<PokerAIAction>) actionValues) {
                            actionKeys.add(PokerAnalysisViewModel.actionKey(action));
                        }
                        Iterable boardValues = (Iterable) viewModel.boardCardsFlow.getValue();
                        ArrayList boardCards = new ArrayList<>(kotlin.collections.y_2.o(boardValues, 10));
                        for (String s : (Iterable<String>) boardValues) {
                            // Empty board slots are sent as empty strings so the list keeps one
                            // entry per slot.
                            if (s == null) {
                                s = "";
                            }
                            boardCards.add(s);
                        }
                        ArrayList heroCards = CollectionsKt.F((Iterable) viewModel.heroCardsFlow.getValue());
                        Iterable positionValues = (Iterable) players.getValue();
                        ArrayList positions = new ArrayList<>(kotlin.collections.y_2.o(positionValues, 10));
                        for (PokerAIPlayer player : (Iterable<PokerAIPlayer>) positionValues) {
                            positions.add(player.position.value);
                        }
                        Iterable stackValues = (Iterable) players.getValue();
                        ArrayList stacks = new ArrayList<>(kotlin.collections.y_2.o(stackValues, 10));
                        for (PokerAIPlayer player : (Iterable<PokerAIPlayer>) stackValues) {
                            stacks.add(Double.valueOf(player.stackSize));
                        }
                        Iterable playerValues = (Iterable) players.getValue();
                        // villains whose tendencies differ from the default profile
                        ArrayList villains = new ArrayList<>();
                        // Only villains whose tightness or aggression differs from NORMAL are
                        // sent.
                        for (Object o : playerValues) {
                            PokerAIPlayer player = (PokerAIPlayer) o;
                            if (!player.isHero && (player.tightness != HandStrength.NORMAL || player.aggression != HandModifier.NORMAL)) {
                                villains.add(o);
                            }
                        }
                        ArrayList tendencies = new ArrayList<>(kotlin.collections.y_2.o(villains, 10));
                        for (PokerAIPlayer player : (ArrayList<PokerAIPlayer>) villains) {
                            tendencies.add(new PokerAIVillainTendencyRequest(player.position.value, player.tightness.value, player.aggression.value));
                        }
                        String gameTypeValue = ((GameType3) gameType.getValue()).value;
                        String tableSizeValue = tableSize.value;
                        TournamentStage stage;
                        String stageValue;
                        // A stage is sent only for tournaments; cash games send null even if a
                        // stage is stored.
                        if (gameType.getValue() == GameType3.TOURNAMENT && (stage = (TournamentStage) viewModel.tournamentStageFlow.getValue()) != null) {
                            stageValue = stage.value;
                        } else {
                            stageValue = null;
                        }
                        boolean straddlePosted = (Boolean) viewModel.straddlePostedFlow.getValue();
                        String heroPositionValue = heroPosition.value;
                        Object antes = viewModel.antes;
                        // An empty tendency list is sent as null, not as an empty list.
                        ArrayList villainTendencies = tendencies.isEmpty() ? null : tendencies;
                        String streetValue = ((Street) viewModel.streetFlow.getValue()).value;
                        double potSize = ((Number) viewModel.potSizeFlow.getValue()).doubleValue();
                        PokerAIAnalyzeHandScenarioRequest request = new PokerAIAnalyzeHandScenarioRequest(handId, gameTypeValue,
                                tableSizeValue, stageValue, straddlePosted, heroPositionValue, heroCards, positions, (List) antes, stacks,
                                villainTendencies, streetValue, boardCards, actionKeys, potSize);
                        kl.l1_2 previousJob = viewModel.analysisJob;
                        // Cancels any running analysis so only the newest request can update
                        // state.
                        if (previousJob != null) {
                            previousJob.i(null);
                        }
                        viewModel.analysisJob = kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                                new AnalyzeHandScenarioCollector(viewModel, request, null), 3);
                    }
                } else {
                    String string = viewModel.context.getString(com.zalnemex.pokerx.R.string.PokerAIAnalyzeHand_ErrorInvalidData);
                    viewModel.analysisEvents.j(string);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
