package lifecycle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import koin.KoinScope;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Stand-in for the readable name lifecycle.ViewModelProviderKt, the Koin resolver of the screens written for Koin:
 * lifecycle-viewmodel-compose's viewModel(class, owner, key, factory, extras) with the scope's Hilt factory.
 */
public final class ViewModelProviderKt {
    private ViewModelProviderKt() {
    }

    public static ViewModel resolveViewModel(Class type, ViewModelStoreOwner owner, String key, KoinScope scope,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(type), owner, key, scope.factory, extras, composer, 0, 0);
    }
}
