/*
 * Builds two values on demand. The first is an upward-chevron vector in 24-unit coordinates,
 * created on first request and reused from a static field after that. The second is an Android
 * Bundle of Google ID sign-in request options, each set under a BUNDLE_KEY string.
 */
package app.media;

import androidx.compose.ui.graphics.vector.PathNode;
import android.os.Bundle;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import app.viewmodel.AnimationCleanup;
import java.util.ArrayList;

public abstract class ArrowUpIconAndBundles {
    public static ImageVector keyboardArrowUpIconCache;

    /**
     * Returns the cached vector when one is present. Otherwise it builds the vector, stores it in
     * keyboardArrowUpIconCache and returns it, so later calls skip the path work.
     */
    public static final ImageVector getKeyboardArrowUpIcon() {
        ImageVector existing = keyboardArrowUpIconCache;
        if (existing != null) {
            return existing;
        }
        ImageVectorBuilder b = new ImageVectorBuilder(
                "Filled.KeyboardArrowUp",
                24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96);
        kotlin.collections.EmptyList defaultPath = ImageVectorDefaults.DEFAULT;
        SolidColor fill = new SolidColor(ColorAlpha.Black);
        ArrayList list = new ArrayList<>(32);
        // Traced point by point: (7.41,15.41) to (12,10.83), a relative step to (16.59,15.41),
        // then to (18,14), up-left to (12,8), down-left to (6,14), and closed back to the start.
        // This gives a chevron whose tip is at (12,8).
        list.add(new PathNode.MoveTo(7.41f, 15.41f));
        list.add(new PathNode.LineTo(12.0f, 10.83f));
        list.add(new PathNode.RelativeLineTo(4.59f, 4.58f));
        list.add(new PathNode.LineTo(18.0f, 14.0f));
        list.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
        list.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
        list.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(b, list, 0, fill);
        return keyboardArrowUpIconCache = b.build();
    }

    /**
     * Starts from the bundle that createBundle returns for the server client id and a null nonce.
     * It then sets each remaining option to false or null: no authorized-account filter, no linked
     * service, no token deposition scopes, no verified phone number and no auto-select.
     */
    public static final Bundle buildGoogleIdRequestBundle(String serverClientId) {
        Bundle session = AnimationCleanup.createBundle(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId,
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null);
        session.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", false);
        session.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
        session.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null);
        session.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false);
        session.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false);
        return session;
    }

}
