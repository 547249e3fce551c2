package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.DialController as the settings list's About PokerX row calls it: material-icons' Filled.Info. */
public final class DialController {
    private DialController() {
    }

    public static ImageVector aboutIcon() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
