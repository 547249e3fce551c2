/*
 * Zero-argument handler bound to one WelroBexViewModel; the variant chosen at construction decides
 * which state change invoke makes. Variant 0 builds a share intent from a localized message and a
 * fixed link and hands it to the view model's street event stream. Variants 1 and 2 set and clear
 * the deleting state, and any other value clears the saving flag and the error together.
 */
package app.welrobex.ui;

import com.zalnemex.pokerx.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final WelroBexViewModel viewModel;
    public final int variant;

    public ActionRunnable(WelroBexViewModel welroBexViewModel, int i) {
        this.variant = i;
        this.viewModel = welroBexViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        WelroBexViewModel welroBexViewModel = this.viewModel;
        switch (i) {
            case 0:
                // requireNonNull makes a null string from getString fail here with a
                // NullPointerException, before the share intent is built.
                String message2 = Objects.requireNonNull(welroBexViewModel.getContext().getString(R.string.Share_ShareWelroBexMsg));
                WelroBexShareIntent intent = new WelroBexShareIntent(message2, "https://www.handapp.example/links/hand-recorder");
                welroBexViewModel.getStreetEvents().tryEmit(intent);
                break;
            case 1:
                welroBexViewModel.isDeletingState().setValue(true);
                break;
            case 2:
                welroBexViewModel.isDeletingState().setValue(false);
                break;
            default:
                welroBexViewModel.isSavingState().setValue(false);
                welroBexViewModel.getErrorState().setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
