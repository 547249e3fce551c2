/*
 * Supplies a ViewModel owner for a ComponentActivity that keeps its own ViewModelStore but
 * forwards the default factory, creation extras, saved-state registry and lifecycle to the wrapped
 * activity. ViewModels resolved through an instance are therefore built with the activity's
 * factory and follow its lifecycle, yet they live in a store separate from the activity's own.
 */
package app.provider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ActivityStoreOwner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, LifecycleOwner {
    public final ComponentActivity activity;
    /**
     * A fresh, empty store is made per instance, so two owners over the same activity hold
     * separate ViewModel stores.
     */
    public final ViewModelStore store = new ViewModelStore();

    public ActivityStoreOwner(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Forwarded rather than overridden, so ViewModels placed in this owner's store are still
        // built by the activity's factory.
        return this.activity.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        return this.store;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.activity.getSavedStateRegistry();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.activity.getLifecycle();
    }
}
