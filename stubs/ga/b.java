package ga;

/**
 * Stand-in under the shrunk name ga.b for androidx.webkit's WebViewAssetLoader.PathMatcher: an https request for
 * {@link #a} whose path starts with {@link #b} is answered by {@link #c}.
 */
public final class b {
    /** The loader's default domain, which the map page's address names. */
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    public final String a;
    public final String b;
    public final a_2 c;

    /**
     * Takes any path, whereas webkit's PathMatcher requires a leading and trailing slash.
     */
    public b(String authority, String path, a_2 handler) {
        this.a = authority;
        this.b = path;
        this.c = handler;
    }

    /** A matcher on the default domain, as the loader's builder makes one for each path added. */
    public b(String path, a_2 handler) {
        this(DEFAULT_DOMAIN, path, handler);
    }
}
