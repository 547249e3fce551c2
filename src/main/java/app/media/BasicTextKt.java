package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/**
 * Built half of BasicTextKt: RemoteImage, the image of a url the tournament list shows (cropped), handed on to the
 * app's RemoteImage; the rest waits in src/unbuilt.
 */
public abstract class BasicTextKt {

    public static final void RemoteImage(String url, Modifier modifier, ContentScale contentScale, Composer composer, int changed, int defaults) {
        app.ui.components.PostComponentsKt.RemoteImage(url, modifier, contentScale == null ? ContentScale.Companion.getCrop() : contentScale, composer, 0);
    }
}
