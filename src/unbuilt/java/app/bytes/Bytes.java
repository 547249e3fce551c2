/*
 * Holds its own copy of a byte array, with content-based equality, hashing and a hex toString.
 */
package app.bytes;

import encoding.Hex;

import errors.ErrorReporter;

import java.util.Arrays;

public final class Bytes {

    public final byte[] bytes;

    public Bytes(int length, byte[] data) {
        bytes = new byte[length];
        // Copies the first length bytes, so later writes to data do not change this object. A
        // length above data.length throws IndexOutOfBoundsException.
        System.arraycopy(data, 0, bytes, 0, length);
    }

    public static Bytes wrap(byte[] data) {
        if (data != null) {
            return new Bytes(data.length, data);
        }
        // If reportNull returns, the result for null input is null rather than an exception.
        ErrorReporter.reportNull("data must be non-null");
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bytes)) {
            return false;
        }
        // Compares contents, not array identity, so two wrappers of equal bytes are equal and hash
        // alike.
        return Arrays.equals(((Bytes) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "Bytes(" + Hex.encode(bytes) + ")";
    }
}
