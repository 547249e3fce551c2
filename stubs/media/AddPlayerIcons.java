package media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name media.AddPlayerIcons: material-icons' Icons.Filled.PersonAdd. */
public final class AddPlayerIcons {
    private AddPlayerIcons() {
    }

    public static ImageVector addPlayerIcon() {
        return androidx.compose.material.icons.filled.PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE);
    }
}
