/*
 * Two okio Buffer helpers. One reads a line that ends at a known newline index and consumes the
 * terminator. The other matches the buffer's leading bytes against the trie of an Options set
 * without consuming anything. selectTrie follows the buffer's circular segment list and reports
 * when the data ran out before a decision.
 */
package app.io2;

import java.io.EOFException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class OkioUtil {
    /**
     * ASCII bytes of the sixteen lowercase hex digits, so index n holds the digit for value n.
     */
    public static final byte[] HEX_DIGITS;

    static {
        Charset charset = Charsets.UTF_8;
        String digits = "0123456789abcdef";
        HEX_DIGITS = digits.getBytes(charset);
    }

    /**
     * newline must be the index of a '\n' byte in the buffer. Example: for "ab\r\n" with newline
     * 3, the result is "ab" and four bytes are consumed; with newline 0, the result is empty and
     * one byte goes.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        String readString;
        // A '\r' right before the newline is dropped together with it.
        if (newline <= 0 || buffer.getByte(newline - 1) != 13) {
            readString = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip(1L);
            return readString;
        }
        readString = buffer.readString(newline - 1, Charsets.UTF_8);
        buffer.skip(2L);
        return readString;
    }

    /**
     * Returns the index of the matched option, or -1 for no match. When selectTruncated is set and
     * the bytes end while a longer option could still match, it returns -2; without that flag it
     * returns the longest complete prefix seen so far.
     */
    public static final int selectTrie(Buffer buffer, Options options, boolean selectTruncated) {
        Segment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigate:
            while (true) {
                // Each node starts with a scan or select count, followed by the index of the
                // option that ends at that node, or -1.
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: every byte of the run has to match.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int byteValue = data[pos] & 255;
                        int nextTriePos = triePos + 1;
                        if (byteValue != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // The segment list is circular, so coming back to head means the
                            // buffer is exhausted; an unfinished scan is then treated as
                            // truncated.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: look up the branch for the current byte.
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 255;
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is an option index and ends the walk; a negative one is the
                // trie offset of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // Example: with options "ab" and "abc" and a buffer holding only "ab", the walk
            // records 0 at the node after "ab" and then runs out of data. That gives -2 with
            // selectTruncated and 0 without it.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        } else if (selectTruncated) {
            return -2;
        } else {
            return -1;
        }
    }
}
