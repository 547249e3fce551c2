/*
 * Declares three job callbacks: Intent handling, an int-keyed running check, and a stop notice
 * carrying JobParameters.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    void handleIntent(Intent intent);

    boolean isJobRunning(int i);

    void onStopJob(JobParameters jobParameters);
}
