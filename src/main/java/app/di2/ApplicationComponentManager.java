/*
 * Lazily builds one AppComponent for the application. It uses double-checked locking on lock with
 * a volatile field, so concurrent first calls build only one component and every later call gets
 * the same one.
 */
package app.di2;

import com.zalnemex.pokerx.PokerXApplication;

import app.di.AppComponent;
import app.hilt.ApplicationHolder;
import app.module.ContextModule;
import app.provider2.ValueProvider;

public final class ApplicationComponentManager implements ValueProvider {
    public volatile AppComponent component;
    public final Object lock = new Object();
    public final ApplicationHolder holder;

    public ApplicationComponentManager(ApplicationHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object provideValue() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    PokerXApplication context;
                    // holder.application must be a PokerXApplication, or the first call throws
                    // ClassCastException.
                    context = ((PokerXApplication) holder.application);
                    ContextModule module = new ContextModule();
                    // The context is set on the module before AppComponent is constructed from it.
                    module.context = context;
                    this.component = new AppComponent(module);
                }
            }
        }
        return this.component;
    }
}
