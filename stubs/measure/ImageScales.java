package measure;

import androidx.compose.ui.layout.ContentScale;

/** Stand-in for the readable name measure.ImageScales: ContentScale.Fit, Image's default scale. */
public final class ImageScales {
    public static final ContentScale DEFAULT = ContentScale.Companion.getFit();

    private ImageScales() {
    }
}
