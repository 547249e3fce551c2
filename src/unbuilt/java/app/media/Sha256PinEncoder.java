/*
 * Holds two separate pieces. One is a set of navigation defaults built on abstract successor and
 * predecessor lookups, where -1 means no node; subclasses supply only those two lookups and the
 * four navigation methods route through them. The other is a static helper that makes a "sha256/"
 * pin string from a certificate's public key.
 */
package app.media;

import app.bytes.Base64Alphabet;
import app.bytes.ByteString;
import app.navigation.NodeNavigator;
import java.security.cert.X509Certificate;

import kotlin.text.Charsets;

public abstract class Sha256PinEncoder implements NodeNavigator {
    @Override
    public int following(int node) {
        return successor(node);
    }

    @Override
    public int preceding(int node) {
        return predecessor(node);
    }

    @Override
    public int checkedSuccessor(int node) {
        // Returns the next node only if that node also has a successor. With successor 0→1, 1→2
        // and 2→-1, checkedSuccessor(0) is 1 and checkedSuccessor(1) is -1.
        int next = successor(node);
        if (next == -1) {
            return -1;
        }
        int nextNext = successor(next);
        if (nextNext == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public int checkedPredecessor(int node) {
        // Mirror of checkedSuccessor: the previous node is returned only when it has a predecessor
        // of its own.
        int normalized = predecessor(node);
        if (normalized == -1) {
            return -1;
        }
        int normalizedNormalized = predecessor(normalized);
        if (normalizedNormalized == -1) {
            return -1;
        }
        return normalized;
    }

    // Pin in the form "sha256/" followed by the Base64 of the public key's SHA-256 digest.
    public static String sha256Pin(X509Certificate x509Certificate) {
        StringBuilder builder = new StringBuilder("sha256/");
        ByteString empty = ByteString.EMPTY;
        byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        int length = encoded.length;
        long byteCount = encoded.length;
        int i = 0;
        BoundsChecks.checkOffsetAndCount(byteCount, 0, length);
        byte[] digest = new ByteString(kotlin.collections.u_2.i(0, encoded, length)).digest("SHA-256").data;
        byte[] alphabet = Base64Alphabet.STANDARD;
        // A SHA-256 digest is 32 bytes, so the output is (32+2)/3*4 = 44 bytes, and end = 32 -
        // 32%3 = 30 bytes go through the full-group loop.
        byte[] out = new byte[(digest.length + 2) / 3 * 4];
        int end = digest.length - digest.length % 3;
        int outIndex = 0;
        while (i < end) {
            byte first = digest[i];
            byte second = digest[i + 1];
            byte third = digest[i + 2];
            i += 3;
            // Masking with 0xff keeps bytes unsigned. For 0xFF, (first & 0xff) >> 2 is 63, while
            // the sign-extended -1 >> 2 would stay -1 and index out of range.
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            out[outIndex + 2] = alphabet[(second & 0xf) << 2 | (third & 0xff) >> 6];
            out[outIndex + 3] = alphabet[third & 0x3f];
            outIndex += 4;
        }
        // A remainder of 0 needs nothing more. For the 32-byte digest the remainder is 2, so the
        // last two bytes become three characters plus one pad, and the pin ends in a single '='.
        int remainder = digest.length - end;
        // 61 is the '=' padding character.
        if (remainder != 1) {
            if (remainder == 2) {
                byte first = digest[i];
                byte second = digest[i + 1];
                out[outIndex] = alphabet[(first & 0xff) >> 2];
                out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
                out[outIndex + 2] = alphabet[(second & 0xf) << 2];
                out[outIndex + 3] = 61;
            }
        } else {
            byte first = digest[i];
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4];
            out[outIndex + 2] = 61;
            out[outIndex + 3] = 61;
        }
        return builder.append(new String(out, Charsets.UTF_8)).toString();
    }

    public abstract int predecessor(int node);

    public abstract int successor(int node);

}
