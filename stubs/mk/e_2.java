package mk;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Stand-in under the shrunk name mk.e_2 (androidx.lifecycle.viewmodel.compose.ViewModelKt). */
public final class e_2 {
    private e_2() {
    }

    /** viewModel(modelClass, owner, key, factory, extras). */
    public static <VM extends ViewModel> VM c(Class<VM> modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
                                              CreationExtras extras, Composer composer) {
        // Defaults mask 0: no argument falls back to viewModel's own default.
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }
}
