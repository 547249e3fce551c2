/*
 * Runs inside ImageDecoder.decodeBitmap after the header is read, sizing and configuring the
 * decoder from the task's request. Both branches compute a target size through DecodeSizing,
 * shrink the output or resize it exactly, and record in the shared scaleFlag whether the result
 * was sampled down, which ImageDecodeTask reads back after decoding. Mode 0 also installs a
 * partial-image handler and sets premultiplication, while the other mode applies DecoderDefaults
 * unless the request names a processor.
 */
package app.imagedecode

import android.graphics.ImageDecoder
import bb.DecodeExtras
import bb.SizeExtras
import cb.Mode
import hc.Diagnostics
import la.Extras
import app.media.DecodeSizing
import app.ui.BitmapConfigs
import ra.SourceDecodeTask
import ra.SourceExtras
import yk.Rounding
import kotlin.jvm.internal.Ref

/**
 * Configures an [ImageDecoder] once the image header is known: target size, allocator,
 * memory policy and color space. [mode] 0 serves [ImageDecodeTask], any other value [SourceDecodeTask].
 */
class HeaderDecodeListener(
    val task: DecodeOperation,
    val scaleFlag: Ref.BooleanRef,
    val mode: Int,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        when (mode) {
            0 -> {
                val size = info.size
                val srcWidth = size.width
                val srcHeight = size.height
                // Mode 0 requires an ImageDecodeTask; any other task type throws
                // ClassCastException.
                val request = (task as ImageDecodeTask).request

                // Compute the target width and height.
                val packed = DecodeSizing.targetSize(
                    srcWidth,
                    srcHeight,
                    request.size,
                    request.scale,
                    Extras.get(request, SizeExtras.maxSize),
                )
                // The high 32 bits hold the width and the low 32 bits the height, so (400L shl 32)
                // or 300L unpacks to 400 by 300.
                val dstWidth = (packed shr 32).toInt()
                val dstHeight = (packed and 0xffffffffL).toInt()

                // Set the target size and sampling multiplier.
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val multiplier = DecodeSizing.multiplier(srcWidth, srcHeight, dstWidth, dstHeight, request.scale)
                    // With a 4000 by 3000 source and a multiplier of 0.25 the flag is set and the
                    // target becomes 1000 by 750; a multiplier of 1.5 sets no target size unless
                    // the request mode is EXACT, so the image is only enlarged on request.
                    val isSampled = multiplier < 1.0
                    scaleFlag.element = isSampled
                    if (isSampled || request.mode == Mode.EXACT) {
                        decoder.setTargetSize(
                            Rounding.round(srcWidth * multiplier),
                            Rounding.round(multiplier * srcHeight)
                        )
                    }
                }

                // Only this branch registers a PartialImageHandler.
                decoder.setOnPartialImageListener(PartialImageHandler())

                // Configure the ImageDecoder.
                decoder.allocator = if (BitmapConfigs.isHardware(DecodeExtras.bitmapConfig(request))) ImageDecoder.ALLOCATOR_HARDWARE
                else ImageDecoder.ALLOCATOR_SOFTWARE
                decoder.memorySizePolicy = if (Extras.get(request, DecodeExtras.lowMemory)) {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                } else {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                }
                // A null color space leaves the decoder's default color space in place.
                Extras.get(request, DecodeExtras.colorSpace)?.let(decoder::setTargetColorSpace)
                // Inverts the premultiplied extra: premultiplied false requests unpremultiplied
                // pixels.
                decoder.isUnpremultipliedRequired = !Extras.get(request, DecodeExtras.premultiplied)
            }
            else -> {
                val size = info.size
                val srcWidth = size.width
                val srcHeight = size.height
                // Any other mode requires a SourceDecodeTask; a different task type throws
                // ClassCastException.
                val request = (task as SourceDecodeTask).request

                // Compute the target width and height.
                val packed = DecodeSizing.targetSize(
                    srcWidth,
                    srcHeight,
                    request.size,
                    request.scale,
                    Extras.get(request, SizeExtras.maxSize),
                )
                // Same unpacking as mode 0: width from the high half, height from the low half.
                val dstWidth = (packed shr 32).toInt()
                val dstHeight = (packed and 0xffffffffL).toInt()

                // Set the target size and sampling multiplier.
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val multiplier = DecodeSizing.multiplier(srcWidth, srcHeight, dstWidth, dstHeight, request.scale)
                    val isSampled = multiplier < 1.0
                    scaleFlag.element = isSampled
                    if (isSampled || request.mode == Mode.EXACT) {
                        decoder.setTargetSize(
                            Rounding.round(srcWidth * multiplier),
                            Rounding.round(multiplier * srcHeight)
                        )
                    }
                }

                // Configure the ImageDecoder.
                decoder.allocator = if (BitmapConfigs.isHardware(DecodeExtras.bitmapConfig(request))) ImageDecoder.ALLOCATOR_HARDWARE
                else ImageDecoder.ALLOCATOR_SOFTWARE
                decoder.memorySizePolicy = if (Extras.get(request, DecodeExtras.lowMemory)) {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                } else {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                }
                Extras.get(request, DecodeExtras.colorSpace)?.let(decoder::setTargetColorSpace)
                // In place of the premultiplication setting, this branch applies DecoderDefaults
                // only when no processor extra is set, and otherwise calls Diagnostics.notice.
                if (Extras.get(request, SourceExtras.processor) == null) {
                    DecoderDefaults.apply(decoder)
                } else {
                    Diagnostics.notice()
                }
            }
        }
    }
}
