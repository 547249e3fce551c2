package app.provider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w0_2;

/**
 * Uses the activity's lifecycle, default factory and extras, but keeps a private ViewModelStore so
 * its ViewModels are kept apart from the activity's.
 */
public final class ActivityStoreOwner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, u9.e_2, LifecycleOwner {
    public final e.o_2 activity;
    /**
     * Owned here; it is never cleared by this class.
     */
    public final ViewModelStore store = new ViewModelStore();

    public ActivityStoreOwner(e.o_2 componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final w0_2 c() {
        return this.activity.c();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final androidx.lifecycle.viewmodel.MutableCreationExtras d() {
        return this.activity.d();
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore f() {
        return this.store;
    }

    @Override
    public final u.e_2 h() {
        return (u.e_2) this.activity.v.e;
    }

    @Override
    public final v_2 i() {
        return this.activity.d;
    }
}
