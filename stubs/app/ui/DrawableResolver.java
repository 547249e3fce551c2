/*
 * Passes the id to Compose's vectorResource with changed flags 0.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.DrawableResolver: Compose's ImageVector.vectorResource(id). */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static ImageVector vectorResource(int id, Composer composer) {
        return androidx.compose.ui.res.VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0);
    }
}
