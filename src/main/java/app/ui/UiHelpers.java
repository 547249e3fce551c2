/*
 * Holds two UI helpers that share no state. One hands a URL string to the system as a view intent.
 * The other assembles a 24 by 24 filled vector icon once and keeps it in a static field, so later
 * calls reuse it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import result.ResultCompanion;
import result.Results;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

/** UiHelpers: openUrl (the tournament event details' links) and the sync icon. */
public abstract class UiHelpers {
    // Opens the URL in a new task; any failure is ignored.
    public static final void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The new-task flag is needed because the caller may pass a context that is not an
        // activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Catching Throwable means every failure, including no installed app able to handle the
        // URL, returns normally with no signal to the caller.
        try {
            ResultCompanion success = Results.companion;
            context.startActivity(intent);
        } catch (Throwable error) {
            ResultCompanion failure = Results.companion;
        }
    }

    public static ImageVector syncIcon;

    // Builds the sync icon on first use and caches it.
    public static final ImageVector getSyncIcon() {
        // A stored vector is returned as it is, so the builder below runs only while the field is
        // null.
        ImageVector cached = syncIcon;
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Sync",
                24.0f, 24.0f, 24.0f, 24.0f,
                0L,
                0,
                false,
                96
        );

        kotlin.collections.EmptyList defaultBrush = ImageVectorDefaults.defaultPathData;
        SolidColor fill = new SolidColor(ColorAlpha.defaultFill);

        j6_2 path = StringUtils.newPath(12.0f, 4.0f, 12.0f, 1.0f);
        path.m(8.0f, 5.0f);
        path.n(4.0f, 4.0f);

        path.m(12.0f, 6.0f);
        path.i(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        path.i(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
        path.n(1.46f, 1.46f);
        path.h(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
        path.i(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
        path.g();

        path.o(12.0f, 18.0f);
        path.i(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        path.i(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
        path.m(5.24f, 7.74f);
        path.h(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
        path.i(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        path.s(3.0f);
        path.n(4.0f, -4.0f);
        path.n(-4.0f, -4.0f);
        path.s(3.0f);
        path.g();

        // Only path.a reaches the builder, filled with the solid colour made from
        // ColorAlpha.defaultFill.
        ImageVectorBuilder.addPath(builder, path.a, 0, fill);

        ImageVector result = builder.build();
        // Storing the vector before returning it makes later calls hand back this same instance.
        syncIcon = result;
        return result;
    }
}
