package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.PolicyIconCache: the cache of material-icons' Filled.Policy, built on first use by its caller (the settings list's Privacy policy row). */
public final class PolicyIconCache {
    private PolicyIconCache() {
    }

    public static ImageVector policy;
}
