package common;

/**
 * Stand-in under the readable name common.BitMatrix: ZXing's bit matrix with its width and height as fields, as the QR code
 * rendering (app.format.FetchRequest) reads them.
 */
public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;
    public final int height;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
