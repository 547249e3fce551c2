/*
 * A value type whose instances are all equal: equals accepts any instance of the class, hashCode
 * returns a constant to stay consistent with that, and toString reports fixed settings.
 */
package app.ui;

public final class MlKitLoggingOptions {

  public MlKitLoggingOptions() {
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this || obj instanceof MlKitLoggingOptions;
  }

  @Override
  public final int hashCode() {
    return 1269983555;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
  }
}
