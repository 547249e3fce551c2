/*
 * Unchecked exception for serialization failures; since it extends IllegalArgumentException,
 * existing handlers for that type also catch it.
 */
package serialization;

public class SerializationException extends IllegalArgumentException {

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public SerializationException(String message) {
        super(message);
    }
}
