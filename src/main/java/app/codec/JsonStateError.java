/*
 * JSON error subtype that only forwards its message to JsonError.
 */
package app.codec;

public final class JsonStateError extends JsonError {
   public JsonStateError(String message) {
      super(message);
   }
}
