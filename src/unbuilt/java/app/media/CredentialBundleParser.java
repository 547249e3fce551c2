/*
 * Turns a Bundle of Google ID sign-in results into a GoogleIdCredential, reading each field by its
 * BUNDLE_KEY string.
 */
package app.media;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import app.credentials.BundleCompat;
import app.credentials.GoogleIdCredential;
import app.errors.CredentialException;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Objects;

public abstract class CredentialBundleParser {
    public static ImageVector iconCache;

    public static GoogleIdCredential parseCredential(Bundle data) {
        try {
            String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // From API 33 the URI comes through BundleCompat.getParcelableUri. Earlier releases
            // use the older untyped getParcelable with a cast, which fails if the stored value is
            // not a Uri.
            Uri profilePictureUri = Build.VERSION.SDK_INT >= 33 ? (Uri) BundleCompat.getParcelableUri(data) : (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            // The id and the id token are required, and a missing one makes requireNonNull throw.
            // The other five fields may be null.
            return new GoogleIdCredential(Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName, familyName, givenName, profilePictureUri, phoneNumber);
        } catch (Exception e) {
            // Any failure inside the try, such as a missing required key or a wrong parcelable
            // type, is rethrown wrapped in CredentialException.
            throw new CredentialException(e);
        }
    }
}
