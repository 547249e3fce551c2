/*
 * Provides string helpers, several of which take a defaultsMask whose bits replace given arguments
 * with defaults before delegating to StringsKt__StringsKt, StringsKt__StringsJVMKt or
 * java.lang.String. The substring helpers pass mask 6, which makes a forward search start at 0
 * with ignoreCase false, and a backward search start at the last index. Other helpers parse a
 * decimal Long without overflow, trim whitespace, pad with zeros, split on delimiters and break
 * text into lines.
 */
package kotlin.text

public fun CharSequence.endsWith(suffix: String): Boolean =
if (this is String)
    /**
     * Strings take the JVM path. Other sequences compare the suffix, case-sensitively, against the
     * tail starting at length minus suffix length.
     */
    StringsKt__StringsJVMKt.endsWith(this, suffix, false)
else
    StringsKt__StringsKt.regionMatchesImpl(this, length - suffix.length, suffix, 0, suffix.length, false)

/**
 * An empty string gives false before any index is read, and the comparison is case-sensitive.
 */
public fun String.endsWith(char: Char): Boolean = length > 0 && CharsKt__CharKt.equals(this[this.length - 1], char, false)

/**
 * Gives -1 for an empty sequence.
 */
public val CharSequence.lastIndex: Int
get() = this.length - 1

// Bit 2 of defaultsMask replaces startIndex with 0.
public fun CharSequence.indexOf(char: Char, startIndex: Int, defaultsMask: Int): Int {
    val start = if ((defaultsMask and 2) != 0) 0 else startIndex
    // Non-String sequences search through indexOfAny with a one-character array, while Strings use
    // java.lang.String.indexOf directly.
    return if (this !is String)
        StringsKt__StringsKt.indexOfAny(this, charArrayOf(char), start, false)
    else
        (this as java.lang.String).indexOf(char.code, start)
}

// Bit 2 of defaultsMask replaces startIndex with 0, bit 4 replaces ignoreCase with false.
public fun CharSequence.indexOf(string: String, startIndex: Int, ignoreCase: Boolean, defaultsMask: Int): Int
        = StringsKt__StringsKt.indexOf(
    if ((defaultsMask and 2) != 0) 0 else startIndex,
    this,
    string,
    if ((defaultsMask and 4) != 0) false else ignoreCase
)

public fun CharSequence.isBlank(): Boolean = length == 0 || all { it.isWhitespace() }

// Searches backwards from the last index when bit 2 of defaultsMask is set, otherwise from 0.
public fun lastIndexOf(defaultsMask: Int, text: String, string: String): Int
{
    // Without bit 2, the backward search starts at 0, so it can only find a match that begins at
    // index 0.
    var startIndex1 = 0
    if ((defaultsMask and 2) != 0) {
        startIndex1 = text.lastIndex
    }

    return (text as java.lang.String).lastIndexOf(string, startIndex1)
}

// Bit 2 of defaultsMask replaces startIndex with the last index.
public fun CharSequence.lastIndexOf(char: Char, startIndex: Int, defaultsMask: Int): Int {
    var index = startIndex
    if ((defaultsMask and 2) != 0) {
        index = lastIndex
    }
    if (this !is String) {
        val chars = charArrayOf(char)
        if (this is String) {
            val single = chars.single()
            return (this as java.lang.String).lastIndexOf(single.code, index)
        }
        val last = length - 1
        // A start beyond the end is clamped to the last index. The loop then walks down to 0,
        // comparing case-sensitively, so "abca" with 'a' from index 3 returns 3; no match gives
        // -1.
        if (index > last) {
            index = last
        }
        while (-1 < index) {
            val charAt = this[index]
            if (CharsKt__CharKt.equals(chars[0], charAt, false)) {
                return index
            }
            index--
        }
        return -1
    }
    return (this as java.lang.String).lastIndexOf(char.code, index)
}

/**
 * An empty iterator gives emptyList, a single line gives a one-element list, and more lines give
 * an ArrayList in iteration order.
 */
public fun String.lines(): List<String> {
    val iterator: Iterator<*> = LinesIterator(this)
    return if (!iterator.hasNext()) {
        emptyList<Any?>()
    } else {
        val first = iterator.next()
        if (!iterator.hasNext()) {
            listOf(first)
        } else {
            val list = ArrayList<Any?>()
            list.add(first)
            do {
                list.add(iterator.next())
            } while (iterator.hasNext())
            list
        }
    } as List<String>
}

/**
 * Pads on the left with '0' only, so padStart(5, "42") gives "00042". A length at or below the
 * string's length returns the same content, and a negative length throws IllegalArgumentException.
 */
public fun padStart(length: Int, string: String): String {
    if (length < 0) {
        throw java.lang.IllegalArgumentException(("Desired length " + length + " is less than zero.") as String)
    } else {
        var padded: CharSequence
        if (length <= string.length) {
            padded = string.subSequence(0, string.length)
        } else {
            val sb = StringBuilder(length)
            val padCount = length - string.length
            var count = 1
            if (count <= padCount) {
                // Appends exactly padCount zeros, with count running from 1 up to padCount.
                do {
                    val i = count++
                    sb.append('0')
                } while (i != padCount)
            }

            sb.append(string as CharSequence)
            padded = sb
        }

        return padded.toString()
    }
}

public fun String.removePrefix(prefix: String): String {
    // The prefix match is case-sensitive; without a match, the same string is returned.
    return if (StringsKt__StringsJVMKt.startsWith(this, prefix, false)) (this as java.lang.String).substring(prefix.length) else this
}

public fun String.removeSuffix(suffix: String): String {
    return if ((this as CharSequence).endsWith(suffix)) (this as java.lang.String).substring(
        0,
        this.length - suffix.length
    ) else this
}

public fun CharSequence.splitByChars(delimiters: CharArray): List<String> {
    // A single delimiter goes through the string split with limit 0. Several delimiters split the
    // text on any one of those characters.
    if (delimiters.size == 1) {
        return StringsKt__StringsKt.split(0, this, delimiters[0].toString(), false) as List<String>
    } else {
        StringsKt__StringsKt.requireNonNegativeLimit(0)
        val destination = dl.SequenceIterable(DelimitedRangesSequence(this, 0, CharDelimitersMatcher(delimiters)), 0)
        // The initial capacity comes from the iterable's size, or 10 when that size is unknown.
        val destination1 = ArrayList<String>(destination.collectionSizeOrDefault(10))
        val iterator: Iterator<*> = destination.iterator()

        while (iterator.hasNext()) {
            val range = iterator.next() as IntRange
            // IntRange is inclusive, so last + 1 is the exclusive end that subSequence needs.
            destination1.add(this.subSequence(range.first, range.last + 1).toString())
        }

        return destination1
    }
}

public fun CharSequence.split(
    delimiters: Array<out String>,
    limit: Int,
    defaultsMask: Int
): List<String> {
    // ignoreCase is passed as false, and limit and defaultsMask are forwarded unchanged.
    return StringsKt__StringsKt.`split$default`(this, delimiters, false, limit, defaultsMask, null) as List<String>
}

fun String.substringAfter(delimiter: String, missingDelimiterValue: String): String {
    // Mask 6 searches from 0, case-sensitively, for the first occurrence, so "a=b=c" after "="
    // gives "b=c".
    val index = this.indexOf(delimiter, 0, false, 6)
    return if (index == -1) missingDelimiterValue else this.substring(index + delimiter.length, this.length)
}

fun substringAfterChar(char: Char, string: String, missingDelimiterValue: String): String {
    // Mask 6 sets bit 2, so the search starts at the last index and finds the last occurrence:
    // "a/b/c" with '/' gives "c".
    val index = string.lastIndexOf(char, 0, 6)
    return if (index == -1) missingDelimiterValue else string.substring(index + 1, string.length)
}

fun String.substringBeforeColon(): String {
    // Cuts at the first colon, so "host:80" gives "host". With no colon, the whole string is
    // returned.
    val index = this.indexOf(":", 0, false, 6)
    return if (index == -1) this else this.substring(0, index)
}

fun String.substringBeforeChar(char: Char): String {
    val index = this.indexOf(char, 0, 6)
    return if (index == -1) this else this.substring(0, index)
}

fun String.substringBeforeLastChar(char: Char): String {
    // Cuts at the last occurrence, so "a.b.c" with '.' gives "a.b".
    val index = this.lastIndexOf(char, 0, 6)
    return if (index == -1) this else this.substring(0, index)
}

fun String.toLongOrNull(): Long? {
    CharsKt__CharJVMKt.checkRadix(10)
    val length = this.length
    // An empty string, a lone sign or any non-digit character gives null.
    if (length == 0) {
        return null
    } else {
        var index = 0
        val firstChar = this[0]
        // -Long.MAX_VALUE, or Long.MIN_VALUE for negative numbers
        var limit = -9223372036854775807L
        val isNegative: Boolean
        // Only characters ordered below '0' are tried as signs. '+' and '-' are accepted, and
        // anything else in that position is rejected.
        if (firstChar.compareTo('0') < 0) {
            if (length == 1) {
                return null
            }
            index = 1
            if (firstChar == '-') {
                isNegative = true
                limit = Long.MIN_VALUE
            } else if (firstChar == '+') {
                isNegative = false
            } else {
                return null
            }
        } else {
            isNegative = false
        }

        // The value is built as a negative number so that Long.MIN_VALUE, which has no positive
        // counterpart, fits. It is negated at the end unless the input was negative.
        var result: Long = 0
        // (-Long.MAX_VALUE) / 36, replaced by limit / 10 once the result grows past it
        var limitBeforeMul = -256204778801521550L

        while (index < length) {
            val digit = Character.digit(this[index].code, 10)
            if (digit < 0) {
                return null
            }

            // Overflow is checked before the multiply. Crossing the first bound switches it once
            // to limit / 10, and crossing again means the next multiply would overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null
                }
                limitBeforeMul = limit / 10
                if (result < limitBeforeMul) {
                    return null
                }
            }

            result *= 10
            // After the multiply, subtracting the digit must not go below limit. For "12", result
            // goes 0, -1, -10, -12, and 12 is returned.
            if (result < limit + digit) {
                return null
            }

            result -= digit
            ++index
        }

        return if (isNegative) result else -result
    }
}

fun CharSequence.trimBlank(): CharSequence {
    // length holds the last index kept. The scan trims the front until a non-whitespace character
    // sets startFound, then trims the back.
    var length = this.length - 1
    var startIndex = 0
    var startFound = 0

    while (startIndex <= length) {
        val c = this[if (startFound == 0) startIndex else length]
        val match = c.isWhitespace()
        if (startFound == 0) {
            if (!match) {
                startFound = 1
                continue
            }

            ++startIndex
        } else {
            if (!match) {
                break
            }

            --length
        }
    }

    // " ab " keeps indices 1 to 2 and gives "ab". An all-whitespace input ends with startIndex
    // past length and gives an empty sequence.
    return this.subSequence(startIndex, length + 1)
}

public fun CharSequence.contains(other: CharSequence, ignoreCase: Boolean): Boolean {
    // Mask 2 forces the start to 0. A non-String other is searched over the whole length of this
    // sequence.
    return if (other is String) indexOf(other as String, 0, ignoreCase, 2) >= 0 else StringsKt__StringsKt.indexOf(this, other, 0, this.length, ignoreCase, false) >= 0
}

public fun CharSequence.contains(char: Char): Boolean {
    // Mask 2 makes the search start at 0, so any occurrence counts.
    return indexOf(char, 0, 2) >= 0
}
