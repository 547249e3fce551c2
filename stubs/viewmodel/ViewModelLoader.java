package viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import factory.ViewModelFactory;
import kotlin.jvm.JvmClassMappingKt;

/** Stand-in for the readable name viewmodel.ViewModelLoader: lifecycle-viewmodel-compose's viewModel(class, owner, key, factory, extras). */
public final class ViewModelLoader {
    private ViewModelLoader() {
    }

    public static ViewModel get(Class type, ViewModelStoreOwner owner, String key, ViewModelFactory factory, CreationExtras extras,
            Composer composer) {
        // A null factory throws here, although viewModel() itself accepts null for the default.
        return ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(type), owner, key, factory.factory, extras, composer, 0, 0);
    }
}
