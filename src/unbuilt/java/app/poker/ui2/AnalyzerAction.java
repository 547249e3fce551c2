/*
 * Runs one of a fixed set of analysis-screen callbacks each time the function is invoked. The
 * constructor stores a view model and a type code, and invoke picks the branch for that code; the
 * branch then works only on the view model's flows and fields. Most branches just open or close
 * dialogs and panels. Others commit a stack and hand-strength edit to the active seat, apply or
 * discard pending hero-card and player-replacement edits, send hand notes, reset the whole hand,
 * or submit the analysis again. This object keeps no state of its own, so the same instance can be
 * invoked any number of times.
 */
package app.poker.ui2;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.actions.SuspendActionRunner;
import format.IdGenerator;
import app.welrobex.ui.ReplacementApplier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;
import welvaro.ActionType;
import app.welvaro.HandModifier;
import app.welvaro.HandStrength;
import app.welvaro.Position;
import app.welvaro.Street;
import app.welvaro.TableSize;
import app.sessiontracker2.TrackerSetupAction;

/**
 * One callback of the hand analysis screen; {@code type} selects which one runs.
 */
public final class AnalyzerAction implements Function0 {
    /**
     * Selects which branch of invoke runs. Values from 29 upward all fall through to the bet panel
     * toggle.
     */
    public final int type;
    /**
     * Every branch reads and changes state here, so two instances built on the same view model act
     * on the same screen state.
     */
    public final PokerAIAnalysisViewModel viewModel;

    /**
     * Any int is accepted. A type with no case of its own is not rejected and runs the default bet
     * panel toggle when invoked.
     */
    public AnalyzerAction(PokerAIAnalysisViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (this.type) {
            // Commits the stack text and the hand strength inputs to the active seat, then closes
            // the bet panel. When no seat is active, or the seat index is past the end of the
            // player list, nothing changes and the panel stays open.
            case 0: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                // The players flow is read again after each write below, because every step
                // replaces its whole list value.
                nl.z0_2 players = vm.playersFlow;
                Integer activeSeat = (Integer) vm.activeSeatFlow.getValue();
                if (activeSeat != null) {
                    int seat = activeSeat.intValue();
                    if (seat < ((List) players.getValue()).size()) {
                        Double newStack = kotlin.text.t_2.h((String) vm.stackInput.getValue());
                        // Text that does not parse, or a negative number, leaves the stack
                        // unchanged, but hand strength is still saved below.
                        if (newStack != null && newStack.doubleValue() >= 0.0d) {
                            // The old stack is read before the player list is replaced, so the
                            // difference between the new and old value can be applied to the
                            // stored starting stack.
                            double oldStack = ((PokerAIPlayer) ((List) players.getValue()).get(seat)).stack;
                            // The edit goes into the ArrayList returned by h0 and is published to
                            // the players flow as a whole list through k.
                            ArrayList updated = CollectionsKt.h0((Collection) players.getValue());
                            if (seat >= 0 && seat < updated.size()) {
                                PokerAIPlayer player = (PokerAIPlayer) updated.get(seat);
                                updated.set(seat, PokerAIPlayer.copy(player, null, newStack.doubleValue(), 0.0d, null, null, 495));
                                players.k(null, updated);
                            }
                            // playerStacks is only filled once a hand starts, so before that this
                            // step is skipped.
                            if (seat >= 0 && seat < ((Collection) vm.playerStacks).size()) {
                                // Starting stacks are edited on a list copy in the same way, then
                                // the field is replaced rather than changed in place.
                                ArrayList stacks = CollectionsKt.h0((Collection) vm.playerStacks);
                                double previous = ((Number) stacks.get(seat)).doubleValue();
                                // The starting stack shifts by the same amount as the edited
                                // stack. For example, going from 100 to 150 with a stored 120
                                // gives 170, so chips already committed are kept.
                                stacks.set(seat, (newStack.doubleValue() - oldStack) + previous);
                                // The field is swapped only when the seat lies inside both lists.
                                // A seat that exists in players but not in playerStacks updates
                                // only the player.
                                vm.playerStacks = stacks;
                            }
                        }
                        // The list is read again so this copy builds on the stack update written
                        // just above.
                        ArrayList withStrength = CollectionsKt.h0((Collection) players.getValue());
                        if (seat >= 0 && seat < withStrength.size()) {
                            PokerAIPlayer player = (PokerAIPlayer) withStrength.get(seat);
                            // Strength and modifier are taken from the current selector flows, so
                            // the seat gets whatever was last chosen. After a reset (case 22) that
                            // is NORMAL for both.
                            withStrength.set(seat, PokerAIPlayer.copy(player, null, 0.0d, 0.0d, (HandStrength) vm.handStrengthFlow.getValue(), (HandModifier) vm.handModifierFlow.getValue(), 127));
                            players.k(null, withStrength);
                        }
                        // Only the toggle is set to false here. betPanelVisible is left as it was,
                        // unlike in the default branch, which copies the toggle into it.
                        vm.betPanelToggle.k(null, Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.viewModel.setEditing(false);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.isPanelVisible.k(null, Boolean.TRUE);
                return Unit.INSTANCE;
            // Sends the current notes for the current hand. It needs a non-null hand id, which
            // case 22 clears until a new hand sets it.
            case 3: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                String handId = (String) vm.handIdFlow.getValue();
                // With no hand id there is nothing to attach notes to, so only an error event is
                // sent.
                if (handId == null) {
                    String string = vm.context.getString(R.string.PokerAIAnalyzeHand_ErrorInvalidHandID);
                    vm.analysisEvents.j(string);
                } else {
                    // Notes are trimmed before they are sent. The old error is cleared and the
                    // submitting flag is set before the request starts, so the screen shows
                    // progress and not a stale error.
                    UpdatePokerAIHandNotesRequest request = new UpdatePokerAIHandNotesRequest(StringsKt.U((String) vm.notesFlow.getValue()).toString());
                    vm.errorMessage.j(null);
                    vm.isSubmitting.k(null, Boolean.TRUE);
                    // The work runs in a scope that p0_2.h takes from the view model, with
                    // SuspendActionRunner holding the view model, hand id and request. Neither
                    // isSubmitting nor errorMessage is reset later in this branch, so whatever
                    // ends the request has to do that.
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(vm), null, new SuspendActionRunner(vm, handId, request, null, 16), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                // Closes the save dialog and the panel in one step. Case 5 closes only the panel,
                // and case 21 opens the dialog again.
                vm.isSaveDialogVisible.k(null, Boolean.FALSE);
                vm.isPanelVisible.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5:
                this.viewModel.isPanelVisible.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            // Confirms pending hero-card edits. Each map entry pairs a slot index with a card and
            // is written over a copy of the current hero cards. For example, with cards [null,
            // null] and edits {1: a card}, slot 1 takes that card and slot 0 stays null. An empty
            // map writes the cards back unchanged.
            case 8: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                nl.z0_2 pendingHeroEdits = vm.pendingHeroCardEdits;
                Map edits = (Map) pendingHeroEdits.getValue();
                nl.z0_2 heroCards = vm.heroCardsFlow;
                ArrayList cards = CollectionsKt.h0((Collection) heroCards.getValue());
                for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
                    int index = ((Number) entry.getKey()).intValue();
                    String card = (String) entry.getValue();
                    // Edits aimed at slots outside the hero card list are dropped without an
                    // error.
                    if (index >= 0 && index < cards.size()) {
                        cards.set(index, card);
                    }
                }
                heroCards.k(null, cards);
                // Pending edits are cleared only after the new card list is published, so each
                // confirmed edit is applied exactly once.
                pendingHeroEdits.k(null, kotlin.collections.h0_2.d);
                vm.selectedHeroCards.j(kotlin.collections.g0_2.d);
                vm.isHeroCardsEditing.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Cancels hero-card editing. The clean-up matches case 8, but the hero cards keep
            // their current values and the pending edits are thrown away.
            case 9: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                vm.pendingHeroCardEdits.k(null, kotlin.collections.h0_2.d);
                vm.selectedHeroCards.j(kotlin.collections.g0_2.d);
                vm.isHeroCardsEditing.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Confirms player replacements for the chosen seat through updatePlayerAt, which
            // receives a ReplacementApplier built with the pending map.
            case 10: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                nl.z0_2 pendingReplacements = vm.pendingReplacements;
                nl.z0_2 replacementSeat = vm.replacementSeat;
                Integer seatValue = (Integer) replacementSeat.getValue();
                if (seatValue != null) {
                    int seat = seatValue.intValue();
                    Map replacements = (Map) pendingReplacements.getValue();
                    // Pending replacements are applied only when a seat is chosen, but replace
                    // mode is closed in every case.
                    vm.updatePlayerAt(seat, new ReplacementApplier(1, replacements));
                    // replacements was read before this line stores an empty map, so the applier
                    // keeps the entries it was given.
                    pendingReplacements.k(null, kotlin.collections.h0_2.d);
                    vm.replacementList.j(kotlin.collections.g0_2.d);
                    replacementSeat.j(null);
                }
                vm.isReplacing.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Cancels replace mode with the same clean-up as case 10. Nothing is applied, whatever
            // seat was chosen.
            case 11: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                vm.pendingReplacements.k(null, kotlin.collections.h0_2.d);
                vm.replacementList.j(kotlin.collections.g0_2.d);
                vm.replacementSeat.j(null);
                vm.isReplacing.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Same action as case 1.
            case 12:
                this.viewModel.setEditing(false);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.isRangeDialogVisible.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.viewModel.isPlayerPickerOpen.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            // Closing bet entry also empties betInput, so the next time it opens it starts from
            // blank text.
            case 18: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                vm.isBetEntryOpen.k(null, Boolean.FALSE);
                vm.betInput.k(null, "");
                return Unit.INSTANCE;
            }
            case 20:
                this.viewModel.isPlayerPickerOpen.k(null, Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.viewModel.isSaveDialogVisible.k(null, Boolean.TRUE);
                return Unit.INSTANCE;
            // Resets the screen for a new hand. Cards, players, pot, street, actions, stacks,
            // replacements, notes, scenario data and every dialog flag go back to their starting
            // values.
            case 22: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                vm.pendingHand.j(null);
                // The hero always has two card slots and the board always has five. A null slot
                // means no card has been chosen yet.
                vm.heroCardsFlow.j(kotlin.collections.x_2.i(new String[]{null, null}));
                vm.pendingHeroCardEdits.k(null, kotlin.collections.h0_2.d);
                vm.selectedHeroCards.j(kotlin.collections.g0_2.d);
                vm.isHeroCardsEditing.k(null, Boolean.FALSE);
                vm.isHandStarted.k(null, Boolean.FALSE);
                vm.isEditingScenario.k(null, Boolean.FALSE);
                // With the hand id gone, a notes submit in case 3 only reports the invalid-hand-id
                // error until a new id is set.
                vm.handIdFlow.j(null);
                vm.playersFlow.j(kotlin.collections.g0_2.d);
                vm.boardCardsFlow.j(kotlin.collections.x_2.i(new String[]{null, null, null, null, null}));
                // The same zero value resets the pot. actionCount and scenarioIndex are reset with
                // an integer zero below.
                Double zero = Double.valueOf(0.0d);
                vm.potFlow.k(null, zero);
                vm.streetFlow.k(null, Street.PREFLOP);
                vm.activeSeatFlow.j(null);
                vm.actionsFlow.j(kotlin.collections.g0_2.d);
                vm.markedSeatsFlow.j(kotlin.collections.i0_2.d);
                // Emptying playerStacks means the stack edit in case 0 skips the starting-stack
                // update until a hand fills this list again.
                vm.playerStacks = kotlin.collections.g0_2.d;
                vm.isBettingOpen.k(null, Boolean.FALSE);
                vm.isReviewing.k(null, Boolean.FALSE);
                vm.highlightedActions.j(kotlin.collections.g0_2.d);
                vm.pendingEdits.k(null, kotlin.collections.h0_2.d);
                vm.isScenarioSaved.k(null, Boolean.FALSE);
                vm.playerRangesFlow.j(kotlin.collections.g0_2.d);
                vm.isReplacing.k(null, Boolean.FALSE);
                vm.replacementSeat.j(null);
                vm.replacementList.j(kotlin.collections.g0_2.d);
                vm.pendingReplacements.k(null, kotlin.collections.h0_2.d);
                vm.notesFlow.k(null, "");
                vm.isSaveDialogVisible.k(null, Boolean.FALSE);
                vm.isPanelVisible.k(null, Boolean.FALSE);
                vm.editingIndex.j(null);
                vm.isPlayerPickerOpen.k(null, Boolean.FALSE);
                Integer zeroCount = 0;
                vm.actionCount.k(null, zeroCount);
                vm.scenarioName.k(null, "");
                vm.scenarioIndex.k(null, zeroCount);
                // The bet panel toggle goes back to the last visible state, not to a fixed value.
                vm.betPanelToggle.j(vm.betPanelVisible.getValue());
                vm.stackInput.k(null, "");
                vm.handStrengthFlow.k(null, HandStrength.NORMAL);
                vm.handModifierFlow.k(null, HandModifier.NORMAL);
                vm.playerNameText.k(null, "");
                vm.secondaryStrength.k(null, HandStrength.NORMAL);
                vm.secondaryModifier.k(null, HandModifier.NORMAL);
                vm.isBetEntryOpen.k(null, Boolean.FALSE);
                vm.betInput.k(null, "");
                vm.isSecondaryEnabled.k(null, Boolean.FALSE);
                vm.isAllInOpen.k(null, Boolean.FALSE);
                vm.isHeroTurn.k(null, Boolean.FALSE);
                vm.isHeroFolded.k(null, Boolean.FALSE);
                vm.lastSeatIndex.j(null);
                // A plain field, not a flow, so nothing that observes flows is notified of this
                // reset.
                vm.pendingHandIndex = null;
                // Scenarios are cleared last, after the scenario name and index were reset above.
                vm.scenariosByIndexFlow.k(null, kotlin.collections.h0_2.d);
                return Unit.INSTANCE;
            }
            // Cases 23, 25 and 28 all just call onBack.
            case 23:
                this.viewModel.onBack();
                return Unit.INSTANCE;
            case 25:
                this.viewModel.onBack();
                return Unit.INSTANCE;
            // Reopens the scenario for editing, marks it as unsaved, clears the active seat, and
            // submits the analysis again with submitAnalysis(false, null).
            case 26: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                // Unlike the next case, player ranges are cleared before the analysis is sent
                // again.
                vm.playerRangesFlow.j(kotlin.collections.g0_2.d);
                vm.isEditingScenario.k(null, Boolean.TRUE);
                vm.isScenarioSaved.k(null, Boolean.FALSE);
                vm.setActiveSeat(null);
                vm.submitAnalysis(false, null);
                return Unit.INSTANCE;
            }
            // Follows the same steps as case 26, but the player ranges already loaded stay in
            // place while the analysis is submitted again.
            case 27: {
                PokerAIAnalysisViewModel vm = this.viewModel;
                vm.isEditingScenario.k(null, Boolean.TRUE);
                vm.isScenarioSaved.k(null, Boolean.FALSE);
                vm.setActiveSeat(null);
                vm.submitAnalysis(false, null);
                return Unit.INSTANCE;
            }
            case 28:
                this.viewModel.onBack();
                return Unit.INSTANCE;
            default: {
                // Reached for any type that has no case above.
                PokerAIAnalysisViewModel vm = this.viewModel;
                nl.z0_2 toggle = vm.betPanelToggle;
                // The visible flag copies the toggle after it flips, and the panel-shown hook runs
                // only when the panel opens.
                toggle.k(null, Boolean.valueOf(!((Boolean) toggle.getValue()).booleanValue()));
                vm.betPanelVisible.j(toggle.getValue());
                // For example, a false toggle becomes true, betPanelVisible becomes true and
                // onBetPanelShown runs. A second call sets both to false and skips the hook.
                if (((Boolean) toggle.getValue()).booleanValue()) {
                    vm.onBetPanelShown();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
