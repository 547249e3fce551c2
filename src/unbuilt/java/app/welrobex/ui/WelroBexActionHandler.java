/*
 * Carries out the hand recorder screen's no-argument actions: an index fixed at construction picks
 * a branch of invoke, which reads WelroBexViewModel's flows and passes new values to them. Cases 2
 * and 4 commit a pending buffer, either card edits into heroCards or replacements into one entry
 * of editValues. Each builds a list, changes entries with set and passes it back before the buffer
 * and its history get fresh values; cases 3 and 5 discard the same buffers. Other branches switch
 * the two confirmation flags, and case 12 checks the hand id before handing the notes request to
 * kl.c0_2.u. Every branch returns Unit.INSTANCE.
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
    /**
     * Only 2, 3, 4, 5, 11, 12, 13 and 14 have their own branch. Every other value, negative ones
     * included, reaches default.
     */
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
            // Pending card edits are applied to a copy of the hero cards, which is then published.
            // A slot outside the list is skipped without an error.
            case 2: {
                nl.z0_2 pendingEdits = welroBexViewModel.pendingCardEdits;
                Map map = (Map) pendingEdits.getValue();
                nl.z0_2 cardsFlow = welroBexViewModel.heroCards;
                List list = CollectionsKt.h0((Collection) cardsFlow.getValue());
                // Each entry maps a slot number to a card string. With two hero cards, {1: "Kd"}
                // changes only the second card, and {5: "Kd"} changes nothing.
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
                // The pending map gets kotlin.collections.h0_2.d and the history gets
                // kotlin.collections.g0_2.d, the same values case 3 passes, so commit and discard
                // leave the buffer in one state.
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
                    // ReplacementApplier is built with 0 and the whole pending map, invoked once
                    // on the chosen entry, and its result replaces that entry. With three values
                    // and editIndex 1, only element 1 goes through it.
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
            // Discard counterpart of case 4: it makes the same calls on pendingReplacements,
            // valueEditHistory, editIndex and isEditDialogOpen but never reads or writes
            // editValues. Unlike case 4, it calls editIndex.j(null) even when editIndex already
            // holds null.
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
            // Passes TRUE to showConfirm; cases 13 and 14 are the branches that pass FALSE back.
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
                // Only null is rejected here; any non-null id, whatever its content, goes on to
                // build the request.
                if (handId == null) {
                    // The message comes from a string resource and goes to showError; submitError
                    // and isSubmitting are left untouched on this path.
                    String message = model.context.getString(com.zalnemex.pokerx.R.string.WelroBexAddHand_ErrorInvalidHandID);
                    message.getClass();
                    model.showError(message);
                } else {
                    // handNotes is read once here and passed through StringsKt.U and toString(),
                    // so the request holds the notes as they are at this moment and later edits do
                    // not reach it.
                    UpdateWelroBexHandNotesRequest updateWelroBexHandNotesRequest = new UpdateWelroBexHandNotesRequest(StringsKt.U((String) model.handNotes.getValue()).toString());
                    // Both flag calls come before kl.c0_2.u below, so the submit state is already
                    // set when that call receives the work.
                    model.submitError.j(null);
                    nl.z0_2 submitting = model.isSubmitting;
                    Boolean busy = Boolean.TRUE;
                    submitting.getClass();
                    submitting.k(null, busy);
                    // kl.c0_2.u gets four arguments: the view model's viewModelScope (returned by
                    // androidx.lifecycle.p0_2.h), an m2.y1_2 built from the model, the hand id and
                    // the request, and 3. Its return value is not used.
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(model), null, new m2.y1_2(model, handId, updateWelroBexHandNotesRequest, null, 12), 3);
                }
                return Unit.INSTANCE;
            }
            // Hides both confirmations, while case 14 passes FALSE only to showConfirm and leaves
            // isSaveConfirmShown as it is.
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
            // Reached by every index without its own branch, including 0, 1 and anything above 14.
            // isSaveConfirmShown gets TRUE here, and case 13 passes FALSE back.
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
