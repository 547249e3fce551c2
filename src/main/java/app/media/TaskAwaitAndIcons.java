/*
 * Supplies one lazily built vector named Filled.EmojiEvents, in 24-unit coordinates with a black
 * fill. It is kept in a static field, so every call after the first returns the same instance.
 */
package app.media;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

// The built half of TaskAwaitAndIcons (the rest, the task await, waits in src/unbuilt): the trophy icon the preflop chart's setup header shows for tournament setups.
public abstract class TaskAwaitAndIcons {
    /**
     * Null until the first getEmojiEventsIcon call completes; after that it holds the built
     * vector.
     */
    public static ImageVector emojiEventsIconCache;

    /**
     * The cache is read into a local once, so the null check and the returned value see the same
     * reference.
     */
    public static final ImageVector getEmojiEventsIcon() {
        ImageVector existing = emojiEventsIconCache;
        if (existing != null) {
            return existing;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.EmojiEvents", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.EmptyList defaultPath = ImageVectorDefaults.DEFAULT;
        SolidColor fill = new SolidColor(ColorAlpha.Black);
        // Every drawing call below goes to this one helper, so the whole outline reaches the
        // builder as a single path with a single fill.
        io.sentry.j6_2 path = new io.sentry.j6_2(2);
        path.o(19.0f, 5.0f);
        path.l(-2.0f);
        path.r(3.0f);
        path.k(7.0f);
        path.s(2.0f);
        path.k(5.0f);
        path.h(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f);
        path.s(1.0f);
        path.i(0.0f, 2.55f, 1.92f, 4.63f, 4.39f, 4.94f);
        path.i(0.63f, 1.5f, 1.98f, 2.63f, 3.61f, 2.96f);
        path.r(19.0f);
        path.k(7.0f);
        path.s(2.0f);
        path.l(10.0f);
        path.s(-2.0f);
        path.l(-4.0f);
        path.s(-3.1f);
        path.i(1.63f, -0.33f, 2.98f, -1.46f, 3.61f, -2.96f);
        path.h(19.08f, 12.63f, 21.0f, 10.55f, 21.0f, 8.0f);
        path.r(7.0f);
        path.h(21.0f, 5.9f, 20.1f, 5.0f, 19.0f, 5.0f);
        path.g();
        path.o(5.0f, 8.0f);
        path.r(7.0f);
        path.l(2.0f);
        path.s(3.82f);
        path.h(5.84f, 10.4f, 5.0f, 9.3f, 5.0f, 8.0f);
        path.g();
        path.o(19.0f, 8.0f);
        path.i(0.0f, 1.3f, -0.84f, 2.4f, -2.0f, 2.82f);
        path.r(7.0f);
        path.l(2.0f);
        path.r(8.0f);
        path.g();
        ImageVectorBuilder.addPath(builder, path.a, 0, fill);
        // The cache is written only after build returns, so an exception during the build leaves
        // it null and the next call tries again.
        ImageVector build = builder.build();
        emojiEventsIconCache = build;
        return build;
    }
}
