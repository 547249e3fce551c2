/*
 * Failure to upload media, with a fixed message and no cause.
 */
package app.core;

public final class MediaUploadException extends MediaException
{
    public MediaUploadException()
    {
        super("Failed to upload media", null);
    }
}
