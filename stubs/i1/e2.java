package i1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in under the shrunk name i1.e2 (androidx.compose.foundation.layout.RowKt). */
public final class e2 {
    private e2() {
    }

    /** rowMeasurePolicy. */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The app's network image (a URL drawn to fill the modifier with the content scale), through Coil's AsyncImage. */
    public static void a(String url, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        // The changed and defaults words are ignored here, and the image always gets no content
        // description.
        i1.NetworkImage.show(url, modifier, contentScale, composer);
    }
}
