/*
 * Describes a slice of the text held by the SegmentEncoder found at holder.target, by mode, start
 * offset, encoder index and character count. getCharacterLength reports the slice's byte count in
 * the chosen encoder's charset for BYTE mode, and size for any other mode. toString prints the
 * mode followed by, in parentheses, the charset's display name for ECI or the slice text
 * otherwise.
 */
package segment;

import charsets.EncoderSet;
import converter.RequestBodyConverter;
import qrcode.Mode;

public final class SegmentView {
    public final RequestBodyConverter holder;
    public final Mode mode;
    public final int start;
    public final int index;
    public final int size;

    public SegmentView(RequestBodyConverter holder, Mode mode, int start, int index, int size) {
        this.holder = holder;
        this.mode = mode;
        this.start = start;
        this.index = index;
        this.size = size;
    }

    /**
     * Example: a BYTE slice of 2 characters that encodes to 4 bytes returns 4. substring throws
     * when start + size passes the text's end.
     */
    public final int getCharacterLength() {
        if (this.mode == Mode.BYTE) {
            // The casts throw ClassCastException unless holder.target is a SegmentEncoder and its
            // encoderSet is an EncoderSet.
            SegmentEncoder encoder = (SegmentEncoder) this.holder.target;
            EncoderSet encoderSet = (EncoderSet) encoder.encoderSet;
            String text = (String) encoder.text;
            return text.substring(this.start, this.size + this.start).getBytes(encoderSet.encoders[this.index].charset()).length;
        }
        return this.size;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.mode);
        sb2.append('(');
        SegmentEncoder encoder = (SegmentEncoder) this.holder.target;
        if (this.mode == Mode.ECI) {
            sb2.append(((EncoderSet) encoder.encoderSet).encoders[this.index].charset().displayName());
        } else {
            String text = ((String) encoder.text).substring(this.start, this.size + this.start);
            // characters outside printable ASCII are shown as dots
            StringBuilder sb3 = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // Example: the text "a\tb" renders as "a.b", because the tab character is below
                // the space.
                if (text.charAt(i) < ' ' || text.charAt(i) > '~') {
                    sb3.append('.');
                } else {
                    sb3.append(text.charAt(i));
                }
            }
            sb2.append(sb3.toString());
        }
        sb2.append(')');
        return sb2.toString();
    }
}
