/*
 * Failure to load media, with a fixed message and no cause.
 */
package app.core;

public final class MediaLoadFailedException extends MediaException
{
    public MediaLoadFailedException()
    {
        super("Failed to load media", null);
    }
}
