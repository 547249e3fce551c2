/*
 * Serves WebView requests from the app's assets, and hands each finished page to view-model work.
 * shouldInterceptRequest checks the rules in assetLoader.a in list order. The first rule whose
 * scheme, authority and path prefix all match ends the loop, returning either the opened asset or
 * an empty response. When no rule matches it returns null, so the WebView loads the URL itself.
 * onPageFinished passes scope and a ViewModelCoroutineTask built from viewModel and the WebView to
 * kl.c0_2.u.
 */
package app.tournament.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import app.auth.ViewModelCoroutineTask;

public final class AssetWebViewClient extends WebViewClient {
    public final ga.c_2 assetLoader;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TournamentListViewModel viewModel;

    public AssetWebViewClient(ga.c_2 assetLoader, kotlinx.coroutines.CoroutineScope coroutineScope, TournamentListViewModel tournamentListViewModel) {
        this.assetLoader = assetLoader;
        this.scope = coroutineScope;
        this.viewModel = tournamentListViewModel;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        kl.c0_2.u(this.scope, null, new ViewModelCoroutineTask(this.viewModel, webView, null, 10), 3);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest.getUrl();
        for (ga.b pathRule : this.assetLoader.a) {
            String str = pathRule.b;
            // Only https requests for the rule's authority and path prefix are served from the assets
            ga.a_2 pathHandler;
            if (url.getScheme().equals("http") || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                    || !url.getAuthority().equals(pathRule.a) || !url.getPath().startsWith(str)) {
                pathHandler = null;
            } else {
                pathHandler = pathRule.c;
            }
            if (pathHandler == null) {
                continue;
            }
            // replaceFirst treats the prefix as a regular expression; with prefix "/assets/", the
            // path "/assets/map/index.html" becomes "map/index.html".
            String path = url.getPath().replaceFirst(str, "");
            try {
                ha.a_2 assetHandler = pathHandler.a;
                String assetPath;
                // One leading slash is dropped so the name is relative to the assets root:
                // "/a.svg" becomes "a.svg", but a lone "/" is kept as it is.
                if (path.length() > 1 && path.charAt(0) == '/') {
                    assetPath = path.substring(1);
                } else {
                    assetPath = path;
                }
                // Mode 2 is AssetManager.ACCESS_STREAMING.
                InputStream open = assetHandler.a.getAssets().open(assetPath, 2);
                // .svgz assets are gzip files, so they are unpacked before the WebView reads them.
                InputStream stream = assetPath.endsWith(".svgz") ? new GZIPInputStream(open) : open;
                String mimeType = ha.a_2.b(path);
                return new WebResourceResponse(mimeType, null, stream);
            } catch (IOException e) {
                io.sentry.android.core.n0_2.d("WebViewAssetLoader", "Error opening asset path: " + path, e);
                // A non-null response with no data stops the WebView from fetching the URL itself
                // after a failed open.
                return new WebResourceResponse(null, null, null);
            }
        }
        return null;
    }
}
