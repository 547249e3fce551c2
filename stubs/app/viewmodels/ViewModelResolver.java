/*
 * Calls viewModel(..) with the given factory's factory field, or null without one.
 */
package app.viewmodels;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import factory.ViewModelFactory;

/** Stand-in for the readable name app.viewmodels.ViewModelResolver: lifecycle-viewmodel-compose's viewModel(..). */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModel resolve(Class modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory == null ? null : factory.factory, extras, composer, 0, 0);
    }
}
