package media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EventKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name media.EventsIcon: material-icons' Filled.Event (the tournament details' events header). */
public final class EventsIcon {
    private EventsIcon() {
    }

    public static ImageVector get() {
        return EventKt.getEvent(Icons.Filled.INSTANCE);
    }
}
