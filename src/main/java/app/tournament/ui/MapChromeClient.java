/*
 * Sends every WebView console message to Timber at debug level, tagged "[MapView]", and returns
 * true to mark it handled.
 */
package app.tournament.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import timber.log.Timber;

public final class MapChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Timber.Forest.d("[MapView] %s", consoleMessage.message());
        return true;
    }
}
