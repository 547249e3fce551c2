package ga;

import android.content.Context;

/**
 * Stand-in under the shrunk name ga.a_2 for androidx.webkit's WebViewAssetLoader.AssetsPathHandler: serves the
 * app's assets through its asset helper {@link #a}.
 */
public final class a_2 {
    /**
     * Unlike webkit's AssetsPathHandler, this stub has no handle(path) method.
     */
    public final ha.a_2 a;

    public a_2(Context context) {
        this.a = new ha.a_2(context);
    }
}
