package encoding;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import common.BitMatrix;

/**
 * Stand-in under the readable name encoding.BarcodeWriter: the barcode writer the QR code rendering (app.format.FetchRequest)
 * builds with kind 3, a QR code; {@code encode} hands on to ZXing's QRCodeWriter.
 */
public final class BarcodeWriter {
    public final int kind;

    public BarcodeWriter(int kind) {
        this.kind = kind;
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        return new BitMatrix(new QRCodeWriter().encode(contents, format, width, height, hints));
    }
}
