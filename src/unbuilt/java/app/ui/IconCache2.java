package app.ui;

import app.vector.ImageVector;

public abstract class IconCache2 {

    /**
     * Cache slot for an ImageVector. It stays null until something assigns it.
     */
    public static ImageVector icon;
}
