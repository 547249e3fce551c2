package app.main;
// The built half of ComposableLambdaCall: case 1 and its else, the poker AI and session tracker info pages' factor pairs; case 0
// (PublishPostScreenKt.AuthorHeader, in no file) waits in src/unbuilt/java/app/main/ComposableLambdaCall.java.

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import app.poker.ui2.AiInfoScreenKt;

import app.sessiontracker2.SessionTrackerInfoKt;

/**
 * Lambda adapter that forwards cached strings to composables through indexed branches,
 * invoking AuthorHeader or FactorPair.
 */

public final class ComposableLambdaCall implements Function2 {
  public final int index;
  public final String titleKey;
  public final String messageKey;
  public final String confirmKey;
  public final String cancelKey;

  /**
   * The first argument is not stored or used.
   */
  public ComposableLambdaCall(int ignored, int index, final String titleKey, final String messageKey,
          final String confirmKey, final String cancelKey) {
    this.index = index;
    this.titleKey = titleKey;
    this.messageKey = messageKey;
    this.confirmKey = confirmKey;
    this.cancelKey = cancelKey;
  }

  /**
   * Index 0 uses the author header, index 1 the info screen factor pair, and any other index the
   * session tracker factor pair.
   */
  @Override
  public final Object invoke(Object c, Object unk) {
    switch (index) {
      case 0:
        throw new IllegalStateException("ComposableLambdaCall index " + index + " waits in src/unbuilt");
      case 1: {
        Composer c1 = (Composer) c;
        ((Integer) unk).getClass();
        int flags = ComposeUpdater.updateChangedFlags(1);
        AiInfoScreenKt.factorPair(titleKey, messageKey, confirmKey, cancelKey, c1, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer c1 = (Composer) c;
        ((Integer) unk).getClass();
        int flags = ComposeUpdater.updateChangedFlags(1);
        SessionTrackerInfoKt.FactorPair(titleKey, messageKey, confirmKey, cancelKey, c1, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
