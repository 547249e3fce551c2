package app.screens;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for the readable name app.screens.ScreenConstantsB: PickVisualMedia.ImageOnly. */
public final class ScreenConstantsB {
    private ScreenConstantsB() {
    }

    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
}
