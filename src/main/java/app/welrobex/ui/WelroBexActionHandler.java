/*
 * Runs one of several hand-recorder UI actions against a shared WelroBexViewModel4, picked by an
 * integer index fixed when the handler is built. Each instance holds one index and one view model,
 * and the action runs when Kotlin code invokes the handler as a no-argument function. Almost every
 * action reads or writes the model's MutableStateFlow fields (dialog flags, input text, seats,
 * pot, board, current seat) or calls model methods such as addAction, advanceTurn and submitHand.
 * The betting, stack and fold actions do nothing while the current seat is null, and case 24 is
 * the one shown here that sets it.
 */
package app.welrobex.ui;

import com.zalnemex.pokerx.data.model.WelroBexStake;
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.welvaro.ActionType;
import app.welvaro.PreflopChartPlayersCount;
import app.welvaro.PreflopChartPosition;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.welvaro.Street;
import app.session.model.WelroBexAction;
import app.session.model.WelroBexPlayer;

public final class WelroBexActionHandler implements Function0 {
    /**
     * Picks the branch of invoke; it is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int index;
    /**
     * Shared model whose flows every branch reads or writes; the handler keeps no state of its own
     * besides these two fields.
     */
    public final WelroBexViewModel4 viewModel;

    /**
     * The model comes first and the index second, the reverse of the field order.
     */
    public WelroBexActionHandler(WelroBexViewModel4 welroBexViewModel, int i) {
        this.index = i;
        this.viewModel = welroBexViewModel;
    }

    /**
     * Each handled index returns Unit.INSTANCE after its side effects, and any index without a
     * case throws IllegalStateException naming the index.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Counter for the seat loop in case 21 and unused by the other cases.
        int i = 0;
        WelroBexViewModel4 welroBexViewModel = this.viewModel;
        // Each index stands for one action of the hand recorder screen.
        switch (this.index) {
            case 0:
                // Index 0 and index 9 run the same call.
                welroBexViewModel.setLoading(false);
                return Unit.INSTANCE;
            case 1: {
                MutableStateFlow showDialog = welroBexViewModel.getShowDialog();
                Boolean hidden = Boolean.FALSE;
                // The getClass() call throws NullPointerException if the flow is null, before
                // setValue runs; the same pattern recurs in every branch below.
                showDialog.getClass();
                showDialog.setValue(hidden);
                return Unit.INSTANCE;
            }
            // The only branch here that sets showDialog to true; indexes 1 and 10 both set it to
            // false.
            case 7: {
                MutableStateFlow showDialog = welroBexViewModel.getShowDialog();
                Boolean shown = Boolean.TRUE;
                showDialog.getClass();
                showDialog.setValue(shown);
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow showDialog = welroBexViewModel.getShowDialog();
                Boolean hidden = Boolean.FALSE;
                showDialog.getClass();
                showDialog.setValue(hidden);
                return Unit.INSTANCE;
            }
            // Closes the bet dialog and clears its input, so reopening starts from an empty field;
            // index 22 does the same.
            case 6: {
                MutableStateFlow dialogOpen = welroBexViewModel.isBetDialogOpen();
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.setValue(closed);
                MutableStateFlow amountInput = welroBexViewModel.getBetAmountInput();
                amountInput.getClass();
                amountInput.setValue("");
                return Unit.INSTANCE;
            }
            // Nothing happens unless canSubmit is true. A heads-up table combined with hasStraddle
            // shows an error and does not rebuild the seats.
            case 8:
                // canSubmit is read once here; when it is false nothing changes and no error is
                // shown.
                if (welroBexViewModel.getCanSubmit().getValue().booleanValue()) {
                    if (WelroBexViewModel4.isHeadsUp(welroBexViewModel.getTableType().getValue()) && WelroBexViewModel4.hasStraddle(welroBexViewModel.getStake().getValue())) {
                        String string = welroBexViewModel.getContext().getString(com.zalnemex.pokerx.R.string.WelroBexAddHand_ErrorHeadsUpNotAllowStraddle);
                        string.getClass();
                        welroBexViewModel.showError(string);
                    } else {
                        // Seats are rebuilt before readyToRecord is set, so anything watching that
                        // flag sees the new seats.
                        welroBexViewModel.rebuildSeats();
                        MutableStateFlow readyToRecord = welroBexViewModel.isReadyToRecord();
                        Boolean ready = Boolean.TRUE;
                        readyToRecord.getClass();
                        readyToRecord.setValue(ready);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                welroBexViewModel.setLoading(false);
                return Unit.INSTANCE;
            case 15: {
                // Applies queued board edits, keyed by slot index, onto a copy of the board and
                // then clears every trace of the edit session.
                MutableStateFlow pendingEdits = welroBexViewModel.getPendingBoardEdits();
                Map map = (Map) pendingEdits.getValue();
                MutableStateFlow boardFlow = welroBexViewModel.getBoardState();
                List list = CollectionsKt.toMutableList((Collection) boardFlow.getValue());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int slot = ((Number) entry.getKey()).intValue();
                    String card = (String) entry.getValue();
                    // Slots outside the board are dropped without error; with a five-entry board,
                    // edits for slots 2 and 7 update only slot 2.
                    if (slot >= 0 && slot < list.size()) {
                        list.set(slot, card);
                    }
                }
                // The board flow gets a new list rather than the old one changed in place, so
                // collectors see the change.
                boardFlow.setValue(list);
                Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                emptyMap.getClass();
                // Pending edits and edit history are cleared only after the board is written, so
                // the applied edits are not lost.
                pendingEdits.setValue(emptyMap);
                welroBexViewModel.getBoardEditHistory().setValue(CollectionsKt.emptyList());
                MutableStateFlow editorOpen = welroBexViewModel.isBoardEditorOpen();
                Boolean closed = Boolean.FALSE;
                editorOpen.getClass();
                editorOpen.setValue(closed);
                return Unit.INSTANCE;
            }
            case 16: {
                // Cancels the board editor: the same clearing and closing as index 15, but the
                // pending edits are thrown away without touching the board.
                MutableStateFlow pendingEdits = welroBexViewModel.getPendingBoardEdits();
                Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                emptyMap.getClass();
                pendingEdits.getClass();
                pendingEdits.setValue(emptyMap);
                welroBexViewModel.getBoardEditHistory().setValue(CollectionsKt.emptyList());
                MutableStateFlow editorOpen = welroBexViewModel.isBoardEditorOpen();
                Boolean closed = Boolean.FALSE;
                editorOpen.getClass();
                editorOpen.setValue(closed);
                return Unit.INSTANCE;
            }
            case 17: {
                // Closes the raise dialog and clears its input; index 20 does exactly the same.
                MutableStateFlow dialogOpen = welroBexViewModel.isRaiseDialogOpen();
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.setValue(closed);
                MutableStateFlow amountInput = welroBexViewModel.getRaiseAmountInput();
                amountInput.getClass();
                amountInput.setValue("");
                return Unit.INSTANCE;
            }
            case 18:
                // Index 18 and index 25 both replay the recorded actions.
                welroBexViewModel.replayActions();
                return Unit.INSTANCE;
            case 19: {
                // The hand is marked complete, the pending flag cleared and the current seat set
                // to null before submitHand, so no seat stays active while the hand is sent.
                MutableStateFlow handComplete = welroBexViewModel.getHandComplete();
                Boolean complete = Boolean.TRUE;
                handComplete.getClass();
                handComplete.setValue(complete);
                MutableStateFlow pendingAction = welroBexViewModel.getPendingAction();
                Boolean pending = Boolean.FALSE;
                pendingAction.getClass();
                pendingAction.setValue(pending);
                welroBexViewModel.getCurrentSeat().setValue(null);
                welroBexViewModel.submitHand();
                return Unit.INSTANCE;
            }
            case 20: {
                MutableStateFlow dialogOpen = welroBexViewModel.isRaiseDialogOpen();
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.setValue(closed);
                MutableStateFlow amountInput = welroBexViewModel.getRaiseAmountInput();
                amountInput.getClass();
                amountInput.setValue("");
                return Unit.INSTANCE;
            }
            case 21: {
                MutableStateFlow seats = welroBexViewModel.getSeatsState();
                MutableStateFlow amountInput = welroBexViewModel.getRaiseAmountInput();
                // Input that does not parse as an Int yields null and the whole action is skipped,
                // leaving the dialog open.
                Integer amountOrNull = StringsKt.toIntOrNull((String) amountInput.getValue());
                if (amountOrNull != null) {
                    int amount = amountOrNull.intValue();
                    // Both bounds are inclusive and compare the total bet the seat will have, not
                    // the chips added.
                    if (amount >= ((Number) welroBexViewModel.getMinStakeFlow().getValue()).intValue() && amount <= ((Number) welroBexViewModel.getMaxStakeFlow().getValue()).intValue()) {
                        Integer seatOrNull = welroBexViewModel.getCurrentSeat().getValue();
                        if (seatOrNull != null) {
                            int seat = seatOrNull.intValue();
                            WelroBexPlayer welroBexPlayer = (WelroBexPlayer) CollectionsKt.getOrNull((List) seats.getValue(), seat);
                            if (welroBexPlayer != null) {
                                // Chips added are the new total minus what the seat already has in
                                // front; e.g. raising to 300 over a bet of 100 adds 200.
                                int added = amount - welroBexPlayer.betSize;
                                // When the stack is smaller than the chips needed, nothing changes
                                // and the dialog stays open.
                                if (welroBexPlayer.stackSize >= added) {
                                    WelroBexPlayer current = (WelroBexPlayer) CollectionsKt.getOrNull((List) seats.getValue(), seat);
                                    // current is read from the same seat list as welroBexPlayer,
                                    // so it matches it; e.g. with 200 added, a stack of exactly
                                    // 200 gives ALLIN_RAISE, a stack of 500 gives RAISE if any
                                    // seat has a bet above 0 and BET otherwise.
                                    ActionType actionType = (current == null || current.stackSize != added) ? WelroBexViewModel4.getMaxBet((List) seats.getValue()) > 0 ? ActionType.RAISE : ActionType.BET : ActionType.ALLIN_RAISE;
                                    List list = CollectionsKt.toMutableList((Collection) seats.getValue());
                                    if (seat >= 0 && seat < list.size()) {
                                        WelroBexPlayer target = (WelroBexPlayer) list.get(seat);
                                        // The seat's new betSize is the full amount and its stack
                                        // drops by the chips added, e.g. stack 500 and bet 100
                                        // raised to 300 becomes stack 300 and bet 300.
                                        list.set(seat, target.copy(target.getId(), target.position, target.isHero(), target.getCards(), target.stackSize - added, amount, target.hasFolded));
                                        seats.setValue(list);
                                    }
                                    MutableStateFlow pot = welroBexViewModel.getPotState();
                                    // The pot grows by the chips added only, since the earlier bet
                                    // is already counted.
                                    pot.setValue(Integer.valueOf(((Number) pot.getValue()).intValue() + added));
                                    // The action is recorded with the chips added as its amount
                                    // and the current street, after the seat list was updated.
                                    welroBexViewModel.addAction(new WelroBexAction(seat, ((WelroBexPlayer) ((List) seats.getValue()).get(seat)).position, actionType, added, welroBexViewModel.getStreet().getValue(), false, null));
                                    welroBexViewModel.foldSeat(seat);
                                    MutableStateFlow foldedSeats = welroBexViewModel.getFoldedSeats();
                                    Set seatSet = CollectionsKt.toMutableSet((Iterable) foldedSeats.getValue());
                                    // Other seats that have not folded are taken out of the set again.
                                    Iterator it = ((Iterable) seats.getValue()).iterator();
                                    while (it.hasNext()) {
                                        int next = i + 1;
                                        // This check guards against the int index wrapping
                                        // negative after Int.MAX_VALUE steps and throws before
                                        // such a counter is used.
                                        if (i < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        WelroBexPlayer other = (WelroBexPlayer) it.next();
                                        // The acting seat and seats whose hasFolded is true are
                                        // kept in the set; all others are removed by their list
                                        // index.
                                        if (i != seat && !other.hasFolded) {
                                            seatSet.remove(i);
                                        }
                                        i = next;
                                    }
                                    foldedSeats.setValue(seatSet);
                                    // The turn moves on before the dialog closes and the input is
                                    // cleared.
                                    welroBexViewModel.advanceTurn();
                                    MutableStateFlow dialogOpen = welroBexViewModel.isRaiseDialogOpen();
                                    Boolean closed = Boolean.FALSE;
                                    dialogOpen.getClass();
                                    dialogOpen.setValue(closed);
                                    amountInput.setValue("");
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MutableStateFlow dialogOpen = welroBexViewModel.isBetDialogOpen();
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.setValue(closed);
                MutableStateFlow amountInput = welroBexViewModel.getBetAmountInput();
                amountInput.getClass();
                amountInput.setValue("");
                return Unit.INSTANCE;
            }
            // Sets the current seat's stack to the entered amount; its bet stays. A negative
            // number or input that is not a number is ignored.
            case 23: {
                MutableStateFlow seats = welroBexViewModel.getSeatsState();
                MutableStateFlow amountInput = welroBexViewModel.getBetAmountInput();
                // Input is parsed as an Int; zero is accepted, so a stack can be set to nothing.
                Integer amountOrNull = StringsKt.toIntOrNull((String) amountInput.getValue());
                if (amountOrNull != null) {
                    int amount = amountOrNull.intValue();
                    if (amount >= 0) {
                        Integer seatOrNull = welroBexViewModel.getCurrentSeat().getValue();
                        if (seatOrNull != null) {
                            int seat = seatOrNull.intValue();
                            WelroBexPlayer welroBexPlayer = (WelroBexPlayer) CollectionsKt.getOrNull((List) seats.getValue(), seat);
                            if (welroBexPlayer != null) {
                                // The old stack is kept so the initial stack can be shifted by the
                                // same difference below.
                                int previousStack = welroBexPlayer.stackSize;
                                List list = CollectionsKt.toMutableList((Collection) seats.getValue());
                                if (seat >= 0 && seat < list.size()) {
                                    WelroBexPlayer target = (WelroBexPlayer) list.get(seat);
                                    // Only the stack changes; id, position, hero flag, cards, bet
                                    // and folded state are copied unchanged.
                                    list.set(seat, target.copy(target.getId(), target.position, target.isHero(), target.getCards(), amount, target.betSize, target.hasFolded));
                                    seats.setValue(list);
                                }
                                // The initial stack moves by the change in stack, e.g. initial
                                // 1000, stack 800 set to 1000 gives an initial stack of 1200, so
                                // chips already put in stay counted.
                                if (seat >= 0 && seat < welroBexViewModel.getInitialStacks().size()) {
                                    List history = CollectionsKt.toMutableList((Collection) welroBexViewModel.getInitialStacks());
                                    history.set(seat, Integer.valueOf(((Number) history.get(seat)).intValue() + (amount - previousStack)));
                                    welroBexViewModel.setInitialStacks(history);
                                }
                                // The dialog closes only when a seat was found; otherwise it stays
                                // open with the input kept.
                                MutableStateFlow dialogOpen = welroBexViewModel.isBetDialogOpen();
                                Boolean closed = Boolean.FALSE;
                                dialogOpen.getClass();
                                dialogOpen.setValue(closed);
                                amountInput.setValue("");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                kotlinx.coroutines.flow.StateFlow tableType = welroBexViewModel.getTableType();
                // Opens the seat picker, clears folded seats and records a start-of-hand stack for
                // each seat before choosing who acts first.
                MutableStateFlow seatPickerOpen = welroBexViewModel.isSeatPickerOpen();
                Boolean open = Boolean.TRUE;
                seatPickerOpen.getClass();
                seatPickerOpen.setValue(open);
                welroBexViewModel.getFoldedSeats().setValue(kotlin.collections.SetsKt.emptySet());
                Iterable<WelroBexPlayer> iterable = (Iterable) welroBexViewModel.getSeatsState().getValue();
                ArrayList arrayList = new ArrayList(kotlin.collections.y_2.o(iterable, 10));
                for (WelroBexPlayer welroBexPlayer : iterable) {
                    // Each start stack is the stack plus what is already bet, e.g. stack 980 with
                    // 20 posted gives 1000, in seat order.
                    arrayList.add(Integer.valueOf(welroBexPlayer.stackSize + welroBexPlayer.betSize));
                }
                welroBexViewModel.setInitialStacks(arrayList);
                PreflopChartPlayersCount chartModelHolder = (PreflopChartPlayersCount) tableType.getValue();
                // A null table type gives no positions, so each indexOf below returns -1 and the
                // current seat is set to null.
                List positions = chartModelHolder == null ? CollectionsKt.emptyList() : PreflopChartPosition.Companion.positionsFor(chartModelHolder);
                MutableStateFlow currentSeat = welroBexViewModel.getCurrentSeat();
                // First seat to act: SB heads-up, the seat after UTG when hasStraddle holds, else UTG.
                Integer firstSeat = null;
                if (WelroBexViewModel4.isHeadsUp((PreflopChartPlayersCount) tableType.getValue())) {
                    int found = positions.indexOf(PreflopChartPosition.SB);
                    if (found >= 0) {
                        firstSeat = Integer.valueOf(found);
                    }
                } else if (WelroBexViewModel4.hasStraddle(welroBexViewModel.getStake().getValue())) {
                    int found = positions.indexOf(PreflopChartPosition.UTG);
                    if (found >= 0) {
                        // The modulo wraps past the end: with six positions and UTG at index 2 the
                        // first seat is 3, and with UTG at index 5 it is 0.
                        firstSeat = Integer.valueOf((found + 1) % positions.size());
                    }
                } else {
                    int found = positions.indexOf(PreflopChartPosition.UTG);
                    if (found >= 0) {
                        firstSeat = Integer.valueOf(found);
                    }
                }
                // Written even when null, so an earlier current seat never carries into the new
                // hand.
                currentSeat.setValue(firstSeat);
                return Unit.INSTANCE;
            }
            case 25:
                welroBexViewModel.replayActions();
                return Unit.INSTANCE;
            case 26: {
                // Pre-fills the bet input with the selected seat's stack and opens the bet dialog;
                // with no selected seat nothing happens.
                WelroBexPlayer selected = welroBexViewModel.getSelectedSeatFlow().getValue();
                if (selected != null) {
                    welroBexViewModel.getBetAmountInput().setValue(String.valueOf(selected.stackSize));
                    MutableStateFlow dialogOpen = welroBexViewModel.isBetDialogOpen();
                    Boolean open = Boolean.TRUE;
                    dialogOpen.getClass();
                    dialogOpen.setValue(open);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MutableStateFlow seats = welroBexViewModel.getSeatsState();
                // With no current seat, nothing is folded, recorded or advanced.
                Integer seatOrNull = welroBexViewModel.getCurrentSeat().getValue();
                if (seatOrNull != null) {
                    int seat = seatOrNull.intValue();
                    List list = CollectionsKt.toMutableList((Collection) seats.getValue());
                    if (seat >= 0 && seat < list.size()) {
                        WelroBexPlayer target = (WelroBexPlayer) list.get(seat);
                        // Only hasFolded changes, to true; stack and bet stay as they were.
                        list.set(seat, target.copy(target.getId(), target.position, target.isHero(), target.getCards(), target.stackSize, target.betSize, true));
                        seats.setValue(list);
                    }
                    // A fold is recorded with an amount of 0 on the current street.
                    welroBexViewModel.addAction(new WelroBexAction(seat, ((WelroBexPlayer) ((List) seats.getValue()).get(seat)).position, ActionType.FOLD, 0, welroBexViewModel.getStreet().getValue(), false, null));
                    welroBexViewModel.foldSeat(seat);
                    // The turn moves on only after the fold is recorded and the seat marked.
                    welroBexViewModel.advanceTurn();
                }
                return Unit.INSTANCE;
            }
            // The other indexes (the card and value editors, the notes save, the confirmations and the save
            // confirmation of the default) wait in src/unbuilt.
            case 28:
                // The dialog opens only when a seat is selected; the amount is based on the
                // model's seat and pot flows.
                if (welroBexViewModel.getSelectedSeatFlow().getValue() != null) {
                    StateFlow maxStake = welroBexViewModel.getMaxStakeFlow();
                    StateFlow minStake = welroBexViewModel.getMinStakeFlow();
                    int maxBet = WelroBexViewModel4.getMaxBet((List) welroBexViewModel.getSeats().getValue());
                    // Suggested raise: half the pot without a bet, else 2.5 times the largest bet, kept within the limits.
                    int max;
                    if (maxBet == 0) {
                        // Integer division rounds down, e.g. a pot of 150 suggests 75, kept within
                        // min 20 and max 1000.
                        int halfPot = ((Number) welroBexViewModel.getPot().getValue()).intValue() / 2;
                        max = Math.max(((Number) minStake.getValue()).intValue(), Math.min(halfPot, ((Number) maxStake.getValue()).intValue()));
                    } else {
                        // The product is cut to int, e.g. a largest bet of 40 suggests 100 and a
                        // bet of 3 suggests 7; if min exceeds max, the outer Math.max makes min
                        // win.
                        max = Math.max(((Number) minStake.getValue()).intValue(), Math.min((int) (maxBet * 2.5d), ((Number) maxStake.getValue()).intValue()));
                    }
                    // The suggestion is only written into the input; nothing is bet until the
                    // raise is confirmed.
                    welroBexViewModel.getRaiseAmountInput().setValue(String.valueOf(max));
                    MutableStateFlow dialogOpen = welroBexViewModel.isRaiseDialogOpen();
                    Boolean open = Boolean.TRUE;
                    dialogOpen.getClass();
                    dialogOpen.setValue(open);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("WelroBexActionHandler index " + this.index + " is not built");
        }
    }
}
