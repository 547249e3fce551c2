package app.provider2;

/**
 * Single-method value source; the return is untyped, so callers cast. It is Hilt's generated
 * component manager, whose component generatedComponent() hands out.
 */
public interface ValueProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
   Object provideValue();

   @Override
   default Object generatedComponent() {
      return provideValue();
   }
}
