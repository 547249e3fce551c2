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
        }
    }
}
