/*
 * Provides one Function1 class that runs a different small mapping depending on an integer fixed
 * at construction, so a single type serves many mapping lambdas. Depending on the branch, invoke
 * reads a chart point's value, index or net as a Double, formats a Double as a rounded number or
 * percentage, sets a JSON builder option, turns a currency, location, stake or tournament model
 * into a string key, or localizes year-month, weekday and month strings. No branch writes to a
 * field, so one instance can be reused freely.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint;
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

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
 * invoke casts its argument to the type the selected branch expects, so passing any other type
 * throws ClassCastException.
 */
public final class TrackerFieldMapper implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 pick a case, and any other value takes the
     * default branch.
     */
    public final int mapKind;

    public TrackerFieldMapper(int i) {
        this.mapKind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mapKind) {
            case 0:
                SessionTrackerChartMetricPoint metricPoint = (SessionTrackerChartMetricPoint) obj;
                // Calling getClass() on the cast argument throws NullPointerException for null
                // input; most branches here use this as their null check.
                metricPoint.getClass();
                // Cases 0 and 2 both return the point's value boxed as a Double, and case 1
                // returns its index as a Double.
                return Double.valueOf(metricPoint.value);
            case 1:
                SessionTrackerChartMetricPoint metricPoint2 = (SessionTrackerChartMetricPoint) obj;
                metricPoint2.getClass();
                return Double.valueOf(metricPoint2.index);
            case 2:
                SessionTrackerChartMetricPoint metricPoint3 = (SessionTrackerChartMetricPoint) obj;
                metricPoint3.getClass();
                return Double.valueOf(metricPoint3.value);
            case 3:
                // Rounds to a whole number with no decimals, in the default locale, so 12.6
                // becomes 13; case 4 does the same.
                return String.format("%.0f", Arrays.copyOf(new Object[]{(Double) obj}, 1));
            case 4:
                return String.format("%.0f", Arrays.copyOf(new Object[]{(Double) obj}, 1));
            case 5:
                SessionTrackerChartProfitPoint chartProfitPoint = (SessionTrackerChartProfitPoint) obj;
                chartProfitPoint.getClass();
                return Double.valueOf(chartProfitPoint.net);
            case 6:
                // The doubled percent sign emits a literal %, so 42.4 becomes 42%.
                return String.format("%.0f%%", Arrays.copyOf(new Object[]{(Double) obj}, 1));
            case 7:
                SessionTrackerChartMetricPoint metricPoint4 = (SessionTrackerChartMetricPoint) obj;
                metricPoint4.getClass();
                // TextTemplates.wrap builds a template from the point's index and the two literal
                // pieces, and that template is formatted with the point's value as its only
                // argument.
                return String.format(TextTemplates.wrap(metricPoint4.index, "#", ":\n%.0f%%"), Arrays.copyOf(new Object[]{metricPoint4.value}, 1));
            case 8:
                // Builder-style branch that sets ignoreUnknownKeys on the received JSON builder
                // and returns Unit instead of a value; case 15 repeats it.
                kotlinx.serialization.json.JsonBuilder stateHolder = (kotlinx.serialization.json.JsonBuilder) obj;
                stateHolder.getClass();
                stateHolder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 9:
                SessionTrackerCurrencyModel currencyModel = (SessionTrackerCurrencyModel) obj;
                currencyModel.getClass();
                return currencyModel.id;
            case 10:
                SessionTrackerCurrencyModel currencyModel2 = (SessionTrackerCurrencyModel) obj;
                currencyModel2.getClass();
                // The prefix keeps keys for the same currency distinct: the bare id in cases 9 and
                // 12, recent- here, and popular- in case 11.
                return StringUtils.concat("recent-", currencyModel2.id);
            case 11:
                SessionTrackerCurrencyModel currencyModel3 = (SessionTrackerCurrencyModel) obj;
                currencyModel3.getClass();
                return StringUtils.concat("popular-", currencyModel3.id);
            case 12:
                SessionTrackerCurrencyModel currencyModel4 = (SessionTrackerCurrencyModel) obj;
                currencyModel4.getClass();
                return currencyModel4.id;
            case 13:
                SessionTrackerLocationModel locationModel = (SessionTrackerLocationModel) obj;
                locationModel.getClass();
                // Location, stake and tournament keys follow the same scheme: recent- plus the id,
                // or the bare id.
                return StringUtils.concat("recent-", locationModel.id);
            case 14:
                SessionTrackerLocationModel sessionTrackerLocationModel = (SessionTrackerLocationModel) obj;
                sessionTrackerLocationModel.getClass();
                return sessionTrackerLocationModel.id;
            case 15:
                kotlinx.serialization.json.JsonBuilder stateHolder2 = (kotlinx.serialization.json.JsonBuilder) obj;
                stateHolder2.getClass();
                stateHolder2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 16:
                // Cases 16 and 18 to 21 only null-check a String and return it unchanged.
                String key = (String) obj;
                key.getClass();
                return key;
            case 17:
                String yearMonth = (String) obj;
                yearMonth.getClass();
                // Splits a year-month string on dashes; a limit of 0 keeps every part, so input
                // with more or fewer than one dash fails the size check and falls through.
                List parts = StringsKt.split(yearMonth, new String[]{"-"}, false, 0);
                if (parts.size() == 2) {
                    Integer year = StringsKt.toIntOrNull((String) parts.get(0));
                    if (year != null) {
                        Integer month = StringsKt.toIntOrNull((String) parts.get(1));
                        // The month must be 1 to 12, while any integer is accepted as the year.
                        if (month != null && 1 <= month && month < 13) {
                            // Calendar months start at 0, so a month part of 3 becomes index 2,
                            // and the day is fixed to the first.
                            Calendar calendar = new GregorianCalendar(year, month - 1, 1);
                            DateFormat format = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
                            // Forces Gregorian rules for formatting instead of any other calendar
                            // the default locale could supply.
                            format.setCalendar(new GregorianCalendar());
                            return format.format(calendar.getTime());
                        }
                    }
                }
                // Any parse or range failure returns the input as given, for example a month part
                // of 13 or a non-numeric year.
                return yearMonth;
            case 18:
                String name = (String) obj;
                name.getClass();
                return name;
            case 19:
                String title = (String) obj;
                title.getClass();
                return title;
            case 20:
                String label = (String) obj;
                label.getClass();
                return label;
            case 21:
                String text = (String) obj;
                text.getClass();
                return text;
            case 22:
                String weekdayStr = (String) obj;
                weekdayStr.getClass();
                Integer weekday = StringsKt.toIntOrNull(weekdayStr);
                // A weekday of 1 to 7 is passed unshifted because getShortWeekdays is indexed by
                // the Calendar day constants, with Sunday at 1 and slot 0 empty.
                if (weekday != null && 1 <= weekday && weekday < 8) {
                    String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
                    String weekdayName = (String) v_2.u(shortWeekdays, weekday);
                    // A null or empty name falls back to the original string, as does non-numeric
                    // or out-of-range input.
                    if (weekdayName != null && weekdayName.length() > 0) {
                        return weekdayName;
                    }
                }
                return weekdayStr;
            case 23:
                String monthStr = (String) obj;
                monthStr.getClass();
                Integer monthNumber = StringsKt.toIntOrNull(monthStr);
                if (monthNumber != null && 1 <= monthNumber && monthNumber < 13) {
                    String[] shortMonths = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
                    // getShortMonths is indexed from 0 for January, so month number 1 is passed as
                    // 0.
                    String monthName = (String) v_2.u(shortMonths, monthNumber - 1);
                    if (monthName != null && monthName.length() > 0) {
                        return monthName;
                    }
                }
                return monthStr;
            case 24:
                SessionTrackerStakeModel stakeModel = (SessionTrackerStakeModel) obj;
                stakeModel.getClass();
                return StringUtils.concat("recent-", stakeModel.id);
            case 25:
                SessionTrackerStakeModel stakeModel2 = (SessionTrackerStakeModel) obj;
                stakeModel2.getClass();
                return stakeModel2.id;
            case 26:
                SessionTrackerTournamentModel tournamentModel = (SessionTrackerTournamentModel) obj;
                tournamentModel.getClass();
                return tournamentModel.id;
            case 27:
                SessionTrackerTournamentModel tournamentModel2 = (SessionTrackerTournamentModel) obj;
                tournamentModel2.getClass();
                return StringUtils.concat("recent-", tournamentModel2.id);
            case 28:
                SessionTrackerTournamentModel tournamentModel3 = (SessionTrackerTournamentModel) obj;
                // Case 28 and the default only perform the cast and return Unit; the default
                // branch also serves any mapKind outside 0 to 28.
                return Unit.INSTANCE;
            default:
                SessionTrackerLocationModel sessionTrackerLocationModel2 = (SessionTrackerLocationModel) obj;
                return Unit.INSTANCE;
        }
    }
}
