/*
 * Holds two unrelated helpers. The first doubles a 16-byte block over GF(2^128) by shifting it
 * left one bit and conditionally reducing it. The second builds a left-arrow vector icon on first
 * request and keeps it in the static field, so later calls return that same instance.
 */
package app.media;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import errors.Logger2;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class AutoMirroredIcons {
    public static ImageVector cachedIcon;

    // Doubles a 16-byte block in GF(2^128), folding the carry back in with 0x87.
    public static byte[] gfDouble(byte[] value) {
        byte[] doubled = null;
        if (value.length == 16) {
            doubled = new byte[16];
            for (int index = 0; index < 16; index++) {
                // Shifts each byte left one bit, and the mask drops the bit pushed out of the
                // byte.
                byte b = (byte) ((value[index] << 1) & 254);
                doubled[index] = b;
                if (index < 15) {
                    // Byte 0 is most significant, so each byte takes the top bit of the next byte
                    // as its new low bit; the last byte has no next byte.
                    doubled[index] = (byte) (b | ((byte) (((value[index + 1] >> 7) & 1) & 255)));
                }
            }
            // The arithmetic shift gives -1 when byte 0's top bit is set and 0 otherwise, so the
            // mask yields 0x87 or 0.
            doubled[15] = (byte) (doubled[15] ^ (((byte) ((value[0] >> 7) & 135)) & 255));
        } else {
            Logger2.fail("value must be a block.");
        }
        // For any length other than 16, null is returned if Logger2.fail returns.
        return doubled;
    }

    public static final ImageVector getKeyboardArrowLeft() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        EmptyList defaultPath = ImageVectorDefaults.defaultPath;
        SolidColor solidColor = new SolidColor(ColorAlpha.DEFAULT_COLOR);
        ArrayList arrayList = new ArrayList(32);
        // Trace: start at (15.41, 16.59), go to the tip at (10.83, 12), go up to (15.41, 7.41),
        // then to (14, 6), back to (8, 12), down to (14, 18), and return to the start.
        arrayList.add(new PathNode.MoveTo(15.41f, 16.59f));
        arrayList.add(new PathNode.LineTo(10.83f, 12.0f));
        arrayList.add(new PathNode.RelativeLineTo(4.58f, -4.59f));
        arrayList.add(new PathNode.LineTo(14.0f, 6.0f));
        arrayList.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
        arrayList.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        arrayList.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
        arrayList.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor);
        ImageVector built = imageVectorBuilder.build();
        cachedIcon = built;
        return built;
    }
}
