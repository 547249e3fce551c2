/*
 * Tracks one request/response exchange and implements h0_2 over one of two backings. The first
 * constructor wraps an r_2 in s_2 and sets isDuplex, so the h0_2 methods go to that wrapper. The
 * second ties the exchange to a RealCall, its listener and a finder, and keeps finder.d() as
 * codec. Body sinks and sources report completion through releaseConnection, which reaches
 * RealCall.messageDone after any error has gone through trackFailure.
 */
package app.net.exchange;

import c7.i0_2;

import cm.c0_2;
import cm.g0_2;

import f7.r_2;

import io.sentry.android.core.s_2;

import j7.d0_2;
import j7.h0_2;

import java.io.IOException;

import jm.b0_2;

public final class Exchange implements h0_2 {
   /**
    * Holds an s_2 or a RealCall depending on the constructor, and each method casts it to the type
    * its own path expects.
    */
   public final Object connection;
   public final Object eventListener;
   public boolean failed;
   public Object exchangeFinder;
   public Object codec;
   public boolean isDuplex;

   public Exchange(d0_2 listener, r_2 wrapped) {
      this.eventListener = listener;
      this.connection = new s_2(wrapped);
      this.isDuplex = true;
   }

   public Exchange(RealCall call, ExchangeEventListener listener, hm.d_2 finder) {
      super();
      listener.getClass();
      this.connection = call;
      this.eventListener = listener;
      this.exchangeFinder = finder;
      this.codec = finder.d();
   }

   public IOException releaseConnection(boolean responseDone, boolean requestDone, IOException error) {
      if(error != null) {
         this.trackFailure(error);
      }

      // The flags are swapped here: they arrive as (responseDone, requestDone), but messageDone
      // takes requestDone first.
      return ((RealCall)this.connection).messageDone(this, requestDone, responseDone, error);
   }

   @Override
   public long a() {
      long position;
      // With isDuplex false the codec must be non-null, or getClass() throws NullPointerException.
      if(this.isDuplex) {
         position = ((s_2)this.connection).a();
      } else {
         h0_2 clock = (h0_2)this.codec;
         clock.getClass();
         position = clock.a();
      }

      return position;
   }

   @Override
   public void b(i0_2 parameters) {
      h0_2 clock = (h0_2)this.codec;
      if(clock != null) {
         // When a codec exists it receives the parameters first, and the value its e() returns is
         // what reaches the connection.
         clock.b(parameters);
         parameters = ((h0_2)this.codec).e();
      }

      ((s_2)this.connection).b(parameters);
   }

   @Override
   public boolean c() {
      boolean result = false;
      if(this.isDuplex) {
         ((s_2)this.connection).getClass();
      } else {
         h0_2 clock = (h0_2)this.codec;
         clock.getClass();
         result = clock.c();
      }

      return result;
   }

   @Override
   public i0_2 e() {
      i0_2 result;
      h0_2 clock = (h0_2)this.codec;
      if(clock != null) {
         result = clock.e();
      } else {
         result = (i0_2)((s_2)this.connection).w;
      }

      return result;
   }

   public FixedLengthSink newRequestBody(c0_2 request, boolean isDuplex) {
      request.getClass();
      this.isDuplex = isDuplex;
      g0_2 body = request.d;
      body.getClass();
      long contentLength = body.contentLength();
      return new FixedLengthSink(this, ((hm.d_2)this.exchangeFinder).h(request, contentLength), contentLength);
   }

   public cm.h0_2 readResponseHeaders(boolean expectContinue) {
      try {
         try {
            // the codec throws IOException without declaring it
            if(false) {
               throw (IOException)null;
            }
            cm.h0_2 builder = ((hm.d_2)this.exchangeFinder).c(expectContinue);
            if(builder != null) {
               // Stores this exchange in the builder's m field; a null builder is returned as is.
               builder.m = this;
            }

            return builder;
         } catch (IOException error) {
            this.trackFailure(error);
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public void trackFailure(IOException error) {
      boolean multiplexed = true;
      this.failed = true;
      ((ExchangeEventListener)this.eventListener).requestFailed(error);
      hm.d_2 finder = (hm.d_2)this.exchangeFinder;
      RealConnection realConnection = finder.d();
      RealCall call = (RealCall)this.connection;
      // Counters change under the connection's monitor. For a b0_2 error with code 8, only a
      // repeat counts: the first makes refusedStreamCount 1 and does nothing else, and the second
      // makes it 2 and blocks new exchanges. Code 9 on a canceled call changes nothing, and any
      // other code blocks new exchanges at once.
      synchronized(realConnection) {
         if(error instanceof b0_2) {
            if(((b0_2)error).d == 8) {
               ++realConnection.refusedStreamCount;
               if(realConnection.refusedStreamCount > 1) {
                  realConnection.noNewExchanges = true;
                  ++realConnection.routeFailureCount;
               }
            } else if(((b0_2)error).d != 9 || !call.canceled) {
               realConnection.noNewExchanges = true;
               ++realConnection.routeFailureCount;
            }
         } else {
            // For other errors, a connection with null allocations counts as not multiplexed. Only
            // then, or for a jm.a_2 error, are new exchanges blocked, and the route failure is
            // recorded only while connectionCloseCount is 0.
            if(realConnection.allocations == null) {
               multiplexed = false;
            }

            if(!multiplexed || error instanceof jm.a_2) {
               realConnection.noNewExchanges = true;
               if(realConnection.connectionCloseCount == 0) {
                  RealConnection.recordRouteFailure(call.client, realConnection.route, error);
                  ++realConnection.routeFailureCount;
               }
            }
         }

      }
   }

   // Throws a checked exception from a method that does not declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
