package avatar;

import androidx.compose.ui.layout.ContentScale;

/**
 * Stand-in under the shrunk name avatar.AvatarModifiers (a field of ContentScale.Companion), called
 * members only: the scale of an image laid out to fill the width (LabelComposable's fillMaxWidth image).
 */
public final class AvatarModifiers {
    private AvatarModifiers() {
    }

    public static final ContentScale contentScale = ContentScale.Companion.getFillWidth();
}
