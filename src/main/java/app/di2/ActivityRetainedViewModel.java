/*
 * A ViewModel that keeps an activity-retained component and a saved-state holder, and it survives
 * configuration changes as any ViewModel does. When the ViewModel is cleared, it fetches the
 * retained lifecycle through an entry point and dispatches the cleared event to it.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.EntryPointLookup;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.di.SecondaryComponent;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedViewModel extends ViewModel {
    public final SecondaryComponent componentHolder;
    public final SavedStateHandleHolder savedStateHandle;

    public ActivityRetainedViewModel(SecondaryComponent componentHolder, SavedStateHandleHolder savedStateHandle) {
        this.componentHolder = componentHolder;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final void onCleared() {
        SecondaryComponent component = (SecondaryComponent) (ActivityRetainedEntryPoint)
                EntryPointLookup.get(ActivityRetainedEntryPoint.class, componentHolder);
        // The lifecycle is obtained from lazyFactory each time rather than stored, and is cast to
        // RetainedLifecycleImpl so dispatchOnCleared can be called.
        RetainedLifecycleImpl lifecycle = (RetainedLifecycleImpl) component.lazyFactory.get();
        lifecycle.dispatchOnCleared();
    }
}
