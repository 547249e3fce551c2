package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in for the readable name app.ui.TopBars: the navigation top bar, handed on to common.TopBars (the app's TopBar). */
public final class TopBars {
    private TopBars() {
    }

    public static void topBar(String title, long containerColor, long contentColor, Modifier modifier, Object navigationIcon,
            Object actions, Composer composer, int changed, int defaults) {
        common.TopBars.navTopBar(title, containerColor, contentColor, modifier, navigationIcon, actions, composer, 0, 0);
    }
}
