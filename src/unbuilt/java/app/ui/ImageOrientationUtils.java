package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import errors.ExceptionFactory;
import exif.ExifReader;

/**
 * Decodes image data and rotates the bitmap upright according to the EXIF orientation tag.
 */
public abstract class ImageOrientationUtils {

    /**
     * Decodes the first {@code length} bytes of the image data and applies the EXIF rotation.
     * Fails with "Could not decode image data" when the bytes cannot be decoded.
     *
     * @param length the number of bytes to decode.
     * @param bytes  the encoded image.
     * @return the bitmap with the correct orientation.
     */
    public static Bitmap decodeUprightBitmap(int length, byte[] bytes) throws IOException {
        // Only the first length bytes are decoded, so length must not exceed bytes.length.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0 /* offset */, length, null /* options */);
        if (bitmap == null) {
            throw ExceptionFactory.withMessage(new IllegalStateException(), "Could not decode image data");
        }
        ExifReader exif;
        // EXIF is read from the whole array, not just the first length bytes. The stream is closed
        // on exit, and IOException propagates.
        try (InputStream stream = new ByteArrayInputStream(bytes)) {
            exif = new ExifReader(stream);
        }

        int output;
        // The value 1 is passed together with the tag name. Cases pair up by angle: 3 and 4 give
        // 180, 6 and 7 give 90, and 5 and 8 give 270.
        switch(exif.getInt(1, "Orientation")) {
            case 3:
            case 4:
                output = 180;
                break;
            case 5:
            case 8:
                output = 270;
                break;
            case 6:
            case 7:
                output = 90;
                break;
            // Values 1 and 2, and anything outside 3 to 8, leave the bitmap unrotated.
            default:
                output = 0;
        }

        if (output != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(output);
            // For 90 and 270, the new bitmap's width and height are swapped; a 4000x3000 source
            // becomes 3000x4000.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }

        return bitmap;
    }
}
