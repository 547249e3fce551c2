/*
 * Suspend lambda tied to a view model: it stores its three arguments in fields and computes a
 * result from them. invoke builds a fresh instance for each call, copying the owner and the
 * arguments, and calls invokeSuspend immediately. Index 0 passes three strings to
 * WelroBexViewModel3.isValidStakes; any other index passes a scenario result, a setup result and a
 * list to PreflopChartViewModel.hasUnexploredBranch.
 */
package app.welrobex.ui;

import java.util.List;

import app.preflop.chart.PreflopChartViewModel;
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import kotlin.Unit;

/**
 * Suspend lambda that evaluates a three-argument predicate. Case 0 expects a
 * WelroBexViewModel3 owner, any other index a PreflopChartViewModel.
 */
public final class ChartLoadSuspend extends ok.i_2 implements wk.o_2 {
  /**
   * first, second and third hold the arguments in order; their types depend on caseIndex, and
   * invokeSuspend casts them back.
   */
  public Object first;
  public Object second;
  public Object third;
  public final androidx.lifecycle.u0_2 viewModel;
  public final int caseIndex;

  public ChartLoadSuspend(final androidx.lifecycle.u0_2 owner, final mk.c_2 continuation, final int i) {
    super(4, continuation);
    this.viewModel = owner;
    this.caseIndex = i;
  }

  @Override
  public final Object invoke(final Object firstArg, final Object secondArg, final Object thirdArg,
      final Object continuationArg) {
    switch (caseIndex) {
      case 0: {
        final String str = (String) firstArg;
        final String str2 = (String) secondArg;
        final String str3 = (String) thirdArg;
        final mk.c_2 continuation = (mk.c_2) continuationArg;
        // The owner must be a WelroBexViewModel3 here, or the cast throws ClassCastException.
        ChartLoadSuspend chartLoadSuspend = new ChartLoadSuspend((WelroBexViewModel3) viewModel, continuation, 0);
        chartLoadSuspend.first = str;
        chartLoadSuspend.second = str2;
        chartLoadSuspend.third = str3;
        return chartLoadSuspend.invokeSuspend(Unit.INSTANCE);
      }
      default: {
        final PreflopChartScenarioResult preflopChartScenarioResult = (PreflopChartScenarioResult) firstArg;
        final PreflopChartSetupResult preflopChartSetupResult = (PreflopChartSetupResult) secondArg;
        List entries = (List) thirdArg;
        final mk.c_2 continuation = (mk.c_2) continuationArg;
        // Every non-zero index builds an instance with index 1, which invokeSuspend also sends to
        // its default branch; the owner must be a PreflopChartViewModel.
        ChartLoadSuspend chartLoadSuspend = new ChartLoadSuspend((PreflopChartViewModel) viewModel, continuation, 1);
        chartLoadSuspend.first = preflopChartScenarioResult;
        chartLoadSuspend.second = preflopChartSetupResult;
        chartLoadSuspend.third = entries;
        return chartLoadSuspend.invokeSuspend(Unit.INSTANCE);
      }
    }


  }

  @Override
  public final Object invokeSuspend(final Object result) {
    switch (caseIndex) {
      case 0: {
        final String str = (String) this.first;
        final String str2 = (String) this.second;
        final String str3 = (String) this.third;
        final nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        // Both branches return whatever the static check returns; invokeSuspend does not read the
        // owner field.
        return WelroBexViewModel3.isValidStakes(str, str2, str3);
      }
      default: {
        final PreflopChartScenarioResult first = (PreflopChartScenarioResult) this.first;
        final PreflopChartSetupResult second = (PreflopChartSetupResult) this.second;
        final List entries = (List) this.third;
        final nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        return PreflopChartViewModel.hasUnexploredBranch(first, second, entries);
      }
    }
  }
}
