package app.ui;

import vector.ImageVector;

// Holds a cached icon.
public abstract class IconCache {
    public static ImageVector icon;
}
