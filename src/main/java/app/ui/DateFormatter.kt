/*
 * Provides date helpers for the tournament screens: day, week and year bounds and second-dropping
 * in the device's time zone, the server's ISO 8601 text, and locale-aware display strings, some
 * fixed to UTC. Each call builds its own Calendar or formatter, so no instance is shared between
 * callers.
 */
package app.ui

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers: day bounds in the device's time zone, and the ISO 8601 form the server uses.
 */
object DateFormatter {
    /** Midnight at the start of the date's day. */
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** The last millisecond of the date's day. */
    fun endOfDay(date: Date): Date = Calendar.getInstance().apply {
        // The end is inclusive: 2024-05-01 10:30 gives 2024-05-01 23:59:59.999 local time, one
        // millisecond before the next day's startOfDay.
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time

    /** ISO 8601 with milliseconds and offset, e.g. 2024-05-01T00:00:00.000+02:00. */
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(date)
    /**
     * Gives the same text as format, where XXX writes the offset with a colon, or Z at zero
     * offset, in the device's time zone.
     */
    fun formatDateTime(date: Date): String = format(date)

    /** The date with its seconds and milliseconds dropped, as the date pickers set it. */
    fun normalize(date: Date): Date = Calendar.getInstance().apply { time = date; set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time

    /** Midnight at the start of the date's week (the calendar's first day of the week). */
    fun startOfWeek(date: Date): Date = startOfDay(Calendar.getInstance().apply { time = date; set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.time)

    /** Midnight on the first of January of the date's year. */
    fun startOfYear(date: Date): Date = startOfDay(Calendar.getInstance().apply { time = date; set(Calendar.DAY_OF_YEAR, 1) }.time)

    // The tournament details' event date chip (TournamentDetailsKt.EventItem): the device's locale and its pattern for a
    // date skeleton such as "EEE, MMM d, yyyy".
    @JvmStatic fun locale(): Locale = Locale.getDefault()
    /**
     * getBestDateTimePattern orders the skeleton's fields for the locale, so MMMd gives MMM d for
     * US English and d MMM for British English.
     */
    @JvmStatic fun pattern(skeleton: String, locale: Locale): String = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton)
    // The tournament event details' date and time rows (TournamentEventDetails.EventDetailsSection): the same locale and
    // skeleton pattern as above (also the date-of-birth page's locale), and the start time in the locale's short form, in
    // UTC as the date row is.
    @JvmStatic fun currentLocale(): Locale = locale()
    @JvmStatic fun bestPattern(skeleton: String, locale: Locale): String = pattern(skeleton, locale)
    /**
     * The time is shown in UTC, unlike startOfDay and format, which use the device's zone, so an
     * event at 23:00 UTC reads 11:00 PM in US English on any device.
     */
    @JvmStatic fun formatTime(date: Date): String =
        java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, locale()).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(date)
    // The tournament details' hero (TournamentDetailsKt.TournamentHero): its date range, each end as the locale's short
    // month and day ("Jun 1"), in UTC as the other date rows are.
    @JvmStatic fun formatShortDate(date: Date): String =
        java.text.SimpleDateFormat(pattern("MMMd", locale()), locale()).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(date)
}
