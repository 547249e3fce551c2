package app.provider2;

/**
 * Single-method value source; the return is untyped, so callers cast.
 */
public interface ValueProvider {
   Object provideValue();
}
