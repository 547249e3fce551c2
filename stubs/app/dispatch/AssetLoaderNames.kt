package app.dispatch

/**
 * The names MapLambda builds the map's asset loader by (androidx.webkit's WebViewAssetLoader.Builder, lowered): the
 * assets path handler, the (path, handler) pair the builder keeps, the path matcher and the loader.
 */
typealias AssetsHandler = ga.a_2
typealias NamedPair = Pair<Any?, Any?>
typealias PathMapping = ga.b
typealias AssetLoader = ga.c_2
