/*
 * Multi-role helper whose behavior depends on which constructor filled payload and typeTag. The
 * roles are a JSON text writer over a JsonBufferWriter, a camera zoom range with an override flag,
 * text layout queries, a SparseBooleanArray key-set builder, a list of capture futures, a billing
 * event logger and a comma-separated value appender. Each method casts payload to the type its
 * role stores, so a method called on the wrong role fails. The frozen flag is shared by all roles
 * but means something different in each.
 */
package app.codec;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.SparseBooleanArray;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.play_billing.r3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.e0_2;
import callbacks.LoggingCallback;
import camera.CallbackChain;
import camera.CameraController;
import camera.CaptureCallbacks;
import camera.CaptureObserver;
import cameracompat.CameraProperties;
import capture.RequestBuilder;
import checks.StateChecks;
import combine.Combiner;
import app.async.AsyncResult;
import delegates.Delegate;
import app.util2.DelegatingHolder;
import events.LogEvent;
import events.Priority;
import app.media.Executors2;
import flags.BooleanSet;
import formatting.ValueAppender;
import formatting.ValueRange;
import futures.EmptyFuture;
import futures.FutureList;
import futures.Futures;
import holders.CharacteristicsHolder;
import io.sentry.android.replay.util.i_2;
import layout.TextLayoutInfo;
import math.TimeFraction;
import scheduling.Scheduler;
import scheduling.SequentialScheduler;
import slots.Slots;
import transport.EventTransport;
import writer.JsonBufferWriter;

public class JsonValueSink implements ValueRange, i_2, CaptureObserver, e0_2 {
   // Selects which role this instance plays; each constructor sets its own tag.
   public final int typeTag;
   /**
    * The role's state, such as the writer, zoom Range, layout, key array, future list or holder,
    * set by a constructor.
    */
   public Object payload;
   /**
    * Role-dependent flag: zoom override support, no value written yet for appendValue, built state
    * for the key set, monitoring on for wrapCallback, and skip logging for logBillingEvent.
    */
   public boolean frozen;

   /**
    * Zoom role: stores the zoom ratio range and sets frozen only if the device lists settings
    * override value 1, which applyZoomSettings then requests.
    */
   public JsonValueSink(CameraProperties properties) {
      typeTag = 8;
      boolean overrideSupported = false;
      frozen = false;
      payload = (Range) properties.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
      // The settings override key exists only from API 34, so on older devices frozen stays false.
      if (Build.VERSION.SDK_INT >= 34) {
         CharacteristicsHolder holder = properties.delegate;
         CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
         int[] overrides = (int[]) ((CameraCharacteristics) holder.characteristics).get(key);
         if (overrides != null) {
            for (int override : overrides) {
               if (override == 1) {
                  overrideSupported = true;
                  break;
               }
            }
         }
      }
      frozen = overrideSupported;
   }

   public void writeString(String value) {
      JsonBufferWriter writer = (JsonBufferWriter) payload;
      // Leaves room for the text plus both quotes; e.g. writing ab at size 5 puts quotes at 5 and
      // 8 and the letters at 6 and 7, leaving size 9.
      int needed = value.length() + 2;
      writer.ensureCapacity(writer.size, needed);
      char[] chars = (char[]) writer.buffer;
      int start = writer.size;
      int firstChar = start + 1;
      chars[start] = '"';
      int length = value.length();
      // The whole string is copied before the scan, so when nothing needs escaping only the
      // closing quote is left to write.
      value.getChars(0, length, chars, firstChar);
      int end = length + firstChar;
      for (int pos = firstChar; pos < end; pos++) {
         char current = chars[pos];
         byte[] escapeTypes = JsonStringEscaper.escapeTypes;
         if (current < escapeTypes.length && escapeTypes[current] != 0) {
            // A character needs escaping: rewrite the rest of the string from here on.
            int remaining = value.length();
            // The index restarts at the offending character's offset in value, and the output
            // overwrites the buffer from pos, replacing the unescaped copy.
            for (int index = pos - firstChar; index < remaining; index++) {
               writer.ensureCapacity(pos, 2);
               char ch = value.charAt(index);
               byte[] types = JsonStringEscaper.escapeTypes;
               int next;
               if (ch < types.length) {
                  byte type = types[ch];
                  if (type != 0) {
                     // Type 1 takes its full replacement from escapeStrings; any other nonzero
                     // type is itself the character written after a backslash.
                     if (type == 1) {
                        String escaped = JsonStringEscaper.escapeStrings[ch];
                        writer.ensureCapacity(pos, escaped.length());
                        char[] target = (char[]) writer.buffer;
                        escaped.getChars(0, escaped.length(), target, pos);
                        pos = writer.size = escaped.length() + pos;
                        continue;
                     }
                     char[] target = (char[]) writer.buffer;
                     target[pos] = '\\';
                     target[pos + 1] = (char) type;
                     pos += 2;
                     writer.size = pos;
                     continue;
                  }
                  char[] target = (char[]) writer.buffer;
                  next = pos + 1;
                  target[pos] = ch;
               } else {
                  char[] target = (char[]) writer.buffer;
                  next = pos + 1;
                  target[pos] = ch;
               }
               pos = next;
            }
            writer.ensureCapacity(pos, 1);
            ((char[]) writer.buffer)[pos] = '"';
            writer.size = pos + 1;
            return;
         }
      }
      // Nothing needed escaping, so the quote goes right after the copied text.
      chars[end] = '"';
      writer.size = end + 1;
   }

   public void begin() {
   }

   /**
    * Calls cancel(true) on each queued AsyncResult, iterating over a LinkedList copy taken on
    * entry, so results added during cancellation are not visited.
    */
   public void cancelAll() {
      LinkedList pending = new LinkedList<>((List) payload);
      while (!pending.isEmpty()) {
         AsyncResult result = (AsyncResult) pending.poll();
         Objects.requireNonNull(result);
         result.cancel(true);
      }
   }

   public void end() {
   }

   public void logBillingEvent(r3_2 event) {
      // When frozen is set the event is dropped with a log line instead of being scheduled.
      if (this.frozen) {
         com.google.android.gms.internal.play_billing.v_2.h("BillingLogger", "Skipping logging since initialization failed.");
         return;
      }
      // Any Throwable from scheduling is caught and only logged, so this method never throws to
      // its caller.
      try {
         ((EventTransport) payload).schedule(new LogEvent(event, Priority.DEFAULT), new LoggingCallback(22));
      } catch (Throwable error) {
         com.google.android.gms.internal.play_billing.v_2.h("BillingLogger", "logging failed.");
      }
   }

   /**
    * The three create methods pass this sink, the key and the boxed value to m4_2, differing only
    * in the trailing int: 0 for long, 1 for boolean, 3 for string.
    */
   public m4_2 createLongEntry(long value, String key) {
      Long boxed = value;
      Object sentinel = m4_2.g;
      return new m4_2(this, key, boxed, 0);
   }

   public m4_2 createBooleanEntry(String key, boolean value) {
      Boolean boxed = value;
      Object sentinel = m4_2.g;
      return new m4_2(this, key, boxed, 1);
   }

   public m4_2 createStringEntry(String key, String value) {
      Object sentinel = m4_2.g;
      return new m4_2(this, key, value, 3);
   }

   @Override
   public void onCaptureCompleted(TotalCaptureResult result) {
   }

   /**
    * Text layout role: the top of the given line, rounded to an int.
    */
   @Override
   public int b(int line) {
      return TimeFraction.roundToInt(((TextLayoutInfo) payload).multiParagraph.getLineTop(line));
   }

   @Override
   public float c(int line, int offset) {
      // When frozen is false and the layout has exactly one line, the position becomes relative to
      // the line's left edge; e.g. 40 with a line left of 10 gives 30.
      TextLayoutInfo layout = (TextLayoutInfo) payload;
      float position = layout.getHorizontalPosition(offset, true);
      return !this.frozen && h() == 1 ? position - layout.getLineLeft(line) : position;
   }

   @Override
   public float getUpperBound() {
      return (Float) ((Range) payload).getUpper();
   }

   @Override
   public int e(int line) {
      return TimeFraction.roundToInt(((TextLayoutInfo) payload).multiParagraph.getLineBottom(line));
   }

   @Override
   public float getLowerBound() {
      return (Float) ((Range) payload).getLower();
   }

   @Override
   public int g(int line) {
      return ((TextLayoutInfo) payload).getLineStart(line);
   }

   @Override
   public int h() {
      return ((TextLayoutInfo) payload).multiParagraph.lineCount;
   }

   @Override
   public void appendValue(ValueAppender appender, int value) {
      StringBuilder builder = (StringBuilder) payload;
      if (frozen) {
         frozen = false;
      } else {
         builder.append(", ");
      }
      builder.append(value);
   }

   @Override
   public Integer j() {
      return null;
   }

   @Override
   public int k(int line) {
      return ((TextLayoutInfo) payload).multiParagraph.getLineEnd(line, true);
   }

   @Override
   public void applyZoomSettings(RequestBuilder builder) {
      builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0F);
      if (frozen && Build.VERSION.SDK_INT >= 34) {
         builder.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
      }
   }

   @Override
   public int m(int line) {
      return ((TextLayoutInfo) payload).isLineEllipsized(line) ? 1 : 0;
   }

   @Override
   public void release() {
   }

   @Override
   public void o(Object value) {
      io.sentry.transport.r_2 holder = (io.sentry.transport.r_2) payload;
      SignInHubActivity activity = (SignInHubActivity) holder.e;
      activity.setResult(activity.B0, activity.C0);
      activity.finish();
      this.frozen = true;
   }

   /**
    * Key-set role: keys can be added only before build, after which checkState fails.
    */
   public void addKey(int key) {
      StateChecks.checkState(!frozen);
      ((SparseBooleanArray) payload).append(key, true);
   }

   public BooleanSet build() {
      // Freezes the set, so any later addKey or build fails the state check.
      StateChecks.checkState(!frozen);
      frozen = true;
      return new BooleanSet((SparseBooleanArray) payload);
   }

   /**
    * When frozen is set, puts a new CaptureCallbacks ahead of the given callback in a
    * CallbackChain and records its future for cancelAll and combineFutures; otherwise the callback
    * is returned unchanged.
    */
   public CameraCaptureSession.CaptureCallback wrapCallback(CameraCaptureSession.CaptureCallback callback) {
      if (frozen) {
         CaptureCallbacks callbacks = new CaptureCallbacks(3);
         AsyncResult future = (AsyncResult) callbacks.future;
         ((List) payload).add(future);
         Log.d("RequestMonitor", "RequestListener " + callbacks + " monitoring " + this);
         // Hands the future a task built from this sink and the new callbacks, to run on the
         // direct executor.
         future.executeOn(new com.appsflyer.internal.b(this, callbacks, future, 25), Executors2.directExecutor());
         List chain = Arrays.asList(new CameraCaptureSession.CaptureCallback[]{callbacks, callback});
         return new CallbackChain(chain);
      }
      return callback;
   }

   public AsyncResult combineFutures() {
      List futures = (List) payload;
      // An empty list returns the shared EmptyFuture.EMPTY without building a combined future.
      if (futures.isEmpty()) {
         return EmptyFuture.EMPTY;
      }
      ArrayList copy = new ArrayList<>(futures);
      FutureList all = new FutureList(new ArrayList<>(copy), false, Executors2.directExecutor());
      Combiner combiner = new Combiner(2);
      Scheduler scheduler = Executors2.directExecutor();
      return Futures.nonCancelling(Futures.transform(all, new DelegatingHolder(combiner, 17), scheduler));
   }

   public void reset() {
      frozen = false;
   }

   @Override
   public String toString() {
      switch (typeTag) {
         case 11:
            return ((io.sentry.transport.r_2) payload).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Byte, short and int are widened to long and appended as signed decimal text; UnsignedJsonSink
    * overrides these methods.
    */
   public void writeByte(byte value) {
      ((JsonBufferWriter) payload).append(String.valueOf((long) value));
   }

   public void writeChar(char value) {
      JsonBufferWriter writer = (JsonBufferWriter) payload;
      // Makes room for one char, then writes it and advances size by one.
      writer.ensureCapacity(writer.size, 1);
      ((char[]) writer.buffer)[writer.size++] = value;
   }

   public void writeInt(int value) {
      ((JsonBufferWriter) payload).append(String.valueOf((long) value));
   }

   public void writeLong(long value) {
      ((JsonBufferWriter) payload).append(String.valueOf(value));
   }

   public void writeRaw(String value) {
      ((JsonBufferWriter) payload).append(value);
   }

   public void writeShort(short value) {
      ((JsonBufferWriter) payload).append(String.valueOf((long) value));
   }

   /**
    * Generic constructor used by the JSON sinks with tag 0; frozen starts true, which appendValue
    * reads as no value written yet.
    */
   public JsonValueSink(Object payload, int typeTag) {
      this.typeTag = typeTag;
      this.payload = payload;
      frozen = true;
   }

   public JsonValueSink(TextLayoutInfo layout, boolean frozen) {
      typeTag = 6;
      payload = layout;
      this.frozen = frozen;
   }

   /**
    * Tag 7 leaves payload null; any other tag gets an empty SparseBooleanArray, with frozen false.
    */
   public JsonValueSink(int typeTag) {
      this.typeTag = typeTag;
      switch (typeTag) {
         case 7:
            return;
         default:
            payload = new SparseBooleanArray();
            return;
      }
   }

   public JsonValueSink(Uri uri, boolean frozen, boolean unused) {
      typeTag = 2;
      payload = uri;
      this.frozen = frozen;
   }

   /**
    * Future-list role: frozen decides whether wrapCallback monitors requests.
    */
   public JsonValueSink(boolean frozen) {
      typeTag = 10;
      payload = Collections.synchronizedList(new ArrayList<>());
      this.frozen = frozen;
   }

   public JsonValueSink(String[] values, boolean frozen) {
      typeTag = 5;
      this.frozen = frozen;
      payload = values;
   }

   public JsonValueSink(CameraController controller, SequentialScheduler scheduler) {
      typeTag = 9;
      frozen = false;
      payload = new Slots(3);
   }

   public JsonValueSink(Delegate delegate, io.sentry.transport.r_2 holder) {
      typeTag = 11;
      frozen = false;
      payload = holder;
   }
}
