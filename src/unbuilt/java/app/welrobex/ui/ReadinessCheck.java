/*
 * Suspend lambda that reports whether stored values are set, either any of them or all of them.
 * The method j receives five values and a continuation, builds a fresh instance with the same
 * index, stores the values in fields and runs invokeSuspend at once. Indices 0 and 1 take a chart
 * holder, a stake, a game type, a Position2 and a card list; any other index takes a table size, a
 * blind level, a position, a card list and a content state.
 */
package app.welrobex.ui;

import app.welvaro.BlindLevel;
import app.welvaro.ChartModelHolder;
import app.welvaro.ContentState;
import app.welvaro.GameType;
import app.welvaro.Position;
import app.welvaro.Position2;
import app.welvaro.TableSize;
import com.zalnemex.pokerx.data.model.WelroBexStake;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

public final class ReadinessCheck extends ok.i_2 implements wk.q_2 {
  /**
   * Read only at positions 0 and 1; when the checks reach it, it must be non-null and hold at
   * least two elements.
   */
  public List pairedCards;
  /**
   * The field names do not match the data: scenario holds a ChartModelHolder or TableSize, stake a
   * WelroBexStake or BlindLevel, handRecord a GameType or Position, and setupRecord a Position2 or
   * ContentState.
   */
  public Enum scenario;
  public Object stake;
  public Enum handRecord;
  public Enum setupRecord;
  public final int caseIndex;

  public ReadinessCheck(int i, mk.c_2 continuation) {
    super(6, continuation);
    this.caseIndex = i;
  }

  @Override
  public final Object j(Object first, Object second, Object third, Object fourth, Object fifth,
      Serializable sixth) {
    switch (caseIndex) {
      case 0: {
        final ChartModelHolder scenarioValue = (ChartModelHolder) first;
        final WelroBexStake stakeValue = (WelroBexStake) second;
        final GameType gameType = (GameType) third;
        final Position2 position = (Position2) fourth;
        final List cards = (List) fifth;
        final mk.c_2 continuation = (mk.c_2) sixth;
        ReadinessCheck check = new ReadinessCheck(0, continuation);
        check.scenario = scenarioValue;
        check.stake = stakeValue;
        check.handRecord = gameType;
        check.setupRecord = position;
        check.pairedCards = cards;
        return check.invokeSuspend(Unit.INSTANCE);
      }
      case 1: {
        final ChartModelHolder scenarioValue = (ChartModelHolder) first;
        final WelroBexStake stakeValue = (WelroBexStake) second;
        final GameType gameType = (GameType) third;
        final Position2 position = (Position2) fourth;
        final List cards = (List) fifth;
        final mk.c_2 continuation = (mk.c_2) sixth;
        ReadinessCheck check = new ReadinessCheck(1, continuation);
        check.scenario = scenarioValue;
        check.stake = stakeValue;
        check.handRecord = gameType;
        check.setupRecord = position;
        check.pairedCards = cards;
        return check.invokeSuspend(Unit.INSTANCE);
      }
      default: {
        final TableSize tableSize = (TableSize) first;
        final BlindLevel blindLevel = (BlindLevel) second;
        final Position position = (Position) third;
        final List cards = (List) fourth;
        final ContentState contentState = (ContentState) fifth;
        final mk.c_2 continuation = (mk.c_2) sixth;
        ReadinessCheck check = new ReadinessCheck(2, continuation);
        check.scenario = tableSize;
        check.stake = blindLevel;
        check.handRecord = position;
        check.pairedCards = cards;
        check.setupRecord = contentState;
        return check.invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    switch (caseIndex) {
      case 0: {
        boolean z = false;
        final nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        // True when any one value is set. The list is read only if all four fields are null; for
        // example, all null with a list [null, c] gives true.
        if (scenario != null || stake != null || handRecord != null || setupRecord != null
            || pairedCards.get(0) != null || pairedCards.get(1) != null) {
          z = true;
        }
        {
          return z;
        }
      }
      case 1: {
        boolean z = false;
        final nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        // True only when all six are set, and the first null stops the checks. With all fields
        // set, a list [c, null] gives false; when a field is null, the list is skipped.
        if (scenario != null && stake != null && handRecord != null && setupRecord != null
            && pairedCards.get(0) != null && pairedCards.get(1) != null) {
          z = true;
        }
        {
          return z;
        }
      }
      default: {
        boolean z = false;
        final nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        // Same any-set test as index 0, but the list is checked before setupRecord, so the list is
        // read even when setupRecord alone is set.
        if (scenario != null || stake != null || handRecord != null || pairedCards.get(0) != null
            || pairedCards.get(1) != null || setupRecord != null) {
          z = true;
        }
        {
          return z;
        }
      }
    }
  }
}
