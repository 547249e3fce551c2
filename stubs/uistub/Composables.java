package uistub;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The composable calls behind the shrunk holders in stubs/ (i1.d_2, c1.s_2 …), written in Java
 * so that they take the composer the way the calling code passes it.
 */
public final class Composables {
    private Composables() {
    }

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        // No colour filter can be given: null is passed and bit 64 marks that parameter as
        // defaulted, so Image always draws without one.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                defaults | 64);
    }

    public static void image(ImageBitmap bitmap, Modifier modifier, ContentScale contentScale, Composer composer,
            int changed, int defaults) {
        // contentDescription is always null here, so this bitmap image carries no description for
        // accessibility services.
        ImageKt.Image(Painters.bitmap(bitmap), null, modifier, null, contentScale, 0.0F, null, composer, changed,
                (defaults & 127) | 64);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static WindowInsetsHolder currentInsets(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
