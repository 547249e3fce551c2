/*
 * Builds and caches the dependency component for one MainActivity. provideValue creates it at most
 * once, using double-checked locking on lock. The volatile field makes the built component visible
 * to other threads. createComponent requires the Application to implement ValueProvider. It then
 * looks up an entry point through builderHolder and pairs that entry point's app and self
 * components into a FeatureFlagsProvider.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.di.AppComponent;
import app.di.FeatureFlagsProvider;
import app.di.SecondaryComponent;
import app.provider2.ValueProvider;

import com.google.android.gms.internal.measurement.EntryPointLookup;
import com.zalnemex.pokerx.MainActivity;

public final class ActivityComponentManager implements ValueProvider {
    public final MainActivity activity;
    public final ActivityViewModelHolder builderHolder;
    public volatile FeatureFlagsProvider component;
    public final Object lock = new Object();
    public SavedStateHandleHolder componentBuilder;

    public ActivityComponentManager(MainActivity activity) {
        this.activity = activity;
        this.builderHolder = new ActivityViewModelHolder(activity, activity);
    }

    public final FeatureFlagsProvider createComponent() {
        Activity activity = this.activity;
        Application application = activity.getApplication();
        if (!(application instanceof ValueProvider)) {
            // The message depends on the Application class. When it is exactly
            // android.app.Application, the message points to the manifest's android:name
            // attribute. Otherwise it names the class that was found.
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    (Application.class.equals(activity.getApplication().getClass())
                            ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                            : "Found: " + activity.getApplication().getClass()));
        }
        SecondaryComponent entryPoint = (SecondaryComponent) (ActivityEntryPoint)
                EntryPointLookup.get(ActivityEntryPoint.class, builderHolder);
        AppComponent appComponent = entryPoint.appComponent;
        SecondaryComponent secondary = entryPoint.self;
        return new FeatureFlagsProvider(appComponent, secondary);
    }

    @Override
    public final Object provideValue() {
        // The check outside the lock lets calls after the first return without locking. The second
        // check inside the lock stops two threads that both saw null from each building a
        // component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }
}
