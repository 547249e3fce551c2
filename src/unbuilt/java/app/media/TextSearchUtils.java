/*
 * findLastMatch keeps extending a SearchMatch along a SearchCursor's line until no further
 * extension exists and returns the last match. The smaller helpers cap or cut text by the match's
 * consumed count, or compare two matches by prefix and marker position. A JSON lookup returns null
 * for a missing key.
 */
package app.media;

import app.errors.RangeException;
import app.search.SearchMatch;
import app.text.SearchCursor;
import org.json.JSONObject;

public abstract class TextSearchUtils {
    public static String optStringFromJson(String key, JSONObject json) {
        try {
            if (json.has(key)) {
                return json.getString(key);
            }
            return null;
        } catch (Throwable thrown) {
            // Writing throw here makes the compiler treat this path as ending. sneakyThrow
            // rethrows the original Throwable, such as an exception from getString, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final SearchMatch findLastMatch(SearchCursor cursor, SearchMatch initialMatch) {
        // Only a cursor whose column is -1 is accepted; any other column throws RangeException
        // with an empty message.
        if (cursor.column != -1) {
            throw new RangeException("");
        }
        SearchMatch match = initialMatch.advanceTo(cursor);
        String line = cursor.line;
        while (true) {
            // Each round advances the cursor one past the consumed count, capped at the line
            // length. The line is read once before the loop.
            SearchMatch next = match.extend(cursor.advance(clampIndex(match, line) + 1));
            if (next == null) {
                return match;
            }
            match = next;
        }
    }

    public static final int clampIndex(SearchMatch match, CharSequence sequence) {
        // For example, consumed 12 on a line of length 8 gives 8, so the next advance starts at 9.
        return Math.min(match.consumed, sequence.length());
    }

    public static final boolean containsRange(SearchMatch match, SearchMatch other) {
        return match.startsWith(other) && !match.hasMarkerAfter(other.indents.length);
    }

    public static final boolean containsRangeReversed(SearchMatch match, SearchMatch other) {
        return other.startsWith(match) && !match.hasMarkerAfter(match.indents.length);
    }

    public static final CharSequence substringFromStart(SearchMatch match, CharSequence sequence) {
        // Length 5 with consumed 5 gives an empty subsequence, while consumed 6 returns "" without
        // calling subSequence.
        return sequence.length() < match.consumed ? "" : sequence.subSequence(match.consumed, sequence.length());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
