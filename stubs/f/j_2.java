package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import app.nav.Sink;
import app.payload.Payload;

/** Stand-in under the shrunk name f.j_2 (activity-compose's ManagedActivityResultLauncher): launches the picker request with its media type. */
public final class j_2 extends Sink {
    private final ActivityResultLauncher<PickVisualMediaRequest> launcher;

    public j_2(ActivityResultLauncher<PickVisualMediaRequest> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Payload request) {
        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(request.screen).build());
    }
}
