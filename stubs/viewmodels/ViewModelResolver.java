package viewmodels;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import koin.KoinScope;

/** Stand-in for the readable name viewmodels.ViewModelResolver: lifecycle-viewmodel-compose's viewModel(..). */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModel resolve(Class modelClass, ViewModelStoreOwner owner, String key, KoinScope scope, CreationExtras extras,
            Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key,
                scope == null ? null : scope.factory, extras, composer, 0, 0);
    }
}
