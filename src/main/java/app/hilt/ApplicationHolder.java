package app.hilt;

import android.app.Application;

/** The application whose component ApplicationComponentManager builds (Hilt's component supplier). */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
