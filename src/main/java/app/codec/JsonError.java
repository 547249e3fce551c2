/*
 * Common parent for the JSON state and syntax errors, carrying only a message.
 */
package app.codec;

import serialization.SerializationException;

public class JsonError extends SerializationException {
   public JsonError(String message) {
      super(message);
   }
}
