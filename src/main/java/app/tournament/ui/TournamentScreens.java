package app.tournament.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Built half of TournamentScreens: actionButtons, the tournament list's filter sheet content (the filter screen with
 * its back and apply actions), which no file holds; the rest waits in src/unbuilt.
 */
public abstract class TournamentScreens {
    public static final void actionButtons(Function0 onBack, Function0 onApply, Modifier modifier, Composer composer, int changed) {
        // The filter screen's view model is left to its default (Hilt).
        TournamentFilterScreenKt.TournamentFilterScreen(onBack, onApply, null, composer, 0, 4);
    }
}
