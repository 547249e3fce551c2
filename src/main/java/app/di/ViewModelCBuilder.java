/*
 * Holds the per-view-model input that Hilt's ViewModelComponentBuilder contract supplies. build
 * combines it with the two parent components into a ViewModelComponent. Callers are expected to
 * call savedStateHandle, then build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds a ViewModelComponent for one view model, as HiltViewModelFactory asks: the saved-state handle, then build. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final SecondaryComponent secondaryComponent;
    /**
     * This field stays null until savedStateHandle is called. If build runs first, the component
     * receives a null handle.
     */
    public SavedStateHandle handle;

    public ViewModelCBuilder(AppComponent appComponent, SecondaryComponent secondaryComponent) {
        this.appComponent = appComponent;
        this.secondaryComponent = secondaryComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.handle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle argument is not stored. Returning this keeps chained builder calls
        // working.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(appComponent, secondaryComponent, handle);
    }
}
