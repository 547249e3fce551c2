package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.ViewModelFactory as the subscription page's Restore row uses it: material-icons' Filled.Refresh. */
public final class ViewModelFactory {
    private ViewModelFactory() {
    }

    public static ImageVector getRefreshIcon() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
