/*
 * Composable content lambda that draws an image loaded from the stored resource index, filling the
 * available width. The stored text is passed with the image to BackgroundKt.drawImage, together
 * with AvatarModifiers.contentScale.
 */
package app.ui.profile;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import avatar.AvatarModifiers;
import app.callbacks.BackgroundKt;
import functions.ComposableFunction3;
import androidx.compose.ui.graphics.painter.Painter;
import app.ui.ImageResourceLoader;

import kotlin.Unit;

public final class LabelComposable implements ComposableFunction3 {
    public final String text;
    public final int index;

    public LabelComposable(int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String labelText = (String) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        int explicitChanged = changedFlags & 1;
        // The first argument is false only when the flag word has bit 4 set and bit 0 clear: 16
        // gives false, while 17 and 0 give true. The composer then decides whether the body runs.
        boolean shouldExecute = composer.shouldExecute((changedFlags & 17) != 16, explicitChanged);
        if (shouldExecute) {
            String str = text;
            Painter painter = ImageResourceLoader.loadPainter(index, composer, 0);
            Modifier fillWidth = androidx.compose.foundation.layout.b.c;
            BackgroundKt.drawImage(painter, str, fillWidth, null, AvatarModifiers.contentScale, 0.0F, composer, 24968, 104);
        } else {
            // Skipping moves the composer past this group without loading the painter or drawing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
