/*
 * Runs one of two view-model actions when called: index 0 calls replayActions, and any other index
 * advances play. The advancing path first requires a board card at every index that
 * getActiveSeatIndices returns for the current street. It then sets the complete state to false
 * and either moves to the showdown round or hands the turn to the next actor.
 */
package app.welrobex.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.welvaro.Street;
import app.session.model.WelroBexPlayer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetupCheckAction implements Function0 {
  public final int caseIndex;
  public final WelroBexViewModel4 owner;

  public SetupCheckAction(final WelroBexViewModel4 viewModel, final int i) {
    this.caseIndex = i;
    this.owner = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (caseIndex) {
      case 0: {
        this.owner.replayActions();
        return Unit.INSTANCE;
      }
      default: {
        final WelroBexViewModel4 viewModel = this.owner;
        final Street street = viewModel.getStreet().getValue();
        // An index past the end of the board list counts as missing, because getOrNull returns
        // null there. A null or empty list skips the check.
        final List list = WelroBexViewModel4.getActiveSeatIndices(street);
        // stop while any listed index has no entry in the board cards
        if (list != null && !list.isEmpty()) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            if (CollectionsKt.getOrNull((List) viewModel.getBoardCards().getValue(), ((Number) iterator.next()).intValue()) == null) {
              return Unit.INSTANCE;
            }
          }
        }
        final MutableStateFlow completeState = viewModel.getCompleteState();
        completeState.setValue(Boolean.FALSE);
        final Iterable iterable = (Iterable) viewModel.getSeats().getValue();
        final ArrayList activePlayers = new ArrayList<Object>();
        for (final Object player : iterable) {

          if (!((WelroBexPlayer) player).hasFolded)
            activePlayers.add(player);
        }
        final ArrayList playersWithChips = new ArrayList<Object>();
        for (final Object player : activePlayers) {
          if (((WelroBexPlayer) player).stackSize > 0) playersWithChips.add(player);
        }
        // Folded seats are dropped first, then seats with no chips. With 3 active players of whom
        // 1 has chips, the showdown round advances; with only 1 active player, the turn goes to
        // findNextActor instead.
        if (playersWithChips.size() <= 1 && activePlayers.size() > 1) {
          viewModel.advanceShowdownRound();
        } else {
          viewModel.getCurrentSeat().setValue(viewModel.findNextActor());
        }
        return Unit.INSTANCE;
      }
    }
  }
}
