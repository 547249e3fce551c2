/*
 * Failure to process media, with a fixed message and no cause.
 */
package app.core;

public final class MediaProcessException extends MediaException
{
    public MediaProcessException()
    {
        super("Failed to process media", null);
    }
}
