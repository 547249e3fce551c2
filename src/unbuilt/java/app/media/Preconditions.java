/*
 * Static checks return quietly when their condition holds; otherwise they pass a message to a
 * failure routine or throw. A further routine turns a byte string into printable escaped text.
 */
package app.media;

import app.checks.Failures;
import app.logging.Logger2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import java.util.Locale;

public abstract class Preconditions {
    public static void requireNonNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        Failures.fail(str);
    }

    /**
     * Accepts i when i2 <= i <= i3, both ends inclusive, and otherwise throws
     * IllegalArgumentException. For example, str "count", i 5 and range 0 to 3 give "count is out
     * of range of [0, 3] (too high)".
     */
    public static void requireInRange(int i, int i2, int i3, String str) {
        String strF;
        if (i < i2) {
            Locale locale = Locale.US;
            strF = str + " is out of range of [" + i2 + ", " + i3 + "] (too low)";
        } else if (i > i3) {
            Locale locale2 = Locale.US;
            strF = str + " is out of range of [" + i2 + ", " + i3 + "] (too high)";
        } else {
            return;
        }
        throw new IllegalArgumentException(strF);
    }

    /**
     * Unlike requireTrueWithMessage and requireState, a failure here passes no message to Logger2.
     */
    public static void requireTrue(boolean z) {
        if (z) {
            return;
        }
        Logger2.failCheck();
    }

    public static void requireTrueWithMessage(String str, boolean z) {
        if (z) {
            return;
        }
        Logger2.failArgument(str);
    }

    public static void requireState(String str, boolean z) {
        if (z) {
            return;
        }
        Logger2.failState(str);
    }

    /**
     * Works byte by byte. A double quote, single quote or backslash gets a backslash before it,
     * and bytes 7 to 13 get their letter escapes. Other bytes from 32 to 126 are copied as
     * characters, and every other byte becomes a backslash plus three octal digits.
     */
    public static String toEscapedString(i_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.a(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                } else {
                                    sb.append('\\');
                                    // The byte is sign-extended to int, but the shifts and masks
                                    // keep only its low eight bits. Byte -1 gives digits 3, 7, 7,
                                    // written \377; byte 127 gives \177 and byte 0 gives \000.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
