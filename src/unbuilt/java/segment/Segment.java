/*
 * Each Segment computes, at construction, the running bit length of a chain of encoded segments.
 * It links to the one before it and adds its own cost to that segment's total. A segment pays a
 * header of the mode's character-count bits plus 4 when it starts the chain, changes mode or
 * changes encoder index. Its data cost is then picked by the mode's ordinal.
 */
package segment;

import charsets.EncoderSet;
import qrcode.Mode;
import qrcode.SymbolVersion;

public final class Segment {
    public final Mode mode;
    public final int start;
    public final int charCount;
    public final int length;
    public final Segment previous;
    public final int bitLength;

    public Segment(SegmentEncoder encoder, Mode mode, int start, int encoderIndex, int length, Segment previous, SymbolVersion version) {
        this.mode = mode;
        this.start = start;
        Mode byteMode = Mode.BYTE;
        // Non-byte segments with a predecessor inherit its charCount. Byte segments, and a first
        // segment, take encoderIndex.
        this.charCount = mode != byteMode && previous != null ? previous.charCount : encoderIndex;
        this.length = length;
        this.previous = previous;
        int size = previous != null ? previous.bitLength : 0;
        // a header is needed when the encoder index is not the default one or changes from the previous segment
        boolean encoderChanged = mode == byteMode && previous == null && this.charCount != 0
                || previous != null && this.charCount != previous.charCount;
        if (previous == null || mode != previous.mode || encoderChanged) {
            // Example: a first segment always pays the header, so a chain of one starts at
            // getCharacterCountBits(version) + 4 before any data bits.
            size += mode.getCharacterCountBits(version) + 4;
        }
        switch (mode.ordinal()) {
            case 1:
                // Ordinal 1 adds 4 bits for length 1, 7 bits for length 2 and 10 bits otherwise.
                // Ordinal 2 adds 6 bits for length 1 and 11 bits otherwise. Ordinals without a
                // case add no data bits.
                size += length != 1 ? length != 2 ? 10 : 7 : 4;
                break;
            case 2:
                size += length != 1 ? 11 : 6;
                break;
            case 4: {
                EncoderSet encoderSet = (EncoderSet) encoder.encoderSet;
                // Eight bits are added per byte of the substring in the chosen encoder's charset,
                // so three characters encoding to four bytes add 32. An encoder change adds 12
                // more.
                size += ((String) encoder.text).substring(start, length + start).getBytes(encoderSet.encoders[encoderIndex].charset()).length * 8;
                if (encoderChanged) {
                    size += 12;
                }
                break;
            }
            case 6:
                size += 13;
                break;
        }
        this.bitLength = size;
    }
}
