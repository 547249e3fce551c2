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
import app.welvaro.ChartModelHolder;
import app.welvaro.Position2;
import app.welvaro.PreflopPositionLookup;
import app.welvaro.Street2;
import app.session.model.WelroBexAction;
import app.session.model.WelroBexPlayer;

/**
 * Runs one screen action picked by index against the view model and always returns Unit. Several
 * indexes share the same body: 0 and 9, 1 and 10, 6 and 22, 17 and 20, 18 and 25. Any index above
 * 28 falls to the default branch, which shows the save confirmation.
 */
public final class WelroBexActionHandler implements Function0 {
    public final int index;
    public final WelroBexViewModel viewModel;

    public WelroBexActionHandler(WelroBexViewModel welroBexViewModel, int i) {
        this.index = i;
        this.viewModel = welroBexViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This counter is used only by the seat loop in case 21. It must start at 0 so that each
        // count lines up with a list index.
        int i = 0;
        WelroBexViewModel welroBexViewModel = this.viewModel;
        // Each index stands for one action of the hand recorder screen.
        switch (this.index) {
            case 0:
                welroBexViewModel.setLoading(false);
                return Unit.INSTANCE;
            case 1: {
                nl.z0_2 showDialog = welroBexViewModel.showDialog;
                Boolean hidden = Boolean.FALSE;
                showDialog.getClass();
                showDialog.k(null, hidden);
                return Unit.INSTANCE;
            }
            // Pending card edits are applied to a copy of the hero cards, which is then published.
            // A slot outside the list is skipped without an error.
            case 2: {
                nl.z0_2 pendingEdits = welroBexViewModel.pendingCardEdits;
                Map map = (Map) pendingEdits.getValue();
                nl.z0_2 cardsFlow = welroBexViewModel.heroCards;
                List list = CollectionsKt.h0((Collection) cardsFlow.getValue());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int slot = ((Number) entry.getKey()).intValue();
                    String card = (String) entry.getValue();
                    if (slot >= 0 && slot < list.size()) {
                        list.set(slot, card);
                    }
                }
                // The hero cards are published before the pending map and the history are cleared.
                // Clearing first would leave nothing to apply.
                cardsFlow.k(null, list);
                kotlin.collections.h0_2 emptyMap = kotlin.collections.h0_2.d;
                emptyMap.getClass();
                pendingEdits.k(null, emptyMap);
                welroBexViewModel.cardEditHistory.j(kotlin.collections.g0_2.d);
                nl.z0_2 pickerOpen = welroBexViewModel.isCardPickerOpen;
                Boolean closed = Boolean.FALSE;
                pickerOpen.getClass();
                pickerOpen.k(null, closed);
                return Unit.INSTANCE;
            }
            // Discards the pending card edits and leaves the hero cards as they were. It then
            // closes the picker in the same way case 2 does.
            case 3: {
                nl.z0_2 pendingEdits = welroBexViewModel.pendingCardEdits;
                kotlin.collections.h0_2 emptyMap = kotlin.collections.h0_2.d;
                emptyMap.getClass();
                pendingEdits.getClass();
                pendingEdits.k(null, emptyMap);
                welroBexViewModel.cardEditHistory.j(kotlin.collections.g0_2.d);
                nl.z0_2 pickerOpen = welroBexViewModel.isCardPickerOpen;
                Boolean closed = Boolean.FALSE;
                pickerOpen.getClass();
                pickerOpen.k(null, closed);
                return Unit.INSTANCE;
            }
            // Applies the pending replacements only to the value at editIndex. When editIndex is
            // null, nothing is changed and the dialog is only closed.
            case 4: {
                nl.z0_2 pendingReplacements = welroBexViewModel.pendingReplacements;
                nl.z0_2 editIndex = welroBexViewModel.editIndex;
                Integer num = (Integer) editIndex.getValue();
                if (num != null) {
                    int position = num.intValue();
                    Map map = (Map) pendingReplacements.getValue();
                    Function1 function1 = new ReplacementApplier(0, map);
                    nl.z0_2 editValues = welroBexViewModel.editValues;
                    List list = CollectionsKt.h0((Collection) editValues.getValue());
                    // An out-of-range index still clears the pending state and the edit index
                    // below. Only the list write is skipped.
                    if (position >= 0 && position < list.size()) {
                        list.set(position, function1.invoke(list.get(position)));
                        editValues.k(null, list);
                    }
                    kotlin.collections.h0_2 emptyMap = kotlin.collections.h0_2.d;
                    emptyMap.getClass();
                    pendingReplacements.k(null, emptyMap);
                    welroBexViewModel.valueEditHistory.j(kotlin.collections.g0_2.d);
                    editIndex.j(null);
                }
                nl.z0_2 dialogOpen = welroBexViewModel.isEditDialogOpen;
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.k(null, closed);
                return Unit.INSTANCE;
            }
            case 5: {
                nl.z0_2 pendingReplacements = welroBexViewModel.pendingReplacements;
                kotlin.collections.h0_2 emptyMap = kotlin.collections.h0_2.d;
                emptyMap.getClass();
                pendingReplacements.getClass();
                pendingReplacements.k(null, emptyMap);
                welroBexViewModel.valueEditHistory.j(kotlin.collections.g0_2.d);
                welroBexViewModel.editIndex.j(null);
                nl.z0_2 dialogOpen = welroBexViewModel.isEditDialogOpen;
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.k(null, closed);
                return Unit.INSTANCE;
            }
            case 6: {
                nl.z0_2 dialogOpen = welroBexViewModel.isBetDialogOpen;
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.k(null, closed);
                nl.z0_2 amountInput = welroBexViewModel.betAmountInput;
                amountInput.getClass();
                amountInput.k(null, "");
                return Unit.INSTANCE;
            }
            case 7: {
                nl.z0_2 showDialog = welroBexViewModel.showDialog;
                Boolean shown = Boolean.TRUE;
                showDialog.getClass();
                showDialog.k(null, shown);
                return Unit.INSTANCE;
            }
            // Nothing happens unless canSubmit is true. A heads-up table combined with hasAnte
            // shows an error and does not rebuild the seats.
            case 8:
                if (((Boolean) welroBexViewModel.canSubmit.d.getValue()).booleanValue()) {
                    if (WelroBexViewModel.isHeadsUp((ChartModelHolder) welroBexViewModel.tableType.getValue()) && WelroBexViewModel.hasAnte((WelroBexStake) welroBexViewModel.stake.getValue())) {
                        String string = welroBexViewModel.context.getString(com.zalnemex.pokerx.R.string.WelroBexAddHand_ErrorHeadsUpNotAllowStraddle);
                        string.getClass();
                        welroBexViewModel.showError(string);
                    } else {
                        // The seats are rebuilt before isReadyToRecord is set, so anything
                        // watching that flag sees the new seats.
                        welroBexViewModel.rebuildSeats();
                        nl.z0_2 readyToRecord = welroBexViewModel.isReadyToRecord;
                        Boolean ready = Boolean.TRUE;
                        readyToRecord.getClass();
                        readyToRecord.k(null, ready);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                welroBexViewModel.setLoading(false);
                return Unit.INSTANCE;
            case 10: {
                nl.z0_2 showDialog = welroBexViewModel.showDialog;
                Boolean hidden = Boolean.FALSE;
                showDialog.getClass();
                showDialog.k(null, hidden);
                return Unit.INSTANCE;
            }
            case 11: {
                nl.z0_2 showConfirm = welroBexViewModel.showConfirm;
                Boolean shown = Boolean.TRUE;
                showConfirm.getClass();
                showConfirm.k(null, shown);
                return Unit.INSTANCE;
            }
            // With no hand id, an error is shown and no request is sent. Otherwise the submit
            // error is cleared and the busy flag is set before the coroutine starts.
            case 12: {
                WelroBexViewModel model = this.viewModel;
                String handId = (String) model.handId.getValue();
                if (handId == null) {
                    String message = model.context.getString(com.zalnemex.pokerx.R.string.WelroBexAddHand_ErrorInvalidHandID);
                    message.getClass();
                    model.showError(message);
                } else {
                    UpdateWelroBexHandNotesRequest updateWelroBexHandNotesRequest = new UpdateWelroBexHandNotesRequest(StringsKt.U((String) model.handNotes.getValue()).toString());
                    model.submitError.j(null);
                    nl.z0_2 submitting = model.isSubmitting;
                    Boolean busy = Boolean.TRUE;
                    submitting.getClass();
                    submitting.k(null, busy);
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(model), null, new m2.y1_2(model, handId, updateWelroBexHandNotesRequest, null, 12), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                nl.z0_2 saveConfirmShown = welroBexViewModel.isSaveConfirmShown;
                Boolean hidden = Boolean.FALSE;
                saveConfirmShown.getClass();
                saveConfirmShown.k(null, hidden);
                nl.z0_2 showConfirm = welroBexViewModel.showConfirm;
                showConfirm.getClass();
                showConfirm.k(null, hidden);
                return Unit.INSTANCE;
            }
            case 14: {
                nl.z0_2 showConfirm = welroBexViewModel.showConfirm;
                Boolean hidden = Boolean.FALSE;
                showConfirm.getClass();
                showConfirm.k(null, hidden);
                return Unit.INSTANCE;
            }
            // Works the same way as case 2, but for the board cards and their own pending map,
            // history and editor flag.
            case 15: {
                nl.z0_2 pendingEdits = welroBexViewModel.pendingBoardEdits;
                Map map = (Map) pendingEdits.getValue();
                nl.z0_2 boardFlow = welroBexViewModel.boardCards;
                List list = CollectionsKt.h0((Collection) boardFlow.getValue());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int slot = ((Number) entry.getKey()).intValue();
                    String card = (String) entry.getValue();
                    if (slot >= 0 && slot < list.size()) {
                        list.set(slot, card);
                    }
                }
                boardFlow.k(null, list);
                kotlin.collections.h0_2 emptyMap = kotlin.collections.h0_2.d;
                emptyMap.getClass();
                pendingEdits.k(null, emptyMap);
                welroBexViewModel.boardEditHistory.j(kotlin.collections.g0_2.d);
                nl.z0_2 editorOpen = welroBexViewModel.isBoardEditorOpen;
                Boolean closed = Boolean.FALSE;
                editorOpen.getClass();
                editorOpen.k(null, closed);
                return Unit.INSTANCE;
            }
            // Works the same way as case 3, but for the board cards.
            case 16: {
                nl.z0_2 pendingEdits = welroBexViewModel.pendingBoardEdits;
                kotlin.collections.h0_2 emptyMap = kotlin.collections.h0_2.d;
                emptyMap.getClass();
                pendingEdits.getClass();
                pendingEdits.k(null, emptyMap);
                welroBexViewModel.boardEditHistory.j(kotlin.collections.g0_2.d);
                nl.z0_2 editorOpen = welroBexViewModel.isBoardEditorOpen;
                Boolean closed = Boolean.FALSE;
                editorOpen.getClass();
                editorOpen.k(null, closed);
                return Unit.INSTANCE;
            }
            case 17: {
                nl.z0_2 dialogOpen = welroBexViewModel.isRaiseDialogOpen;
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.k(null, closed);
                nl.z0_2 amountInput = welroBexViewModel.raiseAmountInput;
                amountInput.getClass();
                amountInput.k(null, "");
                return Unit.INSTANCE;
            }
            case 18:
                welroBexViewModel.replayActions();
                return Unit.INSTANCE;
            // The hand is marked complete and the turn is cleared before submitHand runs, so the
            // submission sees a finished hand with no seat to act.
            case 19: {
                nl.z0_2 handComplete = welroBexViewModel.isHandComplete;
                Boolean complete = Boolean.TRUE;
                handComplete.getClass();
                handComplete.k(null, complete);
                nl.z0_2 pendingAction = welroBexViewModel.isPendingAction;
                Boolean pending = Boolean.FALSE;
                pendingAction.getClass();
                pendingAction.k(null, pending);
                welroBexViewModel.currentSeat.j(null);
                welroBexViewModel.submitHand();
                return Unit.INSTANCE;
            }
            case 20: {
                nl.z0_2 dialogOpen = welroBexViewModel.isRaiseDialogOpen;
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.k(null, closed);
                nl.z0_2 amountInput = welroBexViewModel.raiseAmountInput;
                amountInput.getClass();
                amountInput.k(null, "");
                return Unit.INSTANCE;
            }
            // Raise: the input is the new total bet for the seat, not the amount added. Input that
            // is not a number, is outside the min and max stake, has no current seat, or needs
            // more than the stack does nothing and leaves the dialog open.
            case 21: {
                nl.z0_2 seats = welroBexViewModel.seats;
                nl.z0_2 amountInput = welroBexViewModel.raiseAmountInput;
                Integer amountOrNull = StringsKt.toIntOrNull((String) amountInput.getValue());
                if (amountOrNull != null) {
                    int amount = amountOrNull.intValue();
                    if (amount >= ((Number) welroBexViewModel.minStakeFlow.d.getValue()).intValue() && amount <= ((Number) welroBexViewModel.maxStakeFlow.d.getValue()).intValue()) {
                        Integer seatOrNull = (Integer) welroBexViewModel.currentSeat.getValue();
                        if (seatOrNull != null) {
                            int seat = seatOrNull.intValue();
                            WelroBexPlayer welroBexPlayer = (WelroBexPlayer) CollectionsKt.J(seat, (List) seats.getValue());
                            if (welroBexPlayer != null) {
                                // added is the part of the total not already in front of the
                                // player. For example, a bet of 20 raised to 60 gives added = 40,
                                // and a stack of exactly 40 makes this an all-in raise.
                                int added = amount - welroBexPlayer.betSize;
                                if (welroBexPlayer.stackSize >= added) {
                                    WelroBexPlayer current = (WelroBexPlayer) CollectionsKt.J(seat, (List) seats.getValue());
                                    // The action type is ALLIN_RAISE when added uses the whole
                                    // stack. Otherwise it is RAISE when any seat already has a bet
                                    // above 0, else BET. The type is read before the seats are
                                    // changed.
                                    ActionType actionType = (current == null || current.stackSize != added) ? WelroBexViewModel.getMaxBet((List) seats.getValue()) > 0 ? ActionType.RAISE : ActionType.BET : ActionType.ALLIN_RAISE;
                                    List list = CollectionsKt.h0((Collection) seats.getValue());
                                    if (seat >= 0 && seat < list.size()) {
                                        WelroBexPlayer target = (WelroBexPlayer) list.get(seat);
                                        // The stack loses added and the bet becomes the full
                                        // amount. For example, stack 100 and bet 20 raised to 60
                                        // gives stack 60 and bet 60.
                                        list.set(seat, WelroBexPlayer.copy(target, null, target.stackSize - added, amount, 79));
                                        seats.k(null, list);
                                    }
                                    nl.z0_2 pot = welroBexViewModel.pot;
                                    pot.k(null, Integer.valueOf(((Number) pot.getValue()).intValue() + added));
                                    // The action records added, not the total. It reads the
                                    // position from the seats after they have been updated.
                                    welroBexViewModel.addAction(new WelroBexAction(seat, ((WelroBexPlayer) ((List) seats.getValue()).get(seat)).position, actionType, added, (Street2) welroBexViewModel.street.getValue(), false, null));
                                    welroBexViewModel.foldSeat(seat);
                                    nl.z0_2 foldedSeats = welroBexViewModel.foldedSeats;
                                    // After foldSeat, a copy of the folded set is taken. Every
                                    // other seat whose player has not folded is removed from it,
                                    // so only the acting seat and seats that really folded stay in
                                    // the set.
                                    Set seatSet = CollectionsKt.i0((Iterable) foldedSeats.getValue());
                                    // Other seats that have not folded are taken out of the set again.
                                    Iterator it = ((Iterable) seats.getValue()).iterator();
                                    while (it.hasNext()) {
                                        int next = i + 1;
                                        // This guards the index counter against wrapping past the
                                        // int range.
                                        if (i < 0) {
                                            kotlin.collections.x_2.n();
                                            throw null;
                                        }
                                        WelroBexPlayer other = (WelroBexPlayer) it.next();
                                        if (i != seat && !other.hasFolded) {
                                            seatSet.remove(i);
                                        }
                                        i = next;
                                    }
                                    foldedSeats.k(null, seatSet);
                                    // The turn moves on only after the seats, pot, action and
                                    // folded set are all written.
                                    welroBexViewModel.advanceTurn();
                                    nl.z0_2 dialogOpen = welroBexViewModel.isRaiseDialogOpen;
                                    Boolean closed = Boolean.FALSE;
                                    dialogOpen.getClass();
                                    dialogOpen.k(null, closed);
                                    amountInput.k(null, "");
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                nl.z0_2 dialogOpen = welroBexViewModel.isBetDialogOpen;
                Boolean closed = Boolean.FALSE;
                dialogOpen.getClass();
                dialogOpen.k(null, closed);
                nl.z0_2 amountInput = welroBexViewModel.betAmountInput;
                amountInput.getClass();
                amountInput.k(null, "");
                return Unit.INSTANCE;
            }
            // Sets the current seat's stack to the entered amount and its bet to 0. A negative
            // number or input that is not a number is ignored.
            case 23: {
                nl.z0_2 seats = welroBexViewModel.seats;
                nl.z0_2 amountInput = welroBexViewModel.betAmountInput;
                Integer amountOrNull = StringsKt.toIntOrNull((String) amountInput.getValue());
                if (amountOrNull != null) {
                    int amount = amountOrNull.intValue();
                    if (amount >= 0) {
                        Integer seatOrNull = (Integer) welroBexViewModel.currentSeat.getValue();
                        if (seatOrNull != null) {
                            int seat = seatOrNull.intValue();
                            WelroBexPlayer welroBexPlayer = (WelroBexPlayer) CollectionsKt.J(seat, (List) seats.getValue());
                            if (welroBexPlayer != null) {
                                int previousStack = welroBexPlayer.stackSize;
                                List list = CollectionsKt.h0((Collection) seats.getValue());
                                if (seat >= 0 && seat < list.size()) {
                                    WelroBexPlayer target = (WelroBexPlayer) list.get(seat);
                                    list.set(seat, WelroBexPlayer.copy(target, null, amount, 0, 111));
                                    seats.k(null, list);
                                }
                                // The starting stack recorded for the seat changes by the same
                                // amount as the stack. For example, an old stack of 100 edited to
                                // 150 adds 50.
                                if (seat >= 0 && seat < welroBexViewModel.boardHistory.size()) {
                                    List history = CollectionsKt.h0(welroBexViewModel.boardHistory);
                                    history.set(seat, Integer.valueOf(((Number) history.get(seat)).intValue() + (amount - previousStack)));
                                    welroBexViewModel.boardHistory = history;
                                }
                                nl.z0_2 dialogOpen = welroBexViewModel.isBetDialogOpen;
                                Boolean closed = Boolean.FALSE;
                                dialogOpen.getClass();
                                dialogOpen.k(null, closed);
                                amountInput.k(null, "");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Opens the seat picker, clears the folded seats, and records each seat's starting
            // stack as stack plus bet, so a posted 10 on a stack of 90 records 100.
            case 24: {
                nl.z0_2 tableType = welroBexViewModel.tableType;
                nl.z0_2 seatPickerOpen = welroBexViewModel.isSeatPickerOpen;
                Boolean open = Boolean.TRUE;
                seatPickerOpen.getClass();
                seatPickerOpen.k(null, open);
                welroBexViewModel.foldedSeats.j(kotlin.collections.i0_2.d);
                Iterable<WelroBexPlayer> iterable = (Iterable) welroBexViewModel.seats.getValue();
                ArrayList arrayList = new ArrayList(kotlin.collections.y_2.o(iterable, 10));
                for (WelroBexPlayer welroBexPlayer : iterable) {
                    arrayList.add(Integer.valueOf(welroBexPlayer.stackSize + welroBexPlayer.betSize));
                }
                welroBexViewModel.boardHistory = arrayList;
                ChartModelHolder chartModelHolder = (ChartModelHolder) tableType.getValue();
                // With no table type the position list is empty, so no seat is found and
                // currentSeat becomes null.
                List positions = chartModelHolder == null ? kotlin.collections.g0_2.d : PreflopPositionLookup.positionsFor(chartModelHolder);
                nl.z0_2 currentSeat = welroBexViewModel.currentSeat;
                // First seat to act: SB heads-up, the seat after UTG when hasAnte holds, else UTG.
                Integer firstSeat = null;
                if (WelroBexViewModel.isHeadsUp((ChartModelHolder) tableType.getValue())) {
                    int found = positions.indexOf(Position2.SB);
                    if (found >= 0) {
                        firstSeat = Integer.valueOf(found);
                    }
                } else if (WelroBexViewModel.hasAnte((WelroBexStake) welroBexViewModel.stake.getValue())) {
                    int found = positions.indexOf(Position2.UTG);
                    if (found >= 0) {
                        // The modulo wraps past the last position. For example, with 6 positions
                        // and UTG at index 5, the first seat is 0.
                        firstSeat = Integer.valueOf((found + 1) % positions.size());
                    }
                } else {
                    int found = positions.indexOf(Position2.UTG);
                    if (found >= 0) {
                        firstSeat = Integer.valueOf(found);
                    }
                }
                currentSeat.j(firstSeat);
                return Unit.INSTANCE;
            }
            case 25:
                welroBexViewModel.replayActions();
                return Unit.INSTANCE;
            // Pre-fills the bet input with the selected seat's whole stack. Nothing opens when no
            // seat is selected.
            case 26: {
                WelroBexPlayer selected = (WelroBexPlayer) welroBexViewModel.selectedSeatFlow.d.getValue();
                if (selected != null) {
                    welroBexViewModel.betAmountInput.j(String.valueOf(selected.stackSize));
                    nl.z0_2 dialogOpen = welroBexViewModel.isBetDialogOpen;
                    Boolean open = Boolean.TRUE;
                    dialogOpen.getClass();
                    dialogOpen.k(null, open);
                }
                return Unit.INSTANCE;
            }
            // Fold: the seat's values are reset, then the action is recorded, then the seat is
            // folded and the turn moves on. The action reads the position from the seats after the
            // reset.
            case 27: {
                nl.z0_2 seats = welroBexViewModel.seats;
                Integer seatOrNull = (Integer) welroBexViewModel.currentSeat.getValue();
                if (seatOrNull != null) {
                    int seat = seatOrNull.intValue();
                    List list = CollectionsKt.h0((Collection) seats.getValue());
                    if (seat >= 0 && seat < list.size()) {
                        WelroBexPlayer target = (WelroBexPlayer) list.get(seat);
                        list.set(seat, WelroBexPlayer.copy(target, null, 0, 0, 63));
                        seats.k(null, list);
                    }
                    welroBexViewModel.addAction(new WelroBexAction(seat, ((WelroBexPlayer) ((List) seats.getValue()).get(seat)).position, ActionType.FOLD, 0, (Street2) welroBexViewModel.street.getValue(), false, null));
                    welroBexViewModel.foldSeat(seat);
                    welroBexViewModel.advanceTurn();
                }
                return Unit.INSTANCE;
            }
            case 28:
                if (welroBexViewModel.selectedSeatFlow.d.getValue() != null) {
                    nl.j0 maxStake = welroBexViewModel.maxStakeFlow;
                    nl.j0 minStake = welroBexViewModel.minStakeFlow;
                    int maxBet = WelroBexViewModel.getMaxBet((List) welroBexViewModel.seats.getValue());
                    // Suggested raise: half the pot without a bet, else 2.5 times the largest bet, kept within the limits.
                    int max;
                    if (maxBet == 0) {
                        int halfPot = ((Number) welroBexViewModel.pot.getValue()).intValue() / 2;
                        max = Math.max(((Number) minStake.d.getValue()).intValue(), Math.min(halfPot, ((Number) maxStake.d.getValue()).intValue()));
                    } else {
                        // The cast truncates toward zero: a largest bet of 25 gives 62.5, which
                        // becomes 62. Without a bet, a pot of 30 suggests 15. The minimum stake is
                        // applied last, so it wins when it is above the maximum.
                        max = Math.max(((Number) minStake.d.getValue()).intValue(), Math.min((int) (maxBet * 2.5d), ((Number) maxStake.d.getValue()).intValue()));
                    }
                    welroBexViewModel.raiseAmountInput.j(String.valueOf(max));
                    nl.z0_2 dialogOpen = welroBexViewModel.isRaiseDialogOpen;
                    Boolean open = Boolean.TRUE;
                    dialogOpen.getClass();
                    dialogOpen.k(null, open);
                }
                return Unit.INSTANCE;
            default: {
                nl.z0_2 saveConfirmShown = welroBexViewModel.isSaveConfirmShown;
                Boolean shown = Boolean.TRUE;
                saveConfirmShown.getClass();
                saveConfirmShown.k(null, shown);
                return Unit.INSTANCE;
            }
        }
    }
}
