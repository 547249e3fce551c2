/*
 * Second JSON error subtype, likewise forwarding only its message to JsonError.
 */
package app.codec;

public final class JsonSyntaxError extends JsonError {
   public JsonSyntaxError(String message) {
      super(message);
   }
}
