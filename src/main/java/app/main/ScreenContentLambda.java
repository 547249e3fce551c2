/*
 * Composes one of four screen pieces chosen by index, each built from a MainViewModel and a State.
 * Every branch has the same shape. It skips when Compose reports nothing changed. Otherwise it
 * remembers callbacks keyed on the view model, then calls the target composable with the state's
 * current value. The State's value type must match the branch.
 */
package app.main;

import com.zalnemex.pokerx.data.model.PostResult;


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
import app.session.model.SessionTrackerSessionDetails;
import app.tournament.ui.NavActionHandler;
import app.tournament.ui.NavigationActions;

/**
 * Function2 implementation that branches on an internal integer index and composes
 * different screen content from the view model and the observed state.
 *
 * Cases:
 * 0 → Button enabled while no progress is shown, with the update dialog content
 * 1 → Screen option selection list
 * 2 → Publish post content for a post result
 * other → Publish post content for session tracker details
 */
public final class ScreenContentLambda implements Function2 {
  public final int index;
  public final MainViewModel viewModel;
  /**
   * Holds a Boolean for index 0, a ScreenKey for 1, a PostResult for 2 and
   * SessionTrackerSessionDetails for any other index; a different type fails the cast in invoke.
   */
  public final State state;

  public ScreenContentLambda(MainViewModel viewModel, State state, int index) {
    this.index = index;
    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (index) {
      case 0: {
        Composer p = (Composer) p0;
        int changed = (Integer) p1;
        // The first argument is false only when the low two bits of changed equal 2: changed 2 may
        // skip to the group end, while 0 or 1 compose.
        if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
          MainViewModel model = viewModel;
          boolean modelChanged = p.changed(model);
          Object cached = p.rememberedValue();
          // The callback is rebuilt only on first composition, when the slot is EMPTY, or when a
          // different view model arrives; otherwise the remembered instance is reused.
          if (modelChanged || cached == ComposerCompanion.EMPTY) {
            cached = new NavigationActions(model, 8);
            p.updateRememberedValue(cached);
          }
          Function0 _callback = (Function0) cached;
          State showProgress = state;
          // The button is enabled only while the progress flag is false, and its content is an
          // UpdateDialogContent of variant 0 over the same state.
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

      case 1: {
        Composer p = (Composer) p0;
        int changed = (Integer) p1;
        if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
          ScreenKey value = (ScreenKey) state.getValue();
          MainViewModel model = viewModel;
          boolean modelChanged = p.changed(model);
          Object cached = p.rememberedValue();
          Object empty = ComposerCompanion.EMPTY;
          if (modelChanged || cached == empty) {
            cached = new NavActionHandler(model, 2);
            p.updateRememberedValue(cached);
          }
          Function1 onSelect = (Function1) cached;
          // A second remembered slot follows the first; slots are matched by position, so these
          // two reads must stay in this order.
          boolean modelChangedAgain = p.changed(model);
          Object cachedDismiss = p.rememberedValue();
          if (modelChangedAgain || cachedDismiss == empty) {
            cachedDismiss = new NavigationActions(model, 9);
            p.updateRememberedValue(cachedDismiss);
          }
          UpdateDialogKt.renderOptionList(value, onSelect, (Function0) cachedDismiss, p, 0);
        } else {
          p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }

      case 2: {
        Composer p = (Composer) p0;
        int changed = (Integer) p1;
        if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
          // The post result goes in the second position, with the session details slot left null.
          PostResult value = (PostResult) state.getValue();
          MainViewModel model = viewModel;
          boolean modelChanged = p.changed(model);
          Object cached = p.rememberedValue();
          if (modelChanged || cached == ComposerCompanion.EMPTY) {
            cached = new NavActionHandler(model, 4);
            p.updateRememberedValue(cached);
          }
          PublishPostScreenKt.PublishPostContent(model, value, null, null, (Function1) cached, p, 0, 12);
        } else {
          p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }

      default: {
        Composer p = (Composer) p0;
        int changed = (Integer) p1;
        if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
          SessionTrackerSessionDetails value = (SessionTrackerSessionDetails) state.getValue();
          MainViewModel model = viewModel;
          boolean modelChanged = p.changed(model);
          Object cached = p.rememberedValue();
          if (modelChanged || cached == ComposerCompanion.EMPTY) {
            cached = new NavActionHandler(model, 5);
            p.updateRememberedValue(cached);
          }
          // Here the positions are reversed: the post result is null and the session details go
          // third, with a different NavActionHandler variant.
          PublishPostScreenKt.PublishPostContent(model, null, value, null, (Function1) cached, p, 48, 8);
        } else {
          p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
