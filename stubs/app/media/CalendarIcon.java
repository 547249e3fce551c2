package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.CalendarIcon: the material icon Filled.CalendarToday. */
public final class CalendarIcon {
    private CalendarIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.CalendarTodayKt.getCalendarToday(Icons.Filled.INSTANCE);
    }
}
