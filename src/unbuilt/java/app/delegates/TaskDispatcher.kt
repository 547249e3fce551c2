/*
 * A zero-argument function whose behaviour is picked by kind: each branch casts payload to one
 * expected type and then either performs one action, returning Unit, or builds and returns one
 * value. The branches cover coroutine cancellation, entering a managed store, checking popup
 * readiness and supplying certificates. They also cover file path tracking, positioned-callback
 * dispatch, navigation filtering, replay capture objects, a video encoder format, preferences file
 * checks, input method objects and class path root discovery. The instance keeps no state beyond
 * payload and kind, so one instance can be invoked repeatedly. Kinds outside 0 to 28 fall through
 * to ValueProvider.
 */
package app.delegates

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.graphics.vector.VectorPainter

import com.google.accompanist.drawablepainter.DrawablePainter

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.ReplayIntegration

import java.io.File
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.Executors

import javax.net.ssl.SSLPeerUnverifiedException

import app.ui.NavControllerFactory
import app.support.DeepLinkUri
import app.support.NavigationEntry
import app.support.ThreadLocalHolder
import app.coroutine.CoroutineLauncher
import app.coroutine.ScopeHandle
import app.camera.task.MultiTaskRunnable
import app.encoding.EncoderSetup
import app.errors.Errors
import app.files.ActiveFiles
import app.holders.ValueHolder
import app.holders.ValueProvider
import app.input.InputSession
import app.keyboard.KeyboardHost
import app.logging.Logger
import app.net.SecureConnection
import app.nodes.TreeNode
import app.painter.PainterCallback
import app.paths.PathConverter
import app.popup.PopupView
import app.positioning.PositionDispatcher
import app.resources.ArchiveReader
import app.resources.ClassEntryFilter
import app.resources.ClassLoaderStorage
import app.retain.ManagedStore
import app.state.ObservableValue
import app.util.LazyHolder
import app.work.BackgroundWorker

/**
 * The payload must match the type the chosen kind casts it to; a mismatch fails that cast when
 * invoke runs.
 */
class TaskDispatcher(@JvmField val payload: Any?, @JvmField val kind: Int) : Function0<Any?> {
  /**
   * Kind 6 invokes the wrapped function as a certificate supplier, so this constructor fits that
   * use.
   */
  constructor(function: Function0<*>) : this(function, 6)

  override fun invoke(): Any? =
      when (kind) {
        // Cancels the callback's coroutine scope with no cause and yields Unit.
        0 -> {
          CoroutineLauncher.cancel((payload as FlowCallback).scope, null)
          Unit
        }
        // An empty branch still yields Unit, so this kind does nothing.
        1 -> {}
        2 ->
            ((payload as StoreHolder).entry.store as ManagedStore)
                .let {
                  // A disposed store is left alone. Otherwise a second entry is reported before
                  // onEnter runs, and the flag is set only after onEnter returns, so the next
                  // attempt sees it.
                  if (!it.isDisposed) {
                    if (it.isInComposition) {
                      Errors.fail(
                          "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                      )
                    }
                    it.onEnter()
                    it.isInComposition = true
                  }
                }
        // True only when the popup has attached parent coordinates and a known content size; if
        // either is missing the result is false.
        3 ->
            (payload as PopupView).let { view ->
              PopupView.parentCoordinatesOf(view)?.takeIf { it.isAttached() } != null &&
                  view.popupContentSize != null
            }
        // Hands follow-up work to the worker's own executor and returns Unit at once, without
        // waiting for it.
        4 -> {
          (payload as BackgroundWorker).executor().execute(MultiTaskRunnable(payload, 2))
          Unit
        }
        // Returns the payload itself, checked only as a List.
        5 -> payload as List<*>
        // A supplier that throws SSLPeerUnverifiedException yields an empty list instead of
        // passing the exception on; other exceptions still escape.
        6 ->
            try {
              (payload as Function0<List<X509Certificate>>).invoke()
            } catch (e: SSLPeerUnverifiedException) {
              emptyList<X509Certificate>()
            }
        7 -> {
          (payload as TreeNode).update()
          Unit
        }
        8 -> {
          // The absolute path is removed under ActiveFiles.LOCK, so the removal cannot interleave
          // with other code that holds the same lock.
          synchronized(ActiveFiles.LOCK) {
            ActiveFiles.PATHS.remove(((payload as File).absolutePath))
          }
          Unit
        }
        9 -> {
          (payload as ScopeHandle).release()
          Unit
        }
        10 ->
            with(payload as SecureConnection) {
              // Each session certificate is cast, so a certificate of another type would throw
              // ClassCastException.
              session.certificates().map { it as X509Certificate }
            }
        // Ignores the payload and makes a new holder on each call.
        11 -> ThreadLocalHolder()
        12 -> DeepLinkUri(payload as String)
        13 -> {
          with(payload as PositionDispatcher) {
            // pending is cleared before dispatch, so a value set during dispatch is not wiped
            // afterwards.
            pending = null
            Trace.beginSection("OnPositionedDispatch")
            // The finally block keeps the trace section balanced even when dispatch throws.
            try {
              dispatch()
            } finally {
              Trace.endSection()
            }
          }
          Unit
        }
        14 -> NavControllerFactory.create(payload as Context)
        // Keeps only the navigation entries whose destination's navigator is named composable.
        15 ->
            ((payload as ObservableValue<*>).value as List<*>).filter {
              (it as NavigationEntry).destination.navigatorName == "composable"
            }
        // Kinds 16 and 17 each create a fresh single-thread scheduled executor; they differ only
        // in the argument given to io.sentry.j0 and in the second value passed along.
        16 ->
            io.sentry.android.replay.util.d_2(
                Executors.newSingleThreadScheduledExecutor(io.sentry.j0(2)),
                (payload as ReplayIntegration).options,
            )
        17 ->
            io.sentry.android.replay.util.d_2(
                Executors.newSingleThreadScheduledExecutor(io.sentry.j0(3)),
                (payload as io.sentry.android.replay.capture.c_2).a,
            )
        18 ->
            Matrix().apply {
              val config = (payload as io.sentry.android.replay.screenshot.c_2).d
              // On a fresh identity matrix, preScale leaves a pure scale by the two config values.
              preScale(config.c, config.d)
            }
        19 ->
            Matrix().apply {
              val config =
                  (payload as io.sentry.android.replay.screenshot.d_2).c
                      as io.sentry.android.replay.u_2
              preScale(config.c, config.d)
            }
        20 ->
            Canvas(
                ((payload as io.sentry.android.replay.util.c_2).d as LazyHolder<*>).value as Bitmap
            )
        21 -> {
          val config = ((payload as EncoderSetup).config as io.sentry.android.replay.video.a_2)
          val options = (payload as EncoderSetup).options as SentryOptions
          val mimeType = config.f
          var bitrate = config.e
          try {
            val mediaCodec = (payload as EncoderSetup).codec as MediaCodec
            val codecInfo = mediaCodec.codecInfo
            val capabilities = codecInfo.getCapabilitiesForType(mimeType)
            val videoCapabilities = capabilities.videoCapabilities
            // For example, a supported range of 100000 to 10000000 with a requested 20000000
            // clamps to 10000000, while a value inside the range passes unchanged.
            if (!videoCapabilities.bitrateRange.contains(bitrate)) {
              options.logger.log(
                  SentryLevel.DEBUG,
                  "Encoder doesn't support the provided bitRate: " +
                      "${bitrate}, the value will be clamped to the closest one",
              )
              bitrate = videoCapabilities.bitrateRange.clamp(bitrate)
            }
          } catch (e: Throwable) {
            options.logger.log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", e)
          }
          val mediaFormat =
              MediaFormat.createVideoFormat(mimeType, config.b, config.c).apply {
                // COLOR_FormatSurface means frames reach the encoder through an input Surface
                // rather than through byte buffers.
                setInteger(
                    MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                )
                setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
                setFloat(MediaFormat.KEY_FRAME_RATE, (config.d))
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 6)
              }
          mediaFormat
        }
        22 ->
            with((payload as FileSupplier).invoke() as File) {
              // With an empty default, a name without a dot gives an empty extension and is
              // rejected; settings.preferences_pb passes, and its absolute file is returned.
              if (name.substringAfterLast('.', "") == "preferences_pb") absoluteFile
              else null.also {
                Logger.report(
                    "File extension for file: ",
                    this,
                    " does not match required extension for Preferences file: preferences_pb",
                )
              }
            }
        23 -> {
          (payload as VectorPainter).i0.value = Unit
          Unit
        }
        24 ->
            ((payload as KeyboardHost).view as View).context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        // Passing false marks the connection as not a full editor.
        25 -> BaseInputConnection((payload as InputSession).view, false)
        26 -> PainterCallback((payload as DrawablePainter))
        27 -> {
          val storage = payload as ClassLoaderStorage
          val classLoader = storage.classLoader
          val systemStorage = storage.systemStorage
          // Class path roots that are plain directories
          val directories =
              Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") {
                  // Only file URLs count as directories; each one becomes a storage path paired
                  // after the system storage.
                  Pair(systemStorage, PathConverter.toStoragePath(File(url.toURI())))
                } else {
                  null
                }
              }
          // Class path roots that are jars, found through their manifests
          val archives =
              Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val s = url.toString()
                // For example, jar:file:/libs/a.jar!/META-INF/MANIFEST.MF puts i at the last
                // exclamation mark, and substring(4, i) drops the jar: prefix to leave
                // file:/libs/a.jar.
                val i = if (s.startsWith("jar:file:")) s.lastIndexOf("!") else -1
                if (i != -1) {
                  // Archive pairs put the opened reader first and ClassLoaderStorage.ROOT second,
                  // whereas directory pairs put the storage first.
                  Pair(
                      ArchiveReader.open(
                          PathConverter.toStoragePath(File(URI.create(s.substring(4, i)))),
                          systemStorage,
                          ClassEntryFilter.DEFAULT,
                      ),
                      ClassLoaderStorage.ROOT,
                  )
                } else {
                  null
                }
              }
          // Directory roots come before archive roots in the returned list.
          directories + archives
        }
        // Kind 28 reads a held value; any other unlisted kind, negatives included, falls through
        // to ValueProvider.provide.
        28 -> (payload as ValueHolder).value
        else -> (payload as ValueProvider).provide()
      }
}
