/*
 * Immutable pair of two byte arrays, kept as the references passed in.
 */
package segment;

public final class ByteKeyPair {
    public final byte[] first;
    public final byte[] second;

    public ByteKeyPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
