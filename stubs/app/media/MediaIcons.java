package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AttachMoneyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the lowered icon holder app.media.MediaIcons (the cash-game setups' icon): material-icons' Filled.AttachMoney. */
public final class MediaIcons {
    private MediaIcons() {
    }

    public static ImageVector getIcon() {
        return AttachMoneyKt.getAttachMoney(Icons.Filled.INSTANCE);
    }
}
