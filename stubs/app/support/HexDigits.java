package app.support;

/**
 * Stand-in for the Kotlin standard library's private table of kotlin.text.HexExtensionsKt that a
 * copied encoder reads: for each byte, its two lowercase hex characters packed as (high << 8) | low.
 */
public final class HexDigits {
    private HexDigits() {
    }

    public static final int[] BYTE_TO_LOWER_CASE_HEX_DIGITS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            BYTE_TO_LOWER_CASE_HEX_DIGITS[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }
}
