package dk;

/**
 * Shrunk name of Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (package-private in Hilt), which
 * hiltViewModel() looks up on the activity component; it hands on to Hilt's public wrapper of it.
 */
public interface g_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
