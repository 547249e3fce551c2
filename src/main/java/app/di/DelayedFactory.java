/*
 * Each get() call returns a new RetainedLifecycleImpl; none is kept or reused.
 */
package app.di;

public final class DelayedFactory implements hk.c_2 {
    @Override // hk.c_2
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
