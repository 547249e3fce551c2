package hk;

/** Shrunk name of dagger.internal.Provider, the provider type of the generated components. */
public interface c_2<T> extends dagger.internal.Provider<T> {
}
