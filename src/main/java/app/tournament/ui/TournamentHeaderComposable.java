/*
 * Provides two composable item bodies over one tournament and its details view model, and the
 * constructor used fixes which body runs. Kind 0 runs inside a column, remembers a share-actions
 * callback tied to the view model and renders the tournament header. Kind 1 runs inside a lazy
 * list item and renders the full details. Both read the incoming changed flags and skip to the
 * group end when Compose allows skipping.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.functions.ComposableFunction3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.zalnemex.pokerx.data.model.TournamentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TournamentHeaderComposable implements ComposableFunction3 {
  public final TournamentResult tournament;
  public final TournamentDetailsViewModel viewModel;
  public final int kind;
  /**
   * Argument order decides the kind. (viewModel, tournament) gives kind 1, the details body, while
   * the reverse order gives kind 0, the header, so swapping the arguments swaps the rendered
   * content.
   */
  public TournamentHeaderComposable(TournamentDetailsViewModel viewModel, TournamentResult tournament) {
    this.kind = 1;
    this.viewModel = viewModel;
    this.tournament = tournament;
  }

  public TournamentHeaderComposable(
            TournamentResult tournament,
            TournamentDetailsViewModel viewModel
    ) {
        this.kind = 0;
        this.tournament = tournament;
        this.viewModel = viewModel;
    }

  @Override
  public final Object invoke(Object receiver, Object arg1, Object arg2) {
      switch (kind) {
          case 0: {
              ColumnScope column = (ColumnScope) receiver;
              Composer composer = (Composer) arg1;
              int changed = (Integer) arg2;
              column.getClass();
              // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
              // example, changed 16 lets Compose skip, while 17 or 0 makes the body run.
              if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  TournamentDetailsViewModel model = viewModel;
                  // rememberedValue is read on every pass so the slot order stays stable. A new
                  // callback is created only when the view model instance differs or nothing was
                  // remembered yet, so recompositions with the same model reuse one
                  // TournamentShareActions.
                  boolean shouldRecompute = composer.changedInstance(model);
                  Object lambda = composer.rememberedValue();
                  if (shouldRecompute || lambda == ComposerCompanion.Empty) {
                      lambda = new TournamentShareActions(model, 5);
                      composer.updateRememberedValue(lambda);
                  }
                  TournamentDetailsKt.TournamentHeader(tournament, (Function0) lambda, composer, 0);
              } else {
                  composer.skipToGroupEnd();
              }
              return Unit.INSTANCE;
          }
          default: {
              LazyItemScope itemScope = (LazyItemScope) receiver;
              Composer composer = (Composer) arg1;
              int changed = (Integer) arg2;
              itemScope.getClass();
              if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  // Unlike kind 0, no callback is remembered here; the view model and tournament
                  // go straight to TournamentDetails with flags of 0.
                  TournamentDetailsKt.TournamentDetails(viewModel, tournament, composer, 0);
              } else {
                  composer.skipToGroupEnd();
              }
              return Unit.INSTANCE;
          }
      }
  }
}
