package app.welrobex.ui;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.WelroBexHandResult;
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest;

import app.format.FormatUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Variant-dispatched actions for the hand replay and notes screen of WelroBexViewModel2.
 */
public final class WelroBexActions implements Function0 {
    public final WelroBexViewModel2 viewModel;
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
            case 1:
                // Each navigation step first cancels the pending job so an older step cannot
                // overwrite the new position.
                welroBexViewModel2.cancelPendingJob();
                if (welroBexViewModel2.canStepForward()) {
                    welroBexViewModel2.stepForward();
                }
                break;
            case 5: {
                // Notes are trimmed before sending, and the edit is marked confirmed before the
                // save is launched.
                UpdateWelroBexHandNotesRequest request = new UpdateWelroBexHandNotesRequest(StringsKt.U((String) welroBexViewModel2.noteText.getValue()).toString());
                WelroBexViewModel2.markConfirmed(welroBexViewModel2);
                kl.c0_2.u(androidx.lifecycle.p0_2.h(welroBexViewModel2), null, new ActionCoroutine(welroBexViewModel2, request, null, 5), 3);
                break;
            }
            case 6: {
                WelroBexHandResult welroBexHandResult = (WelroBexHandResult) welroBexViewModel2.handResultFlow.getValue();
                if (welroBexHandResult != null) {
                    List<String> list = welroBexHandResult.heroCards;
                    // Missing hero cards become empty strings, so one card "Ah" yields "Ah" alone.
                    String str = (String) CollectionsKt.J(0, list);
                    if (str == null) {
                        str = "";
                    }
                    String str2 = (String) CollectionsKt.J(1, list);
                    if (str2 == null) {
                        str2 = "";
                    }

                    Object[] objArr = new Object[2];
                    objArr[0] = str.concat(str2);
                    jk.v_2 formatter = FormatUtil.transliterator;
                    objArr[1] = FormatUtil.formatCount(welroBexHandResult.potSize);

                    String label = welroBexViewModel2.context.getString(R.string.Share_ShareWelroBexHandMsg, objArr);
                    label.getClass();

                    welroBexViewModel2.streetEvents.j(new WelroBexShareIntent(label, d0.w1_2.j("https://www.handapp.example/links/hand-recorder/", welroBexViewModel2.noteBuffer)));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
