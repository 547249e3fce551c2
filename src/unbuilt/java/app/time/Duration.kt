/*
 * Packs a duration into one Long: the upper bits hold a signed magnitude, and the lowest bit tells
 * whether that magnitude counts milliseconds or nanoseconds. The companion's helpers work on these
 * raw Longs: valueIn and nanosecondsPart read them in other units, negate and plus build new ones
 * through SqliteDatabaseHelper, and toString turns them into text such as "1d 2h 3m 4.5s".
 * INFINITE and NEG_INFINITE are special values that conversions and formatting check first.
 */
package app.time

import app.media.SqliteDatabaseHelper
import app.util.Logger2

// rawValue keeps the magnitude in the upper bits; the lowest bit is 1 for milliseconds, 0 for nanoseconds.
@JvmInline
value class Duration private constructor(private val rawValue: Long) : Comparable<Duration> {
    override fun compareTo(other: Duration): Int = compareValues(this.rawValue, other.rawValue)

    override fun toString(): String = when {
        rawValue == 0L -> "0s"
        rawValue == INFINITE -> "Infinity"
        rawValue == NEG_INFINITE -> "-Infinity"
        else -> buildString {
            val isNegative = rawValue < 0
            // The sign is printed once up front, and every part is computed from the negated
            // magnitude.
            val absValue = if (isNegative) negate(rawValue) else rawValue

            val days = absValue.valueIn(DurationUnit.DAYS)
            // Each part is the total in that unit reduced modulo the next larger unit: 90,061 s
            // gives 1d, 1h (25 % 24), 1m (1501 % 60), 1s.
            val hours = if (isInfinite(absValue)) 0 else (absValue.valueIn(DurationUnit.HOURS) % 24).toInt()
            val minutes = if (isInfinite(absValue)) 0 else (absValue.valueIn(DurationUnit.MINUTES) % 60).toInt()
            val seconds = if (isInfinite(absValue)) 0 else (absValue.valueIn(DurationUnit.SECONDS) % 60).toInt()
            val nanoseconds = absValue.nanosecondsPart()

            val dPresent = days != 0L
            val hPresent = hours != 0
            val mPresent = minutes != 0
            // A sub-second remainder alone counts as a seconds part, so 1.5 ms still prints
            // something.
            val sPresent = seconds != 0 || nanoseconds != 0

            var components = 0

            fun appendSeparator() {
                if (components > 0) append(' ')
            }

            if (isNegative) append('-')

            if (dPresent) {
                appendSeparator()
                append(days)
                append('d')
                components++
            }

            // Zero hours and minutes are still printed between days and a smaller part, so 1 day
            // 30 s prints "1d 0h 0m 30s".
            if (hPresent || (dPresent && (mPresent || sPresent))) {
                appendSeparator()
                append(hours)
                append('h')
                components++
            }

            if (mPresent || (sPresent && (hPresent || dPresent))) {
                appendSeparator()
                append(minutes)
                append('m')
                components++
            }

            if (sPresent) {
                appendSeparator()
                when {
                    // Whole seconds or any larger part force the seconds unit with up to nine
                    // fraction digits. Only a bare sub-second value switches to ms, us or ns; for
                    // example, 1,500,000 ns gives "1.5ms".
                    seconds != 0 || dPresent || hPresent || mPresent -> {
                        appendFractional(
                            whole = seconds,
                            fractional = nanoseconds,
                            fractionalSize = 9,
                            unit = "s"
                        )
                    }

                    nanoseconds >= 1_000_000 -> {
                        appendFractional(
                            whole = nanoseconds / 1_000_000,
                            fractional = nanoseconds % 1_000_000,
                            fractionalSize = 6,
                            unit = "ms"
                        )
                    }

                    nanoseconds >= 1_000 -> {
                        appendFractional(
                            whole = nanoseconds / 1_000,
                            fractional = nanoseconds % 1_000,
                            fractionalSize = 3,
                            unit = "us"
                        )
                    }

                    else -> {
                        append(nanoseconds)
                        append("ns")
                    }
                }
                components++
            }

            // A negative value with several parts is wrapped after its sign, as in "-(1h 30m)",
            // while a single part stays as "-5s".
            if (isNegative && components > 1) {
                insert(1, '(').append(')')
            }
        }
    }

    companion object {

        private const val MAX_MILLIS = 4611686018427387903L
        private const val MILLIS_TO_NANOS = 1_000_000L
        private const val UNDEFINED = 9223372036854759646L

        /**
         * Sentinel raw values that isInfinite matches exactly; valueIn maps them to Long.MAX_VALUE
         * and Long.MIN_VALUE, and nanosecondsPart maps them to 0.
         */
        private val INFINITE: Long = SqliteDatabaseHelper.durationOfMillis(MAX_MILLIS)
        private val NEG_INFINITE: Long = SqliteDatabaseHelper.durationOfMillis(-MAX_MILLIS)

        private fun compareValues(dA: Long, dB: Long): Int {
            // The xor is negative when the signs differ and has an even low bit when the unit bits
            // agree; in either case comparing the raw Longs directly gives the right order.
            val diff = dA xor dB

            val r =
                if (diff < 0L || (diff.toInt() and 1) == 0)
                    dA.compareTo(dB)
                else ((dA.toInt() and 1) - (dB.toInt() and 1)).let { if (dA < 0) -it else it }
            return r
        }

        private fun inWholeMilliseconds(rawValue: Long): Long {
            // A finite millisecond-form value already holds whole milliseconds; every other value
            // is converted by valueIn.
            if ((rawValue.toInt() and 1) == 1 && !isInfinite(rawValue)) {
                return rawValue shr 1
            }
            return rawValue.valueIn(DurationUnit.MILLISECONDS)
        }

        private fun Long.nanosecondsPart(): Int {
            if (isInfinite(this)) return 0
            // For example, 1,500 ms gives (1500 % 1000) * 1,000,000 = 500,000,000, while the
            // nanosecond form keeps its sub-second remainder directly.
            val result = if ((this.toInt() and 1) == 1)
                ((this shr 1) % 1_000L) * 1_000_000
            else
                (this shr 1) % 1_000_000_000
            return result.toInt()
        }

        private fun isInfinite(rawValue: Long): Boolean = (rawValue == INFINITE || rawValue == NEG_INFINITE)

        private fun plus(dA: Long, dB: Long): Long {
            val unitBit = (dA.toInt() and 1)
            return when {
                unitBit == (dB.toInt() and 1) -> {
                    if (unitBit == 0) {
                        // Each shifted half fits in half the Long range, so adding two cannot
                        // overflow. Sums outside the nanosecond window are stored as whole
                        // milliseconds, which drops the sub-millisecond rest.
                        val sum = (dA shr 1) + (dB shr 1)
                        if (sum in -4611686018426999999L..<4611686018427000000L) {
                            SqliteDatabaseHelper.durationOfNanos(sum)
                        } else {
                            SqliteDatabaseHelper.durationOfMillis(sum / MILLIS_TO_NANOS)
                        }
                    } else {
                        // The sum from addSaturated falls into four outcomes. UNDEFINED gives zero
                        // with a warning, either bound becomes the matching infinite value, and
                        // sums under 4,611,686,018,427 ms move to the nanosecond form. Everything
                        // else is clamped to the bounds in milliseconds.
                        val sum = SqliteDatabaseHelper.addSaturated(dA shr 1, dB shr 1)
                        when (sum) {
                            UNDEFINED -> {
                                Logger2.warn("Summing infinite durations of different signs yields an undefined result.")
                                return 0L
                            }

                            MAX_MILLIS, -MAX_MILLIS -> {
                                return SqliteDatabaseHelper.durationOfMillis(sum)
                            }

                            in -4611686018426L..<4611686018427L -> {
                                return SqliteDatabaseHelper.durationOfNanos(sum * MILLIS_TO_NANOS)
                            }

                            else -> {
                                return SqliteDatabaseHelper.durationOfMillis(sum.coerceIn(-MAX_MILLIS, MAX_MILLIS))
                            }
                        }
                    }
                }

                // With mixed units the millisecond operand goes first, so the arguments are
                // swapped when dB carries the unit bit.
                unitBit == 1 -> plusNanos(dA shr 1, dB shr 1)
                else -> plusNanos(dB shr 1, dA shr 1)
            }
        }

        private fun plusNanos(millis: Long, nanos: Long): Long {
            // For example, millis 2 and nanos 3,500,000: 3 whole ms are added to give 5, and the
            // remaining 500,000 ns produce the nanosecond value 5,500,000.
            val nanosToMillis = nanos / MILLIS_TO_NANOS
            val newMillis = SqliteDatabaseHelper.addSaturated(millis, nanosToMillis)
            // Results outside the window stay in milliseconds, clamped to plus or minus
            // MAX_MILLIS, and the leftover nanoseconds are dropped.
            if (newMillis !in -4611686018426L..<4611686018427L) {
                return SqliteDatabaseHelper.durationOfMillis(newMillis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
            }
            val remainingNanos = nanos - nanosToMillis * MILLIS_TO_NANOS
            return SqliteDatabaseHelper.durationOfNanos(newMillis * MILLIS_TO_NANOS + remainingNanos)
        }

        private fun StringBuilder.appendFractional(
            whole: Int,
            fractional: Int,
            fractionalSize: Int,
            unit: String,
            isoZeroes: Boolean = false
        ) {
            append(whole)
            if (fractional != 0) {
                append('.')
                // The fraction is left-padded to its full width and its trailing zeros are
                // trimmed. If three or more digits remain, the length is rounded up to a multiple
                // of three, so 123,400,000 of nine digits prints as "123400" and 500,000,000
                // prints as "5".
                val fracString = fractional.toString().padStart(fractionalSize, '0')
                var endIndex = fracString.length
                while (endIndex > 0 && fracString[endIndex - 1] == '0') endIndex--
                if (!isoZeroes && endIndex < 3) {
                    append(fracString, 0, endIndex)
                } else {
                    val groupedDigits = (endIndex + 2) / 3 * 3
                    append(fracString, 0, groupedDigits)
                }
            }
            append(unit)
        }

        private fun Long.valueIn(unit: DurationUnit): Long =
            when (this) {
                INFINITE -> Long.MAX_VALUE
                NEG_INFINITE -> Long.MIN_VALUE
                else -> {
                    val rawUnit = if ((this.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
                    // Converts the shifted magnitude from the unit its low bit names into the
                    // requested unit.
                    unit.timeUnit.convert(this shr 1, rawUnit.timeUnit)
                }
            }

        /**
         * Negates only the magnitude and keeps the unit bit: raw 7 (3 ms) becomes -6 + 1 = -5,
         * whose magnitude is -3 ms.
         */
        private fun negate(rawValue: Long): Long = (-(rawValue shr 1) shl 1) + (rawValue.toInt() and 1)
    }
}
