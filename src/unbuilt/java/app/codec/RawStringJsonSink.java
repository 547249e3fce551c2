/*
 * JSON sink that writes strings either quoted and escaped through the parent writeString or
 * appended raw, as quoteStrings selects.
 */
package app.codec;

import writer.JsonBufferWriter;

public final class RawStringJsonSink extends JsonValueSink {
   public final boolean quoteStrings;

   public RawStringJsonSink(JsonBufferWriter writer, boolean quoteStrings) {
      super(writer, 0);
      this.quoteStrings = quoteStrings;
   }

   @Override
   public final void writeString(String value) {
      if (this.quoteStrings) {
         super.writeString(value);
      } else {
         ((JsonBufferWriter) this.payload).append(value);
      }

   }
}
