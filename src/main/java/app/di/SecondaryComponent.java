/*
 * Holds the AppComponent it was built on and one factory of RetainedLifecycleImpl objects, a
 * DelayedFactory passed through hk.b.a in the constructor.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public final class SecondaryComponent implements app.di2.ActivityEntryPoint, app.di2.ActivityRetainedEntryPoint, GeneratedComponent {
    public final SecondaryComponent self = this;
    public final AppComponent appComponent;
    public final hk.c_2 lazyFactory;

    public SecondaryComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.lazyFactory = hk.b.a(new DelayedFactory());
    }
}
