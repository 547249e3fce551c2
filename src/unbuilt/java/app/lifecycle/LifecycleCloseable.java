/*
 * A Closeable that is also a lifecycle observer and an ApiModule, so a lifecycle it is registered
 * with closes it on destroy.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import modules.ApiModule;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, ApiModule {

    /**
     * This close() drops the IOException declared by Closeable, so implementations cannot throw
     * that checked exception.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();

}
