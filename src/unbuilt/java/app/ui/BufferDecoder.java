package app.ui;

import java.nio.ByteBuffer;

import decoded.DecodedData;
import input.InputBuffer;
import util.Checks;

/**
 * Decoder base that hands the input's ByteBuffer to a subclass.
 */
public abstract class BufferDecoder {

   /**
    * Requires a buffer at position 0 backed by an accessible array with offset 0, so subclasses
    * may index the backing array directly.
    */
   public DecodedData decode(InputBuffer payload) {
      ByteBuffer data = payload.data;
      // A sliced or direct buffer fails this check before the subclass sees it.
      Checks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
      return decodeBuffer(payload, data);
   }

   public abstract DecodedData decodeBuffer(InputBuffer payload, ByteBuffer data);
}
