/*
 * Copies an input stream into an output stream in fixed-size chunks, reads a whole stream into a
 * byte array on top of that copy, and lazily builds and caches the filled edit vector icon.
 * readBytes sizes a growable in-memory buffer and hands it to copyTo, which does all the reading.
 */
package app.media;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
   /**
    * Cache for getEdit; null until the first call builds and stores the vector.
    */
   public static ImageVector editIcon;

   /**
    * Reads until read returns a negative value, writing each chunk and adding its length; a
    * 20000-byte stream read as 8192, 8192 and 3616 returns 20000. Neither stream is closed here.
    */
   public static final long copyTo(InputStream input, OutputStream out, int bufferSize) throws IOException {
      // A negative bufferSize throws NegativeArraySizeException here, before anything is read.
      byte[] buffer = new byte[bufferSize];
      int value = input.read(buffer);

      long bytesCopied;
      for(bytesCopied = 0L; value >= 0; value = input.read(buffer)) {
         out.write(buffer, 0, value);
         bytesCopied += (long)value;
      }

      return bytesCopied;
   }

   public static final ImageVector getEdit() {
      ImageVector cached = editIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.emptyPath;
         SolidColor fill = new SolidColor(ColorAlpha.defaultColor);
         io.sentry.j6_2 path = new io.sentry.j6_2(2);
         path.o(3.0F, 17.25F);
         path.r(21.0F);
         path.l(3.75F);
         path.m(17.81F, 9.94F);
         path.n(-3.75F, -3.75F).m(3.0F, 17.25F).g();
         path.o(20.71F, 7.04F);
         path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
         path.n(-2.34F, -2.34F);
         path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
         path.n(-1.83F, 1.83F);
         path.n(3.75F, 3.75F);
         path.n(1.83F, -1.83F);
         path.g();
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);
         editIcon = builder.build();
         cached = editIcon;
         return cached;
      }
   }

   public static final byte[] readBytes(InputStream input) throws IOException {
      // available only estimates the readable bytes, so it serves as a starting capacity of at
      // least 8192, and the buffer grows past it as needed.
      ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
      copyTo(input, buffer, 8192);
      return buffer.toByteArray();
   }
}
