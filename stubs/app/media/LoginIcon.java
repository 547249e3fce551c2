package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.LoginIcon: the cache of an icon its callers build from its path on first use. */
public final class LoginIcon {
    private LoginIcon() {
    }

    public static ImageVector cached;
}
