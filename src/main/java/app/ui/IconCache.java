package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

// Holds a cached icon.
public abstract class IconCache {
    public static ImageVector icon;
}
