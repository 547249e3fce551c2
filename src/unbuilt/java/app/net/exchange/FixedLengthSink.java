/*
 * Sink wrapper that forwards writes to a delegate while counting bytes against an expected length,
 * where -1 means no limit. Writing past the limit or closing short of it throws ProtocolException.
 * Delegate failures and the final close go through handleError, which releases the exchange's
 * connection with requestDone set, but only on its first call.
 */
package app.net.exchange;

import java.io.IOException;
import java.net.ProtocolException;

import pm.c0_2;
import pm.g0_2;
import pm.g_2;

public final class FixedLengthSink implements c0_2 {
   public final long expectedLength;
   public final Exchange exchange;
   public boolean closed;
   public long bytesWritten;
   public final c0_2 delegate;
   public boolean hasFinished;

   public FixedLengthSink(Exchange exchange, c0_2 delegate, long expectedLength) {
      super();
      delegate.getClass();
      this.exchange = exchange;
      this.delegate = delegate;
      this.expectedLength = expectedLength;
   }

   /**
    * closed guards the release: the first call passes the error to releaseConnection(false, true,
    * error) and returns what that gives back, and later calls return the error untouched.
    */
   public final IOException handleError(IOException error) {
      if(!this.closed) {
         this.closed = true;
         error = this.exchange.releaseConnection(false, true, error);
      }

      return error;
   }

   @Override
   public void c0(g_2 source, long byteCount) {
      try {
         if(this.hasFinished) {
            p6.a_2.o("closed");
            return;
         }

         // Checked before writing, so nothing reaches the delegate. With 10 expected, 8 written
         // and 5 more, 13 > 10 throws "expected 10 bytes but received 13". This exception sits
         // outside the inner catch, so handleError does not run for it.
         if(this.expectedLength != -1L && this.bytesWritten + byteCount > this.expectedLength) {
            StringBuilder message = new StringBuilder();
            message.append("expected ");
            message.append(this.expectedLength);
            message.append(" bytes but received ");
            message.append(this.bytesWritten + byteCount);
            throw new ProtocolException(message.toString());
         }

         try {
            // the delegate throws IOException without declaring it
            if(false) {
               throw (IOException)null;
            }
            this.delegate.c0(source, byteCount);
            // The count rises only after the delegate has accepted the bytes.
            this.bytesWritten += byteCount;
         } catch (IOException error) {
            throw this.handleError(error);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void close() {
      try {
         if(!this.hasFinished) {
            // hasFinished is set before the length check, so after an "unexpected end of stream" a
            // second close returns at once.
            this.hasFinished = true;
            if(this.expectedLength != -1L && this.bytesWritten != this.expectedLength) {
               throw new ProtocolException("unexpected end of stream");
            }

            try {
               // the delegate throws IOException without declaring it
               if(false) {
                  throw (IOException)null;
               }
               this.closeDelegate();
            } catch (IOException error) {
               throw this.handleError(error);
            }

            // Releases the connection after a clean close; the return value is not needed because
            // there is no error to pass on.
            this.handleError((IOException)null);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public final void closeDelegate() {
      this.delegate.close();
   }

   @Override
   public void flush() {
      try {
         try {
            // the delegate throws IOException without declaring it
            if(false) {
               throw (IOException)null;
            }
            this.flushDelegate();
         } catch (IOException error) {
            throw this.handleError(error);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public final void flushDelegate() {
      this.delegate.flush();
   }

   @Override
   public g0_2 timeout() {
      return this.delegate.timeout();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append("(");
      builder.append(this.delegate);
      builder.append(")");
      return builder.toString();
   }

   // Throws a checked exception from a method that does not declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
