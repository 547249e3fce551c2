/*
 * Renders one of four screens that each take the navigator and a title, chosen by kind. Kind 0
 * shows the tournament error state, 1 the comment details header, 2 the post error state with
 * back, and any other value the profile go-back screen. The composer comes from the first
 * argument; the second argument is not read.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.chat.CommentDetailsScreen;
import app.main.MainViewModel;
import app.posts.PostDetailsScreenKt;
import app.profile.ProfileComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
  public final int flags;
  public final MainViewModel navigator;
  public final String title;
  public final int kind;
  public ScreenDispatchLambda(MainViewModel navigator, String title, int changed, int kind) {
    this.kind = kind;
    this.navigator = navigator;
    this.title = title;
    this.flags = changed;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Composer composer = (Composer) arg1;

    switch (kind) {
      case 0: {
        // Bit 0 is forced on before changedFlags, so stored flags of 0 are passed as 1 and stored
        // flags of 4 as 5.
        int changed = ComposeUpdater.changedFlags(flags | 1);
        TournamentDetailsKt.ErrorState(navigator, title, composer, changed);
        return Unit.INSTANCE;
      }
      case 1: {
        int changed = ComposeUpdater.changedFlags(flags | 1);
        CommentDetailsScreen.CommentDetailsHeader(navigator, title, composer, changed
        );

        return Unit.INSTANCE;
      }
      case 2: {
        int changed = ComposeUpdater.changedFlags(flags | 1);

        PostDetailsScreenKt.ErrorStateWithBack(navigator,
          title, composer, changed
        );

        return Unit.INSTANCE;


      } default: {
        int changed = ComposeUpdater.changedFlags(flags | 1);

        ProfileComposablesKt.GoBackScreen(navigator, title, composer, changed
        );

        return Unit.INSTANCE;
      }
    }


  }
}
