/*
 * One-argument callback bound to a WelroBexViewModel that receives a WelroBexHandResult. Variant 0
 * passes the result to errorState and true to isSavingState. Any other variant builds an m2.y1_2
 * from the view model and the result's id and launches it through kl.c0_2.u with the view model's
 * scope.
 */
package app.welrobex.ui;

import com.zalnemex.pokerx.data.model.WelroBexHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandResultCallback implements Function1 {
    public final WelroBexViewModel viewModel;
    public final int variant;

    public HandResultCallback(WelroBexViewModel welroBexViewModel, int i) {
        this.variant = i;
        this.viewModel = welroBexViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        WelroBexHandResult welroBexHandResult = (WelroBexHandResult) obj;
        WelroBexViewModel welroBexViewModel = this.viewModel;
        switch (i) {
            case 0:
                // getClass() here throws NullPointerException on a null result before either field
                // is touched; the same is done for the id before it is used.
                welroBexHandResult.getClass();
                welroBexViewModel.errorState.k(null, welroBexHandResult);
                welroBexViewModel.isSavingState.k(null, true);
                break;
            default:
                welroBexHandResult.getClass();
                String str = welroBexHandResult.id;
                str.getClass();
                kl.c0_2.u(androidx.lifecycle.p0_2.h(welroBexViewModel), null, new m2.y1_2(welroBexViewModel, str, null, 13), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
