package app.odds.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import flow.MutableStateFlow;

import app.poker.equity.Card;
import app.poker.equity.CardParser;
import app.poker.equity.Player;
import app.poker.equity.Selection;

/**
 * One handler class for several game-state callbacks, with kind choosing the behaviour and the
 * argument's expected type.
 */
public final class GameStateHandler implements Function1 {
    public final int kind;
    public final GameState this$0;

    public GameStateHandler(GameState state, int kind) {
        this.kind = kind;
        this.this$0 = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                GameState state = this.this$0;
                MutableStateFlow config = state.config;
                GameConfig newConfig = (GameConfig) arg;
                // Config changes are dropped while the state is busy, so nothing below runs
                // mid-calculation.
                if (!(Boolean) state.busy.getValue()) {
                    config.updateState(null, newConfig);
                    // Reads the count back from the flow after the update rather than from
                    // newConfig.
                    int cardCount = ((GameConfig) config.getValue()).variant.holeCardCount();
                    MutableStateFlow players = state.players;
                    Object expected;
                    ArrayList updated;
                    // Pad or trim every player's cards to the new count, retrying until the swap succeeds
                    do {
                        Object value;
                        expected = value = players.getValue();
                        Iterable iterable = (List) value;
                        updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Player player : (Iterable<Player>) iterable) {
                            List cards = player.cards;
                            int size = cards.size();
                            if (size < cardCount) {
                                int missing = cardCount - size;
                                ArrayList padding = new ArrayList<>(missing);
                                for (int n = 0; n < missing; n++) {
                                    // Null marks an empty card slot still to be picked.
                                    padding.add(null);
                                }
                                player = Player.copy(player, null, CollectionsKt.plus(cards, padding), 3);
                            } else if (size > cardCount) {
                                player = Player.copy(player, null, CollectionsKt.take(cards, cardCount), 3);
                            }
                            updated.add(player);
                        }
                    } while (!players.compareAndSet(expected, updated));
                    // Refresh runs only after the padded list is stored, so it sees lengths
                    // matching the new variant; the selection is then cleared because its old slot
                    // may no longer exist.
                    state.refresh();
                    state.selection.update(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) arg;
                Board board = new Board(index);
                this.this$0.select(board);
                return Unit.INSTANCE;
            }
            case 2: {
                Map map = (Map) arg;
                MutableStateFlow assignedCards = this.this$0.assignedCards;
                assignedCards.updateState(null, map);
                return Unit.INSTANCE;
            }
            case 3: {
                String card = (String) arg;
                GameState state = this.this$0;
                boolean used;
                // A card counts as used if it is already assigned, or if it parses and its code is
                // in usedCardCodes; an unparseable string not in assignments counts as unused.
                if (((Map) state.assignedCards.getValue()).values().contains(card)) {
                    used = true;
                } else {
                    Card parsed = CardParser.parse(card);
                    used = parsed == null ? false : state.usedCardCodes.contains(Integer.valueOf(parsed.code()));
                }
                return used;
            }
            case 4: {
                int index = (Integer) arg;
                // Throws if index is outside the current player list.
                return ((Player) ((List) this.this$0.players.getValue()).get(index)).id;
            }
            // Any kind other than zero to four is treated as a selection update.
            default: {
                Selection selection = (Selection) arg;
                this.this$0.selection.update(selection);
                return Unit.INSTANCE;
            }
        }
    }
}
