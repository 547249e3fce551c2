/*
 * Reads a WebView from shared Compose state and, when clicked, runs the page script
 * fitCameraToPins in it. The state is filled elsewhere, so a click does nothing until a view is
 * stored there. The kind is kept but never read.
 */
package material;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tournament map's location button (kind 3), which no file holds: fits the map page's camera to its pins again,
 * through the web view its factory keeps in the state handed here.
 */
public final class ClearSelectionLambda implements Function0 {
    public final MutableState webViewState;
    public final int kind;

    public ClearSelectionLambda(MutableState webViewState, int kind) {
        this.webViewState = webViewState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        WebView webView = (WebView) this.webViewState.getValue();
        // Null means no web view is stored yet, and then the script is not run. When it does run,
        // no result callback is asked for.
        if (webView != null) {
            webView.evaluateJavascript("fitCameraToPins();", null);
        }
        return Unit.INSTANCE;
    }
}
