package dk;

/** Shrunk name of Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint, which the view-model component serves. */
public interface e_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
