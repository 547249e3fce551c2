package app.payload;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for the readable name app.payload.Payload: androidx.activity's PickVisualMediaRequest, its media type set as {@code screen}. */
public final class Payload {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType screen = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
