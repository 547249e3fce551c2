/*
 * Source wrapper that counts bytes read from the delegate against an expected length, where -1
 * means unknown. It releases the exchange's connection with responseDone set once the body ends:
 * at end of stream, on reading exactly the expected count, on close, or at once for a zero length.
 * Errors also trigger the release and are rethrown as whatever releaseConnection returns.
 */
package app.net.exchange;

import java.io.IOException;
import java.net.ProtocolException;

import pm.e0_2;
import pm.g_2;
import pm.m_2;

public final class FixedLengthSource extends m_2 {
   public final Exchange exchange;
   public long bytesRead;
   public final long expectedLength;
   public boolean hasError;
   public boolean hasFinished;
   public boolean responseStarted;

   public FixedLengthSource(Exchange exchange, e0_2 source, long expectedLength) {
      super(source);
      source.getClass();
      this.exchange = exchange;
      this.expectedLength = expectedLength;
      this.responseStarted = true;
      if(expectedLength == 0L) {
         this.finishExchange((IOException)null);
      }

   }

   /**
    * hasError makes this run only once; a clean finish also clears responseStarted.
    */
   public final IOException finishExchange(IOException error) {
      if(!this.hasError) {
         this.hasError = true;
         if(error == null && this.responseStarted) {
            this.responseStarted = false;
         }

         error = this.exchange.releaseConnection(true, false, error);
      }

      return error;
   }

   @Override
   public void close() throws IOException {
      if(!this.hasFinished) {
         this.hasFinished = true;

         try {
            // The delegate is closed before the release, and if closing throws, the release
            // carries that error.
            super.close();
            this.finishExchange((IOException)null);
         } catch (IOException error) {
            throw this.finishExchange(error);
         }
      }

   }

   @Override
   public long read(g_2 sink, long byteCount) {
      try {
         sink.getClass();
         if(this.hasFinished) {
            p6.a_2.o("closed");
            return 0L;
         }

         long read;
         try {
            // the delegate throws IOException without declaring it
            if(false) {
               throw (IOException)null;
            }
            read = this.delegate().read(sink, byteCount);
            if(this.responseStarted) {
               this.responseStarted = false;
            }

            if(read == -1L) {
               this.finishExchange((IOException)null);
               return -1L;
            }
         } catch (IOException error) {
            throw this.finishExchange(error);
         }

         // Example: 100 expected, 90 read so far and 20 more gives 110 > 100, so ProtocolException
         // is thrown, caught below and routed through finishExchange. With -1, total never equals
         // expected, so only end of stream or close finishes the exchange.
         long total = this.bytesRead + read;
         long expected = this.expectedLength;

         try {
            if(expected != -1L && total > expected) {
               StringBuilder message = new StringBuilder();
               message.append("expected ");
               message.append(this.expectedLength);
               message.append(" bytes but received ");
               message.append(total);
               throw new ProtocolException(message.toString());
            }

            this.bytesRead = total;
            // Reaching the exact length finishes the exchange but still returns this read's count.
            if(total == expected) {
               this.finishExchange((IOException)null);
            }

            return read;
         } catch (IOException error) {
            throw this.finishExchange(error);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Throws a checked exception from a method that does not declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
