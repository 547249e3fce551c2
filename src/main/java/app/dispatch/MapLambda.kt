/*
 * For case index 3, this function turns a Context into a tournament map WebView and stores it in
 * shared Compose state. The five constructor captures carry a coroutine scope, the view model and
 * three MutableState holders. invoke casts them and maps the "/assets/" prefix to a handler inside
 * an AssetLoader. It then builds the WebView with a client over that loader and a JavaScript
 * bridge over two of the states, and loads the map page. Any other case index returns Unit.
 */
package app.dispatch

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.tournament.ui.AssetWebViewClient
import app.tournament.ui.MapBridge
import app.tournament.ui.MapChromeClient
import app.tournament.ui.TournamentListViewModel
import com.zalnemex.pokerx.data.model.TournamentResult
import kotlinx.coroutines.CoroutineScope

/**
 * Built half of MapLambda: the cases whose callee builds (3, the tournament map's web view); the others, and the
 * else, wait in src/unbuilt/java/app/dispatch/MapLambda.kt.
 */
class MapLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            3 -> {
                // Each capture is force-unwrapped and cast, so a null or wrongly typed capture
                // throws here before any view is built; the capture order must match these casts.
                val composeScope          = firstCapture!! as CoroutineScope
                val vm                    = secondCapture!! as TournamentListViewModel
                val toolbarVisibilityState = thirdCapture!! as MutableState<Boolean>
                val pageReadyState        = fourthCapture!! as MutableState<TournamentResult?>
                val webViewHolder         = fifthCapture!! as MutableState<WebView?>

                // The argument must be a Context, or this cast throws ClassCastException.
                val ctx          = p1 as Context
                val assetDirList = ArrayList<Any?>()
                val appAssetsHandler = AssetsHandler(ctx)
                assetDirList.add(NamedPair("/assets/", appAssetsHandler))
                val assetPathHandlerList = ArrayList<Any?>()
                // Each (prefix, handler) pair becomes one PathMapping; with the single entry
                // above, the loader gets exactly one mapping, for "/assets/".
                for (assetDir in (assetDirList as ArrayList<NamedPair>)) {
                    val dirPath       = assetDir.first as String
                    val resourceHandler = assetDir.second as AssetsHandler
                    assetPathHandlerList.add(PathMapping(dirPath, resourceHandler))
                }
                val configuredAssetBuilder = AssetLoader(assetPathHandlerList)

                val newWebView = WebView(ctx)
                newWebView.getSettings().setJavaScriptEnabled(true)
                newWebView.getSettings().setDomStorageEnabled(true)
                newWebView.getSettings().setUseWideViewPort(true)
                newWebView.getSettings().setLoadWithOverviewMode(true)
                newWebView.setBackgroundColor(Color.parseColor("#0d0d0d"))
                WebView.setWebContentsDebuggingEnabled(false)
                newWebView.setWebChromeClient(MapChromeClient())
                newWebView.setWebViewClient(AssetWebViewClient(configuredAssetBuilder, composeScope, vm))

                val bridge = MapBridge(toolbarVisibilityState, pageReadyState, vm)
                // Page scripts see the bridge under the name Android; registering it before
                // loadUrl makes it available to the page that load brings in.
                newWebView.addJavascriptInterface(bridge, "Android")
                newWebView.loadUrl("https://appassets.androidplatform.net/assets/mapkit_map.html")

                // The holder state keeps this same instance for other readers, and the same view
                // is returned as the result.
                webViewHolder.value = newWebView
                return newWebView
            }
            else -> return Unit
        }
    }
}
