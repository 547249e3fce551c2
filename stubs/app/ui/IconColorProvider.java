package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.IconColorProvider as the subscription page's PokerX Pro row uses it: material-icons' Filled.Star. */
public final class IconColorProvider {
    private IconColorProvider() {
    }

    public static ImageVector getIcon() {
        return androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** The settings list's My subscription row: Filled.Star. */
    public static ImageVector subscriptionIcon() {
        return androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** The paywall's Pro card (CommentDetailsScreen.2.kt renderProBody): Filled.Star. */
    public static ImageVector icon() {
        return getIcon();
    }
}
