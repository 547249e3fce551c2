package app.bits;

import java.util.BitSet;

public final class CapacityBitSet extends BitSet {
    // Bit capacity allocated at construction time (nbits rounded up to whole words).
    public final int capacity = this.size();
    /**
     * Negative nbits makes BitSet throw NegativeArraySizeException before capacity is set.
     */
    public CapacityBitSet(int nbits) {
        super(nbits);
    }
}
