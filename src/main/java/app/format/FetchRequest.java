/*
 * Renders a text string as a QR code bitmap in two chosen colors, as a coroutine body that returns
 * an AndroidImageBitmap, or null if anything fails. invokeSuspend encodes the text into a
 * BitMatrix and then maps each module to the dark or light ARGB value.
 */
package app.format;

import androidx.compose.ui.graphics.Shape;
import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import app.shapes.ColorInterpolator;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.o0_2;
import kotlin.jvm.functions.Function2;

import results.ResultHelper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import common.BitMatrix;

import encoding.BarcodeWriter;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging.AppLogger;

public final class FetchRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Packed color values, converted to ARGB ints by ColorInterpolator.toArgb only when the bitmap
     * is built.
     */
    public final long darkColor;
    public final long lightColor;
    public final String text;

    public FetchRequest(String text, long darkColor, long lightColor, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.darkColor = darkColor;
        this.lightColor = lightColor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored, and the captured text and colors are copied into a
        // fresh instance bound to the new continuation.
        long darkColor = this.darkColor;
        long lightColor = this.lightColor;
        return new FetchRequest(this.text, darkColor, lightColor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body immediately with
        // Unit as the resume value.
        return ((FetchRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        try {
            // Hints request the highest error correction level H, UTF-8 text, and a zero margin,
            // so the code fills the image with no blank border.
            Map hints = o0_2.f(new Pair[]{new Pair<>(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H), new Pair<>(EncodeHintType.CHARACTER_SET, "UTF-8"), new Pair<>(EncodeHintType.MARGIN, new Integer(0))});
            String str = this.text;
            BitMatrix matrix = new BarcodeWriter(3).encode(str, BarcodeFormat.QR_CODE, 600, 600, hints);
            // Dimensions are read back from the matrix rather than assuming the 600 by 600 that
            // was requested.
            int width = matrix.width;
            int height = matrix.height;
            int darkArgb = ColorInterpolator.toArgb(this.darkColor);
            int lightArgb = ColorInterpolator.toArgb(this.lightColor);
            int[] iArr = new int[width * height];
            int i = 0;
            int length = iArr.length;
            while (i < length) {
                // Pixels are filled row by row, with x = i % width and y = i / width; for example,
                // with width 600 and i = 1201 this gives x = 1, y = 2.
                iArr[i] = matrix.get(i % width, i / width) ? darkArgb : lightArgb;
                i++;
            }
            Bitmap createBitmap = Bitmap.createBitmap(iArr, width, height, Bitmap.Config.ARGB_8888);
            return new AndroidImageBitmap(createBitmap);
        } catch (Exception e) {
            // Any exception during encoding or bitmap creation is logged, and the result becomes
            // null instead of an image.
            AppLogger.logger.error(e, "[QRCodeUtils] Failed to render QR code");
            return null;
        }
    }
}
