package ga;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under the shrunk name ga.c_2 for androidx.webkit's WebViewAssetLoader (webkit is not served on Maven
 * Central): the path matchers the map's AssetWebViewClient walks, in the order they were added.
 */
public final class c_2 {
    /** The path matchers (WebViewAssetLoader's matcher list). */
    public final ArrayList<b> a;

    /**
     * Unlike webkit's loader, this stub has no shouldInterceptRequest.
     */
    public c_2(List<?> matchers) {
        ArrayList<b> list = new ArrayList<>();
        for (Object matcher : matchers) {
            list.add((b) matcher);
        }
        this.a = list;
    }
}
