/*
 * JSON sink that prints byte, short, int and long values as unsigned decimals, quoted through
 * writeString or bare through writeRaw as quoteOutput selects. Bytes and shorts are masked to
 * their width before formatting, while ints and longs use the JDK's unsigned string conversions.
 */
package app.codec;

import runtime.UnsignedByte;
import runtime.UnsignedByteCodec;
import runtime.UnsignedInt;
import runtime.UnsignedIntCodec;
import runtime.UnsignedLong;
import runtime.UnsignedLongCodec;
import runtime.UnsignedShort;
import runtime.UnsignedShortCodec;
import writer.JsonBufferWriter;

public final class UnsignedJsonSink extends JsonValueSink {
   public final boolean quoteOutput;

   public UnsignedJsonSink(JsonBufferWriter writer, boolean quoteOutput) {
      super(writer, 0);
      this.quoteOutput = quoteOutput;
   }

   @Override
   public final void writeByte(byte value) {
      if (this.quoteOutput) {
         UnsignedByte companion = UnsignedByteCodec.companion;
         // Masking undoes sign extension, keeping 0 to 255; e.g. byte -1 becomes 255.
         String text = Integer.toString(value & 255);
         this.writeString(text);
      } else {
         UnsignedByte companion = UnsignedByteCodec.companion;
         String text = Integer.toString(value & 255);
         this.writeRaw(text);
      }

   }

   @Override
   public final void writeShort(short value) {
      if (this.quoteOutput) {
         UnsignedShort companion = UnsignedShortCodec.companion;
         // The 0xFFFF mask turns short -1 into 65535.
         String text = Integer.toString(value & '\uffff');
         this.writeString(text);
      } else {
         UnsignedShort companion = UnsignedShortCodec.companion;
         String text = Integer.toString(value & '\uffff');
         this.writeRaw(text);
      }

   }

   @Override
   public final void writeInt(int value) {
      if (this.quoteOutput) {
         UnsignedInt companion = UnsignedIntCodec.companion;
         // Integer.toUnsignedString reads -1 as 4294967295.
         String text = Integer.toUnsignedString(value);
         this.writeString(text);
      } else {
         UnsignedInt companion = UnsignedIntCodec.companion;
         String text = Integer.toUnsignedString(value);
         this.writeRaw(text);
      }

   }

   @Override
   public final void writeLong(long value) {
      if (this.quoteOutput) {
         UnsignedLong companion = UnsignedLongCodec.companion;
         // Long -1 prints as 18446744073709551615.
         String text = Long.toUnsignedString(value);
         this.writeString(text);
      } else {
         UnsignedLong companion = UnsignedLongCodec.companion;
         String text = Long.toUnsignedString(value);
         this.writeRaw(text);
      }

   }
}
