/*
 * Finds the text span next to an offset, using the BreakIterator in impl to locate boundaries.
 * setText must run first: it stores the string in text and hands it to impl, and both range
 * methods read text and step impl. Kind 0 returns the span between neighbouring boundaries. Any
 * other kind accepts only letter-or-digit spans, which isWordChar and isWordEnd check. Spans are
 * built by range, and a method returns null on empty text, an out-of-range offset or when no span
 * fits.
 */
package app.delegates

import java.text.BreakIterator

class TextSegmenter : AppDelegate {
    /**
     * Must be assigned before setText or either range method runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var impl: BreakIterator

    val kind: Int

    constructor(iteratorKind: Int) : super(0) {
        this.kind = iteratorKind
    }

    fun setText(newText: String) {
        text = newText
        this.impl.setText(newText)
    }

    override fun followingRange(index: Int): IntArray? {
        val textLength = text.length
        var position = index
        if (textLength <= 0 || position >= textLength) {
            return null
        }

        // Negative offsets start the search at 0, and offsets at or past the end were already
        // rejected above.
        position = if (position < 0) 0 else position

        // Kind 0 takes every boundary; any other kind only takes letter-or-digit words.
        when (kind) {
            0 -> {
                var boundaryPosition = position
                while (true) {
                    // Example with a word iterator on "ab cd", whose boundaries are 0, 2, 3 and 5.
                    // Starting from 1, which is not a boundary, following gives 2, which is one,
                    // so the result spans 2 to 3, the space.
                    if (impl.isBoundary(boundaryPosition)) {
                        val wordEnd = impl.following(boundaryPosition)
                        if (wordEnd != BreakIterator.DONE) {
                            return range(boundaryPosition, wordEnd)
                        } else {
                            break
                        }
                    }
                    boundaryPosition = impl.following(boundaryPosition)
                    if (boundaryPosition == BreakIterator.DONE) {
                        break
                    }
                }
            }
            else -> while (true) {
                // Returns from the first letter or digit reached, even in the middle of a word. On
                // "ab cd", starting from 1 gives 1 to 2. Starting from 2 skips the space to 3 and
                // gives 3 to 5.
                if (isWordChar(position) || (isWordChar(position) && (position == 0 || !isWordChar(position - 1)))) {
                    val wordEnd = impl.following(position)
                    return if (wordEnd != BreakIterator.DONE && isWordEnd(wordEnd)) {
                        range(position, wordEnd)
                    } else {
                        null
                    }
                }
                position = impl.following(position)
                if (position == BreakIterator.DONE) {
                    break
                }
            }
        }

        return null
    }

    override fun precedingRange(index: Int): IntArray? {
        val textLength = text.length
        if (textLength <= 0 || index <= 0) {
            return null
        }

        val startPosition = if (index > textLength) textLength else index

        when (kind) {
            0 -> {
                var boundaryPosition = startPosition
                while (true) {
                    if (impl.isBoundary(boundaryPosition)) {
                        val wordStart = impl.preceding(boundaryPosition)
                        return if (wordStart != BreakIterator.DONE) {
                            range(wordStart, boundaryPosition)
                        } else {
                            null
                        }
                    }
                    boundaryPosition = impl.preceding(boundaryPosition)
                    if (boundaryPosition == BreakIterator.DONE) {
                        break
                    }
                }
            }
            else -> {
                var position = startPosition
                while (true) {
                    // On "ab cd" starting from 3, a space comes before it, so the search steps
                    // back to 2. 'b' comes before 2 and preceding gives 0, a word start, so the
                    // span is 0 to 2.
                    if (position <= 0 || isWordChar(position - 1) || isWordEnd(position)) {
                        val wordStart = impl.preceding(position)
                        return if (wordStart != BreakIterator.DONE && isWordChar(wordStart) && (wordStart == 0 || !isWordChar(wordStart - 1))
                        ) {
                            range(wordStart, position)
                        } else {
                            null
                        }
                    }
                    position = impl.preceding(position)
                    if (position == BreakIterator.DONE) {
                        break
                    }
                }
            }
        }

        return null
    }

    /**
     * Reads the code point at this char index, so an offset on the second half of a surrogate pair
     * reads a lone surrogate and counts as a non-word character.
     */
    fun isWordChar(offset: Int): Boolean {
        return offset in 0 until text.length &&
                Character.isLetterOrDigit(text.codePointAt(offset))
    }

    fun isWordEnd(index: Int): Boolean {
        return index > 0 &&
                isWordChar(index - 1) &&
                (index == text.length || !isWordChar(index))
    }

    companion object {
        @JvmField
        var wordInstance: TextSegmenter? = null

        @JvmField
        var characterInstance: TextSegmenter? = null
    }
}
