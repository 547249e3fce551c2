/*
 * Receives activity lifecycle callbacks from the Application and forwards only resume and pause,
 * of any activity, to an ActivityTracker. The other callbacks only reject a null activity. The
 * tracker does not learn which activity changed, only that one did.
 */
package app.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks
{
    public final ActivityTracker pauseResumeHandler;

    public ActivityLifecycleObserver(ActivityTracker pauseResumeHandler)
    {
        // A null tracker is rejected at construction, so the callbacks below can use it without
        // checking.
        if (pauseResumeHandler == null) throw new NullPointerException("pauseResumeHandler");
        this.pauseResumeHandler = pauseResumeHandler;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        if (activity == null) throw new NullPointerException("activity");
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        if (activity == null) throw new NullPointerException("activity");
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        if (activity == null) throw new NullPointerException("activity");
        // Fires for every activity, so the tracker gets one call per resume of any screen.
        this.pauseResumeHandler.onResumed();
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        if (activity == null) throw new NullPointerException("activity");
        // Fires for every activity, so the tracker gets one call per pause of any screen.
        this.pauseResumeHandler.onPaused();
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        if (activity == null) throw new NullPointerException("activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
        if (activity == null) throw new NullPointerException("activity");
        // outState must be non-null as well.
        if (outState == null) throw new NullPointerException("outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        if (activity == null) throw new NullPointerException("activity");
    }
}
