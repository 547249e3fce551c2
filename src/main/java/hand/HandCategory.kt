/*
 * Wraps a non-blank code and turns it into title-cased words for display.
 */
package hand

import android.content.Context

/**
 * A hero hand's category code from the analysis (e.g. "top_pair"), as the hand details' chip shows it; in no file,
 * written from that call (fromCode, displayName).
 */
class HandCategory private constructor(val code: String) {
    /**
     * Splits the code on underscores and capitalizes each part, so "top_pair" gives "Top Pair".
     */
    fun displayName(context: Context): String = code.split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

    companion object {
        /**
         * A blank or whitespace-only code gives null instead of an instance.
         */
        fun fromCode(code: String): HandCategory? = code.takeIf { it.isNotBlank() }?.let(::HandCategory)
    }
}
