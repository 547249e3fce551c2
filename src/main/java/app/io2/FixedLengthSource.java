/*
 * Wraps an okio Source, counts the bytes that pass through it, and throws an IOException when the
 * stream ends before expectedLength bytes or runs past that length. In strict mode, each read is
 * capped so the count can reach the limit but never pass it.
 */
package app.io2;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long expectedLength;
    public final boolean strictLength;

    public FixedLengthSource(Source source, long expectedLength, boolean strictLength) {
        super(source);
        this.expectedLength = expectedLength;
        this.strictLength = strictLength;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long min;
        // Once the count is already past the limit, the delegate is asked for zero bytes, so this
        // call ends in the exception below.
        if (this.bytesRead > this.expectedLength) {
            min = 0L;
        } else if (this.strictLength) {
            // In strict mode, a count equal to the limit reports end of stream, and earlier reads
            // are capped at what remains.
            long remaining = this.expectedLength - this.bytesRead;
            if (remaining == 0) {
                return -1;
            }
            min = Math.min(byteCount, remaining);
        } else {
            min = byteCount;
        }
        long read = super.read(sink, min);
        if (read != -1) {
            this.bytesRead += read;
        }
        long received = this.bytesRead;
        long expected = this.expectedLength;
        // A read returns normally only while the count is at most the limit, and at end of stream
        // only if the limit was met exactly.
        if ((received >= expected || read != -1) && received <= expected) {
            return read;
        }
        if (read <= 0) {
            throw new IOException("expected " + this.expectedLength + " bytes but got " + this.bytesRead);
        }
        // Cut the sink back so it holds no bytes past the expected length.
        long size = sink.size() - (this.bytesRead - this.expectedLength);
        // Example: limit 10, count 8, and a read of 5 makes the count 13, so the sink keeps all
        // but its last 3 bytes.
        Buffer buffer = new Buffer();
        buffer.writeAll(sink);
        sink.write(buffer, size);
        buffer.clear();
        throw new IOException("expected " + this.expectedLength + " bytes but got " + this.bytesRead);
    }
}
