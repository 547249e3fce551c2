package widgets;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the readable name widgets.PersonAddIcon: the material icon Filled.PersonAdd's cached vector. */
public final class PersonAddIcon {
    /**
     * Starts null, and no getter here builds it.
     */
    public static ImageVector cached;

    private PersonAddIcon() {
    }
}
