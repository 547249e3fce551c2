/*
 * Computes a 16-byte Poly1305 tag of a message under a 32-byte one-time key, holding values in
 * five 26-bit limbs so that limb products and their sums fit in a long. The clamped first key half
 * r multiplies the accumulator modulo 2^130 - 5 after each padded 16-byte block is added. The
 * fully reduced accumulator is then added to the second key half s. Two helpers read and write
 * 32-bit little-endian words.
 */
package app.ui;

import java.util.Arrays;
import logging.Logger2;

public abstract class Poly1305Kt {
    public static byte[] computeMac(byte[] key, byte[] message) {
        // Any other key length logs an error and returns null instead of a tag.
        if(key.length != 0x20) {
            Logger2.error("The key length in bytes must be 32.");
            return null;
        }
        // First key half r, clamped while split into 26-bit limbs
        long r0 = Poly1305Kt.readUInt32LE(0, key) & 0x3FFFFFFL;
        // Reading at byte offsets 0, 3, 6, 9 and 12 with shifts of 0, 2, 4, 6 and 8 starts the
        // limbs at bits 0, 26, 52, 78 and 104.
        long r1 = Poly1305Kt.readUInt32LE(3, key) >> 2 & 0x3FFFF03L;
        long r2 = Poly1305Kt.readUInt32LE(6, key) >> 4 & 0x3FFC0FFL;
        long r3 = Poly1305Kt.readUInt32LE(9, key) >> 6 & 0x3F03FFFL;
        long r4 = Poly1305Kt.readUInt32LE(12, key) >> 8 & 0xFFFFFL;
        // Since 2^130 is 5 modulo the prime, product terms above bit 130 fold back in multiplied
        // by 5, using these precomputed multiples.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        // An empty message skips the loop, so the tag is s alone.
        while(offset < message.length) {
            // For a 5-byte tail, 1 goes into block[5] and bytes 6 to 16 are cleared; a full block
            // gets block[16] = 1 and needs no clearing.
            int blockLength = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, block, 0, blockLength);
            block[blockLength] = 1;
            if(blockLength != 16) {
                blockLength++;
                Arrays.fill(block, blockLength, 17, (byte) 0);
            }
            long m0 = h0 + (Poly1305Kt.readUInt32LE(0, block) & 0x3FFFFFFL);
            long m1 = h1 + (Poly1305Kt.readUInt32LE(3, block) >> 2 & 0x3FFFFFFL);
            long m2 = h2 + (Poly1305Kt.readUInt32LE(6, block) >> 4 & 0x3FFFFFFL);
            long m3 = h3 + (Poly1305Kt.readUInt32LE(9, block) >> 6 & 0x3FFFFFFL);
            // block[16] lands at bit 24 of the top limb, which is bit 128 overall; short blocks
            // carry their 1 inside the 16 bytes.
            long m4 = h4 + (Poly1305Kt.readUInt32LE(12, block) >> 8 & 0x3FFFFFFL | block[16] << 24);
            // Schoolbook product of h + m and r: each d collects the terms for its limb plus the
            // carry from the limb before it.
            long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
            long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
            long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
            long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
            long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3FFFFFFL;
            // The top carry wraps into limb 0 multiplied by 5, and any overflow from that goes
            // into limb 1.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3FFFFFFL);
            offset += 16;
            h2 = d2 & 0x3FFFFFFL;
            h3 = d3 & 0x3FFFFFFL;
            h0 = carry & 0x3FFFFFFL;
            h1 = (d1 & 0x3FFFFFFL) + (carry >> 26);
        }
        // Full carry, then reduce modulo 2^130 - 5 without branching
        long f2 = h2 + (h1 >> 26);
        long g2 = f2 & 0x3FFFFFFL;
        long f3 = h3 + (f2 >> 26);
        long g3 = f3 & 0x3FFFFFFL;
        long f4 = h4 + (f3 >> 26);
        long g4 = f4 & 0x3FFFFFFL;
        long f0 = (f4 >> 26) * 5L + h0;
        long g0 = f0 & 0x3FFFFFFL;
        long g1 = (h1 & 0x3FFFFFFL) + (f0 >> 26);
        // t is g + 5 with 2^26 taken off the top limb, which equals g - (2^130 - 5), so t4 is
        // negative exactly when g is below the prime.
        long t0 = g0 + 5L;
        long t1 = g1 + (t0 >> 26);
        long t2 = g2 + (t1 >> 26);
        long t3 = g3 + (t2 >> 26);
        long t4 = g4 + (t3 >> 26) - 67108864L;
        // mask is all ones when t4 is negative, which keeps g; otherwise t is chosen, without a
        // branch.
        long mask = t4 >> 63;
        long notMask = ~mask;
        long o1 = g1 & mask | t1 & 0x3FFFFFFL & notMask;
        long o2 = g2 & mask | t2 & 0x3FFFFFFL & notMask;
        long o3 = g3 & mask | t3 & 0x3FFFFFFL & notMask;
        // Add the second key half s
        long w0 = Poly1305Kt.readUInt32LE(16, key) + ((g0 & mask | t0 & 0x3FFFFFFL & notMask | o1 << 26) & 0xFFFFFFFFL);
        // The limbs are repacked into 32-bit words as s is added word by word, with each w >> 32
        // carried upward; the last word drops its carry, so the tag is reduced modulo 2^128.
        long w1 = Poly1305Kt.readUInt32LE(20, key) + ((o1 >> 6 | o2 << 20) & 0xFFFFFFFFL) + (w0 >> 32);
        long w2 = Poly1305Kt.readUInt32LE(24, key) + ((o2 >> 12 | o3 << 14) & 0xFFFFFFFFL) + (w1 >> 32);
        long w3 = Poly1305Kt.readUInt32LE(28, key) + ((o3 >> 18 | (g4 & mask | t4 & notMask) << 8) & 0xFFFFFFFFL) + (w2 >> 32)
                & 0xFFFFFFFFL;
        byte[] mac = new byte[16];
        Poly1305Kt.writeUInt32LE(w0 & 0xFFFFFFFFL, mac, 0);
        Poly1305Kt.writeUInt32LE(w1 & 0xFFFFFFFFL, mac, 4);
        Poly1305Kt.writeUInt32LE(w2 & 0xFFFFFFFFL, mac, 8);
        Poly1305Kt.writeUInt32LE(w3, mac, 12);
        return mac;
    }

    /**
     * bytes[offset] is the lowest byte, and offset + 3 must lie inside the array.
     */
    public static long readUInt32LE(int offset, byte[] bytes) {
        return ((long)bytes[offset + 3] & 0xFFL) << 24 | ((long)bytes[offset]) & 0xFFL | (((long)bytes[offset + 1]) & 0xFFL) << 8 | (((long)bytes[offset + 2]) & 0xFFL) << 16 & 0xFFFFFFFFL;
    }

    /**
     * Stores the low 32 bits of value, lowest byte first.
     */
    public static void writeUInt32LE(long value, byte[] bytes, int offset) {
        for(int index = 0; index < 4; ++index) {
            bytes[offset + index] = (byte)(0xFFL & value);
            value >>= 8;
        }
    }
}
