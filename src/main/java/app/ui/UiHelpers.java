package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import result.ResultCompanion;
import result.Results;

/** Built half of UiHelpers: openUrl (the tournament event details' links); the sync icon waits in src/unbuilt. */
public abstract class UiHelpers {
    // Opens the URL in a new task; any failure is ignored.
    public static final void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The flag is needed when the context is not an activity, for example an application
        // context; without it the start call can throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // An unparseable URL or a missing handler app is caught here, so the call never propagates
        // an exception.
        try {
            ResultCompanion success = Results.companion;
            context.startActivity(intent);
        } catch (Throwable error) {
            ResultCompanion failure = Results.companion;
        }
    }
}
