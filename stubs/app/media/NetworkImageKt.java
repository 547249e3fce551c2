package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** Stand-in for the readable name app.media.NetworkImageKt: the image of a url, as the built BasicTextKt.RemoteImage shows it. */
public final class NetworkImageKt {
    private NetworkImageKt() {
    }

    public static void NetworkImage(String url, Modifier modifier, ContentScale contentScale, Composer composer, int changed, int defaults) {
        BasicTextKt.RemoteImage(url, modifier, contentScale, composer, changed, defaults);
    }
}
