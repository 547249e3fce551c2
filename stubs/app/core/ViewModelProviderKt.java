package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Stand-in for the readable name app.core.ViewModelProviderKt (the subscription page's view-model lookup):
 * lifecycle-viewmodel-compose's viewModel(class, owner, key, factory, extras) with the Hilt factory it is handed.
 */
public final class ViewModelProviderKt {
    private ViewModelProviderKt() {
    }

    public static ViewModel resolveViewModel(Class type, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(type), owner, key, factory, extras, composer, 0, 0);
    }
}
