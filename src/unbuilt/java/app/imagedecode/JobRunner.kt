/*
 * JobRunner is a zero-argument function whose integer kind picks one branch of invoke, and each
 * branch casts payload to the type that branch expects. Kind 0 decodes a bitmap in stages: it
 * reads bounds and EXIF orientation through peeking reads of one buffered source, then chooses
 * config, sample size and density scaling, decodes fully, and redraws the result rotated or
 * mirrored when needed. Kind 11 decodes a GIF into a MovieDrawable built from the request's
 * extras. The remaining kinds are short tasks such as toggling a drawer, building a disk cache
 * config, setting system bar appearance, saving state and notifying chart observers.
 */
package app.imagedecode

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import bb.ImageOptions
import bb.SizeOptions
import cb.PrecisionMode
import cb.TargetSize
import cl.ItemSource
import com.zalnemex.pokerx.PokerXApplication
import app.coroutine.AnimationConfig
import app.core.Refresher
import g3.Size
import hc.Failures
import hk.LazyValue
import io.sentry.android.core.SentryLogcatAdapter
import app.ui.lambdas.TextSelection
import kb.PokerAnalysisState
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import la.ImageUtils
import la.StateHolder
import app.provider.DispatchingLambda
import app.media.DecodeSizes
import app.media.Descriptors
import app.media.InsetsController
import app.media.Sources
import n6.ExifReader
import nc.Texts
import app.ui.BitmapConfigs
import o5.InsetsControllerApi30
import o5.InsetsControllerApi35
import o5.InsetsControllerLegacy
import p1.DrawerState
import p6.Logger2
import app.sessiontracker.DatabaseConnection
import pa.CacheConfig
import ph.PathConversions
import pm.FileSystems
import pm.PeekingSource
import pm.SourceBuffer
import pm.SourceInputStream
import app.settings.LinkContent
import app.dispatch2.ConfiguredAnimation
import app.dispatch2.SelectionHandle
import r9.ResultHolder
import ra.GifOptions
import ra.GifRequest
import ra.MovieDrawable
import ra.RepeatMode
import rl.IoDispatcher
import sa.AnimationCallback
import t5.ActivityOptionsHelper
import app.filesystem.FilePaths
import u1.ClosableResource
import u1.Fallbacks
import u4.SizeHolder
import u9.ActionCallback
import u9.ActionSource
import serialization.PolymorphicSerializer
import app.api.ApiClient
import w4.OffsetSource
import w4.OffsetValue
import app.state2.BuiltDescriptor
import app.state2.ContextualDescriptor
import app.state2.PolymorphicKinds
import x1.NodeBounds
import x1.ViewModelScope
import x2.Composer
import x2.ComposerHolder
import y1.ActionModeRequest
import collect.view.ChartEntry
import collect.view.ChartSource
import yl.DescriptorHashing

/**
 * The pairing of payload and kind must match: a payload of the wrong type for its kind fails with
 * a ClassCastException inside invoke. The else branch handles any kind not listed, including
 * negative values and values above 26.
 */
class JobRunner(val payload: Any?, val kind: Int): () -> Any? {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val loader = payload as ImageLoader
                // A single Options object carries both passes, so the out fields filled by the
                // bounds pass (outWidth, outHeight, outMimeType, outConfig) feed the choices made
                // before the real decode.
                val factory = BitmapFactory.Options()
                val request = loader.request
                val holder = ProgressiveSourceHolder(loader.source.source())
                // The orientation read and the bounds pass each go through a PeekingSource over
                // this buffer, and only the final decode reads the buffer itself.
                val buffer = SourceBuffer(holder)

                // Decode the image bounds from a peeked copy of the source.
                factory.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory only fills the out fields and
                // allocates no pixels.
                BitmapFactory.decodeStream(SourceInputStream(SourceBuffer(PeekingSource(buffer)), 1), null, factory)
                // Any failure the holder recorded while reading is rethrown here, so a source
                // error is not mistaken for an undecodable image.
                holder.failure?.let { throw it }
                factory.inJustDecodeBounds = false

                // Read the image orientation.
                val paint = PaintHolder.paint
                val outMimeType = factory.outMimeType
                // In mode 0, EXIF is read only for JPEG, WebP, HEIC and HEIF types, and a null
                // mime type skips it. Any other mode reads EXIF for every image.
                val orientation = when (loader.scope.mode) {
                    0 -> outMimeType != null && (outMimeType == "image/jpeg" || outMimeType == "image/webp" ||
                            outMimeType == "image/heic" || outMimeType == "image/heif")
                    else -> true
                }
                val info = when {
                    orientation -> {
                        val exif = ExifReader(ExifStream(SourceInputStream(SourceBuffer(PeekingSource(buffer)), 1)))
                        val value = exif.readIntAttribute(1, "Orientation")
                        // EXIF orientations 2, 4, 5 and 7 include a mirror. For example, value 7
                        // gives flipped = true and a rotation of 90.
                        val isFlipped = value == 2 || value == 7 || value == 4 || value == 5
                        val rotation = when (exif.readIntAttribute(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        OrientedValue(rotation, isFlipped)
                    }
                    else -> OrientedValue.NONE
                }
                val degrees = info.degrees
                val flipped = info.flipped

                // This second check covers failures raised during the EXIF read.
                holder.failure?.let { throw it }

                // Configure the decode options.
                factory.inMutable = false
                val colorSpace = ImageOptions.colorSpace(request)
                val context = request.context
                if (colorSpace != null) factory.inPreferredColorSpace = ImageUtils.extra(request, ImageOptions.COLOR_SPACE) as ColorSpace?
                factory.inPremultiplied = ImageUtils.extra(request, ImageOptions.PREMULTIPLIED) as Boolean
                var config: Bitmap.Config? = ImageUtils.extra(request, ImageOptions.BITMAP_CONFIG) as Bitmap.Config?
                if (flipped || degrees > 0) if (config == null || BitmapConfigs.isHardware(config))
                    config = Bitmap.Config.ARGB_8888
                // The downgrade to RGB_565 applies only to JPEG, which has no alpha, and only when
                // the chosen config is ARGB_8888 and the request allows it.
                if (ImageUtils.extra(request, ImageOptions.ALLOW_RGB565) as Boolean && config == Bitmap.Config.ARGB_8888
                    && factory.outMimeType == "image/jpeg")
                    config = Bitmap.Config.RGB_565
                factory.inPreferredConfig = when {
                    // A source that reports RGBA_F16 keeps that config unless HARDWARE was
                    // requested.
                    factory.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE -> Bitmap.Config.RGBA_F16
                    else -> config
                }
                val width = factory.outWidth
                val height = factory.outHeight

                // Calculate the image bounds.
                when {
                    width > 0 && height > 0 -> {
                        // For 90 and 270 degree rotations the sides are swapped, so that sizes are
                        // compared in display orientation. For example, a 4000x3000 image with
                        // rotation 90 gives srcWidth 3000 and srcHeight 4000.
                        val srcWidth = if (degrees != 90 && degrees != 270) width else height
                        val srcHeight = if (degrees != 90 && degrees != 270) height else width
                        val size = request.size
                        val scale = request.scale
                        val dstSize = DecodeSizes.compute(srcWidth, srcHeight, size, scale,
                            ImageUtils.extra(request, SizeOptions.MAX_SIZE) as TargetSize?)
                        // The target size is packed as width in the high and height in the low 32 bits.
                        val dstWidth = (dstSize shr 32).toInt()
                        // For example, a packed value of 0x00000190_0000012C gives dstWidth 400
                        // and dstHeight 300.
                        val dstHeight = (dstSize and 0xffffffffL).toInt()
                        // highestOneBit rounds each integer ratio down to a power of two. For
                        // example, 4000/1000 = 4 gives 4 and 3000/1000 = 3 gives 2. A target
                        // larger than the source gives a ratio of 0, which coerceAtLeast turns
                        // into 1.
                        val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        // Ordinal 0 takes the smaller factor, so both sampled sides stay at or
                        // above the target. Ordinal 1 takes the larger. For 4000x3000 to
                        // 1000x1000, ordinal 0 gives 2 and ordinal 1 gives 4.
                        val sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthInSampleSize, heightInSampleSize).coerceAtLeast(1)
                            1 -> Math.max(widthInSampleSize, heightInSampleSize).coerceAtLeast(1)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        factory.inSampleSize = sampleSize

                        // The multiplier is the scale still needed after sampling. Continuing the
                        // example, ordinal 0 samples to 2000x1500, and max(0.5, 0.667) = 0.667
                        // yields about 1333x1000. Ordinal 1 samples to 1000x750, and min(1.0,
                        // 1.333) = 1.0.
                        val multiplier = when (scale.ordinal) {
                            0 -> Math.max(dstWidth / (srcWidth / sampleSize.toDouble()), dstHeight / (srcHeight / sampleSize.toDouble()))
                            1 -> Math.min(dstWidth / (srcWidth / sampleSize.toDouble()), dstHeight / (srcHeight / sampleSize.toDouble()))
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val isInexact = request.precision == PrecisionMode.INEXACT
                        // INEXACT precision never upscales: any multiplier above 1 is clamped to
                        // 1.
                        val adjustedMultiplier = if (isInexact && multiplier > 1.0) 1.0 else multiplier

                        // Configure up/downscaling via density.
                        factory.inScaled = adjustedMultiplier != 1.0
                        if (factory.inScaled) when {
                            adjustedMultiplier > 1.0 -> {
                                factory.inDensity = (Integer.MAX_VALUE / adjustedMultiplier).roundToInt()
                                factory.inTargetDensity = Integer.MAX_VALUE
                            }
                            else -> {
                                factory.inDensity = Integer.MAX_VALUE
                                // For example, a multiplier of 0.667 gives a target density of
                                // about 1431655765 against MAX_VALUE, which is a ratio of 0.667.
                                factory.inTargetDensity = (Integer.MAX_VALUE * adjustedMultiplier).roundToInt()
                            }
                        }
                    }
                    else -> {
                        // When the bounds pass reports no positive size, the image is decoded at
                        // full size with no sampling or scaling.
                        factory.inSampleSize = 1
                        factory.inScaled = false
                    }
                }

                // Decode the image data.
                val result = buffer.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, factory) }
                // Source failures are checked before the null result, so a read error surfaces as
                // itself rather than as the generic log message.
                holder.failure?.let { throw it }
                if (result == null) {
                    Logger2.error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode" +
                            " the image data read from the image source (e.g. network, disk, or memory) as it's not" +
                            " encoded as a valid image format.")
                    return null
                }

                // Combine the decoded result with the image orientation to create the final bitmap.
                result.density = context.resources.displayMetrics.densityDpi
                val bitmap = when {
                    flipped || degrees > 0 -> {
                        val matrix = Matrix()
                        val cx = result.width / 2f
                        val cy = result.height / 2f
                        // The mirror is applied first and the rotation second, both about the
                        // bitmap centre. EXIF 7, for instance, becomes a mirror followed by a 90
                        // degree rotation.
                        if (flipped) matrix.postScale(-1f, 1f, cx, cy)
                        if (degrees > 0) matrix.postRotate(degrees.toFloat(), cx, cy)

                        // Keep the result bitmap within it's bounds to prevent drawing outside the canvas.
                        val outRect = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
                        // Rotating a non-square bitmap about its centre moves its bounds. For
                        // example, 400x300 rotated 90 about (200,150) maps to left 50 and top -50,
                        // so the translate of (-50, 50) moves it back to the origin.
                        matrix.mapRect(outRect)
                        when {
                            outRect.left != 0f || outRect.top != 0f -> matrix.postTranslate(-outRect.left, -outRect.top)
                        }
                        val newBitmap = when (degrees) {
                            // For 90 and 270 degrees the target swaps width and height to hold the
                            // rotated pixels.
                            90, 270 -> Bitmap.createBitmap(result.height, result.width, result.config ?: Bitmap.Config.ARGB_8888)
                            else -> Bitmap.createBitmap(result.width, result.height, result.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(newBitmap).drawBitmap(result, matrix, paint)
                        // The decoded bitmap is recycled once it has been drawn, and only the new
                        // bitmap is returned.
                        result.recycle()
                        newBitmap
                    }
                    else -> result
                }

                // Return the result.
                val image = ImageUtils.asImage(BitmapDrawable(context.resources, bitmap))
                // The result counts as sampled when either subsampling or density scaling changed
                // the resolution.
                val isSampled = factory.inSampleSize > 1 || factory.inScaled
                return ImageResult(image, isSampled)
            }
            1 -> {
                val state = payload as DrawerState
                // The toggle callback receives the inverse of the current open state.
                state.onToggle.invoke(!state.isOpen)
                return Unit
            }
            2 -> {
                val holder = (payload as DatabaseConnection).state
                // Returns true when work has not started or has already finished, and false only
                // while it is in progress.
                return !holder.hasStarted() || holder.hasFinished()
            }
            3 -> {
                val app = payload as PokerXApplication
                val fileSystem = FileSystems.system
                val dispatcher = IoDispatcher.instance
                val cacheDir = app.cacheDir
                val directory = PathConversions.toPath(FilePaths.resolve(cacheDir, "image_cache"))
                // The first argument is 200 * 1024 * 1024 = 209,715,200 bytes, with the directory
                // at image_cache under the app cache dir.
                return CacheConfig(200L * 1024 * 1024, dispatcher, fileSystem, directory)
            }
            4 -> { (payload as LinkContent).onClick.invoke(); return Unit }
            // Returns the payload itself unchanged.
            5 -> return payload as TextSelection
            6 -> return (payload as SelectionHandle).currentValue()
            7 -> {
                val config = payload as AnimationConfig
                return ConfiguredAnimation(config, 0f)
            }
            8 -> return OffsetValue((payload as OffsetSource).packedOffset())
            9 -> return (payload as PokerAnalysisState).open(":memory:")
            10 -> {
                val holder = payload as ResultHolder
                return holder.factory.open(holder.name)
            }
            11 -> {
                val spec = payload as GifRequest
                val out1 = spec.request
                // The reopened source is closed by use once Movie has read the whole stream.
                val instance = Sources.reopen(spec.source, true).use {
                    Movie.decodeStream(it.source().asInputStream())
                }

                // A movie with zero or negative dimensions is treated as a failed decode, logged,
                // and null is returned.
                if (instance == null || instance.width() <= 0 || instance.height() <= 0) {
                    Logger2.error("Failed to decode GIF.")
                    return null
                }
                // Set the bitmap configuration.
                val config = when {
                    instance.isOpaque && ImageUtils.extra(out1, ImageOptions.ALLOW_RGB565) as Boolean -> Bitmap.Config.RGB_565
                    BitmapConfigs.isHardware(ImageOptions.bitmapConfig(out1)) -> Bitmap.Config.ARGB_8888
                    else -> ImageUtils.extra(out1, ImageOptions.BITMAP_CONFIG) as Bitmap.Config?
                }
                // Configure the movie.
                val drawable = MovieDrawable(instance, config, out1.scale)
                val repeatCount = (ImageUtils.extra(out1, GifOptions.REPEAT_COUNT) as Number).toInt()
                // -1 and any larger value are accepted, and anything below -1 is rejected with an
                // error.
                if (repeatCount < -1) {
                    Logger2.argumentError(Texts.withPrefix(repeatCount, "Invalid repeatCount: "))
                    return null
                }
                drawable.repeatCount = repeatCount
                val start = ImageUtils.extra(out1, GifOptions.ON_START) as (() -> Unit)?
                val end = ImageUtils.extra(out1, GifOptions.ON_END) as (() -> Unit)?
                when {
                    // A callback is registered only when at least one of the start or end hooks is
                    // present.
                    start != null || end != null -> drawable.callbacks.add(AnimationCallback(start, end))
                }
                // Only a null transformation produces a result. Any other value goes to
                // Failures.unsupported, and the code falls through to null.
                when (ImageUtils.extra(out1, GifOptions.TRANSFORMATION)) {
                    null -> {
                        drawable.transformation = null
                        drawable.repeatMode = RepeatMode.UNCHANGED
                        drawable.isTransformed = false
                        drawable.invalidateSelf()
                        return ImageResult(ImageUtils.asImage(drawable), false)
                    }
                    else -> Failures.unsupported()
                }
                return null
            }
            12 -> {
                val context = (payload as View).context
                val window = (context as Activity).window
                val sdk = Build.VERSION.SDK_INT
                // The controller is chosen by SDK level: 35 and above, 30 to 34, and below 30.
                val insetsController: InsetsController = when {
                    sdk >= 35 -> InsetsControllerApi35(window)
                    sdk >= 30 -> InsetsControllerApi30(window)
                    else -> InsetsControllerLegacy(window)
                }
                // Passing false to both calls turns off the light appearance of the status bar and
                // the navigation bar.
                insetsController.setLightStatusBars(false)
                insetsController.setLightNavigationBars(false)
                return Unit
            }
            13 -> {
                val holder = payload as SizeHolder
                val state = holder.sizeState
                // An unspecified or empty size yields null, and only a usable packed size is
                // handed to the resolver.
                return when {
                    // 0x7FC000007FC00000 packs two NaN floats, the unspecified size.
                    (state.value as Size).packedValue == 9205357640488583168L
                            || Size.isEmpty((state.value as Size).packedValue) -> null
                    else -> holder.resolver.resolve((state.value as Size).packedValue)
                }
            }
            // Posts an ActionCallback of kind 0 carrying the same payload, so the work runs later
            // on the handler's thread rather than inside this call.
            14 -> { (payload as ActionSource).handler().post(ActionCallback(payload, 0)); return Unit }
            15 -> {
                val serializer = payload as PolymorphicSerializer
                // The descriptor has the OPEN polymorphic kind and no type parameters, and its
                // element builder is the DispatchingLambda of kind 25. ContextualDescriptor then
                // ties it to the serializer's base class.
                val descriptor = Descriptors.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN,
                    *arrayOf<SerialDescriptor>(), DispatchingLambda(serializer, 25))
                return ContextualDescriptor(descriptor, serializer.baseClass)
            }
            // Only the first list element is read, so an empty list throws
            // IndexOutOfBoundsException.
            16 -> return ((payload as ArrayList<*>)[0] as ItemSource).current()
            17 -> { (payload as ApiClient).trigger(); return Unit }
            18 -> return (payload as ActionModeRequest).createMode()
            19 -> { (payload as ClosableResource).close(); return Unit }
            20 -> {
                val pendingIntent = (payload as RemoteAction).actionIntent
                if (Build.VERSION.SDK_INT >= 34) {
                    // On SDK 34 and above the intent is sent with options from
                    // ActivityOptionsHelper, and a CanceledException is logged rather than
                    // rethrown. On older versions, exceptions from send propagate.
                    try { pendingIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle()) }
                    catch (e: PendingIntent.CanceledException) { SentryLogcatAdapter.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e") }
                } else pendingIntent.send()
                return Unit
            }
            21 -> {
                val holder = payload as BuiltDescriptor
                // The hash is derived from the descriptor together with its type parameters.
                return DescriptorHashing.compute(holder, holder.typeParameters)
            }
            22 -> {
                val scope = payload as ViewModelScope
                // A detached scope yields Fallbacks.empty instead of computing bounds.
                return if (scope.isAttached) NodeBounds.compute(scope) else Fallbacks.empty
            }
            23 -> {
                val holder = payload as ComposerHolder
                val side = holder.saver
                val v1 = holder.value
                // A null value logs a state error and returns null without calling the saver.
                val state = if (v1 != null) {
                    side.save(holder, v1)
                } else { Logger2.stateError("Value should be initialized"); null }
                return state
            }
            24 -> {
                val snapshot = (payload as Composer).owner
                if (snapshot != null) {
                    val bundle = bundleOf()
                    snapshot.saveState(bundle)
                    // An empty bundle returns null, so nothing is stored when the owner saved no
                    // state.
                    return when { !bundle.isEmpty -> bundle; else -> null }
                } else return null
            }
            // The disk cache value is cast unchecked to CacheConfig.
            25 -> return (payload as StateHolder).options.diskCache.value as CacheConfig
            26 -> {
                val source = payload as ChartSource
                // Hand every observer its changed entries and clear them, repeating while changes remain.
                do {
                    // synchronized is reentrant, so an observer that re-enters on the same thread
                    // finds isNotifying already true and skips this pass.
                    synchronized(source.lock) {
                        if (!source.isNotifying) {
                            source.isNotifying = true
                            try {
                                val modelHolder = source.entries
                                val models = modelHolder.content
                                val modelsCount = modelHolder.size
                                for (index in 0 until modelsCount) {
                                    val chartModel = models[index] as ChartEntry

                                    val chartEntryModel = chartModel.pendingEntries
                                    val isCompleted = chartModel.onEntryChanged

                                    val inputs = chartEntryModel.slotValues
                                    val longs: LongArray = chartEntryModel.slotMetadata

                                    // Each metadata long holds eight slot bytes; a byte below 0x80 marks a filled slot.
                                    val lastIndex = longs.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = longs[i]
                                            // The expression sets a byte's top bit only when that
                                            // byte has its high bit set and its low bit clear. A
                                            // group is skipped only when all eight bytes are such
                                            // markers. Otherwise each byte is examined, and those
                                            // below 0x80 are passed to the observer.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // The result is 8 for each group before lastIndex
                                                // and 7 for the group at lastIndex. For example,
                                                // with three metadata longs, lastIndex is 1: group 0
                                                // checks 8 bytes, group 1 checks 7, and the break at
                                                // count != 8 then ends the loop.
                                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        // Slot index i * 8 + j maps a byte to its value. For
                                                        // example, group 1 byte 2 is slot 10.
                                                        isCompleted.invoke(inputs[(i shl 3) + j])
                                                    }
                                                    // Shifting brings the next slot byte into the low
                                                    // eight bits.
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) break
                                            }
                                            if (i == lastIndex) break
                                            i++
                                        }
                                    }
                                    // The pending entries are cleared after the observer has seen
                                    // them, so each change is delivered once per pass.
                                    chartEntryModel.clear()
                                }
                            } finally {
                                // The finally block resets the flag even when an observer throws,
                                // so later passes are not blocked.
                                source.isNotifying = false
                            }
                        }
                    }
                } while (source.drainChanges()); return Unit
            }
            else -> {
                ((payload as LazyValue).get() as Refresher).start()
                // The else branch resolves the lazy value, casts it to Refresher and starts it.
                return Unit
            }
        }
    }
}
