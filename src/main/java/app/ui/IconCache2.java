/*
 * Holds one public static ImageVector field and has no methods or initializer.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconCache2 {

    public static ImageVector icon;
}
