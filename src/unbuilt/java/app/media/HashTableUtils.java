/*
 * Helpers for a chained hash table whose bucket heads live in a byte, short or int array chosen by
 * allocateTable. A bucket head of 0 marks an empty bucket; other head values are entry indices
 * plus one. The parallel next array keeps each entry's link in the bits under mask and that
 * entry's upper hash bits above it. findIndex walks a bucket's chain, unlinks the first matching
 * entry and returns its index. Zig-zag decoders for int and long sit alongside.
 */
package app.media;

import logging.Logger2;
import text.ChatTextHelper;

public abstract class HashTableUtils {
    // zig-zag decoding
    public static int decodeInt(int value) {
        return (-(value & 1)) ^ (value >>> 1);
    }

    // zig-zag decoding
    public static long decodeLong(long value) {
        return (-(1 & value)) ^ (value >>> 1);
    }

    /**
     * Only powers of two from 2 to 2^30 pass. Sizes up to 256 get byte[], up to 65536 get short[],
     * and larger ones get int[]. Any other size is reported through Logger2.fail and yields null.
     */
    public static Object allocateTable(int bits) {
        if (bits < 2 || bits > 1073741824 || Integer.highestOneBit(bits) != bits) {
            Logger2.fail(ChatTextHelper.format(bits, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        return bits <= 256 ? new byte[bits] : bits <= 65536 ? new short[bits] : new int[bits];
    }

    /**
     * Masking reads byte and short slots as unsigned, so a stored (byte) 200 comes back as 200,
     * not -56.
     */
    public static int getHashAt(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        return table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    public static void setHashAt(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    /**
     * Worked example with mask 7 and hash 0x2B: the walk starts at bucket 3 and compares only
     * entries whose next bits above the mask equal 0x28. On a match, a head entry is unlinked by
     * writing its successor into the bucket. Any other entry is unlinked by rewriting the
     * predecessor's link bits while that predecessor keeps its own hash prefix. The result is -1
     * when nothing matches.
     */
    public static int findIndex(Object key, Object value, int mask, Object table, int[] next, Object[] keys, Object[] values) {
        int hash = ObjectHashes.hashOf(key);
        int tableIndex = hash & mask;
        int next2 = getHashAt(tableIndex, table);
        if (next2 == 0) {
            return -1;
        }
        int hashPrefix = (~mask) & hash;
        int entryIndex = -1;
        do {
            int entryIndex2 = next2 - 1;
            // A null values array means the match uses the key alone.
            if ((next[entryIndex2] & (~mask)) == hashPrefix && ObjectEquality.equal(key, keys[entryIndex2]) && (values == null || ObjectEquality.equal(value, values[entryIndex2]))) {
                if (entryIndex == -1) {
                    setHashAt(tableIndex, next[entryIndex2] & mask, table);
                } else {
                    next[entryIndex] = (mask & next[entryIndex2]) | (next[entryIndex] & (~mask));
                }
                return entryIndex2;
            }
            next2 = next[entryIndex2] & mask;
            entryIndex = entryIndex2;
        } while (next2 != 0);
        return -1;
    }
}
