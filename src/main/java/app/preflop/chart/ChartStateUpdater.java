/*
 * Zero-argument callbacks that act on a PreflopChartViewModel, with the kind fixed at
 * construction. Kinds 0 and 1 pick an action from the current scenario, then either send the user
 * to setup or select the action. Kind 2 clears the pending flag and requests a missing scenario,
 * kinds 3, 5 and 6 close or open the options, and kind 4 marks setup as required. Any other kind
 * shares the chart. Each call reads the view model's flows at that moment rather than using values
 * captured earlier.
 */
package app.preflop.chart;

import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult;
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.welvaro.PreflopChartActionKind;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChartStateUpdater implements Function0 {
    public final int variant;
    public final PreflopChartViewModel this$0;

    public ChartStateUpdater(PreflopChartViewModel preflopChartViewModel, int i) {
        this.variant = i;
        this.this$0 = preflopChartViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PreflopChartActionSummaryResult preflopChartActionSummaryResult;
        PreflopChartActionSummaryResult preflopChartActionSummaryResult2;
        int i = this.variant;
        Object preflopChartActionSummaryResult3 = null;
        PreflopChartViewModel preflopChartViewModel = this.this$0;
        switch (i) {
            case 0:
                // Selects the most frequent of the filtered actions
                PreflopChartScenarioResult preflopChartScenarioResult2 = preflopChartViewModel.getScenarioFlow().getValue();
                // A null scenario or a null action list skips everything, and the call does
                // nothing.
                Iterable iterable2 = preflopChartScenarioResult2 != null ? preflopChartScenarioResult2.getActions() : null;
                if (iterable2 != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable2) {
                        // Only actions whose kind reports isAggressive survive the filter, so a
                        // scenario with no aggressive action ends with nothing selected.
                        if (((PreflopChartActionSummaryResult) obj).getKind().isAggressive()) {
                            arrayList.add(obj);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (it2.hasNext()) {
                            double d = ((PreflopChartActionSummaryResult) next2).getFrequency();
                            do {
                                Object next3 = it2.next();
                                double d2 = ((PreflopChartActionSummaryResult) next3).getFrequency();
                                // The comparison is strict, so on equal frequencies the earlier
                                // action stays. For example, frequencies of 0.3, 0.5 and 0.5 pick
                                // the second entry, not the third.
                                if (Double.compare(d, d2) < 0) {
                                    next2 = next3;
                                    d = d2;
                                }
                            } while (it2.hasNext());
                        }
                        preflopChartActionSummaryResult3 = next2;
                    }
                    PreflopChartActionSummaryResult preflopChartActionSummaryResult4 = (PreflopChartActionSummaryResult) preflopChartActionSummaryResult3;
                    if (preflopChartActionSummaryResult4 != null) {
                        // When the current setup still calls for the options screen, the pick is
                        // dropped and setup is marked required. Otherwise the action is selected
                        // first and the exploration is tracked second.
                        if (preflopChartViewModel.shouldShowOptions((PreflopChartSetupResult) preflopChartViewModel.setupState.getValue())) {
                            preflopChartViewModel.markSetupRequired();
                        } else {
                            preflopChartViewModel.onActionSelected(preflopChartActionSummaryResult4);
                            preflopChartViewModel.trackExplored();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PreflopChartScenarioResult preflopChartScenarioResult = preflopChartViewModel.getScenarioFlow().getValue();
                Iterable iterable = preflopChartScenarioResult != null ? preflopChartScenarioResult.getActions() : null;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // Kind 1 takes the first CALL action in list order, without looking at
                            // frequency. If there is no CALL action, the result stays null and the
                            // call does nothing.
                            if (((PreflopChartActionSummaryResult) next).getKind() == PreflopChartActionKind.CALL) {
                                preflopChartActionSummaryResult2 = (PreflopChartActionSummaryResult) next;
                                break;
                            }
                        } else {
                            preflopChartActionSummaryResult2 = null;
                            break;
                        }
                    }
                    preflopChartActionSummaryResult = preflopChartActionSummaryResult2;
                } else {
                    preflopChartActionSummaryResult = null;
                }
                if (preflopChartActionSummaryResult != null) {
                    // This is the same gate as kind 0: the setup check comes before selection, so
                    // a chosen call is not applied while the setup still requires options.
                    if (preflopChartViewModel.shouldShowOptions((PreflopChartSetupResult) preflopChartViewModel.setupState.getValue())) {
                        preflopChartViewModel.markSetupRequired();
                    } else {
                        preflopChartViewModel.onActionSelected(preflopChartActionSummaryResult);
                        preflopChartViewModel.trackExplored();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                MutableStateFlow mutableStateFlow = preflopChartViewModel.scenarioPending;
                Boolean boolValueOf = Boolean.FALSE;
                // The pending flag is cleared first, whatever the branch below decides.
                mutableStateFlow.setValue(boolValueOf);
                // A scenario is requested for the current path steps only when a setup exists, no
                // scenario is loaded and isNoneCovered returns false for that setup. For example,
                // with a setup present and a scenario already loaded, nothing is requested.
                if (preflopChartViewModel.setupState.getValue() != null && preflopChartViewModel.getScenarioFlow().getValue() == null && !preflopChartViewModel.isNoneCovered((PreflopChartSetupResult) preflopChartViewModel.setupState.getValue())) {
                    preflopChartViewModel.requestScenario((List) preflopChartViewModel.getPathStepsFlow().getValue());
                }
                return Unit.INSTANCE;
            case 3:
                MutableStateFlow mutableStateFlow2 = preflopChartViewModel.optionsOpen;
                Boolean boolValueOf2 = Boolean.FALSE;
                mutableStateFlow2.setValue(boolValueOf2);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 forces the setup-required state without looking at any scenario.
                preflopChartViewModel.markSetupRequired();
                return Unit.INSTANCE;
            case 5:
                MutableStateFlow mutableStateFlow3 = preflopChartViewModel.optionsOpen;
                Boolean boolValueOf3 = Boolean.FALSE;
                mutableStateFlow3.setValue(boolValueOf3);
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is the only kind that opens the options; kinds 3 and 5 both close them in
                // the same way.
                MutableStateFlow mutableStateFlow4 = preflopChartViewModel.optionsOpen;
                Boolean boolValueOf4 = Boolean.TRUE;
                mutableStateFlow4.setValue(boolValueOf4);
                return Unit.INSTANCE;
            default:
                // Kind 7 and every other value land here. The message comes from the app's string
                // resources through the view model's context, and a null string throws
                // NullPointerException before requestShare runs.
                preflopChartViewModel.requestShare(Objects.requireNonNull(preflopChartViewModel.getContext().getString(com.zalnemex.pokerx.R.string.Share_SharePreflopChartMsg)));
                return Unit.INSTANCE;
        }
    }
}
