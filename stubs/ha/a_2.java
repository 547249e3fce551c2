package ha;

import android.content.Context;
import java.net.URLConnection;

/**
 * Stand-in under the shrunk name ha.a_2 for androidx.webkit's AssetHelper: the context whose assets are opened, and
 * the MIME type a path is answered with.
 */
public final class a_2 {
    /**
     * Unlike webkit's AssetHelper, this stub has no openAsset method.
     */
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    /** The MIME type guessed from the file name; text/plain when it is not known. */
    public static String b(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null ? type : "text/plain";
    }
}
