package app.screens;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for the readable name app.screens.ScreenConstantsA: PickVisualMedia.ImageAndVideo. */
public final class ScreenConstantsA {
    private ScreenConstantsA() {
    }

    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
