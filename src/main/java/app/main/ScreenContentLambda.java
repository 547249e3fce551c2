package app.main;


import app.poker.ui.ButtonComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.State;

import u2.ComposableLambdas;

import app.provider.ScreenKey;
import app.tournament.ui.NavActionHandler;
import app.tournament.ui.NavigationActions;

/**
 * Function2 implementation that branches on an internal integer index and composes
 * different screen content from the view model and the observed state.
 */
public final class ScreenContentLambda implements Function2 {
  public final int index;
  public final MainViewModel viewModel;
  public final State state;

  public ScreenContentLambda(MainViewModel viewModel, State state, int index) {
    this.index = index;
    this.viewModel = viewModel;
    this.state = state;
  }

  // The cases that build; the others (the bottom bar with the publish button, the publish overlays)
  // wait in src/unbuilt/java/app/main/ScreenContentLambda.java.
  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (index) {
      case 0: {
        Composer p = (Composer) p0;
        int changed = (Integer) p1;
        // Bits 0 and 1 of the changed word decide it: a value of 2 in the low two bits means
        // skippable.
        if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
          MainViewModel model = viewModel;
          boolean modelChanged = p.changed(model);
          Object cached = p.rememberedValue();
          // The click action is rebuilt only when the view model changes or nothing is remembered
          // yet, so recomposition keeps the same instance.
          if (modelChanged || cached == ComposerCompanion.EMPTY) {
            cached = new NavigationActions(model, 8);
            p.updateRememberedValue(cached);
          }
          Function0 _callback = (Function0) cached;
          State showProgress = state;
          // The button is disabled while progress is shown; the state must hold a non-null Boolean
          // or unboxing throws.
          ButtonComposable.button(
                  _callback,
                  null,
                  !(Boolean) showProgress.getValue(),
                  null,
                  null,
                  null,
                  ComposableLambdas.composableLambda(
                          1597665761,
                          new UpdateDialogContent(showProgress, 0),
                          p
                  ),
                  p,
                  805306368,
                  506
          );
        } else {
          p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }

    }
    return Unit.INSTANCE;
  }
}
