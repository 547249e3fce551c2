/*
 * Suspension frame for JsonBufferWriter.readObject. Its fields keep the resumed result, state bits
 * and working values across a suspension. invokeSuspend stores the result and calls readObject
 * again with this frame, so the read continues where it stopped.
 */
package app.codec;

import java.util.LinkedHashMap;

import coroutines.Resumable;
import coroutines.SuspendFrame;
import runtime.RecursiveScope;
import writer.JsonBufferWriter;

public final class ResumableContinuation extends SuspendFrame {
   public Object result;
   public int stateBits;
   public final JsonBufferWriter outer;
   public JsonBufferWriter buffer;
   public LinkedHashMap entries;
   public String key;
   public RecursiveScope encoder;

   public ResumableContinuation(JsonBufferWriter outer, Resumable completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the frame as resumed before re-entering the suspended read.
      this.stateBits |= Integer.MIN_VALUE;
      return JsonBufferWriter.readObject(this.outer, null, this);
   }
}
