/*
 * Each index chooses one action on the SessionDetailsViewModel, run when the lambda is invoked.
 * Most cases open or close a dialog by setting a Boolean state. Some cases fill edit fields before
 * a dialog opens. Cases 10, 12 and the default read the edited text back, parse it, and pass it to
 * updateSessionDetails. Case 13 starts a streamed AI recap in a coroutine.
 */
package app.sessiontracker2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.welvaro.AiProduct;
import app.session.model.SessionTrackerSessionDetails;
import app.session.model.SessionTrackerSessionRecapStreamResult;
import app.state.MutableStateHolder;
import app.welrobex.ui.ActionCoroutine;

import androidx.lifecycle.ViewModelKt;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Actions of the session details screen, chosen by index.
public final class SessionResetAction implements Function0 {
    public final int index;
    public final SessionDetailsViewModel viewModel;

    public SessionResetAction(SessionDetailsViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With this default, case 3 writes an empty subtitle when there is no session or its notes
        // are null.
        String value = "";
        // With this default, text that does not parse in case 12 or the default case becomes 0.
        long j = 0;
        Unit unit = Unit.INSTANCE;
        SessionDetailsViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                viewModel.errorDialogState.setValue(null, Boolean.FALSE);
                return unit;
            case 1:
                // Resets the adjustment dialog to TOP_UP with an empty amount before opening it
                // through deletingState; the default case reads these values back.
                RebuyKind rebuyKind = RebuyKind.TOP_UP;
                viewModel.recapTypeState.setValue(null, rebuyKind);
                viewModel.noteState.setValue(null, "");
                viewModel.deletingState.setValue(null, Boolean.TRUE);
                return unit;
            case 2:
                viewModel.titleState.setValue(null, "");
                viewModel.errorDialogState.setValue(null, Boolean.TRUE);
                return unit;
            case 3:
                // Fills the subtitle field with the session's current notes, so the dialog opens
                // showing the saved text.
                SessionTrackerSessionModel sessionTrackerSessionModel = viewModel.currentSession();
                String subtitle;
                if (sessionTrackerSessionModel != null && (subtitle = sessionTrackerSessionModel.notes) != null) {
                    value = subtitle;
                }
                viewModel.subtitleState.setValue(null, value);
                viewModel.shareState.setValue(null, Boolean.TRUE);
                return unit;
            case 4:
                viewModel.loadingState.setValue(null, Boolean.TRUE);
                return unit;
            case 5:
                viewModel.savingState.setValue(null, Boolean.TRUE);
                return unit;
            case 6:
                viewModel.deletingState.setValue(null, Boolean.FALSE);
                return unit;
            case 7:
                viewModel.aiReadyState.setValue(null, Boolean.FALSE);
                return unit;
            case 8:
                viewModel.shareState.setValue(null, Boolean.FALSE);
                return unit;
            case 9:
                viewModel.shareState.setValue(null, Boolean.FALSE);
                return unit;
            case 10:
                // The trimmed text is sent as the third argument, with the first two left null.
                // For example, "  good run " is sent as "good run".
                String obj = StringsKt.trim(viewModel.subtitleState.getValue()).toString();
                viewModel.shareState.setValue(null, Boolean.FALSE);
                viewModel.updateSessionDetails(null, null, obj);
                return unit;
            case 11:
                viewModel.errorDialogState.setValue(null, Boolean.FALSE);
                return unit;
            case 12:
                // toLongOrNull returns null for empty or non-numeric text, so "" or "abc" sends 0
                // and "250" sends 250 as the second argument.
                Long f = StringsKt.toLongOrNull(viewModel.titleState.getValue());
                if (f != null) {
                    j = f.longValue();
                }
                viewModel.errorDialogState.setValue(null, Boolean.FALSE);
                viewModel.updateSessionDetails(null, j, null);
                return unit;
            case 13:
                MutableStateHolder aiError = viewModel.aiErrorState;
                MutableStateHolder aiLoading = viewModel.aiLoadingState;
                SessionTrackerSessionDetails value3 = (SessionTrackerSessionDetails) viewModel.sessionState.getValue();
                SessionTrackerSessionModel session = value3 != null ? value3.getSession() : null;
                if (session == null) {
                    String string = viewModel.getContext().getString(R.string.SessionTrackerSessionDetails_MsgSessionNotFound);
                    viewModel.showError(string);
                    return unit;
                }
                // Does nothing for a live session, a session that already has a recap, a load
                // already running, or an error already shown, so at most one recap request is in
                // progress.
                if (session.isLive || session.recap != null || ((Boolean) aiLoading.getValue()).booleanValue() || ((Boolean) aiError.getValue()).booleanValue()) {
                    return unit;
                }
                // Without access to the AI product, only aiReadyState is raised and nothing is
                // loaded.
                if (!viewModel.recapRepository.hasAccess(AiProduct.SESSION_TRACKER_AI)) {
                    viewModel.aiReadyState.setValue(null, Boolean.TRUE);
                    return unit;
                }
                viewModel.aiPendingState.setValue(null, Boolean.TRUE);
                // Starts from an empty stream result, so pieces from an earlier recap do not mix
                // with the new one.
                viewModel.recapState.setValue(null, new SessionTrackerSessionRecapStreamResult());
                aiLoading.setValue(null, Boolean.TRUE);
                aiError.setValue(null, Boolean.FALSE);
                Job refreshJob = viewModel.getRefreshJob();
                // Cancels any earlier job before launching, so only one recap coroutine writes
                // these states.
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                viewModel.setRefreshJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(viewModel, session, null, 27)));
                return unit;
            case 14:
                viewModel.deletingState.setValue(null, Boolean.FALSE);
                return unit;
            default:
                // The amount is parsed and then negated for RACK_UP. For example, "50" becomes -50
                // with RACK_UP and 50 with TOP_UP, and is sent as the first argument.
                Long f2 = StringsKt.toLongOrNull(viewModel.noteState.getValue());
                if (f2 != null) {
                    j = f2.longValue();
                }
                if (viewModel.recapTypeState.getValue() == RebuyKind.RACK_UP) {
                    j = -j;
                }
                viewModel.deletingState.setValue(null, Boolean.FALSE);
                viewModel.updateSessionDetails(Long.valueOf(j), null, null);
                return unit;
        }
    }
}
