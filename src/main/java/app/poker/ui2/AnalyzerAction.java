/*
 * Runs one of several fixed actions of the hand analysis screen against a shared
 * PokerAIAnalysisViewModel, chosen by the integer type given at construction. Each branch reads
 * the view model's state flows, computes new values and writes them back, so what a branch does
 * depends on state left by earlier actions such as setup, starting the hand and changing the
 * street. Starting a hand builds a fresh hex hand id, records starting stacks and picks the first
 * seat to act. Confirming a bet checks the amount, moves chips into the pot, logs the action and
 * makes the other live players act again. Ending a betting round either runs out the board or
 * gives the turn to the first seat of the next street.
 */
package app.poker.ui2;

import com.zalnemex.pokerx.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import format.IdGenerator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;
import app.welvaro.ActionType2;
import app.welvaro.HandModifier;
import app.welvaro.HandStrength;
import app.welvaro.PreflopChartPosition;
import app.welvaro.Street;
import app.welvaro.PreflopChartPlayersCount;

/**
 * One callback of the hand analysis screen; {@code type} selects which one runs.
 */
public final class AnalyzerAction implements Function0 {
    /**
     * Fixed for the object's life; invoke switches on it, and only the values handled there do
     * anything.
     */
    public final int type;
    public final PokerAIAnalysisViewModel viewModel;

    /**
     * The type is not checked here, so an unhandled value fails only when invoke is called.
     */
    public AnalyzerAction(PokerAIAnalysisViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Position counter for the indexed loop in the bet branch; no other branch uses it.
        int i = 0;
        switch (this.type) {
            case 6: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                nl.z0_2 pendingEdits = vm.pendingEdits;
                // Keys are board card indices and values are the card strings to put at those
                // indices.
                Map edits = (Map) pendingEdits.getValue();
                nl.z0_2 boardCards = new nl.z0_2(vm.getBoardCardsFlow());
                // Copies the current board so the edits are made on a separate list before it is
                // written back.
                ArrayList cards = new ArrayList((Collection) boardCards.getValue());
                for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
                    int index = ((Number) entry.getKey()).intValue();
                    String card = (String) entry.getValue();
                    // Out-of-range indices, negative ones included, are dropped instead of growing
                    // the list; with three board cards, an edit at index 4 is ignored.
                    if (index >= 0 && index < cards.size()) {
                        cards.set(index, card);
                    }
                }
                boardCards.k(null, cards);
                pendingEdits.k(null, kotlin.collections.h0_2.d);
                vm.highlightedActions.j(kotlin.collections.g0_2.d);
                vm.isReviewing.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                // Runs the same clearing steps as after applying edits but leaves the board
                // untouched, so the pending edits are discarded.
                vm.pendingEdits.k(null, kotlin.collections.h0_2.d);
                vm.highlightedActions.j(kotlin.collections.g0_2.d);
                vm.isReviewing.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                // Closes bet entry and clears the typed amount without recording any action.
                vm.isBetEntryOpen().setValue(Boolean.FALSE);
                vm.getBetInput().setValue("");
                return Unit.INSTANCE;
            }
            case 16: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                // Nothing happens until setup is complete.
                if (vm.isSetupComplete().getValue().booleanValue()) {
                    // Heads-up play with a straddle is rejected with an error, and the hand is not
                    // started.
                    if (vm.getTableSizeFlow().getValue() == PreflopChartPlayersCount.HEADS_UP && vm.getStraddleFlow().getValue().booleanValue()) {
                        String string = vm.getContext().getString(R.string.PokerAIAnalyzeHand_ErrorHeadsUpNotAllowStraddle);
                        vm.showError(string);
                    } else {
                        vm.resetHandProgress();
                        kotlinx.coroutines.flow.MutableStateFlow handId = vm.getHandIdFlow();
                        // 12-byte id: seconds timestamp first, then random bytes, then a 3-byte counter
                        Object lock = IdGenerator.lock;
                        byte[] bytes = new byte[12];
                        // Integer division of milliseconds gives whole seconds, stored big-endian
                        // in bytes 0 to 3.
                        int seconds = (int) (System.currentTimeMillis() / 1000);
                        bytes[0] = (byte) ((seconds >> 24) & 255);
                        bytes[1] = (byte) ((seconds >> 16) & 255);
                        bytes[2] = (byte) ((seconds >> 8) & 255);
                        bytes[3] = (byte) (seconds & 255);
                        byte[] randomBytes = new byte[5];
                        IdGenerator.random.nextBytes(randomBytes);
                        System.arraycopy(randomBytes, 0, bytes, 4, 5);
                        int next;
                        int counter;
                        // The shared lock makes the read, increment and store of the counter one
                        // step, so concurrent ids get distinct counter values.
                        synchronized (lock) {
                            next = IdGenerator.counter + 1;
                            // Keeps the low 24 bits, so the counter wraps: 16777215 plus one gives
                            // 0.
                            counter = next & 16777215;
                            IdGenerator.counter = counter;
                        }
                        bytes[9] = (byte) ((counter >> 16) & 255);
                        bytes[10] = (byte) ((counter >> 8) & 255);
                        // Uses next rather than counter, but masking to the low byte gives the
                        // same value for both.
                        bytes[11] = (byte) (next & 255);
                        // Each byte becomes two lowercase hex digits, negative bytes included, so
                        // the id is always 24 characters; the limit of -1 means nothing is
                        // truncated.
                        String hex = kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", b -> String.format("%02x", b));
                        handId.setValue(hex);
                        vm.getMarkedSeatsFlow().setValue(kotlin.collections.SetsKt.emptySet());
                        Iterable players = (Iterable) vm.getPlayersFlow().getValue();
                        ArrayList stacks = new ArrayList(kotlin.collections.y_2.o(players, 10));
                        Iterator it = players.iterator();
                        while (it.hasNext()) {
                            PokerAIPlayer player = (PokerAIPlayer) it.next();
                            // The starting stack counts chips already placed as a bet, so a stack
                            // of 98 with a bet of 2 records 100.
                            stacks.add(Double.valueOf(player.getStackSize() + player.getBetSize()));
                        }
                        vm.setInitialStacks(stacks);
                        PreflopChartPlayersCount tableSize = vm.getTableSizeFlow().getValue();
                        List positions = tableSize == null ? kotlin.collections.g0_2.d : tableSize.positions();
                        // If the wanted position is not in the list, firstSeat stays null.
                        Integer firstSeat;
                        if (vm.getTableSizeFlow().getValue() == PreflopChartPlayersCount.HEADS_UP) {
                            int index = positions.indexOf(PreflopChartPosition.SB);
                            firstSeat = index >= 0 ? Integer.valueOf(index) : null;
                        } else if (vm.getStraddleFlow().getValue().booleanValue()) {
                            int index = positions.indexOf(PreflopChartPosition.UTG);
                            // With a straddle, the first seat is the one after UTG, wrapping to
                            // the start; with 6 positions and UTG at index 5, it is (5 + 1) % 6 =
                            // 0.
                            firstSeat = index >= 0 ? Integer.valueOf((index + 1) % positions.size()) : null;
                        } else {
                            int index = positions.indexOf(PreflopChartPosition.UTG);
                            firstSeat = index >= 0 ? Integer.valueOf(index) : null;
                        }
                        vm.setActiveSeat(firstSeat);
                        vm.isHandStarted().setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                this.viewModel.undoLastAction();
                return Unit.INSTANCE;
            case 19: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow players = vm.getPlayersFlow();
                kotlinx.coroutines.flow.MutableStateFlow betInput = vm.getBetInput();
                Double parsed = StringsKt.toDoubleOrNull((String) betInput.getValue());
                // Text that cannot be parsed leaves the bet panel open with its input, and so does
                // every failed check below.
                if (parsed != null) {
                    double amount = parsed.doubleValue();
                    // The amount is the player's total bet for the street and must lie within the
                    // minimum and maximum raise, both ends inclusive.
                    if (!(amount < ((Number) vm.getMinRaiseAmount().getValue()).doubleValue()) && !(amount > ((Number) vm.getMaxRaiseAmount().getValue()).doubleValue())) {
                        Integer activeSeat = vm.getActiveSeatFlow().getValue();
                        if (activeSeat != null) {
                            int seat = activeSeat.intValue();
                            PokerAIPlayer player = (PokerAIPlayer) CollectionsKt.getOrNull((List) players.getValue(), seat);
                            if (player != null) {
                                // Only the difference from the player's current bet is taken: with
                                // a bet of 20 and an amount of 60, 40 moves from stack to pot. The
                                // action is refused if the stack holds less than that.
                                double added = amount - player.getBetSize();
                                if (!(player.getStackSize() < added)) {
                                    PokerAIPlayer current = (PokerAIPlayer) CollectionsKt.getOrNull((List) players.getValue(), seat);
                                    // A bet of exactly the whole stack is an all-in raise;
                                    // otherwise it is a raise when maxBet over all players is
                                    // above zero, and an opening bet when it is not. With a stack
                                    // of 100, a bet of 20 and an amount of 120, added is 100, so
                                    // the action is an all-in raise.
                                    ActionType2 actionType = (current == null || current.getStackSize() != added) ? PokerAIAnalysisViewModel.maxBet((List) players.getValue()) > 0.0d ? ActionType2.RAISE : ActionType2.OPEN_BET : ActionType2.ALLIN_RAISE;
                                    ArrayList updated = new ArrayList((Collection) players.getValue());
                                    if (seat >= 0 && seat < updated.size()) {
                                        PokerAIPlayer target = (PokerAIPlayer) updated.get(seat);
                                        updated.set(seat, target.copy(target.getId(), target.getPosition(), target.isHero(), target.getCards(), target.getStackSize() - added, amount, target.getHasFolded(), target.getTightness(), target.getAggression()));
                                        players.setValue(updated);
                                    }
                                    kotlinx.coroutines.flow.MutableStateFlow pot = vm.getPotFlow();
                                    pot.setValue(((Number) pot.getValue()).doubleValue() + added);
                                    // The logged amount is the chips added, not the new total bet.
                                    vm.addAction(new PokerAIAction(seat, ((PokerAIPlayer) ((List) players.getValue()).get(seat)).getPosition(), actionType, added, vm.getStreetFlow().getValue(), false, new ArrayList()));
                                    vm.markSeatActed(seat);
                                    kotlinx.coroutines.flow.MutableStateFlow markedSeats = vm.getMarkedSeatsFlow();
                                    // A mutable copy lets marks be removed before the set is
                                    // written back; the bettor and folded players keep their
                                    // marks.
                                    Set marked = CollectionsKt.toMutableSet((Iterable) markedSeats.getValue());
                                    // Everyone else still in the hand has to act again after this bet
                                    for (Object item : (Iterable) players.getValue()) {
                                        int nextIndex = i + 1;
                                        // Guards against the index wrapping past
                                        // Integer.MAX_VALUE, which cannot happen within a list's
                                        // size.
                                        if (i < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        PokerAIPlayer other = (PokerAIPlayer) item;
                                        if (i != seat && !other.getHasFolded()) {
                                            marked.remove(Integer.valueOf(i));
                                        }
                                        i = nextIndex;
                                    }
                                    markedSeats.setValue(marked);
                                    vm.advanceTurn();
                                    vm.isBetEntryOpen().setValue(Boolean.FALSE);
                                    betInput.setValue("");
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                // A null or empty list skips the check, so a street with no board indices closes
                // at once.
                List boardIndices = PokerAIAnalysisViewModel.boardIndicesForStreet(vm.getStreetFlow().getValue());
                // Every board card needed for the current street has to be chosen first
                if (boardIndices != null && !boardIndices.isEmpty()) {
                    Iterator it = boardIndices.iterator();
                    while (it.hasNext()) {
                        // getOrNull returns null both for an index past the end and for a stored
                        // null, so either one stops the branch with betting still open.
                        if (CollectionsKt.getOrNull((List) vm.getBoardCardsFlow().getValue(), ((Number) it.next()).intValue()) == null) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                vm.isBettingOpen.k(null, Boolean.FALSE);
                Iterable players = (Iterable) vm.getPlayersFlow().getValue();
                ArrayList inHand = new ArrayList();
                for (Object item : players) {
                    if (!((PokerAIPlayer) item).folded) {
                        inHand.add(item);
                    }
                }
                ArrayList withChips = new ArrayList();
                for (Object item : inHand) {
                    if (((PokerAIPlayer) item).stack > 0.0d) {
                        withChips.add(item);
                    }
                }
                // Runs the board out when two or more players remain but at most one still has
                // chips, as with three in the hand and two all-in. Otherwise, including when only
                // one player remains, the turn goes to the first seat to act.
                if (withChips.size() <= 1 && inHand.size() > 1) {
                    vm.runOutBoard();
                } else {
                    vm.setActiveSeat(vm.firstSeatToAct());
                }
                return Unit.INSTANCE;
            }
        }
        // The other types and the default (the bet panel toggle) wait in src/unbuilt.
        throw new IllegalStateException("AnalyzerAction type " + this.type + " is not built");
    }
}
