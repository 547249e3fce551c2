/*
 * Rejects media of a type that is not handled, carrying the caller's message and an optional
 * cause.
 */
package app.core;

public final class UnsupportedMediaTypeException extends MediaException
{
    public UnsupportedMediaTypeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public UnsupportedMediaTypeException(String message)
    {
        // Delegates with a null cause.
        this(message, null);
    }
}
