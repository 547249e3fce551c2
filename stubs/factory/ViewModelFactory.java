package factory;

import androidx.lifecycle.ViewModelProvider;

/** Stand-in for the readable name factory.ViewModelFactory: the view-model factory hiltViewModel() creates for its owner. */
public final class ViewModelFactory {
    public final ViewModelProvider.Factory factory;

    public ViewModelFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
