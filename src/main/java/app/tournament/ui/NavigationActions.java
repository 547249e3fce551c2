package app.tournament.ui;

import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Built half of NavigationActions: the cases whose callee builds (5, back); the rest wait in src/unbuilt. */
public final class NavigationActions implements Function0 {
    public final int switching_field;
    public final MainViewModel navigator;

    public NavigationActions(MainViewModel navigator, int switching_field) {
        this.switching_field = switching_field;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.navigator;
        switch (this.switching_field) {
            case 5:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
