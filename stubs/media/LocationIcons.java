package media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name media.LocationIcons: material-icons' Filled.LocationOn. */
public final class LocationIcons {
    private LocationIcons() {
    }

    public static ImageVector locationIcon() {
        return androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
    }
}
