package media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable names of material-icons the odds screen uses (Icons.Filled.Close, Refresh). */
public final class ChipIcons {
    private ChipIcons() {
    }

    public static ImageVector chipIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static ImageVector refreshIcon() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
