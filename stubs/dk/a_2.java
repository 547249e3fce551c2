package dk;

/**
 * Shrunk name of Hilt's DefaultViewModelFactories.ActivityEntryPoint, the entry point the activity
 * component serves; the shrinker inlined its factory method into MainActivity.
 */
public interface a_2 {
}
