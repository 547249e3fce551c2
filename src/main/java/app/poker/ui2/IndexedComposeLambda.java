/*
 * Dispatches Compose content by a fixed index. Each instance holds two captured values, and when
 * it is invoked with a Composer and an Integer of changed bits it casts them to the types its case
 * expects and renders one piece of a screen. Indexes 1, 2, 6 and 10 forward straight to a named
 * composable. Indexes 8, 11 and 13 make their own skip check, and 8 and 13 also cache a callback
 * in the composer so that recomposition reuses it. Any other index throws IllegalStateException,
 * so callers must build instances only with an index that has a case.
 */
package app.poker.ui2;

import androidx.compose.runtime.Composer;
import app.preflop.chart.PreflopChartComposablesKt;
import java.util.List;
import app.session.model.PokerAIStreamRecommend;
import com.zalnemex.pokerx.data.model.PokerAIActionRecommendResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zalnemex.pokerx.R;
import app.sessiontracker2.RunDeferredAction;
import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.SessionTrackerViewModel;
import kotlin.jvm.functions.Function2;
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel;
import app.sessiontracker2.MetricCell;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.StatRow;
import app.chat.CommentDetailsScreen;
import app.main.MainViewModel;
import app.welvaro.PokerAiMode;
import app.sessiontracker2.SessionDetailsViewModel;
import app.sessiontracker2.SessionResetAction;

/**
 * Restart lambdas chosen by index. The built half: indexes 1 and 2, the poker AI's streamed and saved
 * recommendations; 6, the preflop chart's path chips; 8, the tracker filters' apply button; 10 and 11, the session report's stat row and staking rows; 13, the session details'
 * paywall; the other indexes wait in src/unbuilt.
 */
public final class IndexedComposeLambda implements Function2 {
    /**
     * First captured value, cast by the case: a stream recommendation, an action-recommend result,
     * a path list, the tracker view model, a metric cell, a report model or the main view model.
     */
    public final Object first;
    /**
     * Second captured value, also cast by the case: a List, a Function1, a Function0, a Modifier,
     * the String handed to formatSignedAmount, or the session details view model.
     */
    public final Object second;
    /**
     * Final, so one instance always takes the same branch of invoke.
     */
    public final int index;

    /**
     * The index is taken from the second int argument, and the two objects are stored in order as
     * first and second.
     */
    public IndexedComposeLambda(int i, int i2, Object obj, Object obj2) {
        this.index = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both captured values are read into locals once, and each case casts them to its own
        // types.
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.index) {
            case 1:
                ((Integer) obj2).intValue();
                // The unboxed Integer is discarded here, but the cast and unboxing still throw
                // when the second argument is null or not an Integer; the callee gets the result
                // of m2.k_2.G(1) instead.
                ActionPanel.showAnalysisDetails((PokerAIStreamRecommend) obj4, (List) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                HandDetailsKt.renderActionRecommendations((PokerAIActionRecommendResult) obj4, (List) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                PreflopChartComposablesKt.PathStepsList((List) obj4, (Function1) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 8:
                // The waiting half's prologue, for this case: the composer's empty marker and the changed bits.
                Object composerEmptyMarker = m2.p_2.a;
                int iIntValue = ((Integer) obj2).intValue();
                SessionTrackerViewModel sessionTrackerViewModel = (SessionTrackerViewModel) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer4 = (Composer) obj;
                // With changed bits 2, (2 & 3) == 2 gives false, so the composer may skip. With 3
                // or 0 the first argument is true, so the button is always composed.
                if (composer4.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    String strStringResource = ne.i6_2.a(R.string.SessionTrackerFilters_ButtonApply, composer4);
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer compares and records each argument even when the first check
                    // already reports a change.
                    boolean zChanged4 = composer4.changedInstance(sessionTrackerViewModel) | composer4.changed(function0);
                    Object rememberedValue4 = composer4.rememberedValue();
                    // A new RunDeferredAction is built only when the view model or the callback
                    // changed, or when the slot still holds the empty marker on first composition;
                    // otherwise the cached one is reused.
                    if (zChanged4 || rememberedValue4 == composerEmptyMarker) {
                        rememberedValue4 = new RunDeferredAction(sessionTrackerViewModel, function0, 0);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    // The button gets the cached callback, so it sees the same Function0 object
                    // across recompositions until an input changes.
                    SessionTrackerScreens.TextActionButton(strStringResource, (Function0) rememberedValue4, (Composer) obj, 0);
                } else {
                    // When nothing needs to run, the group's earlier output is kept as it is.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                SessionTrackerReportUi.showStatRow((MetricCell) obj4, (androidx.compose.ui.Modifier) obj3, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 11:
                // The waiting half's prologue, for this case: the changed bits.
                iIntValue = ((Integer) obj2).intValue();
                SessionTrackerReportModel sessionTrackerReportModel = (SessionTrackerReportModel) obj4;
                String str = (String) obj3;
                Composer composer6 = (Composer) obj;
                // The same skip rule as case 8: changed bits whose low two bits equal 2 let the
                // rows be skipped.
                if (composer6.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    long j = sessionTrackerReportModel.stakingReceived;
                    long j2 = sessionTrackerReportModel.stakingNet;
                    // Three rows are built in order: received, paid, net. Each amount is formatted
                    // with the captured String. Only the net row gets a third value, derived from
                    // amountColor(stakingNet); the other two pass null.
                    SessionTrackerReportUi.showLabelValueRows(kotlin.collections.x_2.i(new StatRow(ne.i6_2.a(R.string.SessionTrackerReport_StakingReceived, composer6), SessionTrackerReportUi.formatSignedAmount(j, str), null), new StatRow(ne.i6_2.a(R.string.SessionTrackerReport_StakingPaid, composer6), SessionTrackerReportUi.formatSignedAmount(sessionTrackerReportModel.stakingPaid, str), null), new StatRow(ne.i6_2.a(R.string.SessionTrackerReport_StakingNet, composer6), SessionTrackerReportUi.formatSignedAmount(j2, str), h3.s_2.invoke(SessionTrackerReportUi.amountColor(j2)))), (Composer) obj, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // The waiting half's prologue, for this case: the composer's empty marker and the changed bits.
                composerEmptyMarker = m2.p_2.a;
                iIntValue = ((Integer) obj2).intValue();
                MainViewModel mainViewModel = (MainViewModel) obj4;
                SessionDetailsViewModel sessionDetailsViewModel = (SessionDetailsViewModel) obj3;
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    PokerAiMode pokerAiMode = PokerAiMode.SESSION_TRACKER_AI;
                    // The reset action is keyed only on the session details view model, so a new
                    // main view model alone does not rebuild it.
                    boolean zChanged5 = composer7.changedInstance(sessionDetailsViewModel);
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (zChanged5 || rememberedValue5 == composerEmptyMarker) {
                        rememberedValue5 = new SessionResetAction(sessionDetailsViewModel, 7);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    // The paywall always opens in SESSION_TRACKER_AI mode and receives the cached
                    // reset action; the trailing 48 is passed through unchanged.
                    CommentDetailsScreen.PaywallContent(mainViewModel, pokerAiMode, (Function0) rememberedValue5, null, composer7, 48);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every index without a case ends here, and the message includes the offending
                // index.
                throw new IllegalStateException("IndexedComposeLambda index " + this.index + " waits in src/unbuilt");
        }
    }
}
