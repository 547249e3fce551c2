/*
 * Formats and orders values for display across the app: names, country codes, chip and big-blind
 * amounts, percentages, action labels and colours, errors, dates and relative times. Sorting goes
 * through compareNames, which relies on sortBucket, then normalizeForSort, then a locale Collator.
 * Date helpers all go through parseDate, so formatJoinDate, formatRelativeTime and formatTime
 * share its accepted patterns. The vote helpers return updated copies of posts or comments, with
 * counters adjusted by one for each flag that actually changes.
 */
package app.format

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.icu.text.Transliterator
import android.os.Build
import android.telephony.TelephonyManager
import app.api.ApiError
import app.api.NetworkError as ChipStackEntry
import app.api.NotFoundError as ChipType
import app.api.EmptyBodyError as DecodingError
import app.api.UnexpectedError as GenericError
import app.api.CancelledError as PagerHelper
import app.api.TokenRefreshError as SessionViewModel
import app.media.LocaleProvider
import app.welvaro.ActionKind
import app.welvaro.ActivitiesViewModel
import app.welvaro.LikeStateEvent
import app.welvaro.UserProfileNavigation
import app.theme.AppColors
import app.ui.BadgeIcons
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import java.text.Collator
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object FormatUtil {
    /**
     * Lazy, so the ICU transliterator is only built on first use; normalizeForSort reads it only
     * on API 29 and up, the level where android.icu.text.Transliterator exists.
     */
    val transliterator = lazy { Transliterator.getInstance("Cyrillic-Latin;[:Cyrillic:]->Latin") }

    /**
     * Script-only Chinese tags get an explicit region, so Collator and lowercase() receive a full
     * locale; any other tag is passed through as given.
     */
    fun currentLocale(): Locale = when (LocaleProvider.languageTag) {
        "zh-Hant" -> Locale.forLanguageTag("zh-Hant-TW")
        "zh-Hans" -> Locale.forLanguageTag("zh-Hans-CN")
        else -> Locale.forLanguageTag(LocaleProvider.languageTag)
    }

    // Names starting with a Latin letter go into bucket 0, everything else into bucket 1.
    fun sortBucket(name: String): Int {
        // Leading whitespace is ignored, and an empty or blank name sorts with the non-Latin
        // group.
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return 1
        val first = trimmed.codePointAt(0)
        val isLatin = when {
            // The ranges cover ASCII letters plus the Latin-1 and Latin Extended blocks; the
            // isLetter check then drops non-letter code points that fall inside those ranges.
            first in 65..90 || first in 97..122 -> true
            else -> first in 192..255 || first in 256..383 || first in 384..591 || first in 7680..7935
        } && Character.isLetter(first)
        return if (isLatin) 0 else 1
    }

    fun normalizeForSort(bucket: Int, name: String): String {
        val trimmed = name.trim()
        val locale = currentLocale()
        if (bucket == 0) {
            // Decomposes to NFD and strips nonspacing marks, so "É" becomes "e" before
            // lowercasing.
            return Normalizer.normalize(trimmed, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "").lowercase(locale)
        }
        // Non-Latin names are transliterated to Latin first, so Cyrillic names sort among similar
        // Latin spellings; below API 29 they keep their own script.
        val latinized = if (Build.VERSION.SDK_INT >= 29) {
            transliterator.value?.transliterate(trimmed) ?: trimmed
        } else {
            trimmed
        }
        return Normalizer.normalize(latinized, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "").lowercase(locale)
    }

    fun compareNames(a: String, b: String): Int {
        val bucketA = sortBucket(a)
        val bucketB = sortBucket(b)
        // Bucket 0 always precedes bucket 1, so every Latin name sorts ahead of every other name.
        if (bucketA != bucketB) return bucketA.compareTo(bucketB)
        // Accent-insensitive comparison: "émile" and "Emile" both normalize to "emile" and fall
        // through to the collator.
        val normalized = normalizeForSort(bucketA, a).compareTo(normalizeForSort(bucketB, b))
        if (normalized != 0) return normalized
        val collated = Collator.getInstance(currentLocale()).compare(a, b)
        if (collated != 0) return collated
        // Final code-unit comparison gives distinct strings a fixed order even when the collator
        // treats them as equal.
        return a.compareTo(b)
    }


    fun countryCodeToFlag(code: String): String {
        // Anything other than exactly two characters is returned unchanged rather than converted.
        if (code.length != 2) return code
        // Offset from 'A' to the regional indicator symbol letter A
        val base = 127397
        val first = code.uppercase(Locale.ROOT).codePointAt(0) + base
        val second = code.uppercase(Locale.ROOT).codePointAt(1) + base
        return String(Character.toChars(first)) + String(Character.toChars(second))
    }

    fun countryDisplayName(code: String): String {
        // When the platform has no display name for the code, the code itself is shown.
        return Locale("", code).getDisplayCountry(Locale.getDefault()).ifEmpty { code }
    }

    /**
     * Values of 100000 and above are shown in whole thousands, e.g. 123456 gives "123K"; 99999
     * stays "99999".
     */
    @JvmStatic
    fun formatCount(n: Int): String =
        if (n >= 100000) String.format(Locale.US, "%.0fK", n / 1000.0) else n.toString()

    /**
     * "0.#" keeps at most one decimal and drops a trailing zero: 1500 gives "1.5K", 2000 gives
     * "2K", 999 gives "999". Negative values never take the K suffix.
     */
    fun formatThousands(value: Double): String {
        val fmt = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))
        return if (value >= 1000) "${fmt.format(value / 1000)}K" else fmt.format(value)
    }

    /** HandDetailsKt.renderPlayerRow's name for a stack's chips: [formatThousands]. */
    fun formatChips(value: Double): String = formatThousands(value)

    fun formatBigBlinds(value: Double): String {
        return "${formatThousands(value)} BB"
    }

    fun formatSignedBigBlinds(value: Double): String {
        // Zero counts as positive, so 0 gives "+0.00 BB"; negatives already carry their minus
        // sign, e.g. -2 gives "-2.00 BB".
        return if (value >= 0) {
            "+${String.format(Locale.US, "%.2f", value)} BB"
        } else {
            "${String.format(Locale.US, "%.2f", value)} BB"
        }
    }

    fun getFrequencyLabel(context: Context, frequency: Double): String {
        // Branches are checked top-down with mixed bounds: 90 is VeryHigh, 70 is High, exactly 30
        // is Low and exactly 10 is VeryLow.
        return when {
            frequency >= 90 -> context.getString(R.string.PokerAIFrequency_VeryHigh)
            frequency >= 70 -> context.getString(R.string.PokerAIFrequency_High)
            frequency > 30 -> context.getString(R.string.PokerAIFrequency_Medium)
            frequency > 10 -> context.getString(R.string.PokerAIFrequency_Low)
            else -> context.getString(R.string.PokerAIFrequency_VeryLow)
        }
    }

    fun formatActionLabel(context: Context, action: UserProfileNavigation, amount: Double?): String {
        // An amount is appended only when it is positive and the action is not FOLD or CHECK, e.g.
        // RAISE with 2500 gives the upper-cased label plus " 2.5K BB".
        return if (amount != null && amount > 0.0 &&
            action != UserProfileNavigation.FOLD &&
            action != UserProfileNavigation.CHECK
        ) {
            "${action.label(context).uppercase()} ${formatBigBlinds(amount)}"
        } else {
            action.label(context).uppercase()
        }
    }

    fun formatPercent(value: Double): String {
        // Whole numbers drop the decimal: 12.0 gives "12%", 12.34 gives "12.3%".
        val format = if (value % 1.0 == 0.0) "%.0f%%" else "%.1f%%"
        return String.format(Locale.US, format, value)
    }

    fun getDeviceCountryCode(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // The two-character check discards empty or malformed ISO values, so the fallback chain is
        // SIM country, then network country, then the default locale's country, which may be
        // empty.
        val sim = tm?.simCountryIso?.uppercase(Locale.ROOT)?.takeIf { it.length == 2 }
        val network = tm?.networkCountryIso?.uppercase(Locale.ROOT)?.takeIf { it.length == 2 }
        return sim ?: network ?: Locale.getDefault().country
    }

    /** The name EditProfileViewModel calls [getErrorMessage] by. */
    fun errorMessage(context: Context, error: Throwable) = getErrorMessage(context, error)

    fun getErrorMessage(context: Context, error: Throwable): String {
        // The first matching branch wins, so the named error types are tested before the ApiError
        // branch, which shows the error's own message.
        return when (error) {
            is ChipStackEntry -> context.getString(R.string.Error_Network)
            is DecodingError -> context.getString(R.string.Error_Decoding)
            is SessionViewModel -> context.getString(R.string.Error_TokenRefresh)
            is ChipType -> context.getString(R.string.Error_NotFound)
            is GenericError -> context.getString(R.string.Error_Generic)
            is PagerHelper -> context.getString(R.string.Error_Cancelled)
            is ApiError -> error.message
            else -> context.getString(R.string.Error_Generic)
        }
    }

    fun getActionColor(action: UserProfileNavigation): Color {
        // No else branch, so adding a constant to UserProfileNavigation will not compile until
        // this when and the one below handle it.
        return when (action) {
            UserProfileNavigation.RAISE,
            UserProfileNavigation.BET,
            UserProfileNavigation.ALLIN -> AppColors.accentColor
            UserProfileNavigation.FOLD -> AppColors.foldColor
            UserProfileNavigation.CALL,
            UserProfileNavigation.CHECK -> AppColors.neutralColor
        }
    }

    fun getActionBackground(action: UserProfileNavigation): Color {
        return when (action) {
            UserProfileNavigation.RAISE,
            UserProfileNavigation.BET,
            UserProfileNavigation.ALLIN -> AppColors.neutralColor
            UserProfileNavigation.FOLD -> AppColors.neutralColor
            UserProfileNavigation.CALL,
            UserProfileNavigation.CHECK -> AppColors.activeBackground
        }
    }

    fun getPositionIndex(position: ActionKind): Int {
        // Indices 0 to 11 follow declaration order here and give positions a numeric seat order;
        // every ActionKind constant must appear for the when to compile.
        return when (position) {
            ActionKind.UTG -> 0
            ActionKind.UTG1 -> 1
            ActionKind.MP -> 2
            ActionKind.MP1 -> 3
            ActionKind.HJ -> 4
            ActionKind.CO -> 5
            ActionKind.BTN -> 6
            ActionKind.SB -> 7
            ActionKind.BB -> 8
            ActionKind.BlindsContinuation -> 9
            ActionKind.BlindsRaiser -> 10
            ActionKind.BlindsCaller -> 11
        }
    }

    @JvmStatic
    fun parseDate(value: String): Date? {
        // Patterns are tried from most to least specific; the first that parses wins, and null
        // means none matched.
        val formats = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd",
        )
        for (pattern in formats) {
            try {
                // A fresh formatter is built per attempt, so no SimpleDateFormat instance is
                // shared between calls.
                val sdf = SimpleDateFormat(pattern, Locale.US)
                // The calendar is set before the time zone because setting a calendar replaces the
                // zone; the date-only pattern is read as UTC, while the other patterns take their
                // offset from the string.
                sdf.calendar = GregorianCalendar()
                if (pattern == "yyyy-MM-dd") {
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                }
                // Strict parsing rejects out-of-range fields instead of rolling them over into the
                // next unit.
                sdf.isLenient = false
                val date = sdf.parse(value) ?: continue
                return date
            } catch (_: Exception) {
                continue
            }
        }
        return null
    }

    /** A join date as month and year; empty when there is none or it does not parse. */
    fun formatJoinDate(value: String?): String {
        val date = value?.let { parseDate(it) } ?: return ""
        // Month name and year follow the device's default locale, not currentLocale().
        return SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date)
    }

    fun formatRelativeTime(context: Context, value: String): String {
        val date = parseDate(value) ?: return ""
        // Elapsed whole seconds; a date in the future makes diff negative and yields an empty
        // string.
        var diff = ((System.currentTimeMillis() - date.time) / 1000).toInt()
        if (diff < 0) return ""
        val intervals = listOf(
            60 to R.string.DateTime_SecondsAgo,
            3600 to R.string.DateTime_MinutesAgo,
            86400 to R.string.DateTime_HoursAgo,
            604800 to R.string.DateTime_DaysAgo,
            2419200 to R.string.DateTime_WeeksAgo,
            29030400 to R.string.DateTime_MonthsAgo,
        )
        for ((index, interval) in intervals.withIndex()) {
            if (diff < interval.first) {
                // The unit is divided by the previous threshold: 7200 seconds is below 86400 at
                // index 2, so it shows 7200 / 3600 = 2 hours.
                val unit = if (index == 0) diff else diff / intervals[index - 1].first
                return context.getString(interval.second, unit)
            }
        }
        // Past the last threshold, years are counted in blocks of 29030400 seconds, the same
        // length the months threshold uses.
        return context.getString(R.string.DateTime_YearsAgo, diff / 29030400)
    }

    fun applyCommentVote(comment: PostCommentResult, event: LikeStateEvent): PostCommentResult {
        var updated = comment
        // A null flag leaves that field untouched, and a flag equal to the current state is
        // skipped, so replaying the same event never double-counts.
        event.isLiked?.let { liked ->
            if (updated.isLiked != liked) {
                updated = updated.copy(
                    isLiked = liked,
                    likesCount = updated.likesCount + if (liked) 1 else -1,
                )
            }
        }
        event.isReplied?.let { replied ->
            if (updated.isReplied != replied) {
                updated = updated.copy(
                    isReplied = replied,
                    replyCount = updated.replyCount + if (replied) 1 else -1,
                )
            }
        }
        return updated
    }

    fun applyPostVote(post: PostResult, event: ActivitiesViewModel): PostResult {
        var updated = post
        // Each of the three flags is applied on its own, and likes, bookmarks and comments counts
        // each move by exactly one when their flag flips.
        event.isLiked?.let { liked ->
            if (updated.isLiked != liked) {
                updated = updated.copy(
                    isLiked = liked,
                    likesCount = updated.likesCount + if (liked) 1 else -1,
                )
            }
        }
        event.isBookmarked?.let { bookmarked ->
            if (updated.isBookmarked != bookmarked) {
                updated = updated.copy(
                    isBookmarked = bookmarked,
                    bookmarksCount = updated.bookmarksCount + if (bookmarked) 1 else -1,
                )
            }
        }
        event.isCommented?.let { commented ->
            if (updated.isCommented != commented) {
                updated = updated.copy(
                    isCommented = commented,
                    commentsCount = updated.commentsCount + if (commented) 1 else -1,
                )
            }
        }
        return updated
    }

    /** accountTypeColor as the lowered screens call it (static, the colour's packed value). */
    @JvmStatic
    @JvmName("accountTypeColor")
    fun accountTypeColorValue(type: String): Long = accountTypeColor(type).value.toLong()

    /**
     * Type strings are matched exactly and case-sensitively; unknown types get the neutral colour.
     */
    fun accountTypeColor(type: String): Color {
        return when (type) {
            "brand", "official" -> AppColors.accentColor
            "influencer" -> AppColors.influencerColor
            else -> AppColors.neutralColor
        }
    }

    @JvmStatic
    fun getAccountTypeBadge(type: String): ImageVector? {
        // Only "influencer" has a badge; every other type returns null, so callers must handle a
        // missing icon.
        return when (type) {
            "influencer" -> BadgeIcons.influencerBadge()
            else -> null
        }
    }

    /** The hero's start time (TournamentDetailsKt.TournamentHero): a date-time string shown as the locale's short time. */
    @JvmStatic
    fun formatTime(value: String): String = parseDate(value)?.let { app.ui.DateFormatter.formatTime(it) } ?: value
}
