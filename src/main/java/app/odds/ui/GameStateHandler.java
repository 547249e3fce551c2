package app.odds.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.poker.equity.Card;
import app.poker.equity.Player;
import equity.EquityResults;

/**
 * One handler class for several game-state callbacks, with kind choosing the behaviour and the
 * argument's expected type.
 */
public final class GameStateHandler implements Function1 {
    public final int kind;
    public final OddsCalculatorViewModel this$0;

    public GameStateHandler(OddsCalculatorViewModel state, int kind) {
        this.kind = kind;
        this.this$0 = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                OddsCalculatorViewModel state = this.this$0;
                MutableStateFlow config = state.getCardParser();
                GameConfig newConfig = (GameConfig) arg;
                // Config changes are dropped while the state is busy, so nothing below runs
                // mid-calculation.
                if (!state.isBusyState().getValue()) {
                    config.setValue(newConfig);
                    // Reads the count back from the flow after the update rather than from
                    // newConfig.
                    int cardCount = ((GameConfig) config.getValue()).getGame().holeCardCount();
                    MutableStateFlow players = state.getPlayersState();
                    Object expected;
                    ArrayList updated;
                    // Pad or trim every player's cards to the new count, retrying until the swap succeeds
                    do {
                        Object value;
                        expected = value = players.getValue();
                        Iterable iterable = (List) value;
                        updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Player player : (Iterable<Player>) iterable) {
                            List cards = player.getCards();
                            int size = cards.size();
                            if (size < cardCount) {
                                int missing = cardCount - size;
                                ArrayList padding = new ArrayList<>(missing);
                                for (int n = 0; n < missing; n++) {
                                    // Null marks an empty card slot still to be picked.
                                    padding.add(null);
                                }
                                player = player.copy(player.getId(), CollectionsKt.plus(cards, padding));
                            } else if (size > cardCount) {
                                player = player.copy(player.getId(), CollectionsKt.take(cards, cardCount));
                            }
                            updated.add(player);
                        }
                    } while (!players.compareAndSet(expected, updated));
                    // The used cards are rebuilt only after the padded list is stored, so trimmed
                    // cards are released; the results are then cleared as they were for the old hands.
                    state.recalculate();
                    state.getResults().setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) arg;
                Board board = new Board(index);
                this.this$0.removeCell(board);
                return Unit.INSTANCE;
            }
            case 2: {
                Map map = (Map) arg;
                this.this$0.getSelections().setValue(map);
                return Unit.INSTANCE;
            }
            case 3: {
                String card = (String) arg;
                OddsCalculatorViewModel state = this.this$0;
                boolean used;
                // A card counts as used if it is already assigned, or if it parses and its index is
                // in usedCards; an unparseable string not in assignments counts as unused.
                if (((Map) state.getSelections().getValue()).values().contains(card)) {
                    used = true;
                } else {
                    Card parsed = Card.parse(card);
                    used = parsed == null ? false : state.getUsedCards().contains(Integer.valueOf(parsed.index()));
                }
                return used;
            }
            case 4: {
                int index = (Integer) arg;
                // Throws if index is outside the current player list.
                return ((Player) ((List) this.this$0.getPlayersState().getValue()).get(index)).getId();
            }
            // Any kind other than zero to four stores an equity result (the run's progress).
            default: {
                EquityResults selection = (EquityResults) arg;
                this.this$0.getResults().setValue(selection);
                return Unit.INSTANCE;
            }
        }
    }
}
