/*
 * Base for the media upload failures; getErrorStringId maps each concrete subclass to the string
 * resource shown for that failure.
 */
package app.core;

import com.zalnemex.pokerx.R;

import me.pushy.sdk.lib.jackson.databind.introspect.a_2;

public abstract class MediaException extends Exception
{
    /**
     * Tests the four known subclasses in turn and returns the first matching resource. Any other
     * subclass runs the a_2.d() call and then returns 0, which is not a valid resource id.
     */
    public final int getErrorStringId()
    {
        if (this instanceof UnsupportedMediaTypeException) {
            return R.string.MediaUpload_ErrorUnsupportedMediaType;
        } else if (this instanceof MediaLoadFailedException) {
            return R.string.MediaUpload_ErrorLoadingMedia;
        } else if (this instanceof MediaProcessException) {
            return R.string.MediaUpload_ErrorProcessingMedia;
        } else if (this instanceof MediaUploadException) {
            return R.string.MediaUpload_ErrorUploadingMedia;
        } else {
            a_2.d();
            return 0;
        }
    }

    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
