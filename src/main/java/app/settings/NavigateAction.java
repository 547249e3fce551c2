package app.settings;


import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class stands in for many navigation callbacks; kind picks the action, so
 * renumbering cases changes which screen an existing caller opens.
 */
public final class NavigateAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;

    /**
     * kind is fixed here and never changes, so each instance always performs the same navigation.
     */
    public NavigateAction(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainViewModel mainViewModel = this.viewModel;
        // Kinds 2-6, 9, 17 and 21-24 all go back rather than to a route. The separate cases keep
        // each caller's number distinct.
        switch (this.kind) {
            case 22:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            // Any kind not listed, including negative values, also goes back, so an unknown number
            // never throws.
            default:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
