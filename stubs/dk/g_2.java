package dk;

/**
 * Shrunk name of Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (package-private in Hilt);
 * the shrinker inlined its methods, so nothing is called on it.
 */
public interface g_2 {
}
