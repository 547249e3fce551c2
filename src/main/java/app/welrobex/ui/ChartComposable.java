/*
 * Renders one of two player views from stored arguments: the constructor captures a player model,
 * a list, three flags, a modifier and change bits, and invoke, called with a Composer and a boxed
 * Integer, picks the target by caseIndex. Index 0 draws a seat item for a WelroBexPlayer, index 1
 * shows hand details for a PokerAIPlayer, and any other index fails when invoked.
 */
package app.welrobex.ui;

import java.util.List;

import app.poker.ui2.ActionPanel;
import app.welvaro.Street;
import app.session.model.WelroBexPlayer;
import app.session.model.PokerAIPlayer;
import app.session.model.PokerAIStreamResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChartComposable implements Function2 {
  public final Object model;
  public final Object list;
  public final boolean flagOne;
  public final boolean flagTwo;
  public final boolean flagThree;
  /**
   * Both rendering branches cast this to a Modifier, so it must hold one whenever caseIndex is 0
   * or 1.
   */
  public final Object callback;
  /**
   * Passed on with bit 0 forced on: a captured 6 becomes 7 before m2.k_2.G, and a captured 7 stays
   * 7.
   */
  public final int changedFlags;
  public final int caseIndex;

  public ChartComposable(final Object model, final Object list, final boolean flagOne,
      final boolean flagTwo, final boolean flagThree, final Object callback,
      final int changedFlags, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.model = model;
    this.list = list;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.flagThree = flagThree;
    this.callback = callback;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object flagsArg) {
    switch (caseIndex) {
      case 0: {
        // These casts assume model and list match the index; a PokerAIPlayer reaching this branch
        // throws ClassCastException.
        final WelroBexPlayer welroBexPlayer = (WelroBexPlayer) model;
        final List list = (List) this.list;
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callback;
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        final int changed = m2.k_2.G(changedFlags | 1);
        WelroBexComposables.PlayerSeatItem(welroBexPlayer, list,
            flagOne, flagTwo, flagThree,
            modifier, composer, changed);
        return Unit.INSTANCE;
      }
      case 1: {
        final PokerAIPlayer pokerAIPlayer = (PokerAIPlayer) model;
        final List list = (List) this.list;
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callback;
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        final int changed = m2.k_2.G(changedFlags | 1);
        ActionPanel.showHandDetails(pokerAIPlayer, list,
            flagOne, flagTwo, flagThree,
            modifier, composer, changed);
        return Unit.INSTANCE;
      }
      // The default (the poker AI's ActionPanel.AnalysisPanel over a PokerAIStreamResult, in no file) waits in src/unbuilt.
      default:
          // Any caseIndex other than 0 or 1 ends here with an exception carrying the index, so
          // only those two values render.
          throw new IllegalStateException("ChartComposable " + caseIndex + " is not built");
    }
  }
}
