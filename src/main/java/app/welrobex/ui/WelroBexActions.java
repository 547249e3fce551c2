/*
 * Each instance is a zero-argument handler bound to one WelroBexViewModel2, and variant picks what
 * invoke does. It can toggle the editing or dirty flags, step through the replay, save trimmed
 * notes, or emit a share intent. The replay cases share a pattern: they cancel the pending job,
 * move the index in getActionIndexFlow, then rebuild seat state from that index. The index ranges
 * from -1, which places the replay before the first action, up to the last position in the action
 * list.
 */
package app.welrobex.ui;



import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.WelroBexHandResult;
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest;

import app.format.FormatUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Variant-dispatched actions for the hand replay and notes screen of WelroBexViewModel2.
 */
public final class WelroBexActions implements Function0 {
    public final WelroBexViewModel2 viewModel;
    /**
     * 0 starts editing, 1 steps forward, 2 rewinds to the start, 3 jumps to the end, 4 marks
     * dirty, 5 saves notes, 6 shares, 7 ends editing and clears dirty, 8 ends editing, and any
     * other value steps back one action.
     */
    public final int variant;

    public WelroBexActions(WelroBexViewModel2 welroBexViewModel2, int i) {
        this.variant = i;
        this.viewModel = welroBexViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        WelroBexViewModel2 welroBexViewModel2 = this.viewModel;
        switch (i) {
            case 0:
                welroBexViewModel2.isEditingFlag().setValue(true);
                break;
            case 1:
                // Each replay case cancels the pending job before touching the index, so that job
                // and this step do not both move it.
                welroBexViewModel2.cancelPendingJob();
                if (welroBexViewModel2.canStepForward()) {
                    welroBexViewModel2.stepForward();
                }
                break;
            case 2: {
                welroBexViewModel2.cancelPendingJob();
                kotlinx.coroutines.flow.MutableStateFlow indexFlow = welroBexViewModel2.getActionIndexFlow();
                // At -1, seats are rebuilt from scratch and published directly rather than by
                // applying actions.
                indexFlow.setValue(Integer.valueOf(-1));
                welroBexViewModel2.rebuildSeats();
                welroBexViewModel2.publishState();
                break;
            }
            case 3: {
                welroBexViewModel2.cancelPendingJob();
                kotlinx.coroutines.flow.MutableStateFlow indexFlow = welroBexViewModel2.getActionIndexFlow();
                List actions = (List) welroBexViewModel2.getActionListFlow().getValue();
                // With an empty action list the index is left unchanged. With 5 actions it becomes
                // 4, and actions up to index 4 are applied.
                if (!actions.isEmpty()) {
                    indexFlow.setValue(Integer.valueOf(actions.size() - 1));
                    welroBexViewModel2.applyActionsUpTo(((Number) indexFlow.getValue()).intValue());
                }
                break;
            }
            case 4:
                welroBexViewModel2.isDirtyFlag().setValue(true);
                break;
            case 5: {
                // Leading and trailing whitespace is trimmed from the note before the request is
                // built; markConfirmed runs before the save coroutine is started.
                UpdateWelroBexHandNotesRequest request = new UpdateWelroBexHandNotesRequest(StringsKt.trim((CharSequence) welroBexViewModel2.getNoteText().getValue()).toString());
                WelroBexViewModel2.Companion.markConfirmed(welroBexViewModel2);
                kl.c0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(welroBexViewModel2), null, new ActionCoroutine(welroBexViewModel2, request, null, 5), 3);
                break;
            }
            case 6: {
                WelroBexHandResult welroBexHandResult = welroBexViewModel2.getHandResultFlow().getValue();
                // With no hand result, nothing is shared.
                if (welroBexHandResult != null) {
                    List<String> list = welroBexHandResult.getHeroCards();
                    // A missing hero card becomes an empty string, so cards "Ah" and "Kd" give
                    // "AhKd", and a single card "Ah" gives just "Ah".
                    String str = CollectionsKt.getOrNull(list, 0);
                    if (str == null) {
                        str = "";
                    }
                    String str2 = CollectionsKt.getOrNull(list, 1);
                    if (str2 == null) {
                        str2 = "";
                    }

                    Object[] objArr = new Object[2];
                    objArr[0] = str.concat(str2);
                    objArr[1] = FormatUtil.INSTANCE.formatCount(welroBexHandResult.getPotSize());

                    String label = welroBexViewModel2.getContext().getString(R.string.Share_ShareWelroBexHandMsg, objArr);
                    label.getClass();

                    // The note buffer text is appended to the fixed base path to form the shared
                    // link.
                    welroBexViewModel2.getStreetEvents().tryEmit(new WelroBexShareIntent(label, "https://www.handapp.example/links/hand-recorder/".concat(welroBexViewModel2.getNoteBuffer())));
                }
                break;
            }
            case 7:
                welroBexViewModel2.isDirtyFlag().setValue(false);
                welroBexViewModel2.isEditingFlag().setValue(false);
                break;
            case 8:
                welroBexViewModel2.isEditingFlag().setValue(false);
                break;
            default: {
                welroBexViewModel2.cancelPendingJob();
                kotlinx.coroutines.flow.MutableStateFlow indexFlow = welroBexViewModel2.getActionIndexFlow();
                // Stepping back stops at -1: from index 0 the index moves to -1 and actions up to
                // -1 are applied, while at -1 nothing changes.
                if (((Number) indexFlow.getValue()).intValue() > -1) {
                    indexFlow.setValue(Integer.valueOf(((Number) indexFlow.getValue()).intValue() - 1));
                    welroBexViewModel2.applyActionsUpTo(((Number) indexFlow.getValue()).intValue());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
