/*
 * Holds a date picker's state for one locale. The constructor builds a CalendarModel, turns
 * optional millisecond values into a displayed month and a selected date, and stores these with
 * the initial date and month index in SnapshotMutableState fields. The getters unwrap the current
 * month index and the selected millis.
 */
package app.poker.ui;

import java.time.LocalDate;
import java.util.Locale;

import kotlin.ranges.IntRange;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import app.lambdas.CalendarDate;
import app.lambdas.CalendarModel;
import app.lambdas.PlayerInfo;

public final class ScoreCardModel {

    public final IntRange yearRange;

    public final Locale locale;

    public final CalendarModel calendar;

    public final SnapshotMutableState initialDate;

    public final SnapshotMutableState displayedMonth;

    public final SnapshotMutableState selectedDate;

    public final SnapshotMutableState monthIndex;

    public ScoreCardModel(Long selectedMillis, Long displayedMillis, IntRange yearRange, int monthIndex, TournamentsFiltersViewModel initialDate, Locale locale) {
        this.yearRange = yearRange;
        this.locale = locale;
        this.calendar = new CalendarModel(locale);
        this.initialDate = ComposeUpdater.mutableStateOf(initialDate);
        PlayerInfo currentMonthAtDisplayed;
        // When displayedMillis is null, or yearRange.a returns false for its month's year, the
        // displayed month becomes the first day of today's month.
        if (displayedMillis != null) {
            currentMonthAtDisplayed = this.calendar.monthOf(displayedMillis);
            if (!yearRange.a(currentMonthAtDisplayed.year)) {
                CalendarDate currentDate = this.calendar.today();
                currentMonthAtDisplayed = this.calendar.monthOfDate(LocalDate.of(currentDate.year, currentDate.month, 1));
            }
        } else {
            CalendarDate currentDate2 = this.calendar.today();
            currentMonthAtDisplayed = this.calendar.monthOfDate(LocalDate.of(currentDate2.year, currentDate2.month, 1));
        }
        this.displayedMonth = ComposeUpdater.mutableStateOf(currentMonthAtDisplayed);
        CalendarDate selected = null;
        // A selection is kept only if yearRange.a returns true for its year; otherwise
        // selectedDate starts as null.
        if (selectedMillis != null) {
            CalendarDate selectedDate = this.calendar.dateOf(selectedMillis);
            if (yearRange.a(selectedDate.year)) {
                selected = selectedDate;
            }
        }
        this.selectedDate = ComposeUpdater.mutableStateOf(selected);
        this.monthIndex = ComposeUpdater.mutableStateOf(new MonthIndex(monthIndex));
    }

    public final int getMonthIndex() {
        return ((MonthIndex)this.monthIndex.getValue()).value;
    }

    public final Long getSelectedMillis() {
        CalendarDate it = (CalendarDate)this.selectedDate.getValue();
        // Returns null while nothing is selected.
        return it != null ? it.millis : null;
    }
}
