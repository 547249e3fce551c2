// Stand-in holder: Room's changed-row count under the shrunk name; hands on to androidx.room.util.SQLiteConnectionUtil.
package app.media;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class ChangeCounter {
    private ChangeCounter() {
    }

    public static int countChanges(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** The card picker's cancel icon under this name: Icons.Filled.Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector a() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The bet sheet's close icon under this name: Icons.Filled.Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector getIconVector() {
        return a();
    }

    /** The stack sheet's close icon under this name: Icons.Filled.Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return a();
    }
}
