package ek;

/**
 * Shrunk name of a Hilt entry-point interface of the application component (the builder entry point
 * for the activity-retained component); the shrinker inlined its method, so nothing is called on it.
 */
public interface c_2 {
}
