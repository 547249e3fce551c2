package app.sessiontracker2;
// The waiting half of TrackerFieldMapper; the cases that build stand in src/main/java/app/sessiontracker2/TrackerFieldMapper.java.

import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint;
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import app.serialization.StateHolder;
import d0.StringUtils;
import app.text.TextTemplates;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.v_2;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One Function1 that picks its mapping by mapKind, so a single class serves many call sites; the
 * int passed in must match the case wanted, and any value above 28 falls to the default branch.
 */
public final class TrackerFieldMapper implements Function1 {
    public final int mapKind;

    public TrackerFieldMapper(int i) {
        this.mapKind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mapKind) {
            case 0:
                SessionTrackerChartMetricPoint metricPoint = (SessionTrackerChartMetricPoint) obj;
                // The getClass call only forces a NullPointerException on a null argument before
                // the field is read.
                metricPoint.getClass();
                return Double.valueOf(metricPoint.value);
            case 1:
                SessionTrackerChartMetricPoint metricPoint2 = (SessionTrackerChartMetricPoint) obj;
                metricPoint2.getClass();
                return Double.valueOf(metricPoint2.index);
            case 2:
                SessionTrackerChartMetricPoint metricPoint3 = (SessionTrackerChartMetricPoint) obj;
                metricPoint3.getClass();
                return Double.valueOf(metricPoint3.value);
            case 5:
                SessionTrackerChartProfitPoint chartProfitPoint = (SessionTrackerChartProfitPoint) obj;
                chartProfitPoint.getClass();
                return Double.valueOf(chartProfitPoint.net);
            case 7:
                SessionTrackerChartMetricPoint metricPoint4 = (SessionTrackerChartMetricPoint) obj;
                metricPoint4.getClass();
                // The label is the point index wrapped with "#" and ":\n", then the value rounded
                // to a whole percent on the next line.
                return String.format(TextTemplates.wrap(metricPoint4.index, "#", ":\n%.0f%%"), Arrays.copyOf(new Object[]{metricPoint4.value}, 1));
            case 8:
                StateHolder stateHolder = (StateHolder) obj;
                stateHolder.getClass();
                // Lets decoding skip keys the target type does not declare instead of failing.
                stateHolder.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            case 15:
                StateHolder stateHolder2 = (StateHolder) obj;
                stateHolder2.getClass();
                stateHolder2.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            case 17:
                String yearMonth = (String) obj;
                yearMonth.getClass();
                // Splits a "year-month" string on "-"; anything that does not give exactly two
                // integer parts is returned unchanged.
                List parts = StringsKt.N(yearMonth, new String[]{"-"}, 0, 6);
                if (parts.size() == 2) {
                    Integer year = StringsKt.toIntOrNull((String) parts.get(0));
                    if (year != null) {
                        Integer month = StringsKt.toIntOrNull((String) parts.get(1));
                        // Only months 1 to 12 are accepted; Calendar months start at 0, hence
                        // month - 1 below, so "2024-03" gives a March date.
                        if (month != null && 1 <= month && month < 13) {
                            Calendar calendar = new GregorianCalendar(year, month - 1, 1);
                            // Formats as a short month name and four-digit year in the device
                            // locale, such as "Mar 2024".
                            DateFormat format = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
                            format.setCalendar(new GregorianCalendar());
                            return format.format(calendar.getTime());
                        }
                    }
                }
                // Fallback for malformed input: the raw string is shown rather than throwing.
                return yearMonth;
            case 22:
                String weekdayStr = (String) obj;
                weekdayStr.getClass();
                Integer weekday = StringsKt.toIntOrNull(weekdayStr);
                // Weekday must be 1 to 7; getShortWeekdays has an unused slot at index 0, so the
                // number indexes it directly.
                if (weekday != null && 1 <= weekday && weekday < 8) {
                    String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
                    String weekdayName = (String) v_2.u(shortWeekdays, weekday);
                    // An empty or missing name falls back to the raw input string.
                    if (weekdayName != null && weekdayName.length() > 0) {
                        return weekdayName;
                    }
                }
                return weekdayStr;
            case 23:
                String monthStr = (String) obj;
                monthStr.getClass();
                Integer monthNumber = StringsKt.toIntOrNull(monthStr);
                // Month must be 1 to 12; getShortMonths starts at index 0, so the number is
                // reduced by one.
                if (monthNumber != null && 1 <= monthNumber && monthNumber < 13) {
                    String[] shortMonths = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
                    String monthName = (String) v_2.u(shortMonths, monthNumber - 1);
                    if (monthName != null && monthName.length() > 0) {
                        return monthName;
                    }
                }
                return monthStr;
        }
    }
}
