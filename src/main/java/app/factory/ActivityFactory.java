package app.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.AppComponent;
import app.di.SecondaryComponent;
import app.di2.ActivityRetainedViewModel;

import com.google.android.gms.internal.measurement.EntryPointLookup;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Makes the retained view model that holds an activity's retained component: a new
 * SecondaryComponent of the application component, with the saved-state holder of the extras.
 */
public final class ActivityFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final int kind;

    public ActivityFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        SavedStateHandleHolder holder = new SavedStateHandleHolder(extras);
        AppComponent appComponent = (AppComponent) EntryPointLookup.get(ek.c_2.class, context.getApplicationContext());
        return (T) new ActivityRetainedViewModel(new SecondaryComponent(appComponent), holder);
    }
}
