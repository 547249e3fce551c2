package app.tournament.ui;

// The waiting half of NavigationActions (src/main/java/app/tournament/ui/NavigationActions.java).
public final class NavigationActions implements Function0 {
    public final Object invoke() {
        switch (this.switching_field) {
            case 6:
                mainViewModel.dismiss();
                return Unit.INSTANCE;
            case 7:
                mainViewModel.dismiss();
                return Unit.INSTANCE;
        }
    }
}
