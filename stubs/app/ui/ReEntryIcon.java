package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.ReEntryIcon: the material icon Filled.Replay (re-entries). */
public final class ReEntryIcon {
    private ReEntryIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.ReplayKt.getReplay(Icons.Filled.INSTANCE);
    }
}
