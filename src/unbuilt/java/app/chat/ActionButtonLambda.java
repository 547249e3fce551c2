/*
 * Composable bodies that remember a PurchaseCallback bound to the captured PaywallViewModel and
 * pass it with fixed content to q6_2.h, or skip the group when the flags allow. classId 0 builds
 * the callback with 4 and passes CommentDetailsScreen.dialogButtonLabel. Any other classId builds
 * it with 3 and passes CommentDetailsScreen.commentStyle.
 */
package app.chat;

import app.poker.ui.q6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionButtonLambda implements Function2 {
    public final int classId;
    public final PaywallViewModel viewModel;

    public ActionButtonLambda(PaywallViewModel paywallViewModel, int i) {
        this.classId = i;
        this.viewModel = paywallViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        PaywallViewModel paywallViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two flag bits equal to 2 make the first shouldExecute argument false;
                // otherwise it is true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changedInstance(paywallViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the view model instance changed or the
                    // slot still holds m2.p_2.a. Otherwise the stored object is reused, so the
                    // Function0 keeps its identity across recompositions.
                    if (changed || rememberedValue == m2.p_2.a) {
                        rememberedValue = new PurchaseCallback(paywallViewModel, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function0, so PurchaseCallback must
                    // implement it. The trailing numbers passed to q6_2.h are fixed.
                    q6_2.h((Function0) rememberedValue, null, false, null, null, null, CommentDetailsScreen.dialogButtonLabel, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean changed2 = composer2.changedInstance(paywallViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == m2.p_2.a) {
                        rememberedValue2 = new PurchaseCallback(paywallViewModel, 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    q6_2.h((Function0) rememberedValue2, null, false, null, null, null, CommentDetailsScreen.commentStyle, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
