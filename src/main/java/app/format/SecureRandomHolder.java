/*
 * Shares one SecureRandom and a lock object, and holds a seed starting somewhere from 0 to
 * 16777215.
 */
package app.format;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final Object lock = new Object();
    public static final SecureRandom random = new SecureRandom();
    public static int seed;

    static {
        // Random unsigned 24-bit starting value.
        byte[] bArr = new byte[3];
        random.nextBytes(bArr);
        // For example, bytes 0x01, 0x02, 0x03 combine to 0x010203, which is 66051.
        seed = (bArr[0] & 0xff) << 16 | (bArr[1] & 0xff) << 8 | bArr[2] & 0xff;
    }
}
