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
            case 3:
                // "%.0f" rounds to whole units with no decimals, so 12.6 becomes "13";
                // String.format uses the default locale.
                return String.format("%.0f", Arrays.copyOf(new Object[]{(Double) obj}, 1));
            case 4:
                return String.format("%.0f", Arrays.copyOf(new Object[]{(Double) obj}, 1));
            case 6:
                // The doubled percent sign prints a literal "%", so 42.4 becomes "42%".
                return String.format("%.0f%%", Arrays.copyOf(new Object[]{(Double) obj}, 1));
            case 9:
                SessionTrackerCurrencyModel currencyModel = (SessionTrackerCurrencyModel) obj;
                currencyModel.getClass();
                return currencyModel.id;
            case 10:
                SessionTrackerCurrencyModel currencyModel2 = (SessionTrackerCurrencyModel) obj;
                currencyModel2.getClass();
                // The "recent-" prefix keeps keys of the recent section apart from keys of other
                // sections that hold the same id.
                return StringUtils.concat("recent-", currencyModel2.id);
            case 11:
                SessionTrackerCurrencyModel currencyModel3 = (SessionTrackerCurrencyModel) obj;
                currencyModel3.getClass();
                // The "popular-" prefix keeps these keys distinct from the plain id and from the
                // "recent-" keys.
                return StringUtils.concat("popular-", currencyModel3.id);
            case 12:
                SessionTrackerCurrencyModel currencyModel4 = (SessionTrackerCurrencyModel) obj;
                currencyModel4.getClass();
                return currencyModel4.id;
            case 13:
                SessionTrackerLocationModel locationModel = (SessionTrackerLocationModel) obj;
                locationModel.getClass();
                return StringUtils.concat("recent-", locationModel.id);
            case 14:
                SessionTrackerLocationModel sessionTrackerLocationModel = (SessionTrackerLocationModel) obj;
                sessionTrackerLocationModel.getClass();
                return sessionTrackerLocationModel.id;
            case 16:
                String key = (String) obj;
                key.getClass();
                return key;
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
                // Accepts a tournament model and does nothing with it.
                return Unit.INSTANCE;
            default:
                SessionTrackerLocationModel sessionTrackerLocationModel2 = (SessionTrackerLocationModel) obj;
                return Unit.INSTANCE;
        }
    }
}
