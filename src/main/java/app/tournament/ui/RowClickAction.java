/*
 * Applies one of two view-model updates from a single-argument callback. Kind 0 takes a String,
 * writes it into the search query state and clears the loading flag. Any other kind takes a
 * TourResult, writes it into the error state and clears the refreshing flag.
 */
package app.tournament.ui;

import app.flow.MutableStateFlow;

import com.zalnemex.pokerx.data.model.TourResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowClickAction implements Function1 {
  public final int kind;
  public final TournamentListViewModel2 viewModel;
  public RowClickAction(TournamentListViewModel2 viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p0) {
    int kind = this.kind;

    MutableStateFlow mutableStateFlow;
    switch (kind) {
      case 0: {
        String resultText = (String) p0;
        // getClass() throws NullPointerException on a null argument, so neither state is written
        // when the value is null.
        resultText.getClass();
        TournamentListViewModel2 viewModel = this.viewModel;
        mutableStateFlow = viewModel.searchQueryState;
        mutableStateFlow.setValue(null, resultText);
        viewModel.loadingState.setValue(null, Boolean.FALSE);
        return Unit.INSTANCE;
      }
      default: {
        TourResult newError = (TourResult) p0;
        newError.getClass();
        TournamentListViewModel2 viewModel = this.viewModel;

        mutableStateFlow = viewModel.errorState;
        mutableStateFlow.setValue(null, newError);
        viewModel.refreshingState.setValue(null, Boolean.FALSE);
        return Unit.INSTANCE;
      }
    }
  }
}
